package storage;

import android.app.Application;

/** The create-side source holder under the package CreateHistoryViewModel imports, with the template renderer. */
public class CreateHistoryRepository extends repository.CreateHistoryRepository {
    public final Object renderer;

    public CreateHistoryRepository(Application application, int kind) {
        super(application, kind);
        // Built from the application passed in and kept as long as this holder.
        renderer = new gif.GifTemplateRenderer(application);
    }
}
