// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import java.io.IOException;

public class DeliveryTask implements Runnable {
    public final int kind;
    public Object task;
    public int errorCode;
    public IOException error;
    public byte[] responseBody;

    public DeliveryTask(int kind) {
        this.kind = kind;
    }

    public void run() {
    }
}
