/*
 * Drives the hours, minutes and seconds fields of the sale screen's countdown, ticking once a
 * second and hiding the timer container when time runs out.
 */
package app.ui.upgrade;

import android.os.CountDownTimer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;

import java.util.Locale;

public final class SaleCountdownTimer extends CountDownTimer
{
    public final UpgradeToProActivitySale activity;

    @Override // android.os.CountDownTimer
    public final void onFinish()
    {
        // 8 is View.GONE, so the container also stops taking up layout space.
        this.activity.binding.timerContainer.setVisibility(8); //GONE
    }

    public SaleCountdownTimer(UpgradeToProActivitySale activity, long millisInFuture)
    {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished)
    {
        // Integer division drops the partial second. For example, 3,725,400 ms gives 3725 s, which
        // is 1 h, 2 min and 5 s.
        long totalSeconds = millisUntilFinished / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;


        // %02d pads to two digits, and Locale.ENGLISH keeps the digits ASCII. Hours are not
        // capped, so 100 or more hours show three digits.
        this.activity.binding.hoursText.setText(String.format(
                Locale.ENGLISH,
                "%02d",
                new Object[]{hours}));

        this.activity.binding.minutesText.setText(String.format(
                Locale.ENGLISH,
                "%02d",
                new Object[]{minutes}));

        this.activity.binding.secondsText.setText(String.format(
                Locale.ENGLISH,
                "%02d",
                new Object[]{seconds}
                ));
    }
}
