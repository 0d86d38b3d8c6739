/*
 * Routes click events from many screens through one View.OnClickListener. Each instance stores an
 * integer kind and a target object. onClick switches on kind, casts target to the type that case
 * expects, and acts on it. Most kinds handle a tap on a RecyclerView row: they read the holder's
 * layout position, fetch that item from the adapter's list, and then either select it or hand it
 * to an owning fragment or activity with a flag marking a locked premium item. Other kinds dismiss
 * dialogs, toggle or clear text fields, open the premium screen, or build email and share intents.
 */
package app.ui.listeners;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.z_2;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.UrlContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundCategory;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Config;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Country;
import com.galvenix.qrcodegeneratorscanner.data.models.create.EyeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.PixelItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextCategory;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextFont;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextItem;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.ActionItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.MoreItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.AboutActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.CreateHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.settings.SettingsActivity;
import ui.viewmodel.CreateTypeViewModel;
import ui.viewmodel.CreateViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.adapters.ActionItemHolder;
import app.adapters.ActionItemViewHolder;
import app.adapters.BackgroundAdapter;
import app.adapters.BackgroundHolder;
import app.adapters.BackgroundListAdapter;
import app.adapters.BaseForegroundListAdapter;
import app.adapters.BaseLogoAdapter;
import app.adapters.CardItemViewHolder;
import app.adapters.CategoryViewHolder;
import app.adapters.FrameHolder;
import app.adapters.FrameItemViewHolder;
import app.adapters.ForegroundListAdapter;
import app.adapters.GridItemHolder;
import app.adapters.HorizontalBackgroundHolder;
import app.adapters.ItemViewHolder;
import app.adapters.LinearItemViewHolder;
import app.adapters.ListItemAdapter;
import app.adapters.ListItemHolder;
import app.adapters.LogoViewHolder;
import app.adapters.MenuItemViewHolder;
import app.adapters.TextCategoryAdapter;
import app.adapters.TextCategoryListAdapter;
import app.adapters.TypeItemHolder;
import app.customize.BackgroundFragment;
import app.customize.CategoryAdapter;
import app.customize.EyeFragment;
import app.customize.FontAdapter;
import app.customize.ForegroundFragment;
import app.customize.LogoAdapter;
import app.customize.PixelFragment;
import app.customize.ShapeItemAdapter;
import app.customize.TemplateAdapter;
import app.customize.TextEditFragment;
import app.dispatch.ReflectionHelper;
import app.scanner.CategoryListener;
import app.ui.upgrade.ListDialog;
import ui.create.listeners.OptionPickerDialog;

import compat.PermissionCheck;
import endicon.ClearTextIconDelegate;
import endicon.IconActionDelegate;
import endicon.PasswordToggleIconDelegate;
import more.MoreViewModel;
import permissions.PermissionRequester;
import saved.FrameItemListener;
import scanresult.ResultActionAdapter;
import scanresult.ResultSheetButtonListener;
import app.shared.AppSettings;
import sheet.ActionSheetDialog;
import sheet.SheetCloseListener;
import sheet.SheetStateCallback;
import views.ViewFinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One listener class serves every click source. The pair of kind and target is fixed when the
 * listener is built and both fields are final, so a listener attached to a view always performs
 * the same action.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the case in onClick. Values 0 to 25 have their own cases, and any other value is
     * handled as a tap on a type-list row by the default branch.
     */
    public final int kind;
    /**
     * The object the selected case acts on. Its runtime type must match the cast in that case; a
     * mismatched pairing only fails when the view is clicked, with a ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 4 uses the clicked view argument. Every other case works entirely from target
        // and the objects reachable from it.
        switch (kind) {
            // Closes the option picker dialog and does nothing else.
            case 0:
                ((OptionPickerDialog) target).dismiss();
                break;
            case 1:
                ((CropDialog) target).dismiss();
                break;
            // Closes the preview dialog, then starts the intent from its activity's
            // getPremiumIntent through the dialog's stored resultLauncher. A result launcher is
            // used here, unlike kind 9, which calls startActivity and receives no result.
            case 2: {
                PreviewBinder previewBinder = (PreviewBinder) target;
                previewBinder.dismiss();
                previewBinder.dismiss();
                Intent preview = previewBinder.activity.getPremiumIntent();
                previewBinder.resultLauncher.launch(preview);
                break;
            }
            // Closes the upgrade list dialog before its activity's onDialogAction runs, so that
            // action runs with the dialog already gone.
            case 3: {
                ListDialog upgradeDialog = (ListDialog) target;
                upgradeDialog.dismiss();
                int mainFlag = MainActivity.DEFAULT_FLAG;
                upgradeDialog.activity.onDialogAction();
                break;
            }
            // Passes the native ad and the clicked view to the static MaxNativeAdView.b.
            case 4:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                break;
            case 5:
                ((com.google.android.material.datepicker.l_2) target).X();
                throw null;
            // Empties the field that owns the clear-text icon, then refreshes the icon state so it
            // matches the empty field. If the field reference is null, nothing happens. If the
            // field's Editable is null, only the icon refresh runs.
            case 6: {
                ClearTextIconDelegate optionsDialog = (ClearTextIconDelegate) target;
                EditText editText1 = optionsDialog.editText;
                if (editText1 != null) {
                    Editable editor = editText1.getText();
                    if (editor != null) {
                        editor.clear();
                    }
                    optionsDialog.refreshIconState();
                    break;
                }
                break;
            }
            // Forwards the click to the delegate's own icon action.
            case 7:
                ((IconActionDelegate) target).performIconAction();
                break;
            // Toggles masking of the field. If a PasswordTransformationMethod is installed, it is
            // removed and the text shows in plain form. In every other case, including no
            // transformation at all, the shared password instance is installed. After either
            // change the end icon is refreshed.
            case 8: {
                PasswordToggleIconDelegate dialog2 = (PasswordToggleIconDelegate) target;
                TextView view2 = dialog2.editText;
                if (view2 != null) {
                    // Despite its name, this holds the selection end, where the cursor sits. It is
                    // read before the transformation changes so the cursor can be put back in the
                    // same place afterwards.
                    int selectionStart = view2.getSelectionEnd();
                    TextView view3 = dialog2.editText;
                    if (view3 != null && (view3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        dialog2.editText.setTransformationMethod(null);
                    } else {
                        dialog2.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the text has no selection, and that value is
                    // not passed to setSelection.
                    if (selectionStart >= 0) {
                        dialog2.editText.setSelection(selectionStart);
                    }
                    dialog2.refreshIconState();
                    break;
                }
                break;
            }
            // Opens the premium screen from the main activity with a plain startActivity call.
            case 9: {
                int mainFlag = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity1 = (MainActivity) target;
                mainActivity1.startActivity(mainActivity1.getPremiumIntent());
                break;
            }
            // Saving the edited picture is limited to premium users; everyone else gets a
            // ProRequiredDialog with the pro image and message. On API 30 and higher the
            // write-storage permission is not checked. Below 30, the save runs only when
            // PermissionCheck returns 0, the platform's granted value; otherwise a
            // PermissionRequester asks for the permission first.
            case 10: { // Add to picture
                int pictureIndex = AddToPictureActivity.DEFAULT_INDEX;
                AddToPictureActivity addToPictureActivity = (AddToPictureActivity) target;
                if (AppSettings.getInstance(addToPictureActivity).isPremium()) {
                    if (Build.VERSION.SDK_INT >= 30 || PermissionCheck.check(addToPictureActivity,
                            (new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})[0]) == 0) {
                        addToPictureActivity.saveEditedPicture();
                    } else {
                        new PermissionRequester(addToPictureActivity, addToPictureActivity).request();
                    }
                    break;
                } else {
                    new ProRequiredDialog(addToPictureActivity, R.drawable.ret_pro, R.string.require_pro).show();
                    break;
                }
            }
            // Starts customization from a scan result. The raw text of the scan becomes text
            // content through the barcode view model. A TypeItem built from the result's type and
            // title is passed along with it, plus a null argument and false.
            case 11: {
                ScanResultActivity scanResultActivity = (ScanResultActivity) target;
                CreateTypeViewModel createTypeViewModel = scanResultActivity.barcodeViewModel;
                TextContent textContent = createTypeViewModel.buildTextData(scanResultActivity.scanResult.getRawResult());
                TypeItem typeItem = new TypeItem(scanResultActivity.resultType, scanResultActivity.resultTitle);
                createTypeViewModel.openCustomize(textContent, null, typeItem, false);
                break;
            }
            // Handles action rows on the scan result screen. The tapped item's action id picks the
            // path: id 8 shows a Wi-Fi connect bottom sheet, and every other id goes to the result
            // view model together with the current scan result.
            case 12: {
                ActionItemHolder actionHolder = (ActionItemHolder) target;
                int position = actionHolder.getLayoutPosition();
                ListItemAdapter actionAdapter = actionHolder.adapter;
                int actionId = ((ActionItem) actionAdapter.items.get(position)).getId();
                // The list adapter must be a ResultActionAdapter, because its activity field is
                // the scan result screen that receives the action.
                ScanResultActivity resultActivity2 = ((ResultActionAdapter) actionAdapter).activity;
                if (actionId == 8) {
                    int resultFlag = ScanResultActivity.DEFAULT_VALUE;
                    // The sheet layout is inflated without a parent. The dialog becomes its parent
                    // later through setContentView.
                    View sheetView = resultActivity2.getLayoutInflater().inflate(R.layout.sheet_wifi_connect, null, false);
                    // missingId always names the most recent lookup. If the button is absent, the
                    // exception below reports the button. If the button is found but the close
                    // icon is absent, it reports the close icon.
                    int missingId = R.id.wifi_connect_button;
                    MaterialButton button = (MaterialButton) ViewFinder.findChild(R.id.wifi_connect_button, sheetView);
                    if (button != null) {
                        missingId = R.id.dialog_close;
                        ImageView closeView = (ImageView) ViewFinder.findChild(R.id.dialog_close, sheetView);
                        if (closeView != null) {
                            // The sheet layout's root must be a LinearLayout for this cast to
                            // succeed.
                            LinearLayout layout = (LinearLayout) sheetView;
                            TypedValue value = new TypedValue();
                            // Uses the resource the activity theme gives for
                            // bottomSheetDialogTheme when that attribute resolves. Otherwise it
                            // falls back to the Material light bottom-sheet dialog style.
                            int themeId = resultActivity2.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)
                                    ? value.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;
                            ActionSheetDialog sheetDialog = new ActionSheetDialog(resultActivity2, themeId);
                            // The sheet can be closed with back and by touching outside it. The
                            // state callback is given the dialog it reports on.
                            sheetDialog.cancelable = true;
                            sheetDialog.cancelOnTouchOutside = true;
                            sheetDialog.stateCallback = new SheetStateCallback(sheetDialog);
                            sheetDialog.getSheetDelegate().requestFeature(1);
                            // edgeToEdge comes from the enableEdgeToEdge attribute of the dialog's
                            // own themed context, and is false when the theme does not set it.
                            sheetDialog.edgeToEdge = sheetDialog.getContext().getTheme()
                                    .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
                            sheetDialog.edgeToEdge = sheetDialog.getContext().getTheme()
                                    .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
                            sheetDialog.setContentView(layout);
                            // Both listeners receive the sheet dialog. They are attached before
                            // show, so the dialog's buttons are wired by the time it appears.
                            closeView.setOnClickListener(new SheetCloseListener(sheetDialog, 1));
                            button.setOnClickListener(new ResultSheetButtonListener(resultActivity2, sheetDialog));
                            sheetDialog.show();
                            break;
                        }
                    }
                    // Reached only when the inflated sheet lacks one of the two required children.
                    // The message ends with the full resource name of the id in missingId.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(sheetView.getResources().getResourceName(missingId)));
                } else {
                    // Any action id other than 8 is handled by the result view model with the
                    // current scan result.
                    resultActivity2.resultViewModel.performAction(actionId, resultActivity2.scanResult);
                    break;
                }
            }
            // Selects a background swatch. A locked item goes to the fragment with true and leaves
            // the current selection unchanged. An item is locked when it is premium and the
            // adapter's premiumUnlocked is false. A free item, or any item once premiumUnlocked is
            // set, becomes the new selection and goes to the fragment with false.
            case 13: { // Select background
                BackgroundHolder backgroundHolder = (BackgroundHolder) target;
                int adapterPosition2 = backgroundHolder.getLayoutPosition();
                BackgroundAdapter adapter1 = backgroundHolder.adapter;
                BackgroundItem backgroundItem = (BackgroundItem) adapter1.items.get(adapterPosition2);
                if (adapter1.premiumUnlocked || !backgroundItem.isPremium()) {
                    // A selectedPosition of -1 means nothing was selected yet. It is replaced by
                    // the new position, so the second notify only repeats the first. Example:
                    // moving from row 2 to row 5 redraws rows 5 and 2, while a first pick at row 5
                    // redraws row 5 twice.
                    int previousPosition = adapter1.selectedPosition;
                    if (previousPosition == -1) {
                        previousPosition = adapterPosition2;
                    }
                    adapter1.selectedPosition = adapterPosition2;
                    adapter1.notifyItemChanged(adapterPosition2);
                    adapter1.notifyItemChanged(previousPosition);
                    // The adapter must be a BackgroundListAdapter. Its listener is the outer
                    // category adapter, which receives the inner selection and the inner adapter's
                    // itemLayout as expandedPosition. Every category row is then redrawn so each
                    // can rebind with the new values.
                    BackgroundListAdapter listAdapter = (BackgroundListAdapter) adapter1;
                    listAdapter.listener.selectedPosition = listAdapter.selectedPosition;
                    CategoryAdapter categoryAdapter = listAdapter.listener;
                    categoryAdapter.expandedPosition = listAdapter.itemLayout;
                    categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.categories.size());
                    ((BackgroundFragment) categoryAdapter.owner).onBackgroundSelected(backgroundItem, false);
                    break;
                } else {
                    ((BackgroundFragment) ((BackgroundListAdapter) adapter1).listener.owner).onBackgroundSelected(backgroundItem, true);
                    break;
                }
            }
            case 14: {
                HorizontalBackgroundHolder layerHolder = (HorizontalBackgroundHolder) target;
                int adapterPosition1 = layerHolder.getLayoutPosition();
                BackgroundCategory category = (BackgroundCategory) layerHolder.listener.categories.get(adapterPosition1);
                break;
            }
            // Selects an eye shape with the same lock check and -1 rule as backgrounds, but there
            // is no outer category adapter to update. The eye fragment is told about the item read
            // back from the list at the new position.
            case 15: { // Select EyeItem
                ListItemHolder listItemHolder = (ListItemHolder) target;
                int adaptorPosition = listItemHolder.getLayoutPosition();
                ShapeItemAdapter adapter = listItemHolder.listener;
                EyeItem eyeItem = (EyeItem) adapter.items.get(adaptorPosition);
                if (adapter.premiumAccess || !eyeItem.isPremium()) {
                    int position1 = listItemHolder.getLayoutPosition();
                    int previousPosition = adapter.selectedPosition;
                    if (previousPosition == -1) {
                        previousPosition = position1;
                    }
                    adapter.selectedPosition = position1;
                    adapter.notifyItemChanged(position1);
                    adapter.notifyItemChanged(previousPosition);
                    EyeItem shapeItem = (EyeItem) adapter.items.get(position1);
                    ((EyeFragment) adapter.owner).onEyeSelected(shapeItem, false);
                    break;
                } else {
                    ((EyeFragment) adapter.owner).onEyeSelected(eyeItem, true);
                    break;
                }
            }
            // Selects a foreground with the same flow as backgrounds. The adapter must be a
            // ForegroundListAdapter; its callbacks category adapter receives the selection and
            // layoutStyle and redraws all categories before the foreground fragment is told.
            case 16: { // Select foreground
                GridItemHolder gridItemHolder = (GridItemHolder) target;
                int adapterPosition = gridItemHolder.getLayoutPosition();
                BaseForegroundListAdapter adapter2 = gridItemHolder.listener;
                ForegroundItem foregroundItem = (ForegroundItem) adapter2.items.get(adapterPosition);
                if (adapter2.isPremiumUser || !foregroundItem.isPremium()) {
                    int previousPosition = adapter2.selectedPosition;
                    if (previousPosition == -1) {
                        previousPosition = adapterPosition;
                    }
                    adapter2.selectedPosition = adapterPosition;
                    adapter2.notifyItemChanged(adapterPosition);
                    adapter2.notifyItemChanged(previousPosition);
                    ForegroundItem selectedItem = (ForegroundItem) adapter2.items.get(adapterPosition);

                    ForegroundListAdapter forListAdapter = (ForegroundListAdapter) adapter2;
                    // The order matters here: the category adapter's fields are set before
                    // notifyItemRangeChanged, so the rows it rebinds already see the new
                    // selection.
                    forListAdapter.callbacks.selectedPosition = forListAdapter.selectedPosition;
                    CategoryAdapter categoryAdapter = forListAdapter.callbacks;
                    categoryAdapter.expandedPosition = forListAdapter.layoutStyle;
                    categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.categories.size());

                    ((ForegroundFragment) categoryAdapter.owner).onForegroundSelected(selectedItem, false);
                    break;
                } else {
                    ((ForegroundFragment) ((ForegroundListAdapter) adapter2).callbacks.owner).onForegroundSelected(foregroundItem, true);
                    break;
                }
            }
            // Selects a logo. Unlocked or free logos move the selection with the usual -1 rule.
            // Locked ones are reported to the LogoAdapter's owner with true and the selection
            // stays where it was. The adapter must be a LogoAdapter for either branch to reach the
            // owner.
            case 17: {
                LogoViewHolder holder1 = (LogoViewHolder) target;
                int logoAdapterPosition = holder1.getLayoutPosition();
                BaseLogoAdapter baseLogoAdapter = holder1.adapter;
                LogoItem logoItem = (LogoItem) baseLogoAdapter.items.get(logoAdapterPosition);
                if (baseLogoAdapter.isPremiumUser || !logoItem.isPremium()) {
                    int newPosition = holder1.getLayoutPosition();
                    int previousPosition = baseLogoAdapter.selectedPosition;

                    if (previousPosition == -1) {
                        previousPosition = newPosition;
                    }
                    baseLogoAdapter.selectedPosition = newPosition;

                    baseLogoAdapter.notifyItemChanged(newPosition);
                    baseLogoAdapter.notifyItemChanged(previousPosition);
                    LogoItem foregroundItem1 = (LogoItem) baseLogoAdapter.items.get(newPosition);
                    ((LogoAdapter) baseLogoAdapter).owner.onLogoSelected(foregroundItem1, false);
                    break;
                } else {
                    ((LogoAdapter) baseLogoAdapter).owner.onLogoSelected(logoItem, true);
                    break;
                }
            }
            // Handles rows on the More screen by item id. Ids 1, 2, 3, 4 and 7 build explicit
            // intents on the Application context for create history, scan history, saved
            // templates, settings and about. Id 6 passes null, id 5 builds a feedback email and id
            // 8 shares the app. Any other id does nothing. Every result is passed to the view
            // model's navigation object through its g method.
            case 18: {
                LinearItemViewHolder linHolder = (LinearItemViewHolder) target;

                int itemPosition = linHolder.getLayoutPosition();
                CategoryListener linCategoryListener = linHolder.listener;
                int linId = ((MoreItem) linCategoryListener.items.get(itemPosition)).getId();
                MoreViewModel linFragment = linCategoryListener.fragment.viewModel;
                z_2 launcher = linFragment.navigation;
                if (linId == 1) {
                    Application application1 = linFragment.getApp();
                    launcher.g(new Intent(application1, CreateHistoryActivity.class));
                } else if (linId == 2) {
                    Application application1 = linFragment.getApp();
                    launcher.g(new Intent(application1, ScanHistoryActivity.class));
                } else if (linId == 3) {
                    Application application1 = linFragment.getApp();
                    launcher.g(new Intent(application1, SavedTemplatesActivity.class));
                } else if (linId == 4) {
                    Application application1 = linFragment.getApp();
                    launcher.g(new Intent(application1, SettingsActivity.class));
                } else if (linId == 7) {
                    Application application1 = linFragment.getApp();
                    launcher.g(new Intent(application1, AboutActivity.class));
                } else if (linId == 6) {
                    launcher.g(null);
                } else if (linId == 5) {
                    // SENDTO with a bare mailto: URI restricts the chooser to apps that handle
                    // email. The recipient, a localized subject, and a body that starts with the
                    // app version name from ReflectionHelper are added as extras.
                    Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@company.example"});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", linFragment.getApp().getString(R.string.title_email));
                    String deviceInfo = "App Version: " + ReflectionHelper.getVersionName(linFragment.getApp()) + "\n\n" + "Write your feedback, issue or suggestions regarding app...";
                    emailIntent.putExtra("android.intent.extra.TEXT", deviceInfo);
                    // Wrapped in a chooser with a localized title, so the user picks the mail app
                    // each time.
                    Intent intent5 = Intent.createChooser(emailIntent, linFragment.getApp().getString(R.string.choose_email));
                    launcher.g(intent5);
                } else if (linId == 8) {
                    Application application1 = linFragment.getApp();
                    Bitmap bitmap2 = null;
                    String imageName = "feature_img.png";

                    if (!TextUtils.isEmpty(imageName)) {
                        AssetManager assets = application1.getAssets();
                        InputStream stream = null;
                        try {
                            stream = assets.open(imageName);
                            bitmap2 = BitmapFactory.decodeStream(stream);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    Context context1 = linFragment.getApp();

                    StringBuilder b1 = new StringBuilder();
                    // The folder path is the app's files directory plus share. It is created on
                    // first use and reused by later shares.
                    b1.append(context1.getFilesDir().getAbsolutePath());
                    b1.append(File.separator);
                    String CACHING_FOLDER = "share";
                    b1.append(CACHING_FOLDER);

                    String path = b1.toString();
                    File shareFile = new File(path);
                    if (!shareFile.exists()) {
                        shareFile.mkdirs();
                    }

                    // The file name never changes, so each share overwrites the image written by
                    // the previous one.
                    File imageFile = new File(shareFile, "qr_code_generator.jpeg");
                    if (bitmap2 != null) {
                        FileOutputStream out = null;
                        try {
                            out = new FileOutputStream(imageFile);
                            // Compressed as JPEG at quality 100, the highest setting the platform
                            // accepts.
                            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    // All three checks must pass for the image path. Requiring bitmap2 as well as
                    // a non-empty file means a file left over from an earlier share is not
                    // attached when this decode failed.
                    if (imageFile.exists() && imageFile.length() > 0 && bitmap2 != null) {
                        // The package name is used as the FileProvider authority, so the
                        // manifest's provider must use that authority and expose the files/share
                        // path, or getUriForFile throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(application1, application1.getPackageName(), imageFile);
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        // ClipData carries the URI so the read-grant flag also reaches the chooser
                        // target. The bitmap is recycled only after it has been written.
                        shareIntent.setClipData(ClipData.newRawUri("", uri));
                        shareIntent.setType("image/jpeg");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        bitmap2.recycle();
                    } else {
                        shareIntent.setType("text/plain");
                    }
                    // The shared text is the shar_pro string with the package name appended, sent
                    // for both the image share and the text-only share.
                    String link = application1.getString(R.string.shar_pro) + application1.getPackageName();
                    shareIntent.putExtra("android.intent.extra.TEXT", link);
                    launcher.g(Intent.createChooser(shareIntent, application1.getString(R.string.shar_app)));

                }

                break;
            }
            // Selects a QR pixel shape with the usual -1 rule. Here the item counts as unlocked
            // when the adapter's darkTheme field is set or the item is not premium. A locked pixel
            // goes to the fragment with true without moving the selection.
            case 19: { // Click Pixel
                ItemViewHolder itemHolder = (ItemViewHolder) target;
                int postition = itemHolder.getLayoutPosition();
                ShapeItemAdapter adapter3 = itemHolder.adapter;
                PixelItem pixelItem1 = (PixelItem) adapter3.items.get(postition);
                if (adapter3.darkTheme || !pixelItem1.isPremium()) {

                    int newPosition = itemHolder.getLayoutPosition();
                    int previousPosition = adapter3.selectedPosition;

                    if (previousPosition == -1) {
                        previousPosition = newPosition;
                    }
                    adapter3.selectedPosition = newPosition;

                    adapter3.notifyItemChanged(newPosition);
                    adapter3.notifyItemChanged(previousPosition);
                    PixelItem pixelItem = (PixelItem) adapter3.items.get(newPosition);
                    ((PixelFragment) adapter3.owner).onPixelSelected(pixelItem, false);
                    break;
                } else {
                    ((PixelFragment) adapter3.owner).onPixelSelected(pixelItem1, true);
                    break;
                }
            }
            // Handles a tap on a saved template. In selection mode both branches do the same
            // thing: the item's selected flag flips, the row redraws and the action-mode title
            // shows the new selected count. Outside selection mode, a locked premium template
            // opens a PreviewBinder dialog; its kind-2 click later starts the premium intent
            // through firstLauncher. Any other template is opened for creation.
            case 20: {
                FrameItemViewHolder itemViewHolder = (FrameItemViewHolder) target;

                int position2 = itemViewHolder.getLayoutPosition();

                FrameItemListener adapter4 = itemViewHolder.listener;
                Template template = ((SavedTemplateItem) adapter4.items.get(position2)).getTemplate();
                if (!adapter4.premiumUnlocked && template.isPremium()) {
                    Template template1 = ((SavedTemplateItem) adapter4.items.get(position2)).getTemplate();
                    SavedTemplatesActivity savedTemplatesActivity4 = adapter4.activity;
                    FrameItemListener adapter7 = savedTemplatesActivity4.adapter;
                    if (adapter7.selectionMode) {
                        ArrayList arrayList1 = adapter7.items;
                        ((SavedTemplateItem) arrayList1.get(position2))
                                .setSelected(!((SavedTemplateItem) arrayList1.get(position2)).isSelected());
                        adapter7.notifyItemChanged(position2);
                        savedTemplatesActivity4.updateActionModeTitle(savedTemplatesActivity4.adapter.getSelectedCount());
                    } else {
                        savedTemplatesActivity4.selectionViewModel.dataSource.getClass();
                        UrlContent urlContent = new UrlContent("https://company.example");
                        // The preview is built with a fixed UrlContent, the activity's selection
                        // view model and firstLauncher, and is shown at once.
                        new PreviewBinder(savedTemplatesActivity4, template1, urlContent, savedTemplatesActivity4.selectionViewModel, savedTemplatesActivity4.firstLauncher).show();
                    }
                } else {
                    SavedTemplatesActivity savedTemplatesActivity1 = adapter4.activity;
                    FrameItemListener adapter5 = savedTemplatesActivity1.adapter;
                    if (adapter5.selectionMode) {
                        ArrayList arrayList = adapter5.items;
                        ((SavedTemplateItem) arrayList.get(position2))
                                .setSelected(!((SavedTemplateItem) arrayList.get(position2)).isSelected());
                        adapter5.notifyItemChanged(position2);
                        savedTemplatesActivity1.updateActionModeTitle(savedTemplatesActivity1.adapter.getSelectedCount());
                    } else {
                        // Pixel caching is switched off before the template is opened, but only
                        // when the config has a pixel item, since getQrPixel can return null.
                        if (template.getConfig().getQrPixel() != null)
                            template.getConfig().getQrPixel().setCacheEnable(false);
                        savedTemplatesActivity1.favouriteViewModel.openCreate(template);
                    }
                }
                break;
            }
            // Picks a country in the detail form. The country's toString becomes the text of the
            // form's text view, and the Country object itself is stored as that view's tag. The
            // keyboard opened for the picker's search field is hidden before the dialog is
            // dismissed, while the field is still attached to its window.
            case 21: { // Select country
                ActionItemViewHolder actionHolder1 = (ActionItemViewHolder) target;
                int adapterPosition3 = actionHolder1.getLayoutPosition();
                CountryAdapter actionAdapter1 = actionHolder1.adapter;
                Country countryItem = (Country) actionAdapter1.countries.get(adapterPosition3);
                OptionPickerDialog dialog1 = actionAdapter1.dialog;
                CreateDetailActivity detailActivity3 = dialog1.activity;
                ((TextView) detailActivity3.typeTenBinding.textView).setText(countryItem.toString());
                ((TextView) detailActivity3.typeTenBinding.textView).setTag(countryItem);
                TextInputEditText editText = (TextInputEditText) dialog1.binding.searchInput;
                InputMethodManager imm = (InputMethodManager) actionAdapter1.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // If the input method service is unavailable, this throws NullPointerException
                // before the keyboard call.
                Objects.requireNonNull(imm);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                dialog1.dismiss();
                break;
            }
            // Applies a template. With sectionEnabled, tapping the row already selected does
            // nothing; otherwise the template is applied first and the selection then moves under
            // the usual -1 rule, where newPosition holds the old selection. Without sections the
            // template is applied on every tap and no selection is tracked. Locked premium
            // templates are applied with true and leave the selection alone.
            case 22: {
                MenuItemViewHolder view3 = (MenuItemViewHolder) target;
                int pos = view3.getLayoutPosition();
                TemplateAdapter templateAdapter1 = view3.adapter;
                Template item = (Template) templateAdapter1.items.get(pos);
                if (templateAdapter1.isPro || !item.isPremium()) {
                    if (templateAdapter1.sectionEnabled) {
                        if (templateAdapter1.selectedPosition != pos) {
                            templateAdapter1.fragment.applyTemplate(item, false);
                            int newPosition = templateAdapter1.selectedPosition;
                            if (newPosition == -1) newPosition = pos;
                            templateAdapter1.selectedPosition = pos;
                            templateAdapter1.notifyItemChanged(pos);
                            templateAdapter1.notifyItemChanged(newPosition);
                        }
                    } else {
                        templateAdapter1.fragment.applyTemplate(item, false);
                    }
                } else {
                    templateAdapter1.fragment.applyTemplate(item, true);
                }
                break;
            }
            // Handles template cards on the main screen. A locked premium card opens the premium
            // screen straight from MainActivity. Any other card is copied and opened for creation
            // through the owner's CreateViewModel.
            case 23: {
                CardItemViewHolder itemHolder1 = (CardItemViewHolder) target;
                int itemId1 = itemHolder1.getLayoutPosition();
                CardClickListener clickListener1 = itemHolder1.listener;
                Template template1 = (Template) clickListener1.items.get(itemId1);
                if (!clickListener1.premiumUnlocked && template1.isPremium()) {
                    MainActivity mainActivity2 = clickListener1.mainActivity;
                    mainActivity2.startActivity(mainActivity2.getPremiumIntent());
                } else {
                    Config config2;
                    CreateViewModel createViewModel4 = clickListener1.owner.viewModel;
                    // The template, its config and its eye are copied before editing, so changes
                    // in the editor do not reach the shared list item. getQrPixel() is
                    // null-checked here, as in the saved-template branch.
                    Template data = new Template(template1);
                    config2 = data.getConfig();
                    data.setConfig(new Config(config2));
                    // The eye is copied only when present, so a config without an eye keeps its
                    // null eye.
                    if (data.getConfig().getEye() != null) {
                        config2 = data.getConfig();
                        EyeItem eye1 = data.getConfig().getEye();
                        config2.setEye(new EyeItem(eye1));
                    }
                    if (data.getConfig().getQrPixel() != null)
                        data.getConfig().getQrPixel().setCacheEnable(false);
                    createViewModel4.openCreate(data);
                }
                break;
            }
            // Picks a text color category. There is no premium check, so every tap moves the
            // selection under the usual -1 rule and syncs the outer CategoryAdapter as the
            // background list does. The fragment's own textItem then takes the category's color
            // and is reapplied with false.
            case 24: {
                CategoryViewHolder categoryHolder = (CategoryViewHolder) target;
                int adapterPosition4 = categoryHolder.getLayoutPosition();
                TextCategoryAdapter categoryAdapter = categoryHolder.adapter;
                int previousPosition = categoryAdapter.selectedPosition;
                if (previousPosition == -1) previousPosition = adapterPosition4;
                categoryAdapter.selectedPosition = adapterPosition4;
                categoryAdapter.notifyItemChanged(adapterPosition4);
                categoryAdapter.notifyItemChanged(previousPosition);
                TextCategory textCategory = (TextCategory) categoryAdapter.items.get(adapterPosition4);

                // The adapter must be a TextCategoryListAdapter; its layoutType becomes the outer
                // adapter's expandedPosition before all category rows are redrawn.
                TextCategoryListAdapter colorListAdapter = (TextCategoryListAdapter) categoryAdapter;
                colorListAdapter.listener.selectedPosition = colorListAdapter.selectedPosition;
                CategoryAdapter categoryAdapter1 = colorListAdapter.listener;
                categoryAdapter1.expandedPosition = colorListAdapter.layoutType;
                categoryAdapter1.notifyItemRangeChanged(0, categoryAdapter1.categories.size());

                TextEditFragment textFragment = (TextEditFragment) categoryAdapter1.owner;
                textFragment.textItem.setTextColor(textCategory.getColor());
                textFragment.applyTextItem(textFragment.textItem, false);
                break;
            }
            case 25: {
                // Picks a font. A free or unlocked font is set on the fragment's own textItem,
                // which is applied with false, and the selection moves under the usual -1 rule.
                // Both position variables come from the same getLayoutPosition call, so they hold
                // the same row.
                FrameHolder backgroundHolder1 = (FrameHolder) target;
                int layoutPosition = backgroundHolder1.getLayoutPosition();
                int adapterPosition9 = backgroundHolder1.getLayoutPosition();
                FontAdapter adapter8 = backgroundHolder1.listener;
                TextFont textFont = (TextFont) adapter8.fonts.get(adapterPosition9);
                if (adapter8.isPro || !textFont.isPremium()) {
                    int previousPosition = adapter8.selectedPosition;
                    if (previousPosition == -1) previousPosition = layoutPosition;
                    adapter8.selectedPosition = layoutPosition;
                    adapter8.notifyItemChanged(layoutPosition);
                    adapter8.notifyItemChanged(previousPosition);
                    TextFont textFont_ = (TextFont) adapter8.fonts.get(layoutPosition);
                    adapter8.fragment.textItem.setFont(textFont_.getFont());
                    adapter8.fragment.applyTextItem(adapter8.fragment.textItem, false);
                } else {
                    // A locked font is tried on a copy of the text item, so the fragment's
                    // textItem keeps its current font. If the copy's text is empty, a fixed sample
                    // string is filled in so it has visible text. The copy is applied with true.
                    TextItem textItem = adapter8.fragment.textItem;
                    TextItem data2 = new TextItem(textItem);
                    data2.setFont(textFont.getFont());
                    if (TextUtils.isEmpty(data2.getText())) {
                        data2.setText("QR Code Generator");
                    }
                    adapter8.fragment.applyTextItem(data2, true);
                }
                break;
            }
            // Any kind outside 0 to 25 lands here, so its target must be a TypeItemHolder. Header
            // rows are ignored, and other rows pass their id and name to the adapter's onSelect.
            default: {
                TypeItemHolder typeHolder = (TypeItemHolder) target;
                int adapterPosition = typeHolder.getLayoutPosition();
                ListItemAdapter typeAdapter = typeHolder.adapter;
                TypeItem typeItem2 = (TypeItem) typeAdapter.items.get(adapterPosition);
                if (!typeItem2.isHeader()) {
                    typeAdapter.onSelect(typeItem2.getId(), typeItem2.getName());
                }
                break;
            }
        }
    }
}
