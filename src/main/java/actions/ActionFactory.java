/*
 * Builds the three fixed action items. Each call creates a new ActionItem with its id, its icon
 * and a label looked up at that moment through the stored context. Nothing is cached between
 * calls.
 */
package actions;

import android.app.Application;
import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.list.ActionItem;

/** The actions a scan result offers besides its type's own: add to contacts, copy and share. */
public class ActionFactory {
    public final Context context;

    /**
     * Only the application is kept as the context, so the factory holds no activity.
     */
    public ActionFactory(Application application) {
        this.context = application;
    }

    public ActionItem getPrimaryAction() {
        return new ActionItem(ActionItem.ID.ADD_TO_CONTACT, R.drawable.ic_type_contact, context.getString(R.string.action_add_contact));
    }

    public ActionItem getSecondaryAction() {
        return new ActionItem(ActionItem.ID.COPY, R.drawable.ic_action_copy, context.getString(R.string.action_copy));
    }

    public ActionItem getTertiaryAction() {
        return new ActionItem(ActionItem.ID.SHARE, R.drawable.ic_share, context.getString(R.string.action_share));
    }
}
