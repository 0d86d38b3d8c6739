// zxing's QR DecodedBitStreamParser segment readers for the app's merged QR decoder.
package qrcode;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import barcode.CharsetEci;
import bits.BitReader;

public final class QrTextDecoder {
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    public static void decodeHanziSegment(BitReader bits, StringBuilder result, int count) throws FormatException {
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[2 * count];
        for (int offset = 0; count > 0; count--, offset += 2) {
            int twoBytes = bits.readBits(13);
            int assembled = (twoBytes / 0x060) << 8 | twoBytes % 0x060;
            assembled += assembled < 0x00A00 ? 0x0A1A1 : 0x0A6A1;
            buffer[offset] = (byte) (assembled >> 8);
            buffer[offset + 1] = (byte) assembled;
        }
        result.append(new String(buffer, StringUtils.GB2312_CHARSET));
    }

    public static void decodeByteSegment(BitReader bits, StringBuilder result, int count, CharsetEci eci, Collection segments, Map hints) throws FormatException {
        if (8 * count > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) bits.readBits(8);
        }
        Charset charset = eci == null ? StringUtils.guessCharset(bytes, (Map<DecodeHintType, ?>) hints) : eci.charset;
        result.append(new String(bytes, charset));
        segments.add(bytes);
    }

    public static void decodeAlphanumericSegment(BitReader bits, StringBuilder result, int count, boolean fnc1InEffect) throws FormatException {
        int start = result.length();
        for (; count > 1; count -= 2) {
            need(bits, 11);
            int nextTwo = bits.readBits(11);
            result.append(toChar(nextTwo / 45)).append(toChar(nextTwo % 45));
        }
        if (count == 1) {
            need(bits, 6);
            result.append(toChar(bits.readBits(6)));
        }
        if (fnc1InEffect) {
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    public static void decodeNumericSegment(BitReader bits, StringBuilder result, int count) throws FormatException {
        for (; count >= 3; count -= 3) {
            need(bits, 10);
            int digits = bits.readBits(10);
            if (digits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            result.append(toChar(digits / 100)).append(toChar(digits / 10 % 10)).append(toChar(digits % 10));
        }
        if (count > 0) {
            need(bits, count == 2 ? 7 : 4);
            int digits = bits.readBits(count == 2 ? 7 : 4);
            if (digits >= (count == 2 ? 100 : 10)) {
                throw FormatException.getFormatInstance();
            }
            if (count == 2) {
                result.append(toChar(digits / 10));
            }
            result.append(toChar(digits % 10));
        }
    }

    private static void need(BitReader bits, int count) throws FormatException {
        if (bits.available() < count) {
            throw FormatException.getFormatInstance();
        }
    }

    private static char toChar(int value) throws FormatException {
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC_CHARS[value];
    }
}
