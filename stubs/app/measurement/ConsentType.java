// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
