/*
 * Handles every button on the standard upgrade screen, with an action number fixed at construction
 * choosing the response. Action 0 opens the subscription management page through the activity's
 * result launcher, and 1 and 2 open the privacy policy and terms links. Actions 3 to 5 select a
 * plan by the clicked view's id. Any other value starts the billing flow for whichever plan option
 * is selected. Product details come from the app's shared BillingHelper, which keeps subscriptions
 * in skuDetailsMap and the one-time product in purchaseMap.
 */
package app.ui.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import base.BaseActivity;
import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;

public final class UpgradeToProClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction; every value above 5 falls to the purchase branch.
     */
    public final int action;

    public final UpgradeToProActivity activity;

    public UpgradeToProClickListener(UpgradeToProActivity upgradeActivity, int action)
    {
        this.action = action;
        this.activity = upgradeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        SkuDetails skuDetails;
        SkuDetails skuDetails12;
        SkuDetails skuDetails1;
        String subscriptionManagementUrl;

        UpgradeToProActivity upgradeActivity = this.activity;
        switch (action)
        {
            case 0:
                int i = UpgradeToProActivity.DEFAULT_FLAG;
                // The billing helper builds the management URL. Launching through launcher rather
                // than startActivity means a result callback runs when the user comes back.
                subscriptionManagementUrl = ((BillingHelper) ((QRCodeGenApp) upgradeActivity.getApplication()).dataSources.billingHelper).getSubscriptionManagementUrl(upgradeActivity);
                // This action string is Intent.ACTION_VIEW, so the system chooses an app that can
                // open the URL.
                Intent intent = new Intent("android.intent.action.VIEW");

                intent.setData(Uri.parse(subscriptionManagementUrl));
                upgradeActivity.launcher.launch(intent);
                break;

            case 1:
                 i = UpgradeToProActivity.DEFAULT_FLAG;
                BaseActivity.openUrl(upgradeActivity, upgradeActivity.getString(R.string.privacy_policy_url));
                break;
            case 2:
                 i = UpgradeToProActivity.DEFAULT_FLAG;
                BaseActivity.openUrl(upgradeActivity, upgradeActivity.getString(R.string.terms_url));
                break;
            case 3:
                 i = UpgradeToProActivity.DEFAULT_FLAG;
                upgradeActivity.getClass();
                // Actions 3, 4 and 5 run the same call; the plan is told apart by the view id, not
                // by the action number.
                upgradeActivity.selectPlan(view.getId());
                break;
            case 4:
                 i = UpgradeToProActivity.DEFAULT_FLAG;
                upgradeActivity.getClass();
                upgradeActivity.selectPlan(view.getId());
                break;
            case 5:
                 i = UpgradeToProActivity.DEFAULT_FLAG;
                upgradeActivity.getClass();
                upgradeActivity.selectPlan(view.getId());
                break;
            default:
                // Start the billing flow for whichever plan is selected
                if (upgradeActivity.binding.monthlyOption.isSelected())
                {
                    // The map is keyed by product id, and get returns null when no details are
                    // stored under this id.
                    skuDetails1 = (SkuDetails) ((
                            com.galvenix.qrcodegeneratorscanner.utils.BillingHelper) upgradeActivity.app.dataSources.billingHelper)
                            .skuDetailsMap
                            .get(
                                    "qr_generator_pro_subs_1_month"
                            );


                    // A null entry makes the tap do nothing, with no message to the user.
                    if (skuDetails1 != null) {
                        ((BillingHelper) upgradeActivity.app.dataSources.billingHelper).launchBillingFlow(upgradeActivity, skuDetails1);
                    }
                } else if (upgradeActivity.binding.yearlyOption.isSelected())
                {
                    // Checked only when monthly is not selected. The first selected option in
                    // monthly, yearly, lifetime order wins.
                    skuDetails12 = (SkuDetails) ((
                            com.galvenix.qrcodegeneratorscanner.utils.BillingHelper) upgradeActivity.app.dataSources.billingHelper)
                            .skuDetailsMap
                            .get("qr_generator_pro_subs_12_months"
                            );

                    if (skuDetails12 != null)
                    {
                        ((BillingHelper) upgradeActivity.app.dataSources.billingHelper).launchBillingFlow(upgradeActivity, skuDetails12);
                    }
                } else if (upgradeActivity.binding.lifetimeOption.isSelected())
                {
                    // The lifetime option is a one-time product, so it is looked up in purchaseMap
                    // rather than in the subscription map.
                    skuDetails = (SkuDetails) ((
                            com.galvenix.qrcodegeneratorscanner.utils.BillingHelper)
                            upgradeActivity.app.dataSources.billingHelper)
                            .purchaseMap
                            .get("qr_code_generator_pro_purchase"
                            );

                    // As with the subscriptions, a null entry, or no option selected at all,
                    // leaves the click without effect.
                    if (skuDetails != null)
                    {
                        ((BillingHelper) upgradeActivity.app.dataSources.billingHelper).launchBillingFlow(upgradeActivity, skuDetails);
                    }
                }
        }

    }
}
