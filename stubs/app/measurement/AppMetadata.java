// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class AppMetadata {
    public String appId;
    public String appName;
}
