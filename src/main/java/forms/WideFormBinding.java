/*
 * Holder for a long scrolling form with eight text inputs and three input layouts, all final and
 * set once through the constructor.
 */
package forms;

import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WideFormBinding {
    public final ScrollView root;
    public final TextInputEditText firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, eighthInput;
    public final TextInputLayout firstInputLayout, secondInputLayout, thirdInputLayout;

    /**
     * Inputs and then layouts are stored in argument order, with no null checks. Only three layout
     * fields exist for the eight inputs, so at most three inputs have a TextInputLayout reachable
     * from this binding. The rest are plain fields. Passing arguments in the wrong order puts
     * views into the wrong fields without any error.
     */
    public WideFormBinding(ScrollView root, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
                           TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput,
                           TextInputEditText seventhInput, TextInputEditText eighthInput, TextInputLayout firstInputLayout,
                           TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }
}
