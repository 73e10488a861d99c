/*
 * Binds the wait-list fragment layout to typed references for its RecyclerView and
 * SmartRefreshLayout. Either inflate overload inflates R.layout.ordkanban_waitlist_fragment,
 * attaches it only on request, and calls bind. bind requires both views under the root and a
 * LinearLayout root. An absent view ends in a NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KanbanWaitlistFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private KanbanWaitlistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static KanbanWaitlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that takes no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KanbanWaitlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ordkanban_waitlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanbanWaitlistFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ordkanban_waitlist_fragment_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the same refreshLayout id the take-list fragment binding uses; each binding
      // searches only beneath its own root, so the shared id does not mix the two trees.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new KanbanWaitlistFragmentBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // When the recycler view is absent, id still holds its value here because the break comes
    // before the refresh lookup reassigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
