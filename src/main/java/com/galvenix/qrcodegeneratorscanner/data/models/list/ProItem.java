package com.galvenix.qrcodegeneratorscanner.data.models.list;

/** A Pro feature page of the upgrade carousel: icon and text resources. */
public class ProItem {
    public final int icon;
    public final int text;

    /**
     * Both are resource ids, resolved by whatever displays the page.
     */
    public ProItem(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }
}
