// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.common;

import java.util.concurrent.atomic.AtomicInteger;

public class SendCounter {
    public final AtomicInteger count = new AtomicInteger();
}
