/*
 * View.OnClickListener that dispatches on a type code fixed at construction, with the target
 * stored untyped and cast inside each case. The cases serve different owners: closing a dialog,
 * opening the batch scan list, forwarding dialog button presses, ending an action mode, collapsing
 * a toolbar action view, reporting a failed purchase on either upgrade screen, clicking a
 * preference, or reading the category under a list row. A mismatched type and target fails with
 * ClassCastException at click time, not when the listener is built.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import actionmode.ActionModeHandle;

import alert.DialogController;

import app.adapters.HorizontalTypeHolder;
import app.adapters.NestedListViewHolder;
import app.customize.CategoryAdapter;
import app.dispatch.ReflectionHelper;
import app.scanner.ScanFragment;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundCategory;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextCategoryData;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.BatchScanListActivity;



public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object listener;

    public MenuClickListener(int type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.listener;
        switch (this.type) {
            case 0:
                ((android.app.Dialog) obj).dismiss();
                return;
            case 1: {
                ScanFragment scanFragment = (ScanFragment) obj;
                // Passes the fragment's current scan history as an extra and starts the list
                // through the fragment's own pickBatchLauncher.
                Intent intent = new Intent(scanFragment.hostContext, BatchScanListActivity.class);
                int i3 = BatchScanListActivity.INITIAL_COUNT;
                intent.putExtra("batch_scan_list", scanFragment.scanHistory);
                scanFragment.pickBatchLauncher.launch(intent);
                return;
            }
            case 2: {
                com.google.android.material.datepicker.k_2 calendar = (com.google.android.material.datepicker.k_2) obj;
                // Calls X with 1 when the field is 2 and with 2 when it is 1; any other value does
                // nothing.
                int i4 = calendar.a0_3;
                if (i4 == 2) {
                    calendar.X(1);
                } else if (i4 == 1) {
                    calendar.X(2);
                }
                return;
            }
            case 3: {
                // Sends the message bound to the clicked dialog button, then dismisses the dialog.
                DialogController controller = (DialogController) obj;
                Message message = null;
                Message source;
                // Message.obtain copies the stored message, so the original stays unsent and can
                // be used again on later clicks. A button with no stored message sends nothing.
                if (view == controller.positiveButton && (source = controller.positiveMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.negativeButton && (source = controller.negativeMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.neutralButton && (source = controller.neutralMessage) != null) {
                    message = Message.obtain(source);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Posted on every click, whether or not a button message was sent, and always
                // after it.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            }
            case 4:
                ((ActionModeHandle) obj).finish();
                return;
            case 5: {
                ((Toolbar) obj).collapseActionView();
                return;
            }
            case 6: {
                int i5 = UpgradeToProActivity.DEFAULT_FLAG;
                UpgradeToProActivity upgradeToProActivity = (UpgradeToProActivity) obj;
                // Both upgrade screens react the same way: progress is hidden first, then the
                // failed-purchase text is shown.
                upgradeToProActivity.hideProgress();
                ReflectionHelper.showMessage(upgradeToProActivity, upgradeToProActivity.getString(R.string.message_purchase_failed));
                return;
            }
            case 7: {
                int i6 = UpgradeToProActivitySale.DEFAULT_FLAG;
                UpgradeToProActivitySale upgradeToProActivitySale = (UpgradeToProActivitySale) obj;
                upgradeToProActivitySale.hideProgress();
                ReflectionHelper.showMessage(upgradeToProActivitySale, upgradeToProActivitySale.getString(R.string.message_purchase_failed));
                return;
            }
            // Delegates to the preference's own click handling.
            case 8:
                ((Preference) obj).performClick();
                return;
            case 9: {
                NestedListViewHolder nestedListViewHolder = (NestedListViewHolder) obj;
                CategoryAdapter callbacks = nestedListViewHolder.adapter;
                // getLayoutPosition gives the row's position in the current layout, and that
                // position is used directly as an index into the adapter's categories.
                int layoutPosition = nestedListViewHolder.getLayoutPosition();
                ForegroundCategory category = (ForegroundCategory) callbacks.categories.get(layoutPosition);
                return;
            }
            default: {
                HorizontalTypeHolder horizontalTypeHolder = (HorizontalTypeHolder) obj;
                CategoryAdapter listener = horizontalTypeHolder.listener;
                int layoutPosition2 = horizontalTypeHolder.getLayoutPosition();
                TextCategoryData data = (TextCategoryData) listener.categories.get(layoutPosition2);
                return;
            }
        }
    }
}
