/*
 * Shared fields of history rows: database id, type code, time as stored, a display title and a
 * list selection flag, each with a plain getter and setter. S0_2 fills id, type and time from
 * table columns; title and selection are set by other code.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.history;

public class BaseHistoryItem {
    protected long id;
    protected int type;
    protected long time;
    protected String typeTitle;
    protected boolean isSelected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
