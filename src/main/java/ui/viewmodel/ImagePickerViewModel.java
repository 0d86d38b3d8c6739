/*
 * Supports the template and image-picking screen. It builds the twelve template filter items and
 * matching tab titles, picks a gallery intent that the device can resolve, writes a bitmap to a
 * timestamped PNG in the cache dir, maps a template's fractional frame onto pixel bounds, and
 * stacks a GIF background render under a drawable. Results go out through the z_2 fields using g.
 * createItems and setTabTitle are static and need no instance.
 */
package ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.provider.MediaStore;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.customize.TemplateListFragment;
import app.qr.render.QrStyleMapper;

import app.util.Delegate;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.google.android.material.tabs.TabLayout;

import renderer.GifTemplateRenderer;


import d3.f_2;

import database.HistoryDatabaseHelper;

import repository.CreateHistoryRepository;

import j3.b_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The helper objects are built once per view model and kept for its whole life.
 */
public class ImagePickerViewModel extends AndroidViewModel {

    public final z_2 navigation;
    public final z_2 pickEvents;
    public final z_2 pickImageEvents;
    public final z_2 saveEvents;
    public final z_2 errorEvents;

    public final CreateHistoryRepository dataSource;
    public final HistoryDatabaseHelper gifRenderer;
    public final Delegate imageStore;
    public final QrStyleMapper iconFactory;

    public ImagePickerViewModel(Application application) {
        super(application);
        navigation = new z_2();
        pickEvents = new z_2();
        pickImageEvents = new z_2();
        saveEvents = new z_2();
        errorEvents = new z_2();

        dataSource = new CreateHistoryRepository(application, 4);
        gifRenderer = new HistoryDatabaseHelper(application);
        imageStore = new Delegate();
        iconFactory = new QrStyleMapper(application);

    }

    /**
     * Returns twelve items in a fixed order: filters 98 and 99 first, then 1, 2, 5, 6, 10, 3, 7,
     * 4, 8 and 9. Each one gets the same allowGif flag.
     */
    public static ArrayList createItems(boolean allowGif) {

        ArrayList items = new ArrayList<TemplateListFragment>();

        items.add(createItem(98, allowGif));
        items.add(createItem(99, allowGif));

        items.add(createItem(1, allowGif));
        items.add(createItem(2, allowGif));
        items.add(createItem(5, allowGif));
        items.add(createItem(6, allowGif));
        items.add(createItem(10, allowGif));

        items.add(createItem(3, allowGif));
        items.add(createItem(7, allowGif));
        items.add(createItem(4, allowGif));
        items.add(createItem(8, allowGif));
        items.add(createItem(9, allowGif));
        return items;
    }

    /**
     * The item is built with argument 0. Only filter and sectionEnabled are set here.
     */
    public static TemplateListFragment createItem(int templateFilter, boolean allowGif) {
        TemplateListFragment item = new TemplateListFragment(0);
        item.filter = templateFilter;
        item.sectionEnabled = allowGif;
        return item;
    }

    /**
     * Positions 0 to 11 each get one title, matching the twelve items from createItems. A position
     * outside that range leaves the tab untouched.
     */
    public static void setTabTitle(int position, f_2 tab) {

        if (position == 0) {
            tab.a(R.string.tab_title_featured);
            // The icon lookup needs a context from tab.e, so a tab with no e throws instead of
            // failing later with a null context.
            if (tab.e == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            Drawable drawable = b_2.f(tab.e.getContext(), R.drawable.ic_favorite);
            tab.setIcon(drawable);
        }

        if (position == 1) {
            tab.a(R.string.featured_category_doodles_artistic);
        }

        if (position == 2) {
            tab.a(R.string.featured_category_festive);
        }

        if (position == 3) {
            tab.a(R.string.cateory_item_basic);
        }

        if (position == 4) {
            tab.a(R.string.category_item_kids);
        }

        if (position == 5) {
            tab.a(R.string.category_item_nature);
        }

        if (position == 6) {
            tab.a(R.string.cateory_item_art);
        }

        if (position == 7) {
            tab.a(R.string.category_item_creative);
        }

        if (position == 8) {
            tab.a(R.string.category_item_technology);
        }

        if (position == 9) {
            tab.a(R.string.category_item_travel);
        }

        if (position == 10) {
            tab.a(R.string.category_item_seasonal);
        }

        if (position == 11) {
            tab.a(R.string.category_item_community);
        }
    }

    // Prefers the gallery picker and falls back to a generic image chooser
    public final void pickImage(String type) {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
            pickImageEvents.g(new Pair<>(type, intent));
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

            // If neither intent resolves, nothing is posted, so observers get no event at all.
            if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                pickImageEvents.g(new Pair<>(type, intent));
            }
        }
    }

    public final String saveBitmap(Bitmap bitmap, String name) {
        // The name is joined with the current millis, so "qr" at 12345 ms gives "qr_12345_.png" in
        // the cache dir.
        File cacheDir = new File(getApplication().getCacheDir().getAbsolutePath(), name + "_" + Calendar.getInstance().getTimeInMillis() + "_" + ".png");
        // A file with the same name can only exist from a save in the same millisecond. It is
        // removed first so the new image replaces it.
        if (cacheDir.exists()) {
            cacheDir.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cacheDir);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The absolute path is returned however the write went, so callers get a path in every
        // case.
        return cacheDir.getAbsolutePath();
    }

    // Frame edges are fractions of the given size; without a frame the rect collapses to the bottom-right corner
    public final Rect computeFrameRect(int width, int height, Template template) {

        // The origin is 0,0, so the rect.left and rect.top offsets below add nothing. They only
        // scale by width and height.
        Rect rect = new Rect(0, 0, width, height);
        Rect toRect = new Rect(0, 0, 0, 0);

        // Each edge defaults to 1.0. With no frame, every edge lands on the far corner, for
        // example 200x100 gives (200,100,200,100).
        float a_left = 1.0f;
        if (template.hasFrame()) {
            a_left = template.getFrame().getLeft();
        }
        float f_top = 1.0f;
        if (template.hasFrame()) {
            f_top = template.getFrame().getTop();
        }
        float f_right = 1.0f;
        if (template.hasFrame()) {
            f_right = template.getFrame().getRight();
        }
        float f_bottom = 1.0f;
        if (template.hasFrame()) {
            f_bottom = template.getFrame().getBottom();
        }

        // The casts truncate. With 200x100 and a frame of left 0.1, top 0.2, right 0.9 and bottom
        // 0.8, the result is (20,20,180,80).
        toRect.left = (int) ((a_left * rect.width()) + rect.left);
        toRect.top = (int) ((f_top * rect.height()) + rect.top);

        toRect.right = (int) ((f_right * rect.width()) + rect.left);
        toRect.bottom = (int) ((f_bottom * rect.height()) + rect.top);

        return new Rect(toRect.left, toRect.top, toRect.right, toRect.bottom);
    }

    public final LayerDrawable createGifLayer(Template template, Drawable drawable) {

        HistoryDatabaseHelper rendererHelper = gifRenderer;

        // The cast runs before the GIF check, so renderer must be a GifTemplateRenderer even when
        // the template is not a GIF.
        GifTemplateRenderer gifTemplateRenderer = (GifTemplateRenderer) rendererHelper.renderer;

        if (template.getConfig().isGifBackground()) {

            // Layer 0 is drawn first, so the rendered GIF background sits underneath the given
            // drawable.
            Drawable[] layers = new Drawable[2];
            layers[0] = gifTemplateRenderer.render(template);
            layers[1] = drawable;

            return new LayerDrawable(layers);
        }

        // Templates without a GIF background get null, so callers have to handle a missing layer.
        return null;
    }

}
