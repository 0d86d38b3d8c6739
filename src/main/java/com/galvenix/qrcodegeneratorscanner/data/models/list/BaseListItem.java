/*
 * Plain holder with public fields and getters. The no-argument constructor leaves id and icon at 0
 * and name null until they are assigned.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.list;

/** A list entry: id, icon resource and label. */
public class BaseListItem {
    public int id;
    public int icon;
    public String name;

    public BaseListItem() {
    }

    public BaseListItem(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
