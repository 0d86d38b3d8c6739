/*
 * Runs one of many small deferred actions, chosen by an integer id and applied to the one object
 * given at construction, so that a single Runnable type can be handed to anything that accepts a
 * Runnable. run() switches on the id, casts the object to the type that branch expects, does the
 * work and returns. An id paired with an object of the wrong type fails with a ClassCastException.
 * The branches cover camera preview refreshes, activity recreation, advancing a task scheduler,
 * showing the keyboard, emoji font loading, lifecycle events, side-sheet settling, ad SDK hooks,
 * loading the create history from the database, country data and the list of creatable code types.
 */
package app.camera;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.emoji2.text.p_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.CountryDataSource;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TemplateListManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;
import com.galvenix.qrcodegeneratorscanner.data.models.create.CountryData;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.BarcodeView;

import compat.ActivityRecreateHelper;
import compat.RecreateLifecycleCallbacks;
import content.ContextHelper;
import cursors.CursorHelper;
import drag.DragHelper;
import executors.SerialExecutor;
import fonts.FontResult;
import storage.CreateHistoryRepository;
import inputs.IconAnimationDelegate;
import inputs.PopupEndIconDelegate;
import jobs.BackgroundJob;
import metadata.MetadataReader;
import observers.ViewModelObserver;
import preview.CameraPreviewLayout;
import scheduler.ScheduledTask;
import scheduler.TaskScheduler;
import app.shared.AppSettings;
import sheets.StateSettler;
import db.PooledQuery;
import store.CreateHistoryDao;
import store.EmojiFontData;
import tasks.FontLoadCallback;
import app.dispatch.TaskRunnable;
import typeface.TypefaceHelper;
import types.TypeDataSource;
import ui.viewmodel.CreateDetailViewModel;
import ui.viewmodel.CreateTypeViewModel;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Immutable pair of branch selector and target; each instance always runs the same branch on the
 * same target.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 have their own cases, and any other value, including
     * negatives, reaches the default branch.
     */
    public final int id;
    /**
     * Target of the chosen branch; its runtime type must match the cast made by the branch for id.
     */
    public final Object object;

    public DispatchRunnable(int i, Object obj) {
        id = i;
        object = obj;
    }

    /**
     * Each case returns as soon as its work is done, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        switch (id) {
            case 0:
                // The AppSettings payload must hold a CameraPreviewLayout; case 3 does the same
                // work.
                CameraPreviewLayout.runPostedUpdate((CameraPreviewLayout) ((AppSettings) object).payload);
                return;
            // Asks the carousel for a fresh layout pass.
            case 1:
                ((CarouselLayoutManager) object).requestLayout();
                return;
            case 2: {
                // Restarts the activity unless it is already finishing.
                final Activity activity = (Activity) object;
                if (activity.isFinishing())
                    return;
                final int i = Build.VERSION.SDK_INT;
                // On API 28 and later a plain recreate() is used and none of the reflective
                // handles are touched.
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                // API 26 and 27 relaunch through the activity thread and need that method
                final boolean needsRelaunch = i == 26 || i == 27;
                final Method relaunch = ActivityRecreateHelper.relaunchMethod;
                // The reflective path runs only if at least one stop method was found and, on 26
                // or 27, the relaunch method was found too. For example, on API 25 needsRelaunch
                // is false, so one stop method is enough; on API 27 with no relaunch method the
                // check fails and the code drops to the plain recreate() at the end.
                if ((!needsRelaunch || relaunch != null)
                        && (ActivityRecreateHelper.primaryStopMethod != null || ActivityRecreateHelper.fallbackStopMethod != null)) {
                    try {
                        // Token and main-thread object are read by reflection; if either is null,
                        // the nested ifs are skipped and the plain recreate() at the end runs.
                        final Object value = ActivityRecreateHelper.tokenField.get(activity);
                        if (value != null) {
                            final Object value2 = ActivityRecreateHelper.mainThreadField.get(activity);
                            if (value2 != null) {
                                final Application application = activity.getApplication();
                                // The callbacks are registered before the restart begins, so they
                                // are in place for the events the restart causes.
                                final RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);

                                final Handler handler = ActivityRecreateHelper.mainHandler;
                                // This is only posted to the main handler, not run inline, so it
                                // runs later, in queue order, ahead of the follow-up task posted
                                // in the finally block.
                                handler.post(new TaskRunnable(callbacks, 6, value));

                                try {
                                    // On API 26 and 27 the restart goes through the reflective
                                    // relaunch on the main-thread object with the token; lower
                                    // levels use recreate() while the callbacks are registered.
                                    if (needsRelaunch) {
                                        relaunch.invoke(value2, value, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posting from finally queues the follow-up task even when the
                                    // relaunch throws; that exception then reaches the catch below
                                    // and the plain recreate() still runs.
                                    handler.post(new TaskRunnable(application, 7, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable t) {
                        // fall back to a plain recreate below
                    }
                }
                activity.recreate();
                return;
            }
            case 3:
                CameraPreviewLayout.runPostedUpdate((CameraPreviewLayout) ((AppSettings) object).payload);
                return;
            case 4: {
                // The busy flag is cleared before next() is called, so next() runs with the
                // scheduler already marked not busy.
                final TaskScheduler scheduler = ((ScheduledTask) object).scheduler;
                scheduler.busy = (false);
                scheduler.next();
                return;
            }
            case 5: {
                final View view = (View) object;
                // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            // Asks the activity to rebuild its options menu.
            case 6:
                ((ComponentActivity) object).invalidateMenu();
                return;
            case 7: {
                final androidx.activity.k_2 task = (androidx.activity.k_2) object;
                // The pending runnable runs at most once: it is set to null after it runs, so a
                // second run does nothing. If it throws, it is not cleared.
                final Runnable pending = task.b;
                if (pending != null) {
                    pending.run();
                    task.b = (null);
                    return;
                }
                return;
            }
            case 8:
                androidx.activity.l_2.a((androidx.activity.l_2) object);
                return;
            case 9: {
                // load the emoji font and report the result to the registered callback
                final p_2 loader = (p_2) object;
                // Returns without any loading when loader.h is null at the start; the check uses
                // the same lock as the delivery of the result further down.
                synchronized (loader.d) {
                    if (loader.h == null)
                        return;
                }
                try {
                    final FontResult fontResult = loader.b();
                    final int resultCode = fontResult.resultCode;
                    // A code of 2 enters and leaves the lock without doing any work, then still
                    // fails the non-zero check below; only a code of 0 goes on to build the
                    // typeface.
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    if (resultCode != 0)
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    final EmojiFontData fontData;
                    // The trace sections are nested, and each endSection sits in a finally, so
                    // every beginSection is closed in reverse order even when building fails.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        final Typeface typeface = TypefaceHelper.impl.createFromFontInfo(loader.a, new FontResult[] { fontResult }, 0);
                        final MappedByteBuffer buffer = FontLoadCallback.mapFile(loader.a, fontResult.source);
                        // A missing typeface or an unmapped font file makes the whole load fail;
                        // the exception is passed to onFailed in the catch.
                        if (buffer == null || typeface == null)
                            throw new RuntimeException("Unable to open file.");
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            fontData = new EmojiFontData(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it can differ from the one
                    // checked at the start; if it is now null, the loaded data is dropped.
                    synchronized (loader.d) {
                        final FontLoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(fontData);
                        }
                    }
                    // loader.a() runs once on each path. If onLoaded itself throws, this line is
                    // skipped, and the catch then reports onFailed and calls loader.a() instead.
                    loader.a();
                } catch (Throwable t) {
                    synchronized (loader.d) {
                        final FontLoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    loader.a();
                }
                return;
            }
            case 10: {
                final E_2 owner = (E_2) object;
                // The counter is read once into a local. The ON_PAUSE check comes first, and the
                // ON_STOP check reads the c flag it may have just set, so one run can send both
                // events.
                final int count = owner.b;
                final v_2 lifecycle = owner.f;
                if (count == 0) {
                    owner.c = (true);
                    lifecycle.e(m_2.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    lifecycle.e(m_2.ON_STOP);
                    owner.d = (true);
                }
                return;
            }
            case 11: {
                final BackgroundJob job = (BackgroundJob) object;
                ((SerialExecutor) job.executor).execute(new ViewModelObserver(17, job));
                return;
            }
            case 12: {
                final StateSettler settler = (StateSettler) object;
                // The posted flag is cleared first, before any further settleTo call.
                settler.posted = (false);
                final SideSheetBehavior behavior = (SideSheetBehavior) settler.behavior;
                final DragHelper dragHelper = settler.dragHelper;
                // As long as the drag helper still reports settling, settleTo is called again with
                // the same target, so these steps repeat until the motion ends.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settleTo(settler.targetState);
                    return;
                }
                // State 2 is STATE_SETTLING; once the motion has ended, that state is replaced by
                // the target. Any other state is left as it is.
                if (behavior.getState() == 2) {
                    behavior.setState(settler.targetState);
                    return;
                }
                return;
            }
            case 13:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) object);
                return;
            case 14:
                MessagingServiceImpl.d((CommunicatorMessageImpl) object);
                return;
            case 15:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) object);
                return;
            case 16:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) object);
                return;
            case 17:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) object);
                return;
            case 18:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) object);
                return;
            case 19:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) object);
                return;
            case 20:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) object);
                return;
            case 21:
                MaxNativeAdView.c((MaxNativeAdView) object);
                return;
            case 22:
                MaxAdPlacer.c((MaxAdPlacer) object);
                return;
            case 23: {
                // Loads every stored create-history row on the calling thread and publishes the
                // result to the view model.
                final CreateHistoryViewModel createHistoryViewModel = (CreateHistoryViewModel) object;
                final CreateHistoryRepository repository = createHistoryViewModel.createRepository;
                final CreateHistoryDao dao = repository.dao;
                // Newest first, by descending id; the query takes no bind arguments.
                final PooledQuery query = PooledQuery.obtain(0, "SELECT * FROM tbl_create_history ORDER BY id desc");
                final Database database = (Database_Impl) dao.database;
                // Fails before querying if called on the main thread, so this id must be run on a
                // background thread.
                database.assertNotMainThread();
                final Cursor cursor = database.query(query);
                final ArrayList list;
                try {
                    // Each column index is looked up once and reused for every row.
                    final int j = CursorHelper.columnIndexOf(cursor, "template_data");
                    final int j2 = CursorHelper.columnIndexOf(cursor, "encoded_data");
                    final int j3 = CursorHelper.columnIndexOf(cursor, "formatted_data");
                    final int j4 = CursorHelper.columnIndexOf(cursor, "is_custom");
                    final int j5 = CursorHelper.columnIndexOf(cursor, "qr_image");
                    final int j6 = CursorHelper.columnIndexOf(cursor, "id");
                    final int j7 = CursorHelper.columnIndexOf(cursor, "type");
                    final int j8 = CursorHelper.columnIndexOf(cursor, "time");
                    list = new ArrayList(cursor.getCount());
                    CreateHistoryItem createHistoryItem;
                    // The for-update adds each item only after the loop body has filled it.
                    for (; cursor.moveToNext(); list.add(createHistoryItem)) {
                        createHistoryItem = new CreateHistoryItem();
                        String s;
                        if (cursor.isNull(j)) {
                            s = null;
                        } else {
                            s = cursor.getString(j);
                        }
                        createHistoryItem.setTemplateData(s);
                        String encodedData;
                        if (cursor.isNull(j2)) {
                            encodedData = null;
                        } else {
                            encodedData = cursor.getString(j2);
                        }
                        createHistoryItem.setEncodedData(encodedData);
                        String formattedData;
                        if (cursor.isNull(j3)) {
                            formattedData = null;
                        } else {
                            formattedData = cursor.getString(j3);
                        }
                        createHistoryItem.setFormattedData(formattedData);
                        // is_custom is read as an int: 0 gives false, and any other value, for
                        // example 1 or 2, gives true.
                        boolean custom = true;
                        if (cursor.getInt(j4) == 0) {
                            custom = false;
                        }
                        createHistoryItem.setCustom(custom);
                        byte[] qrImage;
                        if (cursor.isNull(j5)) {
                            qrImage = null;
                        } else {
                            qrImage = cursor.getBlob(j5);
                        }
                        createHistoryItem.setQrImage(qrImage);
                        createHistoryItem.setId(cursor.getLong(j6));
                        createHistoryItem.setType(cursor.getInt(j7));
                        createHistoryItem.setTime(cursor.getLong(j8));
                    }
                } finally {
                    // The cursor is closed and the query released even if mapping a row throws;
                    // the exception then propagates and nothing is posted.
                    cursor.close();
                    query.release();
                }
                // The templates are applied to a copy of the read list.
                final ArrayList items = new ArrayList(list);
                // An empty history skips the template step and still posts an empty list.
                if (items.size() > 0) {
                    final TemplateListManager templateViewModel = (TemplateListManager) createHistoryViewModel.templateRepository.model;
                    final Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        templateViewModel.applyTemplateAndTitle((CreateHistoryItem) iterator.next());
                    }
                }
                // postValue hands the list to the main thread, because this branch runs off it.
                createHistoryViewModel.createHistoryItems.postValue(items);
                return;
            }
            case 24:
                ((com.google.android.material.timepicker.e_2) object).m();
                return;
            case 25:
                ((IconAnimationDelegate) object).animateIcon(true);
                return;
            case 26: {
                final PopupEndIconDelegate delegate = (PopupEndIconDelegate) object;
                // The popup state is read once; the icon is updated first and the state is then
                // stored, so the field matches the icon just set.
                final boolean popupShowing = delegate.autoComplete.isPopupShowing();
                delegate.updateEndIcon(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 27:
                ((TextInputLayout) object).getEditText().requestLayout();
                return;
            case 28: {
                final CreateTypeViewModel countryViewModel = (CreateTypeViewModel) object;
                // The country is loaded on the calling thread, then posted for main-thread
                // observers.
                final CountryData data = ((CountryDataSource) countryViewModel.templateSource.target).loadCountry();
                countryViewModel.shareEvents.postValue(data);
                return;
            }
            default: {
                // Builds the grouped list of code types and posts it for navigation.
                final CreateDetailViewModel createTypeViewModel = (CreateDetailViewModel) object;
                final TypeDataSource typeSource = (TypeDataSource) createTypeViewModel.dataSource.target;
                final ArrayList list2 = new ArrayList();
                final Context context = typeSource.context;
                // Header rows use id 0, no icon and true as the last argument; entries use false
                // and carry a drawable.
                list2.add(new TypeItem(0, context.getString(R.string.group_general), 0, true));
                final ArrayList list3 = new ArrayList();
                list3.add(new TypeItem(1, context.getString(R.string.text), R.drawable.ic_type_text, false));
                list3.add(new TypeItem(2, context.getString(R.string.type_url), R.drawable.ic_type_url, false));
                // Ids are not in display order, for example WiFi 4 comes before contact 3;
                // insertion order alone sets where each row appears.
                list3.add(new TypeItem(4, context.getString(R.string.type_wifi), R.drawable.ic_type_wifi, false));
                list3.add(new TypeItem(3, context.getString(R.string.type_contact), R.drawable.ic_type_contact, false));
                list3.add(new TypeItem(5, context.getString(R.string.type_phone), R.drawable.ic_type_phone, false));
                list3.add(new TypeItem(6, context.getString(R.string.type_email), R.drawable.ic_type_email, false));
                list3.add(new TypeItem(7, context.getString(R.string.type_sms), R.drawable.ic_type_sms, false));
                list3.add(new TypeItem(8, context.getString(R.string.type_event), R.drawable.ic_type_event, false));
                list3.add(new TypeItem(9, context.getString(R.string.type_vcard), R.drawable.ic_type_vcard, false));
                list2.addAll(list3);
                list2.add(new TypeItem(0, context.getString(R.string.group_social), 0, true));
                final ArrayList list4 = new ArrayList();
                list4.add(new TypeItem(11, context.getString(R.string.type_facebook), R.drawable.ic_type_facebook, false));
                list4.add(new TypeItem(12, context.getString(R.string.type_instagram), R.drawable.ic_type_instagram, false));
                list4.add(new TypeItem(13, context.getString(R.string.type_whatsapp), R.drawable.ic_type_whatsapp, false));
                list4.add(new TypeItem(17, context.getString(R.string.type_x), R.drawable.ic_type_x, false));
                list4.add(new TypeItem(30, context.getString(R.string.type_threads), R.drawable.ic_type_threads, false));
                list4.add(new TypeItem(16, context.getString(R.string.type_youtube), R.drawable.ic_type_youtube, false));
                list4.add(new TypeItem(18, context.getString(R.string.type_spotify), R.drawable.ic_type_spotify, false));
                list4.add(new TypeItem(27, context.getString(R.string.type_tiktok), R.drawable.ic_type_tiktok, false));
                list4.add(new TypeItem(15, context.getString(R.string.type_snapchat), R.drawable.ic_type_snapchat, false));
                list4.add(new TypeItem(20, context.getString(R.string.type_viber), R.drawable.ic_type_viber, false));
                list4.add(new TypeItem(24, context.getString(R.string.type_linkedin), R.drawable.ic_type_linkedin, false));
                list4.add(new TypeItem(21, context.getString(R.string.type_pinterest), R.drawable.ic_type_pinterest, false));
                list4.add(new TypeItem(33, context.getString(R.string.type_reddit), R.drawable.ic_type_reddit, false));
                list4.add(new TypeItem(31, context.getString(R.string.type_twitch), R.drawable.ic_type_twitch, false));
                list4.add(new TypeItem(32, context.getString(R.string.type_discord), R.drawable.ic_type_discord, false));
                list4.add(new TypeItem(28, context.getString(R.string.type_line), R.drawable.ic_type_line, false));
                list4.add(new TypeItem(29, context.getString(R.string.type_wechat), R.drawable.ic_type_wechat, false));
                list2.addAll(list4);
                list2.add(new TypeItem(0, context.getString(R.string.group_payment), 0, true));
                final ArrayList list5 = new ArrayList();
                list5.add(new TypeItem(19, context.getString(R.string.type_paypal), R.drawable.ic_type_paypal, false));
                list5.add(new TypeItem(23, context.getString(R.string.type_crypto), R.drawable.ic_type_crypto, false));
                list2.addAll(list5);
                // The posted list has 31 rows: three headers and 9, 17 and 2 entries under them.
                createTypeViewModel.navigation.postValue(list2);
                return;
            }
        }
    }
}
