/*
 * Gives the scan result screen's action adapter a name in this package. All of its behaviour comes
 * from ResultActionAdapter.
 */
package results;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import scanresult.ResultActionAdapter;

public final class ActionAdapter extends ResultActionAdapter {
    public ActionAdapter(ScanResultActivity activity) {
        super(activity);
    }
}
