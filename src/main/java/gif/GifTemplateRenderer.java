package gif;

import android.content.Context;

/** The template renderer under the package CreateResultObserver imports; every holder builds this one. */
public class GifTemplateRenderer extends renderer.GifTemplateRenderer {
    /**
     * Adds nothing. All behaviour comes from the renderer superclass.
     */
    public GifTemplateRenderer(Context context) {
        super(context);
    }
}
