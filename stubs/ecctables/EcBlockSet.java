// zxing's Version.ECBlocks for the app's merged QR decoder.
package ecctables;

import com.google.zxing.qrcode.decoder.Version;

import ecc.EcBlockGroup;

public final class EcBlockSet {
    public final int ecCodewordsPerBlock;
    public final EcBlockGroup[] groups;

    public EcBlockSet(Version.ECBlocks blocks) {
        ecCodewordsPerBlock = blocks.getECCodewordsPerBlock();
        Version.ECB[] ecb = blocks.getECBlocks();
        groups = new EcBlockGroup[ecb.length];
        for (int i = 0; i < ecb.length; i++) {
            groups[i] = new EcBlockGroup(ecb[i]);
        }
    }
}
