// QR styling engine stand-in: error-correction levels; Auto takes H with a logo, else L.
package options;

public enum ErrorCorrectionLevel {
    Auto(null),
    Low(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.L),
    Medium(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M),
    MediumHigh(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.Q),
    High(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);

    public final com.google.zxing.qrcode.decoder.ErrorCorrectionLevel level;

    ErrorCorrectionLevel(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel level) {
        this.level = level;
    }
}
