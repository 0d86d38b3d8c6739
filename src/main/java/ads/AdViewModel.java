package ads;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** View model of the create result screen's extras: it saves a design as a template (j_2 kind 18). */
public class AdViewModel extends AndroidViewModel {
    public AdViewModel(Application application) {
        super(application);
    }
}
