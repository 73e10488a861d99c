/*
 * Binding type for a group row holder that looks up the required week calendar view by id in the
 * source view.
 */
package com.gallevia.adapter.ord;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beiing.weekcalendar.WeekCalendar;
import com.gallevia.R;

public class ORDManage2Adapter$GroupViewHolder_ViewBinding implements Unbinder {
  public ORDManage2Adapter$GroupViewHolder_ViewBinding(ORDManage2Adapter$GroupViewHolder target,
      View source) {
    // This lookup throws if the id is missing or the view is not a WeekCalendar.
    WeekCalendar ordManagePageWeekCalendar = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_week_calendar, "field 'ordManagePageWeekCalendar'", WeekCalendar.class);
    throw null;
  }

  @CallSuper
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
