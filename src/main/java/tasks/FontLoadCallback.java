/*
 * Bridges font loading to an EmojiCompat loader callback: success unwraps the MetadataRepo from
 * EmojiFontData, failure passes the throwable on, and mapFile memory-maps a font URI.
 */
package tasks;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.EmojiCompat;

import java.nio.MappedByteBuffer;

import store.EmojiFontData;

/** EmojiCompat's metadata loader callback, with TypefaceCompatUtil's font file mapping. */
public final class FontLoadCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontLoadCallback(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // No cancellation signal is passed, so the mapping cannot be cancelled; the result is cast
        // to MappedByteBuffer.
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }

    public void onLoaded(EmojiFontData data) {
        callback.onLoaded(data.repo);
    }

    public void onFailed(Throwable throwable) {
        callback.onFailed(throwable);
    }
}
