/*
 * List entry for a code type, which can also serve as a section header and can be parcelled to
 * pass between Android components. The Parcel constructor, readFromParcel and writeToParcel share
 * one order: header byte, id, icon, then name.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.list;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeItem extends BaseListItem implements Parcelable {
    public static final Creator<TypeItem> CREATOR = new Creator<TypeItem>() {
        @Override
        public TypeItem createFromParcel(Parcel in) {
            return new TypeItem(in);
        }

        @Override
        public TypeItem[] newArray(int size) {
            return new TypeItem[size];
        }
    };
    private boolean isHeader;

    /**
     * Shortcut for a non-header entry with icon 0.
     */
    public TypeItem(int id, String name) {
        this(id, name, 0, false);
    }

    public TypeItem(int id, String name, int icon, boolean isHeader) {
        super(id, icon, name);
        this.isHeader = isHeader;
    }

    /**
     * Sets the inherited id, icon and name fields directly, in the order writeToParcel wrote them.
     */
    public TypeItem(Parcel in) {
        isHeader = in.readByte() != 0;
        id = in.readInt();
        icon = in.readInt();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void readFromParcel(Parcel in) {
        isHeader = in.readByte() != 0;
        id = in.readInt();
        icon = in.readInt();
        name = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(icon);
        dest.writeString(name);
    }

    /**
     * Key strings for Intent extras that carry a whole TypeItem, or just its id and title.
     */
    public interface IntentExtra {
        String TYPE_ITEM = "type_item";
        String ID = "id";
        String TITLE = "title";
    }

    /**
     * Inherits the nested groups of Types, so TypeItem.QRCodeIds.Standard.URL has the same value,
     * 2, as Types.Standard.URL.
     */
    public interface QRCodeIds extends Types {
    }
}
