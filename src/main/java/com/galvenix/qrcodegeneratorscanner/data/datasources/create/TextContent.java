/*
 * Holds free text that is encoded into the QR code exactly as stored.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import helpers.ObjectHashHelper;

public final class TextContent implements QrContent {

    public final String value;

    public TextContent(String value) {
        Preconditions.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the type test, a TextContent and a UrlContent holding the same string are not
        // equal, even though both produce the same QR text.
        if (!(o instanceof TextContent)) {
            return false;
        }

        if (!Preconditions.areEqual(this.value, ((TextContent) o).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the string's own hash, so it agrees with equals on value.
        return this.value.hashCode();
    }

    @Override
    public final String toQrString() {
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(value=");
        return ObjectHashHelper.appendAndBuild(sb, this.value, ")");
    }
}
