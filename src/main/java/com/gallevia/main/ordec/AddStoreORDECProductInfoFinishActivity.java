/*
 * Drives the final checkout form for an EC order. It takes an order request built by the previous
 * screen, asks the server for a final calculation, and fills the delivery, arrival time, payment,
 * invoice, discount and total rows from the reply. Taps and dialog results write into the shared
 * AddStoreORDECInfoReq. Delivery or date changes send that request back for recalculation so the
 * totals stay current. An edited product line comes back through onNewIntent, where duplicate
 * lines are merged before recalculating. Submitting validates the form, then calls the add API
 * when ordECInfoId is empty or the edit API otherwise, and opens the order management screen on
 * success.
 */
package com.gallevia.main.ordec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ordec.api.AddStoreOrdecInfoRequest;
import app.ordec.api.EditStoreOrdecInfoApi;
import app.ordec.api.FinalCalculationRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.OnViewActionListener;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ordec.AddStoreORDECProductInfoFinalCarAdapter;
import com.gallevia.apiModel.ordec.AddStoreORDECInfoModel;
import com.gallevia.apiModel.ordec.EditStoreORDECInfoModel;
import com.gallevia.apiModel.ordec.GetStoreFinalCalculationORDECInfoModel;
import com.gallevia.apiModel.ordec.StoreGetORDECInfoModel;
import com.gallevia.dialog.common.SelectPaymentDialogFragment;
import com.gallevia.dialog.ordec.DiscountCountListDialogFragment;
import com.gallevia.dialog.ordec.SelectDeliveryDialogFragment;
import com.gallevia.dialog.ordec.SelectDeliveryStoreDialogFragment;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.DateObject;
import com.gallevia.object.rep.ordec.DeliveryGroupRep;
import com.gallevia.object.rep.ordec.DeliveryRep;
import com.gallevia.object.rep.ordec.ECPickUpStoreMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationECInvoiceMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationECPaymentMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationORDECInfoAttachItemMapRep;
import com.gallevia.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountCouponListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountPointListRep;
import com.gallevia.object.rep.ordec.ORDECInfoDiscountStampListRep;
import com.gallevia.object.rep.ordec.ReportRep;
import com.gallevia.object.rep.ordec.StoreGetORDECInfoRep;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachGroupRep;
import com.gallevia.object.rep.ordec.StoreORDECProductAttachRep;
import com.gallevia.object.rep.ordec.StoreORDECProductRep;
import com.gallevia.object.req.ordec.AddORDECInfoAttachItemMapReq;
import com.gallevia.object.req.ordec.AddORDECInfoProductMapReq;
import com.gallevia.object.req.ordec.AddStoreORDECInfoReq;
import com.gallevia.object.req.ordec.DiscountCouponReq;
import com.gallevia.object.req.ordec.DiscountPointReq;
import com.gallevia.object.req.ordec.DiscountStampReq;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Launched with the ORG_Store_ID, ORG_Company_ID, ORD_ECInfo_ID, currencyCode,
 * AddStoreORDECInfoReq, StoreGetORDECInfoModel and StoreORDECProductReps extras, and re-entered
 * through onNewIntent with an edited StoreORDECProductRep. The same keys are reused for saved
 * instance state.
 */
public class AddStoreORDECProductInfoFinishActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageLinearlayout;

    /* 表單 property */
    @BindView(R.id.add_store_ordecproductinfofinish_page_name_image)
    ImageView addStoreOrdecproductinfofinishPageNameImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_name_text)
    TextView addStoreOrdecproductinfofinishPageNameText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_name_edit)
    EditText addStoreOrdecproductinfofinishPageNameEdit;
    /**
     * Shown as a required-field hint by initFormLayout; the send button checks the name edit text
     * itself rather than this label.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_name_not_null)
    TextView addStoreOrdecproductinfofinishPageNameNotNull;


    /**
     * The girl and boy texts act as a two-way toggle. setGender swaps their backgrounds and text
     * colours, and both are disabled when a loaded order does not allow user info edits.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_girl_text)
    TextView addStoreOrdecproductinfofinishPageGirlText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_boy_text)
    TextView addStoreOrdecproductinfofinishPageBoyText;

    @BindView(R.id.add_store_ordecproductinfofinish_page_phone_image)
    ImageView addStoreOrdecproductinfofinishPagePhoneImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_phone_text)
    TextView addStoreOrdecproductinfofinishPagePhoneText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_phone_edit)
    EditText addStoreOrdecproductinfofinishPagePhoneEdit;
    @BindView(R.id.add_store_ordecproductinfofinish_page_phone_not_null)
    TextView addStoreOrdecproductinfofinishPagePhoneNotNull;

    @BindView(R.id.add_store_ordecproductinfofinish_page_storeno_image)
    ImageView addStoreOrdecproductinfofinishPageStorenoImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_storeno_text)
    TextView addStoreOrdecproductinfofinishPageStorenoText;
    /**
     * Read on submit only when the delivery kind is "2"; for every other kind the request's
     * StoreNo is cleared and this edit is emptied.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_storeno_edit)
    EditText addStoreOrdecproductinfofinishPageStorenoEdit;
    @BindView(R.id.add_store_ordecproductinfofinish_page_storeno_not_null)
    TextView addStoreOrdecproductinfofinishPageStorenoNotNull;
    /**
     * Visible only for delivery kind "2" once updateDeliveryTimeLabels has run.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_storeno_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageStorenoLinearlayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_addr_image)
    ImageView addStoreOrdecproductinfofinishPageAddrImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_addr_text)
    TextView addStoreOrdecproductinfofinishPageAddrText;
    /**
     * Its text is required on submit for delivery kinds "1" and "3", and stored for kinds "1", "3"
     * and "5"; for other kinds the request address is set to empty.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_addr_edit)
    EditText addStoreOrdecproductinfofinishPageAddrEdit;
    @BindView(R.id.add_store_ordecproductinfofinish_page_addr_not_null)
    TextView addStoreOrdecproductinfofinishPageAddrNotNull;
    /**
     * Shown for delivery kinds "1", "3" and "5" and hidden for "2" and "4" by
     * updateDeliveryTimeLabels.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_addr_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageAddrLinearlayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_email_image)
    ImageView addStoreOrdecproductinfofinishPageEmailImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_email_text)
    TextView addStoreOrdecproductinfofinishPageEmailText;
    /**
     * Customer email. It is required on submit when the payment kind is "5", copied into the
     * request once the earlier checks pass, and used as the source when the invoice copy action
     * fills the invoice email.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_email_value_text)
    EditText addStoreOrdecproductinfofinishPageEmailValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_email_select_image)
    ImageView addStoreOrdecproductinfofinishPageEmailSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_email_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageEmailLinearlayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_deliverykind_image)
    ImageView addStoreOrdecproductinfofinishPageDeliverykindImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_deliverykind_text)
    TextView addStoreOrdecproductinfofinishPageDeliverykindText;
    /**
     * Shows the pickup source name of the chosen delivery option, set either from a dialog result
     * or from the final-calculation reply.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_deliverykind_value_text)
    TextView addStoreOrdecproductinfofinishPageDeliverykindValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_deliverykind_select_image)
    ImageView addStoreOrdecproductinfofinishPageDeliverykindSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_deliverykind_layout)
    LinearLayout addStoreOrdecproductinfofinishPageDeliverykindLayout;

    @BindView(R.id.add_store_ordecproductinfo_finish_page_deliverystore_image)
    ImageView addStoreOrdecproductinfoFinishPageDeliverystoreImage;
    @BindView(R.id.add_store_ordecproductinfo_finish_page_deliverystore_text)
    TextView addStoreOrdecproductinfoFinishPageDeliverystoreText;
    @BindView(R.id.add_store_ordecproductinfo_finish_page_deliverystore_value_text)
    TextView addStoreOrdecproductinfoFinishPageDeliverystoreValueText;
    @BindView(R.id.add_store_ordecproductinfo_finish_page_deliverystore_select_image)
    ImageView addStoreOrdecproductinfoFinishPageDeliverystoreSelectImage;
    /**
     * Shown only when the chosen delivery option carries at least one pick-up store entry; tapping
     * it lists those stores.
     */
    @BindView(R.id.add_store_ordecproductinfo_finish_page_deliverystore_layout)
    LinearLayout addStoreOrdecproductinfoFinishPageDeliverystoreLayout;
    /**
     * Reused to display the selected pick-up store's note behind a fixed prefix; hidden when the
     * note is empty.
     */
    @BindView(R.id.add_store_ordecproductinfo_finish_page_deliverystore_not_null)
    TextView addStoreOrdecproductinfoFinishPageDeliverystoreNotNull;

    @BindView(R.id.add_store_ordecproductinfofinish_page_mealTime_image)
    ImageView addStoreOrdecproductinfofinishPageMealTimeImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_mealTime_text)
    TextView addStoreOrdecproductinfofinishPageMealTimeText;
    /**
     * Shows the arrival time; for a loaded order it is filled from that order and greyed out.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_mealTime_value_text)
    TextView addStoreOrdecproductinfofinishPageMealTimeValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_mealTime_select_image)
    ImageView addStoreOrdecproductinfofinishPageMealTimeSelectImage;
    /**
     * Arrival time row for new orders. When an existing order is loaded it stays visible but
     * disabled, and date selections go to the final arrival time instead.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_mealTime_layout)
    LinearLayout addStoreOrdecproductinfofinishPageMealTimeLayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_finalmealTime_image)
    ImageView addStoreOrdecproductinfofinishPageFinalmealTimeImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_finalmealTime_text)
    TextView addStoreOrdecproductinfofinishPageFinalmealTimeText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_finalmealTime_value_text)
    TextView addStoreOrdecproductinfofinishPageFinalmealTimeValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_finalmealTime_select_image)
    ImageView addStoreOrdecproductinfofinishPageFinalmealTimeSelectImage;
    /**
     * Final arrival time row, used only when ordECInfoId is set; it appears once the matched
     * delivery group has open delivery days.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_finalmealTime_layout)
    LinearLayout addStoreOrdecproductinfofinishPageFinalmealTimeLayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_payment_image)
    ImageView addStoreOrdecproductinfofinishPagePaymentImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_payment_text)
    TextView addStoreOrdecproductinfofinishPagePaymentText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_payment_value_text)
    TextView addStoreOrdecproductinfofinishPagePaymentValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_payment_select_image)
    ImageView addStoreOrdecproductinfofinishPagePaymentSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_payment_layout)
    LinearLayout addStoreOrdecproductinfofinishPagePaymentLayout;
    /**
     * Reused to show the chosen payment option's note; hidden when the note is empty.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_payment_not_null)
    TextView addStoreOrdecproductinfofinishPagePaymentNotNull;

    @BindView(R.id.add_store_ordecproductinfofinish_page_note_image)
    ImageView addStoreOrdecproductinfofinishPageNoteImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_note_text)
    TextView addStoreOrdecproductinfofinishPageNoteText;
    /**
     * Has a touch listener, set in onCreate, that stops its parent from intercepting the drags it
     * receives.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_note_edit)
    EditText addStoreOrdecproductinfofinishPageNoteEdit;

    @BindView(R.id.add_store_ordecproductinfofinish_page_scrollview)
    ScrollView addStoreOrdecproductinfofinishPageScrollview;

    @BindView(R.id.add_store_ordecproductinfofinish_page_discountcoupon_image)
    ImageView addStoreOrdecproductinfofinishPageDiscountcouponImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountcoupon_text)
    TextView addStoreOrdecproductinfofinishPageDiscountcouponText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountcoupon_value_text)
    TextView addStoreOrdecproductinfofinishPageDiscountcouponValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountcoupon_select_image)
    ImageView addStoreOrdecproductinfofinishPageDiscountcouponSelectImage;
    /**
     * Hidden in onCreate and shown only when the loaded order has at least one coupon discount.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountcoupon_layout)
    LinearLayout addStoreOrdecproductinfofinishPageDiscountcouponLayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_discountpoint_image)
    ImageView addStoreOrdecproductinfofinishPageDiscountpointImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountpoint_text)
    TextView addStoreOrdecproductinfofinishPageDiscountpointText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountpoint_value_text)
    TextView addStoreOrdecproductinfofinishPageDiscountpointValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountpoint_select_image)
    ImageView addStoreOrdecproductinfofinishPageDiscountpointSelectImage;
    /**
     * Hidden in onCreate and shown when the loaded order has a point or a stamp discount. Its
     * click opens the point list when there is one, otherwise the stamp list.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_discountpoint_layout)
    LinearLayout addStoreOrdecproductinfofinishPageDiscountpointLayout;

    /**
     * Whole invoice section; visible only while the latest final-calculation reply lists invoice
     * options.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoice_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoiceLinearlayout;

    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicekind_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoicekindLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicekind_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoicekindSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicekind_text)
    TextView addStoreOrdecproductinfofinishPageInvoicekindText;
    /**
     * Shows the name of the invoice kind currently held in addStoreReq.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicekind_value_text)
    TextView addStoreOrdecproductinfofinishPageInvoicekindValueText;

    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicetaxid_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoicetaxidLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicetaxid_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoicetaxidSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicetaxid_text)
    TextView addStoreOrdecproductinfofinishPageInvoicetaxidText;
    /**
     * Read on submit for invoice kinds "1" and "6" only.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicetaxid_edit)
    EditText addStoreOrdecproductinfofinishPageInvoicetaxidEdit;

    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoicecompanynameLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoicecompanynameSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_text)
    TextView addStoreOrdecproductinfofinishPageInvoicecompanynameText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecompanyname_edit)
    EditText addStoreOrdecproductinfofinishPageInvoicecompanynameEdit;

    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicename_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoicenameLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicename_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoicenameSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicename_text)
    TextView addStoreOrdecproductinfofinishPageInvoicenameText;
    /**
     * Rewritten from addStoreReq by every updateInvoiceLayout call, so callers store the typed
     * value into the request before calling it, as onDialogAction does before recalculating.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicename_edit)
    EditText addStoreOrdecproductinfofinishPageInvoicenameEdit;

    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceemail_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoiceemailLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceemail_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoiceemailSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceemail_text)
    TextView addStoreOrdecproductinfofinishPageInvoiceemailText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceemail_edit)
    EditText addStoreOrdecproductinfofinishPageInvoiceemailEdit;

    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceaddr_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoiceaddrLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceaddr_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoiceaddrSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceaddr_text)
    TextView addStoreOrdecproductinfofinishPageInvoiceaddrText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoiceaddr_edit)
    EditText addStoreOrdecproductinfofinishPageInvoiceaddrEdit;

    /**
     * Row holding two tappable texts: the value text copies the customer name, address and email
     * into the invoice fields, and the clean text empties them.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoicecopyaddrSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_text)
    TextView addStoreOrdecproductinfofinishPageInvoicecopyaddrText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_value_text)
    TextView addStoreOrdecproductinfofinishPageInvoicecopyaddrValueText;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicecopyaddrclean_value_text)
    TextView addStoreOrdecproductinfofinishPageInvoicecopyaddrcleanValueText;

    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicebarcode_linearlayout)
    LinearLayout addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicebarcode_select_image)
    ImageView addStoreOrdecproductinfofinishPageInvoicebarcodeSelectImage;
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicebarcode_text)
    TextView addStoreOrdecproductinfofinishPageInvoicebarcodeText;
    /**
     * Shared by invoice kinds "3", "4" and "5"; updateInvoiceLayout swaps its title and hint per
     * kind.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_invoicebarcode_edit)
    EditText addStoreOrdecproductinfofinishPageInvoicebarcodeEdit;

    /**
     * Lists the calculated product lines followed by one extra row per report entry from the
     * reply.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_tag_recyclerview)
    RecyclerView addStoreOrdecproductinfofinishPageTagRecyclerview;

    /**
     * When the reply has a tip, its text and background switch to the server tip text on grey;
     * otherwise they go back to the normal text and selector.
     */
    @BindView(R.id.add_store_ordecproductinfofinish_page_sent_btn)
    Button addStoreOrdecproductinfofinishPageSentBtn;
    @BindView(R.id.add_store_ordecproductinfofinish_page_add_btn)
    TextView addStoreOrdecproductinfofinishPageAddBtn;

    /**
     * ordECInfoId decides the mode. Empty means a new order: it is sent with the add API and dates
     * go to ArrivalTime. Non-empty means an existing order: it is sent with the edit API and dates
     * go to FinalArrivalTime. All four strings start empty and are replaced only by non-null
     * extras or saved values.
     */
    private String orgStoreId = "", orgCompanyId = "", ordECInfoId = "", currencyCode = "";
    /**
     * The single request object every step mutates in place: dialogs, onNewIntent and the submit
     * check write into it, the three API calls send it, and the back key hands it to the previous
     * screen. Most code here dereferences it directly, so it has to arrive as an extra or from
     * saved state.
     */
    private AddStoreORDECInfoReq addStoreReq = null;
    /**
     * Non-null only when an existing order was passed in. onCreate copies its rep into addStoreReq
     * and into the form.
     */
    private StoreGetORDECInfoModel storeGetInfoModel = null;

    /**
     * Toggle state: "0" for the girl text, "1" for the boy text. setGender updates it together
     * with the styling.
     */
    private String gender = "0";

    /**
     * Wraps productReps by reference, so the reply handler refills that list and calls
     * notifyDataSetChanged instead of creating a new adapter.
     */
    private AddStoreORDECProductInfoFinalCarAdapter finalCarAdapter = null;
    /**
     * Rows of the summary list: calculated product lines first, then synthetic rows built from
     * report entries. The click listener indexes into this list by position.
     */
    private List<FinalCalculationORDECInfoProductMapRep> productReps = new ArrayList<>();
    /**
     * Delivery groups from the latest reply, each with its delivery options. Used to build the
     * delivery dialog, to fill dateObjects, and to check a required arrival date on submit.
     */
    private ArrayList<DeliveryGroupRep> deliveryGroupReps = new ArrayList<>();
    /**
     * Payment options from the latest reply, offered by the payment dialog; the first one becomes
     * the default when no payment kind is chosen.
     */
    private ArrayList<FinalCalculationECPaymentMapRep> paymentReps = new ArrayList<>();
    /**
     * Invoice options from the latest reply; the reply handler replaces this reference with the
     * reply's own list.
     */
    private List<FinalCalculationECInvoiceMapRep> invoiceReps = new ArrayList<>();
    /**
     * Selectable arrival times of the current delivery group, each wrapped in a DateObject. When
     * one is picked, its getTitle() value is stored as the arrival time.
     */
    private List<DateObject> dateObjects = new ArrayList<>();
    private String tipContent = "";

    /**
     * Lets the matched-delivery branch of the reply handler request one extra recalculation on the
     * first matching result only. Without it, every reply in that branch would request another.
     */
    private boolean isFirstLoad = true;

    /**
     * Store product catalog passed in by the launcher. onNewIntent shifts catalog quantities by
     * the change in a line's quantity, and a tapped line looks up its catalog entry here to open
     * the attach-item screen.
     */
    private ArrayList<StoreORDECProductRep> storeProductReps = new ArrayList<>();

    /**
     * Opens the attach-item screen for a tapped summary row by finding the request line whose
     * product and attach items equal that row's.
     */
    private OnViewActionListener productClickListener = new OnViewActionListener() {

        @Override
        public void onViewPressed(View view) {

            // The adapter stores the row position in the view tag; a tag of -1 is ignored.
            int pos = (int) view.getTag();

            if (pos != -1) {

                FinalCalculationORDECInfoProductMapRep FinalCalculationORDECInfoProductMapRep = productReps.get(pos);
                boolean exist = false;
                StoreORDECProductRep selectProduct = null;
                AddORDECInfoProductMapReq addORDECInfoProductMapReq = null;

                // Find the request entry with the same product and the same attach items
                for (AddORDECInfoProductMapReq addProductReq : addStoreReq.getAddORDECInfoProductMapReqs()) {

                    // A request line matches only when the product and group IDs are equal, the
                    // attach-item counts are the same, and each of its attach items is found in
                    // the row by item and group ID, in any order. Example: line {A, B} against row
                    // {B, A} matches; line {A} against row {A, B} fails on size.
                    if (addProductReq.getORDECProductID().equals(FinalCalculationORDECInfoProductMapRep.getoRDECProductID()) && addProductReq.getORDECProductGroupID().equals(FinalCalculationORDECInfoProductMapRep.getoRDECProductGroupID())) {

                        exist = true;

                        if (addProductReq.getAddORDECInfoAttachItemMapReqs().size() == FinalCalculationORDECInfoProductMapRep.getFinalCalculationORDECInfoAttachItemMapReps().size()) {

                            for (AddORDECInfoAttachItemMapReq addAttachReq : addProductReq.getAddORDECInfoAttachItemMapReqs()) {

                                boolean find = false;

                                for (FinalCalculationORDECInfoAttachItemMapRep calculationAttachRep : FinalCalculationORDECInfoProductMapRep.getFinalCalculationORDECInfoAttachItemMapReps()) {

                                    if (addAttachReq.getORDECAttachItemID().equals(calculationAttachRep.getoRDECAttachItemID()) && addAttachReq.getORDECAttachItemGroupID().equals(calculationAttachRep.getoRDECAttachItemGroupID())) {
                                        find = true;
                                    }
                                }

                                if (!find) {
                                    exist = false;
                                }
                            }
                        } else {
                            exist = false;
                        }
                    } else {
                        exist = false;
                    }

                    // The first matching line wins, even if later lines match too.
                    if (exist) {

                        addORDECInfoProductMapReq = addProductReq;
                        break;
                    }
                }

                // Without a matching line, nothing is opened.
                if (addORDECInfoProductMapReq == null) {
                    return;
                }

                // If no catalog entry has the same IDs, selectProduct stays null and is still put
                // into the intent.
                for (StoreORDECProductRep storeProductRep : storeProductReps) {

                    if (storeProductRep.getORDECProductGroupID().equals(addORDECInfoProductMapReq.getORDECProductGroupID()) && storeProductRep.getORDECProductID().equals(addORDECInfoProductMapReq.getORDECProductID())) {

                        selectProduct = storeProductRep;
                        break;
                    }
                }

                // onNewIntent reads back a StoreORDECProductRep extra whose sort identifies the
                // request line to update.
                Intent intent = new Intent(getContext(), SetStoreORDECProductAttachGroupActivity.class);
                intent.putExtra("StoreORDECProductRep", selectProduct);
                intent.putExtra("AddORDECInfoProductMapReq", addORDECInfoProductMapReq);
                intent.putExtra("page", "AddStoreORDECProductInfoFinishActivity");
                intent.putExtra("currencyCode", currencyCode);
                startActivity(intent);
            }
        }

        @Override
        public void onViewReleased(View view) {

        }
    };

    /**
     * Binds the adapter before the first calculation request, since the reply handler calls
     * notifyDataSetChanged on finalCarAdapter and would fail if it were still null.
     */
    private void initRecyclerView() {

        finalCarAdapter = new AddStoreORDECProductInfoFinalCarAdapter(getContext(), productReps);
        finalCarAdapter.setItemClickListener(productClickListener);

        addStoreOrdecproductinfofinishPageTagRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStoreOrdecproductinfofinishPageTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdecproductinfofinishPageTagRecyclerview.setAdapter(finalCarAdapter);
        // The view cache size is set to zero, and nested scrolling is turned off so the list does
        // not scroll on its own.
        addStoreOrdecproductinfofinishPageTagRecyclerview.setItemViewCacheSize(0);
        addStoreOrdecproductinfofinishPageTagRecyclerview.setNestedScrollingEnabled(false);

        // Starts the request whose reply fills the delivery, payment, invoice and product rows.
        callGetFinalCalculationApi();
    }

    /**
     * Resets the required-field hints and the arrival rows. Later calls override earlier ones, so
     * the end state is: arrival row visible, final arrival row gone, and the name, phone and
     * address hints visible.
     */
    private void initFormLayout() {

        addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.VISIBLE);
        addStoreOrdecproductinfofinishPageFinalmealTimeLayout.setVisibility(View.GONE);
        addStoreOrdecproductinfofinishPageNameNotNull.setVisibility(View.GONE);
        addStoreOrdecproductinfofinishPagePhoneNotNull.setVisibility(View.GONE);
        addStoreOrdecproductinfofinishPageAddrNotNull.setVisibility(View.GONE);
        addStoreOrdecproductinfofinishPageMealTimeText.setText(getString(R.string.select_ordec_arrivaltime));
        addStoreOrdecproductinfofinishPageFinalmealTimeText.setText(getString(R.string.select_ordec_arrivaltime2));


        /**Hint字串顯示***/
        addStoreOrdecproductinfofinishPageNameNotNull.setVisibility(View.VISIBLE);
        addStoreOrdecproductinfofinishPagePhoneNotNull.setVisibility(View.VISIBLE);

        if (storeGetInfoModel != null) {

            addStoreOrdecproductinfofinishPageFinalmealTimeLayout.setVisibility(View.GONE);
        }

        addStoreOrdecproductinfofinishPageNameNotNull.setVisibility(View.VISIBLE);
        addStoreOrdecproductinfofinishPagePhoneNotNull.setVisibility(View.VISIBLE);
        addStoreOrdecproductinfofinishPageAddrNotNull.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses a default invoice kind when none is set, refreshes the kind label, refills the
     * invoice name, address and email edits from addStoreReq, and shows only the rows the kind
     * needs. With no invoice options, every invoice field in the request is blanked instead.
     */
    private void updateInvoiceLayout() {

        if (invoiceReps.size() > 0) {

            // With no kind chosen, kind "2" is picked if the server offers it. Example: options
            // [1, 2, 3] select "2"; options [1, 3] fall through to the first-option default below
            // and select "1".
            if (TextUtils.isEmpty(addStoreReq.getoRDECInvoiceKindID())) {

                for (FinalCalculationECInvoiceMapRep rep : invoiceReps) {

                    if ("2".equals(rep.getORDECInvoiceKindID())) {

                        addStoreReq.setoRDECInvoiceKindID(rep.getORDECInvoiceKindID());
                        addStoreOrdecproductinfofinishPageInvoicekindValueText.setText(rep.getInvoiceKindName());

                        break;
                    }
                }

            } else {

                // A stored kind missing from the options keeps its ID, and the label keeps
                // whatever text it had.
                for (FinalCalculationECInvoiceMapRep rep : invoiceReps) {

                    if (rep.getORDECInvoiceKindID().equals(addStoreReq.getoRDECInvoiceKindID())) {

                        addStoreOrdecproductinfofinishPageInvoicekindValueText.setText(rep.getInvoiceKindName());

                        break;
                    }
                }

            }

            // Still empty only when kind "2" was not offered, so the first option becomes the
            // default.
            if (TextUtils.isEmpty(addStoreReq.getoRDECInvoiceKindID())) {

                addStoreReq.setoRDECInvoiceKindID(invoiceReps.get(0).getORDECInvoiceKindID());
                addStoreOrdecproductinfofinishPageInvoicekindValueText.setText(invoiceReps.get(0).getInvoiceKindName());
            }

            // All optional rows are hidden first; a kind outside "1" to "7" leaves them all
            // hidden.
            addStoreOrdecproductinfofinishPageInvoicetaxidLinearlayout.setVisibility(View.GONE);
            addStoreOrdecproductinfofinishPageInvoicecompanynameLinearlayout.setVisibility(View.GONE);
            addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.GONE);
            addStoreOrdecproductinfofinishPageInvoiceaddrLinearlayout.setVisibility(View.GONE);
            addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.GONE);
            addStoreOrdecproductinfofinishPageInvoiceemailLinearlayout.setVisibility(View.GONE);
            addStoreOrdecproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.GONE);

            // Only the name, address and email edits are refilled here; tax ID, company name and
            // barcode keep whatever the user typed.
            addStoreOrdecproductinfofinishPageInvoiceaddrText.setHint(getString(R.string.ordec_invoicecopyaddr_title_hint));

            addStoreOrdecproductinfofinishPageInvoicenameEdit.setText(StringUtils.nullToEmpty(addStoreReq.getInvoiceName()));
            addStoreOrdecproductinfofinishPageInvoiceaddrEdit.setText(StringUtils.nullToEmpty(addStoreReq.getInvoiceAddr()));
            addStoreOrdecproductinfofinishPageInvoiceemailEdit.setText(StringUtils.nullToEmpty(addStoreReq.getInvoiceEmail()));

            // Kind "1" shows the tax ID, company name, copy, address and name rows; submit checks
            // the same four input fields.
            if ("1".equals(addStoreReq.getoRDECInvoiceKindID())) {

                addStoreOrdecproductinfofinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            }
            else if ("2".equals(addStoreReq.getoRDECInvoiceKindID())) {

                // Kind "2" shows the copy, address and name rows; submit checks name and address.
                addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            }
            else if ("3".equals(addStoreReq.getoRDECInvoiceKindID())) {

                // Kind "3" shows the barcode row with the first title and hint; kinds "4" and "5"
                // below share the second title and hint.
                addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicebarcodeText.setText(getString(R.string.ordec_invoicebarcode_title1));
                addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.setHint(getString(R.string.ordec_invoicebarcode_title1_hint));
            }
            else if ("4".equals(addStoreReq.getoRDECInvoiceKindID())) {

                addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicebarcodeText.setText(getString(R.string.ordec_invoicebarcode_title2));
                addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.setHint(getString(R.string.ordec_invoicebarcode_title_hint2));
            }
            else if ("5".equals(addStoreReq.getoRDECInvoiceKindID())) {

                addStoreOrdecproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicebarcodeText.setText(getString(R.string.ordec_invoicebarcode_title2));
                addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.setHint(getString(R.string.ordec_invoicebarcode_title_hint2));
            }
            else if ("6".equals(addStoreReq.getoRDECInvoiceKindID())) {

                // Kind "6" shows the email row in place of the address row and otherwise matches
                // kind "1".
                addStoreOrdecproductinfofinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoiceemailLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            }
            else if ("7".equals(addStoreReq.getoRDECInvoiceKindID())) {

                // Kind "7" shows the copy, email and name rows; submit checks name and email.
                addStoreOrdecproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoiceemailLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            }

        } else {

            // No invoice options: every invoice value is blanked so none is sent with the request.
            addStoreReq.setoRDECInvoiceKindID("");
            addStoreReq.setTaxID("");
            addStoreReq.setCompanyName("");
            addStoreReq.setInvoiceName("");
            addStoreReq.setInvoiceAddr("");
            addStoreReq.setInvoiceEmail("");
            addStoreReq.setBarCode("");
        }
    }

    /**
     * Switches the address and store-number rows and the arrival-time titles by delivery kind.
     * Kinds "1", "3" and "5" show the address row, "2" shows the store-number row, and "4" hides
     * both and uses the third and fourth time titles. An empty or unknown kind leaves the views as
     * they were.
     */
    private void updateDeliveryTimeLabels() {

        if (addStoreReq != null) {

            if ("1".equals(addStoreReq.getORDDeliveryKindID()) || "3".equals(addStoreReq.getORDDeliveryKindID()) || "5".equals(addStoreReq.getORDDeliveryKindID())) {

                addStoreOrdecproductinfofinishPageAddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdecproductinfofinishPageStorenoLinearlayout.setVisibility(View.GONE);

                addStoreOrdecproductinfofinishPageMealTimeText.setText(getString(R.string.select_ordec_arrivaltime));
                addStoreOrdecproductinfofinishPageFinalmealTimeText.setText(getString(R.string.select_ordec_arrivaltime2));
            }
            else if ("2".equals(addStoreReq.getORDDeliveryKindID())) {

                addStoreOrdecproductinfofinishPageAddrLinearlayout.setVisibility(View.GONE);
                addStoreOrdecproductinfofinishPageStorenoLinearlayout.setVisibility(View.VISIBLE);

                addStoreOrdecproductinfofinishPageMealTimeText.setText(getString(R.string.select_ordec_arrivaltime));
                addStoreOrdecproductinfofinishPageFinalmealTimeText.setText(getString(R.string.select_ordec_arrivaltime2));
            }
            else if ("4".equals(addStoreReq.getORDDeliveryKindID())) {

                addStoreOrdecproductinfofinishPageAddrLinearlayout.setVisibility(View.GONE);
                addStoreOrdecproductinfofinishPageStorenoLinearlayout.setVisibility(View.GONE);

                addStoreOrdecproductinfofinishPageMealTimeText.setText(getString(R.string.select_ordec_arrivaltime3));
                addStoreOrdecproductinfofinishPageFinalmealTimeText.setText(getString(R.string.select_ordec_arrivaltime4));
            }
        }
    }

    /**
     * Stores the gender value and styles the pair so the chosen side is filled and the other
     * outlined. Any value other than "0" styles the boy side as chosen.
     */
    private void setGender(String gender) {

        this.gender = gender;

        if ("0".equals(gender)) {

            addStoreOrdecproductinfofinishPageGirlText.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
            addStoreOrdecproductinfofinishPageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            addStoreOrdecproductinfofinishPageBoyText.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
            addStoreOrdecproductinfofinishPageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        } else {

            addStoreOrdecproductinfofinishPageGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
            addStoreOrdecproductinfofinishPageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
            addStoreOrdecproductinfofinishPageBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
            addStoreOrdecproductinfofinishPageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        }
    }

    /**
     * Each API call shows the progress indicator first; its callback dismisses it.
     */
    private void callAddStoreApi() {

        showProgress();
        AddStoreOrdecInfoRequest.requestAddStoreOrdecInfo(getContext(), addStoreCallback, orgCompanyId, orgStoreId, addStoreReq);
    }

    private void callEditStoreApi() {

        showProgress();
        EditStoreOrdecInfoApi.editStoreOrdecInfo(getContext(), editStoreCallback, orgCompanyId, orgStoreId, ordECInfoId, addStoreReq);
    }

    /**
     * Sends the current request, including a possibly empty ordECInfoId, for a fresh calculation.
     * Called after delivery or date changes and product edits, and from the reply itself when a
     * default delivery is chosen or on the first matched result.
     */
    private void callGetFinalCalculationApi() {

        showProgress();
        FinalCalculationRequest.requestFinalCalculation(getContext(), getFinalCalculationCallback, orgCompanyId, orgStoreId, ordECInfoId, addStoreReq);
    }

    /**
     * Returns the activity itself, used for intents, dialogs, toasts and API calls.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Empty: nothing is reloaded when the network comes back.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-sends the request named by the endpoint with the current addStoreReq; these are the same
     * three endpoints the callbacks pass to checkApiStatus.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

        switch (apiEndpoint) {

            case GetStoreFinalCalculationORDECInfo:

                callGetFinalCalculationApi();
                break;

            case AddStoreORDECInfo:

                callAddStoreApi();
                break;

            case EditStoreORDECInfo:

                callEditStoreApi();
                break;
        }

    }

    /**
     * Restores state, sets static labels and icons, and prefills the form from a loaded order if
     * there is one. It then lays out the form and starts the first calculation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_store_ordecproductinfofinish_page);

        ButterKnife.bind(this);

        // A fresh launch reads extras and skips any that are null, so the defaults stay. A
        // recreation reads the keys written by onSaveInstanceState.
        if (savedInstanceState == null) {

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {

                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {

                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {

                ordECInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }

            if (getIntent().getStringExtra("currencyCode") != null) {

                currencyCode = getIntent().getStringExtra("currencyCode");
            }

            if (getIntent().getParcelableExtra("AddStoreORDECInfoReq") != null) {

                addStoreReq = getIntent().getParcelableExtra("AddStoreORDECInfoReq");
            }

            if (getIntent().getParcelableExtra("StoreGetORDECInfoModel") != null) {

                storeGetInfoModel = getIntent().getParcelableExtra("StoreGetORDECInfoModel");
            }

            if (getIntent().getParcelableArrayListExtra("StoreORDECProductReps") != null) {

                storeProductReps = getIntent().getParcelableArrayListExtra("StoreORDECProductReps");
            }

        } else {

            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordECInfoId = savedInstanceState.getString("ORD_ECInfo_ID", "");
            currencyCode = savedInstanceState.getString("currencyCode", "");
            // These come back null if they were null when saved.
            addStoreReq = savedInstanceState.getParcelable("AddStoreORDECInfoReq");
            storeGetInfoModel = savedInstanceState.getParcelable("StoreGetORDECInfoModel");

            if (savedInstanceState.getParcelableArrayList("StoreORDECProductReps") != null) {

                storeProductReps = savedInstanceState.getParcelableArrayList("StoreORDECProductReps");
            }
        }

        commonTitleTextview.setText(getString(R.string.ordec_title_calculationlist));
        addStoreOrdecproductinfofinishPageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        addStoreOrdecproductinfofinishPagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        addStoreOrdecproductinfofinishPageStorenoImage.setImageResource(R.drawable.ic_shop_address);
        addStoreOrdecproductinfofinishPageAddrImage.setImageResource(R.drawable.ic_shop_address);
        addStoreOrdecproductinfofinishPageEmailImage.setImageResource(R.drawable.ic_shop_email);
        addStoreOrdecproductinfofinishPageDeliverykindImage.setImageResource(R.drawable.ic_shop_delivery);
        addStoreOrdecproductinfoFinishPageDeliverystoreImage.setImageResource(R.drawable.ic_shop_delivery);
        addStoreOrdecproductinfofinishPageMealTimeImage.setImageResource(R.drawable.ic_shop_reserve_time);
        addStoreOrdecproductinfofinishPageFinalmealTimeImage.setImageResource(R.drawable.ic_shop_reserve_time);
        addStoreOrdecproductinfofinishPagePaymentImage.setImageResource(R.drawable.ic_shop_pay);
        addStoreOrdecproductinfofinishPageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);
        addStoreOrdecproductinfofinishPageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);
        addStoreOrdecproductinfofinishPageDiscountcouponImage.setImageResource(R.drawable.ic_shop_discount);
        addStoreOrdecproductinfofinishPageDiscountpointImage.setImageResource(R.drawable.ic_shop_point);

        addStoreOrdecproductinfofinishPageNameText.setText(getString(R.string.add_ord_name_title));
        addStoreOrdecproductinfofinishPageNameEdit.setHint(getString(R.string.add_ord_name_hint));

        addStoreOrdecproductinfofinishPagePhoneText.setText(getString(R.string.add_ord_phone_title));
        addStoreOrdecproductinfofinishPagePhoneEdit.setHint(getString(R.string.add_ord_phone_hint));

        addStoreOrdecproductinfofinishPageAddrEdit.setHint(getString(R.string.add_ord_addr_hint));

        addStoreOrdecproductinfofinishPagePaymentText.setText(getString(R.string.add_ord_payment_title));
        addStoreOrdecproductinfofinishPageNoteText.setText(getString(R.string.add_ord_note_title));

        // Applies the field's initial "0", so the girl side starts selected.
        setGender(gender);

        addStoreOrdecproductinfofinishPageNameEdit.requestFocus();

        addStoreOrdecproductinfofinishPageDiscountcouponLayout.setVisibility(View.GONE);
        addStoreOrdecproductinfofinishPageDiscountpointLayout.setVisibility(View.GONE);

        // Existing order: every editable value is copied into the request with nulls turned into
        // empty strings, so later validation and recalculation see the stored order.
        if (storeGetInfoModel != null && storeGetInfoModel.getStoreGetORDECInfoRep() != null) {

            StoreGetORDECInfoRep getORDECInfoRep = storeGetInfoModel.getStoreGetORDECInfoRep();

            addStoreReq.setUserAccountInfoID(StringUtils.nullToEmpty(getORDECInfoRep.getUSRAccountInfoID()));
            addStoreReq.setORDECPaymentKindID(StringUtils.nullToEmpty(getORDECInfoRep.getORDECPaymentKindID()));
            addStoreReq.setORDDeliveryKindID(StringUtils.nullToEmpty(getORDECInfoRep.getORDDeliveryKindID()));
            addStoreReq.setORDPickupSourceID(StringUtils.nullToEmpty(getORDECInfoRep.getORDPickupSourceID()));
            addStoreReq.setArrivalTime(StringUtils.nullToEmpty(getORDECInfoRep.getArrivalTime()));
            addStoreReq.setFinalArrivalTime(StringUtils.nullToEmpty(getORDECInfoRep.getFinalArrivalTime()));
            addStoreReq.setName(StringUtils.nullToEmpty(getORDECInfoRep.getName()));
            addStoreReq.setPhone(StringUtils.nullToEmpty(getORDECInfoRep.getPhone()));
            addStoreReq.setGender(StringUtils.nullToEmpty(getORDECInfoRep.getGender()));
            addStoreReq.setAddress(StringUtils.nullToEmpty(getORDECInfoRep.getAddress()));
            addStoreReq.setEmail(StringUtils.nullToEmpty(getORDECInfoRep.getEmail()));
            addStoreReq.setNote(StringUtils.nullToEmpty(getORDECInfoRep.getNote()));

            addStoreReq.setoRDECInvoiceKindID(StringUtils.nullToEmpty(getORDECInfoRep.getORDECInvoiceKindID()));
            addStoreReq.setTaxID(StringUtils.nullToEmpty(getORDECInfoRep.getTaxID()));
            addStoreReq.setCompanyName(StringUtils.nullToEmpty(getORDECInfoRep.getInvoiceCompanyName()));
            addStoreReq.setInvoiceName(StringUtils.nullToEmpty(getORDECInfoRep.getInvoiceName()));
            addStoreReq.setInvoiceAddr(StringUtils.nullToEmpty(getORDECInfoRep.getInvoiceAddr()));
            addStoreReq.setInvoiceEmail(StringUtils.nullToEmpty(getORDECInfoRep.getInvoiceEmail()));
            addStoreReq.setBarCode(StringUtils.nullToEmpty(getORDECInfoRep.getBarCode()));

            // Only the first coupon, point and stamp entry of the loaded order is turned into a
            // request entry, and each is appended to the request's existing list.
            if (getORDECInfoRep.getORDECInfoDiscountCouponListReps().size() > 0) {

                ORDECInfoDiscountCouponListRep DiscountCouponListRep = getORDECInfoRep.getORDECInfoDiscountCouponListReps().get(0);
                DiscountCouponReq discountCouponReq = new DiscountCouponReq();
                discountCouponReq.setFUNCampaignID(DiscountCouponListRep.getFUNCampaignID());
                discountCouponReq.setFUNCustomizeCouponID(DiscountCouponListRep.getFUNCustomizeCouponID());
                discountCouponReq.setFUNUserCouponMapID(DiscountCouponListRep.getFUNUserCouponMapID());
                discountCouponReq.setQTY(DiscountCouponListRep.getQTY());
                discountCouponReq.setCustomizeCouponName(DiscountCouponListRep.getCustomizeCouponName());
                discountCouponReq.setStartDate(DiscountCouponListRep.getStartDate());
                discountCouponReq.setEndDate(DiscountCouponListRep.getEndDate());
                discountCouponReq.setUseStartTime(DiscountCouponListRep.getUseStartTime());
                discountCouponReq.setUseEndTime(DiscountCouponListRep.getUseEndTime());
                discountCouponReq.setCustomizeCouponContent(DiscountCouponListRep.getCustomizeCouponContent());
                discountCouponReq.setUseQuantity(DiscountCouponListRep.getUseQuantity());
                discountCouponReq.setCompanyName(DiscountCouponListRep.getCompanyName());
                discountCouponReq.setSmallPicturePath(DiscountCouponListRep.getSmallPicturePath());

                addStoreReq.getDiscountCouponReqs().add(discountCouponReq);
                addStoreOrdecproductinfofinishPageDiscountcouponLayout.setVisibility(View.VISIBLE);
            }

            if (getORDECInfoRep.getoRDECInfoDiscountPointListReps().size() > 0) {

                ORDECInfoDiscountPointListRep DiscountPointListRep = getORDECInfoRep.getoRDECInfoDiscountPointListReps().get(0);
                DiscountPointReq discountPointReq = new DiscountPointReq();
                discountPointReq.setCompanyName(DiscountPointListRep.getCompanyName());
                discountPointReq.setCustomizePointName(DiscountPointListRep.getCustomizePointName());
                discountPointReq.setStartDate(DiscountPointListRep.getStartDate());
                discountPointReq.setEndDate(DiscountPointListRep.getEndDate());
                discountPointReq.setCustomizePointContent(DiscountPointListRep.getCustomizePointContent());
                discountPointReq.setUseQuantity(DiscountPointListRep.getUseQuantity());
                discountPointReq.setFUNCustomizePointID(DiscountPointListRep.getFUNCustomizePointID());
                discountPointReq.setFUNPointDiscountSettingID(DiscountPointListRep.getFUNPointDiscountSettingID());
                discountPointReq.setQTY(DiscountPointListRep.getQTY());

                addStoreReq.getDiscountPointReqs().add(discountPointReq);
                addStoreOrdecproductinfofinishPageDiscountpointLayout.setVisibility(View.VISIBLE);
            }

            // A stamp entry also shows the point row, because that row's click opens the stamp
            // list when there are no points.
            if (getORDECInfoRep.getoRDECInfoDiscountStampListReps().size() > 0) {

                ORDECInfoDiscountStampListRep DiscountStampListRep = getORDECInfoRep.getoRDECInfoDiscountStampListReps().get(0);
                DiscountStampReq discountStampReq = new DiscountStampReq();
                discountStampReq.setCompanyName(DiscountStampListRep.getCompanyName());
                discountStampReq.setCustomizeStampName(DiscountStampListRep.getCustomizeStampName());
                discountStampReq.setStartDate(DiscountStampListRep.getStartDate());
                discountStampReq.setEndDate(DiscountStampListRep.getEndDate());
                discountStampReq.setCustomizeStampContent(DiscountStampListRep.getCustomizeStampContent());
                discountStampReq.setUseQuantity(DiscountStampListRep.getUseQuantity());
                discountStampReq.setFUNCustomizeStampID(DiscountStampListRep.getFUNCustomizeStampID());
                discountStampReq.setFUNStampDiscountSettingID(DiscountStampListRep.getFUNStampDiscountSettingID());
                discountStampReq.setQTY(DiscountStampListRep.getQTY());
                discountStampReq.setSmallPicturePath(DiscountStampListRep.getSmallPicturePath());

                addStoreReq.getDiscountStampReqs().add(discountStampReq);
                addStoreOrdecproductinfofinishPageDiscountpointLayout.setVisibility(View.VISIBLE);
            }

            // The edits get raw rep values; a null leaves the TextView empty.
            addStoreOrdecproductinfofinishPageNameEdit.setText(getORDECInfoRep.getName());
            addStoreOrdecproductinfofinishPagePhoneEdit.setText(getORDECInfoRep.getPhone());
            addStoreOrdecproductinfofinishPageAddrEdit.setText(getORDECInfoRep.getAddress());
            addStoreOrdecproductinfofinishPageEmailValueText.setText(getORDECInfoRep.getEmail());

            addStoreOrdecproductinfofinishPageMealTimeValueText.setText(StringUtils.nullToEmpty(getORDECInfoRep.getArrivalTime()));
            addStoreOrdecproductinfofinishPageFinalmealTimeValueText.setText(StringUtils.nullToEmpty(getORDECInfoRep.getFinalArrivalTime()));

            addStoreOrdecproductinfofinishPageNoteEdit.setText(getORDECInfoRep.getNote());

            /**Disable 配送日期**/
            addStoreOrdecproductinfofinishPageMealTimeLayout.setEnabled(false);
            // The arrival row stays visible but is disabled and grey, with its arrow hidden, so
            // the original delivery date can be seen but not reopened. The final arrival row
            // starts hidden.
            addStoreOrdecproductinfofinishPageMealTimeSelectImage.setVisibility(View.INVISIBLE);
            addStoreOrdecproductinfofinishPageMealTimeValueText.setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));

            addStoreOrdecproductinfofinishPageFinalmealTimeLayout.setVisibility(View.GONE);

            // "0" from the server locks name, phone, address, gender and note; any other value,
            // including null, unlocks them.
            if ("0".equals(getORDECInfoRep.getIsCanEditUserInfo())) {

                addStoreOrdecproductinfofinishPageNameEdit.setEnabled(false);
                addStoreOrdecproductinfofinishPagePhoneEdit.setEnabled(false);
                addStoreOrdecproductinfofinishPageAddrEdit.setEnabled(false);
                addStoreOrdecproductinfofinishPageGirlText.setEnabled(false);
                addStoreOrdecproductinfofinishPageBoyText.setEnabled(false);
                addStoreOrdecproductinfofinishPageNoteEdit.setEnabled(false);

            } else {

                addStoreOrdecproductinfofinishPageNameEdit.setEnabled(true);
                addStoreOrdecproductinfofinishPagePhoneEdit.setEnabled(true);
                addStoreOrdecproductinfofinishPageAddrEdit.setEnabled(true);
                addStoreOrdecproductinfofinishPageGirlText.setEnabled(true);
                addStoreOrdecproductinfofinishPageBoyText.setEnabled(true);
                addStoreOrdecproductinfofinishPageNoteEdit.setEnabled(true);
            }

            // The invoice edits are filled from the request after it was copied from the order, so
            // they show the stored invoice values.
            addStoreOrdecproductinfofinishPageInvoicetaxidEdit.setText(StringUtils.nullToEmpty(addStoreReq.getTaxID()));
            addStoreOrdecproductinfofinishPageInvoicecompanynameEdit.setText(StringUtils.nullToEmpty(addStoreReq.getCompanyName()));
            addStoreOrdecproductinfofinishPageInvoicenameEdit.setText(StringUtils.nullToEmpty(addStoreReq.getInvoiceName()));
            addStoreOrdecproductinfofinishPageInvoiceaddrEdit.setText(StringUtils.nullToEmpty(addStoreReq.getInvoiceAddr()));
            addStoreOrdecproductinfofinishPageInvoiceemailEdit.setText(StringUtils.nullToEmpty(addStoreReq.getInvoiceEmail()));
            addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.setText(StringUtils.nullToEmpty(addStoreReq.getBarCode()));
        }

        // Keeps the parent from intercepting touches on the note field so the field can scroll its
        // own text. An ACTION_SCROLL action releases that and is consumed; other actions return
        // false so the field handles them.
        addStoreOrdecproductinfofinishPageNoteEdit.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_SCROLL:

                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
                return false;
            }
        });

        // The form hints are set before initRecyclerView fires the first calculation, whose reply
        // adjusts the same rows.
        initFormLayout();
        initRecyclerView();
    }

    /**
     * The back key sends the current request, including any changes made here, to
     * AddStoreORDECProductInfoActivity. If that screen is already in the task, CLEAR_TOP closes
     * this one above it and SINGLE_TOP delivers the intent to its onNewIntent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(getContext(), AddStoreORDECProductInfoActivity.class);
            intent.putExtra("AddStoreORDECInfoReq", addStoreReq);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        // Returning false reports every key as unhandled, and super.onKeyDown is not called here.
        return false;
    }

    /**
     * Applies a product edited on the attach-item screen. It then merges lines that became
     * identical, drops empty lines, renumbers sorts and recalculates. A missing extra or a sort
     * below zero does nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        StoreORDECProductRep productRep = intent.getParcelableExtra("StoreORDECProductRep") != null ? (StoreORDECProductRep) intent.getParcelableExtra("StoreORDECProductRep") : null;

        if (productRep != null && productRep.getSort() > -1) {

            for (AddORDECInfoProductMapReq addProductReq : addStoreReq.getAddORDECInfoProductMapReqs()) {

                // The line is found by group ID, product ID and sort, so sort must be a unique
                // index per line; the renumbering below keeps it that way.
                if (addProductReq.getORDECProductGroupID().equals(productRep.getORDECProductGroupID()) && addProductReq.getORDECProductID().equals(productRep.getORDECProductID()) && addProductReq.getSort() == productRep.getSort()) {

                    for (StoreORDECProductRep storeProductRep : storeProductReps) {

                        if (storeProductRep.getORDECProductID().equals(productRep.getORDECProductID()) && storeProductRep.getORDECProductGroupID().equals(productRep.getORDECProductGroupID())) {

                            storeProductRep.setQuantity(storeProductRep.getQuantity() + (productRep.getQuantity() - addProductReq.getQuantity()));
                            break;
                        }
                    }

                    addProductReq.setQuantity(productRep.getQuantity());

                    // Attach items are rebuilt from the selected flags rather than patched; an
                    // item already added with the same item and group ID is skipped.
                    addProductReq.getAddORDECInfoAttachItemMapReqs().clear();

                    for (StoreORDECProductAttachGroupRep group : productRep.getStoreORDECProductAttachGroupReps()) {

                        for (StoreORDECProductAttachRep attachRep : group.getStoreORDECProductAttachReps()) {

                            if (attachRep.isSelect()) {

                                boolean isNew = true;

                                for (AddORDECInfoAttachItemMapReq addAttachReq : addProductReq.getAddORDECInfoAttachItemMapReqs()) {

                                    if (addAttachReq.getORDECAttachItemID().equals(attachRep.getORDECAttachItemID()) && addAttachReq.getORDECAttachItemGroupID().equals(attachRep.getORDECAttachItemGroupID())) {

                                        isNew = false;
                                    }
                                }

                                if (isNew) {

                                    AddORDECInfoAttachItemMapReq attachReq = new AddORDECInfoAttachItemMapReq();
                                    attachReq.setORDECAttachItemGroupID(attachRep.getORDECAttachItemGroupID());
                                    attachReq.setORDECAttachItemID(attachRep.getORDECAttachItemID());
                                    attachReq.setCash(attachRep.getCash());
                                    attachReq.setEcAttachItemName(attachRep.getECAttachItemName());
                                    addProductReq.getAddORDECInfoAttachItemMapReqs().add(attachReq);
                                }
                            }
                        }
                    }
                }
            }

            // Merge entries of the same product whose attach items are identical
            for (AddORDECInfoProductMapReq addProductReq : addStoreReq.getAddORDECInfoProductMapReqs()) {

                for (AddORDECInfoProductMapReq otherProductReq : addStoreReq.getAddORDECInfoProductMapReqs()) {

                    // Skips the line itself by sort and any line of another product; the rest are
                    // compared by attach-item set, regardless of order.
                    if (addProductReq.getSort() == otherProductReq.getSort() || !addProductReq.getORDECProductGroupID().equals(otherProductReq.getORDECProductGroupID()) || !addProductReq.getORDECProductID().equals(otherProductReq.getORDECProductID())) {
                        continue;
                    }

                    boolean different = true;

                    if (addProductReq.getAddORDECInfoAttachItemMapReqs().size() == otherProductReq.getAddORDECInfoAttachItemMapReqs().size()) {

                        different = false;

                        for (AddORDECInfoAttachItemMapReq addAttachReq : addProductReq.getAddORDECInfoAttachItemMapReqs()) {

                            boolean find = false;

                            for (AddORDECInfoAttachItemMapReq otherAttachReq : otherProductReq.getAddORDECInfoAttachItemMapReqs()) {

                                if (addAttachReq.getORDECAttachItemID().equals(otherAttachReq.getORDECAttachItemID()) && addAttachReq.getORDECAttachItemGroupID().equals(otherAttachReq.getORDECAttachItemGroupID())) {

                                    find = true;
                                }
                            }

                            if (!find) {

                                different = true;
                            }
                        }
                    }

                    // The outer line takes the other line's quantity and the other is zeroed.
                    // Example: sort 0 qty 2 {A} and sort 1 qty 1 {A}: the first pass gives 3 and
                    // 0, then the second pass moves 3 onto the sort 1 line and zeroes sort 0, so
                    // one line of 3 survives.
                    if (!different) {

                        addProductReq.setQuantity(addProductReq.getQuantity() + otherProductReq.getQuantity());
                        otherProductReq.setQuantity(0);
                        break;
                    }
                }
            }

            // Lines at zero, from merging or from a quantity edited to zero, are collected first
            // and removed afterwards, so the list is not changed while it is iterated.
            List<AddORDECInfoProductMapReq> removeObjs = new ArrayList<>();

            for (AddORDECInfoProductMapReq addORDECInfoProductMapReq : addStoreReq.getAddORDECInfoProductMapReqs()) {

                if (addORDECInfoProductMapReq.getQuantity() == 0) {

                    removeObjs.add(addORDECInfoProductMapReq);
                }
            }

            addStoreReq.getAddORDECInfoProductMapReqs().removeAll(removeObjs);

            // With no lines left, no calculation is requested and the summary keeps its last rows.
            if (addStoreReq.getAddORDECInfoProductMapReqs().size() == 0) {

                return;
            }

            // Renumbers sorts from 0 so they stay unique and follow list order after removals.
            int i = 0;

            for (AddORDECInfoProductMapReq addProductReq : addStoreReq.getAddORDECInfoProductMapReqs()) {

                addProductReq.setSort(i);
                i += 1;
            }

            callGetFinalCalculationApi();
        }

    }

    /**
     * Saves the IDs, request, loaded order and catalog under the keys onCreate restores. Server
     * lists are not saved; initRecyclerView requests them again on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("ORD_ECInfo_ID", ordECInfoId);
        outState.putString("currencyCode", currencyCode);
        outState.putParcelable("AddStoreORDECInfoReq", addStoreReq);
        outState.putParcelable("StoreGetORDECInfoModel", storeGetInfoModel);
        outState.putParcelableArrayList("StoreORDECProductReps", storeProductReps);
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles dialog results. A Finish alert action closes the screen. Delivery options and
     * arrival times change the calculation and trigger a recalculation; payment, invoice kind and
     * pick-up store only update the request and labels; other types are ignored.
     */
    @Override
    public void onDialogAction(Object type) {
        super.onDialogAction(type);

        if (type instanceof CommonAlertDialogObject) {

            CommonAlertDialogObject commonInfoObject = (CommonAlertDialogObject) type;

            switch (commonInfoObject.commonActionTypeEnum) {

                case Finish:

                    finish();
                    break;
            }

        } else {

            // Only the delivery and date branches leave this true.
            boolean isGetFinal = true;

            if (type instanceof DeliveryRep) {

                DeliveryRep deliveryRep = (DeliveryRep) type;

                // The option carries the group's kind ID and pick-up stores, stamped onto it when
                // the delivery dialog was built.
                addStoreReq.setORDDeliveryKindID(deliveryRep.getoRDDeliveryKindID());
                addStoreReq.setORDPickupSourceID(deliveryRep.getORDPickupSourceID());
                addStoreReq.setEcPickUpStoreMapReps(deliveryRep.getEcPickUpStoreMapReps());
                addStoreOrdecproductinfofinishPageDeliverykindValueText.setText(deliveryRep.getPickupSourceName());

                // The time that applies to the current mode is cleared and its row hidden, since
                // dates from the previous option may not apply. New orders use ArrivalTime;
                // existing ones use FinalArrivalTime.
                if (TextUtils.isEmpty(ordECInfoId)) {

                    addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.GONE);
                    addStoreReq.setArrivalTime("");
                    addStoreOrdecproductinfofinishPageMealTimeValueText.setText("");

                } else {

                    addStoreOrdecproductinfofinishPageFinalmealTimeLayout.setVisibility(View.GONE);
                    addStoreReq.setFinalArrivalTime("");
                    addStoreOrdecproductinfofinishPageFinalmealTimeValueText.setText("");
                }

                if (addStoreReq.getEcPickUpStoreMapReps().size() > 0) {

                    addStoreOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.VISIBLE);

                } else {

                    addStoreOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.GONE);
                }

                // Looks up the chosen option's group. With open delivery days, the time rows come
                // back and dateObjects is refilled with that group's times. Only the first group
                // with the kind ID is used.
                for (DeliveryGroupRep deliveryGroupRep : deliveryGroupReps) {

                    if (deliveryGroupRep.getORDDeliveryKindID().equals(deliveryRep.getoRDDeliveryKindID())) {

                        if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay())) {

                            if (TextUtils.isEmpty(ordECInfoId)) {

                                addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.VISIBLE);

                            } else {

                                addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.VISIBLE);
                                addStoreOrdecproductinfofinishPageFinalmealTimeLayout.setVisibility(View.VISIBLE);
                            }

                            dateObjects.clear();

                            for (String canDeliveryTime : deliveryGroupRep.getCanDeliveryTimes()) {

                                dateObjects.add(new DateObject("", canDeliveryTime));
                            }
                        }

                        break;
                    }
                }

            } else if (type instanceof DateObject) {

                DateObject dateObject = (DateObject) type;

                // Both time rows open the same list, so which field receives the pick depends only
                // on the mode, not on the row that was tapped.
                if (TextUtils.isEmpty(ordECInfoId)) {

                    addStoreReq.setArrivalTime(dateObject.getTitle());
                    addStoreOrdecproductinfofinishPageMealTimeValueText.setText(dateObject.getTitle());

                } else {

                    addStoreReq.setFinalArrivalTime(dateObject.getTitle());
                    addStoreOrdecproductinfofinishPageFinalmealTimeValueText.setText(dateObject.getTitle());
                }

            } else if (type instanceof FinalCalculationECPaymentMapRep) {

                isGetFinal = false;

                FinalCalculationECPaymentMapRep mapRep = (FinalCalculationECPaymentMapRep) type;

                addStoreReq.setORDECPaymentKindID(mapRep.getORDECPaymentKindID());
                addStoreOrdecproductinfofinishPagePaymentValueText.setText(mapRep.getPaymentKindName());

                // A non-empty note is shown under the payment row; an empty one hides the label.
                if (!TextUtils.isEmpty(mapRep.getNote())) {

                    addStoreOrdecproductinfofinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                    addStoreOrdecproductinfofinishPagePaymentNotNull.setText(StringUtils.nullToEmpty(mapRep.getNote()));

                } else {

                    addStoreOrdecproductinfofinishPagePaymentNotNull.setVisibility(View.GONE);
                }

            } else if (type instanceof FinalCalculationECInvoiceMapRep) {

                isGetFinal = false;

                FinalCalculationECInvoiceMapRep mapRep = (FinalCalculationECInvoiceMapRep) type;
                addStoreReq.setoRDECInvoiceKindID(mapRep.getORDECInvoiceKindID());
                addStoreOrdecproductinfofinishPageInvoicekindValueText.setText(mapRep.getInvoiceKindName());
                // Redraws the invoice rows for the new kind and refills the edits from the
                // request.
                updateInvoiceLayout();

            } else if (type instanceof ECPickUpStoreMapRep) {

                isGetFinal = false;

                ECPickUpStoreMapRep mapRep = (ECPickUpStoreMapRep) type;

                // All pick-up store details are copied into the request for submission; no
                // recalculation follows.
                addStoreReq.setOrdECPickUpStoreMapID(mapRep.getOrdECPickUpStoreMapID());
                addStoreReq.setPickUpStoreID(mapRep.getStoreID());
                addStoreReq.setPickUpStoreName(mapRep.getStoreName());
                addStoreReq.setPickUpStorephone(mapRep.getPhone());
                addStoreReq.setPickUpStoreaddress(mapRep.getAddress());
                addStoreReq.setPickUpStorenote(mapRep.getNote());

                addStoreOrdecproductinfoFinishPageDeliverystoreText.setText(R.string.add_ordec_deliverystore);
                addStoreOrdecproductinfoFinishPageDeliverystoreValueText.setText(mapRep.getStoreName());

                if (!TextUtils.isEmpty(mapRep.getNote())) {

                    addStoreOrdecproductinfoFinishPageDeliverystoreNotNull.setVisibility(View.VISIBLE);
                    addStoreOrdecproductinfoFinishPageDeliverystoreNotNull.setText("門市備註:" + StringUtils.nullToEmpty(mapRep.getNote()));

                } else {

                    addStoreOrdecproductinfoFinishPageDeliverystoreNotNull.setVisibility(View.GONE);
                }

            } else {

                isGetFinal = false;
            }

            // The invoice name, address and email edits are saved into the request first, because
            // the reply calls updateInvoiceLayout, which refills those edits from the request.
            if (isGetFinal) {

                addStoreReq.setInvoiceName(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString());
                addStoreReq.setInvoiceAddr(addStoreOrdecproductinfofinishPageInvoiceaddrEdit.getText().toString());
                addStoreReq.setInvoiceEmail(addStoreOrdecproductinfofinishPageInvoiceemailEdit.getText().toString());
                callGetFinalCalculationApi();
            }
        }
    }

    /**
     * Dialogs are added only when no fragment with the same tag is attached, so repeated taps do
     * not stack copies; the payment dialog has no such check.
     */
    @OnClick({
            R.id.add_store_ordecproductinfofinish_page_girl_text,
            R.id.add_store_ordecproductinfo_finish_page_deliverystore_layout,
            R.id.add_store_ordecproductinfofinish_page_boy_text,
            R.id.add_store_ordecproductinfofinish_page_mealTime_layout,
            R.id.add_store_ordecproductinfofinish_page_finalmealTime_layout,
            R.id.add_store_ordecproductinfofinish_page_payment_layout,
            R.id.add_store_ordecproductinfofinish_page_sent_btn,
            R.id.add_store_ordecproductinfofinish_page_deliverykind_layout,
            R.id.add_store_ordecproductinfofinish_page_discountcoupon_layout,
            R.id.add_store_ordecproductinfofinish_page_invoicekind_linearlayout,
            R.id.add_store_ordecproductinfofinish_page_invoicecopyaddrclean_value_text,
            R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_value_text,
            R.id.add_store_ordecproductinfofinish_page_discountpoint_layout,
    })
    public void onViewClicked(View view) {

        Fragment fragment = null;
        ArrayList<Object> objectList = null;
        CommonAlertDialogObject commonInfoObject = null;

        switch (view.getId()) {

            case R.id.add_store_ordecproductinfofinish_page_boy_text:
                setGender("1");
                break;
            case R.id.add_store_ordecproductinfofinish_page_girl_text:
                setGender("0");
                break;
            case R.id.add_store_ordecproductinfo_finish_page_deliverystore_layout:

                // Offers the pick-up stores of the chosen delivery option. An empty list shows an
                // alert, and so does a tap while that dialog is already attached.
                objectList = new ArrayList<>();

                for (ECPickUpStoreMapRep mapRep : addStoreReq.getEcPickUpStoreMapReps()) {

                    objectList.add(mapRep);
                }

                if (objectList.size() > 0 && getSupportFragmentManager().findFragmentByTag(SelectDeliveryStoreDialogFragment.class.getSimpleName()) == null) {

                    SelectDeliveryStoreDialogFragment f = new SelectDeliveryStoreDialogFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("CommonObject", objectList);
                    f.setArguments(b);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().add(f, f.getClass().getSimpleName());
                    ft.commit();

                } else {

                    commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_deliverystore), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtils.showDialog(getContext(), commonInfoObject);
                }
                break;
            case R.id.add_store_ordecproductinfofinish_page_deliverykind_layout:

                // Builds a flat list with each group followed by its options. The group's kind ID,
                // name and pick-up stores are stamped onto every option so the chosen DeliveryRep
                // carries them back. Example: groups G1[r1, r2] and G2[] give [G1, r1, r2, G2].
                objectList = new ArrayList<>();

                for (DeliveryGroupRep deliveryGroupRep : deliveryGroupReps) {

                    objectList.add(deliveryGroupRep);

                    if (deliveryGroupRep.getDeliveryReps().size() > 0) {

                        for (DeliveryRep deliveryRep : deliveryGroupRep.getDeliveryReps()) {

                            deliveryRep.setoRDDeliveryKindID(deliveryGroupRep.getORDDeliveryKindID());
                            deliveryRep.setDeliveryKindName(deliveryGroupRep.getDeliveryKindName());
                            deliveryRep.setEcPickUpStoreMapReps(deliveryGroupRep.getEcPickUpStoreMapReps());
                            objectList.add(deliveryRep);
                        }
                    }
                }

                if (objectList.size() > 0 && getSupportFragmentManager().findFragmentByTag(SelectDeliveryDialogFragment.class.getSimpleName()) == null) {

                    SelectDeliveryDialogFragment f = new SelectDeliveryDialogFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("CommonObject", objectList);
                    f.setArguments(b);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().add(f, f.getClass().getSimpleName());
                    ft.commit();

                } else {

                    commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_deliverykind), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                    DialogUtils.showDialog(getContext(), commonInfoObject);
                }
                break;
            case R.id.add_store_ordecproductinfofinish_page_discountpoint_layout:

                // Points take precedence: stamps are listed only when there are no point entries.
                if (addStoreReq.getDiscountPointReqs().size() > 0 && getSupportFragmentManager().findFragmentByTag(DiscountCountListDialogFragment.class.getSimpleName()) == null) {

                    fragment = new DiscountCountListDialogFragment();
                    Bundle b = new Bundle();
                    objectList = new ArrayList<>();
                    objectList.addAll(addStoreReq.getDiscountPointReqs());
                    b.putSerializable("CommonObject", objectList);
                    fragment.setArguments(b);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName());
                    ft.commit();

                } else if (addStoreReq.getDiscountStampReqs().size() > 0 && getSupportFragmentManager().findFragmentByTag(DiscountCountListDialogFragment.class.getSimpleName()) == null) {

                    fragment = new DiscountCountListDialogFragment();
                    Bundle b = new Bundle();
                    objectList = new ArrayList<>();
                    objectList.addAll(addStoreReq.getDiscountStampReqs());
                    b.putSerializable("CommonObject", objectList);
                    fragment.setArguments(b);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName());
                    ft.commit();
                }
                break;
            case R.id.add_store_ordecproductinfofinish_page_discountcoupon_layout:

                // With no coupon entries, the tap does nothing.
                if (addStoreReq.getDiscountCouponReqs().size() > 0 && getSupportFragmentManager().findFragmentByTag(DiscountCountListDialogFragment.class.getSimpleName()) == null) {

                    fragment = new DiscountCountListDialogFragment();
                    Bundle b = new Bundle();
                    objectList = new ArrayList<>();
                    objectList.addAll(addStoreReq.getDiscountCouponReqs());
                    b.putSerializable("CommonObject", objectList);
                    fragment.setArguments(b);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName());
                    ft.commit();
                }
                break;
            case R.id.add_store_ordecproductinfofinish_page_finalmealTime_layout:
            case R.id.add_store_ordecproductinfofinish_page_mealTime_layout:

                // Both arrival rows show dateObjects, which stays empty until a delivery group
                // with open delivery days has been seen.
                objectList = new ArrayList<>();
                objectList.addAll(this.dateObjects);
                DialogUtils.showSelectDialog(getContext(), objectList);
                break;
            case R.id.add_store_ordecproductinfofinish_page_payment_layout:

                // Offers paymentReps from the latest reply; the pick comes back to onDialogAction
                // as a FinalCalculationECPaymentMapRep.
                objectList = new ArrayList<>();
                objectList.addAll(paymentReps);

                fragment = new SelectPaymentDialogFragment();
                Bundle b = new Bundle();
                b.putSerializable("CommonObject", objectList);
                fragment.setArguments(b);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName());
                ft.commit();

                break;

            case R.id.add_store_ordecproductinfofinish_page_invoicekind_linearlayout:

                // Offers invoiceReps; the pick comes back as a FinalCalculationECInvoiceMapRep.
                objectList = new ArrayList<>();
                objectList.addAll(invoiceReps);
                DialogUtils.showSelectDialog(getContext(), objectList);
                break;
            case R.id.add_store_ordecproductinfofinish_page_invoicecopyaddr_value_text:

                // Copies the customer name, address and email into the invoice values;
                // updateInvoiceLayout then writes them into the edits.
                addStoreReq.setInvoiceName(addStoreOrdecproductinfofinishPageNameEdit.getText().toString());
                addStoreReq.setInvoiceAddr(addStoreOrdecproductinfofinishPageAddrEdit.getText().toString());
                addStoreReq.setInvoiceEmail(addStoreOrdecproductinfofinishPageEmailValueText.getText().toString());
                updateInvoiceLayout();
                break;
            case R.id.add_store_ordecproductinfofinish_page_invoicecopyaddrclean_value_text:

                // Empties the three invoice values; the redraw then clears the matching edits.
                addStoreReq.setInvoiceName("");
                addStoreReq.setInvoiceAddr("");
                addStoreReq.setInvoiceEmail("");
                updateInvoiceLayout();
                break;
            case R.id.add_store_ordecproductinfofinish_page_sent_btn:

                // Checks run in a fixed order and the first failure wins. The order is: name,
                // phone, address for delivery kinds "1" and "3", delivery kind, payment kind,
                // email for payment kind "5", store number for delivery kind "2", then a required
                // arrival date, then the invoice fields of the chosen kind.
                String message = "";

                if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageNameEdit.getText().toString())) {

                    message = getString(R.string.add_ord_name_hint);

                } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPagePhoneEdit.getText().toString())) {

                    message = getString(R.string.add_ord_phone_hint);

                } else if (("1".equals(addStoreReq.getORDDeliveryKindID()) || "3".equals(addStoreReq.getORDDeliveryKindID())) && TextUtils.isEmpty(addStoreOrdecproductinfofinishPageAddrEdit.getText().toString())) {

                    message = getString(R.string.add_ord_addr_hint);

                } else if (TextUtils.isEmpty(addStoreReq.getORDDeliveryKindID())) {

                    message = getString(R.string.add_ordec_deliverykind_hint);

                } else if (TextUtils.isEmpty(addStoreReq.getORDECPaymentKindID())) {

                    message = getString(R.string.select_ordec_payment_hint);

                } else if ("5".equals(addStoreReq.getORDECPaymentKindID()) && TextUtils.isEmpty(addStoreOrdecproductinfofinishPageEmailValueText.getText().toString())) {

                    message = getString(R.string.add_ord_location_email_hint);

                } else if ("2".equals(addStoreReq.getORDDeliveryKindID()) && TextUtils.isEmpty(addStoreOrdecproductinfofinishPageStorenoEdit.getText().toString())) {

                    message = getString(R.string.add_ordec_storeno_hint);

                } else {

                    // The required-date check uses the first group whose kind matches. It applies
                    // only when that group has open delivery days and marks the day as required,
                    // and on failure it shows its message and returns at once.
                    for (DeliveryGroupRep deliveryGroupRep : deliveryGroupReps) {

                        if (deliveryGroupRep.getORDDeliveryKindID().equals(addStoreReq.getORDDeliveryKindID())) {

                            if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay()) && "1".equals(deliveryGroupRep.getIsDeliveryDayRequire())) {

                                if (TextUtils.isEmpty(addStoreReq.getArrivalTime())) {

                                    if ("4".equals(addStoreReq.getORDDeliveryKindID())) {

                                        message = getString(R.string.select_ordec_arrivaltime3_hint);

                                    } else {

                                        message = getString(R.string.select_ordec_arrivaltime_hint);
                                    }

                                    ToastUtils.show(getContext(), message);
                                    return;
                                }
                            }

                            break;
                        }
                    }

                    // Customer fields are written into the request before the invoice checks, so
                    // they are kept even when an invoice check then blocks submission.
                    addStoreReq.setName(addStoreOrdecproductinfofinishPageNameEdit.getText().toString());
                    addStoreReq.setPhone(addStoreOrdecproductinfofinishPagePhoneEdit.getText().toString());

                    // The address is stored for kinds "1", "3" and "5" and blanked for all others.
                    if ("1".equals(addStoreReq.getORDDeliveryKindID()) || "3".equals(addStoreReq.getORDDeliveryKindID()) || "5".equals(addStoreReq.getORDDeliveryKindID())) {

                        addStoreReq.setAddress(addStoreOrdecproductinfofinishPageAddrEdit.getText().toString());

                    } else {

                        addStoreReq.setAddress("");
                    }

                    addStoreReq.setEmail(addStoreOrdecproductinfofinishPageEmailValueText.getText().toString());
                    addStoreReq.setNote(addStoreOrdecproductinfofinishPageNoteEdit.getText().toString());

                    // The store number is kept only for kind "2"; otherwise both the request value
                    // and the edit are cleared.
                    if ("2".equals(addStoreReq.getORDDeliveryKindID())) {

                        addStoreReq.setStoreNo(addStoreOrdecproductinfofinishPageStorenoEdit.getText().toString());

                    } else {

                        addStoreReq.setStoreNo("");
                        addStoreOrdecproductinfofinishPageStorenoEdit.setText("");
                    }

                    // For kinds "1", "2", "3", "6" and "7", the values are stored only when all
                    // required fields are filled. Kinds "4" and "5" store the barcode first and
                    // then check it.
                    if ("1".equals(addStoreReq.getoRDECInvoiceKindID())) {

                        if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicetaxidEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicetaxid_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicecompanynameEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicecompanyname_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicename_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoiceaddrEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoiceaddr_title_hint);

                        } else {

                            addStoreReq.setTaxID(addStoreOrdecproductinfofinishPageInvoicetaxidEdit.getText().toString());
                            addStoreReq.setCompanyName(addStoreOrdecproductinfofinishPageInvoicecompanynameEdit.getText().toString());
                            addStoreReq.setInvoiceName(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString());
                            addStoreReq.setInvoiceAddr(addStoreOrdecproductinfofinishPageInvoiceaddrEdit.getText().toString());
                        }

                    } else if ("2".equals(addStoreReq.getoRDECInvoiceKindID())) {

                        if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicename_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoiceaddrEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoiceaddr_title_hint);

                        } else {

                            addStoreReq.setInvoiceName(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString());
                            addStoreReq.setInvoiceAddr(addStoreOrdecproductinfofinishPageInvoiceaddrEdit.getText().toString());
                        }
                    }
                    else if ("3".equals(addStoreReq.getoRDECInvoiceKindID())) {

                        if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicebarcode_title1_hint);

                        } else {

                            addStoreReq.setBarCode(addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.getText().toString());
                        }

                    } else if ("4".equals(addStoreReq.getoRDECInvoiceKindID())) {

                        addStoreReq.setBarCode(addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.getText().toString());

                        if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicebarcode_title_hint2);
                        }

                    } else if ("5".equals(addStoreReq.getoRDECInvoiceKindID())) {

                        addStoreReq.setBarCode(addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.getText().toString());

                        if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicebarcodeEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicebarcode_title_hint2);
                        }

                    } else if ("6".equals(addStoreReq.getoRDECInvoiceKindID())) {

                        if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicetaxidEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicetaxid_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicecompanynameEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicecompanyname_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicename_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoiceemailEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoiceemail_title_hint);

                        } else {

                            addStoreReq.setTaxID(addStoreOrdecproductinfofinishPageInvoicetaxidEdit.getText().toString());
                            addStoreReq.setCompanyName(addStoreOrdecproductinfofinishPageInvoicecompanynameEdit.getText().toString());
                            addStoreReq.setInvoiceName(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString());
                            addStoreReq.setInvoiceEmail(addStoreOrdecproductinfofinishPageInvoiceemailEdit.getText().toString());
                        }

                    } else if ("7".equals(addStoreReq.getoRDECInvoiceKindID())) {

                        if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoicename_title_hint);

                        } else if (TextUtils.isEmpty(addStoreOrdecproductinfofinishPageInvoiceemailEdit.getText().toString())) {

                            message = getString(R.string.ordec_invoiceemail_title_hint);

                        } else {

                            addStoreReq.setInvoiceName(addStoreOrdecproductinfofinishPageInvoicenameEdit.getText().toString());
                            addStoreReq.setInvoiceEmail(addStoreOrdecproductinfofinishPageInvoiceemailEdit.getText().toString());
                        }
                    }
                }

                // Any message blocks submission and is shown as a toast.
                if (!TextUtils.isEmpty(message)) {

                    ToastUtils.show(getContext(), message);
                    return;
                }

                // No order ID means a new order is added; otherwise the existing one is updated.
                if (TextUtils.isEmpty(ordECInfoId)) {

                    callAddStoreApi();

                } else {

                    callEditStoreApi();
                }
                break;
        }
    }

    /**
     * Runs on the OkHttp worker thread. The body is read and parsed there, and all view updates
     * are posted to the UI thread.
     */
    private Callback getFinalCalculationCallback = new Callback() {

        @Override
        public void onFailure(Call httpRequest, IOException e) {

            // Network failures and non-success HTTP codes both go to handler MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {

            if (!httpResponse.isSuccessful()) {

                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            GetStoreFinalCalculationORDECInfoModel result = null;

            try {

                // A body that cannot be read or parsed leaves result null, which shows the
                // data-error alert below; the body can be read only once.
                result = new Gson().fromJson(httpResponse.body().string(), GetStoreFinalCalculationORDECInfoModel.class);

            } catch (IOException | JsonParseException e) {

                e.printStackTrace();
            }

            final GetStoreFinalCalculationORDECInfoModel finalResult = result;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    if (finalResult == null) {

                        CommonAlertDialogObject commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonInfoObject);
                        return;
                    }

                    // When checkApiStatus rejects the live status, the reply is not applied.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetStoreFinalCalculationORDECInfo)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {

                        CommonAlertDialogObject commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonInfoObject);

                    } else {

                        // Each option is stamped with its group's kind ID and name, so options can
                        // later be matched by their own kind ID.
                        deliveryGroupReps.clear();

                        for (DeliveryGroupRep group : finalResult.getDeliveryGroupReps()) {

                            if (group.getDeliveryReps().size() > 0) {

                                for (DeliveryRep deliveryRep : group.getDeliveryReps()) {

                                    deliveryRep.setoRDDeliveryKindID(group.getORDDeliveryKindID());
                                    deliveryRep.setDeliveryKindName(group.getDeliveryKindName());
                                }
                            }
                        }

                        deliveryGroupReps.addAll(finalResult.getDeliveryGroupReps());

                        // No delivery chosen yet: the first option of the first group becomes the
                        // default, but only if its pickup source ID is non-empty. Otherwise
                        // nothing is chosen and no extra request is sent. Choosing it sends one
                        // more calculation.
                        if (TextUtils.isEmpty(addStoreReq.getORDDeliveryKindID())) {

                            if (deliveryGroupReps.size() > 0 && deliveryGroupReps.get(0).getDeliveryReps().size() > 0 && !TextUtils.isEmpty(deliveryGroupReps.get(0).getDeliveryReps().get(0).getORDPickupSourceID())) {

                                DeliveryGroupRep group = deliveryGroupReps.get(0);
                                DeliveryRep deliveryRep = group.getDeliveryReps().get(0);
                                addStoreReq.setORDDeliveryKindID(group.getORDDeliveryKindID());
                                addStoreReq.setORDPickupSourceID(deliveryRep.getORDPickupSourceID());
                                addStoreReq.setEcPickUpStoreMapReps(group.getEcPickUpStoreMapReps());
                                addStoreOrdecproductinfofinishPageDeliverykindValueText.setText(deliveryRep.getPickupSourceName());
                                addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.GONE);

                                if (addStoreReq.getEcPickUpStoreMapReps().size() > 0) {

                                    addStoreOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.VISIBLE);

                                } else {

                                    addStoreOrdecproductinfoFinishPageDeliverystoreLayout.setVisibility(View.GONE);
                                }

                                if ("1".equals(group.getIsOpenDeliveryDay())) {

                                    addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.VISIBLE);
                                    dateObjects.clear();

                                    for (String canDeliveryTime : group.getCanDeliveryTimes()) {

                                        dateObjects.add(new DateObject("", canDeliveryTime));
                                    }
                                }

                                callGetFinalCalculationApi();
                            }

                        } else if (deliveryGroupReps.size() > 0) {

                            // A delivery is already chosen: the option matching both kind and
                            // pickup source ID refreshes the label, the time rows and dateObjects.
                            for (DeliveryGroupRep deliveryGroupRep : deliveryGroupReps) {

                                for (DeliveryRep deliveryRep : deliveryGroupRep.getDeliveryReps()) {

                                    if (deliveryRep.getoRDDeliveryKindID().equals(addStoreReq.getORDDeliveryKindID()) && deliveryRep.getORDPickupSourceID().equals(addStoreReq.getORDPickupSourceID())) {

                                        addStoreOrdecproductinfofinishPageDeliverykindValueText.setText(deliveryRep.getPickupSourceName());
                                        addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.GONE);
                                        addStoreOrdecproductinfofinishPageFinalmealTimeLayout.setVisibility(View.GONE);

                                        if ("1".equals(deliveryGroupRep.getIsOpenDeliveryDay())) {

                                            if (TextUtils.isEmpty(ordECInfoId)) {

                                                addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.VISIBLE);

                                            } else {

                                                addStoreOrdecproductinfofinishPageMealTimeLayout.setVisibility(View.VISIBLE);
                                                addStoreOrdecproductinfofinishPageFinalmealTimeLayout.setVisibility(View.VISIBLE);
                                            }

                                            dateObjects.clear();

                                            for (String canDeliveryTime : deliveryGroupRep.getCanDeliveryTimes()) {

                                                dateObjects.add(new DateObject("", canDeliveryTime));
                                            }
                                        }

                                        // Only the first matched reply requests again. Example for
                                        // a new order, with the same options returned each time:
                                        // reply one picks a default and recalculates, reply two
                                        // matches with the flag still true and recalculates, reply
                                        // three matches and stops.
                                        if (isFirstLoad) {

                                            callGetFinalCalculationApi();
                                            isFirstLoad = false;
                                        }
                                    }
                                }
                            }
                        }

                        // With invoice options, the section is shown and redrawn; with none, it is
                        // only hidden and invoiceReps keeps its previous options.
                        if (finalResult.getFinalCalculationECInvoiceMapReps().size() > 0) {

                            addStoreOrdecproductinfofinishPageInvoiceLinearlayout.setVisibility(View.VISIBLE);
                            invoiceReps.clear();
                            // The old list is cleared before invoiceReps is pointed at the reply's
                            // list.
                            invoiceReps = finalResult.getFinalCalculationECInvoiceMapReps();
                            updateInvoiceLayout();

                        } else {

                            addStoreOrdecproductinfofinishPageInvoiceLinearlayout.setVisibility(View.GONE);
                        }

                        paymentReps.clear();
                        paymentReps.addAll(finalResult.getFinalCalculationECPaymentMapReps());

                        // No payment chosen: the first option becomes the default and its note is
                        // shown. Otherwise the label and note come from the option with the stored
                        // ID.
                        if (TextUtils.isEmpty(addStoreReq.getORDECPaymentKindID())) {

                            if (paymentReps.size() > 0) {

                                FinalCalculationECPaymentMapRep mapRep = paymentReps.get(0);

                                addStoreReq.setORDECPaymentKindID(mapRep.getORDECPaymentKindID());
                                addStoreOrdecproductinfofinishPagePaymentValueText.setText(mapRep.getPaymentKindName());

                                if (!TextUtils.isEmpty(mapRep.getNote())) {

                                    addStoreOrdecproductinfofinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                                    addStoreOrdecproductinfofinishPagePaymentNotNull.setText(StringUtils.nullToEmpty(mapRep.getNote()));

                                } else {

                                    addStoreOrdecproductinfofinishPagePaymentNotNull.setVisibility(View.GONE);
                                }
                            }

                        } else if (paymentReps.size() > 0) {

                            for (FinalCalculationECPaymentMapRep mapRep : paymentReps) {

                                if (mapRep.getORDECPaymentKindID().equals(addStoreReq.getORDECPaymentKindID())) {

                                    addStoreOrdecproductinfofinishPagePaymentValueText.setText(mapRep.getPaymentKindName());

                                    if (!TextUtils.isEmpty(mapRep.getNote())) {

                                        addStoreOrdecproductinfofinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                                        addStoreOrdecproductinfofinishPagePaymentNotNull.setText(StringUtils.nullToEmpty(mapRep.getNote()));

                                    } else {

                                        addStoreOrdecproductinfofinishPagePaymentNotNull.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                        // Product rows come first, then one row per report entry built from the
                        // shipping-fee title fields and the discount cash.
                        productReps.clear();
                        productReps.addAll(finalResult.getFinalCalculationORDECInfoProductMapReps());

                        for (ReportRep reportRep : finalResult.getReportReps()) {

                            FinalCalculationORDECInfoProductMapRep mapRep = new FinalCalculationORDECInfoProductMapRep();
                            mapRep.setIconShippingFeeTitle(reportRep.getIconTitle());
                            mapRep.setShippingFeeTitle(reportRep.getTitle());
                            mapRep.setDiscountCash(reportRep.getCash());
                            productReps.add(mapRep);
                        }

                        finalCarAdapter.notifyDataSetChanged();

                        tipContent = finalResult.getTipContent();

                        // A tip turns the button grey with the tip as its text; the click handling
                        // is the same in both cases.
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(finalResult.getTipContent()))) {

                            addStoreOrdecproductinfofinishPageSentBtn.setText(StringUtils.nullToEmpty(finalResult.getTipContent()));
                            addStoreOrdecproductinfofinishPageSentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));

                        } else {

                            addStoreOrdecproductinfofinishPageSentBtn.setText(getString(R.string.enter_ordec));
                            addStoreOrdecproductinfofinishPageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                        }

                        // Runs last so the address, store-number and time titles reflect the
                        // delivery kind this reply may just have set.
                        updateDeliveryTimeLabels();
                    }
                }
            });
        }
    };

    /**
     * Add result. An error message shows an alert; success opens OrderECManageActivity with the
     * refresh and add flags set, using the same clear-top and single-top flags as the back key.
     */
    private Callback addStoreCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {

            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            if (!response.isSuccessful()) {

                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            AddStoreORDECInfoModel result = null;

            try {

                result = new Gson().fromJson(response.body().string(), AddStoreORDECInfoModel.class);

            } catch (IOException | JsonParseException e) {

                e.printStackTrace();
            }

            final AddStoreORDECInfoModel finalResult = result;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    // A null result, from an unreadable or unparsable body, shows the data-error
                    // alert.
                    if (finalResult == null) {

                        CommonAlertDialogObject commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonInfoObject);
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AddStoreORDECInfo)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {

                        CommonAlertDialogObject commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonInfoObject);

                    } else {

                        Intent intent = new Intent(getContext(), OrderECManageActivity.class);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("isRefresh", true);
                        intent.putExtra("isAdd", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
            });
        }
    };

    /**
     * Edit result, handled like the add result, including sending isAdd as true to the management
     * screen.
     */
    private Callback editStoreCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {

            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {

            if (!response.isSuccessful()) {

                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            dismissProgress();

            EditStoreORDECInfoModel result = null;

            try {

                result = new Gson().fromJson(response.body().string(), EditStoreORDECInfoModel.class);

            } catch (IOException | JsonParseException e) {

                e.printStackTrace();
            }

            final EditStoreORDECInfoModel finalResult = result;

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    dismissProgress();

                    if (finalResult == null) {

                        CommonAlertDialogObject commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonInfoObject);
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.EditStoreORDECInfo)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {

                        CommonAlertDialogObject commonInfoObject = new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), commonInfoObject);

                    } else {

                        Intent intent = new Intent(getContext(), OrderECManageActivity.class);
                        intent.putExtra("ORG_Store_ID", orgStoreId);
                        intent.putExtra("ORG_Company_ID", orgCompanyId);
                        intent.putExtra("isRefresh", true);
                        intent.putExtra("isAdd", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
            });
        }
    };
}
