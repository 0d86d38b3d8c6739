// Stand-in: Firebase / Play services component internal, R8 name.
package versions;

import android.content.Context;

public interface VersionProvider {
    int getLocalVersion(Context context, String apiName);

    int getRemoteVersion(Context context, String apiName, boolean remote);
}
