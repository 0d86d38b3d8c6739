/*
 * Holds categoriesData and a Delegate whose target DataLoadTask case 0 reads as a
 * BackgroundColorPalletManager, which builds the categories it stores.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.util.Delegate;

public class BackgroundViewModel extends AndroidViewModel {
    public final z_2 categoriesData;

    public final Delegate helper;

    public BackgroundViewModel(Application application) {
        super(application);
        this.categoriesData = new z_2();
        this.helper = new Delegate(application, 5);
    }
}
