/*
 * List entry for an action offered on a result, built from an id, an icon and a name that are
 * passed on to BaseListItem.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.list;

public class ActionItem extends BaseListItem {
    public ActionItem(int id, int icon, String name) {
        super(id, icon, name);
    }

    /**
     * Values for the id argument. Each of 1 to 13 is distinct, so code can switch on the id.
     */
    public interface ID {
        int OPEN = 1;
        int COPY = 2;
        int SHARE = 3;

        int ADD_TO_CONTACT = 4;
        int SEND_EMAIL = 5;
        int SEND_SMS = 6;
        int CALL = 7;

        int CONNECT_TO_WIFI = 8;
        int COPY_PASSWORD = 9;

        int ADD_TO_EVENTS = 10;
        int WEB_SEARCH = 11;

        int SEND_MMS = 12;
        int SHOW_ON_MAP = 13;
    }
}
