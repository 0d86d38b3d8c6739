/*
 * Holds back a draw pass until the list dialog's ready flag is true, because returning false from
 * onPreDraw cancels the current draw.
 */
package app.ui.upgrade;

import android.view.ViewTreeObserver;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

public final class DialogPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final ListDialog listDialog;

    public DialogPreDrawListener(ListDialog listDialog)
    {
        this.listDialog = listDialog;
    }

    @Override
    public final boolean onPreDraw()
    {
        int flag = MainActivity.DEFAULT_FLAG;
        return this.listDialog.ready;
    }
}
