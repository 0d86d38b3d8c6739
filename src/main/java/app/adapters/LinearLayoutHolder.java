/*
 * Minimal holder that keeps a LinearItemBinding whose root must be a LinearLayout; it registers no
 * click handling.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LinearItemBinding;

public final class LinearLayoutHolder extends RecyclerView.ViewHolder {
    public final LinearItemBinding binding;

    public LinearLayoutHolder(LinearItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
