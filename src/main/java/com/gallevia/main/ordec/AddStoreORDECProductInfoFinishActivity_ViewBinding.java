/*
 * Connects an activity's view fields to the views under one root view, and sends taps on thirteen
 * of those views to a single click handler on the activity. The constructor looks up every id
 * under the given root, casts each result to the field's declared type and stores it on the
 * target. For each clickable view it also keeps the raw view in a private field and attaches a
 * debouncing listener that calls target.onViewClicked. unbind undoes all of this: it drops the
 * target, nulls every bound field, then detaches and forgets the thirteen listeners. The
 * constructor must run first, and unbind may run only once.
 */
package com.gallevia.main.ordec;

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
 * Implements Unbinder so the owner can release every binding with one unbind call. Beyond the
 * target and the thirteen clickable views it holds no state, so a binding object is useful only
 * for the life of the views it was built against.
 */
public class AddStoreORDECProductInfoFinishActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from the end of the constructor until the first
   * unbind call. That null state is what makes a second unbind call throw instead of running
   * twice.
   */
  private AddStoreORDECProductInfoFinishActivity target;

  /**
   * Raw view behind the girl-text binding. It is kept as a plain View so unbind can still remove
   * its click listener after the typed field on the target has been nulled.
   */
  private View girlTextView;

  /**
   * Raw view behind the boy-text binding. It has the same role as girlTextView and is cleared only
   * in unbind.
   */
  private View boyTextView;

  /**
   * Raw meal-time row. Holding it here is the only way unbind can reach this listener once the
   * activity's field is null.
   */
  private View mealTimeLayoutView;

  /**
   * Raw final-meal-time row. It is kept separate from the meal-time row because each row gets its
   * own listener object, and each must be detached on its own.
   */
  private View finalmealTimeLayoutView;

  /**
   * Raw payment row, kept for listener removal in unbind.
   */
  private View paymentLayoutView;

  /**
   * Raw sent button. It is stored as View even though the target field is a Button, because
   * setOnClickListener needs nothing narrower.
   */
  private View sentBtnView;

  /**
   * Raw delivery-kind row, kept for listener removal in unbind.
   */
  private View deliverykindLayoutView;

  /**
   * Raw delivery-store row. Its id uses the alternate prefix spelling seen in the constructor.
   */
  private View deliverystoreLayoutView;

  /**
   * Raw discount-coupon row, kept for listener removal in unbind.
   */
  private View discountcouponLayoutView;

  /**
   * Raw invoice-kind container. Unlike most clickable rows, its id ends in linearlayout rather
   * than layout.
   */
  private View invoicekindLinearlayoutView;

  /**
   * Raw view for the first of the two clickable copy-address value texts.
   */
  private View invoicecopyaddrcleanValueTextView;

  /**
   * Raw view for the second clickable copy-address value text. It shares the handler with the one
   * above.
   */
  private View invoicecopyaddrValueTextView;

  /**
   * Raw discount-point row. It is the last clickable view bound and the last one detached in
   * unbind.
   */
  private View discountpointLayoutView;

  /**
   * Binds every field against source, which must be a root that contains all of the ids below. A
   * missing id, or a view of the wrong class, makes the Utils helpers throw IllegalStateException
   * naming the field from its description string. Construction then stops partway, with the
   * earlier fields already assigned on target and some listeners already attached.
   */
  public AddStoreORDECProductInfoFinishActivity_ViewBinding(
      final AddStoreORDECProductInfoFinishActivity target, View source) {
    // Saved only so unbind can find the activity later. The click listeners below capture the
    // final constructor parameter instead, so clearing this field does not release them on its
    // own.
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the untyped lookup result long
    // enough to cast it, store it in a private field and attach its listener.
    View view;
    // The quoted description plays no part in the lookup. It only becomes part of the exception
    // message when the id is absent or the view has an unexpected class.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    // Bound as TextView even though the name ends in Btn, so any view that extends TextView,
    // including a Button, passes the cast here.
    target.addStoreOrdecproductinfofinishPageAddBtn = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_add_btn, "field 'addStoreOrdecproductinfofinishPageAddBtn'", TextView.class);
    // Bound as LinearLayout, so the layout must use LinearLayout or a subclass for this id. Any
    // other ViewGroup fails the cast while the activity is being bound.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // Name group: an image, a label, an edit box and a not-null text, all bound without listeners.
    // Only their types are checked here.
    target.addStoreOrdecproductinfofinishPageNameImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_name_image, "field 'addStoreOrdecproductinfofinishPageNameImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageNameText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_name_text, "field 'addStoreOrdecproductinfofinishPageNameText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageNameEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_name_edit, "field 'addStoreOrdecproductinfofinishPageNameEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageNameNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_name_not_null, "field 'addStoreOrdecproductinfofinishPageNameNotNull'", TextView.class);
    // Clickable views take two steps instead of findRequiredViewAsType. The untyped view is needed
    // both for the listener and for girlTextView, and castView then checks that it is a TextView,
    // throwing IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_girl_text, "field 'addStoreOrdecproductinfofinishPageGirlText' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageGirlText = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_girl_text, "field 'addStoreOrdecproductinfofinishPageGirlText'", TextView.class);
    // Stored before the listener is attached, so unbind holds the exact object the listener was
    // set on.
    girlTextView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // until a runnable it posts has run. Its enabled flag is shared by all instances, so taps on
    // two of these views in quick succession can produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick replaces onClick for the debounced listener. It runs only for clicks that pass the
      // debounce check.
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target. Every clickable view calls
        // this same method with itself as the argument, so the activity has to tell the sources
        // apart from the view it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    // The boy text follows the same pattern as the girl text and reaches the same handler. The two
    // differ only in the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_boy_text, "field 'addStoreOrdecproductinfofinishPageBoyText' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageBoyText = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_boy_text, "field 'addStoreOrdecproductinfofinishPageBoyText'", TextView.class);
    boyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Same debounced forwarding as the girl text. It is a separate listener instance, but it
      // shares the global debounce flag.
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Phone group: image, label, edit box and not-null text, bound as plain fields with no
    // listener.
    target.addStoreOrdecproductinfofinishPagePhoneImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_phone_image, "field 'addStoreOrdecproductinfofinishPagePhoneImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPagePhoneText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_phone_text, "field 'addStoreOrdecproductinfofinishPagePhoneText'", TextView.class);
    target.addStoreOrdecproductinfofinishPagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_phone_edit, "field 'addStoreOrdecproductinfofinishPagePhoneEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPagePhoneNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_phone_not_null, "field 'addStoreOrdecproductinfofinishPagePhoneNotNull'", TextView.class);
    // Address group. Its outer LinearLayout is looked up much later in the constructor; the order
    // of these independent lookups does not change the result.
    target.addStoreOrdecproductinfofinishPageAddrImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_addr_image, "field 'addStoreOrdecproductinfofinishPageAddrImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageAddrText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_addr_text, "field 'addStoreOrdecproductinfofinishPageAddrText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageAddrEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_addr_edit, "field 'addStoreOrdecproductinfofinishPageAddrEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageAddrNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_addr_not_null, "field 'addStoreOrdecproductinfofinishPageAddrNotNull'", TextView.class);
    // Meal-time group: four plain bindings followed by the clickable row.
    target.addStoreOrdecproductinfofinishPageMealTimeImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_mealTime_image, "field 'addStoreOrdecproductinfofinishPageMealTimeImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageMealTimeText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_mealTime_text, "field 'addStoreOrdecproductinfofinishPageMealTimeText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageMealTimeValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_mealTime_value_text, "field 'addStoreOrdecproductinfofinishPageMealTimeValueText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageMealTimeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_mealTime_select_image, "field 'addStoreOrdecproductinfofinishPageMealTimeSelectImage'", ImageView.class);
    // Only the LinearLayout row gets a listener, not its image or value text. A tap on those
    // children reaches this listener only if the child does not consume the touch itself.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_mealTime_layout, "field 'addStoreOrdecproductinfofinishPageMealTimeLayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageMealTimeLayout = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_mealTime_layout, "field 'addStoreOrdecproductinfofinishPageMealTimeLayout'", LinearLayout.class);
    mealTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The final-meal-time group mirrors the meal-time group with its own ids and its own raw-view
    // field, and it ends in a separate clickable row.
    target.addStoreOrdecproductinfofinishPageFinalmealTimeImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_finalmealTime_image, "field 'addStoreOrdecproductinfofinishPageFinalmealTimeImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageFinalmealTimeText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_finalmealTime_text, "field 'addStoreOrdecproductinfofinishPageFinalmealTimeText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageFinalmealTimeValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_finalmealTime_value_text, "field 'addStoreOrdecproductinfofinishPageFinalmealTimeValueText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageFinalmealTimeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_finalmealTime_select_image, "field 'addStoreOrdecproductinfofinishPageFinalmealTimeSelectImage'", ImageView.class);
    // A second clickable row that calls the same onViewClicked as the meal-time row. The handler
    // sees a different view argument for each.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_finalmealTime_layout, "field 'addStoreOrdecproductinfofinishPageFinalmealTimeLayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageFinalmealTimeLayout = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_finalmealTime_layout, "field 'addStoreOrdecproductinfofinishPageFinalmealTimeLayout'", LinearLayout.class);
    finalmealTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Payment group. Its not-null text is looked up separately further down, after the
    // delivery-store group, rather than with these four.
    target.addStoreOrdecproductinfofinishPagePaymentImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_payment_image, "field 'addStoreOrdecproductinfofinishPagePaymentImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPagePaymentText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_payment_text, "field 'addStoreOrdecproductinfofinishPagePaymentText'", TextView.class);
    target.addStoreOrdecproductinfofinishPagePaymentValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_payment_value_text, "field 'addStoreOrdecproductinfofinishPagePaymentValueText'", TextView.class);
    target.addStoreOrdecproductinfofinishPagePaymentSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_payment_select_image, "field 'addStoreOrdecproductinfofinishPagePaymentSelectImage'", ImageView.class);
    // Clickable payment row, wired the same way as the meal-time rows.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_payment_layout, "field 'addStoreOrdecproductinfofinishPagePaymentLayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPagePaymentLayout = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_payment_layout, "field 'addStoreOrdecproductinfofinishPagePaymentLayout'", LinearLayout.class);
    paymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The note group binds an edit box but has no not-null text and no listener.
    target.addStoreOrdecproductinfofinishPageNoteImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_note_image, "field 'addStoreOrdecproductinfofinishPageNoteImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageNoteText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_note_text, "field 'addStoreOrdecproductinfofinishPageNoteText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageNoteEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_note_edit, "field 'addStoreOrdecproductinfofinishPageNoteEdit'", EditText.class);
    // Bound as the androidx RecyclerView. The layout must declare that class or a subclass of it,
    // because a view of an unrelated RecyclerView class fails the cast.
    target.addStoreOrdecproductinfofinishPageTagRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_tag_recyclerview, "field 'addStoreOrdecproductinfofinishPageTagRecyclerview'", RecyclerView.class);
    // A LinearLayout binding for the page, separate from the per-group containers bound elsewhere.
    target.addStoreOrdecproductinfofinishPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_linearlayout, "field 'addStoreOrdecproductinfofinishPageLinearlayout'", LinearLayout.class);
    // Plain ScrollView binding. A NestedScrollView in the layout would fail this cast, since it
    // does not extend ScrollView.
    target.addStoreOrdecproductinfofinishPageScrollview = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_scrollview, "field 'addStoreOrdecproductinfofinishPageScrollview'", ScrollView.class);
    // The send button is cast to Button, which is stricter than the TextView used for the add
    // button near the top.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_sent_btn, "field 'addStoreOrdecproductinfofinishPageSentBtn' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageSentBtn = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_sent_btn, "field 'addStoreOrdecproductinfofinishPageSentBtn'", Button.class);
    sentBtnView = view;
    // Debounced like every other clickable view here, so a rapid second tap on the button is
    // dropped until the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Email group: image, label, value, image and container, with no listener.
    target.addStoreOrdecproductinfofinishPageEmailImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_email_image, "field 'addStoreOrdecproductinfofinishPageEmailImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageEmailText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_email_text, "field 'addStoreOrdecproductinfofinishPageEmailText'", TextView.class);
    // The email value is bound as EditText, while value views in the other groups are TextView.
    // The layout must declare an editable view for this id or the cast fails.
    target.addStoreOrdecproductinfofinishPageEmailValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_email_value_text, "field 'addStoreOrdecproductinfofinishPageEmailValueText'", EditText.class);
    target.addStoreOrdecproductinfofinishPageEmailSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_email_select_image, "field 'addStoreOrdecproductinfofinishPageEmailSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageEmailLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_email_linearlayout, "field 'addStoreOrdecproductinfofinishPageEmailLinearlayout'", LinearLayout.class);
    // Delivery-kind group: four plain bindings and a clickable row.
    target.addStoreOrdecproductinfofinishPageDeliverykindImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_deliverykind_image, "field 'addStoreOrdecproductinfofinishPageDeliverykindImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageDeliverykindText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_deliverykind_text, "field 'addStoreOrdecproductinfofinishPageDeliverykindText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageDeliverykindValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_deliverykind_value_text, "field 'addStoreOrdecproductinfofinishPageDeliverykindValueText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageDeliverykindSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_deliverykind_select_image, "field 'addStoreOrdecproductinfofinishPageDeliverykindSelectImage'", ImageView.class);
    // Clickable delivery-kind row, forwarding to the shared handler.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_deliverykind_layout, "field 'addStoreOrdecproductinfofinishPageDeliverykindLayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageDeliverykindLayout = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_deliverykind_layout, "field 'addStoreOrdecproductinfofinishPageDeliverykindLayout'", LinearLayout.class);
    deliverykindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These delivery-store ids and field names spell the prefix differently from the rest of the
    // screen. Since both the R.id constant and the target field are referenced by exact name, a
    // rename on either side must keep them in step.
    target.addStoreOrdecproductinfoFinishPageDeliverystoreImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_finish_page_deliverystore_image, "field 'addStoreOrdecproductinfoFinishPageDeliverystoreImage'", ImageView.class);
    target.addStoreOrdecproductinfoFinishPageDeliverystoreText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_finish_page_deliverystore_text, "field 'addStoreOrdecproductinfoFinishPageDeliverystoreText'", TextView.class);
    target.addStoreOrdecproductinfoFinishPageDeliverystoreValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_finish_page_deliverystore_value_text, "field 'addStoreOrdecproductinfoFinishPageDeliverystoreValueText'", TextView.class);
    target.addStoreOrdecproductinfoFinishPageDeliverystoreSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_finish_page_deliverystore_select_image, "field 'addStoreOrdecproductinfoFinishPageDeliverystoreSelectImage'", ImageView.class);
    // Clickable delivery-store row, stored in deliverystoreLayoutView for later removal.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfo_finish_page_deliverystore_layout, "field 'addStoreOrdecproductinfoFinishPageDeliverystoreLayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfoFinishPageDeliverystoreLayout = Utils.castView(view, R.id.add_store_ordecproductinfo_finish_page_deliverystore_layout, "field 'addStoreOrdecproductinfoFinishPageDeliverystoreLayout'", LinearLayout.class);
    deliverystoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Not-null text for the delivery store, bound after its row. Each lookup is independent, so
    // this position has no effect on the outcome.
    target.addStoreOrdecproductinfoFinishPageDeliverystoreNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfo_finish_page_deliverystore_not_null, "field 'addStoreOrdecproductinfoFinishPageDeliverystoreNotNull'", TextView.class);
    // The payment group's not-null text, looked up here rather than next to the other payment
    // views.
    target.addStoreOrdecproductinfofinishPagePaymentNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_payment_not_null, "field 'addStoreOrdecproductinfofinishPagePaymentNotNull'", TextView.class);
    // Discount-coupon group: image, label, value and image, followed by its clickable row.
    target.addStoreOrdecproductinfofinishPageDiscountcouponImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountcoupon_image, "field 'addStoreOrdecproductinfofinishPageDiscountcouponImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageDiscountcouponText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountcoupon_text, "field 'addStoreOrdecproductinfofinishPageDiscountcouponText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageDiscountcouponValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountcoupon_value_text, "field 'addStoreOrdecproductinfofinishPageDiscountcouponValueText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageDiscountcouponSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountcoupon_select_image, "field 'addStoreOrdecproductinfofinishPageDiscountcouponSelectImage'", ImageView.class);
    // Clickable discount-coupon row, wired like the rest.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_discountcoupon_layout, "field 'addStoreOrdecproductinfofinishPageDiscountcouponLayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageDiscountcouponLayout = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_discountcoupon_layout, "field 'addStoreOrdecproductinfofinishPageDiscountcouponLayout'", LinearLayout.class);
    discountcouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The invoice-kind group has no leading image, unlike the groups above. Its clickable view is
    // the LinearLayout bound next.
    target.addStoreOrdecproductinfofinishPageInvoicekindText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicekind_text, "field 'addStoreOrdecproductinfofinishPageInvoicekindText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoicekindValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicekind_value_text, "field 'addStoreOrdecproductinfofinishPageInvoicekindValueText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoicekindSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicekind_select_image, "field 'addStoreOrdecproductinfofinishPageInvoicekindSelectImage'", ImageView.class);
    // Clickable invoice-kind container. Its raw view is kept in invoicekindLinearlayoutView.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_invoicekind_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoicekindLinearlayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageInvoicekindLinearlayout = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_invoicekind_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoicekindLinearlayout'", LinearLayout.class);
    invoicekindLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The invoice tax-id, company-name, barcode, name, address and email groups each bind a label,
    // an edit box, an image and a LinearLayout, all without listeners.
    target.addStoreOrdecproductinfofinishPageInvoicetaxidText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicetaxid_text, "field 'addStoreOrdecproductinfofinishPageInvoicetaxidText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoicetaxidEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicetaxid_edit, "field 'addStoreOrdecproductinfofinishPageInvoicetaxidEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageInvoicetaxidSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicetaxid_select_image, "field 'addStoreOrdecproductinfofinishPageInvoicetaxidSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageInvoicetaxidLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicetaxid_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoicetaxidLinearlayout'", LinearLayout.class);
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_text, "field 'addStoreOrdecproductinfofinishPageInvoicecompanynameText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_edit, "field 'addStoreOrdecproductinfofinishPageInvoicecompanynameEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_select_image, "field 'addStoreOrdecproductinfofinishPageInvoicecompanynameSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoicecompanynameLinearlayout'", LinearLayout.class);
    // The copy-address group differs from the other invoice groups. It has a label, two clickable
    // value texts, an image and a container, and no edit box.
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_text, "field 'addStoreOrdecproductinfofinishPageInvoicecopyaddrText'", TextView.class);
    // Both copy-address value texts are clickable and call the same handler. The handler receives
    // either this view or the one bound next, and must distinguish them to act differently.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_invoicecopyaddrclean_value_text, "field 'addStoreOrdecproductinfofinishPageInvoicecopyaddrcleanValueText' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrcleanValueText = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_invoicecopyaddrclean_value_text, "field 'addStoreOrdecproductinfofinishPageInvoicecopyaddrcleanValueText'", TextView.class);
    invoicecopyaddrcleanValueTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second clickable copy-address text, kept in invoicecopyaddrValueTextView so unbind can
    // detach it separately from the first.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_value_text, "field 'addStoreOrdecproductinfofinishPageInvoicecopyaddrValueText' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrValueText = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_value_text, "field 'addStoreOrdecproductinfofinishPageInvoicecopyaddrValueText'", TextView.class);
    invoicecopyaddrValueTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rest of the copy-address group is bound without listeners.
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_select_image, "field 'addStoreOrdecproductinfofinishPageInvoicecopyaddrSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout'", LinearLayout.class);
    // Barcode group: label, edit box, image and container.
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicebarcode_text, "field 'addStoreOrdecproductinfofinishPageInvoicebarcodeText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicebarcode_edit, "field 'addStoreOrdecproductinfofinishPageInvoicebarcodeEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicebarcode_select_image, "field 'addStoreOrdecproductinfofinishPageInvoicebarcodeSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicebarcode_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout'", LinearLayout.class);
    // Outer invoice LinearLayout, bound on its own without a listener.
    target.addStoreOrdecproductinfofinishPageInvoiceLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoice_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoiceLinearlayout'", LinearLayout.class);
    // Invoice-name group: label, edit box, image and container.
    target.addStoreOrdecproductinfofinishPageInvoicenameText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicename_text, "field 'addStoreOrdecproductinfofinishPageInvoicenameText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoicenameEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicename_edit, "field 'addStoreOrdecproductinfofinishPageInvoicenameEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageInvoicenameSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicename_select_image, "field 'addStoreOrdecproductinfofinishPageInvoicenameSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageInvoicenameLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoicename_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoicenameLinearlayout'", LinearLayout.class);
    // Invoice-address group, with the same four-view shape as the invoice-name group.
    target.addStoreOrdecproductinfofinishPageInvoiceaddrText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceaddr_text, "field 'addStoreOrdecproductinfofinishPageInvoiceaddrText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoiceaddrEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceaddr_edit, "field 'addStoreOrdecproductinfofinishPageInvoiceaddrEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageInvoiceaddrSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceaddr_select_image, "field 'addStoreOrdecproductinfofinishPageInvoiceaddrSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageInvoiceaddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceaddr_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoiceaddrLinearlayout'", LinearLayout.class);
    // Discount-point group. It is the last of the groups that end in a clickable row.
    target.addStoreOrdecproductinfofinishPageDiscountpointImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountpoint_image, "field 'addStoreOrdecproductinfofinishPageDiscountpointImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageDiscountpointText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountpoint_text, "field 'addStoreOrdecproductinfofinishPageDiscountpointText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageDiscountpointValueText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountpoint_value_text, "field 'addStoreOrdecproductinfofinishPageDiscountpointValueText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageDiscountpointSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_discountpoint_select_image, "field 'addStoreOrdecproductinfofinishPageDiscountpointSelectImage'", ImageView.class);
    // Clickable discount-point row. After this, every remaining lookup is a plain field binding.
    view = Utils.findRequiredView(source, R.id.add_store_ordecproductinfofinish_page_discountpoint_layout, "field 'addStoreOrdecproductinfofinishPageDiscountpointLayout' and method 'onViewClicked'");
    target.addStoreOrdecproductinfofinishPageDiscountpointLayout = Utils.castView(view, R.id.add_store_ordecproductinfofinish_page_discountpoint_layout, "field 'addStoreOrdecproductinfofinishPageDiscountpointLayout'", LinearLayout.class);
    discountpointLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // LinearLayout for the address group, looked up here though the address image, label and edit
    // box were bound near the top.
    target.addStoreOrdecproductinfofinishPageAddrLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_addr_linearlayout, "field 'addStoreOrdecproductinfofinishPageAddrLinearlayout'", LinearLayout.class);
    // Store-number group: image, label, edit box, not-null text and container, none clickable.
    target.addStoreOrdecproductinfofinishPageStorenoImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_storeno_image, "field 'addStoreOrdecproductinfofinishPageStorenoImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageStorenoText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_storeno_text, "field 'addStoreOrdecproductinfofinishPageStorenoText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageStorenoEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_storeno_edit, "field 'addStoreOrdecproductinfofinishPageStorenoEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageStorenoNotNull = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_storeno_not_null, "field 'addStoreOrdecproductinfofinishPageStorenoNotNull'", TextView.class);
    target.addStoreOrdecproductinfofinishPageStorenoLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_storeno_linearlayout, "field 'addStoreOrdecproductinfofinishPageStorenoLinearlayout'", LinearLayout.class);
    // Invoice-email group, the last lookups. If any of these ids is missing, every earlier field
    // and listener has already been set on target.
    target.addStoreOrdecproductinfofinishPageInvoiceemailText = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceemail_text, "field 'addStoreOrdecproductinfofinishPageInvoiceemailText'", TextView.class);
    target.addStoreOrdecproductinfofinishPageInvoiceemailEdit = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceemail_edit, "field 'addStoreOrdecproductinfofinishPageInvoiceemailEdit'", EditText.class);
    target.addStoreOrdecproductinfofinishPageInvoiceemailSelectImage = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceemail_select_image, "field 'addStoreOrdecproductinfofinishPageInvoiceemailSelectImage'", ImageView.class);
    target.addStoreOrdecproductinfofinishPageInvoiceemailLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_store_ordecproductinfofinish_page_invoiceemail_linearlayout, "field 'addStoreOrdecproductinfofinishPageInvoiceemailLinearlayout'", LinearLayout.class);
  }

  /**
   * After this returns, every field the constructor set on the activity is null. Activity code
   * that reads them afterwards gets a NullPointerException, so unbind should run only once the
   * views are no longer used.
   */
  @Override
  public void unbind() {
    // Local copy so the activity's fields can still be reached after this.target is cleared on the
    // next lines.
    AddStoreORDECProductInfoFinishActivity target = this.target;
    // A second call finds target null and throws instead of redoing the work. Callers must
    // therefore make sure unbind runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field reset, so the binding already counts as unbound while the resets
    // below work through the local copy.
    this.target = null;

    // These resets follow the constructor's assignments in the same order. A field added to the
    // constructor needs a matching null here, or the activity keeps holding that view after
    // unbind.
    target.commonTitleTextview = null;
    target.addStoreOrdecproductinfofinishPageAddBtn = null;
    target.noNetworkLayout = null;
    target.addStoreOrdecproductinfofinishPageNameImage = null;
    target.addStoreOrdecproductinfofinishPageNameText = null;
    target.addStoreOrdecproductinfofinishPageNameEdit = null;
    target.addStoreOrdecproductinfofinishPageNameNotNull = null;
    target.addStoreOrdecproductinfofinishPageGirlText = null;
    target.addStoreOrdecproductinfofinishPageBoyText = null;
    target.addStoreOrdecproductinfofinishPagePhoneImage = null;
    target.addStoreOrdecproductinfofinishPagePhoneText = null;
    target.addStoreOrdecproductinfofinishPagePhoneEdit = null;
    target.addStoreOrdecproductinfofinishPagePhoneNotNull = null;
    target.addStoreOrdecproductinfofinishPageAddrImage = null;
    target.addStoreOrdecproductinfofinishPageAddrText = null;
    target.addStoreOrdecproductinfofinishPageAddrEdit = null;
    target.addStoreOrdecproductinfofinishPageAddrNotNull = null;
    target.addStoreOrdecproductinfofinishPageMealTimeImage = null;
    target.addStoreOrdecproductinfofinishPageMealTimeText = null;
    target.addStoreOrdecproductinfofinishPageMealTimeValueText = null;
    target.addStoreOrdecproductinfofinishPageMealTimeSelectImage = null;
    target.addStoreOrdecproductinfofinishPageMealTimeLayout = null;
    target.addStoreOrdecproductinfofinishPageFinalmealTimeImage = null;
    target.addStoreOrdecproductinfofinishPageFinalmealTimeText = null;
    target.addStoreOrdecproductinfofinishPageFinalmealTimeValueText = null;
    target.addStoreOrdecproductinfofinishPageFinalmealTimeSelectImage = null;
    target.addStoreOrdecproductinfofinishPageFinalmealTimeLayout = null;
    target.addStoreOrdecproductinfofinishPagePaymentImage = null;
    target.addStoreOrdecproductinfofinishPagePaymentText = null;
    target.addStoreOrdecproductinfofinishPagePaymentValueText = null;
    target.addStoreOrdecproductinfofinishPagePaymentSelectImage = null;
    target.addStoreOrdecproductinfofinishPagePaymentLayout = null;
    target.addStoreOrdecproductinfofinishPageNoteImage = null;
    target.addStoreOrdecproductinfofinishPageNoteText = null;
    target.addStoreOrdecproductinfofinishPageNoteEdit = null;
    target.addStoreOrdecproductinfofinishPageTagRecyclerview = null;
    target.addStoreOrdecproductinfofinishPageLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageScrollview = null;
    // The send button field is nulled here, but its listener stays attached until sentBtnView is
    // handled below.
    target.addStoreOrdecproductinfofinishPageSentBtn = null;
    target.addStoreOrdecproductinfofinishPageEmailImage = null;
    target.addStoreOrdecproductinfofinishPageEmailText = null;
    target.addStoreOrdecproductinfofinishPageEmailValueText = null;
    target.addStoreOrdecproductinfofinishPageEmailSelectImage = null;
    target.addStoreOrdecproductinfofinishPageEmailLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageDeliverykindImage = null;
    target.addStoreOrdecproductinfofinishPageDeliverykindText = null;
    target.addStoreOrdecproductinfofinishPageDeliverykindValueText = null;
    target.addStoreOrdecproductinfofinishPageDeliverykindSelectImage = null;
    target.addStoreOrdecproductinfofinishPageDeliverykindLayout = null;
    target.addStoreOrdecproductinfoFinishPageDeliverystoreImage = null;
    target.addStoreOrdecproductinfoFinishPageDeliverystoreText = null;
    target.addStoreOrdecproductinfoFinishPageDeliverystoreValueText = null;
    target.addStoreOrdecproductinfoFinishPageDeliverystoreSelectImage = null;
    target.addStoreOrdecproductinfoFinishPageDeliverystoreLayout = null;
    target.addStoreOrdecproductinfoFinishPageDeliverystoreNotNull = null;
    target.addStoreOrdecproductinfofinishPagePaymentNotNull = null;
    target.addStoreOrdecproductinfofinishPageDiscountcouponImage = null;
    target.addStoreOrdecproductinfofinishPageDiscountcouponText = null;
    target.addStoreOrdecproductinfofinishPageDiscountcouponValueText = null;
    target.addStoreOrdecproductinfofinishPageDiscountcouponSelectImage = null;
    target.addStoreOrdecproductinfofinishPageDiscountcouponLayout = null;
    target.addStoreOrdecproductinfofinishPageInvoicekindText = null;
    target.addStoreOrdecproductinfofinishPageInvoicekindValueText = null;
    target.addStoreOrdecproductinfofinishPageInvoicekindSelectImage = null;
    target.addStoreOrdecproductinfofinishPageInvoicekindLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoicetaxidText = null;
    target.addStoreOrdecproductinfofinishPageInvoicetaxidEdit = null;
    target.addStoreOrdecproductinfofinishPageInvoicetaxidSelectImage = null;
    target.addStoreOrdecproductinfofinishPageInvoicetaxidLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameText = null;
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameEdit = null;
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameSelectImage = null;
    target.addStoreOrdecproductinfofinishPageInvoicecompanynameLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrText = null;
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrcleanValueText = null;
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrValueText = null;
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrSelectImage = null;
    target.addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeText = null;
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeEdit = null;
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeSelectImage = null;
    target.addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoiceLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoicenameText = null;
    target.addStoreOrdecproductinfofinishPageInvoicenameEdit = null;
    target.addStoreOrdecproductinfofinishPageInvoicenameSelectImage = null;
    target.addStoreOrdecproductinfofinishPageInvoicenameLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoiceaddrText = null;
    target.addStoreOrdecproductinfofinishPageInvoiceaddrEdit = null;
    target.addStoreOrdecproductinfofinishPageInvoiceaddrSelectImage = null;
    target.addStoreOrdecproductinfofinishPageInvoiceaddrLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageDiscountpointImage = null;
    target.addStoreOrdecproductinfofinishPageDiscountpointText = null;
    target.addStoreOrdecproductinfofinishPageDiscountpointValueText = null;
    target.addStoreOrdecproductinfofinishPageDiscountpointSelectImage = null;
    target.addStoreOrdecproductinfofinishPageDiscountpointLayout = null;
    target.addStoreOrdecproductinfofinishPageAddrLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageStorenoImage = null;
    target.addStoreOrdecproductinfofinishPageStorenoText = null;
    target.addStoreOrdecproductinfofinishPageStorenoEdit = null;
    target.addStoreOrdecproductinfofinishPageStorenoNotNull = null;
    target.addStoreOrdecproductinfofinishPageStorenoLinearlayout = null;
    target.addStoreOrdecproductinfofinishPageInvoiceemailText = null;
    target.addStoreOrdecproductinfofinishPageInvoiceemailEdit = null;
    target.addStoreOrdecproductinfofinishPageInvoiceemailSelectImage = null;
    // Last field reset. The thirteen clickable views are still listening at this point.
    target.addStoreOrdecproductinfofinishPageInvoiceemailLinearlayout = null;

    // Listeners are detached only after the activity's fields are nulled. This still works because
    // these private fields keep their own references. Removing the listener also drops the
    // anonymous class and the activity reference it captured.
    girlTextView.setOnClickListener(null);
    // Forgetting the raw view stops the binding object from keeping this view alive.
    girlTextView = null;
    boyTextView.setOnClickListener(null);
    boyTextView = null;
    mealTimeLayoutView.setOnClickListener(null);
    mealTimeLayoutView = null;
    finalmealTimeLayoutView.setOnClickListener(null);
    finalmealTimeLayoutView = null;
    paymentLayoutView.setOnClickListener(null);
    paymentLayoutView = null;
    // Once detached, a tap on the send button no longer reaches onViewClicked through this
    // binding.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    deliverykindLayoutView.setOnClickListener(null);
    deliverykindLayoutView = null;
    deliverystoreLayoutView.setOnClickListener(null);
    deliverystoreLayoutView = null;
    discountcouponLayoutView.setOnClickListener(null);
    discountcouponLayoutView = null;
    invoicekindLinearlayoutView.setOnClickListener(null);
    invoicekindLinearlayoutView = null;
    // Both copy-address texts are detached in turn, since each had its own listener instance.
    invoicecopyaddrcleanValueTextView.setOnClickListener(null);
    invoicecopyaddrcleanValueTextView = null;
    invoicecopyaddrValueTextView.setOnClickListener(null);
    invoicecopyaddrValueTextView = null;
    // Last listener removal. After this the binding holds neither views nor the activity.
    discountpointLayoutView.setOnClickListener(null);
    discountpointLayoutView = null;
  }
}
