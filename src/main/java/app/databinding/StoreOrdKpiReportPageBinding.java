/*
 * Gives typed access to the views of the store_ord_kpi_report_page layout. inflate inflates the
 * layout and hands its root to bind. bind resolves nine required children by id in a fixed order
 * into final public fields, or throws naming the first missing id. The layout carries two title
 * TextViews, the shared common_title_textview and the page's own title view, and five period
 * TextViews next to a RecyclerView and a search TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevia.R;

import androidx.viewbinding.ViewBindings;

public final class StoreOrdKpiReportPageBinding {
  /**
   * The layout root, private and returned by getRoot; bind casts the view it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the shared id common_title_textview, which the other bindings here also use, unlike
   * titleTextView, which has a page-specific id.
   */
  @NonNull
  public final TextView commonTitleTextView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView otherTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView todayTextView;

  @NonNull
  public final TextView weekTextView;

  /**
   * Bound from the id store_ord_kpi_report_page_yestarday exactly as spelled; a layout id spelled
   * differently would make bind throw.
   */
  @NonNull
  public final TextView yesterdayTextView;

  /**
   * Called only from bind after every lookup succeeded, so each field is non-null.
   */
  private StoreOrdKpiReportPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTitleTextView, @NonNull TextView monthTextView,
      @NonNull TextView otherTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchBtn, @NonNull TextView titleTextView, @NonNull TextView todayTextView,
      @NonNull TextView weekTextView, @NonNull TextView yesterdayTextView) {
    this.rootView = rootView;
    this.commonTitleTextView = commonTitleTextView;
    this.monthTextView = monthTextView;
    this.otherTextView = otherTextView;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.titleTextView = titleTextView;
    this.todayTextView = todayTextView;
    this.weekTextView = weekTextView;
    this.yesterdayTextView = yesterdayTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root carries no container layout params.
   */
  @NonNull
  public static StoreOrdKpiReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout root and parent only
   * shapes its layout params. It attaches with addView when asked, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static StoreOrdKpiReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_ord_kpi_report_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-LinearLayout rootView, or a found view of the wrong class, ends in ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static StoreOrdKpiReportPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return with id left at the failed lookup, and lookups stop at the
    // first null. If today, week and month views are all absent, only the month id is named, since
    // it is checked first.
    missingId: {
      id = R.id.common_title_textview;
      TextView commonTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_month;
      TextView monthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_other;
      TextView otherTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_search_btn;
      TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_title;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_today;
      TextView todayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_week;
      TextView weekTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_kpi_report_page_yestarday;
      TextView yesterdayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTextView == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new StoreOrdKpiReportPageBinding((LinearLayout) rootView, commonTitleTextView,
          monthTextView, otherTextView, recyclerView, searchBtn, titleTextView, todayTextView,
          weekTextView, yesterdayTextView);
    }
    // Builds the error text from the full resource name, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
