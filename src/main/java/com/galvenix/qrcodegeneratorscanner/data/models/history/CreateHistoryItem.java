/*
 * Extends BaseHistoryItem with what a created code needs: the encoded string, a formatted string,
 * the rendered QR image bytes, the Template and its data string, and an isCustom flag. There is no
 * constructor, so every field is filled through its setter and starts as null or false.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.history;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

public class CreateHistoryItem extends BaseHistoryItem {

    private String encodedData;
    private String formattedData;
    private byte[] qrImage;
    private Template template;
    private String templateData;
    /**
     * False by default; only setCustom changes it.
     */
    private boolean isCustom;

    public String getEncodedData() {
        return encodedData;
    }

    public String getFormattedData() {
        return formattedData;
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

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setEncodedData(String encodedData) {
        this.encodedData = encodedData;
    }

    public void setFormattedData(String formattedData) {
        this.formattedData = formattedData;
    }

    public void setQrImage(byte[] qrImage) {
        this.qrImage = qrImage;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

}
