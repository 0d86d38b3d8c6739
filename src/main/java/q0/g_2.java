package q0;

import android.widget.TextView;

/** emoji2's EmojiTextViewHelper under R8's name. */
public final class g_2 {
    /**
     * Takes the text view but keeps no reference to it.
     */
    public g_2(TextView textView) {
    }
}
