// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl.sdk;

public class k_2 {
    public static void b(k_2 task) {
    }
}
