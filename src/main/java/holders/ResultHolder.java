/*
 * Holds the views of one inflated layout in either of two shapes, with kind recording which shape
 * was built.
 */
package holders;

import android.view.View;

/** Kind 5: SMS form binding; kind 6: type grid row binding. */
public final class ResultHolder {
    public final int kind;
    public final View root;
    public View firstInput, secondInput, adContainer, firstInputLayout, secondInputLayout;
    public View icon, content, header, title;

    /**
     * Form shape: sets the two inputs, their layouts and the ad container; icon, content, header
     * and title stay null.
     */
    public ResultHolder(View root, View firstInput, View secondInput, View adContainer, View firstInputLayout, View secondInputLayout, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.adContainer = adContainer;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
    }

    /**
     * Row shape: sets icon, content, header and title, and the form fields stay null, so readers
     * must check kind before using either group.
     */
    public ResultHolder(View root, View icon, View content, View header, View title, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.header = header;
        this.title = title;
    }
}
