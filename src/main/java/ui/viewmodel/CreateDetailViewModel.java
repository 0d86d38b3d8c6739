/*
 * Creates two z_2 fields and a Delegate from the application. openCreateDetail packs an id, a
 * title and a Template into an Intent for CreateDetailActivity and hands it to resultEvents
 * through g, not to navigation.
 */
package ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import app.util.Delegate;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;

public class CreateDetailViewModel extends AndroidViewModel {

    public final z_2 navigation;
    public final z_2 resultEvents;

    public final Delegate dataSource;

    public CreateDetailViewModel(Application application) {
        super(application);
        navigation = new z_2();
        resultEvents = new z_2();

        dataSource = new Delegate(application, 15);

    }

    /**
     * The extra keys are plain strings, so whatever reads this Intent has to use exactly "id",
     * "title" and "template".
     */
    public final void openCreateDetail(int id, String title, Template template) {

        Intent intent = new Intent(getApplication(), CreateDetailActivity.class);

        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("template", template);

        resultEvents.g(intent);
    }
}
