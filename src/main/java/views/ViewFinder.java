/*
 * Finds a view by id in the subtrees of a root's direct children, never matching the root itself.
 * The four short-named methods all delegate to findChildViewById, so each of them behaves exactly
 * the same way.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/** ViewBindings.findChildViewById, under the method names the bindings use. */
public class ViewFinder {
    /**
     * A root that is not a ViewGroup has no children to search, so the result is null.
     */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Children are searched in index order and the first hit wins, so with duplicate ids the
        // earliest child's subtree is preferred.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
