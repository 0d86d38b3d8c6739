// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public enum v0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
