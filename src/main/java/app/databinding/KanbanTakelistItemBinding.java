/*
 * Binds one row of the take-list adapter layout, exposing its date text, title text and inner
 * LinearLayout. Only the three-argument inflate exists here, so each caller chooses the parent and
 * whether to attach. It inflates R.layout.ordkanban_takelist_fragment_adapter_item and hands the
 * root to bind, which returns a complete binding or throws naming the first absent view.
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

public final class KanbanTakelistItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleText;

  private KanbanTakelistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull LinearLayout itemLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static KanbanTakelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row root layout parameters from
    // that parent while leaving it detached; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.ordkanban_takelist_fragment_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanbanTakelistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ordkanban_takelist_fragment_adapter_item_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ordkanban_takelist_fragment_adapter_item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_takelist_fragment_adapter_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after date, layout and title were all found, in that order; when several are
      // absent, the first of them in that order is the one named in the exception.
      return new KanbanTakelistItemBinding((LinearLayout) rootView, dateText, itemLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
