package store;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/** emoji2's MetadataRepo built from a typeface and its font file. */
public final class EmojiFontData {
    public final MetadataRepo repo;

    public EmojiFontData(Typeface typeface, ByteBuffer metadata) throws IOException {
        // An IOException while reading the metadata reaches the caller, and no repo is built.
        repo = MetadataRepo.create(typeface, metadata);
    }
}
