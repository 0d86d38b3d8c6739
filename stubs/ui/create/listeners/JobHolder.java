// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package ui.create.listeners;

import android.app.Service;

public class JobHolder {
    public Service service;
}
