/*
 * Holds a category row whose nested RecyclerView is set up once per holder as a horizontal list,
 * so rows recycled for other categories keep that setup. It also sets a ClickDispatcher, built
 * with this holder, on the root.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.customize.CategoryAdapter;
import app.ui.listeners.ClickDispatcher;
import layouts.ItemCategoryBinding;

public final class HorizontalBackgroundHolder extends RecyclerView.ViewHolder {
    public final ItemCategoryBinding binding;
    public final CategoryAdapter listener;

    public HorizontalBackgroundHolder(CategoryAdapter listener, ItemCategoryBinding binding) {
        super((LinearLayout) binding.root);
        this.listener = listener;
        this.binding = binding;
        RecyclerView recycler = (RecyclerView) binding.recycler;
        androidx.recyclerview.widget.SimpleItemAnimator itemAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) recycler.getItemAnimator();
        // With change animations off, item updates redraw in place without a cross-fade; an
        // animator that is not a SimpleItemAnimator would already have failed the cast above.
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        recycler.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false turns off reverse layout, so
        // items run from start to end.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
        ((LinearLayout) binding.root).setOnClickListener(new ClickDispatcher(14, this));
    }
}
