// Stand-in for merged Kotlin/Compose helpers: clamp (coerceIn) and a packed ARGB long as a colour int.
package util;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }

    public static int colorFromLong(long argb) {
        return (int) argb;
    }
}
