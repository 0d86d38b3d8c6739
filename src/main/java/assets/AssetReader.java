package assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a template asset. Only the plain form is shipped: the asset of the same name with ".json". */
public final class AssetReader {
    public static String readAsset(Context context, String path, String algorithm, String transformation, String key, String iv) throws IOException {
        try (InputStream is = context.getAssets().open(path + ".json")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        }
    }
}
