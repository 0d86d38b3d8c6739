// Stand-in: Play services AppSet id (the app sets it as a task result; nothing reads it back).
package com.google.android.gms.appset;

public class AppSetIdInfo {
    /**
     * The id and scope are dropped here, unlike Play services, which keeps them for getId and
     * getScope.
     */
    public AppSetIdInfo(String id, int scope) {
    }
}
