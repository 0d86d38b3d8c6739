package create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;

import app.customize.TemplateListFragment;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import ads.AdViewModel;
import callbacks.SelectionCallback;
import json.JsonParser;

@RunWith(RobolectricTestRunner.class)
public class SavedTemplatesTest {

    @Test
    public void savedTemplateOpensCreateAndCanBeDeleted() throws Exception {
        Template template = Template.getDefaultTemplate();
        ForegroundItem red = new ForegroundItem();
        red.getColors().add("#B71C1C");
        template.getConfig().setForeground(red);
        SavedTemplatesActivity activity = Robolectric.buildActivity(SavedTemplatesActivity.class).setup().get();
        Thread save = new Thread(new androidx.emoji2.text.j_2(new AdViewModel(activity.getApplication()), new JsonParser().toJson(template), new byte[0], 18));
        save.start();
        save.join();
        activity.adapter.items.clear();
        new Thread(new viewmodel.DataLoadTask(5, activity.templateViewModel)).start();
        CustomizeSaveTest.await(() -> activity.adapter.getItemCount() > 0);

        RecyclerView grid = (RecyclerView) activity.binding.recycler;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(10000, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent open = CreateFormTest.next(activity);
        assertEquals(CreateActivity.class.getName(), open.getComponent().getClassName());
        Template picked = open.getParcelableExtra("template");
        assertEquals("#B71C1C", picked.getConfig().getForeground().getColors().get(0));

        activity.onOptionsItemSelected(new RoboMenuItem(com.galvenix.qrcodegeneratorscanner.R.id.action_select));
        activity.adapter.setAllSelected(true);
        new SelectionCallback(activity, 0).onActionItemClicked(activity.actionMode, new RoboMenuItem(1));
        CustomizeSaveTest.await(() -> activity.adapter.getItemCount() == 0);
        assertEquals(0, CustomizeSaveTest.count("tbl_saved_templates"));
    }

    @Test
    public void galleryPickOpensCreateWithThePickedTemplate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.findViewById(2131362525).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TemplateListFragment[] page = new TemplateListFragment[1];
        CustomizeSaveTest.await(() -> (page[0] = CreateFormTest.find(main.getSupportFragmentManager(), TemplateListFragment.class)) != null
                && page[0].adapter != null && page[0].adapter.getItemCount() > 0);
        RecyclerView grid = (RecyclerView) page[0].binding.content;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 3000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent open = CreateFormTest.next(main);
        assertEquals(CreateActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(((Template) page[0].adapter.items.get(0)).getId(), ((Template) open.getParcelableExtra("template")).getId());
    }
}
