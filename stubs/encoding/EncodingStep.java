// zxing's Data Matrix MinimalEncoder.Edge (private there; mode is its Mode ordinal + 1), handing on to a real Edge through reflection.
package encoding;

import com.google.zxing.datamatrix.encoder.MinimalEncoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class EncodingStep {
    public final EncoderInput input;
    public final int mode;
    public final int fromPosition;
    public final int characterLength;
    public final EncodingStep previous;
    private final Object edge;

    public EncodingStep(EncoderInput input, int mode, int fromPosition, int characterLength, EncodingStep previous) {
        this.input = input;
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.characterLength = characterLength;
        this.previous = previous;
        Class<?> modes = type("Mode");
        edge = make("Edge", new Class[]{type("Input"), modes, int.class, int.class, type("Edge")},
                input.edgeInput, modes.getEnumConstants()[mode - 1], fromPosition, characterLength, previous == null ? null : previous.edge);
    }

    public int endMode() {
        return ((Enum<?>) call("getEndMode", new Class[0])).ordinal() + 1;
    }

    public byte[] packTriplets(int fnc1, boolean c40) {
        return (byte[]) call("getC40Words", new Class[]{boolean.class, int.class}, c40, fnc1);
    }

    public int symbolCapacity(int minimum) {
        return (Integer) call("getMinSymbolSize", new Class[]{int.class}, minimum);
    }

    public static void writeTriplet(byte[] bytes, int offset, int c1, int c2, int c3) {
        int value = 1600 * c1 + 40 * c2 + c3 + 1;
        bytes[offset] = (byte) (value / 256);
        bytes[offset + 1] = (byte) (value % 256);
    }

    public static int x12Value(char c) {
        return c == 13 ? 0 : c == 42 ? 1 : c == 62 ? 2 : c == 32 ? 3 : c >= 48 && c <= 57 ? c - 44 : c >= 65 && c <= 90 ? c - 51 : c;
    }

    static Object make(String name, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = type(name).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = edge.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(edge, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(MinimalEncoder.class.getName() + "$" + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
