/*
 * Connects a MemberLevelManageActivity to views already inflated under a root view. The
 * constructor finds each required view by id, stores it in the activity's fields, and sends clicks
 * from the phone search view, the phone text view and every on-screen keypad key to the activity's
 * single onViewClicked method. Each view that gets a listener is also kept in a field here, so
 * unbind can detach it later. unbind must run once, after construction: it clears the activity's
 * view fields and the listeners, and a second call throws.
 */
package com.gallevia.main.memberlevel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

/**
 * One instance serves one activity and one inflated layout. The only shared state is target and
 * the clickable-view fields, which are all filled in the constructor and all cleared in unbind.
 */
public class MemberLevelManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * gone.
   */
  private MemberLevelManageActivity target;

  /**
   * This field and the fifteen below it keep the clickable views only so that unbind can remove
   * their listeners; they are never read anywhere else.
   */
  private View phoneSearchView;

  private View phoneTextView;

  private View keyboard1View;

  private View keyboard2View;

  private View keyboard3View;

  private View keyboard4View;

  private View keyboard5View;

  private View keyboard6View;

  private View keyboard7View;

  private View keyboard8View;

  private View keyboard9View;

  private View keyboardCView;

  private View keyboard0View;

  private View keyboardBackView;

  private View keyboardCloseView;

  private View keyboardEnterView;

  /**
   * source is the root that every id is searched under. If any id is absent, the required lookups
   * throw with the quoted field description, so the layout must contain every id listed here.
   */
  public MemberLevelManageActivity_ViewBinding(MemberLevelManageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw View is needed both for the cast into the
    // activity field and for attaching the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. A view of the wrong class
    // fails with the field name in the message instead of causing a bare ClassCastException later.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.memberlevelManagePageRecordBtn = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_page_record_btn, "field 'memberlevelManagePageRecordBtn'", ImageView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.memberlevelManagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_page_recyclerview, "field 'memberlevelManagePageRecyclerview'", RecyclerView.class);
    // Views that take clicks use two steps, findRequiredView and then castView. The description
    // names both the field and onViewClicked, so a failure message points at both bindings.
    view = Utils.findRequiredView(source, R.id.memberlevel_manage_page_phone_search, "field 'memberlevelManagePagePhoneSearch' and method 'onViewClicked'");
    target.memberlevelManagePagePhoneSearch = Utils.castView(view, R.id.memberlevel_manage_page_phone_search, "field 'memberlevelManagePagePhoneSearch'", TextView.class);
    phoneSearchView = view;
    // DebouncingOnClickListener drops a click that comes in before the previous debounced click
    // has been released on the main thread. This applies across all views bound this way, so two
    // very fast taps on different keys can lose the second one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, and onViewClicked must tell the sources
        // apart by their ids, since every listener in this class calls the same method.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberlevel_manage_page_phone_text, "field 'memberlevelManagePagePhoneText' and method 'onViewClicked'");
    target.memberlevelManagePagePhoneText = Utils.castView(view, R.id.memberlevel_manage_page_phone_text, "field 'memberlevelManagePagePhoneText'", TextView.class);
    phoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The keypad title, number text and title layout are only displayed, so they are bound without
    // listeners.
    target.comKeyboardNumTitleText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_text, "field 'comKeyboardNumTitleText'", TextView.class);
    target.comKeyboardNumText = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_text, "field 'comKeyboardNumText'", TextView.class);
    target.comKeyboardNumTitleLayout = Utils.findRequiredViewAsType(source, R.id.com_keyboard_num_title_layout, "field 'comKeyboardNumTitleLayout'", LinearLayout.class);
    // Digit keys 1 to 9 follow, each bound the same way: find, cast to Button, remember the view,
    // then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.com_keyboard_1, "field 'comKeyboard1' and method 'onViewClicked'");
    target.comKeyboard1 = Utils.castView(view, R.id.com_keyboard_1, "field 'comKeyboard1'", Button.class);
    keyboard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_2, "field 'comKeyboard2' and method 'onViewClicked'");
    target.comKeyboard2 = Utils.castView(view, R.id.com_keyboard_2, "field 'comKeyboard2'", Button.class);
    keyboard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_3, "field 'comKeyboard3' and method 'onViewClicked'");
    target.comKeyboard3 = Utils.castView(view, R.id.com_keyboard_3, "field 'comKeyboard3'", Button.class);
    keyboard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_4, "field 'comKeyboard4' and method 'onViewClicked'");
    target.comKeyboard4 = Utils.castView(view, R.id.com_keyboard_4, "field 'comKeyboard4'", Button.class);
    keyboard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_5, "field 'comKeyboard5' and method 'onViewClicked'");
    target.comKeyboard5 = Utils.castView(view, R.id.com_keyboard_5, "field 'comKeyboard5'", Button.class);
    keyboard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_6, "field 'comKeyboard6' and method 'onViewClicked'");
    target.comKeyboard6 = Utils.castView(view, R.id.com_keyboard_6, "field 'comKeyboard6'", Button.class);
    keyboard6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_7, "field 'comKeyboard7' and method 'onViewClicked'");
    target.comKeyboard7 = Utils.castView(view, R.id.com_keyboard_7, "field 'comKeyboard7'", Button.class);
    keyboard7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_8, "field 'comKeyboard8' and method 'onViewClicked'");
    target.comKeyboard8 = Utils.castView(view, R.id.com_keyboard_8, "field 'comKeyboard8'", Button.class);
    keyboard8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_9, "field 'comKeyboard9' and method 'onViewClicked'");
    target.comKeyboard9 = Utils.castView(view, R.id.com_keyboard_9, "field 'comKeyboard9'", Button.class);
    keyboard9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The C key sits between 9 and 0 in binding order. The order has no effect on behaviour,
    // because each key is identified by its id.
    view = Utils.findRequiredView(source, R.id.com_keyboard_c, "field 'comKeyboardC' and method 'onViewClicked'");
    target.comKeyboardC = Utils.castView(view, R.id.com_keyboard_c, "field 'comKeyboardC'", Button.class);
    keyboardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.com_keyboard_0, "field 'comKeyboard0' and method 'onViewClicked'");
    target.comKeyboard0 = Utils.castView(view, R.id.com_keyboard_0, "field 'comKeyboard0'", Button.class);
    keyboard0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back key shares the com_keyboard id prefix with the digit keys.
    view = Utils.findRequiredView(source, R.id.com_keyboard_back, "field 'comKeyboardBack' and method 'onViewClicked'");
    target.comKeyboardBack = Utils.castView(view, R.id.com_keyboard_back, "field 'comKeyboardBack'", Button.class);
    keyboardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The close and enter keys use ids specific to the member level page rather than the
    // com_keyboard ones, so the layout must define both sets.
    view = Utils.findRequiredView(source, R.id.memberlevel_manage_page_keyboard_close, "field 'memberlevelManagePageKeyboardClose' and method 'onViewClicked'");
    target.memberlevelManagePageKeyboardClose = Utils.castView(view, R.id.memberlevel_manage_page_keyboard_close, "field 'memberlevelManagePageKeyboardClose'", Button.class);
    keyboardCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberlevel_manage_page_keyboard_enter, "field 'memberlevelManagePageKeyboardEnter' and method 'onViewClicked'");
    target.memberlevelManagePageKeyboardEnter = Utils.castView(view, R.id.memberlevel_manage_page_keyboard_enter, "field 'memberlevelManagePageKeyboardEnter'", Button.class);
    keyboardEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The keypad container is bound last and gets no listener. Showing or hiding it is left to the
    // activity.
    target.memberlevelManagePageKeyboardlayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_manage_page_keyboardlayout, "field 'memberlevelManagePageKeyboardlayout'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set, in two phases: first the activity's view fields, then
   * the listeners on the remembered views.
   */
  @Override
  public void unbind() {
    MemberLevelManageActivity target = this.target;
    // A second call throws instead of doing nothing, so callers must make sure unbind runs exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other cleanup, so a repeated call is caught by the check above
    // even if a later step throws.
    this.target = null;

    // After these assignments the activity's view fields are null, so any activity code that
    // touches them after unbind will hit a NullPointerException.
    target.commonTitleTextview = null;
    target.memberlevelManagePageRecordBtn = null;
    target.noNetworkLayout = null;
    target.memberlevelManagePageRecyclerview = null;
    target.memberlevelManagePagePhoneSearch = null;
    target.memberlevelManagePagePhoneText = null;
    target.comKeyboardNumTitleText = null;
    target.comKeyboardNumText = null;
    target.comKeyboardNumTitleLayout = null;
    target.comKeyboard1 = null;
    target.comKeyboard2 = null;
    target.comKeyboard3 = null;
    target.comKeyboard4 = null;
    target.comKeyboard5 = null;
    target.comKeyboard6 = null;
    target.comKeyboard7 = null;
    target.comKeyboard8 = null;
    target.comKeyboard9 = null;
    target.comKeyboardC = null;
    target.comKeyboard0 = null;
    target.comKeyboardBack = null;
    target.memberlevelManagePageKeyboardClose = null;
    target.memberlevelManagePageKeyboardEnter = null;
    target.memberlevelManagePageKeyboardlayout = null;

    // Each anonymous listener holds the activity through the captured target. Removing it stops a
    // view that outlives this binding from keeping the activity reachable, and nulling the field
    // drops this object's own reference to the view.
    phoneSearchView.setOnClickListener(null);
    phoneSearchView = null;
    phoneTextView.setOnClickListener(null);
    phoneTextView = null;
    keyboard1View.setOnClickListener(null);
    keyboard1View = null;
    keyboard2View.setOnClickListener(null);
    keyboard2View = null;
    keyboard3View.setOnClickListener(null);
    keyboard3View = null;
    keyboard4View.setOnClickListener(null);
    keyboard4View = null;
    keyboard5View.setOnClickListener(null);
    keyboard5View = null;
    keyboard6View.setOnClickListener(null);
    keyboard6View = null;
    keyboard7View.setOnClickListener(null);
    keyboard7View = null;
    keyboard8View.setOnClickListener(null);
    keyboard8View = null;
    keyboard9View.setOnClickListener(null);
    keyboard9View = null;
    keyboardCView.setOnClickListener(null);
    keyboardCView = null;
    keyboard0View.setOnClickListener(null);
    keyboard0View = null;
    keyboardBackView.setOnClickListener(null);
    keyboardBackView = null;
    keyboardCloseView.setOnClickListener(null);
    keyboardCloseView = null;
    // The enter key is cleared last. When a clickable view is added in the constructor, a matching
    // removal pair is needed here, or that listener keeps its activity reference.
    keyboardEnterView.setOnClickListener(null);
    keyboardEnterView = null;
  }
}
