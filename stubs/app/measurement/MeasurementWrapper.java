// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class MeasurementWrapper {
    public MeasurementImpl impl;

    public void storeEvent(MeasurementEvent event, AppMetadata metadata) {
    }
}
