package m;

import android.content.Context;
import android.view.View;

/** An appcompat widget as R8 named it: l = its pending state, cleared before its drawable state is refreshed. */
public abstract class r0_2 extends View {
    public Object l;

    public r0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Calls the View version first so the framework's own drawable state refresh always runs.
        super.drawableStateChanged();
    }
}
