/*
 * ButterKnife binding for AddCashDialogFragment. The constructor looks up each view by id, assigns
 * the fragment's fields, and attaches click listeners that forward to onViewClicked. unbind
 * reverses this, nulling the fragment's fields and detaching the listeners.
 */
package com.gallevia.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddCashDialogFragment_ViewBinding implements Unbinder {
  private AddCashDialogFragment target;

  /**
   * Kept separately from the target's fields so that unbind can detach the click listener even
   * after the target fields are nulled.
   */
  private View leftTextView;

  private View rightTextView;

  public AddCashDialogFragment_ViewBinding(final AddCashDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout changes surface at bind time.
    target.addCashDialogfragmentTitle = Utils.findRequiredViewAsType(source, R.id.add_cash_dialogfragment_title, "field 'addCashDialogfragmentTitle'", TextView.class);
    target.rewardmanagePageNumEdit = Utils.findRequiredViewAsType(source, R.id.rewardmanage_page_num_edit, "field 'rewardmanagePageNumEdit'", EditText.class);
    View view;
    // The description string names both the field and the method, so a missing view produces an
    // error message that identifies both.
    view = Utils.findRequiredView(source, R.id.add_cash_dialogfragment_left_text, "field 'addCashDialogfragmentLeftText' and method 'onViewClicked'");
    target.addCashDialogfragmentLeftText = Utils.castView(view, R.id.add_cash_dialogfragment_left_text, "field 'addCashDialogfragmentLeftText'", ImageView.class);
    leftTextView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a double tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cash_dialogfragment_right_text, "field 'addCashDialogfragmentRightText' and method 'onViewClicked'");
    target.addCashDialogfragmentRightText = Utils.castView(view, R.id.add_cash_dialogfragment_right_text, "field 'addCashDialogfragmentRightText'", Button.class);
    rightTextView = view;
    // The right view shares the same handler. onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddCashDialogFragment target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCashDialogfragmentTitle = null;
    target.rewardmanagePageNumEdit = null;
    target.addCashDialogfragmentLeftText = null;
    target.addCashDialogfragmentRightText = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    leftTextView.setOnClickListener(null);
    leftTextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
