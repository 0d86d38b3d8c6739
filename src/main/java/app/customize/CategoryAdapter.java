/*
 * Drives the outer list of category rows shared by the background, foreground and text tabs; each
 * row has a header and its own horizontal nested list. The constructor overload fixes
 * categoryType, which then selects the holder class, the cast applied to categories entries and
 * the nested adapter in each callback. Selection is kept as a pair: expandedPosition names the row
 * and selectedPosition the item inside that row's nested list. onBindViewHolder pushes that pair
 * down into the nested adapters, and owning fragments reset it and call notifyItemRangeChanged to
 * make rows rebind.
 */
package app.customize;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundAdapter;
import app.adapters.BackgroundListAdapter;
import app.adapters.BaseForegroundListAdapter;
import app.adapters.ForegroundListAdapter;
import app.adapters.HorizontalBackgroundHolder;
import app.adapters.HorizontalTypeHolder;
import app.adapters.NestedListViewHolder;
import app.adapters.TextCategoryAdapter;
import app.adapters.TextCategoryListAdapter;

import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundCategory;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundCategory;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextCategoryData;

import databinding.ItemCategoryBinding;

import java.util.ArrayList;

public final class CategoryAdapter extends I_2 {
    /**
     * 0 means background rows, 1 foreground rows; any other value, including the 2 set for the
     * text tab, takes the default branches.
     */
    public final int categoryType;
    public final CustomizeTabFragment owner;
    /**
     * Raw list whose element type must match categoryType: BackgroundCategory for 0,
     * ForegroundCategory for 1, TextCategoryData otherwise, or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    public final ArrayList categories = new ArrayList();
    /**
     * Item index inside the nested list of row expandedPosition; it only takes effect for that
     * row, and -1 means no item.
     */
    public int selectedPosition = -1;
    /**
     * Row whose nested list receives selectedPosition; at -1 no row matches, so every nested list
     * that is updated gets -1.
     */
    public int expandedPosition = -1;

    /**
     * Text-edit variant; categoryType 2 is not named in any switch, so this adapter always runs
     * the default branches.
     */
    public CategoryAdapter(TextEditFragment fragment) {
        this.categoryType = 2;
        this.owner = fragment;
    }

    public CategoryAdapter(BackgroundFragment fragment) {
        this.categoryType = 0;
        this.owner = fragment;
    }

    public CategoryAdapter(ForegroundFragment fragment) {
        this.categoryType = 1;
        this.owner = fragment;
    }

    @Override
    public int getItemCount() {
        // Every branch returns the same count: one row per category, and zero rows while
        // categories is empty.
        switch (this.categoryType) {
            case 0:
                return this.categories.size();
            case 1:
                return this.categories.size();
            default:
                return this.categories.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row in one adapter uses the holder class tied to
        // categoryType.
        switch (this.categoryType) {
            case 0:
                return new HorizontalBackgroundHolder(this, ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            case 1:
                return new NestedListViewHolder(this, ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                return new HorizontalTypeHolder(this, ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.categoryType) {
            case 0:
                HorizontalBackgroundHolder backgroundHolder = (HorizontalBackgroundHolder) holder;
                BackgroundCategory backgroundCategory = (BackgroundCategory) this.categories.get(position);
                // TextUtils.isEmpty treats null and "" alike, so an unnamed category hides its
                // whole header instead of showing a blank title.
                if (TextUtils.isEmpty(backgroundCategory.getCategoryName())) {
                    ((LinearLayout) backgroundHolder.binding.header).setVisibility(View.GONE);
                } else {
                    ((TextView) backgroundHolder.binding.title).setText(backgroundCategory.getCategoryName());
                    ((LinearLayout) backgroundHolder.binding.header).setVisibility(View.VISIBLE);
                }

                // The first bind for a row creates the nested adapter with this row's position and
                // stops there, so a new nested list starts with its own default selection.
                if (((RecyclerView) backgroundHolder.binding.recyclerView).getAdapter() == null
                        || !Integer.valueOf(position).equals(((RecyclerView) backgroundHolder.binding.recyclerView).getTag())) {
                    RecyclerView backgroundList = (RecyclerView) backgroundHolder.binding.recyclerView;
                    // The tag records which row position this nested list was built for; when a
                    // holder is recycled into another position the tag no longer matches and a
                    // nested adapter is built for the new category.
                    backgroundList.setTag(position);
                    backgroundList.setAdapter(new BackgroundListAdapter(this, backgroundList.getContext(), backgroundCategory.getBackgroundList(), position));
                    // Leaving here skips the selection update below; the newly built nested
                    // adapter is not given expandedPosition or selectedPosition.
                    break;
                }

                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) ((RecyclerView) backgroundHolder.binding.recyclerView).getAdapter();
                int backgroundSelection;
                // Example: with expandedPosition 2 and selectedPosition 5, row 2's nested list
                // gets selection 5 while rows 0, 1 and 3 get -1, so at most one item across all
                // rows is marked.
                if (this.expandedPosition == position) {
                    backgroundSelection = this.selectedPosition;
                } else {
                    backgroundSelection = -1;
                }

                backgroundAdapter.selectedPosition = backgroundSelection;
                // The whole nested range is refreshed because the item that was marked before is
                // not tracked here, only the new selection.
                backgroundAdapter.notifyItemRangeChanged(0, backgroundAdapter.items.size());
                break;
            case 1:
                NestedListViewHolder foregroundHolder = (NestedListViewHolder) holder;
                ForegroundCategory foregroundCategory = (ForegroundCategory) this.categories.get(position);
                if (TextUtils.isEmpty(foregroundCategory.getCategoryName())) {
                    ((LinearLayout) foregroundHolder.binding.header).setVisibility(View.GONE);
                } else {
                    ((TextView) foregroundHolder.binding.title).setText(foregroundCategory.getCategoryName());
                    ((LinearLayout) foregroundHolder.binding.header).setVisibility(View.VISIBLE);
                }

                // Same rebuild-or-update rule as the background branch, written as if/else instead
                // of an early break.
                if (((RecyclerView) foregroundHolder.binding.recyclerView).getAdapter() == null
                        || !Integer.valueOf(position).equals(((RecyclerView) foregroundHolder.binding.recyclerView).getTag())) {
                    RecyclerView foregroundList = (RecyclerView) foregroundHolder.binding.recyclerView;
                    foregroundList.setTag(position);
                    foregroundList.setAdapter(new ForegroundListAdapter(this, foregroundList.getContext(), foregroundCategory.getForegroundList(), position));
                } else {
                    BaseForegroundListAdapter foregroundAdapter = (BaseForegroundListAdapter) ((RecyclerView) foregroundHolder.binding.recyclerView).getAdapter();
                    int foregroundSelection;
                    // Row-scoped selection, as in the background branch: only the expanded row
                    // passes on selectedPosition.
                    if (this.expandedPosition == position) {
                        foregroundSelection = this.selectedPosition;
                    } else {
                        foregroundSelection = -1;
                    }

                    foregroundAdapter.selectedPosition = foregroundSelection;
                    foregroundAdapter.notifyItemRangeChanged(0, foregroundAdapter.items.size());
                }
                break;
            default:
                HorizontalTypeHolder textHolder = (HorizontalTypeHolder) holder;
                // Reached for categoryType 2 and any value other than 0 or 1, so categories must
                // then hold TextCategoryData.
                TextCategoryData textCategory = (TextCategoryData) this.categories.get(position);
                if (TextUtils.isEmpty(textCategory.getCategoryName())) {
                    ((LinearLayout) textHolder.binding.header).setVisibility(View.GONE);
                } else {
                    ((TextView) textHolder.binding.title).setText(textCategory.getCategoryName());
                    ((LinearLayout) textHolder.binding.header).setVisibility(View.VISIBLE);
                }

                if (((RecyclerView) textHolder.binding.recyclerView).getAdapter() == null
                        || !Integer.valueOf(position).equals(((RecyclerView) textHolder.binding.recyclerView).getTag())) {
                    RecyclerView textList = (RecyclerView) textHolder.binding.recyclerView;
                    textList.setTag(position);
                    textList.setAdapter(new TextCategoryListAdapter(this, textList.getContext(), textCategory.getCategoryList(), position));
                } else {
                    TextCategoryAdapter textAdapter = (TextCategoryAdapter) ((RecyclerView) textHolder.binding.recyclerView).getAdapter();
                    int textSelection;
                    // Same pairing again: only the row equal to expandedPosition shows
                    // selectedPosition, every other text row gets -1.
                    if (this.expandedPosition == position) {
                        textSelection = this.selectedPosition;
                    } else {
                        textSelection = -1;
                    }

                    textAdapter.selectedPosition = textSelection;
                    textAdapter.notifyItemRangeChanged(0, textAdapter.items.size());
                }
                break;
        }
    }
}
