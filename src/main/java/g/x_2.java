package g;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/** appcompat's window callback wrapper under R8's name: a = the wrapped callback. */
public class x_2 extends WindowCallbackWrapper {
    public final Window.Callback a;

    public x_2(Window.Callback wrapped) {
        super(wrapped);
        // The same callback given to super, also kept for direct field access.
        a = wrapped;
    }
}
