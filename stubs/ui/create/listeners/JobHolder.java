// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package ui.create.listeners;

import android.app.Service;

public class JobHolder {
    public Service service;
}
