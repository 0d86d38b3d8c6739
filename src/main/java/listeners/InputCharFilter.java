package listeners;

import android.text.InputFilter;
import android.text.Spanned;

/** Drops white space from typed or pasted text (links, addresses and handles). */
public final class InputCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(source.charAt(i))) {
                sb.append(source.charAt(i));
            }
        }
        // Null keeps the input as typed; a builder is returned only when white space was dropped,
        // so "a b" becomes "ab".
        return sb.length() == end - start ? null : sb;
    }
}
