// zxing's QR Version with the public fields the app's merged QR decoder reads.
package qrcode;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import ecctables.EcBlockSet;

public final class QrVersion {
    public final Version version;
    public final int number;
    public final int[] alignmentCenters;
    public final int totalCodewords;
    public final EcBlockSet[] ecBlocksByLevel = new EcBlockSet[4];

    public QrVersion(Version version) {
        this.version = version;
        number = version.getVersionNumber();
        alignmentCenters = version.getAlignmentPatternCenters();
        totalCodewords = version.getTotalCodewords();
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            ecBlocksByLevel[level.ordinal()] = new EcBlockSet(version.getECBlocksForLevel(level));
        }
    }
}
