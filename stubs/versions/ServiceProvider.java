// Stand-in: Firebase / Play services component internal, R8 name.
package versions;

import android.content.Context;

import dependencies.DependencyInfo;

public interface ServiceProvider {
    DependencyInfo checkVersion(Context context, String apiName, VersionProvider versionProvider);
}
