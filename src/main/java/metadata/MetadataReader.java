package metadata;

import java.nio.ByteBuffer;

/** The emoji metadata source: the mapped font file, read by MetadataRepo. */
public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer fontFile) {
        // A duplicate shares the bytes but has its own position and limit, so reading never moves
        // the caller's buffer.
        return fontFile.duplicate();
    }
}
