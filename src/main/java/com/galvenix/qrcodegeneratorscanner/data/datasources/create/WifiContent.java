/*
 * Holds a network name, a password and an authentication value and writes them as a WIFI: string
 * for a QR code, with the hidden flag fixed at false. Unlike the other contents, the constructor
 * checks nothing, so any field may be null. hashCode and toQrString test each field for null.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import text.TextEscaper;

public final class WifiContent implements QrContent {

    public final WifiAuthentication authentication;
    public final String ssid;
    public final String psk;

    public WifiContent(WifiAuthentication authentication, String ssid, String psk) {
        this.authentication = authentication;
        this.ssid = ssid;
        this.psk = psk;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof WifiContent) {
            WifiContent wifiContent = (WifiContent) o;
            // authentication is compared with ==, so two values match only when they are the same
            // instance.
            if (this.authentication == wifiContent.authentication && Preconditions.areEqual(this.ssid, wifiContent.ssid) && Preconditions.areEqual(this.psk, wifiContent.psk)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.authentication == null ? 0 : this.authentication.hashCode()) * 31) + (this.ssid == null ? 0 : this.ssid.hashCode())) * 31
                + (this.psk == null ? 0 : this.psk.hashCode())) * 31;
    }

    @Override
    public final String toQrString() {
        StringBuilder sb = new StringBuilder("WIFI:");
        // A null field drops its whole S:, T: or P: part, but an empty string is kept, so an empty
        // password gives P:; in the output. The authentication is written through its toString.
        if (this.ssid != null) {
            sb.append("S:").append(TextEscaper.escape(this.ssid)).append(';');
        }

        if (this.authentication != null) {
            sb.append("T:").append(this.authentication).append(';');
        }

        if (this.psk != null) {
            sb.append("P:").append(TextEscaper.escape(this.psk)).append(';');
        }
        // Always false, matching the hidden=false that toString reports.
        sb.append("H:false;");

        return sb.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Wifi(authentication=");
        sb.append(this.authentication);
        sb.append(", ssid=");
        sb.append(this.ssid);
        sb.append(", psk=");
        sb.append(this.psk);
        sb.append(", hidden=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
