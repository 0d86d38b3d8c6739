package screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.CreateHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;
import com.google.android.material.button.MaterialButton;

import base.BaseFragment;

/** The History tab: entries for the scan history and the create history. */
public class HistoryFragment extends BaseFragment {

    @Override
    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(entry(inflater, R.string.history_page_scan, ScanHistoryActivity.class));
        root.addView(entry(inflater, R.string.history_page_create, CreateHistoryActivity.class));
        return root;
    }

    private View entry(LayoutInflater inflater, int label, Class<?> screen) {
        MaterialButton button = new MaterialButton(inflater.getContext());
        button.setText(label);
        button.setOnClickListener(v -> startActivity(new Intent(v.getContext(), screen)));
        return button;
    }
}
