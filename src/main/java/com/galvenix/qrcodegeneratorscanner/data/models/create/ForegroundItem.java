/*
 * Describes a fill for QR code drawing: a solid color, a gradient built from hex color strings and
 * an angle, or an image from app assets or a file. buildDrawable turns the type into a drawable
 * kept in the inherited drawable field, passing image types to the base class. buildBitmapFromPath
 * loads the image and scales it to a square for a given bound. Colors, angle and the inherited
 * type, image and premium flag travel through a Parcel in one order shared by writeToParcel, the
 * Parcel constructor and readFromParcel.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ForegroundItem extends BaseCustomizeItem {

    public static final Parcelable.Creator<ForegroundItem> CREATOR = new Parcelable.Creator<ForegroundItem>() {
        public ForegroundItem createFromParcel(Parcel source) {
            return new ForegroundItem(source);
        }

        public ForegroundItem[] newArray(int size) {
            return new ForegroundItem[size];
        }
    };
    private List<String> colors = new ArrayList();
    private int angle;

    /**
     * Codes that buildDrawable and buildBitmapFromPath compare getType() against.
     */
    public interface Type {
        int CUSTOM = -1;
        int RADIAL = 3;
        int LINEAR = 1;
        int SOLID = 0;
        int SWEEP = 2;
        int IMAGE = 4;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.colors);
        dest.writeInt(this.angle);
        dest.writeInt(this.type);
        dest.writeString(this.image);
        dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
    }

    public ForegroundItem() {
    }

    /**
     * Reads in writeToParcel order: color list, angle, then the inherited type, image and premium
     * flag.
     */
    public ForegroundItem(Parcel in) {
        this.colors = in.createStringArrayList();
        this.angle = in.readInt();
        this.type = in.readInt();
        this.image = in.readString();
        this.isPremium = in.readByte() != 0;
    }

    /**
     * SOLID uses the first color, LINEAR maps the angle to a gradient orientation, RADIAL and
     * SWEEP build centered gradients, and IMAGE defers to the base class.
     */
    public void buildDrawable(Context context, String typePath, boolean drawFullImage) {
        if (getType() == 0) {
            // An empty color list gives a fixed fallback color instead of reading index 0.
            if (this.colors.size() == 0) {
                this.drawable = new ColorDrawable(-16777216);
                return;
            }
            this.drawable = new ColorDrawable(Color.parseColor(this.colors.get(0)));
        } else if (getType() == 4) {
            super.buildDrawable(context, typePath, drawFullImage);
        } else if (getType() == 1) {
            // Only these multiples of 45 match, with 0 and 360 both giving right to left; any
            // other angle, such as 30, leaves the previous drawable in place.
            int angle = this.angle;
            if (angle == 0 || angle == 360) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, getColorArrayAsInt());
            } else if (angle == 45) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, getColorArrayAsInt());
            } else if (angle == 90) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, getColorArrayAsInt());
            } else if (angle == 135) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, getColorArrayAsInt());
            } else if (angle == 180) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, getColorArrayAsInt());
            } else if (angle == 225) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, getColorArrayAsInt());
            } else if (angle == 315) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, getColorArrayAsInt());
            } else if (angle == 270) {
                this.drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, getColorArrayAsInt());
            }
        } else if (getType() == 3) {
            // Gradient type 1 is GradientDrawable's radial mode, with a 65 pixel radius centered
            // in the bounds; type 2 below is the sweep mode.
            this.drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, getColorArrayAsInt());
            ((GradientDrawable) this.drawable).setGradientType(1);
            ((GradientDrawable) this.drawable).setGradientRadius(65.0f);
            ((GradientDrawable) this.drawable).setGradientCenter(0.5f, 0.5f);
        } else if (getType() == 2) {
            this.drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, getColorArrayAsInt());
            ((GradientDrawable) this.drawable).setGradientType(2);
            ((GradientDrawable) this.drawable).setGradientCenter(0.5f, 0.5f);
        }
    }

    public int getAngle() {
        return this.angle;
    }

    /**
     * Color.parseColor takes strings such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on one it cannot parse, so one bad entry aborts the whole array.
     */
    public int[] getColorArrayAsInt() {
        int[] colorInt = new int[this.colors.size()];
        for (int i = 0; i < this.colors.size(); i++) {
            colorInt[i] = Color.parseColor(this.colors.get(i));
        }
        return colorInt;
    }

    public List<String> getColors() {
        return this.colors;
    }

    public String getImageWithFullPath() {
        return "foreground/resource/" + getImage();
    }

    public int getType() {
        return super.getType();
    }

    public void readFromParcel(Parcel in) {
        this.colors = in.createStringArrayList();
        this.angle = in.readInt();
        this.type = in.readInt();
        this.image = in.readString();
        this.isPremium = in.readByte() != 0;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean hasForegroundImage() {
        return isImagePathExists();
    }


    /**
     * A CUSTOM type reads the image as a file path; every other type reads it from assets under
     * foreground/resource/. The decoded bitmap is scaled to a square whose side is the smaller of
     * bound.right and bound.bottom, so right 400 and bottom 300 give 300 by 300. Returns null when
     * there is no image or decoding fails.
     */
    public Bitmap buildBitmapFromPath(Context context, Rect bound) {
        Bitmap bitmapData = null;
        if (hasForegroundImage()) {
            if (getType() == -1) {
                String pathFile = getImage();
                if (!TextUtils.isEmpty(pathFile)) {
                    bitmapData = BitmapFactory.decodeFile(pathFile);
                }
            } else {
                String pathFile = getImageWithFullPath();
                if (!TextUtils.isEmpty(pathFile)) {
                    AssetManager assetManager = context.getAssets();
                    InputStream inputStream = null;
                    try {
                        inputStream = assetManager.open(pathFile);
                        bitmapData = BitmapFactory.decodeStream(inputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (null != bitmapData) {
                int size = Math.min(bound.right, bound.bottom);
                return Bitmap.createScaledBitmap(bitmapData, size, size, true);
            }
        }
        return bitmapData;
    }

    public int describeContents() {
        return 0;
    }
}
