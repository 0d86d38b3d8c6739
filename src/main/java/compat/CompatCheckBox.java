package compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** AppCompatCheckBox under the name the widget code imports. */
public class CompatCheckBox extends AppCompatCheckBox {
    /**
     * Two-argument constructor so layout inflation can build it from XML.
     */
    public CompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
