package views;

import android.content.Context;

import styling.StyledView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base layout for styled views; it is built with its context and no attributes.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements StyledView {
    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }
}
