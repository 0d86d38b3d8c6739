/*
 * Holder for a scrolling form's views: three text inputs, an ad container and two input layouts,
 * all set once in the constructor.
 */
package forms;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding {
    public final ScrollView root;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final LinearLayout adContainer;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;

    /**
     * Each argument is stored as given, with no checks. Only the first two inputs have a matching
     * layout field. The third has none here, so nothing on this binding wraps it.
     */
    public FormBinding(ScrollView root, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
                       LinearLayout adContainer, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.adContainer = adContainer;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }
}
