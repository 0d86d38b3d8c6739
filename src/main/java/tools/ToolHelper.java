/*
 * A UrlHelper built from the application, adding no behaviour of its own.
 */
package tools;

import android.app.Application;

import h1.UrlHelper;

public final class ToolHelper extends UrlHelper {
    public ToolHelper(Application application) {
        super(application);
    }
}
