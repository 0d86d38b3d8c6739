/*
 * Describes a QR code eye as a ball shape and a frame shape, each with its own ForegroundItem fill
 * and corner values, plus a symmetry flag. Corner getters substitute fixed defaults whenever the
 * stored value is zero or negative, so unset fields still give usable geometry. Instances move
 * between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order: eye fields first, then the inherited type, image and
 * premium flag.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.os.Parcel;
import android.os.Parcelable;

public class EyeItem extends BaseCustomizeItem {

    /**
     * Rebuilds instances through the Parcel constructor, which reads in the order writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<EyeItem> CREATOR = new Parcelable.Creator<EyeItem>() {
        public EyeItem createFromParcel(Parcel source) {
            return new EyeItem(source);
        }

        public EyeItem[] newArray(int size) {
            return new EyeItem[size];
        }
    };
    private int ballType = 0;
    private int frameType = 0;
    private ForegroundItem frameForeground;
    private ForegroundItem ballForeground;
    private float roundCornerFrame;
    private float roundCornerBall;
    private float frameCornerInner;
    private float frameCornerOuter;
    /**
     * Starts true; the parcel stores it as one byte, 1 for true and 0 for false.
     */
    private boolean symmetry = true;

    public EyeItem() {
    }

    /**
     * The two ForegroundItem fields are assigned by reference, so both eyes share the same
     * foreground objects and a change to one shows in the other.
     */
    public EyeItem(EyeItem eyeItem) {
        this.ballType = eyeItem.ballType;
        this.frameType = eyeItem.frameType;
        this.frameForeground = eyeItem.frameForeground;
        this.ballForeground = eyeItem.ballForeground;
        this.roundCornerFrame = eyeItem.roundCornerFrame;
        this.roundCornerBall = eyeItem.roundCornerBall;
        this.frameCornerInner = eyeItem.frameCornerInner;
        this.frameCornerOuter = eyeItem.frameCornerOuter;
        this.symmetry = eyeItem.symmetry;
    }

    /**
     * Reads must mirror writeToParcel exactly; swapping any two would shift every later value, for
     * example putting a frame corner into the ball corner.
     */
    public EyeItem(Parcel in) {
        this.ballType = in.readInt();
        this.frameType = in.readInt();
        this.frameForeground = in.readParcelable(ForegroundItem.class.getClassLoader());
        this.ballForeground = in.readParcelable(ForegroundItem.class.getClassLoader());
        this.symmetry = in.readByte() != 0;
        this.roundCornerFrame = in.readFloat();
        this.roundCornerBall = in.readFloat();
        this.frameCornerInner = in.readFloat();
        this.frameCornerOuter = in.readFloat();
        this.type = in.readInt();
        this.image = in.readString();
        this.isPremium = in.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }

    public ForegroundItem getBallForeground() {
        return ballForeground;
    }

    public int getBallType() {
        return ballType;
    }

    public float getFrameCornerInner() {
        // An inner corner of 0 gives 0.5, while a stored 0.8 is returned as is; the outer corner
        // below works the same way with 0.3.
        return this.frameCornerInner <= 0.0f ? 0.5f : this.frameCornerInner;
    }

    public float getFrameCornerOuter() {
        return this.frameCornerOuter <= 0.0f ? 0.3f : this.frameCornerOuter;
    }

    public ForegroundItem getFrameForeground() {
        return frameForeground;
    }

    public int getFrameType() {
        return frameType;
    }

    public float getRoundCornerBall() {
        // Zero or below means unset and gives 0.22, so a stored 0.0 returns 0.22 and 0.35 returns
        // 0.35.
        float corner = 0.22f;
        if (this.roundCornerBall > 0.0f) {
            corner = this.roundCornerBall;
        }
        return corner;
    }

    public float getRoundCornerFrame() {
        float corner = 0.22f;
        if (this.roundCornerFrame > 0.0f) {
            corner = this.roundCornerFrame;
        }
        return corner;
    }

    public boolean isSymmetry() {
        return symmetry;
    }

    public void readFromParcel(Parcel in) {
        this.ballType = in.readInt();
        this.frameType = in.readInt();
        this.frameForeground = in.readParcelable(ForegroundItem.class.getClassLoader());
        this.ballForeground = in.readParcelable(ForegroundItem.class.getClassLoader());
        this.symmetry = in.readByte() != 0;
        this.roundCornerFrame = in.readFloat();
        this.roundCornerBall = in.readFloat();
        this.frameCornerInner = in.readFloat();
        this.frameCornerOuter = in.readFloat();
        this.type = in.readInt();
        this.image = in.readString();
        this.isPremium = in.readByte() != 0;
    }

    public void setBallForeground(ForegroundItem foregroundItem) {
        this.ballForeground = foregroundItem;
    }

    public void setBallType(int type) {
        this.ballType = type;
    }

    public void setFrameForeground(ForegroundItem foregroundItem) {
        this.frameForeground = foregroundItem;
    }

    /**
     * Writes the raw fields, not the getter defaults, so an unset corner travels as 0 and the
     * getters apply the default again after reading.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ballType);
        dest.writeInt(this.frameType);
        dest.writeParcelable(this.frameForeground, flags);
        dest.writeParcelable(this.ballForeground, flags);
        dest.writeByte(this.symmetry ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.roundCornerFrame);
        dest.writeFloat(this.roundCornerBall);
        dest.writeFloat(this.frameCornerInner);
        dest.writeFloat(this.frameCornerOuter);
        dest.writeInt(this.type);
        dest.writeString(this.image);
        dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
    }
}
