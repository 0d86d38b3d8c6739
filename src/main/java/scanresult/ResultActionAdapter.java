/*
 * Ties the result screen's action list to its activity; the base adapter is built with 0, and
 * selecting an item triggers nothing here.
 */
package scanresult;

import app.adapters.ListItemAdapter;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

/** The action grid of the scan result screen. */
public class ResultActionAdapter extends ListItemAdapter {
    public final ScanResultActivity activity;

    public ResultActionAdapter(ScanResultActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String title) {
    }
}
