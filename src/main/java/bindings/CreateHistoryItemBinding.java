/*
 * Holds one create history row's views, with some fields acting as second names for the same view.
 * selectionIcon is checkBox, menuButton is menuIcon, frameView is gifImage, and contentView is
 * container. Code using either name reaches the same object.
 */
package bindings;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/** Binding of a create history row. */
public final class CreateHistoryItemBinding {
    public final CardView root;
    public final CheckBox checkBox, selectionIcon;
    public final FrameLayout container;
    public final ImageView menuIcon, menuButton, staticImage, gifImage, bitmapImage;
    public final RelativeLayout gifContainer;
    public final AppCompatTextView encodedData, typeTitle;
    public final android.view.View frameView, contentView;

    public CreateHistoryItemBinding(CardView root, CheckBox checkBox, FrameLayout container, ImageView menuIcon, ImageView staticImage,
                                    ImageView gifImage, ImageView bitmapImage, RelativeLayout gifContainer, AppCompatTextView encodedData,
                                    AppCompatTextView typeTitle) {
        this.root = root;
        // A chained assignment gives both fields the same CheckBox; menuIcon and menuButton below
        // work the same way.
        this.checkBox = selectionIcon = checkBox;
        this.container = container;
        this.menuIcon = menuButton = menuIcon;
        this.staticImage = staticImage;
        this.gifImage = gifImage;
        this.bitmapImage = bitmapImage;
        this.gifContainer = gifContainer;
        this.encodedData = encodedData;
        this.typeTitle = typeTitle;
        // frameView and contentView have no parameters of their own; they point at the GIF image
        // and the container.
        this.frameView = gifImage;
        this.contentView = container;
    }
}
