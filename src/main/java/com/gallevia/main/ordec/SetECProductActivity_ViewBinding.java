/*
 * Connects fifteen SetECProductActivity fields to views in its inflated layout: text inputs,
 * selectors, a time selector, an EditText and two image groups. Three views (the settable button,
 * the product-group selector and the send button) also get click listeners that all call the same
 * onViewClicked method. Each call passes in the clicked view, so a single handler serves all
 * three. Each of those three views is stored in its own field so unbind can later detach its
 * listener. Lookups run in the constructor against the source view, so the layout must already
 * contain every id used here. unbind nulls every bound field, clears the three listeners, and may
 * be called only once.
 */
package com.gallevia.main.ordec;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;
import com.gallevia.widget.ComMySelectSwipeBtn;
import com.gallevia.widget.CommonSelectImageGroup;

public class SetECProductActivity_ViewBinding implements Unbinder {
  private SetECProductActivity target;

  /**
   * These three fields exist only so unbind can reach the views that were given click listeners.
   */
  private View settableBtnView;

  private View sentBtnView;

  private View selectProductGroupView;

  public SetECProductActivity_ViewBinding(final SetECProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view as a plain View so it can take a listener; castView then
    // checks that it is the field's declared type. Both throw if the check fails, and the quoted
    // text describes the field in the error.
    view = Utils.findRequiredView(source, R.id.set_ecproduct_page_settable_btn, "field 'setEcproductPageSettableBtn' and method 'onViewClicked'");
    target.setEcproductPageSettableBtn = Utils.castView(view, R.id.set_ecproduct_page_settable_btn, "field 'setEcproductPageSettableBtn'", TextView.class);
    settableBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes along the view that was clicked; onViewClicked must use it to tell the three
        // click targets apart.
        target.onViewClicked(clickedView);
      }
    });
    // Views bound with findRequiredViewAsType only fill their field; this class gives them no
    // listener.
    target.setEcproductPageName = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_name, "field 'setEcproductPageName'", ComEditTextBtn.class);
    target.setEcproductPagePrice = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_price, "field 'setEcproductPagePrice'", ComEditTextBtn.class);
    view = Utils.findRequiredView(source, R.id.set_ecproduct_page_selectProductGroup, "field 'setEcproductPageSelectProductGroup' and method 'onViewClicked'");
    target.setEcproductPageSelectProductGroup = Utils.castView(view, R.id.set_ecproduct_page_selectProductGroup, "field 'setEcproductPageSelectProductGroup'", ComMySelectBtn.class);
    selectProductGroupView = view;
    // Each click target gets its own debouncing listener, but all of them forward to the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The open, supply-quantity-type and delivery selectors get no click listener here, unlike the
    // product-group selector above.
    target.setEcproductPageIsOpenEC = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_IsOpenEC, "field 'setEcproductPageIsOpenEC'", ComMySelectBtn.class);
    target.setEcproductPageCount = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_count, "field 'setEcproductPageCount'", ComEditTextBtn.class);
    target.setEcproductPageTime1 = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_time1, "field 'setEcproductPageTime1'", ComMySelectSwipeBtn.class);
    target.setEcproductPageContant = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_Contant, "field 'setEcproductPageContant'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_ecproduct_page_sent_btn, "field 'setEcproductPageSentBtn' and method 'onViewClicked'");
    target.setEcproductPageSentBtn = Utils.castView(view, R.id.set_ecproduct_page_sent_btn, "field 'setEcproductPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.setEcproductPageSelectSupplyQTYType = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_selectSupplyQTYType, "field 'setEcproductPageSelectSupplyQTYType'", ComMySelectBtn.class);
    target.setEcproductPageSelectDelivery = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_selectDelivery, "field 'setEcproductPageSelectDelivery'", ComMySelectBtn.class);
    target.setEcproductPageSaleprice = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_saleprice, "field 'setEcproductPageSaleprice'", ComEditTextBtn.class);
    target.setEcproductPageImagegroup = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_imagegroup, "field 'setEcproductPageImagegroup'", CommonSelectImageGroup.class);
    target.setEcproductPageUplimitQTY = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_UplimitQTY, "field 'setEcproductPageUplimitQTY'", ComEditTextBtn.class);
    target.setEcproductPageInfoimagegroup = Utils.findRequiredViewAsType(source, R.id.set_ecproduct_page_infoimagegroup, "field 'setEcproductPageInfoimagegroup'", CommonSelectImageGroup.class);
  }

  @Override
  public void unbind() {
    SetECProductActivity target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.setEcproductPageSettableBtn = null;
    target.setEcproductPageName = null;
    target.setEcproductPagePrice = null;
    target.setEcproductPageSelectProductGroup = null;
    target.setEcproductPageIsOpenEC = null;
    target.setEcproductPageCount = null;
    target.setEcproductPageTime1 = null;
    target.setEcproductPageContant = null;
    target.setEcproductPageSentBtn = null;
    target.setEcproductPageSelectSupplyQTYType = null;
    target.setEcproductPageSelectDelivery = null;
    target.setEcproductPageSaleprice = null;
    target.setEcproductPageImagegroup = null;
    target.setEcproductPageUplimitQTY = null;
    target.setEcproductPageInfoimagegroup = null;

    // Each click listener is removed before its stored view reference is dropped, so the views no
    // longer hold listeners that point to the activity.
    settableBtnView.setOnClickListener(null);
    settableBtnView = null;
    selectProductGroupView.setOnClickListener(null);
    selectProductGroupView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
