/*
 * Builds a GifDrawable from a named asset. An asset that cannot be read throws IOException to the
 * caller.
 */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;

import java.io.IOException;

/** GifDrawable under R8's name. */
public class c_2 extends GifDrawable {
    public c_2(AssetManager assets, String assetName) throws IOException {
        super(assets, assetName);
    }
}
