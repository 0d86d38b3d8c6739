package scanner;

import android.view.View;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;

/** Places the scanner's tip text (kind 0) above and its controls row (kind 1) below the framing rectangle. */
public final class TipPostRunnable implements Runnable {
    public final QRCodeView view;
    public final int kind;

    public TipPostRunnable(QRCodeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // 16 dp in pixels, e.g. 48 px at density 3.
        float gap = 16 * view.getResources().getDisplayMetrics().density;
        if (kind == 0) {
            View tip = view.binding.tipText;
            // Clamped at 0 so a rectangle near the top cannot push the tip off screen. Needs the
            // tip's measured height.
            tip.setY(Math.max(0, view.framingRect.top - gap - tip.getHeight()));
        } else {
            view.binding.tipsContainer.setY(view.framingRect.bottom + gap);
        }
    }
}
