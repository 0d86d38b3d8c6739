/*
 * Drives the create forms end to end under Robolectric: it opens the main screen, taps a type in
 * the Create tab's grid, fills the form, presses submit and reads the QR string that the next
 * screen receives. The static helpers are also used by other tests. Each step idles the main
 * looper so that posted work and started activities show up before the next assertion.
 */
package create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.main.TypeListFragment;

@RunWith(RobolectricTestRunner.class)
public class CreateFormTest {

    static void idle() {
        // Runs the main looper's queued tasks that fall due within one second of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen started, past the app's permission requests. */
    static Intent next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Intents without a component are skipped, so only explicit screen launches count, and
        // null means nothing else was started.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            // Searches depth first through the child fragment managers and returns the first
            // fragment of the given type, or null if there is none.
            Object found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return type.cast(found);
            }
        }
        return null;
    }

    /** Opens the type's form from the Create tab's grid, as a tap on its row does. */
    static CreateDetailActivity openForm(MainActivity main, int typeId) {
        TypeListFragment[] found = new TypeListFragment[1];
        try {
            // The type list loads asynchronously, so the test waits until the fragment exists and
            // its adapter has rows.
            CustomizeSaveTest.await(() -> (found[0] = find(main.getSupportFragmentManager(), TypeListFragment.class)) != null
                    && found[0].adapter.getItemCount() > 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        TypeListFragment list = found[0];
        RecyclerView recycler = list.recyclerView;
        // A fixed 1080 by 10000 layout binds every row, so the view holder exists at whatever
        // position is clicked.
        recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(10000, android.view.View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 10000);
        int position = 0;
        // Walks forward while the items are TypeItems with another id. The loop also stops at the
        // first non-TypeItem, so the wanted type must come before any other kind of row.
        while (list.adapter.items.get(position) instanceof com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem
                && ((com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem) list.adapter.items.get(position)).getId() != typeId) {
            position++;
        }
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Intent intent = next(main);
        assertEquals(CreateDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the launch but does not start it, so the captured intent is built
        // into a real activity here.
        CreateDetailActivity form = Robolectric.buildActivity(CreateDetailActivity.class, intent).setup().get();
        idle();
        return form;
    }

    static String submit(CreateDetailActivity form) {
        Button submit = form.findViewById(2131361947);
        assertTrue(submit.isEnabled());
        submit.performClick();
        idle();
        Intent next = next(form);
        assertEquals(CustomizeActivity.class.getName(), next.getComponent().getClassName());
        // The submitted content travels as a serializable QrContent extra, and its QR string is
        // what the tests compare.
        return ((QrContent) next.getSerializableExtra("qr_code_data")).toQrString();
    }

    @Test
    public void formsBuildTheTypesContent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        CreateDetailActivity text = openForm(main, 1);
        Button submit = text.findViewById(2131361947);
        // The button stays disabled while the required field is empty, and it turns off again once
        // the field is cleared.
        assertFalse(submit.isEnabled());
        ((EditText) text.findViewById(2131362108)).setText("Hello QR");
        assertEquals("Hello QR", submit(text));
        ((EditText) text.findViewById(2131362108)).setText("");
        assertFalse(submit.isEnabled());

        CreateDetailActivity url = openForm(main, 2);
        EditText link = url.findViewById(2131362117);
        link.setText("example.org");
        link.setSelection(0);
        url.findViewById(2131362650).performClick();
        assertEquals("https://example.org", submit(url));

        CreateDetailActivity wifi = openForm(main, 4);
        assertFalse(((Button) wifi.findViewById(2131361947)).isEnabled());
        ((EditText) wifi.findViewById(2131362099)).setText("Home;Net");
        ((EditText) wifi.findViewById(2131362118)).setText("secret");
        // The semicolon in the network name is escaped with a backslash, and the output defaults
        // to type WPA and H:false.
        assertEquals("WIFI:S:Home\\;Net;T:WPA;P:secret;H:false;", submit(wifi));

        // The SMS form's required field is the number: a message alone leaves the button off.
        CreateDetailActivity sms = openForm(main, 7);
        ((EditText) sms.findViewById(2131362104)).setText("Hi");
        assertFalse(((Button) sms.findViewById(2131361947)).isEnabled());
        ((EditText) sms.findViewById(2131362103)).setText("+15550100");
        assertEquals("SMSTO:+15550100:Hi", submit(sms));

        CreateDetailActivity vcard = openForm(main, 9);
        ((EditText) vcard.findViewById(2131362112)).setText("Ann Lee");
        assertFalse(((Button) vcard.findViewById(2131361947)).isEnabled());
        ((EditText) vcard.findViewById(2131362114)).setText("+15550100");
        ((EditText) vcard.findViewById(2131362113)).setText("Door 2\nBell; ring twice");
        String card = submit(vcard);
        // Line breaks in the note are written as backslash-n and semicolons as
        // backslash-semicolon, which keeps each value on one vCard line.
        assertTrue(card.contains("FN:Ann Lee\nTEL;HOME;VOICE:+15550100\n"));
        assertTrue(card.contains("\nNOTE:Door 2\\nBell\\; ring twice\n"));

        CreateDetailActivity event = openForm(main, 8);
        ((EditText) event.findViewById(2131362087)).setText("Launch");
        ((EditText) event.findViewById(2131362083)).setText("Hall A\nBring a badge");
        String vevent = submit(event);
        // The event starts with SUMMARY and carries a DTSTART even though no date was entered.
        assertTrue(vevent.startsWith("BEGIN:VEVENT\nSUMMARY:Launch\n") && vevent.contains("DTSTART:"));
        assertTrue(vevent.contains("\nDESCRIPTION:Hall A\\nBring a badge\n"));
    }
}
