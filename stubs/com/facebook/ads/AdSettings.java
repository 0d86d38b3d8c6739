// Stand-in for Facebook Audience Network's AdSettings; keeps the data-processing options the app sets.
package com.facebook.ads;

public final class AdSettings {
    private static String[] dataProcessingOptions;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
