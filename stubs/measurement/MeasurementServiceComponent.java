// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package measurement;

public class MeasurementServiceComponent extends MeasurementComponent {
    public MeasurementServiceComponent(MeasurementRuntime runtime) {
        super(runtime);
    }
}
