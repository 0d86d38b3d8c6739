/*
 * List entry whose id is one of the nested ID constants, 1 to 8, passed to BaseListItem with an
 * icon and a name.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.list;

public class MoreItem extends BaseListItem {
    public MoreItem(int id, int icon, String name) {
        super(id, icon, name);
    }

    public interface ID {
        int CREATE_HISTORY = 1;
        int SCAN_HISTORY = 2;
        int FAVOURITE_TEMPLATE = 3;
        int SETTINGS = 4;
        int FEEDBACK = 5;
        int RATE_US = 6;
        int ABOUT_US = 7;
        int SHARE_APP = 8;
    }
}
