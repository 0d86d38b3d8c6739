// zxing's CharacterSetECI as the app's merged QR decoder uses it.
package barcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;

public final class CharsetEci {
    public final Charset charset;

    private CharsetEci(Charset charset) {
        this.charset = charset;
    }

    public static CharsetEci forValue(int value) throws FormatException {
        CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
        return eci == null ? null : new CharsetEci(eci.getCharset());
    }
}
