// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class j_2 extends SQLiteOpenHelper {
    public static final Integer d = 7;

    public j_2(Context context, String name, Integer version) {
        super(context, name, null, version);
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
