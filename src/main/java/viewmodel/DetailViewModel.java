/*
 * Holds detailData and a Delegate whose target DataLoadTask case 3 reads as a LogoListManager,
 * sending the loaded logos to detailData.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.util.Delegate;

public class DetailViewModel extends AndroidViewModel {
    public final z_2 detailData;

    public final Delegate helper;

    public DetailViewModel(Application application) {
        super(application);
        this.detailData = new z_2();
        this.helper = new Delegate(application, 8);
    }
}
