// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl.sdk;

public class h {
    public static void b(a_2 listener, int value) {
    }

    public static class a_2 {
    }
}
