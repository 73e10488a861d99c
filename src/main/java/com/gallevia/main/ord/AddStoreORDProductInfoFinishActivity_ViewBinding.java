/*
 * Binds an activity's views from a layout root using ButterKnife. The constructor looks up each
 * required id under the given root, casts it to its widget type and stores it in a field of the
 * activity. Fourteen of those views also get a debouncing click listener, and every one of these
 * listeners forwards the click to the activity's single onViewClicked(View) method. The binding
 * keeps the activity and the fourteen clickable views in its own fields so that unbind can clear
 * every activity field and detach each listener. The expected order is to construct the binding
 * once, after a view hierarchy holding all these ids exists, and to call unbind once at teardown;
 * a second unbind throws.
 */
package com.gallevia.main.ord;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as a plain Unbinder and
 * release every binding with one unbind call.
 */
public class AddStoreORDProductInfoFinishActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the bound views. It is set once in the constructor, and unbind
   * nulls it, which also marks the binding as already released.
   */
  private AddStoreORDProductInfoFinishActivity target;

  /**
   * Each View field of this class holds one clickable view. It is kept only so unbind can remove
   * that view's listener; the activity's typed field for the same view is cleared separately.
   */
  private View girlTextView;

  private View boyTextView;

  /**
   * Send button, kept here as a plain View because only setOnClickListener is needed on it during
   * unbind.
   */
  private View sentButton;

  /**
   * The four kind views are kept separately, one field each, because each has its own listener to
   * remove.
   */
  private View ordKind1TextView;

  private View ordKind2TextView;

  private View ordKind3TextView;

  private View ordKind4TextView;

  /**
   * The payment LinearLayout as a whole carries the listener, rather than its value text.
   */
  private View paymentLayout;

  /**
   * Table button, held for listener removal just like the send button.
   */
  private View tableButton;

  /**
   * Meal-time and final meal-time layouts each have their own listener, so both are kept.
   */
  private View mealTimeLayout;

  private View finalMealTimeLayout;

  /**
   * Invoice-kind layout, the only clickable view in its invoice group.
   */
  private View invoiceKindLayout;

  /**
   * Two views in the copy-address group take clicks, so that group needs both this field and the
   * next one.
   */
  private View invoiceCopyAddrCleanTextView;

  private View invoiceCopyAddrTextView;

  /**
   * Binds in source order. If a lookup fails, ButterKnife's Utils throws and the constructor
   * stops: the activity keeps only the fields assigned before that point, and there is no binding
   * object left to unbind.
   */
  public AddStoreORDProductInfoFinishActivity_ViewBinding(AddStoreORDProductInfoFinishActivity target,
      View source) {
    // Kept so unbind can reach the same activity. The anonymous listeners below capture the
    // constructor parameter, not this field, so they keep calling the activity until unbind
    // removes them.
    this.target = target;

    // Scratch reference reused for each clickable view. The view is found untyped first so that
    // the same instance can be cast into the activity field, saved in a binding field and given a
    // listener.
    View view;
    // Plain fields use findRequiredViewAsType, which looks up the id under source and casts it in
    // one call. The quoted text only names the field in the exception raised when the id is absent
    // or the widget has another type.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addStoreOrdproductinfoFinishPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_add_btn, "field 'addStoreOrdproductinfoFinishPageAddBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addStoreOrdproductinfoFinishPageNameImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_name_image, "field 'addStoreOrdproductinfoFinishPageNameImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPageNameText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_name_text, "field 'addStoreOrdproductinfoFinishPageNameText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageNameEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_name_edit, "field 'addStoreOrdproductinfoFinishPageNameEdit'", EditText.class);
    // Clickable views take two steps. findRequiredView fails when the id is missing, and its
    // message names both the field and the onViewClicked method that depend on that id.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_girl_text, "field 'addStoreOrdproductinfoFinishPageGirlText' and method 'onViewClicked'");
    // castView then checks the type. A layout that gives this id to something other than a
    // TextView fails here at bind time, not at first use.
    target.addStoreOrdproductinfoFinishPageGirlText = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_girl_text, "field 'addStoreOrdproductinfoFinishPageGirlText'", TextView.class);
    // Saved so unbind can clear this view's listener after the activity field has already been
    // nulled.
    girlTextView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until the main
    // thread has handled its pending work, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself, so the one onViewClicked handler has to tell its
        // fourteen sources apart from that argument.
        target.onViewClicked(clickedView);
      }
    });
    // Same two-step pattern as the view above, with a separate listener object. Nothing here links
    // the two views, so any either-or behaviour between them lives in onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_boy_text, "field 'addStoreOrdproductinfoFinishPageBoyText' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageBoyText = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_boy_text, "field 'addStoreOrdproductinfoFinishPageBoyText'", TextView.class);
    boyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Phone icon, label and input are bound as plain fields with no listener; only the activity
    // reads or changes them.
    target.addStoreOrdproductinfoFinishPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_phone_image, "field 'addStoreOrdproductinfoFinishPagePhoneImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPagePhoneText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_phone_text, "field 'addStoreOrdproductinfoFinishPagePhoneText'", TextView.class);
    target.addStoreOrdproductinfoFinishPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_phone_edit, "field 'addStoreOrdproductinfoFinishPagePhoneEdit'", EditText.class);
    target.addStoreOrdproductinfoFinishPageNoteImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_note_image, "field 'addStoreOrdproductinfoFinishPageNoteImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPageNoteText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_note_text, "field 'addStoreOrdproductinfoFinishPageNoteText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageNoteEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_note_edit, "field 'addStoreOrdproductinfoFinishPageNoteEdit'", EditText.class);
    // The RecyclerView is only looked up here. Its adapter and layout manager must be set by the
    // activity before it can show any items.
    target.addStoreOrdproductinfoFinishPageTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_tag_recyclerview, "field 'addStoreOrdproductinfoFinishPageTagRecyclerview'", RecyclerView.class);
    target.addStoreOrdproductinfoFinishPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_linearlayout, "field 'addStoreOrdproductinfoFinishPageLinearlayout'", LinearLayout.class);
    // The scroll container is bound for the activity's own use; nothing in this class scrolls it.
    target.addStoreOrdproductinfoFinishPageScrollview = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_scrollview, "field 'addStoreOrdproductinfoFinishPageScrollview'", ScrollView.class);
    // The send view is cast to Button, not TextView. Changing its type in the layout to anything
    // that is not a Button makes castView fail at bind time.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_sent_btn, "field 'addStoreOrdproductinfoFinishPageSentBtn' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageSentBtn = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_sent_btn, "field 'addStoreOrdproductinfoFinishPageSentBtn'", Button.class);
    sentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Address and payment label views are display-only here. Only the payment layout bound further
    // down reacts to taps.
    target.addStoreOrdproductinfoFinishPageAddrImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_addr_image, "field 'addStoreOrdproductinfoFinishPageAddrImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPageAddrText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_addr_text, "field 'addStoreOrdproductinfoFinishPageAddrText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageAddrEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_addr_edit, "field 'addStoreOrdproductinfoFinishPageAddrEdit'", EditText.class);
    target.addStoreOrdproductinfoFinishPagePaymentImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_payment_image, "field 'addStoreOrdproductinfoFinishPagePaymentImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPagePaymentText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_payment_text, "field 'addStoreOrdproductinfoFinishPagePaymentText'", TextView.class);
    target.addStoreOrdproductinfoFinishPagePaymentSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_payment_select_image, "field 'addStoreOrdproductinfoFinishPagePaymentSelectImage'", ImageView.class);
    // The four kind options are bound one after another with identical handling. They share
    // onViewClicked, and this class keeps no record of which one is chosen.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_ordkind1_text, "field 'addStoreOrdproductinfoFinishPageOrdkind1Text' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageOrdkind1Text = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_ordkind1_text, "field 'addStoreOrdproductinfoFinishPageOrdkind1Text'", TextView.class);
    ordKind1TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_ordkind2_text, "field 'addStoreOrdproductinfoFinishPageOrdkind2Text' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageOrdkind2Text = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_ordkind2_text, "field 'addStoreOrdproductinfoFinishPageOrdkind2Text'", TextView.class);
    ordKind2TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_ordkind3_text, "field 'addStoreOrdproductinfoFinishPageOrdkind3Text' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageOrdkind3Text = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_ordkind3_text, "field 'addStoreOrdproductinfoFinishPageOrdkind3Text'", TextView.class);
    ordKind3TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_ordkind4_text, "field 'addStoreOrdproductinfoFinishPageOrdkind4Text' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageOrdkind4Text = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_ordkind4_text, "field 'addStoreOrdproductinfoFinishPageOrdkind4Text'", TextView.class);
    ordKind4TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Value text for the payment row, bound without a listener because the enclosing layout takes
    // the clicks.
    target.addStoreOrdproductinfoFinishPagePaymentValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_payment_value_text, "field 'addStoreOrdproductinfoFinishPagePaymentValueText'", TextView.class);
    // The payment row registers for clicks as a LinearLayout. A layout that declares this id as
    // another container type fails the castView below.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_payment_layout, "field 'addStoreOrdproductinfoFinishPagePaymentLayout' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPagePaymentLayout = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_payment_layout, "field 'addStoreOrdproductinfoFinishPagePaymentLayout'", LinearLayout.class);
    paymentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The table view is the second view cast to Button, so in the layout it must be a Button or a
    // subclass of Button.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_table_btn, "field 'addStoreOrdproductinfoFinishPageTableBtn' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageTableBtn = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_table_btn, "field 'addStoreOrdproductinfoFinishPageTableBtn'", Button.class);
    tableButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Meal-time row: the image, label, value and selector image are plain fields, and only the
    // enclosing layout bound after them gets a listener.
    target.addStoreOrdproductinfoFinishPageMealTimeImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_mealTime_image, "field 'addStoreOrdproductinfoFinishPageMealTimeImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPageMealTimeText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_mealTime_text, "field 'addStoreOrdproductinfoFinishPageMealTimeText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageMealTimeValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_mealTime_value_text, "field 'addStoreOrdproductinfoFinishPageMealTimeValueText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageMealTimeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_mealTime_select_image, "field 'addStoreOrdproductinfoFinishPageMealTimeSelectImage'", ImageView.class);
    // The layout, not the value text, is the click target, so the activity receives the layout as
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_mealTime_layout, "field 'addStoreOrdproductinfoFinishPageMealTimeLayout' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageMealTimeLayout = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_mealTime_layout, "field 'addStoreOrdproductinfoFinishPageMealTimeLayout'", LinearLayout.class);
    mealTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The final meal-time row repeats the meal-time pattern with its own ids and its own listener.
    target.addStoreOrdproductinfoFinishPageFinalmealTimeImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_finalmealTime_image, "field 'addStoreOrdproductinfoFinishPageFinalmealTimeImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPageFinalmealTimeText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_finalmealTime_text, "field 'addStoreOrdproductinfoFinishPageFinalmealTimeText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageFinalmealTimeValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_finalmealTime_value_text, "field 'addStoreOrdproductinfoFinishPageFinalmealTimeValueText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageFinalmealTimeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_finalmealTime_select_image, "field 'addStoreOrdproductinfoFinishPageFinalmealTimeSelectImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfo_finish_page_finalmealTime_layout, "field 'addStoreOrdproductinfoFinishPageFinalmealTimeLayout' and method 'onViewClicked'");
    target.addStoreOrdproductinfoFinishPageFinalmealTimeLayout = Utils.castView(view, R.id.add_store_ordproductinfo_finish_page_finalmealTime_layout, "field 'addStoreOrdproductinfoFinishPageFinalmealTimeLayout'", LinearLayout.class);
    finalMealTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The NotNull views are TextViews bound without listeners; whatever shows or hides them is
    // outside this class.
    target.addStoreOrdproductinfoFinishPageNameNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_name_not_null, "field 'addStoreOrdproductinfoFinishPageNameNotNull'", TextView.class);
    target.addStoreOrdproductinfoFinishPagePhoneNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_phone_not_null, "field 'addStoreOrdproductinfoFinishPagePhoneNotNull'", TextView.class);
    target.addStoreOrdproductinfoFinishPageAddrNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_addr_not_null, "field 'addStoreOrdproductinfoFinishPageAddrNotNull'", TextView.class);
    target.addStoreOrdproductinfoFinishPagePaymentNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_payment_not_null, "field 'addStoreOrdproductinfoFinishPagePaymentNotNull'", TextView.class);
    // Email image, label and input are plain fields, bound like the name and phone rows.
    target.addStoreOrdproductinfoFinishPageEmailImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_email_image, "field 'addStoreOrdproductinfoFinishPageEmailImage'", ImageView.class);
    target.addStoreOrdproductinfoFinishPageEmailText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_email_text, "field 'addStoreOrdproductinfoFinishPageEmailText'", TextView.class);
    target.addStoreOrdproductinfoFinishPageEmailEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_email_edit, "field 'addStoreOrdproductinfoFinishPageEmailEdit'", EditText.class);
    target.addStoreOrdproductinfoFinishPageMealTimeNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfo_finish_page_mealTime_not_null, "field 'addStoreOrdproductinfoFinishPageMealTimeNotNull'", TextView.class);
    // Ids and fields from here on are spelled with "ordproductinfofinish" as one word. A layout id
    // and its field name must keep matching spellings, or the lookup fails at bind time.
    target.addStoreOrdproductinfofinishPageInvoicekindText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicekind_text, "field 'addStoreOrdproductinfofinishPageInvoicekindText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoicekindValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicekind_value_text, "field 'addStoreOrdproductinfofinishPageInvoicekindValueText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoicekindSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicekind_select_image, "field 'addStoreOrdproductinfofinishPageInvoicekindSelectImage'", ImageView.class);
    // The invoice-kind LinearLayout is the only clickable view in this group; its label, value and
    // image are plain fields.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfofinish_page_invoicekind_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoicekindLinearlayout' and method 'onViewClicked'");
    target.addStoreOrdproductinfofinishPageInvoicekindLinearlayout = Utils.castView(view, R.id.add_store_ordproductinfofinish_page_invoicekind_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoicekindLinearlayout'", LinearLayout.class);
    invoiceKindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tax id, company name, name, address, barcode and email groups each bind a label, an
    // EditText, a select image and a LinearLayout, all without listeners.
    target.addStoreOrdproductinfofinishPageInvoicetaxidText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicetaxid_text, "field 'addStoreOrdproductinfofinishPageInvoicetaxidText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoicetaxidEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicetaxid_edit, "field 'addStoreOrdproductinfofinishPageInvoicetaxidEdit'", EditText.class);
    target.addStoreOrdproductinfofinishPageInvoicetaxidSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicetaxid_select_image, "field 'addStoreOrdproductinfofinishPageInvoicetaxidSelectImage'", ImageView.class);
    target.addStoreOrdproductinfofinishPageInvoicetaxidLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicetaxid_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoicetaxidLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductinfofinishPageInvoicecompanynameText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicecompanyname_text, "field 'addStoreOrdproductinfofinishPageInvoicecompanynameText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoicecompanynameEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicecompanyname_edit, "field 'addStoreOrdproductinfofinishPageInvoicecompanynameEdit'", EditText.class);
    target.addStoreOrdproductinfofinishPageInvoicecompanynameSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicecompanyname_select_image, "field 'addStoreOrdproductinfofinishPageInvoicecompanynameSelectImage'", ImageView.class);
    target.addStoreOrdproductinfofinishPageInvoicecompanynameLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicecompanyname_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoicecompanynameLinearlayout'", LinearLayout.class);
    // The copy-address group is bound differently: besides its label, two value TextViews take
    // clicks, bound below one after the other.
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_text, "field 'addStoreOrdproductinfofinishPageInvoicecopyaddrText'", TextView.class);
    // First clickable copy-address value view. Its listener is saved in
    // invoiceCopyAddrCleanTextView for removal.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfofinish_page_invoicecopyaddrclean_value_text, "field 'addStoreOrdproductinfofinishPageInvoicecopyaddrcleanValueText' and method 'onViewClicked'");
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrcleanValueText = Utils.castView(view, R.id.add_store_ordproductinfofinish_page_invoicecopyaddrclean_value_text, "field 'addStoreOrdproductinfofinishPageInvoicecopyaddrcleanValueText'", TextView.class);
    invoiceCopyAddrCleanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Second clickable copy-address value view. It has a separate listener that also forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_value_text, "field 'addStoreOrdproductinfofinishPageInvoicecopyaddrValueText' and method 'onViewClicked'");
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrValueText = Utils.castView(view, R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_value_text, "field 'addStoreOrdproductinfofinishPageInvoicecopyaddrValueText'", TextView.class);
    invoiceCopyAddrTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The copy-address select image and layout are plain fields, so clicks on them outside the two
    // value views reach no listener from this binding.
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_select_image, "field 'addStoreOrdproductinfofinishPageInvoicecopyaddrSelectImage'", ImageView.class);
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductinfofinishPageInvoicenameText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicename_text, "field 'addStoreOrdproductinfofinishPageInvoicenameText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoicenameEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicename_edit, "field 'addStoreOrdproductinfofinishPageInvoicenameEdit'", EditText.class);
    target.addStoreOrdproductinfofinishPageInvoicenameSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicename_select_image, "field 'addStoreOrdproductinfofinishPageInvoicenameSelectImage'", ImageView.class);
    target.addStoreOrdproductinfofinishPageInvoicenameLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicename_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoicenameLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductinfofinishPageInvoiceaddrText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceaddr_text, "field 'addStoreOrdproductinfofinishPageInvoiceaddrText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoiceaddrEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceaddr_edit, "field 'addStoreOrdproductinfofinishPageInvoiceaddrEdit'", EditText.class);
    target.addStoreOrdproductinfofinishPageInvoiceaddrSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceaddr_select_image, "field 'addStoreOrdproductinfofinishPageInvoiceaddrSelectImage'", ImageView.class);
    target.addStoreOrdproductinfofinishPageInvoiceaddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceaddr_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoiceaddrLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductinfofinishPageInvoicebarcodeText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicebarcode_text, "field 'addStoreOrdproductinfofinishPageInvoicebarcodeText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoicebarcodeEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicebarcode_edit, "field 'addStoreOrdproductinfofinishPageInvoicebarcodeEdit'", EditText.class);
    target.addStoreOrdproductinfofinishPageInvoicebarcodeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicebarcode_select_image, "field 'addStoreOrdproductinfofinishPageInvoicebarcodeSelectImage'", ImageView.class);
    target.addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoicebarcode_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout'", LinearLayout.class);
    // Outer invoice LinearLayout, bound as a plain field between the barcode and email groups;
    // lookup order has no other effect here.
    target.addStoreOrdproductinfofinishPageInvoiceLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoice_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoiceLinearlayout'", LinearLayout.class);
    target.addStoreOrdproductinfofinishPageInvoiceemailText = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceemail_text, "field 'addStoreOrdproductinfofinishPageInvoiceemailText'", TextView.class);
    target.addStoreOrdproductinfofinishPageInvoiceemailEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceemail_edit, "field 'addStoreOrdproductinfofinishPageInvoiceemailEdit'", EditText.class);
    target.addStoreOrdproductinfofinishPageInvoiceemailSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceemail_select_image, "field 'addStoreOrdproductinfofinishPageInvoiceemailSelectImage'", ImageView.class);
    // Last lookup. The constructor does no further setup, so any initial text, visibility or
    // adapter state is left to the activity.
    target.addStoreOrdproductinfofinishPageInvoiceemailLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordproductinfofinish_page_invoiceemail_linearlayout, "field 'addStoreOrdproductinfofinishPageInvoiceemailLinearlayout'", LinearLayout.class);
  }

  /**
   * Reverses the constructor: it drops the activity reference, clears every activity view field,
   * then detaches and forgets the fourteen listeners. It must be called at most once for each
   * binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the work below, which makes any later
    // call fail at the null check.
    AddStoreORDProductInfoFinishActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Drops the activity's references to every bound view. Any activity code that reads these
    // fields after unbind gets null.
    target.commonTitleTextview = null;
    target.addStoreOrdproductinfoFinishPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addStoreOrdproductinfoFinishPageNameImage = null;
    target.addStoreOrdproductinfoFinishPageNameText = null;
    target.addStoreOrdproductinfoFinishPageNameEdit = null;
    target.addStoreOrdproductinfoFinishPageGirlText = null;
    target.addStoreOrdproductinfoFinishPageBoyText = null;
    target.addStoreOrdproductinfoFinishPagePhoneImage = null;
    target.addStoreOrdproductinfoFinishPagePhoneText = null;
    target.addStoreOrdproductinfoFinishPagePhoneEdit = null;
    target.addStoreOrdproductinfoFinishPageNoteImage = null;
    target.addStoreOrdproductinfoFinishPageNoteText = null;
    target.addStoreOrdproductinfoFinishPageNoteEdit = null;
    target.addStoreOrdproductinfoFinishPageTagRecyclerview = null;
    target.addStoreOrdproductinfoFinishPageLinearlayout = null;
    target.addStoreOrdproductinfoFinishPageScrollview = null;
    target.addStoreOrdproductinfoFinishPageSentBtn = null;
    target.addStoreOrdproductinfoFinishPageAddrImage = null;
    target.addStoreOrdproductinfoFinishPageAddrText = null;
    target.addStoreOrdproductinfoFinishPageAddrEdit = null;
    target.addStoreOrdproductinfoFinishPagePaymentImage = null;
    target.addStoreOrdproductinfoFinishPagePaymentText = null;
    target.addStoreOrdproductinfoFinishPagePaymentSelectImage = null;
    target.addStoreOrdproductinfoFinishPageOrdkind1Text = null;
    target.addStoreOrdproductinfoFinishPageOrdkind2Text = null;
    target.addStoreOrdproductinfoFinishPageOrdkind3Text = null;
    target.addStoreOrdproductinfoFinishPageOrdkind4Text = null;
    target.addStoreOrdproductinfoFinishPagePaymentValueText = null;
    target.addStoreOrdproductinfoFinishPagePaymentLayout = null;
    target.addStoreOrdproductinfoFinishPageTableBtn = null;
    target.addStoreOrdproductinfoFinishPageMealTimeImage = null;
    target.addStoreOrdproductinfoFinishPageMealTimeText = null;
    target.addStoreOrdproductinfoFinishPageMealTimeValueText = null;
    target.addStoreOrdproductinfoFinishPageMealTimeSelectImage = null;
    target.addStoreOrdproductinfoFinishPageMealTimeLayout = null;
    target.addStoreOrdproductinfoFinishPageFinalmealTimeImage = null;
    target.addStoreOrdproductinfoFinishPageFinalmealTimeText = null;
    target.addStoreOrdproductinfoFinishPageFinalmealTimeValueText = null;
    target.addStoreOrdproductinfoFinishPageFinalmealTimeSelectImage = null;
    target.addStoreOrdproductinfoFinishPageFinalmealTimeLayout = null;
    target.addStoreOrdproductinfoFinishPageNameNotNull = null;
    target.addStoreOrdproductinfoFinishPagePhoneNotNull = null;
    target.addStoreOrdproductinfoFinishPageAddrNotNull = null;
    target.addStoreOrdproductinfoFinishPagePaymentNotNull = null;
    target.addStoreOrdproductinfoFinishPageEmailImage = null;
    target.addStoreOrdproductinfoFinishPageEmailText = null;
    target.addStoreOrdproductinfoFinishPageEmailEdit = null;
    target.addStoreOrdproductinfoFinishPageMealTimeNotNull = null;
    target.addStoreOrdproductinfofinishPageInvoicekindText = null;
    target.addStoreOrdproductinfofinishPageInvoicekindValueText = null;
    target.addStoreOrdproductinfofinishPageInvoicekindSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoicekindLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoicetaxidText = null;
    target.addStoreOrdproductinfofinishPageInvoicetaxidEdit = null;
    target.addStoreOrdproductinfofinishPageInvoicetaxidSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoicetaxidLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoicecompanynameText = null;
    target.addStoreOrdproductinfofinishPageInvoicecompanynameEdit = null;
    target.addStoreOrdproductinfofinishPageInvoicecompanynameSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoicecompanynameLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrText = null;
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrcleanValueText = null;
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrValueText = null;
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoicenameText = null;
    target.addStoreOrdproductinfofinishPageInvoicenameEdit = null;
    target.addStoreOrdproductinfofinishPageInvoicenameSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoicenameLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoiceaddrText = null;
    target.addStoreOrdproductinfofinishPageInvoiceaddrEdit = null;
    target.addStoreOrdproductinfofinishPageInvoiceaddrSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoiceaddrLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoicebarcodeText = null;
    target.addStoreOrdproductinfofinishPageInvoicebarcodeEdit = null;
    target.addStoreOrdproductinfofinishPageInvoicebarcodeSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoiceLinearlayout = null;
    target.addStoreOrdproductinfofinishPageInvoiceemailText = null;
    target.addStoreOrdproductinfofinishPageInvoiceemailEdit = null;
    target.addStoreOrdproductinfofinishPageInvoiceemailSelectImage = null;
    target.addStoreOrdproductinfofinishPageInvoiceemailLinearlayout = null;

    // Listeners are removed after the activity fields are cleared. This order works because the
    // binding kept its own references to the fourteen clickable views.
    girlTextView.setOnClickListener(null);
    // Each listener captured the activity, so removing it stops a late click from calling
    // onViewClicked on an unbound activity; the field is then nulled so this binding no longer
    // refers to the view.
    girlTextView = null;
    boyTextView.setOnClickListener(null);
    boyTextView = null;
    // The send and table buttons are detached the same way as the text and layout views; their
    // Button type plays no part in unbinding.
    sentButton.setOnClickListener(null);
    sentButton = null;
    ordKind1TextView.setOnClickListener(null);
    ordKind1TextView = null;
    ordKind2TextView.setOnClickListener(null);
    ordKind2TextView = null;
    ordKind3TextView.setOnClickListener(null);
    ordKind3TextView = null;
    ordKind4TextView.setOnClickListener(null);
    ordKind4TextView = null;
    // The payment, meal-time, final meal-time and invoice-kind layouts follow, each losing its
    // listener before its field is nulled.
    paymentLayout.setOnClickListener(null);
    paymentLayout = null;
    tableButton.setOnClickListener(null);
    tableButton = null;
    mealTimeLayout.setOnClickListener(null);
    mealTimeLayout = null;
    finalMealTimeLayout.setOnClickListener(null);
    finalMealTimeLayout = null;
    invoiceKindLayout.setOnClickListener(null);
    invoiceKindLayout = null;
    // The last two are the copy-address value views. After them, no view bound by this constructor
    // still carries a listener from this binding.
    invoiceCopyAddrCleanTextView.setOnClickListener(null);
    invoiceCopyAddrCleanTextView = null;
    invoiceCopyAddrTextView.setOnClickListener(null);
    invoiceCopyAddrTextView = null;
  }
}
