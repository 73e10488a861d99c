/*
 * Binds the product-editing views of SetProductActivity from an inflated view tree: text inputs,
 * selection buttons, custom widgets, an image and its delete control. Five views get debounced
 * listeners: the settable button, the image, the send button, the product-group selector and the
 * image delete icon. All five listeners call the same onViewClicked(View) and pass the clicked
 * view. Each of these five is also kept in its own field so that unbind can remove its listener.
 * unbind nulls every bound field and throws IllegalStateException on a second call.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;
import com.gallevia.widget.ComEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;
import com.gallevia.widget.ComMySelectSwipeBtn;
import com.gallevia.widget.ComPGBtn;

public class SetProductActivity_ViewBinding implements Unbinder {
  private SetProductActivity target;

  /**
   * One field per clickable view; these are the only views whose listeners unbind has to clear.
   */
  private View settableBtnView;

  private View productImageView;

  private View sentBtnView;

  private View selectProductGroupView;

  private View imageDelView;

  public SetProductActivity_ViewBinding(final SetProductActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up with findRequiredView and then cast to its field type with
    // castView, which throws if the view in the layout is of another class.
    view = Utils.findRequiredView(source, R.id.set_product_page_settable_btn, "field 'setProductPageSettableBtn' and method 'onViewClicked'");
    target.setProductPageSettableBtn = Utils.castView(view, R.id.set_product_page_settable_btn, "field 'setProductPageSettableBtn'", TextView.class);
    settableBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the view itself, so the shared handler receives the view that was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_product_page_image, "field 'setProductPageImage' and method 'onViewClicked'");
    target.setProductPageImage = Utils.castView(view, R.id.set_product_page_image, "field 'setProductPageImage'", ImageView.class);
    productImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and typed in one call and are referenced only through
    // the target's fields.
    target.setProductPageName = Utils.findRequiredViewAsType(source, R.id.set_product_page_name, "field 'setProductPageName'", ComEditTextBtn.class);
    target.setProductPagePrice = Utils.findRequiredViewAsType(source, R.id.set_product_page_price, "field 'setProductPagePrice'", ComEditTextBtn.class);
    target.setProductPageSalePrice = Utils.findRequiredViewAsType(source, R.id.set_product_page_saleprice, "field 'setProductPageSalePrice'", ComEditTextBtn.class);
    target.setProductPageCount = Utils.findRequiredViewAsType(source, R.id.set_product_page_count, "field 'setProductPageCount'", ComEditTextBtn.class);
    target.setProductPageIsOpenTakeout = Utils.findRequiredViewAsType(source, R.id.set_product_page_IsOpenTakeout, "field 'setProductPageIsOpenTakeout'", ComMySelectBtn.class);
    target.setProductPageIsOpenDelivery = Utils.findRequiredViewAsType(source, R.id.set_product_page_IsOpenDelivery, "field 'setProductPageIsOpenDelivery'", ComMySelectBtn.class);
    target.setProductPageIsOpenDining = Utils.findRequiredViewAsType(source, R.id.set_product_page_IsOpenDining, "field 'setProductPageIsOpenDining'", ComMySelectBtn.class);
    target.setProductPageIsOpenReserveDining = Utils.findRequiredViewAsType(source, R.id.set_product_page_IsOpenReserveDining, "field 'setProductPageIsOpenReserveDining'", ComMySelectBtn.class);
    target.setProductPageWeek = Utils.findRequiredViewAsType(source, R.id.set_product_page_week, "field 'setProductPageWeek'", ComMySelectBtn.class);
    target.setProductPageTime = Utils.findRequiredViewAsType(source, R.id.set_product_page_time, "field 'setProductPageTime'", ComPGBtn.class);
    target.setProductPageContant = Utils.findRequiredViewAsType(source, R.id.set_product_page_Contant, "field 'setProductPageContant'", EditText.class);
    // The send button is found by the set_ordproductgroup_page_sent_btn id, so the layout bound as
    // source must contain a Button with that id.
    view = Utils.findRequiredView(source, R.id.set_ordproductgroup_page_sent_btn, "field 'setOrdproductgroupPageSentBtn' and method 'onViewClicked'");
    target.setOrdproductgroupPageSentBtn = Utils.castView(view, R.id.set_ordproductgroup_page_sent_btn, "field 'setOrdproductgroupPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both fields use the ComMySelectSwipeBtn type, unlike setProductPageTime, which is a
    // ComPGBtn.
    target.setProductPageTime1 = Utils.findRequiredViewAsType(source, R.id.set_product_page_time1, "field 'setProductPageTime1'", ComMySelectSwipeBtn.class);
    target.setProductPageTime2 = Utils.findRequiredViewAsType(source, R.id.set_product_page_time2, "field 'setProductPageTime2'", ComMySelectSwipeBtn.class);
    view = Utils.findRequiredView(source, R.id.set_product_page_selectProductGroup, "field 'setProductPageSelectProductGroup' and method 'onViewClicked'");
    target.setProductPageSelectProductGroup = Utils.castView(view, R.id.set_product_page_selectProductGroup, "field 'setProductPageSelectProductGroup'", ComMySelectBtn.class);
    selectProductGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_product_page_image_del, "field 'setProductPageImageDel' and method 'onViewClicked'");
    target.setProductPageImageDel = Utils.castView(view, R.id.set_product_page_image_del, "field 'setProductPageImageDel'", ImageView.class);
    imageDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup resolves its own id in source, so the order of these bindings does not matter.
    target.setProductPageUplimitQTY = Utils.findRequiredViewAsType(source, R.id.set_product_page_UplimitQTY, "field 'setProductPageUplimitQTY'", ComEditTextBtn.class);
  }

  @Override
  public void unbind() {
    SetProductActivity target = this.target;
    // Clearing this.target before the field writes makes a repeated unbind throw here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field removes the activity's references into the view tree once it is
    // unbound.
    target.setProductPageSettableBtn = null;
    target.setProductPageImage = null;
    target.setProductPageName = null;
    target.setProductPagePrice = null;
    target.setProductPageSalePrice = null;
    target.setProductPageCount = null;
    target.setProductPageIsOpenTakeout = null;
    target.setProductPageIsOpenDelivery = null;
    target.setProductPageIsOpenDining = null;
    target.setProductPageIsOpenReserveDining = null;
    target.setProductPageWeek = null;
    target.setProductPageTime = null;
    target.setProductPageContant = null;
    target.setOrdproductgroupPageSentBtn = null;
    target.setProductPageTime1 = null;
    target.setProductPageTime2 = null;
    target.setProductPageSelectProductGroup = null;
    target.setProductPageImageDel = null;
    target.setProductPageUplimitQTY = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures target; each field is then nulled.
    settableBtnView.setOnClickListener(null);
    settableBtnView = null;
    productImageView.setOnClickListener(null);
    productImageView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    selectProductGroupView.setOnClickListener(null);
    selectProductGroupView = null;
    imageDelView.setOnClickListener(null);
    imageDelView = null;
  }
}
