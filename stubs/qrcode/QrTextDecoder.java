// zxing's QR DecodedBitStreamParser segment readers (private there) for the app's merged QR decoder, reached through reflection.
package qrcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

import barcode.CharsetEci;
import bits.BitReader;

public final class QrTextDecoder {
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    public static void decodeHanziSegment(BitReader bits, StringBuilder result, int count) throws FormatException {
        call("decodeHanziSegment", new Class[]{BitSource.class, StringBuilder.class, int.class}, bits.source, result, count);
    }

    public static void decodeByteSegment(BitReader bits, StringBuilder result, int count, CharsetEci eci, Collection segments, Map hints) throws FormatException {
        call("decodeByteSegment", new Class[]{BitSource.class, StringBuilder.class, int.class, CharacterSetECI.class, Collection.class, Map.class},
                bits.source, result, count, eci == null ? null : CharacterSetECI.getCharacterSetECI(eci.charset), segments, hints);
    }

    public static void decodeAlphanumericSegment(BitReader bits, StringBuilder result, int count, boolean fnc1InEffect) throws FormatException {
        call("decodeAlphanumericSegment", new Class[]{BitSource.class, StringBuilder.class, int.class, boolean.class}, bits.source, result, count, fnc1InEffect);
    }

    public static void decodeNumericSegment(BitReader bits, StringBuilder result, int count) throws FormatException {
        call("decodeNumericSegment", new Class[]{BitSource.class, StringBuilder.class, int.class}, bits.source, result, count);
    }

    /**
     * zxing's parser throws its exceptions straight from the method. Here the reflective call
     * unwraps a FormatException and rethrows it, rethrows a RuntimeException as it is, and wraps
     * any other failure or lookup error in IllegalStateException.
     */
    private static void call(String name, Class<?>[] types, Object... args) throws FormatException {
        try {
            Method method = Class.forName("com.google.zxing.qrcode.decoder.DecodedBitStreamParser").getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof FormatException) {
                throw (FormatException) e.getCause();
            }
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
