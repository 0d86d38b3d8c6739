package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

/** Wi-Fi security in the order of the form's picker; the name is the QR "T:" value. */
public enum WifiAuthentication {
    /**
     * Reordering breaks the picker, which maps row index to ordinal.
     */
    WPA, WEP, nopass
}
