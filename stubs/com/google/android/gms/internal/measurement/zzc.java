// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package com.google.android.gms.internal.measurement;

public class zzc extends Exception {
}
