/*
 * Stand-in for androidx.viewbinding (androidx.databinding:viewbinding; served only by Google's Maven
 * repository): only the members this app calls.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

    /** Like rootView.findViewById(id), but among the root's descendants only, not the root itself. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
