/*
 * Pairs a Template with a Drawable; the drawable is fixed at construction, while the template can
 * be replaced later through setTemplate.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.graphics.drawable.Drawable;

public class ResultItem {

    private Template template;
    private final Drawable drawable;

    public ResultItem(Template template, Drawable drawable) {
        this.template = template;
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public Template getTemplate() {
        return this.template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }
}
