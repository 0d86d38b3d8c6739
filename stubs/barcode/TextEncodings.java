// zxing's StringUtils charsets under the name the app's merged QR decoder uses.
package barcode;

import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;

public final class TextEncodings {
    public static final Charset shiftJis = StringUtils.SHIFT_JIS_CHARSET;
}
