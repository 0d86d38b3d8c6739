package tint;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** CompoundButtonCompat's button tint, under the name the widget code imports. */
public final class Initializer {
    public static ColorStateList getTint(CompoundButton button) {
        // The compat class keeps button tints working on API levels below 21.
        return CompoundButtonCompat.getButtonTintList(button);
    }

    public static void setTint(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
