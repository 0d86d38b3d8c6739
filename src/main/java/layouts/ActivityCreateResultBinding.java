/*
 * Holds the views of the create-result layout, all handed in once by the constructor. Several
 * fields are aliases: one view passed in is stored under two or three names, so callers can use
 * whichever name fits their purpose, and a change made through one name shows under all of them.
 * Included sub-layouts are kept as their own binding objects for the promo and toolbar sections.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import cards.CardItemBinding;
import data.AppDataSources;
import databinding.IncludedViewBinding;

/** Binding of the create result screen: the code image (still or over a GIF), the four actions, promos and ad. */
public final class ActivityCreateResultBinding {
    public final LinearLayout root;
    public final FrameLayout containerLayout, contentView;
    public final CardItemBinding inHouseAd1;
    public final AppDataSources inHouseAd2;
    public final ImageView qrImage, adMargin, gifQrImage, frameView, mainLayout, gifBackground, gifContainer;
    public final LinearLayout shareButton, saveTemplateButton, customizeButton, addPictureButton;
    public final CardView adLayout;
    public final RelativeLayout adContainer;
    public final IncludedViewBinding appBarLayout;

    /**
     * Parameters are positional: the first image becomes qrImage, and the four layouts map in
     * order to share, save template, customize and add picture.
     */
    public ActivityCreateResultBinding(LinearLayout root, FrameLayout containerLayout, CardItemBinding inHouseAd1, AppDataSources inHouseAd2,
                                       ImageView firstImageView, ImageView adMargin, ImageView thirdImageView, ImageView mainLayout,
                                       LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
                                       CardView adLayout, RelativeLayout adContainer, IncludedViewBinding appBarLayout) {
        this.root = root;
        // contentView and containerLayout are the same FrameLayout.
        this.containerLayout = this.contentView = containerLayout;
        this.inHouseAd1 = inHouseAd1;
        this.inHouseAd2 = inHouseAd2;
        this.qrImage = firstImageView;
        this.adMargin = adMargin;
        // gifQrImage and frameView both point at the third image view passed in.
        this.gifQrImage = this.frameView = thirdImageView;
        // mainLayout, gifBackground and gifContainer are one image view under three names.
        this.mainLayout = this.gifBackground = this.gifContainer = mainLayout;
        this.shareButton = firstLayout;
        this.saveTemplateButton = secondLayout;
        this.customizeButton = thirdLayout;
        this.addPictureButton = fourthLayout;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.appBarLayout = appBarLayout;
    }
}
