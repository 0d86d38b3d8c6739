// Stand-in for AppLovin's initialisation configuration (SDK key and mediation provider).
package com.applovin.sdk;

public final class AppLovinSdkInitializationConfiguration {
    public final String sdkKey;
    public final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        sdkKey = builder.sdkKey;
        mediationProvider = builder.mediationProvider;
    }

    /**
     * No context is taken here, while AppLovin's builder(sdkKey, context) needs one.
     */
    public static Builder builder(String sdkKey) {
        return new Builder(sdkKey);
    }

    public static final class Builder {
        private final String sdkKey;
        private String mediationProvider;

        Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String provider) {
            mediationProvider = provider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
