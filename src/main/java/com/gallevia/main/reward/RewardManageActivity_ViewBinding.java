/*
 * Connects the reward management screen's views to the fields of RewardManageActivity and sends
 * every click on its buttons and layouts to that activity's single onViewClicked(View) handler.
 * The constructor looks up each view by id in the given root, checks its type and stores it in the
 * activity, so it must run after the layout is inflated. unbind() undoes this: it clears the
 * activity's view fields, detaches every click listener it installed and can run only once, after
 * which the binding holds no reference to the activity.
 */
package com.gallevia.main.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.gallevia.R;
import com.gallevia.widget.ComMySelectBtn;
import com.gallevia.widget.ComRewardMyTextTitleOnBottomBtn;

public class RewardManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind(), and that null is what marks the
   * bindings as already cleared.
   */
  private RewardManageActivity target;

  /**
   * These view fields are kept only for views that got a click listener, so unbind() can remove
   * exactly those listeners later; views bound without a listener have no field here.
   */
  private View viewBack;

  private View viewSearchBtn;

  private View viewScanBtn;

  private View viewPointLayout;

  private View viewAddBtn;

  private View viewRewardSentBtn;

  private View viewReduceBtn;

  private View viewCouponLayout;

  private View viewStampLayout;

  private View viewSelectRewardBtn;

  private View viewClearBtn;

  private View viewAddrewardBtn;

  private View viewAddcash;

  /**
   * Every lookup here is required: if the layout lacks one of the ids, or the view has a different
   * class, ButterKnife throws an IllegalStateException with the quoted field description, and the
   * activity fails during binding instead of later with a null field.
   */
  public RewardManageActivity_ViewBinding(final RewardManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View so it can be stored in viewBack for unbind() and given
    // a listener; castView then checks it against ImageView before assigning the activity field.
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_back, "field 'rewardmanagePageBack' and method 'onViewClicked'");
    target.rewardmanagePageBack = Utils.castView(view, R.id.rewardmanage_page_back, "field 'rewardmanagePageBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // double tap does not run the handler twice; the anonymous class holds the final target, which
    // is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler receives every bound click, so onViewClicked has to tell the sources
        // apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views that only display or take input are bound with findRequiredViewAsType, which does the
    // lookup and the type check in one call and keeps no View reference here.
    target.rewardmanagePageSearchEdit = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_search_edit, "field 'rewardmanagePageSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_search_btn, "field 'rewardmanagePageSearchBtn' and method 'onViewClicked'");
    target.rewardmanagePageSearchBtn = Utils.castView(view, R.id.rewardmanage_page_search_btn, "field 'rewardmanagePageSearchBtn'", TextView.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_scan_btn, "field 'rewardmanagePageScanBtn' and method 'onViewClicked'");
    target.rewardmanagePageScanBtn = Utils.castView(view, R.id.rewardmanage_page_scan_btn, "field 'rewardmanagePageScanBtn'", ImageView.class);
    viewScanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rewardmanagePageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_header_layout, "field 'rewardmanagePageHeaderLayout'", LinearLayout.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    // The point, coupon, stamp, times and tracashsum values are bound as
    // ComRewardMyTextTitleOnBottomBtn, so the layout must declare that class, or a subclass of it,
    // for each of these ids.
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComRewardMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComRewardMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComRewardMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutTimes = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_times, "field 'comPersonInfoLayoutTimes'", ComRewardMyTextTitleOnBottomBtn.class);
    target.rewardmanagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_recyclerview, "field 'rewardmanagePageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.comPersonInfoLayoutTracashsum = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_tracashsum, "field 'comPersonInfoLayoutTracashsum'", ComRewardMyTextTitleOnBottomBtn.class);
    // Each clickable layout follows the same three steps as the buttons above: look the view up,
    // cast it into the activity field, keep it in a view field, then attach a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_point_layout, "field 'rewardmanagePagePointLayout' and method 'onViewClicked'");
    target.rewardmanagePagePointLayout = Utils.castView(view, R.id.rewardmanage_page_point_layout, "field 'rewardmanagePagePointLayout'", LinearLayout.class);
    viewPointLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_coupon_layout, "field 'rewardmanagePageCouponLayout' and method 'onViewClicked'");
    target.rewardmanagePageCouponLayout = Utils.castView(view, R.id.rewardmanage_page_coupon_layout, "field 'rewardmanagePageCouponLayout'", LinearLayout.class);
    viewCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_stamp_layout, "field 'rewardmanagePageStampLayout' and method 'onViewClicked'");
    target.rewardmanagePageStampLayout = Utils.castView(view, R.id.rewardmanage_page_stamp_layout, "field 'rewardmanagePageStampLayout'", LinearLayout.class);
    viewStampLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The select-reward control is cast to ComMySelectBtn; if the layout is changed to another
    // widget class for this id, binding throws here.
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_select_reward_btn, "field 'rewardmanagePageSelectRewardBtn' and method 'onViewClicked'");
    target.rewardmanagePageSelectRewardBtn = Utils.castView(view, R.id.rewardmanage_page_select_reward_btn, "field 'rewardmanagePageSelectRewardBtn'", ComMySelectBtn.class);
    viewSelectRewardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_add_btn, "field 'rewardmanagePageAddBtn' and method 'onViewClicked'");
    target.rewardmanagePageAddBtn = Utils.castView(view, R.id.rewardmanage_page_add_btn, "field 'rewardmanagePageAddBtn'", TextView.class);
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_reduce_btn, "field 'rewardmanagePageReduceBtn' and method 'onViewClicked'");
    target.rewardmanagePageReduceBtn = Utils.castView(view, R.id.rewardmanage_page_reduce_btn, "field 'rewardmanagePageReduceBtn'", TextView.class);
    viewReduceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_addreward_btn, "field 'rewardmanagePageAddrewardBtn' and method 'onViewClicked'");
    target.rewardmanagePageAddrewardBtn = Utils.castView(view, R.id.rewardmanage_page_addreward_btn, "field 'rewardmanagePageAddrewardBtn'", TextView.class);
    viewAddrewardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second RecyclerView is bound separately from rewardmanagePageRecyclerview; both ids have
    // to exist in the same layout.
    target.rewardmanagePageRewardRecyclerview = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_reward_recyclerview, "field 'rewardmanagePageRewardRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_reward_sent_btn, "field 'rewardmanagePageRewardSentBtn' and method 'onViewClicked'");
    target.rewardmanagePageRewardSentBtn = Utils.castView(view, R.id.rewardmanage_page_reward_sent_btn, "field 'rewardmanagePageRewardSentBtn'", TextView.class);
    viewRewardSentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rewardmanagePagePointView = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_point_view, "field 'rewardmanagePagePointView'", LinearLayout.class);
    target.rewardmanagePageCouponView = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_coupon_view, "field 'rewardmanagePageCouponView'", LinearLayout.class);
    target.rewardmanagePageStampView = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_stamp_view, "field 'rewardmanagePageStampView'", LinearLayout.class);
    target.rewardmanagePageNumEdit = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_num_edit, "field 'rewardmanagePageNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rewardmanage_page_clear_btn, "field 'rewardmanagePageClearBtn' and method 'onViewClicked'");
    target.rewardmanagePageClearBtn = Utils.castView(view, R.id.rewardmanage_page_clear_btn, "field 'rewardmanagePageClearBtn'", TextView.class);
    viewClearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add-cash image uses an id with the com_person_info_layout prefix but is still looked up
    // in the same source root, so it must be reachable from that root.
    view = Utils.findRequiredView(source, R.id.com_person_info_layout_addcash, "field 'comPersonInfoLayoutAddcash' and method 'onViewClicked'");
    target.comPersonInfoLayoutAddcash = Utils.castView(view, R.id.com_person_info_layout_addcash, "field 'comPersonInfoLayoutAddcash'", ImageView.class);
    viewAddcash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rewardmanagePageAddNumLayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_add_num_layout, "field 'rewardmanagePageAddNumLayout'", LinearLayout.class);
    // Although the field name ends in titlelayout, the view is cast to TextView, so the element
    // with this id must be a TextView or a subclass.
    target.rewardmanagePageRewardlistTitlelayout = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_rewardlist_titlelayout, "field 'rewardmanagePageRewardlistTitlelayout'", TextView.class);
  }

  /**
   * Called by the activity when it is done with its views; after it returns, reading any of the
   * bound fields gives null.
   */
  @Override
  public void unbind() {
    RewardManageActivity target = this.target;
    // A second call finds target already null and throws, so callers must keep unbind() to exactly
    // one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even if a later step throws, this
    // binding no longer holds the activity.
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be released even if the activity
    // object lives on.
    target.rewardmanagePageBack = null;
    target.rewardmanagePageSearchEdit = null;
    target.rewardmanagePageSearchBtn = null;
    target.rewardmanagePageScanBtn = null;
    target.rewardmanagePageHeaderLayout = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.comPersonInfoLayoutTimes = null;
    target.rewardmanagePageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.comPersonInfoLayoutTracashsum = null;
    target.rewardmanagePagePointLayout = null;
    target.rewardmanagePageCouponLayout = null;
    target.rewardmanagePageStampLayout = null;
    target.rewardmanagePageSelectRewardBtn = null;
    target.rewardmanagePageAddBtn = null;
    target.rewardmanagePageReduceBtn = null;
    target.rewardmanagePageAddrewardBtn = null;
    target.rewardmanagePageRewardRecyclerview = null;
    target.rewardmanagePageRewardSentBtn = null;
    target.rewardmanagePagePointView = null;
    target.rewardmanagePageCouponView = null;
    target.rewardmanagePageStampView = null;
    target.rewardmanagePageNumEdit = null;
    target.rewardmanagePageClearBtn = null;
    target.comPersonInfoLayoutAddcash = null;
    target.rewardmanagePageAddNumLayout = null;
    target.rewardmanagePageRewardlistTitlelayout = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the activity; a view that outlived the activity would otherwise keep it reachable and could
    // still call onViewClicked.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewScanBtn.setOnClickListener(null);
    viewScanBtn = null;
    viewPointLayout.setOnClickListener(null);
    viewPointLayout = null;
    viewCouponLayout.setOnClickListener(null);
    viewCouponLayout = null;
    viewStampLayout.setOnClickListener(null);
    viewStampLayout = null;
    viewSelectRewardBtn.setOnClickListener(null);
    viewSelectRewardBtn = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewReduceBtn.setOnClickListener(null);
    viewReduceBtn = null;
    viewAddrewardBtn.setOnClickListener(null);
    viewAddrewardBtn = null;
    viewRewardSentBtn.setOnClickListener(null);
    viewRewardSentBtn = null;
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    // Add-cash is the last of the thirteen listeners set in the constructor; any new clickable
    // view added there needs a matching removal here.
    viewAddcash.setOnClickListener(null);
    viewAddcash = null;
  }
}
