/*
 * Holds one QR code design: an optional frame, a style Config, premium/changed/default flags and a
 * cached GIF path, plus a bitmap kept only in memory. Parcel writing and both Parcel readers use
 * the same fixed field order, so any new field must be added to all three in the same position.
 * Copies come either from the copy constructor, which shares references, or from duplicate, which
 * rebuilds the object through JSON. isCustomTemplate inspects the config and frame to decide
 * whether anything departs from plain defaults. The reset methods strip image-based parts and
 * assume config is non-null.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import json.JsonParser;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class Template implements Parcelable {
    boolean isPremium = false;
    int id;
    private BackgroundFrame frame;
    private Config config;
    private boolean isChanged = false;
    private String storedGifQRCodeCachePath;
    /**
     * Excluded from writeToParcel, so a Template rebuilt from a Parcel has a null bitmap until
     * setBitmap is called.
     */
    private transient Bitmap bitmap;
    private boolean isDefault;

    public Template() {
    }

    /**
     * Reads id, premium byte, frame, config, changed byte, default byte and path in exactly the
     * order writeToParcel writes them; a mismatch would shift every later read.
     */
    public Template(Parcel parcel) {
        this.id = parcel.readInt();
        this.isPremium = parcel.readByte() != 0;
        this.frame = parcel.readParcelable(BackgroundFrame.class.getClassLoader());
        this.config = parcel.readParcelable(Config.class.getClassLoader());
        this.isChanged = parcel.readByte() != 0;
        this.isDefault = parcel.readByte() != 0;
        this.storedGifQRCodeCachePath = parcel.readString();
    }

    /**
     * Shallow copy: frame, config and bitmap are the same objects as in t, so editing the copy's
     * config also changes the original's.
     */
    public Template(Template t) {
        this.id = t.id;
        this.isPremium = t.isPremium;
        this.frame = t.frame;
        this.config = t.config;
        this.isChanged = t.isChanged;
        this.bitmap = t.bitmap;
        this.isDefault = t.isDefault;
        this.storedGifQRCodeCachePath = t.storedGifQRCodeCachePath;
    }

    /**
     * Serialises t to JSON and parses it back instead of sharing references; the cast assumes
     * fromJson rebuilds a Template.
     */
    public static Template duplicate(Template t) {
        JsonParser bean = new JsonParser();
        return (Template) bean.fromJson(bean.toJson(t));
    }

    /**
     * Builds id 0 with a config holding a fresh EyeItem and BackgroundItem, no frame, and the
     * default flag set.
     */
    public static Template getDefaultTemplate() {
        Config config = new Config();
        config.setEye(new EyeItem());
        config.setBackground(new BackgroundItem());
        Template template = new Template();
        template.setId(0);
        template.setConfig(config);
        template.setDefault(true);
        return template;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Config getConfig() {
        return config;
    }

    public BackgroundFrame getFrame() {
        return frame;
    }

    public int getId() {
        return id;
    }

    public String getStoredGifQRCodeCachePath() {
        return storedGifQRCodeCachePath;
    }

    /**
     * A frame object that reports no image counts as no frame.
     */
    public boolean hasFrame() {
        return frame != null && frame.hasFrameImage();
    }

    public boolean isChanged() {
        return isChanged;
    }

    /**
     * Returns false when config is null; otherwise true as soon as any one of eyes, pixel,
     * foreground, background, logo or frame differs from its plain state.
     */
    public boolean isCustomTemplate() {
        if (getConfig() != null) {
            Config config = getConfig();
            boolean hasFrame = hasFrame();
            boolean hasCustomEyes;
            boolean hasCustomPixel;
            boolean hasForeground;
            boolean hasBackground;
            boolean hasLogo;
            // Eyes count as custom when either the ball type or the frame type is non-zero.
            if (config.getEye() == null || (config.getEye().getBallType() == 0 && config.getEye().getFrameType() == 0)) {
                hasCustomEyes = false;
            } else {
                hasCustomEyes = true;
            }
            if (config.getQrPixel() == null || config.getQrPixel().getType() == 0) {
                hasCustomPixel = false;
            } else {
                hasCustomPixel = true;
            }
            // Foreground stays default only with type 0 and a colour list that is null, empty or
            // starts with black; only index 0 is compared (case-insensitive), so type 0 with
            // ["#ff0000", "#000000"] counts as custom while ["#000000", "#ff0000"] does not.
            if (config.getForeground() == null || (config.getForeground().getType() == 0 && (config.getForeground().getColors() == null ||
                    config.getForeground().getColors().size() <= 0 || config.getForeground().getColors().get(0).equalsIgnoreCase("#000000")))) {
                hasForeground = false;
            } else {
                hasForeground = true;
            }
            // A background with either an image or a colour counts as custom.
            if (config.getBackground() == null || (!config.getBackground().hasBackgroundImage() && !config.getBackground().hasColor())) {
                hasBackground = false;
            } else {
                hasBackground = true;
            }
            if (config.getLogo() != null) {
                hasLogo = config.getLogo().hasLogo();
            } else {
                hasLogo = false;
            }
            return hasCustomEyes || hasBackground || hasForeground || hasLogo || hasCustomPixel || hasFrame;
        }
        return false;
    }


    public boolean isDefault() {
        return isDefault;
    }

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * Must keep the same read order as the Parcel constructor and writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readInt();
        this.isPremium = parcel.readByte() != 0;
        this.frame = parcel.readParcelable(BackgroundFrame.class.getClassLoader());
        this.config = parcel.readParcelable(Config.class.getClassLoader());
        this.isChanged = parcel.readByte() != 0;
        this.isDefault = parcel.readByte() != 0;
        this.storedGifQRCodeCachePath = parcel.readString();
    }

    /**
     * Removes the whole background only when it carries an image; colour-only backgrounds are
     * kept.
     */
    public void resetBackgroundIfNeeded() {
        if (config.getBackground() != null && config.getBackground().hasBackgroundImage()) {
            config.setBackground(null);
        }
    }

    /**
     * Clears only the image, to an empty string rather than null; other foreground settings stay.
     */
    public void resetForegroundifNeeded() {
        if (config.getForeground() != null && config.getForeground().hasForegroundImage()) {
            config.getForeground().setImage("");
        }
    }

    /**
     * Returns true only when it replaced the frame. With a background image the frame falls back
     * to the default frame, otherwise the frame is removed; templates with no frame image or
     * already on the default frame are left untouched.
     */
    public boolean resetFrameIfNeeded() {
        if (!hasFrame() || getFrame().isDefaultFrame()) {
            return false;
        }
        if (config.getBackground() != null && config.getBackground().hasBackgroundImage()) {
            setFrame(BackgroundFrame.getDefaultFrame());
        } else {
            setFrame(null);
        }
        return true;
    }

    /**
     * Only shape value 1 is reset to 0; other shapes stay, while the eyes are always replaced by a
     * new EyeItem.
     */
    public void resetQrCodeShapeAndEysIfNeeded() {
        if (config.getQrShape() == 1) {
            config.setQrShape(0);
        }
        config.setEye(new EyeItem());
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFrame(BackgroundFrame frame) {
        this.frame = frame;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setStoredGifQRCodeCachePath(String str) {
        this.storedGifQRCodeCachePath = str;
    }

    /**
     * Field order here defines the Parcel layout; booleans go out as single bytes 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.frame, flags);
        parcel.writeParcelable(this.config, flags);
        parcel.writeByte(this.isChanged ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        parcel.writeString(this.storedGifQRCodeCachePath);
    }

    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel parcel) {
            return new Template(parcel);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };

    /**
     * String keys for passing a Template and a decorate request through Intent extras.
     */
    public interface IntentExtra {
        String DECORATE_REQUEST = "decorate_request";
        String TEMPLATE = "template";
    }
}
