package app.cards;

import android.view.View;

/** A template card of the what's-new dialog: root CardView, preview image and PRO badge. */
public final class CardItemBinding {
    public final View root;
    public final View image;
    public final View proBadge;

    /**
     * Stores the views as given, in root, image, badge order.
     */
    public CardItemBinding(View root, View image, View proBadge) {
        this.root = root;
        this.image = image;
        this.proBadge = proBadge;
    }
}
