// Stand-in for Play Billing's proxy activity for the alternative-billing dialog; c = the caller's result receiver.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver c;
}
