/*
 * Copies a parsed Wi-Fi code's SSID, password, encryption and hidden flag into final fields under
 * type code 10.
 */
package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.WifiParsedResult;

/** zxing's WifiParsedResult as the code reads it. */
public final class WifiResult extends ParsedResult {
    public final String ssid;
    public final String password;
    public final String security;
    public final boolean hidden;

    public WifiResult(WifiParsedResult parsed) {
        super(10);
        ssid = parsed.getSsid();
        password = parsed.getPassword();
        // This is the encryption name exactly as zxing parsed it.
        security = parsed.getNetworkEncryption();
        hidden = parsed.isHidden();
    }
}
