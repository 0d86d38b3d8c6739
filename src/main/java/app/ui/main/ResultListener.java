/*
 * Handles item selection by passing the chosen position and tag to the owner's openCreateDetail:
 * kind 0 treats owner as a TypeListFragment and passes no template, any other kind treats it as a
 * CreateActivity and passes that activity's current template.
 */
package app.ui.main;

import app.adapters.ListItemAdapter;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateActivity;

public final class ResultListener extends ListItemAdapter {

    public final int kind;
    public final Object owner;

    public ResultListener(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSelect(int position, String tag) {
        switch (this.kind) {
            case 0:
                ((TypeListFragment) this.owner).viewModel.openCreateDetail(position, tag, null);
                return;
            default:
                CreateActivity activity = (CreateActivity) this.owner;
                activity.templateViewModel.openCreateDetail(position, tag, activity.template);
                return;
        }
    }
}
