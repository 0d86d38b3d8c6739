/*
 * One class stands in for several data sources, picked by an integer kind. The application
 * constructor fills target with the source for that kind, and the kind-only constructor leaves
 * every other field null. Callers read target, model or dao and cast it themselves. delete needs
 * dao, which only kind 9 sets.
 */
package repository;

import android.app.Application;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.CreateItemsManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.ForegroundColorPalletManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TemplateConverter;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TemplateListManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import qr.QrMatrix;

/**
 * Merged source holder of the customize view models: kind 4 makes styled QR codes, 5 the
 * foreground colours, 6 the pixel shapes, 7 the template list source (model), 8 the saved
 * templates DAO, 10 the saved template parser.
 */
public class CreateHistoryRepository {
    public final int kind;
    public Application application;
    public Object target;
    public Object model;
    public store.CreateHistoryDao dao;

    /**
     * Sets only kind, so application, target, model and dao all stay null.
     */
    public CreateHistoryRepository(int kind) {
        this.kind = kind;
    }

    public CreateHistoryRepository(Application application, int kind) {
        this.kind = kind;
        this.application = application;
        // Kinds with no branch, such as 4, keep target null and use only the application, as
        // createQrMatrix does.
        if (kind == 5) {
            target = new ForegroundColorPalletManager(application);
        } else if (kind == 6) {
            target = new CreateItemsManager(application, 1);
        } else if (kind == 7) {
            // Kind 7 stores the same manager in both model and target.
            model = target = new TemplateListManager(application);
        } else if (kind == 8) {
            target = Database.getInstance(application).linearItemBinding();
        } else if (kind == 10) {
            target = new TemplateConverter();
        } else if (kind == 9) {
            // Kind 9 stores the DAO in both target and dao, and dao is the field delete reads.
            target = dao = com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database.getInstance(application).appDataSources();
        }
    }

    public void delete(com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem item) {
        // Runs the deletion through the DAO's delete adapter inside a transaction. dao must
        // already be set before this is called.
        dao.deleteAdapter.handleInTransaction(item);
    }

    public QrMatrix createQrMatrix(QrContent content, Template template) {
        return new QrMatrix(application, content, template);
    }
}
