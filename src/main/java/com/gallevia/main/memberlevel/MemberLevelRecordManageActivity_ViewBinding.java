/*
 * Binds the six view fields of MemberLevelRecordManageActivity from a root view, where
 * findRequiredViewAsType fails if an id is missing or its view has another type. unbind clears
 * those fields again.
 */
package com.gallevia.main.memberlevel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallevia.R;
import com.gallevia.widget.CustomViewPager;

public class MemberLevelRecordManageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind and becomes null after unbind, which marks the
   * binding as spent.
   */
  private MemberLevelRecordManageActivity target;

  public MemberLevelRecordManageActivity_ViewBinding(MemberLevelRecordManageActivity target,
      View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.memberlevelRecordmanagePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.memberlevel_recordmanage_page_search_btn, "field 'memberlevelRecordmanagePageSearchBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.memberlevelRecordmanagePageSlidingtablayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_recordmanage_page_slidingtablayout, "field 'memberlevelRecordmanagePageSlidingtablayout'", SlidingTabLayout.class);
    target.memberlevelRecordmanagePageViewpager = Utils.findRequiredViewAsType(source, R.id.memberlevel_recordmanage_page_viewpager, "field 'memberlevelRecordmanagePageViewpager'", CustomViewPager.class);
    target.memberlevelRecordmanagePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.memberlevel_recordmanage_page_linearlayout, "field 'memberlevelRecordmanagePageLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberLevelRecordManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.memberlevelRecordmanagePageSearchBtn = null;
    target.noNetworkLayout = null;
    target.memberlevelRecordmanagePageSlidingtablayout = null;
    target.memberlevelRecordmanagePageViewpager = null;
    target.memberlevelRecordmanagePageLinearlayout = null;
  }
}
