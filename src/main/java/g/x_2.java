package g;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/** appcompat's window callback wrapper under R8's name. */
public class x_2 extends WindowCallbackWrapper {
    public x_2(Window.Callback wrapped) {
        super(wrapped);
    }
}
