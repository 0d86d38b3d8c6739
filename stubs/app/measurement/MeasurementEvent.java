// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class MeasurementEvent {
    public final String name;
    public final ParamsWrapper params;
    public final String origin;
    public final long timestamp;

    public MeasurementEvent(String name, ParamsWrapper params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
