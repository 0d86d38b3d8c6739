/*
 * Plain mutable record for one saved template: a numeric id, the QR image as raw bytes, the
 * Template it came from, its data string and a selection flag. No constructor is declared, so
 * every field starts at 0, null or false until its setter runs. The image setter stores the array
 * it is given, not a copy.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.favourite;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

public class SavedTemplateItem {
    private long id;
    private byte[] qrImage;
    private Template template;
    private String templateData;
    private boolean isSelected;

    public long getId() {
        return id;
    }

    public byte[] getQrImage() {
        return qrImage;
    }

    public Template getTemplate() {
        return template;
    }

    public String getTemplateData() {
        return templateData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQrImage(byte[] qrImage) {
        this.qrImage = qrImage;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

}
