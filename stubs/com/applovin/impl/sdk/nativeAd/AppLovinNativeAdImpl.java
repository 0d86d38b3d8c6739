// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
