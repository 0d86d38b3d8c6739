// zxing's QR ErrorCorrectionLevel for the app's merged QR decoder (same order).
package qrcode;

public enum QrErrorLevel {
    L, M, Q, H
}
