// Stand-in: Firebase / Play services component internal, R8 name.
package dependencies;

public class DependencyInfo {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
