/*
 * A named group of background items held in listColors and exposed through getBackgroundList,
 * which returns null until setBackgroundList is called.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import java.util.List;

public class BackgroundCategory {
    private String categoryName;
    private List<BackgroundItem> listColors;

    public BackgroundCategory() {
    }

    public List<BackgroundItem> getBackgroundList() {
        return listColors;
    }

    public void setBackgroundList(List<BackgroundItem> list) {
        this.listColors = list;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String str) {
        this.categoryName = str;
    }
}
