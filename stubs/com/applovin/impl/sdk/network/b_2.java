// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 request) {
    }
}
