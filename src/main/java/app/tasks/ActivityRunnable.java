/*
 * Runs one of many deferred UI and background actions, chosen by kind, against the single target
 * object given at construction. Each branch casts that target to the type it expects, so a kind
 * must be paired with a target of the matching type or run fails with ClassCastException. The tip
 * rotation and auto-scroll branches re-post the same instance to keep a loop going, so the target
 * must stay usable while it is scheduled. The invalidation-tracker branch calls
 * fetchInvalidatedTableIds, which reads the same target.
 */
package app.tasks;

import Y0.q_2;
import Y0.r_2;

import a0.W_2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.z_2;

import b5.p_2;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;
import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import db.InvalidationTracker;

import g.L_2;
import g.x_2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import l.m_2;

import m.r0_2;

import w3.k0_2;

import x0.u;

import z2.v1_2;

public final class ActivityRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 28 have their own case, and any other value, such as
     * the 29 set by the (r_2, boolean) constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 13 and keeps only the token; the action argument is not stored.
     */
    public ActivityRunnable(j_2 action, Y0.j_2 loginToken) {
        this.kind = 13;
        this.target = loginToken;
    }

    /**
     * Fixes kind at 29, which run sends to its default branch; that branch calls G on the d field
     * of the stored action. The boolean is not kept.
     */
    public ActivityRunnable(r_2 action, boolean newState) {
        this.kind = 29;
        this.target = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 0:
                QRCodeView qrCodeView = (QRCodeView) obj;
                // While tipsActive is true this same runnable re-posts itself every 4500 ms.
                // Clearing tipsActive ends the loop at the next run without removing anything from
                // the handler.
                if (qrCodeView.tipsActive) {
                    ((TextView) qrCodeView.binding.tipText).setVisibility(View.VISIBLE);
                    ((TextView) qrCodeView.binding.tipText).setText(QRCodeView.nextTip(qrCodeView));
                    qrCodeView.tipHandler.postDelayed(this, 4500L);
                    return;
                }
                return;
            case 1:
                // The read lock is held across the whole check and released in the finally block
                // below on every path, including the early returns inside the try.
                Lock closeLock = ((InvalidationTracker) obj).database.lock.readLock();
                m5.g_2.d(closeLock, "readWriteLock.readLock()");
                closeLock.lock();
                Set invalidatedTableIds;
                try {
                    // Work goes ahead only when initialization succeeds and a refresh is pending.
                    // compareAndSet clears the flag atomically, so two concurrent runs cannot both
                    // handle the same request.
                    if (((InvalidationTracker) obj).ensureInitialization() && ((InvalidationTracker) obj).pendingRefresh.compareAndSet(true, false)) {
                        // A read-only database is skipped, and the pending flag has already been
                        // cleared by this point.
                        if (((InvalidationTracker) obj).database.getOpenHelper().getWritableDatabase().isReadOnly()) {
                            return;
                        }
                        framework.SqliteDatabase writableDatabase = ((InvalidationTracker) obj).database.getOpenHelper().getWritableDatabase();
                        // The query runs inside a transaction whose end is in a finally block, so it
                        // is reached even when the query throws.
                        writableDatabase.release();
                        try {
                            invalidatedTableIds = fetchInvalidatedTableIds();
                            writableDatabase.checkpoint();
                        } finally {
                            writableDatabase.flushPending();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = p_2.a;
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTableIds = p_2.a;
                } finally {
                    closeLock.unlock();
                    ((InvalidationTracker) obj).getClass();
                }
                // Observers are notified only after the read lock is released, and only when at
                // least one id was found. Iteration holds the monitor of observers, so the map cannot
                // change during the loop.
                if (!invalidatedTableIds.isEmpty()) {
                    synchronized (((InvalidationTracker) obj).observers) {
                        Iterator observers = ((InvalidationTracker) obj).observers.entrySet().iterator();
                        while (observers.hasNext()) {
                            ((db.i) ((Map.Entry) observers.next()).getValue()).a(invalidatedTableIds);
                        }
                    }
                    return;
                }
                return;
            case 2:
                J2.h settleRunnable = (J2.h) obj;
                // Clears the posted marker first. If there is no drag helper or it is no longer
                // settling (f false), a sheet still in state 2 is moved to the target state b.
                // Otherwise a is called again with the same target.
                settleRunnable.c = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.e;
                j0.d_2 dragHelper = settleRunnable.d;
                if (dragHelper == null || !dragHelper.f()) {
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(settleRunnable.b);
                        return;
                    }
                    return;
                }
                settleRunnable.a(settleRunnable.b);
                return;
            case 3:
                Y0.i billingTask = (Y0.i) obj;
                // Ends a billing call. m(0) is called on the client, t records codes 24 and 6 with
                // the fixed result q_2.m, and that same result is handed to the task through a.
                Y0.c_2 billingClient = billingTask.b;
                billingClient.m(0);
                Y0.e_2 billingResult = q_2.m;
                billingClient.t(24, 6, billingResult);
                billingTask.a(billingResult);
                return;
            case 4:
                try {
                    ((ComponentActivity) obj).finishAfterTransition();
                    return;
                } catch (IllegalStateException e) {
                    // Only these two exceptions with these exact messages are swallowed. Any other
                    // IllegalStateException or NullPointerException is rethrown.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
            case 5:
                androidx.fragment.app.e_2 viewTransition = (androidx.fragment.app.e_2) obj;
                viewTransition.b.endViewTransition(viewTransition.c);
                viewTransition.d.d();
                return;
            case 6:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) obj;
                dialogFragment.onDismiss(dialogFragment.requireDialog());
                return;
            case 7:
                ((androidx.fragment.app.FragmentManager) obj).executePendingTransactions();
                return;
            case 8:
                Object pendingData;
                // Takes the pending value and resets the slot to the z_2.k marker while holding
                // the lock on a. It then calls g outside the lock, so g never runs while that
                // monitor is held.
                synchronized (((z_2) obj).a) {
                    pendingData = ((z_2) obj).f;
                    ((z_2) obj).f = z_2.k;
                }
                ((z_2) obj).g(pendingData);
                return;
            case 9:
                androidx.viewpager2.adapter.c_2 fragmentAdapter = (androidx.viewpager2.adapter.c_2) obj;
                // p is cleared before c runs.
                fragmentAdapter.p = false;
                fragmentAdapter.c();
                return;
            case 10:
                ((com.google.android.gms.common.api.internal.l_2) obj).h();
                return;
            case 11:
                j2.c_2 apiClient = ((com.google.android.gms.common.api.internal.l_2) ((T3.c_2) obj).b).e;
                // Disconnects the client through c, with a message built from its runtime class
                // name.
                apiClient.c(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 12:
                ((t_2) obj).k.m(new i2.b_2(4));
                return;
            case 13:
                throw null;
            case 14:
                View view = ((TextInputLayout) obj).findViewById(com.google.android.material.R.id.text_input_end_icon);
                // Performs a tap on the end icon, then jumps its drawables straight to their
                // current state.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 15:
                L_2 actionBar = (L_2) obj;
                x_2 windowCallback = actionBar.b;
                // The panel menu is rebuilt from scratch. w and v on the menu builder bracket the
                // rebuild, and v sits in finally so it runs even if a callback throws. If either
                // create or prepare returns false, the menu is left empty.
                Menu menu = actionBar.t();
                m_2 menuBuilder = menu instanceof m_2 ? (m_2) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 16:
                g0.g_2 autoScroller = (g0.g_2) obj;
                // Auto-scroll loop. It runs only while o is set and re-posts itself on each
                // animation frame.
                if (autoScroller.o) {
                    // On the first frame after m is set, the scroller's start time and last-delta
                    // time are reset to now, the stop time g to -1, and h to 0.5.
                    if (autoScroller.m) {
                        autoScroller.m = false;
                        g0.a_2 scroller = autoScroller.a;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.e = currentAnimationTimeMillis;
                        scroller.g = -1L;
                        scroller.f = currentAnimationTimeMillis;
                        scroller.h = 0.5f;
                    }
                    g0.a_2 checkScroller = autoScroller.a;
                    // The loop stops when a stop time g is set and its period i has passed since
                    // then, or when e returns false. Clearing o ends it without posting again.
                    if (checkScroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > checkScroller.g + checkScroller.i || !autoScroller.e()) {
                        autoScroller.o = false;
                        return;
                    }
                    // On the first frame after n is set, a single ACTION_CANCEL event (action 3)
                    // is sent to the view and then recycled.
                    if (autoScroller.n) {
                        autoScroller.n = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        autoScroller.c.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    g0.a_2 deltaScroller = autoScroller.a;
                    long startTime = deltaScroller.f;
                    // An f of 0 means the scroller was never started. The reset above sets f, so
                    // this case arises only when a scroller reaches here without that reset.
                    if (startTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float interpolated = deltaScroller.a(currentTime);
                    long elapsed = currentTime - deltaScroller.f;
                    deltaScroller.f = currentTime;
                    // Each frame scrolls by (4v − 4v²) × elapsed ms × d, where v is the
                    // interpolated value. For example, v = 0.5, 16 ms and d = 1 give 1 × 16 × 1 =
                    // 16 pixels. The int cast truncates any fraction.
                    float linearTerm = interpolated * 4.0f;
                    autoScroller.q.scrollListBy((int) ((((-4.0f) * interpolated * interpolated) + linearTerm) * ((float) elapsed) * deltaScroller.d));
                    WeakHashMap viewProperties = W_2.a;
                    autoScroller.c.postOnAnimation(this);
                    return;
                }
                return;
            case 17:
                ((j0.d_2) obj).n(0);
                return;
            case 18:
                ((r0_2) obj).l = null;
                ((r0_2) obj).drawableStateChanged();
                return;
            case 19:
                ((InputMethodManager) ((SearchView.SearchAutoComplete) obj).getContext().getSystemService("input_method")).showSoftInput((SearchView.SearchAutoComplete) obj, 0);
                return;
            case 20:
                ((Toolbar) obj).showOverflowMenu();
                return;
            case 21:
                UpgradeToProActivity upgradeToProActivity = (UpgradeToProActivity) obj;
                // Advances the pager by one page unless the user is touching it. The index is not
                // wrapped here.
                if (!upgradeToProActivity.isUserTouching) {
                    upgradeToProActivity.binding.viewPager.setCurrentItem(upgradeToProActivity.binding.viewPager.getCurrentItem() + 1);
                    return;
                }
                return;
            case 22:
                UpgradeToProActivitySale upgradeToProActivitySale = (UpgradeToProActivitySale) obj;
                // Same one-page advance as the branch above, for the sale screen's pager.
                if (!upgradeToProActivitySale.isUserTouching) {
                    upgradeToProActivitySale.binding.pager.setCurrentItem(upgradeToProActivitySale.binding.pager.getCurrentItem() + 1);
                    return;
                }
                return;
            case 23:
                t2.e_2 appSetIdStore = (t2.e_2) obj;
                long lastUsedTime = t2.e_2.p((Context) appSetIdStore.b).getLong("app_set_id_last_used_time", -1L);
                // the stored id expires 390 days after it was last used
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                // A missing timestamp (-1) never expires. Otherwise both the id and its timestamp
                // are removed, and each commit is checked separately, so one failing does not stop
                // the other.
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) appSetIdStore.b;
                    if (!t2.e_2.p(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // The package name is appended to the message; an empty name leaves only
                        // the prefix.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 24:
                ((ThreadLocal) ((f1.f_2) obj).d).set(Boolean.TRUE);
                return;
            case 25:
                CustomizeActivity customizeActivity = (CustomizeActivity) obj;
                float x = ((FrameLayout) customizeActivity.tipBinding.tipContainer).getX();
                float iconEnd = ((ImageView) customizeActivity.tipBinding.tipIcon).getX() + ((ImageView) customizeActivity.tipBinding.tipIcon).getWidth();
                // If the icon's right edge passes the container's x, right padding of that overlap
                // plus 20 px is set. For example, an icon at x 100 with width 50 ends at 150; with
                // the container at 120, the padding is 30 + 20 = 50.
                if (iconEnd > x) {
                    ((ImageView) customizeActivity.tipBinding.tipIcon).setPadding(0, 0, ((int) Math.abs(iconEnd - x)) + 20, 0);
                    return;
                }
                return;
            case 26:
                ((x0.c_2) obj).b0();
                return;
            case 27:
                ViewGroup container = ((x0.r_2) obj).getListView();
                // Passes the list view to its own focusableViewAvailable so it is offered as a
                // focus target.
                container.focusableViewAvailable(container);
                return;
            case 28:
                ((u) obj).d();
                return;
            default:
                ((v1_2) ((r_2) obj).d).G();
                return;
        }
    }

    /**
     * Collects column 0 of every room_table_modification_log row marked invalidated = 1 as
     * Integers. If any are found it runs cleanupStatement, which must be set. The target must be
     * an InvalidationTracker, and run calls this inside its transaction. On a read error the
     * cursor and the throwable are passed to k0_2.d before rethrowing; on success the cursor is
     * closed before the cleanup runs.
     */
    public final c5.i fetchInvalidatedTableIds() {
        c5.i tableIds = new c5.i();
        Cursor cursor = ((InvalidationTracker) this.target).database.query(db.PooledQuery.obtain(0, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } catch (Throwable th) {
            k0_2.d(cursor, th);
            throw th;
        }
        cursor.close();
        p2.a_2.b(tableIds);
        // With no rows found, the cleanup statement is neither checked nor run.
        if (!tableIds.a.isEmpty()) {
            if (((InvalidationTracker) this.target).cleanupStatement != null) {
                sqliteframework.SqliteStatementWrapper sqLiteStatement = ((InvalidationTracker) this.target).cleanupStatement;
                if (sqLiteStatement != null) {
                    sqLiteStatement.executeUpdateDelete();
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } else {
                throw new IllegalStateException("Required value was null.");
            }
        }
        return tableIds;
    }
}
