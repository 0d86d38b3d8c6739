/*
 * Holds a cached QR image for one template id. The constructor sets only the template id and the
 * image bytes.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.history;

public class CacheTemplate {
    /**
     * Stays 0 after construction; only setId changes it.
     */
    private long id;
    private int templateId;
    private byte[] qrImage;

    public CacheTemplate(int templateId, byte[] qrImage) {
        this.templateId = templateId;
        this.qrImage = qrImage;
    }

    public long getId() {
        return id;
    }

    public byte[] getQrImage() {
        return qrImage;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQrImage(byte[] qrImage) {
        this.qrImage = qrImage;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
