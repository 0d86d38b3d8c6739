/*
 * Runs one of five deferred actions picked by kind, using untyped target and payload fields whose
 * types must match that kind. Kind 0 sets a BottomSheetBehavior state, kind 1 dispatches a
 * synchronous activity result, and kind 2 reports an IntentSender failure as a result. Kind 3 sets
 * a TextView typeface, and any higher kind forwards a navigation event to a CallbackProxy's
 * callback.
 */
package app.compat;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;

import browser.CallbackProxy;
import app.shared.AppSettings;

/**
 * Runnable that performs one of several deferred actions, selected by kind:
 * bottom-sheet settling, activity-result dispatch, intent-sender failure dispatch,
 * typeface update or a custom-tab navigation event.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int code;
    public final int kind;

    /**
     * Fits kinds 1, 2 and any higher kind; code is then the request code or the navigation event
     * passed on.
     */
    public DeferredTask(int code, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Here payload holds the view and target the typeface, the reverse of the kind 0 layout; run
     * casts them in exactly this order.
     */
    public DeferredTask(TextView textView, Typeface typeface, int style) {
        this.kind = 3;
        this.payload = textView;
        this.target = typeface;
        this.code = style;
    }

    /**
     * code is the bottom-sheet state applied when the task runs.
     */
    public DeferredTask(BottomSheetBehavior behavior, View child, int state) {
        this.kind = 0;
        this.target = behavior;
        this.payload = child;
        this.code = state;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((BottomSheetBehavior<?> ) this.target).setState(this.code);
                break;
            case 1: {
                // payload is a SynchronousResult whose value is the result to deliver; it is cast to
                // Serializable before it is used.
                final Serializable serializable = (Serializable) ((androidx.activity.result.contract.ActivityResultContract.SynchronousResult) this.payload).getValue();
                ((ActivityResultRegistry) this.target).dispatchResult(this.code, serializable);
                break;
            }
            // Result code 0 is Activity.RESULT_CANCELED; the exception travels in the extra so the
            // intent-sender contract can report the failed send.
            case 2:
                ((ActivityResultRegistry) this.target).dispatchResult(
                    this.code,
                    0,
                    new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.payload)
                );
                break;
            case 3:
                ((TextView) this.payload).setTypeface((android.graphics.Typeface) this.target, this.code);
                break;
            // payload may be null, since casting null to Bundle succeeds.
            default:
                ((CallbackProxy) this.target).callback.onNavigationEvent(this.code, (android.os.Bundle) this.payload);
        }
    }
}
