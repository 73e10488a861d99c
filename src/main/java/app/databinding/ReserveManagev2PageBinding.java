/*
 * Gives typed, null-free access to the views of the reserve_managev2_page layout. inflate builds
 * the view tree and hands its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up eleven required children by id in a fixed order, casts each to its
 * field type and passes them with the root to the private constructor. If any lookup fails it
 * throws instead, so every binding that exists has all its references filled, and they stay tied
 * to that one tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.beiing.weekcalendar.WeekCalendar;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gallevia.R;

import androidx.viewbinding.ViewBindings;

public final class ReserveManagev2PageBinding {
  /**
   * The layout root, private and reachable only through getRoot; bind casts whatever view it
   * receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id home_story_information_page_collapsing_toolbar, not by a
   * reserve_managev2_page id, so that exact id must exist in this layout or bind throws.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView seltimeBtn;

  @NonNull
  public final TextView seltimeDownBtn;

  @NonNull
  public final TextView seltimeUpBtn;

  @NonNull
  public final Button sentBtn;

  @NonNull
  public final TextView viewtableBtn;

  /**
   * The view behind reserve_managev2_page_week_calendar must be a WeekCalendar from the
   * com.beiing.weekcalendar library, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WeekCalendar weekCalendar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Called only from bind, after every lookup has returned non-null, which is why each field can
   * be marked NonNull.
   */
  private ReserveManagev2PageBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout mainLayout,
      @NonNull TextView seltimeBtn, @NonNull TextView seltimeDownBtn, @NonNull TextView seltimeUpBtn,
      @NonNull Button sentBtn, @NonNull TextView viewtableBtn, @NonNull WeekCalendar weekCalendar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.seltimeBtn = seltimeBtn;
    this.seltimeDownBtn = seltimeDownBtn;
    this.seltimeUpBtn = seltimeUpBtn;
    this.sentBtn = sentBtn;
    this.viewtableBtn = viewtableBtn;
    this.weekCalendar = weekCalendar;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the tree that every public field
   * was found under.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ReserveManagev2PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that inflate returns the layout root itself rather
   * than the parent, then adds it by hand. A non-null parent still lets the inflater build the
   * root's layout params. When attachToParent is true, parent must not be null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ReserveManagev2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_managev2_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view error below, a ClassCastException is thrown if rootView is not a
   * LinearLayout or if a found view is not of its field's type.
   */
  @NonNull
  public static ReserveManagev2PageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, with id still holding the lookup
    // that failed. Lookups stop at the first null, so only the earliest missing view in this order
    // is named. For example, with both toolbars absent the message names the collapsing toolbar
    // id, not the plain toolbar id.
    missingId: {
      id = R.id.home_story_information_page_collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_story_information_page_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_header_layout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_seltime_btn;
      TextView seltimeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seltimeBtn == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_seltime_down_btn;
      TextView seltimeDownBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seltimeDownBtn == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_seltime_up_btn;
      TextView seltimeUpBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seltimeUpBtn == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_sent_btn;
      Button sentBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sentBtn == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_viewtable_btn;
      TextView viewtableBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewtableBtn == null) {
        break missingId;
      }

      id = R.id.reserve_managev2_page_week_calendar;
      WeekCalendar weekCalendar = (WeekCalendar) ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast happens here, after the
      // children were found.
      return new ReserveManagev2PageBinding((LinearLayout) rootView, collapsingToolbar, toolbar,
          headerLayout, mainLayout, seltimeBtn, seltimeDownBtn, seltimeUpBtn, sentBtn, viewtableBtn,
          weekCalendar, scrollView);
    }
    // getResourceName turns the int id into a readable name. For a missing scroll view, the
    // message ends with com.gallevia:id/scrollView2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
