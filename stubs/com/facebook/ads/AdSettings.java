// Stand-in for Facebook Audience Network's AdSettings; the stand-in has nothing to apply the options to.
package com.facebook.ads;

public final class AdSettings {
    /**
     * The options are dropped here, unlike Audience Network, which applies them to later ad
     * requests.
     */
    public static void setDataProcessingOptions(String[] options) {
    }
}
