/*
 * Groups ForegroundItem choices under a category name; the list is stored and returned by
 * reference, and both fields stay null until their setters are called.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import java.util.List;

public class ForegroundCategory {

    private String categoryName;
    private List<ForegroundItem> listColors;

    public String getCategoryName() {
        return this.categoryName;
    }

    public List<ForegroundItem> getForegroundList() {
        return this.listColors;
    }

    public void setCategoryName(String name) {
        this.categoryName = name;
    }

    public void setForegroundList(List<ForegroundItem> list) {
        this.listColors = list;
    }
}
