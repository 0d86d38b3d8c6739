package data;

import android.view.View;

/** Kind 9: binding of the add-to-picture result screen (root, save button, picture, toolbar). */
public final class LinearItemBinding {
    public final View root, savePicture, picture;
    public final Object appBarLayout;

    /**
     * kind is not kept; the four views are stored as given.
     */
    public LinearItemBinding(View root, View savePicture, View picture, Object appBarLayout, int kind) {
        this.root = root;
        this.savePicture = savePicture;
        this.picture = picture;
        this.appBarLayout = appBarLayout;
    }
}
