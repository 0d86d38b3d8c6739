/*
 * Builds an Intent for CreateActivity that carries the chosen Template and hands it to the
 * navigation z_2 through g, so an observer can start the screen.
 */
package ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateActivity;

public class CreateViewModel extends AndroidViewModel {

    public final z_2 navigation;

    public CreateViewModel(Application application) {
        super(application);
        navigation = new z_2();

    }

    /**
     * The template travels as the "template" extra, the same key the other create-flow view models
     * use.
     */
    public final void openCreate(Template template) {

        Intent intent = new Intent(getApplication(), CreateActivity.class);

        intent.putExtra("template", template);

        navigation.g(intent);

    }

}
