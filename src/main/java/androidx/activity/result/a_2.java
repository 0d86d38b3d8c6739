package androidx.activity.result;

import android.content.Intent;

/** ActivityResult as R8 shrank it: a = result code, b = data. */
public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(ActivityResult result) {
        // Copies the code and the Intent reference once, at construction.
        a = result.getResultCode();
        b = result.getData();
    }
}
