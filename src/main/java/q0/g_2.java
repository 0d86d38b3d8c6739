package q0;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/** emoji2's EmojiTextViewHelper under R8's name. */
public final class g_2 {
    public final EmojiTextViewHelper helper;

    public g_2(TextView textView) {
        helper = new EmojiTextViewHelper(textView);
    }
}
