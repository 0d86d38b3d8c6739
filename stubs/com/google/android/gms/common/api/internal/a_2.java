// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.common.api.internal;

public class a_2 {
}
