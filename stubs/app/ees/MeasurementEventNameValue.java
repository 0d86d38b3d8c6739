// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.ees;

import java.util.ArrayList;

public class MeasurementEventNameValue {
    public Object original;
    public Object edited;
    public final ArrayList created = new ArrayList();
}
