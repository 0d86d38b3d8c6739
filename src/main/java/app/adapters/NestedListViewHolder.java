/*
 * Holds one category row whose binding holds its own RecyclerView, set up here as a horizontal
 * list with change animations turned off. The constructor keeps the owning CategoryAdapter and
 * binding, and attaches a MenuClickListener built with the number 9 and this holder to the whole
 * row.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.customize.CategoryAdapter;
import app.layouts.ItemCategoryBinding;
import app.ui.listeners.MenuClickListener;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {



    public final CategoryAdapter adapter;
    public final ItemCategoryBinding binding;

    public NestedListViewHolder(CategoryAdapter adapter, final ItemCategoryBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        RecyclerView rv = (RecyclerView) binding.recyclerView;

        // turn off change animations of the nested list
        SimpleItemAnimator anim = (SimpleItemAnimator) rv.getItemAnimator();
        // getItemAnimator returns null when no animator is set, so the check avoids a crash; the
        // cast needs the animator to be a SimpleItemAnimator.
        if (anim != null) {
            anim.setSupportsChangeAnimations(false);
        }

        // Horizontal and not reversed, so the nested items run left to right from the first one.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, false));

        itemView.setOnClickListener(new MenuClickListener(9, this));
    }





}
