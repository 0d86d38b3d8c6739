// Photo-editor piece the first commit lacks (the served photoeditor 3.0.2 would clash with the first commit's own ja.burhanrashid52.photoeditor copy): told when a sticker is touched.
package editor;

public interface StickerListener {
}
