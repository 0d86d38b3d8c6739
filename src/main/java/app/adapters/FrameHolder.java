/*
 * Keeps a FontAdapter and an AppDataSources binding for one item; binding.root must be a
 * FrameLayout, and it gets a ClickDispatcher, built with this holder, as its click listener.
 */
package app.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.FontAdapter;
import app.ui.listeners.ClickDispatcher;
import layouts.AppDataSources;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public final AppDataSources binding;
    public final FontAdapter listener;

    public FrameHolder(FontAdapter listener, AppDataSources binding) {
        super((FrameLayout) binding.root);
        this.listener = listener;
        this.binding = binding;
        ((FrameLayout) binding.root).setOnClickListener(new ClickDispatcher(25, this));
    }
}
