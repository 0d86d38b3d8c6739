// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
