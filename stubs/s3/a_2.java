// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package s3;

import android.os.Bundle;

public interface a_2 {
    void i(Bundle bundle);
}
