package renderer;

import android.content.Context;

/** The template renderer under the package ImagePickerViewModel imports. */
public class GifTemplateRenderer extends render.GifTemplateRenderer {
    /**
     * Adds nothing; all rendering comes from render.GifTemplateRenderer.
     */
    public GifTemplateRenderer(Context context) {
        super(context);
    }
}
