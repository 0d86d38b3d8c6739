/*
 * Hosts a tab strip over a ViewPager2 whose pages come from
 * ImagePickerViewModel.createItems(false), and receives templates through applyTemplate.
 * onCreateView runs first in the fragment lifecycle: it inflates the layout and stores both views
 * in binding. onViewCreated then uses them to wire the pager adapter, the tab mediator with badge
 * setup, the selection listener and the navigation observer. applyTemplate either opens a preview
 * given launcher or passes a new Template to templateViewModel.openCreate.
 */
package app.ui.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.K_2;
import androidx.fragment.app.m_2;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.CustomizePagerAdapter;
import data.AppDataSources;
import app.shared.AppSettings;
import app.tabs.TabMediator;
import app.templates.TemplateSelectionListener;
import base.BaseFragment;
import app.ui.listeners.PreviewBinder;
import app.view.ViewFinder;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.UrlContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.EyeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ui.viewmodel.CreateViewModel;
import ui.viewmodel.ImagePickerViewModel;

public class TabsFragment extends BaseFragment implements TemplateSelectionListener {
    public H1_2 binding;

    /**
     * Built at construction with an ActivityResultHandler, whose result callback resumes pager
     * pages only once pagerAdapter is set; applyTemplate passes it to the preview.
     */
    public final m_2 launcher = (m_2) N(new K_2(3), new ActivityResultHandler(this));

    public CustomizePagerAdapter pagerAdapter;
    public CreateViewModel templateViewModel;
    public ImagePickerViewModel configViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.templateViewModel = (CreateViewModel) new AppDataSources(this).get(CreateViewModel.class);
        this.configViewModel = (ImagePickerViewModel) new AppDataSources(this).get(ImagePickerViewModel.class);
        CustomizePagerAdapter customizePagerAdapter = new CustomizePagerAdapter(getChildFragmentManager(), getLifecycle());
        customizePagerAdapter.fragments = new ArrayList();
        this.pagerAdapter = customizePagerAdapter;
        this.configViewModel.getClass();
        // configViewModel.getClass only makes a missing view model fail fast; once the adapter is
        // set, ViewPager2 keeps up to three pages on each side of the current one.
        this.pagerAdapter.fragments = ImagePickerViewModel.createItems(false);
        ((ViewPager2) this.binding.c).setAdapter(this.pagerAdapter);
        ((ViewPager2) this.binding.c).setOffscreenPageLimit(3);
        // Read once here, so the badge setup sees the stored value at view creation; defaulting to
        // true shows the badge until selecting that tab writes false.
        boolean z = ((SharedPreferences) AppSettings.getInstance(this.mainActivity).payload).getBoolean("show_badge", true);
        new TabMediator((TabLayout) this.binding.b, (ViewPager2) this.binding.c, new TabBadgeListener(this, z, 0)).attach();
        ((TabLayout) this.binding.b).addOnTabSelectedListener(new TabSelectionListener(0, this));
        this.templateViewModel.navigation.observe(p(), new ActivityResultHandler(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i2 holds the id of the view being looked up, so the exception names the missing one,
        // such as viewPager2 when only that view is absent.
        int i2 = R.id.tabLayout;
        // Inflated with no parent and without attaching; the fragment attaches the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_tabs, null, false);
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildById(R.id.tabLayout, inflate);
        if (tabLayout != null) {
            i2 = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildById(R.id.viewPager2, inflate);
            if (viewPager2 != null) {
                LinearLayout root = (LinearLayout) inflate;
                this.binding = new H1_2(root, tabLayout, viewPager2);
                return root;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void applyTemplate(Template template, boolean z2) {
        // The setters below act on a new Template built from the argument, with a new Config built
        // from its config and a new EyeItem when an eye is set.
        Template obj = new Template(template);
        Config config = new Config(obj.getConfig());
        obj.setConfig(config);
        if (obj.getConfig().getEye() != null) {
            Config config2 = obj.getConfig();
            EyeItem eye = obj.getConfig().getEye();
            config2.setEye(new EyeItem(eye));
        }
        // Caching is switched off on the new template's pixel settings, where it has them.
        if (obj.getConfig().getQrPixel() != null) {
            obj.getConfig().getQrPixel().setCacheEnable(false);
        }
        // With z2 only the preview opens, given the template as passed in, a UrlContent from a
        // fixed address, the config view model and launcher; openCreate is skipped.
        if (z2) {
            MainActivity mainActivity = this.mainActivity;
            this.configViewModel.imageStore.getClass();
            UrlContent urlContent = new UrlContent("https://qrapp.example");
            ImagePickerViewModel imagePickerViewModel = this.configViewModel;
            m_2 resultLauncher = this.launcher;
            new PreviewBinder(mainActivity, template, urlContent, imagePickerViewModel, resultLauncher).show();
            return;
        }
        this.templateViewModel.openCreate(obj);
    }
}
