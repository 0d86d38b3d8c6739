/*
 * Gives two library lookups short static entry points.
 */
package j3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import views.ViewFinder;

/** R8-merged static helpers: e = ViewBindings.findChildViewById, f = AppCompatResources.getDrawable. */
public final class b_2 {
    /**
     * Argument order is the id first, then the root view to search under.
     */
    public static View e(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    /**
     * AppCompatResources also resolves vector and themed drawables on older platform levels, and
     * can return null when nothing loads.
     */
    public static Drawable f(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
