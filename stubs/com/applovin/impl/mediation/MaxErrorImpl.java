// Stand-in for AppLovin MAX's error value; the stand-in SDK reports "no network" with it.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxError;

public final class MaxErrorImpl implements MaxError {
    public static final MaxError NO_NETWORK = new MaxErrorImpl(-1009, "No network available");
    private final int code;
    private final String message;

    public MaxErrorImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return "MaxError{code=" + code + ", message=\"" + message + "\"}";
    }
}
