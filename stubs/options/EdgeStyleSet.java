// QR styling engine stand-in: backing of the corner eyes, alignment patterns and timing lines, and its opacity.
package options;

public final class EdgeStyleSet {
    public final EdgeStyle eyes, alignment, timing;
    public final float alpha;

    public EdgeStyleSet(EdgeStyle eyes, EdgeStyle alignment, EdgeStyle timing, float alpha) {
        this.eyes = eyes;
        this.alignment = alignment;
        this.timing = timing;
        this.alpha = alpha;
    }
}
