// QR styling engine stand-in: one gradient colour at an offset from 0 to 1.
package gradient;

import java.util.List;

public final class ColorStop {
    public final float offset;
    public final int color;

    public ColorStop(float offset, int color) {
        this.offset = offset;
        this.color = color;
    }

    public static int[] colors(List<ColorStop> stops) {
        int[] colors = new int[stops.size()];
        for (int i = 0; i < colors.length; i++) colors[i] = stops.get(i).color;
        return colors;
    }

    public static float[] offsets(List<ColorStop> stops) {
        float[] offsets = new float[stops.size()];
        for (int i = 0; i < offsets.length; i++) offsets[i] = stops.get(i).offset;
        return offsets;
    }
}
