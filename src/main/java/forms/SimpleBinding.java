/*
 * Holder for a single-input form: a root group, the input, its layout and an ad container, all set
 * once.
 */
package forms;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SimpleBinding {
    public final ViewGroup root;
    public final TextInputEditText input;
    public final LinearLayout adContainer;
    public final TextInputLayout inputLayout;

    /**
     * Arguments are stored as given. The root may be any ViewGroup, not only a ScrollView.
     */
    public SimpleBinding(ViewGroup root, TextInputEditText input, LinearLayout adContainer, TextInputLayout inputLayout) {
        this.root = root;
        this.input = input;
        this.adContainer = adContainer;
        this.inputLayout = inputLayout;
    }
}
