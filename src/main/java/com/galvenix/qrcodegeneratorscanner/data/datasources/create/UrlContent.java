/*
 * Holds a URL that is encoded into the QR code as stored, with no scheme added or checked.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import helpers.ObjectHashHelper;

public final class UrlContent implements QrContent {

    public final String url;

    public UrlContent(String url) {
        Preconditions.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlContent)) {
            return false;
        }

        if (!Preconditions.areEqual(this.url, ((UrlContent) o).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the URL string's hash, matching equals, which compares only url.
        return this.url.hashCode();
    }

    @Override
    public final String toQrString() {
        // Returned unchanged, so a value typed without a scheme is encoded that way too.
        return this.url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Url(url=");
        return ObjectHashHelper.appendAndBuild(sb, this.url, ")");
    }
}
