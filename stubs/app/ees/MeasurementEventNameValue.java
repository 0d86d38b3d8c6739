// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.ees;

import java.util.ArrayList;

public class MeasurementEventNameValue {
    public Object original;
    public Object edited;
    public final ArrayList created = new ArrayList();
}
