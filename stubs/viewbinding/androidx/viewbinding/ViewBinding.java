/*
 * Stand-in for androidx.viewbinding (androidx.databinding:viewbinding; served only by Google's Maven
 * repository): the interface of generated binding classes, which hand out their layout's root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
