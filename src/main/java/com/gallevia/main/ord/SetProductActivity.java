/*
 * Edits one product of a store's ordering catalog: it fetches the product detail, copies it into
 * one save request, draws the form from that request, and posts the request back. onCreate reads
 * the company, store, product and map ids and calls requestDetail. detailCallback parses the reply
 * off the UI thread, then on the UI thread marks the linked groups and runs fillRequestFromDetail
 * before refreshView. Form widgets write straight into productRequest, while supplyTimes holds up
 * to two supply windows that become time strings only when the send button is pressed. Week, time
 * and attachment pickers report back through onNewIntent, and photos pass through
 * handlePendingImage to a square crop.
 */
package com.gallevia.main.ord;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ord.GetORDProductDetailModel;
import com.gallevia.apiModel.ord.SetORDProductModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.ord.ProductSupplyTimeObject;
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;
import com.gallevia.object.rep.ord.ORDProductAttachMapRep;
import com.gallevia.object.rep.ord.ORDProductGroupRep;
import com.gallevia.object.req.ord.ORDProductAttachMapReq;
import com.gallevia.object.req.ord.ORDProductGroupReq;
import com.gallevia.object.req.ord.ORDProductSupplySettingReq;
import com.gallevia.object.req.ord.SetORDProductReq;
import com.gallevia.photo.LoadPicNoChatActivity;
import com.gallevia.widget.ComEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;
import com.gallevia.widget.ComMySelectSwipeBtn;
import com.gallevia.widget.ComPGBtn;
import com.yalantis.ucrop.UCrop;

import adapter.CheckBoxListAdapter;

import app.order.api.ProductDetailRequest;
import app.order.api.SetProduct;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.state.ChatState;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UriImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements OnItemsConfirmedListener so the multi-select group dialog can hand the confirmed
 * selection back through onItemsConfirmed, which then redraws the form.
 */
public class SetProductActivity extends BaseActivity implements CheckBoxListAdapter.OnItemsConfirmedListener {

    @BindView(R.id.set_product_page_Contant)
    EditText setProductPageContant;
    @BindView(R.id.set_product_page_count)
    ComEditTextBtn setProductPageCount;
    @BindView(R.id.set_product_page_image)
    ImageView setProductPageImage;
    @BindView(R.id.set_product_page_image_del)
    ImageView setProductPageImageDel;
    @BindView(R.id.set_product_page_IsOpenDelivery)
    ComMySelectBtn setProductPageIsOpenDelivery;
    @BindView(R.id.set_product_page_IsOpenDining)
    ComMySelectBtn setProductPageIsOpenDining;
    @BindView(R.id.set_product_page_IsOpenReserveDining)
    ComMySelectBtn setProductPageIsOpenReserveDining;
    @BindView(R.id.set_product_page_IsOpenTakeout)
    ComMySelectBtn setProductPageIsOpenTakeout;
    @BindView(R.id.set_product_page_name)
    ComEditTextBtn setProductPageName;
    @BindView(R.id.set_product_page_price)
    ComEditTextBtn setProductPagePrice;
    @BindView(R.id.set_product_page_saleprice)
    ComEditTextBtn setProductPageSalePrice;
    @BindView(R.id.set_product_page_selectProductGroup)
    ComMySelectBtn setProductPageSelectProductGroup;
    @BindView(R.id.set_product_page_settable_btn)
    TextView setProductPageSettableBtn;
    @BindView(R.id.set_product_page_time)
    ComPGBtn setProductPageTime;
    @BindView(R.id.set_product_page_time1)
    ComMySelectSwipeBtn setProductPageTime1;
    @BindView(R.id.set_product_page_time2)
    ComMySelectSwipeBtn setProductPageTime2;
    @BindView(R.id.set_product_page_UplimitQTY)
    ComEditTextBtn setProductPageUplimitQTY;
    @BindView(R.id.set_product_page_week)
    ComMySelectBtn setProductPageWeek;
    @BindView(R.id.set_ordproductgroup_page_sent_btn)
    Button setOrdproductgroupPageSentBtn;

    /**
     * Ids start as empty strings, so a missing intent extra or saved value reaches the API calls
     * as "" rather than null.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * Group id from the launching intent; fillRequestFromDetail uses it as the request's group id
     * unless the detail response carries a non-empty one.
     */
    private String productGroupId = "";
    private String productId = "";
    /**
     * Sent with the detail fetch and copied into the save request as the store map id when the
     * send button is pressed.
     */
    private String productStoreMapId = "";

    /**
     * The one request object the whole screen edits: text watchers, toggles, pickers and the send
     * button all write into it, refreshView reads from it, and requestSave posts it as it stands.
     */
    private SetORDProductReq productRequest = new SetORDProductReq();
    /**
     * Stays null until a detail response parses; refreshView, the group picker and the send button
     * check for null before reading its group list or its channel flags.
     */
    private GetORDProductDetailModel productDetail = null;
    /**
     * Supply windows in display order: index 0 is the first window and index 1 the second. The
     * rows, the add button and the send logic handle only sizes 0, 1 and 2.
     */
    private ArrayList<ProductSupplyTimeObject> supplyTimes = new ArrayList<>();
    /**
     * Path of a photo waiting to be cropped. It is set before the camera starts or from a pending
     * gallery pick, and cleared once the crop starts or the capture is cancelled.
     */
    private String imagePath = "";
    /**
     * Last week string received in onNewIntent; it is also written into the first supply setting
     * as its SupplyDay.
     */
    private String supplyWeek = "";
    private int indexX = 0;
    private int indexY = 0;
    private int indexZ = 0;
    private int pendingIndex = 0;
    /**
     * Source screen passed in the "Page" extra. Only the value "SetProductSearchManageActivity"
     * routes back to the search list after saving; any other value routes to
     * SetProductManageActivity.
     */
    private String pageSource = "";

    /**
     * Returns the activity itself, which the helpers, dialogs and intents in this class use as
     * their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Sends again the request that matches the endpoint the base class reports. SetORDProduct and
     * GetORDProductDetail are the two values this class passes to checkApiStatus; any other
     * endpoint falls through the switch and nothing happens.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case SetORDProduct:
                requestSave();
                break;
            case GetORDProductDetail:
                requestDetail();
                break;
        }
    }

    /**
     * Broadcasts a media-scanner request for one file so the system media index picks it up. A
     * null or empty path returns early without a broadcast.
     */
    private void scanMediaFile(final String imageFilePath) {
        if (TextUtils.isEmpty(imageFilePath))
            return;
        final Uri contentUri = Uri.fromFile(new File(imageFilePath));
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success, the crop result and every other request code take different paths. Any other
        // OK result, such as the camera with request code 0, goes to handlePendingImage, which
        // crops the imagePath set before capture.
        if (resultCode == RESULT_OK) {
            // result of the crop screen
            if (requestCode == UCrop.REQUEST_CROP) {
                // The crop output is a local file. Its path, not encoded image data, is stored as
                // the request image. Because the path does not start with http, refreshView loads
                // it through UriImageLoader.
                final Uri resultUri = UCrop.getOutput(data);
                productRequest.setBase64EncodeStr(resultUri.getPath());
                // Action "1" marks that a new image was chosen; it replaces the "3" that
                // fillRequestFromDetail set, or the "2" set by the delete button.
                productRequest.setAction("1");
                refreshView();
            } else {
                handlePendingImage();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The crop error is fetched but not used, so a failed crop leaves the request image
            // unchanged.
            UCrop.getError(data);
        } else if (requestCode == 0) {
            // A cancelled capture drops the camera path, so onResume starts no crop.
            imagePath = "";
        }
        // The base class still sees every result after this class has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Binds the views, restores the ids, styles the static parts of each row, and starts the
     * detail fetch. The form gets its values only after that response arrives, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.set_product_page);

        ButterKnife.bind(this);

        // A fresh launch reads the ids from the intent; a recreated activity reads them from the
        // bundle written by onSaveInstanceState, using "" when a key is missing.
        if (savedInstanceState == null) {
            // Each extra replaces its field only when present, so absent extras leave the field as
            // "".
            if (this.getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = this.getIntent().getStringExtra("ORG_Store_ID");
            }
            if (this.getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = this.getIntent().getStringExtra("ORG_Company_ID");
            }

            if (this.getIntent().getStringExtra("ORD_ProductGroup_ID") != null) {
                productGroupId = this.getIntent().getStringExtra("ORD_ProductGroup_ID");
            }
            if (this.getIntent().getStringExtra("ORD_Product_ID") != null) {
                productId = this.getIntent().getStringExtra("ORD_Product_ID");
            }
            if (this.getIntent().getStringExtra("ORD_ProductStoreMap_ID") != null) {
                productStoreMapId = this.getIntent().getStringExtra("ORD_ProductStoreMap_ID");
            }

            if (this.getIntent().getStringExtra("Page") != null) {
                pageSource = this.getIntent().getStringExtra("Page");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");

            productGroupId = savedInstanceState.getString("ORD_ProductGroup_ID", "");
            productId = savedInstanceState.getString("ORD_Product_ID", "");
            productStoreMapId = savedInstanceState.getString("ORD_ProductStoreMap_ID", "");

            pageSource = savedInstanceState.getString("Page", "");
        }

        // Button that opens the attachment picker handled in onViewClicked.
        setProductPageSettableBtn.setText(getString(R.string.ord_title_SetAttach));

        // Clears each row's background so all rows share the page background.
        setProductPageName.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPagePrice.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageSalePrice.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageCount.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageUplimitQTY.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));

        setProductPageSelectProductGroup.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageIsOpenTakeout.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageIsOpenDelivery.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageIsOpenDining.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageIsOpenReserveDining.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));

        setProductPageWeek.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageTime.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageTime1.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setProductPageTime2.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));

        // Hides the bottom strip of each text row; INVISIBLE keeps its space in the layout, unlike
        // GONE.
        setProductPageName.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setProductPagePrice.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setProductPageSalePrice.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setProductPageCount.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setProductPageUplimitQTY.getBottomLinearlayout().setVisibility(View.INVISIBLE);

        // The channel rows show a switch image in place of the arrow; refreshView chooses the on
        // or off drawable and wires the tap.
        setProductPageIsOpenTakeout.getImageArrow().setVisibility(View.INVISIBLE);
        setProductPageIsOpenTakeout.getImage().setVisibility(View.VISIBLE);
        setProductPageIsOpenTakeout.getBottomLinearlayout().setVisibility(View.INVISIBLE);

        setProductPageIsOpenDelivery.getImageArrow().setVisibility(View.INVISIBLE);
        setProductPageIsOpenDelivery.getImage().setVisibility(View.VISIBLE);
        setProductPageIsOpenDelivery.getBottomLinearlayout().setVisibility(View.INVISIBLE);

        setProductPageIsOpenDining.getImageArrow().setVisibility(View.INVISIBLE);
        setProductPageIsOpenDining.getImage().setVisibility(View.VISIBLE);
        setProductPageIsOpenDining.getBottomLinearlayout().setVisibility(View.INVISIBLE);

        setProductPageIsOpenReserveDining.getImageArrow().setVisibility(View.INVISIBLE);
        setProductPageIsOpenReserveDining.getImage().setVisibility(View.VISIBLE);

        setProductPageTime.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setProductPageTime1.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setProductPageTime2.getBottomLinearlayout().setVisibility(View.INVISIBLE);

        setProductPageTime1.getImageArrow().setVisibility(View.INVISIBLE);
        setProductPageTime2.getImageArrow().setVisibility(View.INVISIBLE);

        // Both time rows start hidden; refreshView shows one or both once supplyTimes is known.
        setProductPageTime1.setVisibility(View.GONE);
        setProductPageTime2.setVisibility(View.GONE);

        // Only requests the detail; detailCallback fills the request and draws the form when the
        // response arrives.
        requestDetail();
    }

    /**
     * Shows the progress indicator, then fetches the detail for the current company, store,
     * product and map ids. detailCallback handles the reply. This method is also called again from
     * onApiSuccess.
     */
    private void requestDetail() {
        showProgress();
        ProductDetailRequest.fetch(getContext(), detailCallback, companyId, storeId, productId, productStoreMapId);
    }

    /**
     * Posts productRequest exactly as it is now. The send button fills it just before calling
     * this; a repeat from onApiSuccess posts the same object again without re-reading the form.
     */
    private void requestSave() {
        showProgress();
        SetProduct.setProduct(getContext(), saveCallback, companyId, storeId, productRequest);
    }

    /**
     * OkHttp runs these callbacks on a worker thread, so the dialogs, toasts and navigation below
     * are posted with runOnUiThread.
     */
    private Callback saveCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Failures and unsuccessful responses go to the base class handler as MSG_ERROR; no
            // dialog is shown here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A failed call or non-success HTTP status goes to the base class handler as
            // MSG_ERROR, and parsing is skipped.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                // dismissProgress runs here on the worker thread and again inside the Runnable on
                // the UI thread.
                dismissProgress();
                SetORDProductModel result = null;
                // An IOException while reading the body, or JSON that does not fit the model,
                // leaves result null, which the UI step shows as a data-error dialog.
                try {
                    result = new Gson().fromJson(response.body().string(), SetORDProductModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // The anonymous Runnable can capture only a final or effectively final local, so
                // the parsed result is copied into one.
                final SetORDProductModel saveResult = result;

                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgress();
                        if (saveResult == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkApiStatus returns false, the base class has taken over for
                            // this reply, so nothing more is shown here.
                            if (!checkApiStatus(saveResult.getLiveStatus(), ApiEndpoint.SetORDProduct))
                                return;
                            // A non-empty server error message is shown as it is, and the screen
                            // stays open so the user can change the form and send again.
                            if (!TextUtils.isEmpty(saveResult.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, saveResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                ToastUtils.show(getContext(), getString(R.string.sys_success));

                                // Returns to the list screen that opened this page. setFlags
                                // replaces any earlier flags with REORDER_TO_FRONT, then CLEAR_TOP
                                // and SINGLE_TOP are added. With these, an existing list instance
                                // in the task has the activities above it removed and receives the
                                // intent in onNewIntent rather than being recreated.
                                Intent mainIntent = new Intent(getContext(), SetProductManageActivity.class);
                                if (TextUtils.equals(pageSource, "SetProductSearchManageActivity")) {
                                    mainIntent = new Intent(getContext(), SetProductSearchManageActivity.class);
                                }
                                mainIntent.putExtra("ORG_Store_ID", storeId);
                                mainIntent.putExtra("ORG_Company_ID", companyId);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(mainIntent);
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Same threading and error routing as saveCallback, but the parsed model is stored in the
     * productDetail field for refreshView, the group picker and the send button.
     */
    private Callback detailCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                dismissProgress();
                // If parsing fails, productDetail keeps its previous value, which is null on the
                // first fetch and produces the data-error dialog below.
                try {
                    //解析
                    productDetail = new Gson().fromJson(response.body().string(), GetORDProductDetailModel.class);
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgress();
                        if (productDetail == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkApiStatus(productDetail.getLiveStatus(), ApiEndpoint.GetORDProductDetail))
                                return;
                            if (!TextUtils.isEmpty(productDetail.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, productDetail.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                if (productDetail != null) {
                                    // Marks each group in the full list whose ID appears among the
                                    // product's linked groups as both selected and
                                    // default-selected. For example, with the list A, B, C and
                                    // only B linked, B starts ticked. The group picker resets to
                                    // these defaults each time it opens.
                                    if (productDetail.getGetORDProductGroupListReps() != null && productDetail.getoRDProductGroupReps() != null) {
                                        for (GetORDProductGroupListRep group : productDetail.getGetORDProductGroupListReps()) {
                                            for (ORDProductGroupRep set : productDetail.getoRDProductGroupReps()) {
                                                if (group.getORDProductGroupID().equals(set.getORDProductGroupID())) {
                                                    group.setSelect(true);
                                                    group.setDefaultSelect(true);
                                                    // Stops the inner scan at the first matching ID,
                                                    // since one match is enough to mark the group.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // The request must be filled before refreshView, because every row
                                // reads its value from productRequest.
                                fillRequestFromDetail();
                                refreshView();
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Copies the fetched detail into productRequest and supplyTimes. The four channel flags
     * default to "0" and the group id to the intent's value, then the detail's values overwrite
     * them. Only the first supply setting is read. The supply setting, attachment and group lists
     * and supplyTimes are appended to, not cleared first.
     */
    private void fillRequestFromDetail() {
        productRequest.setIsOpenTakeout("0");
        productRequest.setIsOpenDelivery("0");
        productRequest.setIsOpenDining("0");
        productRequest.setIsOpenReserveDining("0");
        productRequest.setORDProductGroupID(productGroupId);
        // Action starts at "3". A new crop sets "1" and deleting the image sets "2", so the value
        // sent is whichever of these happened last.
        productRequest.setAction("3");

        if (productDetail != null) {
            // The stored image reference goes in the same field a cropped file path later uses.
            // refreshView treats a value starting with http: or https: as remote and anything else
            // as a local path.
            productRequest.setBase64EncodeStr(StringUtils.nullToEmpty(productDetail.getImage()));
            productRequest.setProductName(productDetail.getProductName());
            productRequest.setCash(productDetail.getCash());
            productRequest.setSaleCash(productDetail.getSaleCash());
            productRequest.setProductContant(productDetail.getProductContant());
            productRequest.setIsOpenTakeout(productDetail.getIsOpenTakeout());
            productRequest.setIsOpenDelivery(productDetail.getIsOpenDelivery());
            productRequest.setIsOpenDining(productDetail.getIsOpenDining());
            productRequest.setIsOpenReserveDining(productDetail.getIsOpenReserveDining());

            // The detail's group id replaces the intent's value only when it is non-empty.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(productDetail.getORDProductGroupID())))
                productRequest.setORDProductGroupID(productDetail.getORDProductGroupID());
            productRequest.setORDProductID(productDetail.getORDProductID());

            // Only the first supply setting is copied. Its ids, days and quantities go into a new
            // request setting, and its time strings are parsed into supplyTimes.
            if (productDetail.getORDProductSupplySettingReps().size() > 0) {
                ORDProductSupplySettingReq set = new ORDProductSupplySettingReq();
                set.setORDProductID(StringUtils.nullToEmpty(productDetail.getORDProductID()));
                set.setORDProductSupplySettingID(StringUtils.nullToEmpty(productDetail.getORDProductSupplySettingReps().get(0).getORDProductSupplySettingID()));
                set.setSupplyDay(productDetail.getORDProductSupplySettingReps().get(0).getSupplyDay());
                set.setSupplyQTY(productDetail.getORDProductSupplySettingReps().get(0).getSupplyQTY());
                set.setUplimitQTY(productDetail.getORDProductSupplySettingReps().get(0).getUplimitQTY());

                // Each window is stored as "H:M" strings split on the colon. For example, start
                // "08:00" and end "11:30" give SHour 8, SMin 0, EHour 11, EMin 30. A missing end
                // time, a missing colon or a non-numeric part throws, the catch swallows it, and
                // that window is left out of supplyTimes.
                if (!TextUtils.isEmpty(productDetail.getORDProductSupplySettingReps().get(0).getFirstSupplyStartTime())) {
                    try {
                        String[] x0 = productDetail.getORDProductSupplySettingReps().get(0).getFirstSupplyStartTime().split(":");
                        String[] y0 = productDetail.getORDProductSupplySettingReps().get(0).getFirstSupplyEndTime().split(":");
                        ProductSupplyTimeObject item = new ProductSupplyTimeObject();
                        item.setSHour(Integer.valueOf(x0[0]));
                        item.setSMin(Integer.valueOf(x0[1]));
                        item.setEHour(Integer.valueOf(y0[0]));
                        item.setEMin(Integer.valueOf(y0[1]));
                        supplyTimes.add(item);
                    } catch (Exception e) {

                    }
                }
                // The second window is parsed the same way and becomes index 1 only if the first
                // one was added. Otherwise it lands at index 0.
                if (!TextUtils.isEmpty(productDetail.getORDProductSupplySettingReps().get(0).getSecondSupplyStartTime())) {
                    try {
                        String[] x0 = productDetail.getORDProductSupplySettingReps().get(0).getSecondSupplyStartTime().split(":");
                        String[] y0 = productDetail.getORDProductSupplySettingReps().get(0).getSecondSupplyEndTime().split(":");
                        ProductSupplyTimeObject item = new ProductSupplyTimeObject();
                        item.setSHour(Integer.valueOf(x0[0]));
                        item.setSMin(Integer.valueOf(x0[1]));
                        item.setEHour(Integer.valueOf(y0[0]));
                        item.setEMin(Integer.valueOf(y0[1]));
                        supplyTimes.add(item);
                    } catch (Exception e) {

                    }
                }

                // The setting is added without its time strings; the send button writes them from
                // supplyTimes.
                productRequest.getORDProductSupplySettingReqs().add(set);
            }

            // Each attachment link keeps its attach item group ID and sorting. The attachment
            // picker gets these entries, and onNewIntent replaces them with new ones that carry
            // only an ID.
            if (productDetail.getORDProductAttachMapReps().size() > 0) {
                for (ORDProductAttachMapRep set : productDetail.getORDProductAttachMapReps()) {
                    ORDProductAttachMapReq addset = new ORDProductAttachMapReq();
                    addset.setORDAttachItemGroupID(set.getORDAttachItemGroupID());
                    addset.setSorting(set.getSorting());
                    productRequest.getORDProductAttachMapReqs().add(addset);
                }
            }

            // Starts the group list from the product's linked groups; the send button rebuilds it
            // from the picker's current selection.
            if (productDetail.getoRDProductGroupReps().size() > 0) {
                for (ORDProductGroupRep set : productDetail.getoRDProductGroupReps()) {
                    ORDProductGroupReq addset = new ORDProductGroupReq();
                    addset.setORD_ProductGroup_ID(set.getORDProductGroupID());
                    productRequest.getoRDProductGroupReqs().add(addset);
                }
            }
        }
    }

    /**
     * Redraws the whole form from productRequest, supplyTimes and productDetail. It runs after the
     * detail loads and after every toggle, picker result, crop or delete. Each call adds another
     * text watcher to the same fields, and all of them write the same text into the request.
     */
    private void refreshView() {
        // With an image set, the delete icon shows and the image loads from the URL or the local
        // path; with no image, the placeholder shows and the delete icon is removed from the
        // layout.
        if (!TextUtils.isEmpty(productRequest.getBase64EncodeStr())) {
            setProductPageImageDel.setVisibility(View.VISIBLE);
            if (productRequest.getBase64EncodeStr().startsWith("http:") || productRequest.getBase64EncodeStr().startsWith("https:"))
                ImageLoader.loadImage(getContext(), productRequest.getBase64EncodeStr(), setProductPageImage, R.drawable.ic_photo_s_selector);
            else
                UriImageLoader.loadInto(getContext(), productRequest.getBase64EncodeStr(), productRequest.getBase64EncodeStr(), setProductPageImage);
        } else {
            setProductPageImage.setImageResource(R.drawable.ic_photo_s_selector);
            setProductPageImageDel.setVisibility(View.GONE);
        }

        setProductPageName.getTitleTextview().setText(getString(R.string.add_product_name_title));
        setProductPageName.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageName.getValueEditText().setHint(getString(R.string.add_product_name_hint));
        setProductPageName.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

        // Text is set only when the value is non-empty, so an empty name leaves the field blank
        // with its hint visible.
        if (!TextUtils.isEmpty(productRequest.getProductName())) {
            setProductPageName.getValueEditText().setText(productRequest.getProductName());
        }
        // Each keystroke writes the name into the request, so a redraw shows what was typed, not
        // the original value.
        setProductPageName.getValueEditText().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (productRequest != null)
                    productRequest.setProductName(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        setProductPagePrice.getTitleTextview().setText(getString(R.string.add_product_cash_title));
        setProductPagePrice.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPagePrice.getValueEditText().setHint(getString(R.string.add_product_cash_hint));
        setProductPagePrice.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // Number input accepts digits only, so prices are entered as whole numbers.
        setProductPagePrice.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!TextUtils.isEmpty(productRequest.getCash())) {
            setProductPagePrice.getValueEditText().setText(productRequest.getCash());
        }
        setProductPagePrice.getValueEditText().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (productRequest != null)
                    productRequest.setCash(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        setProductPageSalePrice.getTitleTextview().setText(getString(R.string.add_product_salecash_title));
        setProductPageSalePrice.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageSalePrice.getValueEditText().setHint(getString(R.string.add_product_salecash_hint));
        setProductPageSalePrice.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageSalePrice.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!TextUtils.isEmpty(productRequest.getSaleCash())) {
            setProductPageSalePrice.getValueEditText().setText(productRequest.getSaleCash());
        }
        setProductPageSalePrice.getValueEditText().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (productRequest != null)
                    productRequest.setSaleCash(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        setProductPageCount.getTitleTextview().setText(getString(R.string.add_product_supplyqty_title));
        setProductPageCount.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageCount.getValueEditText().setHint(getString(R.string.add_product_supplyqty_hint));
        setProductPageCount.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageCount.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows the first setting's supply QTY, or "0" when there is no setting or its QTY is
        // empty. On the first draw this runs before any watcher is attached, so the request is
        // untouched. On later draws, watchers from earlier calls see this text and write it back,
        // creating a setting if the list is empty.
        setProductPageCount.getValueEditText().setText((productRequest.getORDProductSupplySettingReqs().size() > 0 && !TextUtils.isEmpty(productRequest.getORDProductSupplySettingReqs().get(0).getSupplyQTY())) ? productRequest.getORDProductSupplySettingReqs().get(0).getSupplyQTY() : "0");
        // Writes the count into the first supply setting, or creates that setting with just the
        // product id and count when none exists yet.
        setProductPageCount.getValueEditText().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (productRequest.getORDProductSupplySettingReqs().size() > 0) {
                    productRequest.getORDProductSupplySettingReqs().get(0).setSupplyQTY(s.toString());
                } else {
                    ORDProductSupplySettingReq set = new ORDProductSupplySettingReq();
                    set.setORDProductID(StringUtils.nullToEmpty(productRequest.getORDProductID()));
                    set.setSupplyQTY(s.toString());
                    productRequest.getORDProductSupplySettingReqs().add(set);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        setProductPageUplimitQTY.getTitleTextview().setText(getString(R.string.add_product_uplimitqty_title));
        setProductPageUplimitQTY.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageUplimitQTY.getValueEditText().setHint(getString(R.string.add_product_uplimitqty_hint));
        setProductPageUplimitQTY.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageUplimitQTY.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Unlike the count field, the limit field is left as it is when there is no value, so it
        // keeps its hint or its earlier text.
        if (productRequest.getORDProductSupplySettingReqs().size() > 0 && !TextUtils.isEmpty(productRequest.getORDProductSupplySettingReqs().get(0).getUplimitQTY())) {
            setProductPageUplimitQTY.getValueEditText().setText(productRequest.getORDProductSupplySettingReqs().get(0).getUplimitQTY());
        }
        // Follows the same create-or-update rule as the count watcher, for the upper limit.
        setProductPageUplimitQTY.getValueEditText().addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (productRequest.getORDProductSupplySettingReqs().size() > 0) {
                    productRequest.getORDProductSupplySettingReqs().get(0).setUplimitQTY(s.toString());
                } else {
                    ORDProductSupplySettingReq set = new ORDProductSupplySettingReq();
                    set.setORDProductID(StringUtils.nullToEmpty(productRequest.getORDProductID()));
                    set.setUplimitQTY(s.toString());
                    productRequest.getORDProductSupplySettingReqs().add(set);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        setProductPageSelectProductGroup.getTitleTextview().setText(getString(R.string.ord_product_group));
        setProductPageSelectProductGroup.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageSelectProductGroup.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // Group text joins the names of the selected groups with commas; for example, A and C
        // selected gives "A,C". The same variable is reused later for the week text.
        String selectTakeOutDate = "";
        // refreshView may run before a detail response has been parsed, so the group list here and
        // the channel checks below skip productDetail while it is missing. onCreate only requests
        // the detail, and the first full draw happens in detailCallback.
        if (productDetail != null && productDetail.getGetORDProductGroupListReps() != null)
        for (GetORDProductGroupListRep set : productDetail.getGetORDProductGroupListReps()) {
            if (set.isSelect()) {
                if (TextUtils.isEmpty(selectTakeOutDate))
                    selectTakeOutDate = set.getGroupName();
                else
                    selectTakeOutDate += "," + set.getGroupName();
            }
        }
        setProductPageSelectProductGroup.getValueTextview().setText(selectTakeOutDate);
        setProductPageSelectProductGroup.getValueTextview().setSingleLine(false);

        // Each channel row is shown only when the matching "Manage" flag in the detail is "1". The
        // switch state comes from the request flag, so a hidden channel is still sent with its
        // current value.
        if (productDetail != null && "1".equals(productDetail.getIsOpenTakeoutManage())) {
            setProductPageIsOpenTakeout.setVisibility(View.VISIBLE);
        } else {
            setProductPageIsOpenTakeout.setVisibility(View.GONE);
        }

        setProductPageIsOpenTakeout.getTitleTextview().setText(getString(R.string.add_product_Takeout_title));
        setProductPageIsOpenTakeout.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // Only "1" counts as on. Null, "0" or any other value draws the off switch, and a tap
        // turns it into "1".
        if ("1".equals(productRequest.getIsOpenTakeout())) {
            setProductPageIsOpenTakeout.getImage().setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            setProductPageIsOpenTakeout.getImage().setImageResource(R.drawable.ic_switch_off_selector);
        }
        // Flips the flag between "1" and "0" and redraws so the switch image follows the new
        // value.
        setProductPageIsOpenTakeout.getImage().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ("1".equals(productRequest.getIsOpenTakeout())) {
                    productRequest.setIsOpenTakeout("0");
                } else {
                    productRequest.setIsOpenTakeout("1");
                }

                refreshView();
            }
        });

        if (productDetail != null && "1".equals(productDetail.getIsOpenDeliveryManage())) {
            setProductPageIsOpenDelivery.setVisibility(View.VISIBLE);
        } else {
            setProductPageIsOpenDelivery.setVisibility(View.GONE);
        }

        setProductPageIsOpenDelivery.getTitleTextview().setText(getString(R.string.add_product_Delivery_title));
        setProductPageIsOpenDelivery.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        if ("1".equals(productRequest.getIsOpenDelivery())) {
            setProductPageIsOpenDelivery.getImage().setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            setProductPageIsOpenDelivery.getImage().setImageResource(R.drawable.ic_switch_off_selector);
        }
        setProductPageIsOpenDelivery.getImage().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ("1".equals(productRequest.getIsOpenDelivery())) {
                    productRequest.setIsOpenDelivery("0");
                } else {
                    productRequest.setIsOpenDelivery("1");
                }

                refreshView();
            }
        });

        if (productDetail != null && "1".equals(productDetail.getIsOpenDiningManage())) {
            setProductPageIsOpenDining.setVisibility(View.VISIBLE);
        } else {
            setProductPageIsOpenDining.setVisibility(View.GONE);
        }

        setProductPageIsOpenDining.getTitleTextview().setText(getString(R.string.add_product_Dining_title));
        setProductPageIsOpenDining.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        if ("1".equals(productRequest.getIsOpenDining())) {
            setProductPageIsOpenDining.getImage().setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            setProductPageIsOpenDining.getImage().setImageResource(R.drawable.ic_switch_off_selector);
        }
        setProductPageIsOpenDining.getImage().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ("1".equals(productRequest.getIsOpenDining())) {
                    productRequest.setIsOpenDining("0");
                } else {
                    productRequest.setIsOpenDining("1");
                }

                refreshView();
            }
        });

        if (productDetail != null && "1".equals(productDetail.getIsOpenReserveDiningManage())) {
            setProductPageIsOpenReserveDining.setVisibility(View.VISIBLE);
        } else {
            setProductPageIsOpenReserveDining.setVisibility(View.GONE);
        }

        setProductPageIsOpenReserveDining.getTitleTextview().setText(getString(R.string.add_product_ReserveDining_title));
        setProductPageIsOpenReserveDining.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        if ("1".equals(productRequest.getIsOpenReserveDining())) {
            setProductPageIsOpenReserveDining.getImage().setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            setProductPageIsOpenReserveDining.getImage().setImageResource(R.drawable.ic_switch_off_selector);
        }
        setProductPageIsOpenReserveDining.getImage().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ("1".equals(productRequest.getIsOpenReserveDining())) {
                    productRequest.setIsOpenReserveDining("0");
                } else {
                    productRequest.setIsOpenReserveDining("1");
                }

                refreshView();
            }
        });

        // Opens the week picker with the first setting's SupplyDay; onNewIntent reads a "Week"
        // extra and stores it as that SupplyDay.
        setProductPageWeek.getTitleTextview().setText(getString(R.string.add_product_supplyweek_title));
        setProductPageWeek.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageWeek.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageWeek.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mainIntent = new Intent(getContext(), SelectWeekActivity.class);
                if (productRequest.getORDProductSupplySettingReqs().size() > 0)
                    mainIntent.putExtra("Week", productRequest.getORDProductSupplySettingReqs().get(0).getSupplyDay());
                startActivity(mainIntent);
            }
        });
        // SupplyDay is a comma list of "1" to "7". Each token adds its week string resource with
        // no separator, and unknown tokens add nothing; for example, "1,3" shows week1s followed
        // by week3s. An empty value clears the text, and with no supply setting the text is left
        // unchanged.
        if (productRequest.getORDProductSupplySettingReqs().size() > 0) {
            String OrgDay = productRequest.getORDProductSupplySettingReqs().get(0).getSupplyDay();
            if (!TextUtils.isEmpty(OrgDay)) {
                selectTakeOutDate = "";
                String[] sTimes = OrgDay.split(",");
                for (int i = 0; i < sTimes.length; i++) {
                    if ("1".equals(sTimes[i])) {
                        selectTakeOutDate += getString(R.string.week1s);
                    } else if ("2".equals(sTimes[i])) {
                        selectTakeOutDate += getString(R.string.week2s);
                    } else if ("3".equals(sTimes[i])) {
                        selectTakeOutDate += getString(R.string.week3s);
                    } else if ("4".equals(sTimes[i])) {
                        selectTakeOutDate += getString(R.string.week4s);
                    } else if ("5".equals(sTimes[i])) {
                        selectTakeOutDate += getString(R.string.week5s);
                    } else if ("6".equals(sTimes[i])) {
                        selectTakeOutDate += getString(R.string.week6s);
                    } else if ("7".equals(sTimes[i])) {
                        selectTakeOutDate += getString(R.string.week7s);
                    }
                }
                setProductPageWeek.getValueTextview().setText(selectTakeOutDate);
            } else
                setProductPageWeek.getValueTextview().setText(StringUtils.nullToEmpty(OrgDay));
        }

        setProductPageTime.getGroupTextview().setText(getString(R.string.add_product_supplytime_title));
        setProductPageTime.getGroupTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageTime.getGroupTextview().setTypeface(null, Typeface.NORMAL);
        // The add button disappears once two windows exist. Its index equals the current count,
        // and onNewIntent appends a window when the returned index equals the count.
        setProductPageTime.getAddTextview().setVisibility(supplyTimes.size() == 2 ? View.INVISIBLE : View.VISIBLE);
        setProductPageTime.getAddTextview().setText(getString(R.string.sys_add));
        setProductPageTime.getAddTextview().setBackgroundResource(R.drawable.bg_cffffff_corner_shape);
        setProductPageTime.getAddTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        setProductPageTime.getAddTextview().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int addindex = supplyTimes.size();
                Intent intent = new Intent(getContext(), SelectTimeActivity.class);
                intent.putExtra("index", addindex);
                startActivity(intent);
            }
        });

        // Sets the count field again from the first setting's QTY, this time without the "0"
        // default. When a setting exists, this overrides the earlier text, so an empty QTY shows
        // an empty field.
        if (productRequest.getORDProductSupplySettingReqs().size() > 0)
            setProductPageCount.getValueEditText().setText(productRequest.getORDProductSupplySettingReqs().get(0).getSupplyQTY());

        setProductPageTime1.getTitleTextview().setText(getString(R.string.ord_product_time1));
        setProductPageTime2.getTitleTextview().setText(getString(R.string.ord_product_time2));
        setProductPageTime1.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageTime2.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageTime1.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setProductPageTime2.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

        // Both rows are hidden first, then shown according to the number of windows. Each shows
        // its start and end hour and minute, padded through StringUtils.padTwoDigits and joined as
        // "start ~ end".
        setProductPageTime1.setVisibility(View.GONE);
        setProductPageTime2.setVisibility(View.GONE);
        if (supplyTimes.size() == 2) {
            ProductSupplyTimeObject item = supplyTimes.get(0);
            setProductPageTime1.getValueTextview().setText(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()) + " ~ " + StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
            ProductSupplyTimeObject secondSlot = supplyTimes.get(1);
            setProductPageTime2.getValueTextview().setText(StringUtils.padTwoDigits(secondSlot.getSHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getSMin()) + " ~ " + StringUtils.padTwoDigits(secondSlot.getEHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getEMin()));
            setProductPageTime1.setVisibility(View.VISIBLE);
            setProductPageTime2.setVisibility(View.VISIBLE);
        } else if (supplyTimes.size() == 1) {
            ProductSupplyTimeObject item = supplyTimes.get(0);
            setProductPageTime1.getValueTextview().setText(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()) + " ~ " + StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
            setProductPageTime1.setVisibility(View.VISIBLE);
        }
        // Each redraw closes any row whose swipe menu was left open, including after its cancel
        // button removed a window.
        setProductPageTime1.getSwipeMenuLayout().quickClose();
        setProductPageTime2.getSwipeMenuLayout().quickClose();

        // Tapping a row sends its index and current times to the time picker, and onNewIntent
        // overwrites the window at that index with the result.
        setProductPageTime1.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ProductSupplyTimeObject item = supplyTimes.get(0);
                Intent intent = new Intent(getContext(), SelectTimeActivity.class);
                intent.putExtra("index", 0);
                intent.putExtra("SHour", item.getSHour());
                intent.putExtra("SMin", item.getSMin());
                intent.putExtra("EHour", item.getEHour());
                intent.putExtra("EMin", item.getEMin());
                startActivity(intent);
            }
        });
        setProductPageTime2.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ProductSupplyTimeObject item = supplyTimes.get(1);
                Intent intent = new Intent(getContext(), SelectTimeActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("SHour", item.getSHour());
                intent.putExtra("SMin", item.getSMin());
                intent.putExtra("EHour", item.getEHour());
                intent.putExtra("EMin", item.getEMin());
                startActivity(intent);
            }
        });

        // Removing window 0 while two exist moves the second window to index 0, so it is shown and
        // sent as the first window.
        setProductPageTime1.getCancelTextview().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                supplyTimes.remove(0);
                refreshView();
            }
        });
        setProductPageTime2.getCancelTextview().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                supplyTimes.remove(1);
                refreshView();
            }
        });

        if (!TextUtils.isEmpty(productRequest.getProductContant())) {
            setProductPageContant.setText(productRequest.getProductContant());
        }

        setProductPageContant.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The masked action lets a scroll event hand touch interception back to the
                // parent, while every other event keeps it with the text box.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
                return false;
            }
        });
        setProductPageContant.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // Each change to the description is written straight into the request.
        setProductPageContant.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (productRequest != null)
                    productRequest.setProductContant(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Handles the send button, the image, the image delete icon, the group picker and the
     * attachment button, all bound through one ButterKnife click method.
     */
    @OnClick({R.id.set_ordproductgroup_page_sent_btn, R.id.set_product_page_image, R.id.set_product_page_selectProductGroup, R.id.set_product_page_image_del,R.id.set_product_page_settable_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_ordproductgroup_page_sent_btn:
                // Reads every text field again at send time instead of relying only on the
                // watchers, so the request holds exactly what is on screen.
                productRequest.setProductName(setProductPageName.getValueEditText().getText().toString());
                productRequest.setCash(setProductPagePrice.getValueEditText().getText().toString());
                productRequest.setSaleCash(setProductPageSalePrice.getValueEditText().getText().toString());
                productRequest.setProductContant(setProductPageContant.getText().toString());
                productRequest.setoRDProductStoreMapID(productStoreMapId);

                // When a count is entered, the first supply setting gets that count and the
                // current windows, and is created if missing. The block after this then always
                // sets the upper limit and writes the same windows again. For example, count "5"
                // with one window and no setting creates the setting here, and the next block
                // finds it and adds the limit.
                if (!TextUtils.isEmpty(setProductPageCount.getValueEditText().getText().toString())) {
                    if (productRequest.getORDProductSupplySettingReqs().size() > 0) {
                        productRequest.getORDProductSupplySettingReqs().get(0).setSupplyQTY(setProductPageCount.getValueEditText().getText().toString());
                        // Two windows fill the first and second time pairs, one window fills the
                        // first and empties the second, and none empties all four.
                        if (supplyTimes.size() == 2) {
                            ProductSupplyTimeObject item = supplyTimes.get(0);
                            productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                            productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                            ProductSupplyTimeObject secondSlot = supplyTimes.get(1);
                            productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyStartTime(StringUtils.padTwoDigits(secondSlot.getSHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getSMin()));
                            productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyEndTime(StringUtils.padTwoDigits(secondSlot.getEHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getEMin()));
                        } else if (supplyTimes.size() == 1) {
                            ProductSupplyTimeObject item = supplyTimes.get(0);
                            productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                            productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                            productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyStartTime("");
                            productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyEndTime("");
                        } else {
                            productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyStartTime("");
                            productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyEndTime("");
                            productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyStartTime("");
                            productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyEndTime("");
                        }
                    } else {
                        ORDProductSupplySettingReq set = new ORDProductSupplySettingReq();
                        set.setORDProductID(StringUtils.nullToEmpty(productRequest.getORDProductID()));
                        set.setSupplyQTY(setProductPageCount.getValueEditText().getText().toString());
                        if (supplyTimes.size() == 2) {
                            ProductSupplyTimeObject item = supplyTimes.get(0);
                            set.setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                            set.setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                            ProductSupplyTimeObject secondSlot = supplyTimes.get(1);
                            set.setSecondSupplyStartTime(StringUtils.padTwoDigits(secondSlot.getSHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getSMin()));
                            set.setSecondSupplyEndTime(StringUtils.padTwoDigits(secondSlot.getEHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getEMin()));
                        } else if (supplyTimes.size() == 1) {
                            ProductSupplyTimeObject item = supplyTimes.get(0);
                            set.setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                            set.setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                            set.setSecondSupplyStartTime("");
                            set.setSecondSupplyEndTime("");
                        } else {
                            set.setFirstSupplyStartTime("");
                            set.setFirstSupplyEndTime("");
                            set.setSecondSupplyStartTime("");
                            set.setSecondSupplyEndTime("");
                        }

                        productRequest.getORDProductSupplySettingReqs().add(set);
                    }
                }

                // Runs whether or not a count was entered. With no setting yet, it creates one
                // holding only the upper limit and the windows, so the limit and times are still
                // sent when the count is empty.
                if (productRequest.getORDProductSupplySettingReqs().size() > 0) {
                    productRequest.getORDProductSupplySettingReqs().get(0).setUplimitQTY(setProductPageUplimitQTY.getValueEditText().getText().toString());
                    if (supplyTimes.size() == 2) {
                        ProductSupplyTimeObject item = supplyTimes.get(0);
                        productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                        productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                        ProductSupplyTimeObject secondSlot = supplyTimes.get(1);
                        productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyStartTime(StringUtils.padTwoDigits(secondSlot.getSHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getSMin()));
                        productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyEndTime(StringUtils.padTwoDigits(secondSlot.getEHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getEMin()));
                    } else if (supplyTimes.size() == 1) {
                        ProductSupplyTimeObject item = supplyTimes.get(0);
                        productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                        productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                        productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyStartTime("");
                        productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyEndTime("");
                    } else {
                        productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyStartTime("");
                        productRequest.getORDProductSupplySettingReqs().get(0).setFirstSupplyEndTime("");
                        productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyStartTime("");
                        productRequest.getORDProductSupplySettingReqs().get(0).setSecondSupplyEndTime("");
                    }
                } else {
                    ORDProductSupplySettingReq set = new ORDProductSupplySettingReq();
                    set.setORDProductID(StringUtils.nullToEmpty(productRequest.getORDProductID()));
                    set.setUplimitQTY(setProductPageUplimitQTY.getValueEditText().getText().toString());
                    if (supplyTimes.size() == 2) {
                        ProductSupplyTimeObject item = supplyTimes.get(0);
                        set.setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                        set.setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                        ProductSupplyTimeObject secondSlot = supplyTimes.get(1);
                        set.setSecondSupplyStartTime(StringUtils.padTwoDigits(secondSlot.getSHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getSMin()));
                        set.setSecondSupplyEndTime(StringUtils.padTwoDigits(secondSlot.getEHour()) + ":" + StringUtils.padTwoDigits(secondSlot.getEMin()));
                    } else if (supplyTimes.size() == 1) {
                        ProductSupplyTimeObject item = supplyTimes.get(0);
                        set.setFirstSupplyStartTime(StringUtils.padTwoDigits(item.getSHour()) + ":" + StringUtils.padTwoDigits(item.getSMin()));
                        set.setFirstSupplyEndTime(StringUtils.padTwoDigits(item.getEHour()) + ":" + StringUtils.padTwoDigits(item.getEMin()));
                        set.setSecondSupplyStartTime("");
                        set.setSecondSupplyEndTime("");
                    } else {
                        set.setFirstSupplyStartTime("");
                        set.setFirstSupplyEndTime("");
                        set.setSecondSupplyStartTime("");
                        set.setSecondSupplyEndTime("");
                    }

                    productRequest.getORDProductSupplySettingReqs().add(set);
                }

                // The group list is rebuilt from the groups ticked in the detail's list. If
                // nothing is ticked, a toast asks for a group and the save does not happen.
                productRequest.getoRDProductGroupReqs().clear();
                if (productDetail != null && productDetail.getGetORDProductGroupListReps() != null)
                for (GetORDProductGroupListRep item : productDetail.getGetORDProductGroupListReps()) {
                    if (item.isSelect()) {
                        ORDProductGroupReq set = new ORDProductGroupReq();
                        set.setORD_ProductGroup_ID(item.getORDProductGroupID());
                        productRequest.getoRDProductGroupReqs().add(set);
                    }
                }

                if (productRequest.getoRDProductGroupReqs().size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.ord_product_group_select));
                    return;
                }

                // A sale price is required before sending; the regular price is not checked here.
                if (TextUtils.isEmpty(productRequest.getSaleCash())) {
                    ToastUtils.show(getContext(), getString(R.string.add_product_salecash_hint));
                    return;
                }
                requestSave();
                break;
            case R.id.set_product_page_image:
                // Opens the picker dialog. onDialogAction handles its "camera" and "pic" choices.
                DialogUtils.showImagePicker(getContext(), false);
                break;
            case R.id.set_product_page_image_del:
                // Clearing the image and setting Action "2" marks it for removal. The redraw then
                // shows the placeholder and hides the delete icon.
                productRequest.setBase64EncodeStr("");
                productRequest.setAction("2");

                refreshView();
                break;
            case R.id.set_product_page_selectProductGroup:
                // Before showing the dialog, each group's selection is reset to its confirmed
                // default, so changes from a cancelled earlier opening are dropped. With no detail
                // loaded yet, the tap does nothing.
                if (productDetail != null && productDetail.getGetORDProductGroupListReps() != null) {
                    ArrayList<CommonObject> showmenu = new ArrayList<>();
                    for (GetORDProductGroupListRep set : productDetail.getGetORDProductGroupListReps()) {
                        set.setSelect(set.isDefaultSelect());
                    }

                    // The menu holds the same group objects as the detail's list, so ticks made in
                    // the dialog act on those entries.
                    showmenu.addAll(productDetail.getGetORDProductGroupListReps());
                    if (showmenu.size() == 0) {
                        ToastUtils.show(getContext(), getString(R.string.sys_no_seldate));
                        return;
                    }

                    // 弹出自定义dialog
                    DialogUtils.showMultiSelectDialog(getContext(), showmenu);
                }
                break;
            case R.id.set_product_page_settable_btn:
                // Opens the attachment picker with a copy of the current attachment links. The
                // picked IDs return to onNewIntent in the "ORD_AttachItemGroup_IDs" extra.
                Intent intent = new Intent(getContext(), SelectAttachActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);
                ArrayList<ORDProductAttachMapReq> initlist = new ArrayList<>();
                initlist.addAll(productRequest.getORDProductAttachMapReqs());
                intent.putParcelableArrayListExtra("ORDProductAttachMapReqs", initlist);
                startActivity(intent);
                break;
        }
    }

    /**
     * Handles the image picker choices and single-group picks after the base class has seen the
     * same object.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof String) {
            if ("camera".equals(object)) {
                // From API 23 on, the camera permission must already be granted; otherwise a toast
                // explains and nothing starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(getContext(), getString(R.string.no_CAMERA_permission, getString(R.string.app_name)));
                        return;
                    }
                }

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Photos are written to a "GalleVia" folder under external storage, or under the
                // public Documents folder from API 30 on. The file name uses the current time in
                // milliseconds.
                String rootPath = Environment.getExternalStorageDirectory().toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
                final File mediaStorageDir = new File(rootPath + "/GalleVia");
                mediaStorageDir.mkdirs();
                String picturepath = "image_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                File imageFile = new File(mediaStorageDir, picturepath);

                if (imageFile.exists()) {
                    imageFile.delete();
                }

                // The path is saved before capture so that handlePendingImage can crop it once the
                // camera returns.
                imagePath = imageFile.getPath();
                Uri contentUri = null;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    contentUri = Uri.fromFile(imageFile);
                } else {
                    contentUri = FileProvider.getUriForFile(getContext(), "com.gallevia.fileProvider", imageFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

                // Request code 0 matches the cancel branch in onActivityResult, which drops
                // imagePath so no crop starts.
                startActivityForResult(intent, 0);
            } else if ("pic".equals(object)) {
                // Sets the shared ChatState counter before opening the gallery screen.
                // handlePendingImage later reads isPhotoPending and sessionList from the same
                // ChatState to collect the pick.
                ChatState.sessionCounter = 1;

                Intent intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                startActivity(intent);
            }
        } else if (object instanceof GetORDProductGroupListRep) {
            GetORDProductGroupListRep item = (GetORDProductGroupListRep) object;
            setProductPageSelectProductGroup.getValueTextview().setText(item.getGroupName());
            productRequest.setORDProductGroupID(item.getORDProductGroupID());
        }
    }

    /**
     * Takes a gallery pick waiting in ChatState, if there is one: it uses the first path, clears
     * the list and runs a media scan. Then, if imagePath is set, it starts a square crop of at
     * most 300 by 300 into a new file. onActivityResult later stores that file as the request
     * image.
     */
    public void handlePendingImage() {
        // The flag is cleared before reading, so the same gallery pick is handled only once.
        if (ChatState.isPhotoPending) {
            ChatState.isPhotoPending = false;

            imagePath = ChatState.sessionList.get(0).getImagePath();

            ChatState.sessionList.clear();
            scanMediaFile(imagePath);
        }

        // The destination is a new time-named file in the same folder the camera uses, so the
        // original photo is left in place.
        if (!TextUtils.isEmpty(imagePath)) {
            String rootPath = Environment.getExternalStorageDirectory().toString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            File mediaStorageDir = new File(rootPath + "/GalleVia");
            mediaStorageDir.mkdirs();
            String picturepath = "image_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
            File file = new File(mediaStorageDir, picturepath);

            if (file.exists()) {
                file.delete();
            }

            UCrop.Options options = new UCrop.Options();
            options.setAllowedGestures(1, 2, 3);
            options.setHideBottomControls(true);
            options.setToolbarTitle("");
            options.setToolbarColor(ColorUtils.getColor(getContext(), R.color.c000000));
            options.setStatusBarColor(ColorUtils.getColor(getContext(), R.color.c000000));
            options.setFreeStyleCropEnabled(false);
            Uri destinationUri = Uri.fromFile(file);
            File sourceFile = new File(imagePath);
            Uri sourceUri = Uri.fromFile(sourceFile);
            UCrop ucrop = UCrop.of(sourceUri, destinationUri);
            // A fixed 1:1 ratio with free-style cropping off keeps the result square.
            ucrop = ucrop.withAspectRatio(1.0F, 1.0F);
            ucrop = ucrop.withMaxResultSize(300, 300);
            ucrop = ucrop.withOptions(options);
            ucrop.start(this);

            // Cleared right after the crop starts, because onResume calls this method again and
            // would otherwise open a second crop of the same photo.
            imagePath = "";
        }
    }

    /**
     * Only the ids and the source page are saved. After recreation, onCreate fetches the detail
     * again, so form edits and unsent windows are not kept.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);

        outState.putString("ORD_ProductGroup_ID", productGroupId);
        outState.putString("ORD_Product_ID", productId);
        outState.putString("ORD_ProductStoreMap_ID", productStoreMapId);

        outState.putString("Page", pageSource);
        super.onSaveInstanceState(outState);
    }

    /**
     * Gallery picks come back through ChatState rather than through an activity result, so
     * resuming is where they are picked up and sent to the crop.
     */
    @Override
    protected void onResume() {
        super.onResume();

        handlePendingImage();
    }

    /**
     * The picker screens report back here. The attachment, week and time extras are each checked
     * on their own, so one intent may update more than one of them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces all attachment links with new ones built from the returned IDs. This branch
        // does not redraw the form.
        if (intent.getStringArrayListExtra("ORD_AttachItemGroup_IDs") != null) {
            ArrayList<String> s = intent.getStringArrayListExtra("ORD_AttachItemGroup_IDs");
            productRequest.getORDProductAttachMapReqs().clear();
            for (String setS : s) {
                productRequest.getORDProductAttachMapReqs().add(new ORDProductAttachMapReq(setS));
            }
        }

        // Stores the chosen days in the first supply setting, creating the setting with only the
        // product id and days if none exists, then redraws so the week row shows them.
        if (intent.getStringExtra("Week") != null) {
            supplyWeek = intent.getStringExtra("Week");
            if (productRequest.getORDProductSupplySettingReqs().size() > 0) {
                productRequest.getORDProductSupplySettingReqs().get(0).setSupplyDay(supplyWeek);
            } else {
                ORDProductSupplySettingReq set = new ORDProductSupplySettingReq();
                set.setORDProductID(StringUtils.nullToEmpty(productRequest.getORDProductID()));
                set.setSupplyDay(supplyWeek);
                productRequest.getORDProductSupplySettingReqs().add(set);
            }
            refreshView();
        }

        // An index of -1 means the intent carries no time result. Time extras that are missing
        // also read as -1.
        if (intent.getIntExtra("index", -1) != -1) {
            int index = intent.getIntExtra("index", -1);
            int startHour = intent.getIntExtra("SHour", -1);
            int startMin = intent.getIntExtra("SMin", -1);
            int endHour = intent.getIntExtra("EHour", -1);
            int endMin = intent.getIntExtra("EMin", -1);

            // An index equal to the current count adds a new window, and a smaller index
            // overwrites that window. For example, with one window, index 1 appends the second and
            // index 0 replaces the first.
            if (supplyTimes.size() == index) {
                ProductSupplyTimeObject item = new ProductSupplyTimeObject();
                item.setSHour(startHour);
                item.setSMin(startMin);
                item.setEHour(endHour);
                item.setEMin(endMin);
                supplyTimes.add(item);
            } else {
                ProductSupplyTimeObject item = supplyTimes.get(index);
                item.setSHour(startHour);
                item.setSMin(startMin);
                item.setEHour(endHour);
                item.setEMin(endMin);
            }

            refreshView();
        }
    }

    /**
     * Makes each item's current tick its new default, so the next opening of the picker starts
     * from this confirmed choice. Each ticked group is then found by ID in the detail's list and
     * marked selected there, and refreshView redraws the group text.
     */
    @Override
    public void onItemsConfirmed(ArrayList<CommonObject> selectedItems) {
        for (CommonObject set : selectedItems) {
            set.setDefaultSelect(set.isSelect());
            if (set.isSelect() && set instanceof GetORDProductGroupListRep) {
                GetORDProductGroupListRep item = (GetORDProductGroupListRep) set;
                for (GetORDProductGroupListRep setSet : productDetail.getGetORDProductGroupListReps()) {
                    if (setSet.getORDProductGroupID().equals(item.getORDProductGroupID()))
                        setSet.setSelect(item.isSelect());
                }
            }
        }
        refreshView();
    }
}
