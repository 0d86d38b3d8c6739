package zoom;

/** Told the new zoom level (ZoomOrLoadTask kind 1). */
public interface ZoomListener {
    void onZoomChanged(int zoom);
}
