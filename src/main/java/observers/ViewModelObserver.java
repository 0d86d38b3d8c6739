package observers;

import androidx.lifecycle.A_2;

import app.ui.main.TypeListFragment;

import java.util.List;

/** Merged observer of the list LiveData: kind 3 fills the create type grid. */
public final class ViewModelObserver implements A_2 {
    public final int kind;
    public final Object owner;

    public ViewModelObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void p(Object value) {
        switch (kind) {
            case 3: {
                TypeListFragment fragment = (TypeListFragment) owner;
                fragment.adapter.items.clear();
                fragment.adapter.items.addAll((List) value);
                fragment.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
