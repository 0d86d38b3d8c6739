// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package measurement;

public class MeasurementComponent {
    public final MeasurementRuntime runtime;

    public MeasurementComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public Logger getLogger() {
        return runtime.logger;
    }
}
