/*
 * Tests placing a saved QR code onto a photo. It stores a creation in history and opens the
 * add-to-picture screen on a photo file with that record's id. It then checks that a free user's
 * save is refused with a pro-required dialog. Finally it saves as a pro user, decodes the code
 * from the saved image, and shares that image from the result screen.
 */
package create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import app.shared.AppSettings;

import com.applovin.impl.Q_2;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureResultActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.ui.listeners.ProRequiredDialog;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import qr.QrMatrix;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddToPictureTest {

    @Test
    public void savePutsTheCodeOnThePhotoForProOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The code is rendered at 400 pixels, and its PNG bytes are stored with the history row.
        Bitmap qr = new QrMatrix(app, new TextContent("On the photo"), Template.getDefaultTemplate()).render(400);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        CreateHistoryViewModel history = new CreateHistoryViewModel(app);
        Thread insert = new Thread(new Q_2(history, new TextContent("On the photo"), new TypeItem(1, "Text"), png.toByteArray(), Template.getDefaultTemplate(), 3));
        insert.start();
        // The insert runs on its own thread and is joined, so the row exists before its id is
        // read.
        insert.join();
        // A wide photo: shown fit-centred, it is lower than half the editor's width.
        Bitmap photo = Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888);
        // A flat light colour gives the decoder a plain background around the pasted code.
        photo.eraseColor(Color.rgb(250, 240, 200));
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, AddToPictureActivity.class).putExtra("uri", Uri.fromFile(file))
                .putExtra("id", Long.parseLong((String) CustomizeSaveTest.rows("SELECT MAX(id) FROM tbl_create_history").get(0)));
        // visible() attaches the window so the editor views get laid out.
        AddToPictureActivity activity = Robolectric.buildActivity(AddToPictureActivity.class, intent).setup().visible().get();
        PhotoEditorView editor = (PhotoEditorView) activity.binding.photoEditorView;
        // The photo loads asynchronously, so the test waits until the editor holds it and the
        // sticker editor exists before touching save.
        CustomizeSaveTest.await(() -> editor.getMainBitmap() != null && activity.stickerEditor != null);

        View save = ((layouts.IncludedViewBinding) activity.binding.toolbar).menuSave;
        save.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProRequiredDialog);
        // For a free user the click only shows the dialog, so no next activity has been started.
        assertNull(CreateFormTest.next(activity));

        // Pro is switched on in the same shared settings the activity reads, so a second click on
        // the same button takes the save path.
        AppSettings.getInstance(activity).setLifetimePro(true);
        save.performClick();
        Intent[] next = new Intent[1];
        // The save finishes in the background; the lambda stores the started intent as soon as one
        // appears.
        CustomizeSaveTest.await(() -> (next[0] = CreateFormTest.next(activity)) != null);
        assertEquals(AddToPictureResultActivity.class.getName(), next[0].getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next[0].getStringExtra("path"));
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        AppSettings.getInstance(activity).setLifetimePro(false);
        // A successful decode shows the code was drawn legibly onto the photo file named by the
        // path extra.
        assertEquals("On the photo", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels)))).getText());

        AddToPictureResultActivity result = Robolectric.buildActivity(AddToPictureResultActivity.class, next[0]).setup().get();
        result.binding.savePicture.performClick();
        // The save button starts a chooser, so the real share intent is read from its
        // EXTRA_INTENT.
        Intent shared = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", shared.getType());
        // The stream URI's authority equals the package name, so the image is shared through the
        // app's own content provider.
        assertEquals(app.getPackageName(), ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
