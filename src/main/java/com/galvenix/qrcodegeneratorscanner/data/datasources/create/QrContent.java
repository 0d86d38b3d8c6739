package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import java.io.Serializable;

/**
 * Common type for every creatable QR payload. Because it extends Serializable, implementations can
 * be passed in Android Bundles and Intents.
 */
public interface QrContent extends Serializable {

    // Text that gets encoded into the QR code
    public abstract String toQrString();


}
