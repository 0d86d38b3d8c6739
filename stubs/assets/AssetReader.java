// Stand-in for the app's reader of its encrypted template assets: their key comes from a native library that is not here, so nothing is decoded; the read fails and the caller's catch runs.
package assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetReader {
    public static String readAsset(Context context, String path, String algorithm, String transformation, String key, String iv) throws IOException {
        try (InputStream is = context.getAssets().open(path)) {
            throw new IOException("no key to read " + path);
        }
    }
}
