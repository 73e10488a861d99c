/*
 * Gives typed access to the views of the store_ord_member_cash_report_page layout. inflate
 * inflates the layout and passes its root to bind. bind looks up nine required children by id in a
 * fixed order and either returns a binding holding them all or throws naming the first missing id.
 * It mirrors the KPI report binding above, but has a year TextView where that one has a yesterday
 * view, and both look up the shared common_title_textview id.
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

public final class StoreOrdMemberCashReportPageBinding {
  /**
   * The layout root, private and given out by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the shared id common_title_textview, separate from titleTextView, which is found under
   * this page's own title id.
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
   * Found by store_ord_member_cash_report_page_year, the last lookup in bind, so it is reported
   * only when every earlier view was present.
   */
  @NonNull
  public final TextView yearTextView;

  /**
   * Only bind creates instances, after all nine lookups returned views, so no field holds null.
   */
  private StoreOrdMemberCashReportPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTitleTextView, @NonNull TextView monthTextView,
      @NonNull TextView otherTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchBtn, @NonNull TextView titleTextView, @NonNull TextView todayTextView,
      @NonNull TextView weekTextView, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.commonTitleTextView = commonTitleTextView;
    this.monthTextView = monthTextView;
    this.otherTextView = otherTextView;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.titleTextView = titleTextView;
    this.todayTextView = todayTextView;
    this.weekTextView = weekTextView;
    this.yearTextView = yearTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static StoreOrdMemberCashReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root itself is returned, then adds it to parent
   * only when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static StoreOrdMemberCashReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_ord_member_cash_report_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout and each found child to its field type; a mismatch throws
   * ClassCastException instead of the error below.
   */
  @NonNull
  public static StoreOrdMemberCashReportPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits this block past the return with id still holding the lookup that failed.
    // With both the search button and the year view missing, only the search button id is
    // reported, because it comes first.
    missingId: {
      id = R.id.common_title_textview;
      TextView commonTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonTitleTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_month;
      TextView monthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_other;
      TextView otherTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_search_btn;
      TextView searchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_title;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_today;
      TextView todayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_week;
      TextView weekTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      id = R.id.store_ord_member_cash_report_page_year;
      TextView yearTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast to LinearLayout happens here.
      return new StoreOrdMemberCashReportPageBinding((LinearLayout) rootView, commonTitleTextView,
          monthTextView, otherTextView, recyclerView, searchBtn, titleTextView, todayTextView,
          weekTextView, yearTextView);
    }
    // The thrown message is the fixed prefix followed by the full resource name of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
