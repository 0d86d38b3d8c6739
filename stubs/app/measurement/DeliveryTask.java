// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import java.io.IOException;

public class DeliveryTask implements Runnable {
    public Object task;
    public int errorCode;
    public IOException error;
    public byte[] responseBody;

    public DeliveryTask(int kind) {
    }

    public void run() {
    }
}
