/*
 * Checks what the customize screen does on save. A design in a chosen colour is written to the
 * create history and decodes back to its text, a premium background blocks a free user's save, and
 * a premium swatch opens a preview with an upgrade button. Each test reaches the customize screen
 * through the text form. The await helper polls while idling the main looper, and the rows helper
 * queries the database from a worker thread.
 */
package create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BaseCustomizeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.ForegroundListAdapter;
import app.adapters.GridItemHolder;
import app.adapters.NestedListViewHolder;
import app.customize.ForegroundFragment;
import app.shared.AppSettings;
import app.ui.listeners.PreviewBinder;
import db.PooledQuery;
import dialogs.MessageDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomizeSaveTest {

    @Before
    public void freshState() {
        // Clearing both singletons makes each test build a fresh database and settings instance.
        Database.instance = null;
        AppSettings.instance = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1500 times with 20 ms sleeps, about 30 seconds in all, idling the main
        // looper between checks so posted callbacks can make the condition true.
        for (int i = 0; i < 1500; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("timed out");
    }

    /** Runs a query off the main thread, as the database requires, and returns the first column of its rows. */
    static java.util.List<Object> rows(String sql) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
                java.util.List<Object> out = new java.util.ArrayList<>();
                Cursor c = Database.getInstance(RuntimeEnvironment.getApplication()).query(PooledQuery.obtain(0, sql));
                while (c.moveToNext()) {
                    // Blob columns come back as byte arrays so that image columns can be decoded,
                    // and every other column comes back as a string.
                    out.add(c.getType(0) == Cursor.FIELD_TYPE_BLOB ? c.getBlob(0) : c.getString(0));
                }
                c.close();
                return out;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int count(String table) {
        // Counts the rows of a table through its id column.
        return rows("SELECT id FROM " + table).size();
    }

    static CustomizeActivity customize(String text) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Type id 1 opens the plain text form, whose field and submit button are used below.
        CreateDetailActivity form = CreateFormTest.openForm(main, 1);
        ((EditText) form.findViewById(2131362108)).setText(text);
        form.findViewById(2131361947).performClick();
        Intent intent = CreateFormTest.next(form);
        return Robolectric.buildActivity(CustomizeActivity.class, intent).setup().get();
    }

    @Test
    public void savedDesignDecodesAndIsStored() throws Exception {
        // Counting first makes the later check relative, so it holds whatever rows the table
        // already has.
        int made = count("tbl_create_history");
        CustomizeActivity customize = customize("Hello customize");
        ForegroundItem blue = new ForegroundItem();
        blue.getColors().add("#0D47A1");
        // The foreground has a single colour entry, so the saved image must contain that exact
        // colour.
        customize.setForeground(blue, false);
        customize.binding.bottomBarBinding.secondButton.performClick();
        Intent[] next = new Intent[1];
        // The save finishes in the background, so the test waits until the result screen has been
        // started.
        await(() -> (next[0] = CreateFormTest.next(customize)) != null);
        assertEquals(CreateResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(made + 1, count("tbl_create_history"));

        org.robolectric.android.controller.ActivityController<CreateResultActivity> shown = Robolectric.buildActivity(CreateResultActivity.class, next[0]).setup();
        CreateResultActivity result = shown.get();
        await(() -> result.binding.qrImage.getDrawable() != null);
        // The code image must sit directly inside the container layout.
        assertEquals(result.binding.containerLayout, result.binding.qrImage.getParent());
        assertEquals(android.view.View.GONE, ((android.view.View) result.binding.inHouseAd2.promotionBody).getVisibility());
        // The promo card's text names the store page that its button opens.
        ((android.view.View) result.binding.inHouseAd1.btnLearnMore).performClick();
        // The store id is read from the id query parameter of the link that the button opens.
        String store = shadowOf(result).getNextStartedActivity().getData().getQueryParameter("id");
        assertTrue(((android.widget.TextView) result.binding.inHouseAd1.promotionBodyText).getText().toString().contains(store));
        // Back on the screen, the other promotion takes the clicked one's place.
        shown.pause().stop().restart().start().resume();
        assertEquals(android.view.View.GONE, ((android.view.View) result.binding.inHouseAd1.promotionBody).getVisibility());
        assertEquals(android.view.View.VISIBLE, ((android.view.View) result.binding.inHouseAd2.promotionBody).getVisibility());
        // The newest row by id is the one this save wrote, and its PNG is decoded and scanned with
        // ZXing.
        byte[] png = (byte[]) rows("SELECT qr_image FROM tbl_create_history ORDER BY id DESC").get(0);
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertEquals("Hello customize", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());
        boolean blueFound = false;
        for (int p : pixels) {
            // At least one pixel must equal the chosen colour exactly, so the check fails if the
            // colour was blended or ignored.
            blueFound |= p == Color.parseColor("#0D47A1");
        }
        assertTrue(blueFound);
    }

    @Test
    public void freeUserSaveWithPremiumBackgroundShowsProMessage() {
        int made = count("tbl_create_history");
        CustomizeActivity customize = customize("Pro only");
        BackgroundItem custom = new BackgroundItem();
        // Type -1 is a custom background, which the save treats as premium for this fresh, free
        // user.
        custom.setType(-1);
        customize.template.getConfig().setBackground(custom);
        customize.binding.bottomBarBinding.secondButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // When the message blocks the save, no screen is started and no row is added.
        assertNull(CreateFormTest.next(customize));
        assertEquals(made, count("tbl_create_history"));
    }

    @Test
    public void premiumGradientPreviewShowsTheCodeAndItsUpgradeOpensTheUpgradeScreen() throws Exception {
        CustomizeActivity customize = customize("Preview");
        // Opens the colour panel through another test's helper, then lays out its list so the view
        // holders exist.
        ForegroundFragment colours = SavedTemplatesTest.panel(customize, customize.binding.colorButton, ForegroundFragment.class, f -> f.adapter);
        SavedTemplatesTest.layout((View) colours.binding.recyclerView);
        // Row 2 of the panel is a nested grid of swatches, and it needs its own layout.
        RecyclerView grid = (RecyclerView) ((NestedListViewHolder) ((RecyclerView) colours.binding.recyclerView).findViewHolderForAdapterPosition(2)).binding.recyclerView;
        SavedTemplatesTest.layout(grid);
        int premium = 0;
        // Finds the first premium swatch. If there is none, the index runs past the list and the
        // test fails.
        while (!((BaseCustomizeItem) ((ForegroundListAdapter) grid.getAdapter()).items.get(premium)).isPremium()) {
            premium++;
        }
        // The swatch shows the gradient that it stands for.
        assertTrue(((GridItemHolder) grid.findViewHolderForAdapterPosition(premium)).binding.image.getBackground() instanceof GradientDrawable);
        grid.findViewHolderForAdapterPosition(premium).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PreviewBinder);
        ImageView content = ShadowDialog.getLatestDialog().findViewById(R.id.preview_content);
        // Drawing the preview into a bitmap lets ZXing check that the shown image holds the code's
        // text.
        Bitmap shown = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(shown));
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertEquals("Preview", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText());
        ShadowDialog.getLatestDialog().findViewById(R.id.preview_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpgradeToProActivitySale.class.getName(), shadowOf(customize).getNextStartedActivity().getComponent().getClassName());
    }
}
