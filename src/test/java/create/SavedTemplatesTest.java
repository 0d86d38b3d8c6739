/*
 * Drives the customize screen end to end. It picks a free colour, pixel style, eye and logo plus a
 * caption, then saves the design as a template from the result screen. It reopens the template
 * from the saved-templates list through the create and form screens and checks that every choice
 * came back and the preview shows the colour. Last, it deletes all saved templates. A second test
 * opens the template gallery and checks it has several category tabs but lists no templates.
 */
package create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BaseCustomizeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;

import app.adapters.ForegroundListAdapter;
import app.adapters.NestedListViewHolder;
import app.customize.EyeFragment;
import app.customize.ForegroundFragment;
import app.customize.LogoFragment;
import app.customize.PixelFragment;
import app.customize.TemplateListFragment;
import app.ui.main.TabsFragment;

import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import callbacks.SelectionCallback;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedTemplatesTest {

    @Before
    public void freshDatabase() {
        // Dropping the cached database instance forces a new one for this test instead of one held
        // from an earlier test.
        Database.instance = null;
    }

    static void layout(View view) {
        // RecyclerViews only create view holders for laid-out positions. A 1080-wide, 10000-tall
        // layout gives every item of a short list a holder before findViewHolderForAdapterPosition
        // is used.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }

    /** Opens a customize panel and waits for its list. */
    static <T extends Fragment> T panel(CustomizeActivity customize, View button, Class<T> type, Function<T, RecyclerView.Adapter> adapter) throws InterruptedException {
        // The click adds the panel fragment asynchronously. The wait also needs more than one
        // item, because tap starts at position 1.
        button.performClick();
        Object[] found = new Object[1];
        CustomizeSaveTest.await(() -> (found[0] = CreateFormTest.find(customize.getSupportFragmentManager(), type)) != null
                && adapter.apply(type.cast(found[0])) != null && adapter.apply(type.cast(found[0])).getItemCount() > 1);
        return type.cast(found[0]);
    }

    /** Taps the first free item after the plain one and returns it. */
    static <T> T tap(View grid, List<T> items) {
        layout(grid);
        // Position 0 is the plain choice, so the scan starts at 1 and skips premium items. A list
        // with no free item after position 0 ends in an IndexOutOfBoundsException from get.
        int position = 1;
        while (((BaseCustomizeItem) items.get(position)).isPremium()) {
            position++;
        }
        ((RecyclerView) grid).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper lets the click's selection reach the design before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return items.get(position);
    }

    @Test
    public void designSavedAsTemplateOpensInCustomizeAndCanBeDeleted() throws Exception {
        CustomizeActivity design = CustomizeSaveTest.customize("Saved design");
        // Each panel is closed with the bottom bar's first button before the next one opens.
        View done = (View) design.binding.bottomBarBinding.firstButton;
        ForegroundFragment colours = panel(design, design.binding.colorButton, ForegroundFragment.class, f -> f.adapter);
        layout((View) colours.binding.recyclerView);
        // The colour panel nests lists: row 0 of the outer list holds an inner RecyclerView whose
        // adapter items are the colours, so the tap goes to that inner list.
        RecyclerView row = (RecyclerView) ((NestedListViewHolder) ((RecyclerView) colours.binding.recyclerView).findViewHolderForAdapterPosition(0)).binding.recyclerView;
        // The first colour of the tapped item is kept for comparison with the reopened template
        // and with the preview pixels.
        String colour = ((ForegroundItem) tap(row, ((ForegroundListAdapter) row.getAdapter()).items)).getColors().get(0);
        done.performClick();
        PixelFragment pixels = panel(design, design.binding.pixelButton, PixelFragment.class, f -> f.adapter);
        int pixel = ((BaseCustomizeItem) tap((View) pixels.binding.recyclerView, pixels.adapter.items)).getType();
        done.performClick();
        EyeFragment eyes = panel(design, design.binding.eyeButton, EyeFragment.class, f -> f.adapter);
        tap((View) eyes.binding.recyclerView, eyes.adapter.items);
        done.performClick();
        LogoFragment logos = panel(design, design.binding.logoButton, LogoFragment.class, f -> f.adapter);
        tap((View) logos.binding.recyclerView, logos.adapter.items);
        done.performClick();
        // The text panel has no list to wait for, so the looper is idled directly before its input
        // field is used.
        design.binding.textButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) design.textFragment.binding.textInput).setText("Caption");
        done.performClick();
        // made holds the config after all edits. Eye and logo are later compared against it, since
        // their tapped items are not kept.
        Config made = design.template.getConfig();

        design.binding.bottomBarBinding.secondButton.performClick();
        Intent[] next = new Intent[1];
        // The result screen's intent appears only once the work started by the second bottom
        // button has finished.
        CustomizeSaveTest.await(() -> (next[0] = CreateFormTest.next(design)) != null);
        CreateResultActivity result = Robolectric.buildActivity(CreateResultActivity.class, next[0]).setup().get();
        CustomizeSaveTest.await(() -> result.binding.qrImage.getDrawable() != null);
        // The count before saving is kept, so the check holds whatever rows the table already has.
        int kept = CustomizeSaveTest.count("tbl_saved_templates");
        result.binding.saveTemplateButton.performClick();
        // The template is written in the background, so the test waits for exactly one more row.
        CustomizeSaveTest.await(() -> CustomizeSaveTest.count("tbl_saved_templates") == kept + 1);

        // This activity is kept alive, and its list is reused at the end to delete the templates.
        SavedTemplatesActivity saved = Robolectric.buildActivity(SavedTemplatesActivity.class).setup().get();
        CustomizeSaveTest.await(() -> saved.adapter.getItemCount() == kept + 1);
        RecyclerView cards = (RecyclerView) saved.binding.recycler;
        layout(cards);
        // Tapping the card at position 0 starts CreateActivity for the saved design.
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent open = CreateFormTest.next(saved);
        assertEquals(CreateActivity.class.getName(), open.getComponent().getClassName());
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class, open).setup().get();
        CustomizeSaveTest.await(() -> create.templateAdapter.getItemCount() > 0);
        RecyclerView types = create.findViewById(2131362419);
        layout(types);
        int position = 0;
        // Walks past entries that are not TypeItem, or whose id is not 1, to reach the type whose
        // click opens the form.
        while (!(create.templateAdapter.items.get(position) instanceof TypeItem) || ((TypeItem) create.templateAdapter.items.get(position)).getId() != 1) {
            position++;
        }
        types.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each screen is built from the intent the previous one started, which carries the design
        // through the form.
        CreateDetailActivity form = Robolectric.buildActivity(CreateDetailActivity.class, CreateFormTest.next(create)).setup().get();
        ((EditText) form.findViewById(2131362108)).setText("Reused design");
        // Clicking the view with this id after filling the text moves on to the customize screen.
        form.findViewById(2131361947).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CustomizeActivity shown = Robolectric.buildActivity(CustomizeActivity.class, CreateFormTest.next(form)).setup().get();

        // The reopened template must carry the tapped colour and pixel type, and the same eye and
        // logo as the saved design.
        Config config = shown.template.getConfig();
        assertEquals(colour, config.getForeground().getColors().get(0));
        assertEquals(pixel, config.getQrPixel().getType());
        assertEquals(made.getEye().getBallType(), config.getEye().getBallType());
        assertEquals(made.getEye().getFrameType(), config.getEye().getFrameType());
        assertEquals(made.getLogo().getImage(), config.getLogo().getImage());
        assertEquals("Caption", shown.binding.textPreview.getText().toString());
        // The QR preview is drawn asynchronously, so it is checked only once a bitmap drawable is
        // in place.
        CustomizeSaveTest.await(() -> shown.binding.qrImage.getDrawable() instanceof BitmapDrawable);
        Bitmap preview = ((BitmapDrawable) shown.binding.qrImage.getDrawable()).getBitmap();
        int[] pixelsShown = new int[preview.getWidth() * preview.getHeight()];
        preview.getPixels(pixelsShown, 0, preview.getWidth(), 0, 0, preview.getWidth(), preview.getHeight());
        boolean colourShown = false;
        // A single pixel of exactly the chosen colour is enough to show that the preview uses the
        // template's foreground.
        for (int p : pixelsShown) {
            colourShown |= p == Color.parseColor(colour);
        }
        assertTrue(colourShown);

        // The saved list enters selection mode through its menu. After select-all, the callback's
        // action with item id 1 is expected to remove every saved template, including any that
        // existed before, so the table ends empty.
        saved.onOptionsItemSelected(new RoboMenuItem(com.galvenix.qrcodegeneratorscanner.R.id.action_select));
        saved.adapter.setAllSelected(true);
        new SelectionCallback(saved, 0).onActionItemClicked(saved.actionMode, new RoboMenuItem(1));
        CustomizeSaveTest.await(() -> saved.adapter.getItemCount() == 0);
        assertEquals(0, CustomizeSaveTest.count("tbl_saved_templates"));
    }

    @Test
    public void galleryShowsCategoriesAndNoTemplatesWithoutTheirKey() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling for a second lets delayed start-up work on the main screen run before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Clicking the view with this id opens the template gallery page.
        main.findViewById(2131362525).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TemplateListFragment[] page = new TemplateListFragment[1];
        CustomizeSaveTest.await(() -> (page[0] = CreateFormTest.find(main.getSupportFragmentManager(), TemplateListFragment.class)) != null
                && page[0].adapter != null && ((View) page[0].binding.indicator).getVisibility() == View.GONE);
        assertTrue(((com.google.android.material.tabs.TabLayout) CreateFormTest.find(main.getSupportFragmentManager(), TabsFragment.class).binding.b).getTabCount() > 1);
        assertEquals(0, page[0].adapter.getItemCount());
    }
}
