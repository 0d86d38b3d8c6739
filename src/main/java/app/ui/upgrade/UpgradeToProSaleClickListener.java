/*
 * Handles the sale upgrade screen's buttons, with an action fixed at construction. Action 0 opens
 * the subscription management page through the activity's result launcher, and 1 and 2 open the
 * privacy policy and terms links. Every other value selects a plan by the clicked view's id,
 * passing true as selectPlan's second argument. Unlike the standard screen's listener, no action
 * here starts billing directly.
 */
package app.ui.upgrade;

import base.BaseActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;

public final class UpgradeToProSaleClickListener implements View.OnClickListener
{
    public final int action;

    public final UpgradeToProActivitySale activity;

    public UpgradeToProSaleClickListener(UpgradeToProActivitySale saleActivity, int action)
    {
        this.action = action;
        this.activity = saleActivity;
    }

    @Override
    public final void onClick(View view)
    {
        int i;
        String subscriptionManagementUrl;
        UpgradeToProActivitySale saleActivity = this.activity;
        switch(action)
        {
            case 0:
                i = UpgradeToProActivitySale.DEFAULT_FLAG;
                // The app's BillingHelper builds the management URL. resultLauncher is used so the
                // activity gets a result callback when the user returns.
                subscriptionManagementUrl = ((BillingHelper) ((QRCodeGenApp) saleActivity.getApplication()).dataSources.billingHelper).getSubscriptionManagementUrl(saleActivity);
                Intent intent = new Intent("android.intent.action.VIEW");

                intent.setData(Uri.parse(subscriptionManagementUrl));
                saleActivity.resultLauncher.launch(intent);
                break;

            case 1:
                i = UpgradeToProActivitySale.DEFAULT_FLAG;
                // openUrl is a static helper on BaseActivity that takes the screen as its context.
                BaseActivity.openUrl(saleActivity, saleActivity.getString(R.string.privacy_policy_url));
                break;
            case 2:
                 i = UpgradeToProActivitySale.DEFAULT_FLAG;
                BaseActivity.openUrl(saleActivity, saleActivity.getString(R.string.terms_url));
                break;

            case 3:
                i = UpgradeToProActivitySale.DEFAULT_FLAG;
                saleActivity.getClass();
                // Every action from 3 up selects the plan by view id; selectPlan then asks the store
                // for that plan's purchase.
                saleActivity.selectPlan(view.getId(), true);
                break;

            case 4:
                i = UpgradeToProActivitySale.DEFAULT_FLAG;
                saleActivity.getClass();
                // Cases 3, 4 and default make the same call, so an extra plan button with any
                // action from 3 up needs no new case.
                saleActivity.selectPlan(view.getId(), true);
                break;

            default:
                i = UpgradeToProActivitySale.DEFAULT_FLAG;
                saleActivity.getClass();
                saleActivity.selectPlan(view.getId(), true);
        }
    }
}
