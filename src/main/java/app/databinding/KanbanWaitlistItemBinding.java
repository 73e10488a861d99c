/*
 * Binds one row of the wait-list adapter layout, giving typed access to its cancel and take texts,
 * its date and title texts, and its inner LinearLayout. The three-argument inflate inflates
 * R.layout.ordkanban_waitlist_fragment_adapter_item, attaches it only on request, and passes the
 * root to bind. bind looks up the five views in turn. It either returns a fully populated binding
 * or throws a NullPointerException naming the first absent id.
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

public final class KanbanWaitlistItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView takeText;

  @NonNull
  public final TextView titleText;

  private KanbanWaitlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView dateText, @NonNull LinearLayout itemLayout, @NonNull TextView takeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.takeText = takeText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static KanbanWaitlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ordkanban_waitlist_fragment_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KanbanWaitlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order is cancel, date, layout, take, title; for example a row lacking both take and
    // title reports the take id, since the break at the take check skips the title lookup.
    missingId: {
      id = R.id.ordkanban_waitlist_fragment_adapter_item_cancelbtn;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.ordkanban_waitlist_fragment_adapter_item_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ordkanban_waitlist_fragment_adapter_item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_waitlist_fragment_adapter_item_takebtn;
      TextView takeText = ViewBindings.findChildViewById(rootView, id);
      if (takeText == null) {
        break missingId;
      }

      id = R.id.ordkanban_waitlist_fragment_adapter_item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; the five children came from
      // searching below it.
      return new KanbanWaitlistItemBinding((LinearLayout) rootView, cancelText, dateText,
          itemLayout, takeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
