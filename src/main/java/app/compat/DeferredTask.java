package app.compat;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.g_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;

import browser.CallbackProxy;
import settings.AppSettings;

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
     * The meaning of target, payload and code depends on kind; run casts them without checks, so a
     * mismatch throws ClassCastException.
     */
    public DeferredTask(int code, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * The typeface goes in target and the view in payload, the reverse of the bottom-sheet
     * constructor.
     */
    public DeferredTask(TextView textView, Typeface typeface, int style) {
        this.kind = 3;
        this.payload = textView;
        this.target = typeface;
        this.code = style;
    }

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
                ((BottomSheetBehavior<?> ) this.target).K((View) this.payload, this.code, false);
                break;
            case 1: {
                // payload is an AppSettings whose value is the result to deliver; it is cast to
                // Serializable before it is used.
                final Serializable serializable = (Serializable) ((AppSettings) this.payload).value;
                final String key = (String) ((g_2) this.target).a.get(this.code);
                // An unknown request code has no key, and the result is dropped silently.
                if (key != null) {
                    final androidx.activity.result.e_2 callbackHolder = (androidx.activity.result.e_2) ((g_2) this.target).e.get(key);
                    if ((callbackHolder != null) && (callbackHolder.a != null)) {
                        // The result reaches the callback only if the key was still pending, so a
                        // second delivery for the same key is ignored.
                        if (((g_2) this.target).d.remove(key)) {
                            callbackHolder.a.e(serializable);
                        }
                    } else {
                        ((g_2) this.target).g.remove(key);
                        ((g_2) this.target).f.put(key, serializable);
                    }
                }
                break;
            }
            case 2:
                ((g_2) this.target).a(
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
            // Any kind above 3 falls through to the navigation-event callback.
            default:
                ((CallbackProxy) this.target).callback.onNavigationEvent(this.code, (android.os.Bundle) this.payload);
        }
    }
}
