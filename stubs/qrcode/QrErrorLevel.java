// zxing's QR ErrorCorrectionLevel for the app's merged QR decoder (same order; FOR_BITS maps the format bits).
package qrcode;

public enum QrErrorLevel {
    L, M, Q, H;

    static final QrErrorLevel[] FOR_BITS = {M, L, H, Q};
}
