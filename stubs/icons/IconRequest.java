// QR styling engine stand-in: which pixel shape to build (icon id) and whether its path is cached.
package icons;

public final class IconRequest {
    public final int iconId;
    public final boolean cached;

    public IconRequest(int iconId, boolean cached) {
        this.iconId = iconId;
        this.cached = cached;
    }
}
