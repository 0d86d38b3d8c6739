package sqliteframework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What the framework open helper is built from: file name, context, callback and the write-ahead logging choice. */
public final class OpenHelperConfig {
    /**
     * Plain public fields with no checks. Each stays null or false until set.
     */
    public Context context;
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;
    public boolean useWriteAheadLogging;
}
