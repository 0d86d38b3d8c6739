package app.templates;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

/** The template gallery's pick listener (TabsFragment): a page's pick arrives as applyTemplate. */
public interface TemplateSelectionListener extends callbacks.TemplateSelectionListener {
    void applyTemplate(Template template, boolean preview);

    @Override
    default void onTemplateSelected(Template template, boolean preview) {
        // Forwards both arguments unchanged, so implementers handle picks only in applyTemplate.
        applyTemplate(template, preview);
    }
}
