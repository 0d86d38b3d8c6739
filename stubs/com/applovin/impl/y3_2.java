// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl;

public class y3_2 {
    public static void j(y3_2 view, boolean flag) {
    }
}
