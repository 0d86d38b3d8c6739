/*
 * Click listener on the about screen that opens the policy-and-terms viewer, using the
 * is_policy_url extra to choose which document it shows.
 */
package app.ui.upgrade;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.AboutActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.ViewPolicyTermsActivity;

public final class PolicyLinkListener implements View.OnClickListener
{
    /**
     * 0 sends is_policy_url false; any other value sends true.
     */
    public final int flag;
    public final AboutActivity instance;

    public PolicyLinkListener(AboutActivity instance, int flag)
    {
        this.flag = flag;
        this.instance = instance;
    }

    @Override
    public final void onClick(View view)
    {
        // Starting from an Activity context puts the viewer in the about screen's task without
        // needing a new-task flag.
        Context ctx = instance;

        switch(flag)
        {
            case 0:
                int i = AboutActivity.DEFAULT_FLAG;
                Intent intent = new Intent(instance, ViewPolicyTermsActivity.class);
                intent.putExtra("is_policy_url", false);
                ctx.startActivity(intent);
                break;
            default:
                i = AboutActivity.DEFAULT_FLAG;
                Intent intent2 = new Intent(instance, ViewPolicyTermsActivity.class);
                intent2.putExtra("is_policy_url", true);
                ctx.startActivity(intent2);
        }
    }
}
