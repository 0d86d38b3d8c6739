// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.sdk;

public interface AppLovinAd {
}
