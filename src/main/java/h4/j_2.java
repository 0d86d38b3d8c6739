package h4;

import com.google.zxing.Result;

/** zxing's Result under R8's name, as the scanner hands it on. */
public final class j_2 extends DecodeCallback {
    /**
     * Adds nothing. DecodeCallback copies every field from the Result.
     */
    public j_2(Result result) {
        super(result);
    }
}
