package views;

import styling.StyledView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base layout for styled views; it is built with no context and no attributes.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements StyledView {
    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
