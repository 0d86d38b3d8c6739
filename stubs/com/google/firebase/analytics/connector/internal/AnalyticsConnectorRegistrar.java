// Stand-in: Firebase analytics-connector internal.
package com.google.firebase.analytics.connector.internal;

import injection.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        // Gives null; Firebase builds the connector.
        return null;
    }
}
