/*
 * Receives each Intent the observed data emits, logs its "id" extra (0 when absent) under the tag
 * Data, then passes the Intent to the fragment's U.
 */
package app.ui.main;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

public final class IntentObserver implements Observer {

    public final TypeListFragment fragment;

    public IntentObserver(TypeListFragment typeListFragment) {
        this.fragment = typeListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Intent intent = (Intent) obj;
        Log.d("Data", intent.getIntExtra("id", 0) + "");
        this.fragment.U(intent);
    }
}
