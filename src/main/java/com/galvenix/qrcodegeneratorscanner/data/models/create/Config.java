/*
 * Full styling of one QR code: the eye, logo, foreground, background, pixel and text items, plus
 * the shape, padding, rotation, symmetry and fourth-eye settings. It travels between components as
 * a Parcelable whose eleven fields are written and read in one fixed order, with each nested item
 * read through its own class loader. The copy constructor copies references, so a copy shares its
 * item objects with the original, and a change to an item made through one is seen through the
 * other.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.os.Parcel;
import android.os.Parcelable;

public class Config implements Parcelable {
    public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
    private BackgroundItem background;
    private EyeItem eye;
    private boolean fourthEyeEnable = false;
    private ForegroundItem foreground;
    private LogoItem logo;
    private PixelItem qrPixel;
    /**
     * Starts at QrPadding.NOT_SPECIFIED, the int -1 widened to -1.0f, and the parcel carries it as
     * a float.
     */
    private float qrPadding = QrPadding.NOT_SPECIFIED;
    private int qrShape = QrShape.DEFAULT;
    private float rotation = 0.0F;
    /**
     * A new Config has symmetry on and the fourth eye off; the Parcel and copy constructors
     * overwrite both.
     */
    private boolean symmetry = true;
    private TextItem textItem;

    public interface QrPadding {
        public static final int NOT_SPECIFIED = -1;
    }

    public interface QrShape {
        public static final int CIRCLE = 1;
        public static final int DEFAULT = 0;
    }

    public Config() {
    }

    /**
     * The field order here must match writeToParcel exactly: five items, two flag bytes, padding,
     * rotation, the text item, then the shape. An item written as null reads back as null.
     */
    public Config(Parcel in) {
        this.eye = (EyeItem) in.readParcelable(EyeItem.class.getClassLoader());
        this.logo = (LogoItem) in.readParcelable(LogoItem.class.getClassLoader());
        this.foreground = (ForegroundItem) in.readParcelable(ForegroundItem.class.getClassLoader());
        this.background = (BackgroundItem) in.readParcelable(BackgroundItem.class.getClassLoader());
        this.qrPixel = (PixelItem) in.readParcelable(PixelItem.class.getClassLoader());
        this.symmetry = in.readByte() != 0;
        this.fourthEyeEnable = in.readByte() != 0;
        this.qrPadding = in.readFloat();
        this.rotation = in.readFloat();
        this.textItem = (TextItem) in.readParcelable(TextItem.class.getClassLoader());
        this.qrShape = in.readInt();
    }

    /**
     * Copies all eleven fields by hand. A field added later must be added here too, or every copy
     * will reset it to its default.
     */
    public Config(Config config) {
        this.eye = config.eye;
        this.logo = config.logo;
        this.foreground = config.foreground;
        this.background = config.background;
        this.qrPixel = config.qrPixel;
        this.qrShape = config.qrShape;
        this.symmetry = config.symmetry;
        this.qrPadding = config.qrPadding;
        this.fourthEyeEnable = config.fourthEyeEnable;
        this.rotation = config.rotation;
        this.textItem = config.textItem;
    }

    public EyeItem getEye() {
        return this.eye;
    }

    public LogoItem getLogo() {
        return this.logo;
    }

    public ForegroundItem getForeground() {
        return this.foreground;
    }

    public BackgroundItem getBackground() {
        return this.background;
    }

    public PixelItem getQrPixel() {
        return this.qrPixel;
    }

    public boolean isSymmetry() {
        return this.symmetry;
    }

    public float getQrPadding() {
        return this.qrPadding;
    }

    public boolean isFourthEyeEnable() {
        return this.fourthEyeEnable;
    }

    public float getRotation() {
        return this.rotation;
    }

    public TextItem getTextItem() {
        return this.textItem;
    }

    public void setTextItem(TextItem textItem) {
        this.textItem = textItem;
    }

    public int getQrShape() {
        return this.qrShape;
    }

    public void setEye(EyeItem eye) {
        this.eye = eye;
    }

    public void setLogo(LogoItem logoItem) {
        this.logo = logoItem;
    }

    public void setForeground(ForegroundItem foregroundItem) {
        this.foreground = foregroundItem;
    }

    public void setBackground(BackgroundItem backgroundItem) {
        this.background = backgroundItem;
    }

    public void setQrPixel(PixelItem qrPixel) {
        this.qrPixel = qrPixel;
    }

    public void setQrShape(int shape) {
        this.qrShape = shape;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Returns false when no background is set; otherwise it defers to BackgroundItem.isGif, which
     * also requires a non-empty image and type 2.
     */
    public boolean isGifBackground() {
        return this.background != null && this.background.isGif();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed through to each nested item, so every item sees the same write context.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.eye, flags);
        dest.writeParcelable(this.logo, flags);
        dest.writeParcelable(this.foreground, flags);
        dest.writeParcelable(this.background, flags);
        dest.writeParcelable(this.qrPixel, flags);
        dest.writeByte(this.symmetry ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fourthEyeEnable ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.qrPadding);
        dest.writeFloat(this.rotation);
        dest.writeParcelable(this.textItem, flags);
        dest.writeInt(this.qrShape);
    }

    /**
     * Refills an existing Config from a parcel in the same order as the Parcel constructor,
     * replacing every field.
     */
    public void readFromParcel(Parcel source) {
        this.eye = source.readParcelable(EyeItem.class.getClassLoader());
        this.logo = source.readParcelable(LogoItem.class.getClassLoader());
        this.foreground = source.readParcelable(ForegroundItem.class.getClassLoader());
        this.background = source.readParcelable(BackgroundItem.class.getClassLoader());
        this.qrPixel = source.readParcelable(PixelItem.class.getClassLoader());
        this.symmetry = source.readByte() != (byte) 0;
        this.fourthEyeEnable = source.readByte() != (byte) 0;
        this.qrPadding = source.readFloat();
        this.rotation = source.readFloat();
        this.textItem = source.readParcelable(TextItem.class.getClassLoader());
        this.qrShape = source.readInt();
    }

}
