// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class NetworkManager {
    public void checkConnectivity() {
    }

    public void submit(Runnable task) {
    }
}
