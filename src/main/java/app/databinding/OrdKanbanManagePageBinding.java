/*
 * Gives typed access to a page layout that combines a collapsing toolbar header, a sliding tab
 * strip over a custom view pager, a week calendar, time-selection controls, two status texts and a
 * nested scroll view. inflate builds the view tree and passes its root to bind. bind resolves
 * eighteen children by id in a fixed sequence and either hands them with the root to the private
 * constructor or throws an error naming the first absent id. The resulting holder never changes;
 * callers read its public fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.beiing.weekcalendar.WeekCalendar;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gallevia.R;
import com.gallevia.widget.CustomViewPager;

public final class OrdKanbanManagePageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Typed as the app's own CustomViewPager, so bind needs the view under
   * ordkanban_manage_page_viewpager to be that class or a subclass; a plain pager there fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The three select-time controls are declared as TextView, not Button, so Button-specific API on
   * them needs a cast.
   */
  @NonNull
  public final TextView selectTimeButton;

  @NonNull
  public final TextView selectTimeDownButton;

  @NonNull
  public final TextView selectTimeUpButton;

  @NonNull
  public final Button sentButton;

  @NonNull
  public final ImageView setButton;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * statusButton, setButton, downloadButton and backButton are all ImageViews; only sentButton is
   * an actual Button.
   */
  @NonNull
  public final ImageView statusButton;

  @NonNull
  public final WeekCalendar weekCalendar;

  @NonNull
  public final TextView socketStatusText;

  @NonNull
  public final TextView wifiStatusText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter order differs from field order, since toolbar comes before backButton here, but the
   * assignments are by name. The call in bind must follow this parameter order, and because
   * neighbours share types such as ImageView and TextView, a swap would compile unnoticed.
   */
  private OrdKanbanManagePageBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull ImageView backButton, @NonNull ImageView downloadButton,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout mainLayout,
      @NonNull TextView selectTimeButton, @NonNull TextView selectTimeDownButton,
      @NonNull TextView selectTimeUpButton, @NonNull Button sentButton, @NonNull ImageView setButton,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ImageView statusButton,
      @NonNull CustomViewPager viewPager, @NonNull WeekCalendar weekCalendar,
      @NonNull TextView socketStatusText, @NonNull TextView wifiStatusText,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.downloadButton = downloadButton;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.viewPager = viewPager;
    this.selectTimeButton = selectTimeButton;
    this.selectTimeDownButton = selectTimeDownButton;
    this.selectTimeUpButton = selectTimeUpButton;
    this.sentButton = sentButton;
    this.setButton = setButton;
    this.slidingTabLayout = slidingTabLayout;
    this.statusButton = statusButton;
    this.weekCalendar = weekCalendar;
    this.socketStatusText = socketStatusText;
    this.wifiStatusText = wifiStatusText;
    this.scrollView = scrollView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdKanbanManagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout parameters
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdKanbanManagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // it while this method controls attaching; the parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ordkanban_manage_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdKanbanManagePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first two ids carry a home_story_information_page prefix instead of the ordkanban one;
      // they must match the layout resource exactly or bind fails at this step.
      id = R.id.home_story_information_page_collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_story_information_page_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_download;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_seltime_btn;
      TextView selectTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_seltime_down_btn;
      TextView selectTimeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeDownButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_seltime_up_btn;
      TextView selectTimeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeUpButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_sent_btn;
      Button sentButton = ViewBindings.findChildViewById(rootView, id);
      if (sentButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_set_btn;
      ImageView setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_slidingtablayout;
      // SlidingTabLayout and WeekCalendar come from external libraries; they are found and cast
      // the same way as the platform views.
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_status;
      ImageView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_viewpager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ordkanban_manage_page_week_calendar;
      WeekCalendar weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      id = R.id.ordkanban_page_connect_socketstatus;
      TextView socketStatusText = ViewBindings.findChildViewById(rootView, id);
      if (socketStatusText == null) {
        break missingId;
      }

      id = R.id.ordkanban_page_connect_wifistatus;
      TextView wifiStatusText = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusText == null) {
        break missingId;
      }

      // This is the last check, so an absent scrollView2 is reported only when all seventeen
      // earlier views are present.
      id = R.id.scrollView2;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new OrdKanbanManagePageBinding((LinearLayout) rootView, collapsingToolbar, toolbar,
          backButton, downloadButton, headerLayout, mainLayout, selectTimeButton,
          selectTimeDownButton, selectTimeUpButton, sentButton, setButton, slidingTabLayout,
          statusButton, viewPager, weekCalendar, socketStatusText, wifiStatusText, scrollView);
    }
    // For example, if only ordkanban_page_connect_wifistatus is absent, id still holds that
    // resource when the block breaks, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
