/*
 * Drives the final checkout screen of a store order. It holds one AddORDInfoReq handed over by the
 * product screen and lets the user fill customer, order kind, payment, meal time and invoice
 * fields, then asks the final-calculation API to price that request. onCreate fills the fields
 * from intent extras or saved state and prefills from GetStoreORDInfoModel when one is present; it
 * then binds the kind buttons and sends the first calculation. Later edits change addOrdInfoReq
 * and resend it through submitFinalCalculation, whose callback refills the line list, the invoice
 * kinds and the send button. Products edited on SetStoreORDProductAttachGroupActivity and tables
 * picked on SelectORDTableActivity come back through onNewIntent, and the send button checks
 * invoice fields before calling submitAddOrd or submitEditOrd.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.ord.AddStoreORDProductInfoFinalCarAdapter;
import com.gallevia.apiModel.ord.AddORDInfoModel;
import com.gallevia.apiModel.ord.EditORDInfoModel;
import com.gallevia.apiModel.ord.FinalCalculationORDInfoModel;
import com.gallevia.apiModel.ord.GetStoreORDInfoModel;
import com.gallevia.dialog.common.SelectPaymentDialogFragment;
import com.gallevia.object.DateTimeDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.ord.InvoiceMapJsonDataRep;
import com.gallevia.object.rep.ord.FinalCalculationORDInfoAttachItemMapRep;
import com.gallevia.object.rep.ord.FinalCalculationORDInfoProductMapRep;
import com.gallevia.object.rep.ord.GetORDStoreTableListRep;
import com.gallevia.object.rep.ord.GetStoreORDInfoRep;
import com.gallevia.object.rep.ord.GetStoreORDKindDTORep;
import com.gallevia.object.rep.ord.ORDKindPaymentMapRep;
import com.gallevia.object.rep.ord.ReportRep;
import com.gallevia.object.rep.ord.StoreORDProductAttachGroupRep;
import com.gallevia.object.rep.ord.StoreORDProductAttachRep;
import com.gallevia.object.rep.ord.StoreORDProductRep;
import com.gallevia.object.req.ord.AddORDInfoAttachItemMapReq;
import com.gallevia.object.req.ord.AddORDInfoProductMapReq;
import com.gallevia.object.req.ord.AddORDInfoReq;

import api.AddOrdInfo;
import app.order.api.EditInfo;
import app.order.api.OrderFinalCalculation;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.http.HttpClientHolder;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.TimeSlot;

import app.base.BaseActivity;

import app.listener.OnViewActionListener;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * BaseActivity hooks are overridden here: onApiSuccess resends a request by endpoint, and
 * onDialogAction handles the alert, payment, date-time and invoice-kind objects that this screen's
 * dialogs deal in.
 */
public class AddStoreORDProductInfoFinishActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate. The _not_null text views are the required-field
     * markers that refreshSectionVisibility shows, except the payment one, which shows the note of
     * the chosen payment instead.
     */
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_store_ordproductinfo_finish_page_scrollview)
    ScrollView addStoreOrdproductinfoFinishPageScrollview;
    @BindView(R.id.add_store_ordproductinfo_finish_page_name_image)
    ImageView addStoreOrdproductinfoFinishPageNameImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_name_text)
    TextView addStoreOrdproductinfoFinishPageNameText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_name_edit)
    EditText addStoreOrdproductinfoFinishPageNameEdit;
    @BindView(R.id.add_store_ordproductinfo_finish_page_name_not_null)
    TextView addStoreOrdproductinfoFinishPageNameNotNull;
    @BindView(R.id.add_store_ordproductinfo_finish_page_phone_image)
    ImageView addStoreOrdproductinfoFinishPagePhoneImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_phone_text)
    TextView addStoreOrdproductinfoFinishPagePhoneText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_phone_edit)
    EditText addStoreOrdproductinfoFinishPagePhoneEdit;
    @BindView(R.id.add_store_ordproductinfo_finish_page_phone_not_null)
    TextView addStoreOrdproductinfoFinishPagePhoneNotNull;
    @BindView(R.id.add_store_ordproductinfo_finish_page_email_image)
    ImageView addStoreOrdproductinfoFinishPageEmailImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_email_text)
    TextView addStoreOrdproductinfoFinishPageEmailText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_email_edit)
    EditText addStoreOrdproductinfoFinishPageEmailEdit;
    @BindView(R.id.add_store_ordproductinfo_finish_page_addr_image)
    ImageView addStoreOrdproductinfoFinishPageAddrImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_addr_text)
    TextView addStoreOrdproductinfoFinishPageAddrText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_addr_edit)
    EditText addStoreOrdproductinfoFinishPageAddrEdit;
    @BindView(R.id.add_store_ordproductinfo_finish_page_addr_not_null)
    TextView addStoreOrdproductinfoFinishPageAddrNotNull;
    /**
     * Up to four order kind buttons. bindOrdKindButtons stores each kind's ID in a button's tag,
     * and onViewClicked and refreshOrdKindButtons read the ID back from there.
     */
    @BindView(R.id.add_store_ordproductinfo_finish_page_ordkind1_text)
    TextView addStoreOrdproductinfoFinishPageOrdkind1Text;
    @BindView(R.id.add_store_ordproductinfo_finish_page_ordkind2_text)
    TextView addStoreOrdproductinfoFinishPageOrdkind2Text;
    @BindView(R.id.add_store_ordproductinfo_finish_page_ordkind3_text)
    TextView addStoreOrdproductinfoFinishPageOrdkind3Text;
    @BindView(R.id.add_store_ordproductinfo_finish_page_ordkind4_text)
    TextView addStoreOrdproductinfoFinishPageOrdkind4Text;
    /**
     * Shown at start only for kind ID "3", and later after a tap on the third or fourth kind
     * button.
     */
    @BindView(R.id.add_store_ordproductinfo_finish_page_table_btn)
    Button addStoreOrdproductinfoFinishPageTableBtn;
    @BindView(R.id.add_store_ordproductinfo_finish_page_mealTime_image)
    ImageView addStoreOrdproductinfoFinishPageMealTimeImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_mealTime_text)
    TextView addStoreOrdproductinfoFinishPageMealTimeText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_mealTime_value_text)
    TextView addStoreOrdproductinfoFinishPageMealTimeValueText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_mealTime_not_null)
    TextView addStoreOrdproductinfoFinishPageMealTimeNotNull;
    @BindView(R.id.add_store_ordproductinfo_finish_page_mealTime_select_image)
    ImageView addStoreOrdproductinfoFinishPageMealTimeSelectImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_payment_image)
    ImageView addStoreOrdproductinfoFinishPagePaymentImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_payment_text)
    TextView addStoreOrdproductinfoFinishPagePaymentText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_payment_value_text)
    TextView addStoreOrdproductinfoFinishPagePaymentValueText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_payment_not_null)
    TextView addStoreOrdproductinfoFinishPagePaymentNotNull;
    @BindView(R.id.add_store_ordproductinfo_finish_page_payment_select_image)
    ImageView addStoreOrdproductinfoFinishPagePaymentSelectImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_note_image)
    ImageView addStoreOrdproductinfoFinishPageNoteImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_note_text)
    TextView addStoreOrdproductinfoFinishPageNoteText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_note_edit)
    EditText addStoreOrdproductinfoFinishPageNoteEdit;
    /**
     * Final meal time row: onCreate shows it while an existing order is edited, and
     * refreshSectionVisibility keeps it visible only for kinds "1" and "2" in that case.
     */
    @BindView(R.id.add_store_ordproductinfo_finish_page_finalmealTime_layout)
    LinearLayout addStoreOrdproductinfoFinishPageFinalmealTimeLayout;
    @BindView(R.id.add_store_ordproductinfo_finish_page_finalmealTime_image)
    ImageView addStoreOrdproductinfoFinishPageFinalmealTimeImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_finalmealTime_text)
    TextView addStoreOrdproductinfoFinishPageFinalmealTimeText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_finalmealTime_value_text)
    TextView addStoreOrdproductinfoFinishPageFinalmealTimeValueText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_finalmealTime_select_image)
    ImageView addStoreOrdproductinfoFinishPageFinalmealTimeSelectImage;
    @BindView(R.id.add_store_ordproductinfo_finish_page_linearlayout)
    LinearLayout addStoreOrdproductinfoFinishPageLinearlayout;
    @BindView(R.id.add_store_ordproductinfo_finish_page_girl_text)
    TextView addStoreOrdproductinfoFinishPageGirlText;
    @BindView(R.id.add_store_ordproductinfo_finish_page_boy_text)
    TextView addStoreOrdproductinfoFinishPageBoyText;
    /**
     * Lists finalProductList: the calculated product lines followed by the report rows.
     */
    @BindView(R.id.add_store_ordproductinfo_finish_page_tag_recyclerview)
    RecyclerView addStoreOrdproductinfoFinishPageTagRecyclerview;
    @BindView(R.id.add_store_ordproductinfo_finish_page_mealTime_layout)
    LinearLayout addStoreOrdproductinfoFinishPageMealTimeLayout;
    @BindView(R.id.add_store_ordproductinfo_finish_page_payment_layout)
    LinearLayout addStoreOrdproductinfoFinishPagePaymentLayout;
    /**
     * Its label, background and enabled state are reset by each calculation that returns no error
     * message, based on the tip text.
     */
    @BindView(R.id.add_store_ordproductinfo_finish_page_sent_btn)
    Button addStoreOrdproductinfoFinishPageSentBtn;
    @BindView(R.id.add_store_ordproductinfo_finish_page_add_btn)
    TextView addStoreOrdproductinfoFinishPageAddBtn;
    /**
     * Invoice rows: each field has an edit, a row layout, a title and a select image.
     * updateInvoiceVisibility shows the rows the chosen invoice kind needs and fills the name,
     * address and email edits from the request.
     */
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceemail_edit)
    EditText addStoreOrdproductinfofinishPageInvoiceemailEdit;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceemail_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoiceemailLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceemail_text)
    TextView addStoreOrdproductinfofinishPageInvoiceemailText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceemail_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoiceemailSelectImage;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicebarcode_edit)
    EditText addStoreOrdproductinfofinishPageInvoicebarcodeEdit;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicebarcode_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicebarcode_text)
    TextView addStoreOrdproductinfofinishPageInvoicebarcodeText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicebarcode_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoicebarcodeSelectImage;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicename_edit)
    EditText addStoreOrdproductinfofinishPageInvoicenameEdit;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicename_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoicenameLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicename_text)
    TextView addStoreOrdproductinfofinishPageInvoicenameText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicename_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoicenameSelectImage;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceaddr_edit)
    EditText addStoreOrdproductinfofinishPageInvoiceaddrEdit;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceaddr_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoiceaddrLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceaddr_text)
    TextView addStoreOrdproductinfofinishPageInvoiceaddrText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoiceaddr_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoiceaddrSelectImage;
    /**
     * The copy text moves the customer name and address into the invoice fields, and the clean
     * text empties them.
     */
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_text)
    TextView addStoreOrdproductinfofinishPageInvoicecopyaddrText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_value_text)
    TextView addStoreOrdproductinfofinishPageInvoicecopyaddrValueText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecopyaddrclean_value_text)
    TextView addStoreOrdproductinfofinishPageInvoicecopyaddrcleanValueText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoicecopyaddrSelectImage;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecompanyname_edit)
    EditText addStoreOrdproductinfofinishPageInvoicecompanynameEdit;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecompanyname_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoicecompanynameLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecompanyname_text)
    TextView addStoreOrdproductinfofinishPageInvoicecompanynameText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicecompanyname_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoicecompanynameSelectImage;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicetaxid_edit)
    EditText addStoreOrdproductinfofinishPageInvoicetaxidEdit;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicetaxid_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoicetaxidLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicetaxid_text)
    TextView addStoreOrdproductinfofinishPageInvoicetaxidText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicetaxid_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoicetaxidSelectImage;
    /**
     * Invoice kind picker row; its value text shows the chosen kind's name.
     */
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicekind_text)
    TextView addStoreOrdproductinfofinishPageInvoicekindText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicekind_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoicekindLinearlayout;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicekind_value_text)
    TextView addStoreOrdproductinfofinishPageInvoicekindValueText;
    @BindView(R.id.add_store_ordproductinfofinish_page_invoicekind_select_image)
    ImageView addStoreOrdproductinfofinishPageInvoicekindSelectImage;
    /**
     * Whole invoice section, hidden when a calculation returns no invoice kinds.
     */
    @BindView(R.id.add_store_ordproductinfofinish_page_invoice_linearlayout)
    LinearLayout addStoreOrdproductinfofinishPageInvoiceLinearlayout;


    /**
     * Store and company IDs come from the launching intent or saved state. They are passed to each
     * of the three API calls, the table picker and the order management screen.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Empty for a new order. A non-empty value makes both the send button and onApiSuccess call
     * submitEditOrd instead of submitAddOrd.
     */
    private String ordInfoId = "";
    /**
     * Only forwarded to SetStoreORDProductAttachGroupActivity when a line is tapped, and kept
     * across recreation.
     */
    private String currencyCode = "";
    /**
     * The single request object that every screen action edits and every API call sends. It stays
     * null unless the intent carries it, and the code dereferences it without checks, so the
     * launching intent must supply it.
     */
    private AddORDInfoReq addOrdInfoReq = null;
    /**
     * Order kinds offered by the store. Their order fixes which of the four buttons shows which
     * kind, and entries past the fourth get no button.
     */
    private ArrayList<GetStoreORDKindDTORep> ordKindList = new ArrayList<>();
    /**
     * Payment options of the currently selected kind, refilled from ordKindList when the kind
     * changes. The payment dialog receives a copy of this list.
     */
    private ArrayList<ORDKindPaymentMapRep> paymentList = new ArrayList<>();
    /**
     * Present when an existing order is edited. It drives the prefill in onCreate and lets
     * refreshSectionVisibility show the final meal time row for kinds "1" and "2".
     */
    private GetStoreORDInfoModel storeOrdInfoModel = null;
    /**
     * Holds "0" or "1". It is set through selectGender, and the gender buttons copy it into the
     * request.
     */
    private String gender = "0";
    /**
     * Created in initRecyclerView over finalProductList.
     */
    private AddStoreORDProductInfoFinalCarAdapter finalCarAdapter = null;
    /**
     * Backing list of the adapter, refilled in place by the calculation callback: product lines
     * first, then one row per report entry.
     */
    private List<FinalCalculationORDInfoProductMapRep> finalProductList = new ArrayList<>();
    /**
     * Tables last chosen on SelectORDTableActivity; the request keeps only their IDs, joined by
     * commas.
     */
    ArrayList<GetORDStoreTableListRep> selectedTableList = new ArrayList<>();
    /**
     * Tip text of the last calculation. While the tip is non-empty, the send button shows it in
     * place of its label and stays disabled.
     */
    private String tipContent = "";
    /**
     * Store catalogue entries. onNewIntent adjusts their quantities, and the line click handler
     * looks up here the product it opens for editing.
     */
    private ArrayList<StoreORDProductRep> storeProductList = new ArrayList<>();
    /**
     * Invoice kinds from the last calculation that returned any. When it is empty,
     * updateInvoiceVisibility clears the request's invoice fields.
     */
    private List<InvoiceMapJsonDataRep> invoiceList = new ArrayList<>();

    @Override
    public Context getContext() {
        // Returns the activity itself, so the anonymous callbacks and dialog helpers get an
        // Activity context.
        return AddStoreORDProductInfoFinishActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Resends the request named by the endpoint. FinalCalculationORDInfo goes to
     * submitFinalCalculation and AddORDInfo goes to submitAddOrd for a new order or to
     * submitEditOrd for an existing one; any other endpoint does nothing.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiType) {
        switch (apiType) {
            case FinalCalculationORDInfo:
                submitFinalCalculation();
                break;
            case AddORDInfo:
                if (TextUtils.isEmpty(ordInfoId)) {
                    submitAddOrd();
                } else {
                    submitEditOrd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The steps run in a fixed order. State is restored first, then the views are filled from the
     * request and a default kind and payment are picked. Only then are the kind buttons bound and
     * the first calculation sent, because refreshOrdKindButtons reads the button tags and the
     * chosen kind, and the calculation reads the finished request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_store_ordproductinfo_finish_page);
        ButterKnife.bind(this);

        // On first launch each extra is read only when it is present. A missing string extra
        // leaves its field at "", and a missing list keeps its empty default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_Info_ID") != null) {
                ordInfoId = getIntent().getStringExtra("ORD_Info_ID");
            }
            if (getIntent().getParcelableExtra("AddORDInfoReq") != null) {
                addOrdInfoReq = getIntent().getParcelableExtra("AddORDInfoReq");
            }
            if (getIntent().getStringExtra("currencyCode") != null) {
                currencyCode = getIntent().getStringExtra("currencyCode");
            }
            if (getIntent().getParcelableExtra("GetStoreORDInfoModel") != null) {
                storeOrdInfoModel = getIntent().getParcelableExtra("GetStoreORDInfoModel");
            }
            if (getIntent().getParcelableArrayListExtra("GetStoreORDKindDTORep") != null) {
                ordKindList = getIntent().getParcelableArrayListExtra("GetStoreORDKindDTORep");
            }
            if (getIntent().getParcelableArrayListExtra("StoreORDProductReps") != null) {
                storeProductList = getIntent().getParcelableArrayListExtra("StoreORDProductReps");
            }
        } else {
            // After recreation the values come from the keys written in onSaveInstanceState. The
            // request and lists are taken as saved, including edits made on this screen.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            ordInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            currencyCode = savedInstanceState.getString("currencyCode", "");
            addOrdInfoReq = savedInstanceState.getParcelable("AddORDInfoReq");
            storeOrdInfoModel = savedInstanceState.getParcelable("GetStoreORDInfoModel");
            ordKindList = savedInstanceState.getParcelableArrayList("GetStoreORDKindDTORep");
            if (savedInstanceState.getParcelableArrayList("StoreORDProductReps") != null) {
                storeProductList = savedInstanceState.getParcelableArrayList("StoreORDProductReps");
            }
        }

        commonTitleTextview.setText(getString(R.string.ord_title_calculationlist));
        addStoreOrdproductinfoFinishPageNameImage.setImageResource(R.drawable.ic_shop_reserve_name);
        addStoreOrdproductinfoFinishPagePhoneImage.setImageResource(R.drawable.ic_shop_phone);
        addStoreOrdproductinfoFinishPageAddrImage.setImageResource(R.drawable.ic_shop_address);
        addStoreOrdproductinfoFinishPageMealTimeImage.setImageResource(R.drawable.ic_shop_reserve_time);
        addStoreOrdproductinfoFinishPageFinalmealTimeImage.setImageResource(R.drawable.ic_shop_reserve_time);
        addStoreOrdproductinfoFinishPagePaymentImage.setImageResource(R.drawable.ic_shop_pay);
        addStoreOrdproductinfoFinishPageNoteImage.setImageResource(R.drawable.ic_shop_reserve_remark);
        addStoreOrdproductinfoFinishPageEmailImage.setImageResource(R.drawable.ic_shop_email);
        addStoreOrdproductinfoFinishPageNameText.setText(getString(R.string.add_ord_name_title));
        addStoreOrdproductinfoFinishPageNameEdit.setHint(getString(R.string.add_ord_name_hint));
        addStoreOrdproductinfoFinishPagePhoneText.setText(getString(R.string.add_ord_phone_title));
        addStoreOrdproductinfoFinishPagePhoneEdit.setHint(getString(R.string.add_ord_phone_hint));
        addStoreOrdproductinfoFinishPageAddrEdit.setHint(getString(R.string.add_ord_addr_hint));
        addStoreOrdproductinfoFinishPageEmailText.setText(getString(R.string.add_ord_location_email));
        addStoreOrdproductinfoFinishPageEmailEdit.setHint(getString(R.string.add_ord_location_email_hint));
        addStoreOrdproductinfoFinishPagePaymentText.setText(getString(R.string.add_ord_payment_title));
        addStoreOrdproductinfoFinishPageNoteText.setText(getString(R.string.add_ord_note_title));
        // Paints the gender buttons for the field's default before any prefill. The prefill below
        // writes the order's gender into the request only.
        selectGender(gender);

        addStoreOrdproductinfoFinishPageNameEdit.requestFocus();
        // This marker shows a payment's note, so it starts hidden and is shown again below only
        // for a payment that has a note.
        addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);

        // On first launch, prefills the request from the loaded order. Each value goes through
        // nullToEmpty, so later equals and isEmpty checks on these request fields never meet null.
        if (storeOrdInfoModel != null && storeOrdInfoModel.getGetStoreORDInfoRep() != null) {
            GetStoreORDInfoRep infoRep = storeOrdInfoModel.getGetStoreORDInfoRep();
            // Runs only on first launch. After recreation the saved request already holds these
            // values plus any later changes, and copying again would overwrite them.
            if (savedInstanceState == null) {
                addOrdInfoReq.setUserAccountInfoID(StringUtils.nullToEmpty(infoRep.getUSRAccountInfoID()));
                addOrdInfoReq.setRESReserveInfoID(StringUtils.nullToEmpty(infoRep.getRESReserveInfoID()));
                addOrdInfoReq.setORDKindID(StringUtils.nullToEmpty(infoRep.getORDKindID()));
                addOrdInfoReq.setRESStoreTableIDs(StringUtils.nullToEmpty(infoRep.getRESStoreTableIDs()));
                addOrdInfoReq.setPaymentKind(StringUtils.nullToEmpty(infoRep.getPaymentKind()));
                addOrdInfoReq.setIsPay(StringUtils.nullToEmpty(infoRep.getIsPay()));
                addOrdInfoReq.setMealTime(StringUtils.nullToEmpty(infoRep.getMealTime()));
                addOrdInfoReq.setFinalMealTime(StringUtils.nullToEmpty(infoRep.getFinalMealTime()));
                addOrdInfoReq.setName(StringUtils.nullToEmpty(infoRep.getName()));
                addOrdInfoReq.setPhone(StringUtils.nullToEmpty(infoRep.getPhone()));
                addOrdInfoReq.setGender(StringUtils.nullToEmpty(infoRep.getGender()));
                addOrdInfoReq.setAddress(StringUtils.nullToEmpty(infoRep.getAddress()));
                addOrdInfoReq.setNote(StringUtils.nullToEmpty(infoRep.getNote()));

                addOrdInfoReq.setoRDInvoiceKindID(StringUtils.nullToEmpty(infoRep.getoRDInvoiceKindID()));
                addOrdInfoReq.setTaxID(StringUtils.nullToEmpty(infoRep.getTaxID()));
                addOrdInfoReq.setCompanyName(StringUtils.nullToEmpty(infoRep.getInvoiceCompanyName()));
                addOrdInfoReq.setInvoiceName(StringUtils.nullToEmpty(infoRep.getInvoiceName()));
                addOrdInfoReq.setInvoiceAddr(StringUtils.nullToEmpty(infoRep.getInvoiceAddr()));
                addOrdInfoReq.setInvoiceEmail(StringUtils.nullToEmpty(infoRep.getInvoiceEmail()));
                addOrdInfoReq.setBarCode(StringUtils.nullToEmpty(infoRep.getBarCode()));
            }

            // Customer fields show the stored order directly. The email edit is filled from the
            // order, since the prefill above does not put an email into the request.
            addStoreOrdproductinfoFinishPageNameEdit.setText(infoRep.getName());
            addStoreOrdproductinfoFinishPagePhoneEdit.setText(infoRep.getPhone());
            addStoreOrdproductinfoFinishPageAddrEdit.setText(infoRep.getAddress());
            addStoreOrdproductinfoFinishPageEmailEdit.setText(infoRep.getEmail());

            // Loads the payment options of the order's kind. When no kind matches, paymentList
            // stays empty here.
            for (GetStoreORDKindDTORep ordKindItem : ordKindList) {
                if (ordKindItem.getORDKindID().equals(addOrdInfoReq.getORDKindID())) {
                    paymentList.clear();
                    paymentList.addAll(ordKindItem.getoRDKindPaymentMapReps());
                    break;
                }
            }

            // Shows the name and note of the option whose ID equals the order's payment kind. The
            // loop has no break, so if IDs repeat, the last match is what the screen shows.
            if (paymentList.size() > 0) {
                for (ORDKindPaymentMapRep paymentItem : paymentList) {
                    if (paymentItem.getPaymentKindID().equals(addOrdInfoReq.getPaymentKind())) {
                        addOrdInfoReq.setPaymentKind(paymentItem.getPaymentKindID());
                        addStoreOrdproductinfoFinishPagePaymentValueText.setText(paymentItem.getPaymentKindName());

                        if (!TextUtils.isEmpty(paymentItem.getNote())) {
                            addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                            addStoreOrdproductinfoFinishPagePaymentNotNull.setText(paymentItem.getNote());
                        }
                    }
                }
            }

            // An existing order's meal time is shown but locked: its row is disabled, its arrow
            // hidden and its text greyed. The final meal time row is made visible here, and
            // refreshSectionVisibility later decides its visibility by kind.
            addStoreOrdproductinfoFinishPageMealTimeValueText.setText(StringUtils.nullToEmpty(addOrdInfoReq.getMealTime()));
            addStoreOrdproductinfoFinishPageFinalmealTimeValueText.setText(StringUtils.nullToEmpty(addOrdInfoReq.getFinalMealTime()));
            addStoreOrdproductinfoFinishPageNoteEdit.setText(infoRep.getNote());
            addStoreOrdproductinfoFinishPageMealTimeLayout.setEnabled(false);
            addStoreOrdproductinfoFinishPageMealTimeSelectImage.setVisibility(View.INVISIBLE);
            addStoreOrdproductinfoFinishPageMealTimeValueText.setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));

            addStoreOrdproductinfoFinishPageFinalmealTimeLayout.setVisibility(View.VISIBLE);

            // Only the value "0" locks the customer fields, the gender buttons and the note. Any
            // other value, null included, leaves them editable.
            if ("0".equals(infoRep.getIsCanEditUserInfo())) {
                addStoreOrdproductinfoFinishPageNameEdit.setEnabled(false);
                addStoreOrdproductinfoFinishPagePhoneEdit.setEnabled(false);
                addStoreOrdproductinfoFinishPageAddrEdit.setEnabled(false);
                addStoreOrdproductinfoFinishPageEmailEdit.setEnabled(false);
                addStoreOrdproductinfoFinishPageGirlText.setEnabled(false);
                addStoreOrdproductinfoFinishPageBoyText.setEnabled(false);
                addStoreOrdproductinfoFinishPageNoteEdit.setEnabled(false);
            } else {
                addStoreOrdproductinfoFinishPageNameEdit.setEnabled(true);
                addStoreOrdproductinfoFinishPagePhoneEdit.setEnabled(true);
                addStoreOrdproductinfoFinishPageAddrEdit.setEnabled(true);
                addStoreOrdproductinfoFinishPageEmailEdit.setEnabled(true);
                addStoreOrdproductinfoFinishPageGirlText.setEnabled(true);
                addStoreOrdproductinfoFinishPageBoyText.setEnabled(true);
                addStoreOrdproductinfoFinishPageNoteEdit.setEnabled(true);
            }
            // The invoice edits show the request's values, which on first launch were just copied
            // from the order.
            addStoreOrdproductinfofinishPageInvoicetaxidEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getTaxID()));
            addStoreOrdproductinfofinishPageInvoicecompanynameEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getCompanyName()));
            addStoreOrdproductinfofinishPageInvoicenameEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getInvoiceName()));
            addStoreOrdproductinfofinishPageInvoiceaddrEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getInvoiceAddr()));
            addStoreOrdproductinfofinishPageInvoicebarcodeEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getBarCode()));
        }

        // When the request has no kind, the first store kind becomes the default and its payments
        // are loaded. An empty ordKindList skips this block and leaves the table button as laid
        // out.
        if (ordKindList.size() > 0) {
            if (TextUtils.isEmpty(addOrdInfoReq.getORDKindID())) {
                addOrdInfoReq.setORDKindID(ordKindList.get(0).getORDKindID());
                paymentList.clear();
                paymentList.addAll(ordKindList.get(0).getoRDKindPaymentMapReps());
            }

            // At start, the table button appears only for kind ID "3". Later kind taps decide its
            // visibility by button position instead.
            if ("3".equals(addOrdInfoReq.getORDKindID())) {
                addStoreOrdproductinfoFinishPageTableBtn.setVisibility(View.VISIBLE);
            } else {
                addStoreOrdproductinfoFinishPageTableBtn.setVisibility(View.GONE);
            }
        }

        // A payment kind already in the request is shown if paymentList offers it. If it is not
        // offered, nothing changes here, and refreshOrdKindButtons, reached through
        // bindOrdKindButtons, replaces it with the first option. An empty request payment takes
        // the first option directly.
        if (paymentList.size() > 0) {
            if (!TextUtils.isEmpty(addOrdInfoReq.getPaymentKind())) {
                for (ORDKindPaymentMapRep paymentItem : paymentList) {
                    if (paymentItem.getPaymentKindID().equals(addOrdInfoReq.getPaymentKind())) {
                        addStoreOrdproductinfoFinishPagePaymentValueText.setText(paymentItem.getPaymentKindName());
                        addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(paymentItem.getNote())) {
                            addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                            addStoreOrdproductinfoFinishPagePaymentNotNull.setText(paymentItem.getNote());
                        }
                        break;
                    }
                }
            } else {
                addOrdInfoReq.setPaymentKind(paymentList.get(0).getPaymentKindID());
                addStoreOrdproductinfoFinishPagePaymentValueText.setText(paymentList.get(0).getPaymentKindName());
                addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(paymentList.get(0).getNote())) {
                    addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                    addStoreOrdproductinfoFinishPagePaymentNotNull.setText(paymentList.get(0).getNote());
                }
            }
        }

        // Sets the buttons' tags and texts, then calls refreshOrdKindButtons at its end, which
        // compares those tags with the chosen kind.
        bindOrdKindButtons();

        // Has to run after the request is complete, because it sends the first calculation.
        initRecyclerView();

        // Each change in the address field resends the calculation with the new address.
        // submitFinalCalculation first calls cancelByTag on the previous request, and the callback
        // shows no error for a failure reporting "Canceled" or a closed socket. No progress
        // indicator is shown for these resends.
        addStoreOrdproductinfoFinishPageAddrEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                submitFinalCalculation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The back key reopens AddStoreORDProductInfoActivity with the current request, so the product
     * screen sees changes made here. The clear-top and single-top flags bring an existing instance
     * forward instead of stacking a new one. The method returns false without calling
     * super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddStoreORDProductInfoActivity.class);
            intent.putExtra("AddORDInfoReq", addOrdInfoReq);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A table selection comes back as a list, and its IDs are joined with commas: tables A, B
        // and C become "A,B,C", and an empty list gives "". A table change alone does not resend
        // the calculation.
        if (intent.getParcelableArrayListExtra("selectGetORDStoreTableListReps") != null) {
            selectedTableList = intent.getParcelableArrayListExtra("selectGetORDStoreTableListReps");
            String RES_Store_Table_IDs = "";
            for (GetORDStoreTableListRep selectedItem : selectedTableList) {
                if (TextUtils.isEmpty(RES_Store_Table_IDs)) {
                    RES_Store_Table_IDs = selectedItem.getRESStoreTableID();
                } else {
                    RES_Store_Table_IDs = RES_Store_Table_IDs + "," + selectedItem.getRESStoreTableID();
                }
            }

            addOrdInfoReq.setRESStoreTableIDs(RES_Store_Table_IDs);
        }

        // An edited line comes back as a StoreORDProductRep whose sort identifies the request
        // line. A sort below zero skips the update, the merge and the recalculation.
        StoreORDProductRep productRep = null;
        if (intent.getParcelableExtra("StoreORDProductRep") != null) {
            productRep = intent.getParcelableExtra("StoreORDProductRep");
        }
        if (productRep != null && productRep.getSort() > -1) {

            // The line to update is the one with the same group ID, product ID and sort.
            for (AddORDInfoProductMapReq addInfoProductMapReq : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                if (addInfoProductMapReq.getoRDProductGroupID().equals(productRep.getORDProductGroupID())
                        && addInfoProductMapReq.getORDProductID().equals(productRep.getORDProductID())
                        && addInfoProductMapReq.getSort() == productRep.getSort()) {

                    /* 改變ProductItem在StoreORDProductRep的Quantity */
                    for(StoreORDProductRep ss:storeProductList){
                        if(ss.getORDProductID().equals(productRep.getORDProductID())&& ss.getORDProductGroupID().equals(productRep.getORDProductGroupID())){
                            // Shifts the catalogue quantity by the change in this line: a
                            // catalogue count of 5, with the line going from 2 to 3, gives 5 + (3
                            // − 2) = 6. Only the first catalogue entry with the same product and
                            // group is changed.
                            int oldQuantity = ss.getQuantity() + (productRep.getQuantity() - addInfoProductMapReq.getQuantity());
                            ss.setQuantity(oldQuantity);
                            break;
                        }
                    }
                    /* 改變ProductItem在ADDORDInfoReq */
                    addInfoProductMapReq.setQuantity(productRep.getQuantity());
                    // The line's options are rebuilt from scratch from the edited product. Kind
                    // "1" options count when selected, and other options count when their quantity
                    // is above zero. An option already added with the same item and group IDs is
                    // not added twice.
                    addInfoProductMapReq.getAddORDInfoAttachItemMapReqs().clear();

                    for (StoreORDProductAttachGroupRep productAttachGroupRep : productRep.getStoreORDProductAttachGroupReps()) {

                        for (StoreORDProductAttachRep attachItem : productAttachGroupRep.getStoreORDProductAttachReps()) {
                            if("1".equals(attachItem.getAttachItemKind())){
                                if(attachItem.isSelect()){
                                    boolean isDifferentAttach = true;
                                    for (AddORDInfoAttachItemMapReq addOrdInfoAttachItemMapReq : addInfoProductMapReq.getAddORDInfoAttachItemMapReqs()) {
                                        if (addOrdInfoAttachItemMapReq.getORDAttachItemID().equals(attachItem.getORDAttachItemID())
                                                && addOrdInfoAttachItemMapReq.getoRDAttachItemGroupID().equals(attachItem.getORDAttachItemGroupID())) {
                                            isDifferentAttach = false;
                                        }
                                    }
                                    if (isDifferentAttach) {
                                        AddORDInfoAttachItemMapReq infoAttachItemMapReq = new AddORDInfoAttachItemMapReq();
                                        infoAttachItemMapReq.setoRDAttachItemGroupID(attachItem.getORDAttachItemGroupID());
                                        infoAttachItemMapReq.setORDAttachItemID(attachItem.getORDAttachItemID());
                                        infoAttachItemMapReq.setCash(attachItem.getCash());
                                        infoAttachItemMapReq.setAttachItemKind(attachItem.getAttachItemKind());
                                        infoAttachItemMapReq.setAttachItemName(attachItem.getAttachItemName());
                                        addInfoProductMapReq.getAddORDInfoAttachItemMapReqs().add(infoAttachItemMapReq);
                                    }
                                }
                            }else{
                                // Options of kinds other than "1" carry their quantity into the
                                // request; kind "1" options set no quantity.
                                if(attachItem.getQuantity()>0){
                                    boolean isDifferentAttach = true;
                                    for (AddORDInfoAttachItemMapReq addOrdInfoAttachItemMapReq : addInfoProductMapReq.getAddORDInfoAttachItemMapReqs()) {
                                        if (addOrdInfoAttachItemMapReq.getORDAttachItemID().equals(attachItem.getORDAttachItemID())
                                                && addOrdInfoAttachItemMapReq.getoRDAttachItemGroupID().equals(attachItem.getORDAttachItemGroupID())) {
                                            isDifferentAttach = false;
                                        }
                                    }
                                    if (isDifferentAttach) {
                                        AddORDInfoAttachItemMapReq infoAttachItemMapReq = new AddORDInfoAttachItemMapReq();
                                        infoAttachItemMapReq.setoRDAttachItemGroupID(attachItem.getORDAttachItemGroupID());
                                        infoAttachItemMapReq.setORDAttachItemID(attachItem.getORDAttachItemID());
                                        infoAttachItemMapReq.setCash(attachItem.getCash());
                                        infoAttachItemMapReq.setAttachItemKind(attachItem.getAttachItemKind());
                                        infoAttachItemMapReq.setQuantity(attachItem.getQuantity());
                                        infoAttachItemMapReq.setAttachItemName(attachItem.getAttachItemName());
                                        addInfoProductMapReq.getAddORDInfoAttachItemMapReqs().add(infoAttachItemMapReq);
                                    }
                                }
                            }

                        }
                    }
                }
            }

            /* 如果有相同的商品則合併 */
            for (AddORDInfoProductMapReq productMapReq : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                for (AddORDInfoProductMapReq otherProductMapReq : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                    if (productMapReq.getSort() != otherProductMapReq.getSort()
                            && productMapReq.getoRDProductGroupID().equals(otherProductMapReq.getoRDProductGroupID())
                            && productMapReq.getORDProductID().equals(otherProductMapReq.getORDProductID())) {

                        boolean mergeProductQuantity = true;

                        if (productMapReq.getAddORDInfoAttachItemMapReqs().size() ==
                                otherProductMapReq.getAddORDInfoAttachItemMapReqs().size()) {
                            mergeProductQuantity = false;

                            for (AddORDInfoAttachItemMapReq addOrdInfoAttachItemMapReq :
                                    productMapReq.getAddORDInfoAttachItemMapReqs()) {

                                boolean isDifferentAttach = true;
                                for (AddORDInfoAttachItemMapReq otherAttachMapReq :
                                        otherProductMapReq.getAddORDInfoAttachItemMapReqs()) {
                                    if("1".equals(otherAttachMapReq.getAttachItemKind())){
                                        if(addOrdInfoAttachItemMapReq.getORDAttachItemID().equals(otherAttachMapReq.getORDAttachItemID())
                                                && addOrdInfoAttachItemMapReq.getoRDAttachItemGroupID().equals(otherAttachMapReq.getoRDAttachItemGroupID())){

                                            isDifferentAttach = false;
                                        }
                                    }else{
                                        if(addOrdInfoAttachItemMapReq.getORDAttachItemID().equals(otherAttachMapReq.getORDAttachItemID())
                                                && addOrdInfoAttachItemMapReq.getoRDAttachItemGroupID().equals(otherAttachMapReq.getoRDAttachItemGroupID())
                                                && addOrdInfoAttachItemMapReq.getQuantity()==otherAttachMapReq.getQuantity()){

                                            isDifferentAttach = false;
                                        }
                                    }
                                }
                                if (isDifferentAttach) {
                                    mergeProductQuantity = true;
                                }
                            }


                        }

                        // The first line takes the other's quantity, and the other drops to 0 so
                        // the removal below deletes it; quantities 2 and 1 with the same options
                        // become 3 and 0. When the outer loop later reaches the zeroed line, it
                        // can pull the 3 back onto itself, so either entry may survive, but the
                        // total is kept.
                        if (!mergeProductQuantity) {
                            productMapReq.setQuantity(productMapReq.getQuantity() +
                                    otherProductMapReq.getQuantity());
                            otherProductMapReq.setQuantity(0);
                            break;
                        }
                    }
                }
            }

            // Zero-quantity lines are collected first and removed after the loop, because removing
            // inside the for-each loop would throw ConcurrentModificationException.
            List<AddORDInfoProductMapReq> removeList = new ArrayList<>();
            for (AddORDInfoProductMapReq productMapReq : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                if (productMapReq.getQuantity() == 0) {
                    removeList.add(productMapReq);
                }
            }
            addOrdInfoReq.getAddORDInfoProductMapReqs().removeAll(removeList);

            // When no lines remain, the method returns before renumbering and sends no
            // calculation, so the list keeps showing the last result.
            if (addOrdInfoReq.getAddORDInfoProductMapReqs().size() == 0) {
                return;
            }

            /* 重置sort */
            int sort = 0;
            for (AddORDInfoProductMapReq productMapReq : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                productMapReq.setSort(sort);
                sort++;
            }

            // Prices the merged request; progress is not shown for this call.
            submitFinalCalculation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same keys onCreate restores. paymentList, invoiceList and the calculated
        // lines are rebuilt by onCreate and its first calculation. The table selection survives
        // only as the IDs inside the request.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORD_Info_ID", ordInfoId);
        outState.putString("currencyCode", currencyCode);
        outState.putParcelable("AddORDInfoReq", addOrdInfoReq);
        outState.putParcelable("GetStoreORDInfoModel", storeOrdInfoModel);
        outState.putParcelableArrayList("GetStoreORDKindDTORep", ordKindList);
        outState.putParcelableArrayList("StoreORDProductReps", storeProductList);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.add_store_ordproductinfo_finish_page_girl_text,
            R.id.add_store_ordproductinfo_finish_page_boy_text,
            R.id.add_store_ordproductinfo_finish_page_finalmealTime_layout,
            R.id.add_store_ordproductinfo_finish_page_payment_layout,
            R.id.add_store_ordproductinfo_finish_page_sent_btn,
            R.id.add_store_ordproductinfo_finish_page_mealTime_layout,
            R.id.add_store_ordproductinfo_finish_page_ordkind1_text,
            R.id.add_store_ordproductinfo_finish_page_ordkind2_text,
            R.id.add_store_ordproductinfo_finish_page_ordkind3_text,
            R.id.add_store_ordproductinfo_finish_page_ordkind4_text,
            R.id.add_store_ordproductinfo_finish_page_table_btn,
            R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_value_text,
            R.id.add_store_ordproductinfofinish_page_invoicecopyaddrclean_value_text,
            R.id.add_store_ordproductinfofinish_page_invoicekind_linearlayout})
    public void onViewClicked(View view) {
        // Dispatches taps by view ID. Time, payment and invoice kind choices are applied later, in
        // onDialogAction.
        switch (view.getId()) {
            case R.id.add_store_ordproductinfo_finish_page_girl_text:
                // selectGender updates the field before the field is copied, so the request gets
                // the new value.
                selectGender("0");
                addOrdInfoReq.setGender(gender);
                break;
            case R.id.add_store_ordproductinfo_finish_page_boy_text:
                selectGender("1");
                addOrdInfoReq.setGender(gender);
                break;
            case R.id.add_store_ordproductinfo_finish_page_finalmealTime_layout:
                // Opens the date-time dialog seeded with the current final meal time.
                // onDialogAction stores a returned ENDDATE value as the final meal time.
                DateTimeDialogObject timeDialogObject = new DateTimeDialogObject(TimeSlot.ENDDATE, addOrdInfoReq.getFinalMealTime());
                DialogUtils.showDateTimeDialog(getContext(), timeDialogObject);
                break;
            case R.id.add_store_ordproductinfo_finish_page_payment_layout:
                // The dialog gets its own copy of the current kind's payments. A chosen
                // ORDKindPaymentMapRep is applied in onDialogAction.
                ArrayList<ORDKindPaymentMapRep> paymentMapReps = new ArrayList<>();
                paymentMapReps.addAll(paymentList);
                SelectPaymentDialogFragment dialog = new SelectPaymentDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CommonObject", paymentMapReps);
                dialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(dialog, "SelectPaymentDialogFragment").commit();
                break;
            case R.id.add_store_ordproductinfo_finish_page_mealTime_layout:
                // Seeds the dialog with the current meal time. onDialogAction stores a returned
                // STARTDATE value as the meal time; this row is disabled while an existing order
                // is edited.
                DateTimeDialogObject mealTimeDialogObject = new DateTimeDialogObject(TimeSlot.STARTDATE, addOrdInfoReq.getMealTime());
                DialogUtils.showDateTimeDialog(getContext(), mealTimeDialogObject);
                break;
            case R.id.add_store_ordproductinfo_finish_page_ordkind1_text:
            case R.id.add_store_ordproductinfo_finish_page_ordkind2_text:
                // The kind comes from the tapped button's tag. Typed invoice name, address and
                // email go into the request before the recalculation, because the response runs
                // updateInvoiceVisibility, which rewrites those edits from the request. Buttons
                // one and two hide the table button.
                addOrdInfoReq.setORDKindID(view.getTag().toString());
                refreshOrdKindButtons();
                addOrdInfoReq.setInvoiceName(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString());
                addOrdInfoReq.setInvoiceAddr(addStoreOrdproductinfofinishPageInvoiceaddrEdit.getText().toString());
                addOrdInfoReq.setInvoiceEmail(addStoreOrdproductinfofinishPageInvoiceemailEdit.getText().toString());
                showProgress();
                submitFinalCalculation();

                addStoreOrdproductinfoFinishPageTableBtn.setVisibility(View.GONE);
                break;
            case R.id.add_store_ordproductinfo_finish_page_ordkind3_text:
            case R.id.add_store_ordproductinfo_finish_page_ordkind4_text:
                // Buttons three and four show the table button, whatever kind their tags hold.
                addOrdInfoReq.setORDKindID(view.getTag().toString());
                refreshOrdKindButtons();
                addOrdInfoReq.setInvoiceName(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString());
                addOrdInfoReq.setInvoiceAddr(addStoreOrdproductinfofinishPageInvoiceaddrEdit.getText().toString());
                addOrdInfoReq.setInvoiceEmail(addStoreOrdproductinfofinishPageInvoiceemailEdit.getText().toString());
                showProgress();
                submitFinalCalculation();

                addStoreOrdproductinfoFinishPageTableBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.add_store_ordproductinfo_finish_page_table_btn:
                // Opens the table picker with the current comma-joined IDs and type "2".
                // onNewIntent reads a returned selection from "selectGetORDStoreTableListReps".
                Intent tableIntent = new Intent(getContext(), SelectORDTableActivity.class);
                tableIntent.putExtra("ORG_Company_ID", companyId);
                tableIntent.putExtra("ORG_Store_ID", storeId);
                tableIntent.putExtra("RES_StoreTable_IDs", addOrdInfoReq.getRESStoreTableIDs());
                tableIntent.putExtra("Type", "2");
                startActivity(tableIntent);
                break;
            case R.id.add_store_ordproductinfo_finish_page_sent_btn:
                // The checks run as one chain and stop at the first failure: its hint is shown as
                // a toast and nothing is sent. Payment kind "5" with an empty email is checked
                // before any invoice rule. For example, with invoice kind "2", a filled name and
                // an empty address, the address hint is shown. Checked values go into the request
                // only when their kind's checks pass.
                String showMsg = "";

                if ("5".equals(addOrdInfoReq.getPaymentKind()) && TextUtils.isEmpty(addStoreOrdproductinfoFinishPageEmailEdit.getText().toString())) {
                    showMsg = getString(R.string.add_ord_location_email_hint);
                } else if ("1".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                    if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicetaxidEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicetaxid_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicecompanynameEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicecompanyname_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicename_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoiceaddrEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoiceaddr_title_hint);
                    } else {
                        addOrdInfoReq.setTaxID(addStoreOrdproductinfofinishPageInvoicetaxidEdit.getText().toString());
                        addOrdInfoReq.setCompanyName(addStoreOrdproductinfofinishPageInvoicecompanynameEdit.getText().toString());
                        addOrdInfoReq.setInvoiceName(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString());
                        addOrdInfoReq.setInvoiceAddr(addStoreOrdproductinfofinishPageInvoiceaddrEdit.getText().toString());
                    }
                } else if ("2".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                    if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicename_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoiceaddrEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoiceaddr_title_hint);
                    } else {
                        addOrdInfoReq.setInvoiceName(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString());
                        addOrdInfoReq.setInvoiceAddr(addStoreOrdproductinfofinishPageInvoiceaddrEdit.getText().toString());
                    }
                } else if ("3".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                    if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicebarcodeEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicebarcode_title1_hint);
                    } else {
                        addOrdInfoReq.setBarCode(addStoreOrdproductinfofinishPageInvoicebarcodeEdit.getText().toString());
                    }
                } else if ("4".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                    addOrdInfoReq.setBarCode(addStoreOrdproductinfofinishPageInvoicebarcodeEdit.getText().toString());
                    if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicebarcodeEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicebarcode_title_hint2);
                    }
                } else if ("5".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                    addOrdInfoReq.setBarCode(addStoreOrdproductinfofinishPageInvoicebarcodeEdit.getText().toString());
                    if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicebarcodeEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicebarcode_title_hint2);
                    }
                } else if ("6".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                    if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicetaxidEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicetaxid_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicecompanynameEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicecompanyname_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicename_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoiceemailEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoiceemail_title_hint);
                    } else {
                        addOrdInfoReq.setTaxID(addStoreOrdproductinfofinishPageInvoicetaxidEdit.getText().toString());
                        addOrdInfoReq.setCompanyName(addStoreOrdproductinfofinishPageInvoicecompanynameEdit.getText().toString());
                        addOrdInfoReq.setInvoiceName(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString());
                        addOrdInfoReq.setInvoiceEmail(addStoreOrdproductinfofinishPageInvoiceemailEdit.getText().toString());
                    }
                } else if ("7".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                    if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoicename_title_hint);
                    } else if (TextUtils.isEmpty(addStoreOrdproductinfofinishPageInvoiceemailEdit.getText().toString())) {
                        showMsg = getString(R.string.ordec_invoiceemail_title_hint);
                    } else {
                        addOrdInfoReq.setInvoiceName(addStoreOrdproductinfofinishPageInvoicenameEdit.getText().toString());
                        addOrdInfoReq.setInvoiceEmail(addStoreOrdproductinfofinishPageInvoiceemailEdit.getText().toString());
                    }
                }

                // Customer fields go into the request only after validation passes. The choice
                // between new and edit follows ordInfoId, the same way onApiSuccess chooses.
                if (!TextUtils.isEmpty(showMsg)) {
                    ToastUtils.show(getContext(), showMsg);
                } else {
                    addOrdInfoReq.setName(addStoreOrdproductinfoFinishPageNameEdit.getText().toString());
                    addOrdInfoReq.setPhone(addStoreOrdproductinfoFinishPagePhoneEdit.getText().toString());
                    addOrdInfoReq.setAddress(addStoreOrdproductinfoFinishPageAddrEdit.getText().toString());
                    addOrdInfoReq.setEmail(addStoreOrdproductinfoFinishPageEmailEdit.getText().toString());
                    addOrdInfoReq.setNote(addStoreOrdproductinfoFinishPageNoteEdit.getText().toString());

                    if (TextUtils.isEmpty(ordInfoId)) {
                        submitAddOrd();
                    } else {
                        submitEditOrd();
                    }
                }
                break;
            case R.id.add_store_ordproductinfofinish_page_invoicecopyaddr_value_text:
                // Copies the customer name and address into the request's invoice fields.
                // updateInvoiceVisibility then writes them into the invoice edits, which is how
                // they reach the screen.
                addOrdInfoReq.setInvoiceName(addStoreOrdproductinfoFinishPageNameEdit.getText().toString());
                addOrdInfoReq.setInvoiceAddr(addStoreOrdproductinfoFinishPageAddrEdit.getText().toString());
                updateInvoiceVisibility();
                break;
            case R.id.add_store_ordproductinfofinish_page_invoicecopyaddrclean_value_text:
                // Clears the invoice name and address in the request, and updateInvoiceVisibility
                // then empties the matching edits.
                addOrdInfoReq.setInvoiceName("");
                addOrdInfoReq.setInvoiceAddr("");
                updateInvoiceVisibility();
                break;
            case R.id.add_store_ordproductinfofinish_page_invoicekind_linearlayout:
                // The invoice kinds are passed as CommonObject, a supertype of
                // InvoiceMapJsonDataRep. A chosen kind arrives in onDialogAction and triggers
                // updateInvoiceVisibility.
                ArrayList<CommonObject> invoiceObjects = new ArrayList<>();
                invoiceObjects.addAll(invoiceList);
                DialogUtils.showSelectDialog(getContext(), invoiceObjects);
                break;
            default:
                break;
        }
    }

    /**
     * Sets field titles, required markers and time rows for the chosen kind. It first resets to a
     * default: meal time shown, final meal time hidden, no required markers. Kinds other than "1",
     * "2" and "3" keep that default and their previous titles.
     */
    private void refreshSectionVisibility() {
        String kindId = addOrdInfoReq.getORDKindID();

        addStoreOrdproductinfoFinishPageMealTimeLayout.setVisibility(View.VISIBLE);
        addStoreOrdproductinfoFinishPageFinalmealTimeLayout.setVisibility(View.GONE);

        addStoreOrdproductinfoFinishPageNameNotNull.setVisibility(View.GONE);
        addStoreOrdproductinfoFinishPagePhoneNotNull.setVisibility(View.GONE);
        addStoreOrdproductinfoFinishPageAddrNotNull.setVisibility(View.GONE);

        // Kinds "1" and "2" mark name and phone as required, and "2" also marks the address. Both
        // show the final meal time only while an existing order is edited.
        if ("1".equals(kindId)) {
            addStoreOrdproductinfoFinishPageMealTimeText.setText(getString(R.string.add_ord_MealTime_title1));
            addStoreOrdproductinfoFinishPageFinalmealTimeText.setText(getString(R.string.add_ord_FinalMealTime_title1));
            addStoreOrdproductinfoFinishPageAddrText.setText(getString(R.string.add_ord_addr_title1));

            addStoreOrdproductinfoFinishPageNameNotNull.setVisibility(View.VISIBLE);
            addStoreOrdproductinfoFinishPagePhoneNotNull.setVisibility(View.VISIBLE);

            if (storeOrdInfoModel != null) {
                addStoreOrdproductinfoFinishPageFinalmealTimeLayout.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(kindId)) {
            addStoreOrdproductinfoFinishPageMealTimeText.setText(getString(R.string.add_ord_MealTime_title2));
            addStoreOrdproductinfoFinishPageFinalmealTimeText.setText(getString(R.string.add_ord_FinalMealTime_title2));
            addStoreOrdproductinfoFinishPageAddrText.setText(getString(R.string.add_ord_addr_title2));

            addStoreOrdproductinfoFinishPageNameNotNull.setVisibility(View.VISIBLE);
            addStoreOrdproductinfoFinishPagePhoneNotNull.setVisibility(View.VISIBLE);
            addStoreOrdproductinfoFinishPageAddrNotNull.setVisibility(View.VISIBLE);

            if (storeOrdInfoModel != null) {
                addStoreOrdproductinfoFinishPageFinalmealTimeLayout.setVisibility(View.VISIBLE);
            }
        } else if ("3".equals(kindId)) {
            // Kind "3" hides both time rows and uses the first address title.
            addStoreOrdproductinfoFinishPageAddrText.setText(getString(R.string.add_ord_addr_title1));

            addStoreOrdproductinfoFinishPageMealTimeLayout.setVisibility(View.GONE);
            addStoreOrdproductinfoFinishPageFinalmealTimeLayout.setVisibility(View.GONE);
        }
    }

    // 發票
    private void updateInvoiceVisibility() {
        // Picks an invoice kind if none is chosen, then shows the rows that kind needs. The
        // default prefers ID "2" and falls back to the first entry: with kinds "1" and "3" and
        // none chosen, "1" is picked. A chosen ID missing from the list leaves the kind label as
        // it was.
        if (invoiceList.size() > 0) {
            if (TextUtils.isEmpty(addOrdInfoReq.getoRDInvoiceKindID())) {
                for (InvoiceMapJsonDataRep invoiceItem : invoiceList) {
                    if ("2".equals(invoiceItem.getORDInvoiceKindID())) {
                        addOrdInfoReq.setoRDInvoiceKindID(invoiceItem.getORDInvoiceKindID());
                        addStoreOrdproductinfofinishPageInvoicekindValueText.setText(invoiceItem.getInvoiceKindName());
                        break;
                    }
                }
            } else {
                for (InvoiceMapJsonDataRep invoiceItem : invoiceList) {
                    if (invoiceItem.getORDInvoiceKindID().equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                        addStoreOrdproductinfofinishPageInvoicekindValueText.setText(invoiceItem.getInvoiceKindName());
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(addOrdInfoReq.getoRDInvoiceKindID())) {
                addOrdInfoReq.setoRDInvoiceKindID(invoiceList.get(0).getORDInvoiceKindID());
                addStoreOrdproductinfofinishPageInvoicekindValueText.setText(invoiceList.get(0).getInvoiceKindName());
            }
            // All rows are hidden first. The name, address and email edits are then replaced with
            // the request's values, so text typed there but not yet copied into the request is
            // replaced.
            addStoreOrdproductinfofinishPageInvoicetaxidLinearlayout.setVisibility(View.GONE);
            addStoreOrdproductinfofinishPageInvoicecompanynameLinearlayout.setVisibility(View.GONE);
            addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.GONE);
            addStoreOrdproductinfofinishPageInvoiceaddrLinearlayout.setVisibility(View.GONE);
            addStoreOrdproductinfofinishPageInvoiceemailLinearlayout.setVisibility(View.GONE);
            addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.GONE);
            addStoreOrdproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.GONE);
            addStoreOrdproductinfofinishPageInvoiceaddrText.setHint(getString(R.string.ordec_invoicecopyaddr_title_hint));
            addStoreOrdproductinfofinishPageInvoicenameEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getInvoiceName()));
            addStoreOrdproductinfofinishPageInvoiceaddrEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getInvoiceAddr()));
            addStoreOrdproductinfofinishPageInvoiceemailEdit.setText(StringUtils.nullToEmpty(addOrdInfoReq.getInvoiceEmail()));
            // Rows per kind: "1" shows tax ID, company, copy, address and name; "2" shows copy,
            // address and name; "3" shows the barcode with the first title; "4" and "5" show the
            // barcode with the second title; "6" shows tax ID, company, copy, email and name; "7"
            // shows copy, email and name. Any other ID shows none.
            if ("1".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                addStoreOrdproductinfofinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoiceaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            } else if ("3".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicebarcodeText.setText(getString(R.string.ordec_invoicebarcode_title1));
                addStoreOrdproductinfofinishPageInvoicebarcodeEdit.setHint(getString(R.string.ordec_invoicebarcode_title1_hint));
            } else if ("4".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicebarcodeText.setText(getString(R.string.ordec_invoicebarcode_title2));
                addStoreOrdproductinfofinishPageInvoicebarcodeEdit.setHint(getString(R.string.ordec_invoicebarcode_title_hint2));
            } else if ("5".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                addStoreOrdproductinfofinishPageInvoicebarcodeLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicebarcodeText.setText(getString(R.string.ordec_invoicebarcode_title2));
                addStoreOrdproductinfofinishPageInvoicebarcodeEdit.setHint(getString(R.string.ordec_invoicebarcode_title_hint2));
            } else if ("6".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                addStoreOrdproductinfofinishPageInvoicetaxidLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicecompanynameLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoiceemailLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            } else if ("7".equals(addOrdInfoReq.getoRDInvoiceKindID())) {
                addStoreOrdproductinfofinishPageInvoicecopyaddrLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoiceemailLinearlayout.setVisibility(View.VISIBLE);
                addStoreOrdproductinfofinishPageInvoicenameLinearlayout.setVisibility(View.VISIBLE);
            }
        }else{
            // With no invoice kinds, the request's invoice fields are cleared. The send checks
            // then match no invoice kind, and the order goes out without invoice data.
            addOrdInfoReq.setoRDInvoiceKindID("");
            addOrdInfoReq.setTaxID("");
            addOrdInfoReq.setCompanyName("");
            addOrdInfoReq.setInvoiceName("");
            addOrdInfoReq.setInvoiceAddr("");
            addOrdInfoReq.setInvoiceEmail("");
            addOrdInfoReq.setBarCode("");
        }
    }

    /**
     * Repaints the kind buttons for the chosen kind, refreshes the section layout, then reloads
     * payments. It reads the tags set by bindOrdKindButtons, so on a fresh screen it must not run
     * before that method.
     */
    private void refreshOrdKindButtons() {
        refreshSectionVisibility();

        // All four buttons start with the unselected outline; then the last visible button gets
        // the right-rounded outline. With a single kind, the first button keeps its left outline.
        int childCount = ordKindList.size();
        addStoreOrdproductinfoFinishPageOrdkind1Text.setBackgroundResource(
                R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
        addStoreOrdproductinfoFinishPageOrdkind1Text.setTextColor(
                ColorUtils.getColor(getContext(), R.color.c00afc3));

        addStoreOrdproductinfoFinishPageOrdkind2Text.setBackgroundResource(
                R.drawable.bg_cffffff_nocorner_c00afc3_stroke_shape);
        addStoreOrdproductinfoFinishPageOrdkind2Text.setTextColor(
                ColorUtils.getColor(getContext(), R.color.c00afc3));

        addStoreOrdproductinfoFinishPageOrdkind3Text.setBackgroundResource(
                R.drawable.bg_cffffff_nocorner_c00afc3_stroke_shape);
        addStoreOrdproductinfoFinishPageOrdkind3Text.setTextColor(
                ColorUtils.getColor(getContext(), R.color.c00afc3));

        addStoreOrdproductinfoFinishPageOrdkind4Text.setBackgroundResource(
                R.drawable.bg_cffffff_nocorner_c00afc3_stroke_shape);
        addStoreOrdproductinfoFinishPageOrdkind4Text.setTextColor(
                ColorUtils.getColor(getContext(), R.color.c00afc3));

        switch (childCount) {
            case 1:
                addStoreOrdproductinfoFinishPageOrdkind1Text.setBackgroundResource(
                        R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
                addStoreOrdproductinfoFinishPageOrdkind1Text.setTextColor(
                        ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            case 2:
                addStoreOrdproductinfoFinishPageOrdkind2Text.setBackgroundResource(
                        R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
                addStoreOrdproductinfoFinishPageOrdkind2Text.setTextColor(
                        ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            case 3:
                addStoreOrdproductinfoFinishPageOrdkind3Text.setBackgroundResource(
                        R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
                addStoreOrdproductinfoFinishPageOrdkind3Text.setTextColor(
                        ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
            case 4:
                addStoreOrdproductinfoFinishPageOrdkind4Text.setBackgroundResource(
                        R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
                addStoreOrdproductinfoFinishPageOrdkind4Text.setTextColor(
                        ColorUtils.getColor(getContext(), R.color.c00afc3));
                break;
        }

        // Only positions that have a kind are checked. The selected button is filled: the first is
        // fully rounded when it stands alone and left-rounded otherwise, a middle button gets a
        // flat colour fill, and the last gets the right-rounded fill. With three kinds and the
        // second chosen, button two becomes a flat filled rectangle.
        for (int i = 0; i < childCount; i++) {
            switch (i) {
                case 0:
                    if (addOrdInfoReq.getORDKindID().equals(
                            addStoreOrdproductinfoFinishPageOrdkind1Text.getTag().toString())) {
                        if (childCount == 1) {
                            addStoreOrdproductinfoFinishPageOrdkind1Text.setBackgroundResource(
                                    R.drawable.bg_c00afc3_corner_shape);
                        } else {
                            addStoreOrdproductinfoFinishPageOrdkind1Text.setBackgroundResource(
                                    R.drawable.bg_c00afc3_left_corner_shape);
                        }
                        addStoreOrdproductinfoFinishPageOrdkind1Text.setTextColor(
                                ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                    }
                    break;
                case 1:
                    if (addOrdInfoReq.getORDKindID().equals(
                            addStoreOrdproductinfoFinishPageOrdkind2Text.getTag().toString())) {
                        if (childCount == 2) {
                            addStoreOrdproductinfoFinishPageOrdkind2Text.setBackgroundResource(
                                    R.drawable.bg_c00afc3_right_corner_shape);
                        } else {
                            addStoreOrdproductinfoFinishPageOrdkind2Text.setBackgroundColor(
                                    ColorUtils.getColor(getContext(), R.color.c00afc3));
                        }
                        addStoreOrdproductinfoFinishPageOrdkind2Text.setTextColor(
                                ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                    }
                    break;
                case 2:
                    if (addOrdInfoReq.getORDKindID().equals(
                            addStoreOrdproductinfoFinishPageOrdkind3Text.getTag().toString())) {
                        if (childCount == 3) {
                            addStoreOrdproductinfoFinishPageOrdkind3Text.setBackgroundResource(
                                    R.drawable.bg_c00afc3_right_corner_shape);
                        } else {
                            addStoreOrdproductinfoFinishPageOrdkind3Text.setBackgroundColor(
                                    ColorUtils.getColor(getContext(), R.color.c00afc3));
                        }
                        addStoreOrdproductinfoFinishPageOrdkind3Text.setTextColor(
                                ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                    }
                    break;
                case 3:
                    if (addOrdInfoReq.getORDKindID().equals(
                            addStoreOrdproductinfoFinishPageOrdkind4Text.getTag().toString())) {
                        addStoreOrdproductinfoFinishPageOrdkind4Text.setBackgroundResource(
                                R.drawable.bg_c00afc3_right_corner_shape);
                        addStoreOrdproductinfoFinishPageOrdkind4Text.setTextColor(
                                ColorUtils.getColor(getContext(), R.color.cFFFFFF));
                    }
                    break;
            }
        }

        // Payments are reloaded only when the chosen kind is found; otherwise paymentList keeps
        // its previous contents.
        for (GetStoreORDKindDTORep ordKindItem : ordKindList) {
            if (ordKindItem.getORDKindID().equals(addOrdInfoReq.getORDKindID())) {
                paymentList.clear();
                paymentList.addAll(ordKindItem.getoRDKindPaymentMapReps());
                break;
            }
        }

        if (paymentList.size() > 0) {
            // 已選付款方式不在此類別內時改用第一個
            boolean isFound = false;
            if (!TextUtils.isEmpty(addOrdInfoReq.getPaymentKind())) {
                for (ORDKindPaymentMapRep paymentItem : paymentList) {
                    if (paymentItem.getPaymentKindID().equals(addOrdInfoReq.getPaymentKind())) {
                        addStoreOrdproductinfoFinishPagePaymentValueText.setText(paymentItem.getPaymentKindName());
                        addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(paymentItem.getNote())) {
                            addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                            addStoreOrdproductinfoFinishPagePaymentNotNull.setText(paymentItem.getNote());
                        }
                        isFound = true;
                        break;
                    }
                }
            }
            // For example, with payment B chosen and a switch to a kind offering only C and D, C
            // becomes the payment and its note, if any, is shown.
            if (!isFound) {
                addOrdInfoReq.setPaymentKind(paymentList.get(0).getPaymentKindID());
                addStoreOrdproductinfoFinishPagePaymentValueText.setText(paymentList.get(0).getPaymentKindName());
                addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(paymentList.get(0).getNote())) {
                    addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                    addStoreOrdproductinfoFinishPagePaymentNotNull.setText(paymentList.get(0).getNote());
                }
            }
        }
    }

    /**
     * Writes both time labels from the request; called after a dialog stores a new time.
     */
    private void refreshMealTimeViews() {
        addStoreOrdproductinfoFinishPageMealTimeValueText.setText(addOrdInfoReq.getMealTime());
        addStoreOrdproductinfoFinishPageFinalmealTimeValueText.setText(addOrdInfoReq.getFinalMealTime());
    }

    /**
     * "0" fills the girl button and outlines the boy button. Any other value, null included, does
     * the reverse.
     */
    private void selectGender(String genderType) {
        gender = genderType;
        if ("0".equals(gender)) {
            addStoreOrdproductinfoFinishPageGirlText.setBackgroundResource(R.drawable.bg_c00afc3_left_corner_shape);
            addStoreOrdproductinfoFinishPageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

            addStoreOrdproductinfoFinishPageBoyText.setBackgroundResource(R.drawable.bg_cffffff_right_corner_c00afc3_stroke_shape);
            addStoreOrdproductinfoFinishPageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));
        } else {
            addStoreOrdproductinfoFinishPageGirlText.setBackgroundResource(R.drawable.bg_cffffff_left_corner_c00afc3_stroke_shape);
            addStoreOrdproductinfoFinishPageGirlText.setTextColor(ColorUtils.getColor(getContext(), R.color.c00afc3));

            addStoreOrdproductinfoFinishPageBoyText.setBackgroundResource(R.drawable.bg_c00afc3_right_corner_shape);
            addStoreOrdproductinfoFinishPageBoyText.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        }
    }

    /**
     * Hides all four buttons, then shows, titles and tags one button per kind in list order, up to
     * four, and ends with refreshOrdKindButtons. With two kinds, only buttons one and two are
     * visible.
     */
    private void bindOrdKindButtons() {
        int childCount = ordKindList.size();
        addStoreOrdproductinfoFinishPageOrdkind1Text.setVisibility(View.GONE);
        addStoreOrdproductinfoFinishPageOrdkind2Text.setVisibility(View.GONE);
        addStoreOrdproductinfoFinishPageOrdkind3Text.setVisibility(View.GONE);
        addStoreOrdproductinfoFinishPageOrdkind4Text.setVisibility(View.GONE);

        for (int i = 0; i < childCount; i++) {
            switch (i) {
                case 0:
                    addStoreOrdproductinfoFinishPageOrdkind1Text.setTag(ordKindList.get(i).getORDKindID());
                    addStoreOrdproductinfoFinishPageOrdkind1Text.setText(ordKindList.get(i).getORDKindName());
                    addStoreOrdproductinfoFinishPageOrdkind1Text.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    addStoreOrdproductinfoFinishPageOrdkind2Text.setTag(ordKindList.get(i).getORDKindID());
                    addStoreOrdproductinfoFinishPageOrdkind2Text.setText(ordKindList.get(i).getORDKindName());
                    addStoreOrdproductinfoFinishPageOrdkind2Text.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    addStoreOrdproductinfoFinishPageOrdkind3Text.setTag(ordKindList.get(i).getORDKindID());
                    addStoreOrdproductinfoFinishPageOrdkind3Text.setText(ordKindList.get(i).getORDKindName());
                    addStoreOrdproductinfoFinishPageOrdkind3Text.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    addStoreOrdproductinfoFinishPageOrdkind4Text.setTag(ordKindList.get(i).getORDKindID());
                    addStoreOrdproductinfoFinishPageOrdkind4Text.setText(ordKindList.get(i).getORDKindName());
                    addStoreOrdproductinfoFinishPageOrdkind4Text.setVisibility(View.VISIBLE);
                    break;
            }
        }

        refreshOrdKindButtons();
    }

    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) obj;
            switch (dialogObject.commonActionTypeEnum) {
                case Finish:
                    finish();
                    break;
                default:
                    break;
            }
        } else if (obj instanceof ORDKindPaymentMapRep) {
            ORDKindPaymentMapRep paymentMapRep = (ORDKindPaymentMapRep) obj;
            addOrdInfoReq.setPaymentKind(paymentMapRep.getPaymentKindID());
            addStoreOrdproductinfoFinishPagePaymentValueText.setText(paymentMapRep.getPaymentKindName());
            // The note marker is hidden first and shown again only if the new payment has a note,
            // so an earlier payment's note never stays visible.
            addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(paymentMapRep.getNote())) {
                addStoreOrdproductinfoFinishPagePaymentNotNull.setVisibility(View.VISIBLE);
                addStoreOrdproductinfoFinishPagePaymentNotNull.setText(paymentMapRep.getNote());
            }
        } else if (obj instanceof DateTimeDialogObject) {
            DateTimeDialogObject dialogObject = (DateTimeDialogObject) obj;
            // The returned text is parsed with DateFormats.dateTimeFormat as a format check, and
            // it is stored only when parsing succeeds. A ParseException leaves the request and
            // labels unchanged. The stored value is the dialog's original text, not a reformatted
            // date.
            if (dialogObject.getTimeEnum() == TimeSlot.STARTDATE) {
                Calendar calendar = Calendar.getInstance();
                Calendar currentDate = Calendar.getInstance();
                try {
                    calendar.setTime(DateFormats.dateTimeFormat.parse(dialogObject.getDateTime()));

                    addOrdInfoReq.setMealTime(dialogObject.getDateTime());
                    refreshMealTimeViews();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (dialogObject.getTimeEnum() == TimeSlot.ENDDATE) {
                Calendar calendar = Calendar.getInstance();
                Calendar currentDate = Calendar.getInstance();
                try {
                    calendar.setTime(DateFormats.dateTimeFormat.parse(dialogObject.getDateTime()));

                    addOrdInfoReq.setFinalMealTime(dialogObject.getDateTime());
                    refreshMealTimeViews();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if(obj instanceof InvoiceMapJsonDataRep){
            // Stores the chosen invoice kind and its label, then lets updateInvoiceVisibility show
            // that kind's rows.
            InvoiceMapJsonDataRep invoiceMapJsonDataRep = (InvoiceMapJsonDataRep)obj;
            addOrdInfoReq.setoRDInvoiceKindID(invoiceMapJsonDataRep.getORDInvoiceKindID());
            addStoreOrdproductinfofinishPageInvoicekindValueText.setText(invoiceMapJsonDataRep.getInvoiceKindName());
            updateInvoiceVisibility();
        }
    }

    /**
     * Opens the option editor for a tapped line. The view tag holds the line's position, and -1 is
     * ignored. The calculated line is matched back to a request line by product, group and an
     * identical option set; when none matches, nothing opens.
     */
    private OnViewActionListener productClickListener = new OnViewActionListener() {
        @Override
        public void onViewPressed(View v) {
            int viewPosition = (int) v.getTag();
            if (viewPosition == -1) {
                return;
            }

            FinalCalculationORDInfoProductMapRep finalProductRep = finalProductList.get(viewPosition);

            boolean isDifferent = true;

            AddORDInfoProductMapReq productMapReq = null;
            for (AddORDInfoProductMapReq candidateMapReq : addOrdInfoReq.getAddORDInfoProductMapReqs()) {
                if (candidateMapReq.getORDProductID().equals(finalProductRep.getoRDProductID())
                        && candidateMapReq.getoRDProductGroupID().equals(finalProductRep.getoRDProductGroupID())) {

                    // Option sets match when their sizes are equal and every request option has a
                    // counterpart: kind "1" by item and group IDs, other kinds also by quantity.
                    // The quantity is compared against the calculated quantity string, parsed with
                    // Integer.valueOf. A blank calculated quantity never matches, and a
                    // non-numeric one throws NumberFormatException.
                    if (candidateMapReq.getAddORDInfoAttachItemMapReqs().size() ==
                            finalProductRep.getFinalCalculationORDInfoAttachItemMapReps().size()) {

                        isDifferent = false;
                        for (AddORDInfoAttachItemMapReq attachItem : candidateMapReq.getAddORDInfoAttachItemMapReqs()) {
                            boolean isSame = false;

                            for (FinalCalculationORDInfoAttachItemMapRep finalAttachItem : finalProductRep.getFinalCalculationORDInfoAttachItemMapReps()) {

                                if ("1".equals(attachItem.getAttachItemKind())) { //單選
                                    if ((attachItem.getORDAttachItemID().equals(finalAttachItem.getoRDAttachItemID())
                                            && attachItem.getoRDAttachItemGroupID().equals(finalAttachItem.getoRDAttachItemGroupID()))) {

                                        isSame = true;
                                    }
                                } else { //複數選
                                    if (!TextUtils.isEmpty(finalAttachItem.getQuantity())) {
                                        if ((attachItem.getORDAttachItemID().equals(finalAttachItem.getoRDAttachItemID())
                                                && attachItem.getoRDAttachItemGroupID().equals(finalAttachItem.getoRDAttachItemGroupID())
                                                && attachItem.getQuantity() == Integer.valueOf(finalAttachItem.getQuantity()))) {

                                            isSame = true;
                                        }
                                    }
                                }
                            }

                            if (!isSame) {
                                isDifferent = true;
                            }
                        }
                    }

                    if (!isDifferent) {
                        productMapReq = candidateMapReq;
                        break;
                    }
                }
            }

            if (productMapReq == null) {
                return;
            }

            // Looks up the catalogue entry for the matched line's product and group in
            // storeProductList. If none is found, null is passed on.
            StoreORDProductRep productRep = null;
            for (StoreORDProductRep storeProduct : storeProductList) {
                if (storeProduct.getORDProductGroupID().equals(productMapReq.getoRDProductGroupID())
                        && storeProduct.getORDProductID().equals(productMapReq.getORDProductID())) {

                    productRep = storeProduct;
                    break;
                }
            }

            // The editor gets the catalogue entry, the request line, this page's name and the
            // currency. onNewIntent applies an edited StoreORDProductRep when this activity
            // receives one.
            Intent intent = new Intent(getContext(), SetStoreORDProductAttachGroupActivity.class);
            intent.putExtra("StoreORDProductRep", productRep);
            intent.putExtra("AddORDInfoProductMapReq", productMapReq);
            intent.putExtra("page", "AddStoreORDProductInfoFinishActivity");
            intent.putExtra("currencyCode", currencyCode);
            startActivity(intent);
        }

        @Override
        public void onViewReleased(View v) {
        }
    };

    /**
     * The adapter holds a reference to finalProductList, so the callback refills that list in
     * place and calls notifyDataSetChanged instead of assigning a new list. Nested scrolling is
     * off so the list moves with the surrounding ScrollView. The method ends by showing progress
     * and sending the first calculation.
     */
    private void initRecyclerView() {
        finalCarAdapter = new AddStoreORDProductInfoFinalCarAdapter(getContext(), finalProductList);
        finalCarAdapter.setItemClickListener(productClickListener);
        addStoreOrdproductinfoFinishPageTagRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addStoreOrdproductinfoFinishPageTagRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addStoreOrdproductinfoFinishPageTagRecyclerview.setAdapter(finalCarAdapter);
        addStoreOrdproductinfoFinishPageTagRecyclerview.setItemViewCacheSize(0);
        addStoreOrdproductinfoFinishPageTagRecyclerview.setNestedScrollingEnabled(false);

        showProgress();
        submitFinalCalculation();
    }

    /**
     * Handles final-calculation replies on OkHttp's background thread and moves all view work onto
     * the main thread with runOnUiThread.
     */
    private Callback finalCalculationCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Failures with the message "Canceled" or a closed-socket message are dropped without
            // a message; OkHttp reports a cancelled call this way, such as one cancelled in
            // submitFinalCalculation. Other failures post MSG_ERROR to the base class handler.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage()) || "Socket is closed".equals(e.getMessage())) {
                //socket中斷 不用顯示錯誤訊息
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // The body is read and parsed with Gson off the main thread. A read or parse error
            // leaves the model null, which is shown as a data error alert. A non-success HTTP code
            // posts MSG_ERROR instead.
            if (response.isSuccessful()) {
                dismissProgress();

                FinalCalculationORDInfoModel finalCalculationModel = null;
                try {
                    Gson gson = new Gson();
                    finalCalculationModel = gson.fromJson(response.body().string(),
                            FinalCalculationORDInfoModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // Copied into a final local because the Runnable cannot capture the reassigned
                // variable.
                FinalCalculationORDInfoModel finalModel = finalCalculationModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkApiStatus rejects the status, nothing else runs. The
                            // endpoint given here is the case onApiSuccess uses to resend the
                            // calculation.
                            if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.FinalCalculationORDInfo)) {
                                return;
                            }

                            // An empty errorMsg means a usable result. The line list is rebuilt
                            // from the product lines, then one extra row is added per report
                            // entry, carrying its icon title, title and cash. A non-empty errorMsg
                            // only shows an alert and leaves the screen as it was.
                            if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                finalProductList.clear();
                                finalProductList.addAll(finalModel.getFinalCalculationORDInfoProductMapReps());
                                // Non-empty invoice kinds show the invoice section and replace
                                // invoiceList, before updateInvoiceVisibility picks or keeps a
                                // kind. An empty list only hides the section; invoiceList and the
                                // request's invoice fields keep their previous values.
                                if(finalModel.getInvoiceMapJsonDataReps().size()>0){
                                    addStoreOrdproductinfofinishPageInvoiceLinearlayout.setVisibility(View.VISIBLE);
                                    invoiceList.clear();
                                    invoiceList = finalModel.getInvoiceMapJsonDataReps();
                                    updateInvoiceVisibility();
                                } else {
                                    addStoreOrdproductinfofinishPageInvoiceLinearlayout.setVisibility(View.GONE);
                                }
                                for (ReportRep reportRep : finalModel.getReportReps()) {
                                    FinalCalculationORDInfoProductMapRep productMapRep = new FinalCalculationORDInfoProductMapRep();
                                    productMapRep.setIconShippingFeeTitle(reportRep.getIconTitle());
                                    productMapRep.setShippingFeeTitle(reportRep.getTitle());
                                    productMapRep.setDiscountCash(reportRep.getCash());
                                    finalProductList.add(productMapRep);
                                }

                                finalCarAdapter.notifyDataSetChanged();

                                // A non-empty tip turns the send button into a grey, disabled
                                // label showing the tip. An empty or null tip restores the normal
                                // label, the selector background and the enabled state, so each
                                // result decides whether sending is possible.
                                tipContent = finalModel.getTipContent();
                                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(finalModel.getTipContent()))) {
                                    addStoreOrdproductinfoFinishPageSentBtn.setText(StringUtils.nullToEmpty(finalModel.getTipContent()));
                                    addStoreOrdproductinfoFinishPageSentBtn.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
                                    addStoreOrdproductinfoFinishPageSentBtn.setEnabled(false);
                                } else {
                                    addStoreOrdproductinfoFinishPageSentBtn.setText(getString(R.string.enter_ord));
                                    addStoreOrdproductinfoFinishPageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
                                    addStoreOrdproductinfoFinishPageSentBtn.setEnabled(true);
                                }
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Cancels the previous calculation by its tag and copies the current address text into the
     * request before sending, since the address watcher calls this while the user types. It shows
     * no progress itself; the kind buttons and initRecyclerView call showProgress first.
     */
    private void submitFinalCalculation() {
        HttpClientHolder.cancelByTag("FinalCalculationORDInfo");
        addOrdInfoReq.setAddress(addStoreOrdproductinfoFinishPageAddrEdit.getText().toString());
        OrderFinalCalculation.finalCalculateOrdInfo(getContext(),
                finalCalculationCallback,
                companyId,
                storeId,
                addOrdInfoReq);
    }

    /**
     * Unlike the calculation callback, this one posts MSG_ERROR for every failure. On success with
     * no error message, it opens ORDManageActivity2 with isRefresh and isAdd set and brings an
     * existing instance forward. An error message is shown in an alert and the screen stays.
     */
    private Callback addOrdCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (response.isSuccessful()) {
                dismissProgress();

                AddORDInfoModel addOrdInfoModel = null;
                try {
                    Gson gson = new Gson();
                    addOrdInfoModel = gson.fromJson(response.body().string(),
                            AddORDInfoModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                AddORDInfoModel finalModel = addOrdInfoModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddORDInfo)) {
                                return;
                            }

                            if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                Intent intent = new Intent(getContext(), ORDManageActivity2.class);
                                intent.putExtra("ORG_Store_ID", storeId);
                                intent.putExtra("ORG_Company_ID", companyId);
                                intent.putExtra("isRefresh", true);
                                intent.putExtra("isAdd", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Shows progress, then posts the whole request as a new order. The send button and
     * onApiSuccess call it when ordInfoId is empty.
     */
    private void submitAddOrd() {
        showProgress();
        AddOrdInfo.addOrdInfo(getContext(),
                addOrdCallback,
                companyId,
                storeId,
                addOrdInfoReq);
    }

    /**
     * Mirrors addOrdCallback for edits, including the same extras to ORDManageActivity2. It checks
     * the status against ApiEndpoint.AddORDInfo; onApiSuccess handles that case by resending as an
     * edit, because ordInfoId is set.
     */
    private Callback editOrdCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (response.isSuccessful()) {
                dismissProgress();

                EditORDInfoModel editOrdInfoModel = null;
                try {
                    Gson gson = new Gson();
                    editOrdInfoModel = gson.fromJson(response.body().string(),
                            EditORDInfoModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                EditORDInfoModel finalModel = editOrdInfoModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddORDInfo)) {
                                return;
                            }

                            if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                Intent intent = new Intent(getContext(), ORDManageActivity2.class);
                                intent.putExtra("ORG_Store_ID", storeId);
                                intent.putExtra("ORG_Company_ID", companyId);
                                intent.putExtra("isRefresh", true);
                                intent.putExtra("isAdd", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Works like submitAddOrd but also sends ordInfoId, so the call targets the existing order.
     */
    private void submitEditOrd() {
        showProgress();
        EditInfo.editInfo(getContext(),
                editOrdCallback,
                companyId,
                storeId,
                ordInfoId,
                addOrdInfoReq);
    }
}
