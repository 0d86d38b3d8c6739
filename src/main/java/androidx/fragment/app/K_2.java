/*
 * Adapts one of two stock activity-result contracts, picked once in the constructor by kind.
 * createIntent, parseResult and getSynchronousResult are passed to it unchanged.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** R8's merged activity-result contract: kind 2 = RequestPermission, 3 = StartActivityForResult. */
public final class K_2 extends ActivityResultContract {
    private final ActivityResultContract contract;

    public K_2(int kind) {
        // Only kind 2 selects RequestPermission, and every other value, not just 3, gets
        // StartActivityForResult.
        contract = kind == 2 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        // For RequestPermission this can return an immediate result when the permission is already
        // granted, so nothing is launched.
        return contract.getSynchronousResult(context, input);
    }
}
