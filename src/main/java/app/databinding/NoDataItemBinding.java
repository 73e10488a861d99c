/*
 * Binds a layout that holds a text view and an inner linear layout under a LinearLayout root.
 * inflate builds the view tree and hands its root to bind, which looks up both children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gallevia.R;

public final class NoDataItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout noDataLayout;

  private NoDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataText,
      @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.noDataLayout = noDataLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here, so callers always pass a parent and the attach flag;
   * a true flag with a null parent fails at addView.
   */
  @NonNull
  public static NoDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.no_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The text view is checked first, so a layout lacking both ids reports
      // no_data_item_layout_text.
      id = R.id.no_data_item_layout_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_data_item_linearlayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new NoDataItemBinding((LinearLayout) rootView, noDataText, noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
