/*
 * Supplies the font picker grid: each row shows a font's name drawn in that font, with a premium
 * badge on locked fonts when the user is not premium. The fonts list, selectedPosition and isPro
 * are all changed from outside, and each change takes effect only on the next bind.
 */
package app.customize;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextFont;

import java.util.ArrayList;

import app.adapters.FrameHolder;
import compat.FontResources;
import databinding.AppDataSources;
import app.shared.AppSettings;
import util.ViewFinder;

public final class FontAdapter extends RecyclerView.Adapter {
    public final TextEditFragment fragment;
    /**
     * Raw list of TextFont entries; onBindViewHolder casts each element, so anything else stored
     * here fails at bind time.
     */
    public final ArrayList fonts = new ArrayList<>();
    /**
     * -1 matches no adapter position, so every row then takes the second background.
     */
    public int selectedPosition = -1;
    public boolean isPro;

    public FontAdapter(TextEditFragment fragment, FragmentActivity context) {
        this.fragment = fragment;
        // Read once here; a later change is picked up only when something reassigns isPro and
        // rebinds.
        isPro = AppSettings.getInstance(context).isPremium();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        // missingId tracks the view checked next, so the exception names the first one absent;
        // e.g. a layout with a badge but no font_name reports font_name.
        int missingId = R.id.premium_badge;
        ImageView premiumBadge = (ImageView) ViewFinder.findView(R.id.premium_badge, view);
        if (premiumBadge != null) {
            missingId = R.id.font_name;
            TextView name = (TextView) ViewFinder.findView(R.id.font_name, view);
            if (name != null) {
                AppDataSources binding = new AppDataSources((FrameLayout) view, premiumBadge, name, 15);
                return new FrameHolder(this, binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FrameHolder viewHolder = (FrameHolder) holder;
        // The badge shows only for a premium font when the user is not premium, so a premium user
        // sees no badges at all.
        TextFont t = (TextFont) fonts.get(position);
        ((ImageView) viewHolder.binding.indicator).setVisibility(View.GONE);
        ((ImageView) viewHolder.binding.indicator).setVisibility(!isPro && t.isPremium() ? View.VISIBLE : View.GONE);

        TextView textView = (TextView) viewHolder.binding.content;
        // Fonts with an asset path are loaded from assets on every bind; the rest fall back to the
        // bundled app_font resource.
        Typeface typeface = t.hasFont() ? Typeface.createFromAsset(textView.getContext().getAssets(), t.getFont()) :
                FontResources.getFont(textView.getContext(), R.font.app_font);

        if (selectedPosition == position) {
            textView.setBackgroundResource(R.drawable.bg_font_normal);
        } else {
            textView.setBackgroundResource(R.drawable.bg_font_selected);
        }

        textView.setTypeface(typeface);
        textView.setText(t.getName());
    }


    @Override
    public int getItemCount() {
        return fonts.size();
    }


}
