package h4;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/** zxing's Result with the public fields R8 left the code reading; result is the zxing one. */
public class DecodeCallback {
    public final Result result;
    public final String text;
    public final byte[] rawBytes;
    public final BarcodeFormat format;
    public final Map<ResultMetadataType, Object> metadata;

    /**
     * Every field is read from the Result once, here.
     */
    public DecodeCallback(Result result) {
        this.result = result;
        text = result.getText();
        // zxing leaves this null when a format has no raw bytes.
        rawBytes = result.getRawBytes();
        format = result.getBarcodeFormat();
        // zxing leaves this null when no metadata was recorded.
        metadata = result.getResultMetadata();
    }
}
