/*
 * Runs one of several actions picked by kind, each applying the integer value to the payload
 * object. Kind 7 turns a scanned content type into a list of ActionItem entries and posts it on
 * the view model's openEvent. Kind 6 loads the template definitions for a category from assets,
 * gives each a cached or freshly rendered QR bitmap, and posts the list on resultData. Kind 0 sets
 * the camera zoom, and any unlisted kind switches the main activity's tab. Each branch casts the
 * payload without a check, so its runtime type must match the kind.
 */
package app.camera;

import actions.ActionFactory;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TemplateListManager;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.UrlContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CacheTemplate;
import com.galvenix.qrcodegeneratorscanner.data.models.list.ActionItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.sidesheet.SideSheetBehavior;

import screens.CreateFragment;
import screens.HistoryFragment;
import app.scan.ScanResultViewModel;
import app.scanner.ScanFragment;
import fragments.SettingsFragment;

import assets.AssetReader;
import layouts.IncludedViewBinding;
import cursors.CursorColumns;
import db.PooledQuery;
import dao.HistoryDatabaseHelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import qr.QrMatrix;
import render.GifTemplateRenderer;
import viewmodel.EditorViewModel;
import zoom.ZoomListener;

/**
 * One Runnable class serves many call sites: the caller packs its target into payload and its
 * argument into value, and run casts payload back. A mismatched kind and payload throws
 * ClassCastException when the task runs, not when it is built.
 */
public final class ZoomOrLoadTask implements Runnable {
    public final int kind;

    public final Object payload;
    public final int value;

    /**
     * The argument order is value, kind, payload, which differs from the field order; for example,
     * new ZoomOrLoadTask(3, 0, controller) sets zoom level 3 on that controller's camera.
     */
    public ZoomOrLoadTask( int value, int kind, Object payload ) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public void run() {
        switch ( kind ) {
            case 7: {
                // Builds the action menu for one scanned result. Value is the content type code,
                // and the context comes from the ActionFactory held by the view model's
                // intentFactory. The factory's secondary and tertiary actions end every non-empty
                // list.
                ScanResultViewModel viewModel = (ScanResultViewModel) payload;

                ActionFactory factory = (ActionFactory) viewModel.intentFactory.target;
                Context context = factory.context;
                ArrayList<ActionItem> result = new ArrayList<>();
                boolean filled;
                // Every code in this set gets the same open action followed by the secondary and
                // tertiary actions, and the codes differ only in the icon chosen below. Any other
                // code goes through the chain of type-specific branches.
                if ( value != 2
                        && 11 != value
                        && 17 != value
                        && 30 != value
                        && 12 != value
                        && 16 != value
                        && 13 != value
                        && 20 != value
                        && 15 != value
                        && 21 != value
                        && 19 != value
                        && 24 != value
                        && 27 != value
                        && 29 != value
                        && 28 != value
                        && 31 != value
                        && 32 != value
                        && 33 != value ) {
                    // Code 1 yields five entries in this order: web search (action id 11), send
                    // SMS (6), send email (5), then the secondary and tertiary factory actions.
                    if ( value == 1 ) {
                        result.add( new ActionItem(
                                11,
                                R.drawable.ic_action_search,
                                context.getString( R.string.action_web_search )
                        ) );
                        result.add( new ActionItem(
                                6,
                                R.drawable.ic_type_sms,
                                context.getString( R.string.action_send_sms )
                        ) );
                        result.add( new ActionItem(
                                5,
                                R.drawable.ic_type_email,
                                context.getString( R.string.action_send_email )
                        ) );
                        ActionItem secondary = factory.getSecondaryAction();

                        ActionItem tertiary = factory.getTertiaryAction();

                        result.add( secondary );
                        result.add( tertiary );
                    } else if ( value == 5 ) {
                        // Code 5 puts the call action (id 7) first, giving four entries with all
                        // three factory actions after it; code 6 follows the same shape with send
                        // email in front.
                        result.add( new ActionItem( 7, R.drawable.ic_type_phone, context.getString( R.string.action_call ) ) );
                        result.add( factory.getPrimaryAction() );

                        result.add( factory.getSecondaryAction() );

                        result.add( factory.getTertiaryAction() );
                    } else if ( value == 4 ) {
                        // Code 4 offers connect Wi-Fi (id 8) and copy password (id 9) ahead of the
                        // secondary and tertiary actions, with no primary action.
                        result.add( new ActionItem( 8, R.drawable.ic_action_wifi, context.getString( R.string.action_connect_wifi ) ) );
                        result.add( new ActionItem( 9, R.drawable.ic_action_copy, context.getString( R.string.action_copy_password ) ) );
                        result.add( factory.getSecondaryAction() );

                        result.add( factory.getTertiaryAction() );
                    } else if ( value == 7 ) {
                        result.add( new ActionItem( 6, R.drawable.ic_type_sms, context.getString( R.string.action_send_sms ) ) );
                        result.add( factory.getSecondaryAction() );

                        result.add( factory.getTertiaryAction() );
                    } else if ( value == 6 ) {
                        result.add( new ActionItem( 5, R.drawable.ic_type_email, context.getString( R.string.action_send_email ) ) );
                        result.add( factory.getPrimaryAction() );

                        result.add( factory.getSecondaryAction() );

                        result.add( factory.getTertiaryAction() );
                    } else if ( value == 3 ) {
                        // Code 3 has no action of its own, only the three factory actions.
                        result.add( factory.getPrimaryAction() );

                        result.add( factory.getSecondaryAction() );

                        result.add( factory.getTertiaryAction() );
                    } else if ( value == 8 ) {
                        // Code 8 puts add event (id 10) and send email ahead of the secondary and
                        // tertiary actions.
                        result.add( new ActionItem( 10, R.drawable.ic_action_calendar, context.getString( R.string.action_add_event ) ) );
                        result.add( new ActionItem( 5, R.drawable.ic_type_email, context.getString( R.string.action_send_email ) ) );
                        result.add( factory.getSecondaryAction() );

                        result.add( factory.getTertiaryAction() );
                    } else if ( value == 9 ) {
                        // Code 9 places the primary action before show map (id 13) and call, for
                        // five entries in all.
                        result.add( factory.getPrimaryAction() );

                        result.add( new ActionItem( 13, R.drawable.ic_action_map, context.getString( R.string.action_show_map ) ) );
                        result.add( new ActionItem( 7, R.drawable.ic_type_phone, context.getString( R.string.action_call ) ) );
                        result.add( factory.getSecondaryAction() );

                        result.add( factory.getTertiaryAction() );
                    } else {
                        // Codes 25 and 26 get web search plus the secondary and tertiary actions.
                        // Any code not matched anywhere, such as 10, leaves the list empty, and
                        // the empty list is still posted.
                        filled = value == 26 || value == 25;

                        if ( filled ) {
                            result.add( new ActionItem( 11, R.drawable.ic_action_search, context.getString( R.string.action_web_search ) ) );
                            result.add( factory.getSecondaryAction() );

                            result.add( factory.getTertiaryAction() );
                        }
                    }
                } else {
                    // ic_open_url is the fallback icon, and code 2 uses it because no branch below
                    // matches that code.
                    int iconRes = R.drawable.ic_open_url;

                    if (value == 11) {
                        iconRes = R.drawable.ic_open_facebook;
                    } else if (value == 12) {
                        iconRes = R.drawable.ic_open_instagram;
                    } else if (value == 17) {
                        iconRes = R.drawable.ic_open_x;
                    } else if (value == 30) {
                        iconRes = R.drawable.ic_open_threads;
                    } else if (value == 16) {
                        iconRes = R.drawable.ic_open_youtube;
                    } else if (value == 13) {
                        iconRes = R.drawable.ic_open_whatsapp;
                    } else if (value == 20) {
                        iconRes = R.drawable.ic_type_viber;
                    } else if (value == 15) {
                        iconRes = R.drawable.ic_type_snapchat;
                    } else if (value == 21) {
                        iconRes = R.drawable.ic_open_pinterest;
                    } else if (value == 27) {
                        iconRes = R.drawable.ic_type_tiktok;
                    } else if (value == 29) {
                        iconRes = R.drawable.ic_type_wechat;
                    } else if (value == 28) {
                        iconRes = R.drawable.ic_type_line;
                    } else if (value == 24) {
                        iconRes = R.drawable.ic_type_linkedin;
                    } else if (value == 19) {
                        iconRes = R.drawable.ic_type_paypal;
                    } else if (value == 31) {
                        iconRes = R.drawable.ic_open_twitch;
                    } else if (value == 32) {
                        iconRes = R.drawable.ic_type_discord;
                    } else if (value == 33) {
                        iconRes = R.drawable.ic_type_reddit;
                    }
                    // Every code in this group gets action id 1 with only the icon differing, so
                    // the item id alone does not tell these codes apart.
                    result.add( new ActionItem( 1, iconRes, context.getString( R.string.action_open ) ) );
                    result.add( factory.getSecondaryAction() );

                    result.add( factory.getTertiaryAction() );
                }

                // Observers receive the list only through openEvent.postValue; run returns nothing
                // to its caller.
                viewModel.openEvent.postValue( result );
                return;
            }
            case 6: {
                // Loads the templates of one category, with value selecting which template ids are
                // read. The TemplateListManager reached through templateHelper supplies the
                // context, the Gson instance, the target type and the parameters for reading
                // non-JSON assets.
                EditorViewModel editorViewModel = (EditorViewModel) payload;

                TemplateListManager ctxViewModel = (TemplateListManager) editorViewModel.templateHelper.model;
                Context context = ctxViewModel.application;
                ArrayList<Template> templateList = new ArrayList<>();
                String[] arr;
                try {
                    AssetManager assetManager = context.getAssets();
                    // The directory listing is the default set of ids. A value that no branch
                    // below matches, such as 0, keeps it, so every file under templates/data/ is
                    // loaded.
                    arr = assetManager.list( "templates/data/" );
                    // Most categories replace the listing with an id array from
                    // TemplateListManager. Categories 6 and 10 use inline lists; category 6, for
                    // example, reads thirteen ids, from tem_42 through tem_87.
                    if ( value == 98 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith336();
                    } else if ( value == 99 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith338();
                    } else if ( value == 1 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith77();
                    } else if ( value == 2 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith331();
                    } else if ( value == 5 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith3();
                    } else if ( value == 6 ) {
                        arr = new String[] { "tem_42", "tem_38", "tem_13", "tem_41", "tem_43", "tem_44", "tem_45", "tem_46", "tem_47", "tem_37", "tem_48", "tem_68", "tem_87" };
                    } else if ( value == 10 ) {
                        arr = new String[] { "tem_317", "tem_199", "tem_200", "tem_325", "tem_326", "tem_327", "tem_329", "tem_330", "tem_331", "tem_332", "tem_333", "tem_328" };
                    } else if ( value == 7 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith60();
                    } else if ( value == 4 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith107();
                    } else if ( value == 3 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith311();
                    } else if ( value == 8 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith244();
                    } else if ( value == 9 ) {
                        arr = TemplateListManager.getTemplateIdsStartingWith266();
                    }


                    // A null id array skips loading entirely, so an empty list is posted.
                    if ( arr != null ) {
                        for (String templateFile: arr) {
                            String assetPath = "templates/data/" + templateFile;

                            String json;
                            // Names containing .json are read straight from assets as UTF-8 text.
                            // Any other name, such as the inline tem_ ids, goes through
                            // AssetReader.readAsset with the manager's algorithm, transformation,
                            // key and iv. Either way, Gson parses the text into the manager's
                            // templateType.
                            if (templateFile.contains(".json")) {
                                assetManager = context.getAssets();
                                InputStream is = assetManager.open(assetPath);
                                int size = is.available();
                                byte[] buffer = new byte[size];
                                is.read(buffer);
                                is.close();
                                json = new String(buffer, StandardCharsets.UTF_8);
                            } else {
                                json = AssetReader.readAsset(ctxViewModel.application,

                                        assetPath,

                                        ctxViewModel.algorithm,

                                        ctxViewModel.transformation,

                                        ctxViewModel.key,

                                        ctxViewModel.iv
                                );
                            }

                            Template template = (Template) ctxViewModel.gson.fromJson(

                                    json,

                                    ctxViewModel.templateType
                            );

                            templateList.add( template );
                        }
                    }

                } catch ( Exception e ) {
                    // An exception from listing, reading or parsing ends the whole loop. Templates
                    // parsed before the failure are kept, and the rest are skipped with only the
                    // printed stack trace to show for it.
                    e.printStackTrace();
                }

                // Each template then gets a bitmap, taken from its tbl_cached_templates row when
                // one exists. Otherwise a sample QR code is rendered for it and saved, so the next
                // load finds it cached.
                for ( Template template : templateList ) {
                    long templateId = template.getId();
                    HistoryDatabaseHelper historyRepository = (HistoryDatabaseHelper) editorViewModel.cacheHelper.target;

                    historyRepository.getClass();
                    // The query has a single placeholder, bound at index 1 with the template id.
                    PooledQuery statement = PooledQuery.obtain( 1, "SELECT * FROM tbl_cached_templates WHERE template_id==?" );

                    statement.bindLong( 1, templateId );
                    Database db = (Database_Impl) historyRepository.database;

                    // This database call requires a thread other than the main thread, so kind 6
                    // has to be run from a background executor.
                    db.assertNotMainThread();
                    Cursor cursor = db.query( statement );

                    CacheTemplate cached = null;
                    try {
                        int idColumn = CursorColumns.columnIndex( cursor, "id" );
                        int templateIdColumn = CursorColumns.columnIndex( cursor, "template_id" );
                        int qrImageColumn = CursorColumns.columnIndex( cursor, "qr_image" );
                        // Only the first matching row is read. With no row, cached stays null and
                        // the template is rendered instead.
                        if ( cursor.moveToFirst() ) {
                            cached = new CacheTemplate(
                                    cursor.getInt( templateIdColumn ),
                                    cursor.isNull( qrImageColumn ) ? (byte[]) null : cursor.getBlob( qrImageColumn )
                            );
                            cached.setId( cursor.getLong( idColumn ) );
                        }
                    } finally {
                        // Closing the cursor and releasing the pooled statement in finally hands
                        // both back even when reading a column throws.
                        cursor.close();
                        statement.release();
                    }

                    if ( cached != null ) {
                        // The stored qr_image bytes are decoded whole, from offset 0 to their full
                        // length.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(

                                cached.getQrImage(),

                                0,

                                cached.getQrImage().length
                        );
                        template.setBitmap( bitmap );
                    } else {
                        editorViewModel.hashHelper.getClass();
                        UrlContent urlContent = new UrlContent( "https://qr-sample.example" );

                        // The matrix encodes fixed sample content and is styled by the template,
                        // so each rendered preview shows the template's look rather than user
                        // data.
                        QrMatrix qrMatrix = editorViewModel.listHelper.createQrMatrix( urlContent, template );

                        // Templates with a GIF background use the static renderGif at a fixed 400
                        // by 400 size, and the others use the renderer instance at 400. Both paths
                        // save the bitmap under the template id.
                        if ( template.getConfig().isGifBackground() ) {
                            HistoryDatabaseHelper hardwareRenderer = editorViewModel.cacheStore;

                            GifTemplateRenderer renderer = (GifTemplateRenderer) hardwareRenderer.component;

                            renderer.getClass();

                            Bitmap bitmap = GifTemplateRenderer.renderGif(

                                    qrMatrix,

                                    400,
                                    400
                            );

                            template.setBitmap( bitmap );
                            editorViewModel.saveTemplateBitmap( template.getId(), template.getBitmap() );
                        } else {
                            HistoryDatabaseHelper softwareRenderer = editorViewModel.cacheStore;

                            GifTemplateRenderer renderer = (GifTemplateRenderer) softwareRenderer.component;

                            template.setBitmap( renderer.render( template, qrMatrix, 400 ) );
                            editorViewModel.saveTemplateBitmap( template.getId(), template.getBitmap() );
                        }
                    }
                }

                // The list is posted even if loading stopped early, so observers may receive fewer
                // templates than the category lists, or none at all.
                editorViewModel.resultData.postValue( templateList );
                break;
            }
            case 5: {
                MaxAdPlacer.a( (MaxAdPlacer) payload, value );
                break;
            }
            case 4:
                com.applovin.impl.sdk.h.b( (com.applovin.impl.sdk.h.a_2) payload, value );
                break;

            case 3:
                com.applovin.impl.adview.a_2.q( (com.applovin.impl.adview.a_2) payload, value );
                break;

            case 2: {
                // Value goes straight to setState, so callers must pass one of the
                // SideSheetBehavior state constants.
                SideSheetBehavior behavior = (SideSheetBehavior) payload;

                behavior.setState( value );
                break;
            }
            case 1:
                // Value is the zoom level, handed to the listener unchanged.
                ZoomListener listener = (ZoomListener) payload;
                listener.onZoomChanged( value );
                break;

            case 0: {
                // Zoom goes to the camera held in the controller's session; if no camera is open,
                // the request is dropped.
                Camera camera = ( (CameraController) payload ).cameraSession.camera;
                if ( camera != null ) {
                    try {
                        // Changes to a Camera.Parameters object take effect only once it is passed
                        // to setParameters, which is why the modified object is written back.
                        Camera.Parameters parameters = camera.getParameters();
                        if ( parameters.isZoomSupported() && ( value > 0 || value < parameters.getMaxZoom() ) ) {
                            parameters.getZoom();
                            parameters.setZoom( value );
                            camera.setParameters( parameters );
                        }
                    } catch ( RuntimeException e ) {
                        // Any RuntimeException from the camera calls is logged and leaves the zoom
                        // as it was.
                        Log.e( "e", "Failed to Zoom", e );
                    }
                }
                break;
            }

            default: {
                // The payload is the main activity, and value is the id of the selected bottom
                // tab.
                MainActivity activity = (MainActivity) payload;

                ( (MaterialToolbar) ( (IncludedViewBinding) activity.binding.toolbar ).root ).setVisibility( 0 );
                // The toolbar is first made visible (0 is View.VISIBLE) so each tab starts from a
                // shown toolbar, and the scan tab then hides it again with 8, View.GONE. An id
                // that matches no tab leaves the toolbar shown and changes nothing else.
                if ( value == R.id.tab_scan ) {
                    activity.showFragment( ScanFragment.class.getName() );
                    activity.setToolbarTitle( activity.getString( R.string.tab_scan ) );
                    ( (MaterialToolbar) ( (IncludedViewBinding) activity.binding.toolbar ).root ).setVisibility( 8 );
                    activity.setBadgeVisible( false );
                } else if ( value == R.id.tab_create ) {
                    activity.showFragment( CreateFragment.class.getName() );
                    activity.setToolbarTitle( activity.getString( R.string.tab_create ) );
                    // The badge is shown only for the create tab; the other three tabs hide it.
                    activity.setBadgeVisible( true );
                } else if ( value == R.id.tab_history ) {
                    activity.showFragment( HistoryFragment.class.getName() );
                    activity.setToolbarTitle( activity.getString( R.string.templates ) );
                    activity.setBadgeVisible( false );
                } else if ( value == R.id.tab_more ) {
                    activity.showFragment( SettingsFragment.class.getName() );
                    activity.setToolbarTitle( activity.getString( R.string.more ) );
                    activity.setBadgeVisible( false );
                }
                break;
            }
        }
    }
}
