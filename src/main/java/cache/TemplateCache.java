package cache;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

/** Snapshot of the design taken when a customize panel opens; back restores it. */
public class TemplateCache {
    /**
     * The stored snapshot. Assigning a new one drops the earlier snapshot.
     */
    public Template template;
}
