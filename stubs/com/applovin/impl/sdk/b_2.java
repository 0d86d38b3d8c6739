// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 task) {
    }
}
