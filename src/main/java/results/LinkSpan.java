/*
 * Makes the link text clickable: a tap asks the activity's result view model to perform the OPEN
 * action on the scan result.
 */
package results;

import android.text.style.ClickableSpan;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.data.models.list.ActionItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

/** The scanned link in the result card: a tap opens it. */
public final class LinkSpan extends ClickableSpan {
    public final ScanResultActivity activity;

    public LinkSpan(ScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // scanResult is read at tap time, not when the span is created.
        activity.resultViewModel.performAction(ActionItem.ID.OPEN, activity.scanResult);
    }
}
