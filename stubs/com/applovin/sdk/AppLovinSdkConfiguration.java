// Stand-in for the AppLovin SDK configuration handed to SdkInitializationListener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
