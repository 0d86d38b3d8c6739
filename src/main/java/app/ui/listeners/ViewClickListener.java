/*
 * View.OnClickListener whose behaviour is chosen by a type code, holding an owner (listener) and a
 * payload (view) whose meaning depends on the case. Type 0 starts a fresh crop load for a dialog's
 * Uri, type 1 shares a Bitmap from the picture result screen, type 2 builds Wi-Fi content from the
 * create form, and any other type opens a country picker. Owner and payload are cast per case, so
 * a mismatched pair only fails when clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import share.ShareUtils;

import com.applovin.impl.O_2;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.WifiAuthentication;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.WifiContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.CountryData;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.isseiaoki.simplecropview.CropImageView;

import imageloading.CropLoadTask;

import app.shared.AppSettings;

import ui.create.listeners.OptionPickerDialog;
import ui.viewmodel.CreateTypeViewModel;
import ui.viewmodel.MainViewModel;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object listener;
    public final Object view;

    /**
     * The owner comes before the type here, unlike MenuClickListener.
     */
    public ViewClickListener(Object listener, int type, Object view) {
        this.type = type;
        this.listener = listener;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v2) {
        Object obj = this.view;
        Object obj2 = this.listener;
        switch (this.type) {
            case 0: {
                // Loads the picked image into the crop view on a background executor.
                CropDialog cropDialog = (CropDialog) obj2;
                CropImageView cropImageView = (CropImageView) cropDialog.binding.b;
                // Unlike the dialog's first load, this task uses mode 1 and a callback built
                // around the dialog itself.
                AppSettings callback = new AppSettings(4, cropDialog);
                cropImageView.y = 0;
                cropImageView.z = 0;
                CropLoadTask task = new CropLoadTask(cropImageView, (Uri) obj, callback, 1);
                cropImageView.L.submit(task);
                return;
            }
            case 1: {
                MainViewModel mainViewModel = ((AddToPictureResultActivity) obj2).resultViewModel;
                // The share intent is built from the view model's app context; when it comes back
                // null, nothing is posted.
                Intent intent = ShareUtils.createImageShareIntent(mainViewModel.getAppContext(), (Bitmap) obj);
                if (intent != null) {
                    mainViewModel.openFeedback.g(intent);
                }
                return;
            }
            case 2: {
                CreateDetailActivity createDetailActivity2 = (CreateDetailActivity) obj2;
                // An empty SSID field ends the click with no content submitted.
                if (!TextUtils.isEmpty(createDetailActivity2.typeFourBinding.firstInput.getText())) {
                    CreateTypeViewModel createTypeViewModel = createDetailActivity2.viewModel;
                    String ssid = O_2.i(createDetailActivity2.typeFourBinding.firstInput);
                    // The payload is a WifiAuthentication array; only its first element is read,
                    // and only at click time.
                    WifiAuthentication wifiAuthentication = ((WifiAuthentication[]) obj)[0];
                    // The password comes from the third input and is not checked for emptiness.
                    String password = O_2.i(createDetailActivity2.typeFourBinding.thirdInput);
                    Object delegate = createTypeViewModel.dataSource.target;
                    createDetailActivity2.submitData(new WifiContent(wifiAuthentication, ssid, password));
                }
                return;
            }
            default: {
                int i3 = CreateDetailActivity.UNSET;
                CreateDetailActivity createDetailActivity = (CreateDetailActivity) obj2;
                // The activity is passed as both of the first two arguments, and the country list
                // comes from the payload.
                new OptionPickerDialog(createDetailActivity, createDetailActivity, ((CountryData) obj).getCountryList()).show();
                return;
            }
        }
    }
}
