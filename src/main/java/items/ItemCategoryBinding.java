/*
 * Holds the root and four child views of one inflated form: channel and id inputs, the id input's
 * layout and an ad container, all final and set once.
 */
package items;

import android.view.View;

public final class ItemCategoryBinding {
    public final View root, channelInput, idInput, adContainer, idInputLayout;

    public ItemCategoryBinding(View root, View channelInput, View idInput, View adContainer, View idInputLayout) {
        this.root = root;
        this.channelInput = channelInput;
        this.idInput = idInput;
        this.adContainer = adContainer;
        this.idInputLayout = idInputLayout;
    }
}
