/*
 * Base RecyclerView adapter for a list of logo choices, each shown as an image with a premium
 * badge and a selection mark. The premium flag is read from AppSettings once in the constructor,
 * but the field is not final, so it can be changed later. View holders are built by looking up
 * each required view in the inflated item_logo layout and wrapping them in an ItemShapeBinding.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;

import java.util.ArrayList;

import app.databinding.ItemShapeBinding;
import app.shared.AppSettings;
import app.viewutils.ViewFinder;

@SuppressLint("NotifyDataSetChanged")
public abstract class BaseLogoAdapter extends RecyclerView.Adapter<LogoViewHolder> {

    //region Member Variables

    public final ArrayList<LogoItem> items = new ArrayList<>();

    //endregion

    public boolean isPremiumUser;

    /**
     * Index of the selected logo, -1 for none; only items of a form other than -1 or -2 can show
     * the mark.
     */
    public int selectedPosition = -1;

    //region Constructors

    public BaseLogoAdapter(FragmentActivity activity) {
        AppSettings appSettings = AppSettings.getInstance( activity);
        isPremiumUser = appSettings.isPremium();
    }

    //endregion

    //region Overriding Adapter Methods

    @NonNull
    @Override
    public LogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // binds the item layout by hand and reports the first view id that is missing
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logo, parent, false);
        // missingId is moved ahead just before each lookup, so when one fails it holds that view's
        // id; e.g. if logo_image is found but premium_badge is not, the exception names
        // premium_badge. The root must also be a LinearLayout for the cast below.
        int missingId = R.id.logo_image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(R.id.logo_image, view);
        if (image != null) {
            missingId = R.id.premium_badge;
            ImageView premiumBadge = (ImageView) ViewFinder.findChildViewById(R.id.premium_badge, view);
            if (premiumBadge != null) {
                missingId = R.id.selected_mark;
                ImageView selectedIndicator = (ImageView) ViewFinder.findChildViewById(R.id.selected_mark, view);
                if (selectedIndicator != null) {
                    missingId = R.id.item_content;
                    if (ViewFinder.findChildViewById(R.id.item_content, view) != null) {
                        return new LogoViewHolder(
                                this,
                                new ItemShapeBinding((LinearLayout) view, image, premiumBadge, selectedIndicator)
                        );
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull LogoViewHolder holder, int position) {
        LogoItem item = items.get(position);

        // Both marks are cleared first because a recycled holder may still show them from the item
        // it held before.
        holder.binding.selectedIndicator.setVisibility(View.GONE);
        holder.binding.premiumBadge.setVisibility(View.GONE);

        item = items.get(position);

        holder.binding.premiumBadge.setVisibility((!isPremiumUser && item.isPremium()) ? View.VISIBLE : View.GONE);


        // Form -1 shows the block icon and -2 the add-photo icon, and neither can show the
        // selection mark; any other form shows the item's drawable and is marked only at
        // selectedPosition.
        switch (item.getLogoForm()) {
            case -1:
                holder.binding.image.setImageResource(R.drawable.ic_baseline_block_24);
                break;
            case -2:
                holder.binding.image.setImageResource(R.drawable.ic_baseline_add_photo_alternate_24);
                break;
            default:
                holder.binding.image.setImageDrawable(item.getDrawable());

                if (selectedPosition == position)
                    holder.binding.selectedIndicator.setVisibility(View.VISIBLE);
                break;
        }




    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
