/*
 * Looks up the fragment's list, refresh layout and send button inside the given root view and
 * stores them in the fragment's fields. It also routes taps on the send button to onViewClicked.
 * unbind undoes both, and it may run only once.
 */
package com.gallevia.main.reserve;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WaitingListFragment_ViewBinding implements Unbinder {
  private WaitingListFragment target;

  /**
   * The button is kept here as well so that unbind can still detach its listener after the
   * fragment's field has been nulled.
   */
  private View sentBtnView;

  public WaitingListFragment_ViewBinding(final WaitingListFragment target, View source) {
    this.target = target;

    View view;
    target.waitingListFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.waiting_list_fragment_recyclerview, "field 'waitingListFragmentRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button is fetched first as a plain View, so that one reference can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.waiting_list_fragment_sent_btn, "field 'waitingListFragmentSentBtn' and method 'onViewClicked'");
    target.waitingListFragmentSentBtn = Utils.castView(view, R.id.waiting_list_fragment_sent_btn, "field 'waitingListFragmentSentBtn'", Button.class);
    sentBtnView = view;
    // A debouncing listener drops clicks that come in quick succession after a handled one, so a
    // burst of taps does not reach onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingListFragment target = this.target;
    // Nulling target right after this check is what makes a second unbind fail here, instead of
    // clearing fields on a fragment that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitingListFragmentRecyclerview = null;
    target.refreshLayout = null;
    target.waitingListFragmentSentBtn = null;

    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
