// zxing's QRCodeDecoderMetaData: marks a result read from the mirrored symbol.
package qrcode;

public final class QrMirrorMetadata {
}
