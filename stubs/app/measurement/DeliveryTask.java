// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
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
