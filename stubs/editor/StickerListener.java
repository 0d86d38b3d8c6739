// Photo-editor piece the first commit lacks (PhotoEditor library not served): told when a sticker is touched.
package editor;

public interface StickerListener {
}
