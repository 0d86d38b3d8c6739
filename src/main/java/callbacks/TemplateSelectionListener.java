package callbacks;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

/** Receives a template picked on a TemplateListFragment page; preview = show it before applying. */
public interface TemplateSelectionListener {
    /**
     * The same listener serves both choices; preview only selects how the pick is shown.
     */
    void onTemplateSelected(Template template, boolean preview);
}
