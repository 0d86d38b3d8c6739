/*
 * Keeps five views of the scan layout as final fields: the history panel, its count, raw text and
 * title, and the QR code view; root and kind are taken but not stored.
 */
package views;

import android.view.View;

/** View binding of the scan fragment (layout 0x7f0d004e, kind 3). */
public final class ResultHolder {
    public final View historyPanel;
    public final View qrCodeView;
    public final View historyCount;
    public final View historyRawText;
    public final View historyTitle;

    public ResultHolder(View root, View historyPanel, View qrCodeView, View historyCount, View historyRawText, View historyTitle, int kind) {
        this.historyPanel = historyPanel;
        this.qrCodeView = qrCodeView;
        this.historyCount = historyCount;
        this.historyRawText = historyRawText;
        this.historyTitle = historyTitle;
    }
}
