// Stand-in for AppLovin MAX's ad formats.
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER, MREC
}
