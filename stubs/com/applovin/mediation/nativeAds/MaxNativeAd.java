// Stand-in for AppLovin MAX's native-ad assets.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
