/*
 * Edits one e-commerce product: it loads the product's detail, copies it into a request object and
 * two image lists, shows them in the form, and sends the request back when the user presses send.
 * onCreate reads the store, company, group, product and store-map ids and calls requestDetail. The
 * detail callback fills req through fillRequestFromDetail and then runs bindViews, whose text
 * watchers keep req in step with the edit fields. Other screens hand their choices back as extras
 * that onNewIntent merges into req, gallery picks arrive through the shared ChatState fields read
 * in onResume, and camera shots are checked in onActivityResult. bindViews reads detailModel, so
 * it must run only after the detail has loaded. After each refresh, both image lists end with an
 * empty-path add tile while they hold fewer than maxImages items, and isInfoImage records which
 * list the current pick goes to.
 */
package com.gallevia.main.ordec;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ordec.GetORDECProductDetailModel;
import com.gallevia.apiModel.ordec.SetORDECProductModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.common.CommonSelectImageObject;
import com.gallevia.object.ordec.SupplyQTYTypeObject;
import com.gallevia.object.rep.ordec.ECProductDeliveryMapRep;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.object.rep.ordec.ORDECProductAttachMapRep;
import com.gallevia.object.req.ordec.ECProductDeliveryMapReq;
import com.gallevia.object.req.ordec.ImageReq;
import com.gallevia.object.req.ordec.ORDECProductAttachMapReq;
import com.gallevia.object.req.ordec.ORDECProductSupplySettingReq;
import com.gallevia.object.req.ordec.SetORDECProductReq;
import com.gallevia.photo.CommonImageDetailActivity;
import com.gallevia.photo.LoadPicNoChatActivity;
import com.gallevia.widget.ComEditTextBtn;
import com.gallevia.widget.ComMySelectBtn;
import com.gallevia.widget.ComMySelectSwipeBtn;
import com.gallevia.widget.CommonSelectImageGroup;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.ordec.api.OrderProductDetail;
import app.ordec.api.SetOrdecProductApi;

import app.file.FileUtils;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.state.ChatState;

import app.model.ChatSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.listener.ISelectImageListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * The handler, MSG_ERROR, showProgress, dismissProgress, checkApiStatus and the onApiSuccess,
 * onNetworkConnected and onDialogAction hooks used below are not declared here and come from
 * BaseActivity or its parents.
 */
public class SetECProductActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields during the ButterKnife.bind call in onCreate, so they
     * are null before that call and must not be touched earlier.
     */
    @BindView(R.id.set_ecproduct_page_name)
    ComEditTextBtn setEcproductPageName;
    @BindView(R.id.set_ecproduct_page_price)
    ComEditTextBtn setEcproductPagePrice;
    @BindView(R.id.set_ecproduct_page_saleprice)
    ComEditTextBtn setEcproductPageSaleprice;
    @BindView(R.id.set_ecproduct_page_count)
    ComEditTextBtn setEcproductPageCount;
    @BindView(R.id.set_ecproduct_page_UplimitQTY)
    ComEditTextBtn setEcproductPageUplimitQTY;
    @BindView(R.id.set_ecproduct_page_selectProductGroup)
    ComMySelectBtn setEcproductPageSelectProductGroup;
    @BindView(R.id.set_ecproduct_page_IsOpenEC)
    ComMySelectBtn setEcproductPageIsOpenEC;
    @BindView(R.id.set_ecproduct_page_selectSupplyQTYType)
    ComMySelectBtn setEcproductPageSelectSupplyQTYType;
    @BindView(R.id.set_ecproduct_page_time1)
    ComMySelectSwipeBtn setEcproductPageTime1;
    @BindView(R.id.set_ecproduct_page_selectDelivery)
    ComMySelectBtn setEcproductPageSelectDelivery;
    /**
     * Ids used for the API calls and passed on to the screens opened from here. Each starts as an
     * empty string and keeps it when the launching intent or saved bundle lacks the key, so none
     * is null after onCreate.
     */
    private String storeId = "";
    private String companyId = "";
    private String productGroupId = "";
    private String productId = "";
    private String storeMapId = "";
    @BindView(R.id.set_ecproduct_page_Contant)
    EditText setEcproductPageContant;
    @BindView(R.id.set_ecproduct_page_imagegroup)
    CommonSelectImageGroup setEcproductPageImagegroup;
    @BindView(R.id.set_ecproduct_page_infoimagegroup)
    CommonSelectImageGroup setEcproductPageInfoimagegroup;
    @BindView(R.id.set_ecproduct_page_settable_btn)
    TextView setEcproductPageSettableBtn;
    @BindView(R.id.set_ecproduct_page_sent_btn)
    Button setEcproductPageSentBtn;

    /**
     * The request sent on submit. It is filled from the detail, then changed by the text watchers,
     * the dialog results and onNewIntent. Code here reads and updates only the first entry of its
     * supply-setting list.
     */
    private SetORDECProductReq req = new SetORDECProductReq();
    /**
     * Parsed detail response. It stays null until the first successful parse, and both bindViews
     * and the group picker depend on it.
     */
    private GetORDECProductDetailModel detailModel = null;
    private String photoPath = "";
    private String pendingPath = "";
    /**
     * Cap on items per image list; the add tile is only appended while a list holds fewer entries
     * than this.
     */
    private final int maxImages = 12;
    /**
     * Main and info image lists shown by the two image groups. An entry with an empty path is the
     * add tile, and equality with new CommonSelectImageObject("") is how the tile is found and
     * removed.
     */
    private List<CommonSelectImageObject> imageList = new ArrayList<>();
    private List<CommonSelectImageObject> infoImageList = new ArrayList<>();
    /**
     * Set by whichever image group's add tile was tapped last, before the picker opens.
     * addImagePath, onNewIntent and onResume read it to decide which list receives the new item,
     * so it must be set before any pick comes back.
     */
    boolean isInfoImage = false;


    /**
     * Handles taps in the main image group: a tap on the add tile opens the picker for this list,
     * and a tap on a real item opens the full-screen viewer at that item.
     */
    private ISelectImageListener groupSelectListener = new ISelectImageListener() {
        @Override
        public void onImageClick(int index) {
            // Only the add tile has an empty path, so this branch means the user wants to add
            // media to the main list.
            if ("".equals(imageList.get(index).getImagePath())) {
                isInfoImage = false;
                DialogUtils.showImagePicker(getContext(), true);
            } else {
                // 小圖點選放大
                ArrayList<ImageRep> imageReps = new ArrayList<>();

                // Each entry is converted for the viewer. The type id stays "1" unless the entry
                // carries a YouTube path, in which case it becomes "3" and the video path and
                // video id are passed too.
                for (CommonSelectImageObject object : imageList) {
                    ImageRep imageRep = new ImageRep();
                    imageRep.setPath(object.getImagePath());
                    String SYSContentAppendixTypeID = "1";
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        imageRep.setYouTubePath(object.getYoutubePath());
                        imageRep.setVideoID(object.getVideoID());

                        SYSContentAppendixTypeID = "3";
                    }
                    imageRep.setSYSContentAppendixTypeID(SYSContentAppendixTypeID);
                    imageReps.add(imageRep);
                }
                // The add tile (empty path, always last) is left out; the earlier entries keep
                // their order, so the tapped index points at the same item.
                imageReps.remove(new ImageRep(""));
                Intent intent = new Intent(getContext(), CommonImageDetailActivity.class);
                intent.putExtra("index", index);
                intent.putParcelableArrayListExtra("images",
                        imageReps);
                startActivity(intent);
            }
        }

        @Override
        public void onImageRemove(int index) {
            // Only the item is removed here. refreshImageGroup then appends the add tile if the
            // list dropped below maxImages and has none, e.g. 12 items with no tile become 11
            // items plus a tile.
            imageList.remove(index);
            refreshImageGroup();
        }
    };

    /**
     * Same behaviour as groupSelectListener, but it works on infoImageList, and a tap on its tile
     * sets isInfoImage to true so the next pick goes to the info group.
     */
    private ISelectImageListener infoImageListener = new ISelectImageListener() {
        @Override
        public void onImageClick(int index) {
            if ("".equals(infoImageList.get(index).getImagePath())) {
                isInfoImage = true;
                DialogUtils.showImagePicker(getContext(), true);
            } else {
                // 小圖點選放大
                ArrayList<ImageRep> imageReps = new ArrayList<>();

                for (CommonSelectImageObject object : infoImageList) {
                    ImageRep imageRep = new ImageRep();
                    imageRep.setPath(object.getImagePath());
                    String SYSContentAppendixTypeID = "1";
                    if (!TextUtils.isEmpty(object.getYoutubePath())) {
                        imageRep.setYouTubePath(object.getYoutubePath());
                        imageRep.setVideoID(object.getVideoID());

                        SYSContentAppendixTypeID = "3";
                    }
                    imageRep.setSYSContentAppendixTypeID(SYSContentAppendixTypeID);
                    imageReps.add(imageRep);
                }
                imageReps.remove(new ImageRep(""));
                Intent intent = new Intent(getContext(), CommonImageDetailActivity.class);
                intent.putExtra("index", index);
                intent.putParcelableArrayListExtra("images",
                        imageReps);
                startActivity(intent);
            }
        }

        @Override
        public void onImageRemove(int index) {
            infoImageList.remove(index);
            refreshInfoImageGroup();
        }
    };

    public void cleanImageList() {
        int index = imageList.indexOf(new CommonSelectImageObject(""));
        if (index != -1) {
            imageList.remove(index);
        }

        // An Iterator is used so entries can be removed while the list is being walked, which a
        // for-each loop would reject with ConcurrentModificationException.
        Iterator<CommonSelectImageObject> imageIterator = imageList.iterator();
        while (imageIterator.hasNext()) {
            CommonSelectImageObject object = imageIterator.next();
            // Example: a camera entry whose capture was cancelled points at a file that was never
            // written, so it is removed here; a picked file that exists stays and is scanned.
            if (!object.getImagePath().contains("http://") && !object.getImagePath().contains("https://")) {
                if (!FileUtils.isFileExists(object.getImagePath())) {
                    imageIterator.remove();
                } else {
                    scanMediaFile(object.getImagePath());
                }
            }
        }

        refreshImageGroup();
        // The info list goes through the same three steps as the main list above: tile out,
        // missing local files dropped, then refresh.
        index = infoImageList.indexOf(new CommonSelectImageObject(""));
        if (index != -1) {
            infoImageList.remove(index);
        }

        Iterator<CommonSelectImageObject> infoIterator = infoImageList.iterator();
        while (infoIterator.hasNext()) {
            CommonSelectImageObject object = infoIterator.next();
            if (!object.getImagePath().contains("http://") && !object.getImagePath().contains("https://")) {
                if (!FileUtils.isFileExists(object.getImagePath())) {
                    infoIterator.remove();
                } else {
                    scanMediaFile(object.getImagePath());
                }
            }
        }
        refreshInfoImageGroup();
    }

    /**
     * Asks the system media scanner to index the file so it becomes visible to gallery apps; an
     * empty path is ignored.
     */
    private void scanMediaFile(String filePathName) {
        if (TextUtils.isEmpty(filePathName)) return;
        Uri data = Uri.fromFile(new File(filePathName));
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
    }

    /**
     * Appends a plain image path to the list chosen by isInfoImage. It leaves the add tile where
     * it is, so the new entry can sit after the tile until the list is cleaned.
     */
    private void addImagePath(String s) {
        if (isInfoImage) {
            infoImageList.add(new CommonSelectImageObject(s));
        } else {
            imageList.add(new CommonSelectImageObject(s));
        }
    }

    /**
     * The tile is appended only when the list has room and has no tile yet, so repeated calls
     * never add a second one; then the list is handed to the view. Example: 11 images and no tile
     * gain a tile (12 entries), while 12 images get none, so nothing more can be added.
     */
    private void refreshImageGroup() {
        if (imageList.size() < maxImages && imageList.indexOf(new CommonSelectImageObject("")) == -1) {
            imageList.add(new CommonSelectImageObject(""));
        }
        setEcproductPageImagegroup.setPaths(imageList);
    }


    /**
     * Same rule as refreshImageGroup, applied to the info list and its view.
     */
    private void refreshInfoImageGroup() {
        if (infoImageList.size() < maxImages && infoImageList.indexOf(new CommonSelectImageObject("")) == -1) {
            infoImageList.add(new CommonSelectImageObject(""));
        }
        setEcproductPageInfoimagegroup.setPaths(infoImageList);
    }

    /**
     * Returns the activity itself, which the dialogs, intents and API helpers below use as their
     * Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Re-issues the request for the endpoint it is given: SetORDECProduct submits the current req
     * again, and GetORDECProductDetail fetches the detail again.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case SetORDECProduct:
                submitProduct();
                break;
            case GetORDECProductDetail:
                requestDetail();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result, or any camera result, re-checks the image lists. That is what
        // drops a cancelled camera entry's missing file, or scans a captured one.
        if (resultCode == RESULT_OK || requestCode == 0) {
            cleanImageList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches on the type of the object after the base class has handled it: strings come from
     * the image picker, a GetORDECProductGroupListRep is a chosen product group, and a
     * SupplyQTYTypeObject is a chosen supply quantity type.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof String) {
            if ("camera".equals(object)) {
                // On Android 6.0 and later the camera permission is checked at run time; without
                // it a toast is shown and no capture starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(getContext(), getString(R.string.no_CAMERA_permission, getString(R.string.app_name)));
                        return;
                    }
                }
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //設定檔名
                String path = Environment.getExternalStorageDirectory().toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
                }
                File saveFolder = new File(path + "/GalleVia");
                saveFolder.mkdirs();
                // The current time in milliseconds makes the file name unique per capture, and any
                // file of that name is deleted first so the camera writes a fresh one.
                String imgName = "image_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                File tempFile = new File(saveFolder, imgName);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                photoPath = tempFile.getPath();

                Uri fileUri;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(getContext(), "com.gallevia.fileProvider", tempFile);
                } else {
                    fileUri = Uri.fromFile(tempFile);
                }

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                // The path is listed before the camera has written anything. If the capture is
                // cancelled, the camera's result runs cleanImageList, which drops it because the
                // file is missing. It is appended after the add tile, and cleanImageList moves the
                // tile back to the end.
                addImagePath(tempFile.getPath());

                startActivityForResult(cameraIntent, 0);
            } else if ("pic".equals(object)) {
                // sessionCounter gets the number of free slots. The list holds its items plus the
                // add tile, so 12, the same cap as maxImages, minus (size - 1) is what is left: 3
                // images plus the tile give size 4 and a value of 9. The picked items are read
                // back from ChatState in onResume.
                if (isInfoImage) {
                    ChatState.sessionCounter = 12 - (infoImageList.size() - 1);
                    Intent intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                    startActivity(intent);
                } else {
                    ChatState.sessionCounter = 12 - (imageList.size() - 1);
                    Intent intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                    startActivity(intent);
                }
            } else if ("youtube".equals(object)) {
                Intent intent = new Intent(getContext(), ORDECInfoMessageActivity.class);
                intent.putExtra("page", "SetECProductActivity");
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ActionCode", "youtube");
                startActivity(intent);
            }
        } else if (object instanceof GetORDECProductGroupListRep) {
            GetORDECProductGroupListRep rep = (GetORDECProductGroupListRep) object;
            setEcproductPageSelectProductGroup.getValueTextview().setText(rep.getECGroupName());
            req.setORDECProductGroupID(rep.getORDECProductGroupID());

        } else if (object instanceof SupplyQTYTypeObject) {
            SupplyQTYTypeObject rep = (SupplyQTYTypeObject) object;
            setEcproductPageSelectSupplyQTYType.getValueTextview().setText(rep.getTitle());
            setEcproductPageCount.getTitleTextview().setText(rep.getTitle());
            // Value "1" selects the first hint; every other value gets the second.
            if ("1".equals(rep.getValue())) {
                setEcproductPageCount.getValueEditText().setHint(getString(R.string.SupplyQTYType1_hint));
            } else {
                setEcproductPageCount.getValueEditText().setHint(getString(R.string.SupplyQTYType2_hint));
            }

            if (req.getORDECProductSupplySettingReqs().size() > 0) {
                req.getORDECProductSupplySettingReqs().get(0).setSupplyQTYType(rep.getValue());
            } else {
                ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
                settingReq.setSupplyQTYType(rep.getValue());
                req.getORDECProductSupplySettingReqs().add(settingReq);
            }

        }

    }

    /**
     * ButterKnife.bind must run before any view field is used. The ids come from the launching
     * intent on a fresh start and from the bundle written by onSaveInstanceState after recreation.
     * The form itself is only filled once the detail request answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ecproduct_page);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORD_ECProductGroup_ID") != null) {
                productGroupId = getIntent().getStringExtra("ORD_ECProductGroup_ID");
            }

            if (getIntent().getStringExtra("ORD_ECProduct_ID") != null) {
                productId = getIntent().getStringExtra("ORD_ECProduct_ID");
            }

            if (getIntent().getStringExtra("ORD_ECProductStoreMap_ID") != null) {
                storeMapId = getIntent().getStringExtra("ORD_ECProductStoreMap_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            productGroupId = savedInstanceState.getString("ORD_ECProductGroup_ID", "");
            productId = savedInstanceState.getString("ORD_ECProduct_ID", "");
            storeMapId = savedInstanceState.getString("ORD_ECProductStoreMap_ID", "");
        }

        setEcproductPageSettableBtn.setText(getString(R.string.ord_title_SetECAttach));


        setEcproductPageName.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPagePrice.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageSaleprice.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageCount.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageUplimitQTY.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageSelectProductGroup.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageIsOpenEC.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageSelectSupplyQTYType.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageSelectDelivery.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));
        setEcproductPageTime1.getLinearlayout().setBackgroundColor(ColorUtils.getColor(getContext(), R.color.c00000000));

        setEcproductPageName.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setEcproductPagePrice.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setEcproductPageSaleprice.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setEcproductPageCount.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setEcproductPageUplimitQTY.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setEcproductPageSelectSupplyQTYType.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setEcproductPageSelectDelivery.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        // The online row shows its image, which bindViews sets to the switch drawable, in place of
        // the arrow.
        setEcproductPageIsOpenEC.getImageArrow().setVisibility(View.INVISIBLE);
        setEcproductPageIsOpenEC.getImage().setVisibility(View.VISIBLE);
        setEcproductPageIsOpenEC.getBottomLinearlayout().setVisibility(View.INVISIBLE);
        setEcproductPageTime1.getBottomLinearlayout().setVisibility(View.INVISIBLE);


        // The date row stays hidden here and bindViews makes it visible, so it never shows before
        // the detail has loaded.
        setEcproductPageTime1.getImageArrow().setVisibility(View.INVISIBLE);
        setEcproductPageTime1.setVisibility(View.GONE);
        setEcproductPageImagegroup.setISelectImageListener(groupSelectListener);
        setEcproductPageInfoimagegroup.setISelectImageListener(infoImageListener);

        // bindViews reads detailModel, so the form is filled from the detail callback rather than
        // here.
        requestDetail();


    }


    /**
     * Results arriving as extras on a new intent are merged here. Each block checks for one extra,
     * so an intent may carry any combination, and absent extras leave req untouched.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getStringExtra("YoutubePath") != null) {
            String youtubePath = intent.getStringExtra("YoutubePath");
            // A YouTube link becomes a new entry in the list chosen by isInfoImage. The tile is
            // removed first and re-added by the refresh so it stays last.
            if (!TextUtils.isEmpty(youtubePath)) {
                if (isInfoImage) {
                    infoImageList.remove(new CommonSelectImageObject(""));
                    CommonSelectImageObject object = new CommonSelectImageObject();
                    object.setYoutubePath(youtubePath);
                    infoImageList.add(object);
                    refreshInfoImageGroup();
                } else {
                    imageList.remove(new CommonSelectImageObject(""));
                    CommonSelectImageObject object = new CommonSelectImageObject();
                    object.setYoutubePath(youtubePath);
                    imageList.add(object);
                    refreshImageGroup();
                }
            }
        }

        // The attach group ids replace the whole attach list, so an empty id list clears every
        // attachment.
        if (intent.getStringArrayListExtra("ORD_ECAttachItemGroup_IDs") != null) {
            ArrayList<String> ids = intent.getStringArrayListExtra("ORD_ECAttachItemGroup_IDs");
            req.getORDECProductAttachMapReqs().clear();

            for (String str : ids) {
                req.getORDECProductAttachMapReqs().add(new ORDECProductAttachMapReq(str));
            }
        }

        // An index extra other than -1 redraws the whole form from req.
        if (intent.getIntExtra("index", -1) != -1) {
            bindViews();
        }

        // Start and end times go on the first supply setting. If none exists, one is created with
        // supply type "1", the same default bindViews uses.
        if (intent.getStringExtra("startTime") != null) {

            if (req.getORDECProductSupplySettingReqs().size() > 0) {
                req.getORDECProductSupplySettingReqs().get(0).setSupplyStartTime(intent.getStringExtra("startTime"));
            } else {
                ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
                settingReq.setSupplyQTYType("1");
                settingReq.setSupplyStartTime(intent.getStringExtra("startTime"));
                req.getORDECProductSupplySettingReqs().add(settingReq);
            }
        }

        if (intent.getStringExtra("endTime") != null) {

            if (req.getORDECProductSupplySettingReqs().size() > 0) {
                req.getORDECProductSupplySettingReqs().get(0).setSupplyEndTime(intent.getStringExtra("endTime"));
            } else {
                ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
                settingReq.setSupplyQTYType("1");
                settingReq.setSupplyEndTime(intent.getStringExtra("endTime"));
                req.getORDECProductSupplySettingReqs().add(settingReq);
            }
        }

        // Shows the range as "start ~ end" and turns the arrow into a clear button. Clearing
        // empties the supply-setting list, which holds the quantity, limit and type as well as the
        // dates; the watchers and onDialogAction create a new entry when one is needed.
        if (req.getORDECProductSupplySettingReqs().size() > 0
                && !TextUtils.isEmpty(req.getORDECProductSupplySettingReqs().get(0).getSupplyStartTime())
        ) {
            setEcproductPageTime1.getValueTextview().setText(req.getORDECProductSupplySettingReqs().get(0).getSupplyStartTime() + " ~ " + req.getORDECProductSupplySettingReqs().get(0).getSupplyEndTime());
            setEcproductPageTime1.getImageArrow().setImageResource(R.drawable.ic_clear);
            setEcproductPageTime1.getImageArrow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    req.getORDECProductSupplySettingReqs().clear();

                    setEcproductPageTime1.getValueTextview().setText("");
                    setEcproductPageTime1.getImageArrow().setImageResource(R.drawable.i_arrow);
                }
            });
        }

        // The returned delivery list replaces req's list. The label is rebuilt from the selected
        // entries only, each as kind-company joined by commas, so two selected entries give
        // "A-X,B-Y". Inside the loop, req names a delivery entry, not the request field.
        if (intent.getParcelableArrayListExtra("ECProductDeliveryMapReqs") != null) {
            ArrayList<ECProductDeliveryMapReq> reqs = intent.getParcelableArrayListExtra("ECProductDeliveryMapReqs");
            req.getECProductDeliveryMapReqs().clear();
            req.getECProductDeliveryMapReqs().addAll(reqs);
            String title = "";
            for (ECProductDeliveryMapReq req : req.getECProductDeliveryMapReqs()) {
                if (req.isSelect()) {
                    if (TextUtils.isEmpty(title)) {
                        title = req.getDeliveryKindName() + "-" + req.getDeliveryCompanyName();
                    } else {
                        title += "," + req.getDeliveryKindName() + "-" + req.getDeliveryCompanyName();
                    }
                }
            }

            setEcproductPageSelectDelivery.getValueTextview().setText(title);
        }

    }

    /**
     * Shows the progress dialog and fetches the product detail for the current ids; detailCallback
     * handles the answer.
     */
    private void requestDetail() {
        showProgress();
        OrderProductDetail.requestOrderProductDetail(getContext(), detailCallback, companyId, storeId, storeMapId, productId);
    }

    /**
     * OkHttp calls these methods on a background thread, so all view work is posted with
     * runOnUiThread. Transport failures and non-2xx responses both go to the base handler as
     * MSG_ERROR.
     */
    private Callback detailCallback = new Callback() {

        @Override
        public void onFailure(Call req, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call req, Response response) throws IOException {
            if (response.isSuccessful()) {
                dismissProgress();
                try {
                    // A body that cannot be read or parsed leaves detailModel as it was, which is
                    // null on the first load, and the UI step below reports that as a data error.
                    detailModel = new Gson().fromJson(response.body().string(), GetORDECProductDetailModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (detailModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkApiStatus returns false, the detail is not applied.
                            if (!checkApiStatus(detailModel.getLiveStatus(), ApiEndpoint.GetORDECProductDetail))
                                return;

                            // A non-empty ErrorMsg from the server is shown as an alert, and the
                            // form is not filled.
                            if (!TextUtils.isEmpty(detailModel.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        detailModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // req is filled before binding because bindViews takes the field
                                // values from req, not from detailModel.
                                fillRequestFromDetail();
                                bindViews();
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
     * Copies the detail into req and both image lists. Defaults come first: IsOpenEC starts at "0"
     * and the group is the one passed in the intent. Both are replaced when the detail supplies
     * values.
     */
    private void fillRequestFromDetail() {
        req.setIsOpenEC("0");

        req.setORDECProductGroupID(productGroupId);
        if (detailModel != null) {
            // Each server image is recorded twice: as an ImageReq in req that keeps the appendix
            // id, and as a list entry for the image group with its path, id and any YouTube path.
            for (ImageRep rep : detailModel.getImageReps()) {
                ImageReq imageReq = new ImageReq();
                imageReq.setId(rep.getORDECProductAppendixID());
                imageReq.setPath(rep.getPath());
                req.getImageReqs().add(imageReq);

                CommonSelectImageObject commonSelectImageObject = new CommonSelectImageObject();
                commonSelectImageObject.setId(rep.getORDECProductAppendixID());
                commonSelectImageObject.setImagePath(rep.getPath());
                commonSelectImageObject.setYoutubePath(rep.getYouTubePath());
                imageList.add(commonSelectImageObject);
            }
            for (ImageRep rep : detailModel.getInfoImageReps()) {
                ImageReq imageReq = new ImageReq();
                imageReq.setId(rep.getORDECProductAppendixID());
                imageReq.setPath(rep.getPath());
                req.getInfoImageReqs().add(imageReq);

                CommonSelectImageObject commonSelectImageObject = new CommonSelectImageObject();
                commonSelectImageObject.setId(rep.getORDECProductAppendixID());
                commonSelectImageObject.setImagePath(rep.getPath());
                commonSelectImageObject.setYoutubePath(rep.getYouTubePath());
                infoImageList.add(commonSelectImageObject);
            }

            req.setECProductName(detailModel.getECProductName());
            req.setCash(detailModel.getCash());
            req.setSaleCash(detailModel.getSaleCash());
            req.setECProductContant(detailModel.getECProductContant());
            req.setIsOpenEC(detailModel.getIsOpenEC());
            // The detail's group id replaces the intent's one only when it is non-empty, so a
            // product with no group keeps the group it was opened from.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(detailModel.getORDECProductGroupID()))) {
                req.setORDECProductGroupID(detailModel.getORDECProductGroupID());
            }
            req.setORDECProductID(detailModel.getORDECProductID());
            // Only the first supply setting of the detail is copied, together with its delivery
            // maps. Each delivery map copied here is marked selected, so the delivery label and
            // picker start from them.
            if (detailModel.getORDECProductSupplySettingReps().size() > 0) {
                ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                settingReq.setORDECProductID(StringUtils.nullToEmpty(detailModel.getORDECProductID()));
                settingReq.setORDECProductSupplySettingID(StringUtils.nullToEmpty(detailModel.getORDECProductSupplySettingReps().get(0).getORDECProductSupplySettingID()));
                settingReq.setSupplyQTYType(detailModel.getORDECProductSupplySettingReps().get(0).getSupplyQTYType());
                settingReq.setSupplyQTY(detailModel.getORDECProductSupplySettingReps().get(0).getSupplyQTY());
                settingReq.setUplimitQTY(detailModel.getORDECProductSupplySettingReps().get(0).getUplimitQTY());
                settingReq.setSupplyStartTime(detailModel.getORDECProductSupplySettingReps().get(0).getSupplyStartTime());
                settingReq.setSupplyEndTime(detailModel.getORDECProductSupplySettingReps().get(0).getSupplyEndTime());

                if (detailModel.getORDECProductSupplySettingReps().get(0).getECProductDeliveryMapReps().size() > 0) {
                    for (ECProductDeliveryMapRep rep : detailModel.getORDECProductSupplySettingReps().get(0).getECProductDeliveryMapReps()) {
                        ECProductDeliveryMapReq mapRep = new ECProductDeliveryMapReq();
                        mapRep.setORDECDeliveryStoreSettingID(rep.getORDECDeliveryStoreSettingID());
                        mapRep.setORDECProductDeliverySettingMapID(rep.getORDECProductDeliverySettingMapID());
                        mapRep.setDeliveryKindName(rep.getDeliveryKindName());
                        mapRep.setDeliveryCompanyName(rep.getDeliveryCompanyName());
                        mapRep.setSelect(true);
                        req.getECProductDeliveryMapReqs().add(mapRep);
                    }
                }

                req.getORDECProductSupplySettingReqs().add(settingReq);
            }

            // From the attach maps, only the attach group ids are kept.
            if (detailModel.getORDECProductAttachMapReps().size() > 0) {
                for (ORDECProductAttachMapRep rep : detailModel.getORDECProductAttachMapReps()) {
                    ORDECProductAttachMapReq mapReq = new ORDECProductAttachMapReq();
                    mapReq.setORDECAttachItemGroupID(rep.getORDECAttachItemGroupID());
                    req.getORDECProductAttachMapReqs().add(mapReq);
                }
            }
        }
    }

    /**
     * Draws the whole form from req and detailModel and wires its listeners; detailModel must be
     * non-null, because the group list, IsOpenECManage and ShippingFeeType are read from it. It
     * starts with cleanImageList so both groups are redrawn with their tile, and it runs again
     * when the online switch flips and when an index extra arrives.
     */
    private void bindViews() {
        cleanImageList();

        setEcproductPageName.getTitleTextview().setText(getString(R.string.add_product_name_title));
        setEcproductPageName.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageName.getValueEditText().setHint(getString(R.string.add_product_name_hint));
        setEcproductPageName.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // The prefill happens before the watcher is attached, so on the first call this setText
        // does not pass back into req through it.
        if (!TextUtils.isEmpty(req.getECProductName())) {
            setEcproductPageName.getValueEditText().setText(req.getECProductName());
        }
        setEcproductPageName.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each change writes the full current text into req, so req keeps up with the
                // field without waiting for send.
                if (req != null)
                    req.setECProductName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setEcproductPagePrice.getTitleTextview().setText(getString(R.string.add_ecproduct_cash_title));
        setEcproductPagePrice.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPagePrice.getValueEditText().setHint(getString(R.string.add_ecproduct_cash_title_hint));
        setEcproductPagePrice.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPagePrice.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!TextUtils.isEmpty(req.getCash())) {
            setEcproductPagePrice.getValueEditText().setText(req.getCash());
        }
        setEcproductPagePrice.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (req != null)
                    req.setCash(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setEcproductPageSaleprice.getTitleTextview().setText(getString(R.string.add_product_salecash_title));
        setEcproductPageSaleprice.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageSaleprice.getValueEditText().setHint(getString(R.string.add_product_salecash_hint));
        setEcproductPageSaleprice.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageSaleprice.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!TextUtils.isEmpty(req.getSaleCash())) {
            setEcproductPageSaleprice.getValueEditText().setText(req.getSaleCash());
        }
        setEcproductPageSaleprice.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (req != null)
                    req.setSaleCash(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setEcproductPageCount.getTitleTextview().setText(getString(R.string.add_product_supplyqty_title));
        setEcproductPageCount.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageCount.getValueEditText().setHint(getString(R.string.add_product_supplyqty_hint));
        setEcproductPageCount.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageCount.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);


        // The quantity shows the first supply setting's value, or "0" when there is no setting or
        // its value is empty.
        setEcproductPageCount.getValueEditText().setText(req.getORDECProductSupplySettingReqs().size() > 0 && !TextUtils.isEmpty(req.getORDECProductSupplySettingReqs().get(0).getSupplyQTY()) ? req.getORDECProductSupplySettingReqs().get(0).getSupplyQTY() : "0");

        setEcproductPageCount.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A quantity typed when no supply setting exists, such as right after the date
                // clear button emptied the list, creates a new setting that carries only the
                // product id and the quantity.
                if (req.getORDECProductSupplySettingReqs().size() > 0) {
                    req.getORDECProductSupplySettingReqs().get(0).setSupplyQTY(charSequence.toString());
                } else {
                    ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                    settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
                    settingReq.setSupplyQTY(charSequence.toString());

                    req.getORDECProductSupplySettingReqs().add(settingReq);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        setEcproductPageUplimitQTY.getTitleTextview().setText(getString(R.string.add_product_uplimitqty_title));
        setEcproductPageUplimitQTY.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageUplimitQTY.getValueEditText().setHint(getString(R.string.add_product_uplimitqty_hint));
        setEcproductPageUplimitQTY.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageUplimitQTY.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // The limit field is prefilled only when a value exists; otherwise it keeps showing its
        // hint.
        if (req.getORDECProductSupplySettingReqs().size() > 0 && !TextUtils.isEmpty(req.getORDECProductSupplySettingReqs().get(0).getUplimitQTY())) {
            setEcproductPageUplimitQTY.getValueEditText().setText(req.getORDECProductSupplySettingReqs().get(0).getUplimitQTY());
        }

        setEcproductPageUplimitQTY.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (req.getORDECProductSupplySettingReqs().size() > 0) {
                    req.getORDECProductSupplySettingReqs().get(0).setUplimitQTY(charSequence.toString());
                } else {
                    ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                    settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
                    settingReq.setUplimitQTY(charSequence.toString());

                    req.getORDECProductSupplySettingReqs().add(settingReq);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setEcproductPageSelectProductGroup.getTitleTextview().setText(getString(R.string.ordec_product_group));
        setEcproductPageSelectProductGroup.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageSelectProductGroup.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

        // The group label shows the name of the group whose id matches req. With no match, the
        // label keeps its previous text.
        for (GetORDECProductGroupListRep rep : detailModel.getGetORDECProductGroupListReps()) {
            if (req.getORDECProductGroupID().equals(rep.getORDECProductGroupID())) {
                setEcproductPageSelectProductGroup.getValueTextview().setText(rep.getECGroupName());
                break;
            }
        }

        // The online switch row is shown only when the detail's IsOpenECManage is "1"; the switch
        // image itself follows req's IsOpenEC.
        if ("1".equals(detailModel.getIsOpenECManage())) {
            setEcproductPageIsOpenEC.setVisibility(View.VISIBLE);
        } else {
            setEcproductPageIsOpenEC.setVisibility(View.GONE);
        }
        setEcproductPageIsOpenEC.getTitleTextview().setText(getString(R.string.add_ecproduct_online));
        setEcproductPageIsOpenEC.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

        if ("1".equals(req.getIsOpenEC())) {
            setEcproductPageIsOpenEC.getImage().setImageResource(R.drawable.ic_switch_on_selector);
        } else {
            setEcproductPageIsOpenEC.getImage().setImageResource(R.drawable.ic_switch_off_selector);
        }
        setEcproductPageIsOpenEC.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" flips to "0" and any other value, null included, flips to "1"; bindViews
                // then redraws so the switch image follows.
                req.setIsOpenEC("1".equals(req.getIsOpenEC()) ? "0" : "1");
                bindViews();
            }
        });

        setEcproductPageSelectSupplyQTYType.getTitleTextview().setText(getString(R.string.add_product_ECSupplyQTYType_title));
        setEcproductPageSelectSupplyQTYType.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageSelectSupplyQTYType.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // The two supply types are offered in a select dialog, and the chosen SupplyQTYTypeObject
        // is handled in onDialogAction.
        setEcproductPageSelectSupplyQTYType.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CommonObject> objects = new ArrayList<>();
                objects.add(new SupplyQTYTypeObject(getString(R.string.SupplyQTYType1), "1"));
                objects.add(new SupplyQTYTypeObject(getString(R.string.SupplyQTYType2), "2"));

                DialogUtils.showSelectDialog(getContext(), objects);
            }
        });

        // With a supply setting present, its quantity is taken from the field as prefilled above,
        // and the labels follow its type: "1" uses the first wording, and any other value, null
        // included, uses the second. With none, a setting of type "1" is created so later edits
        // have an entry to write to.
        if (req.getORDECProductSupplySettingReqs().size() > 0) {
            req.getORDECProductSupplySettingReqs().get(0).setSupplyQTY(setEcproductPageCount.getValueEditText().getText().toString());
            if (!"1".equals(req.getORDECProductSupplySettingReqs().get(0).getSupplyQTYType())) {
                setEcproductPageSelectSupplyQTYType.getValueTextview().setText(R.string.SupplyQTYType2);
                setEcproductPageCount.getTitleTextview().setText(getString(R.string.SupplyQTYType2));
                setEcproductPageCount.getValueEditText().setHint(getString(R.string.SupplyQTYType2_hint));
            } else {
                setEcproductPageSelectSupplyQTYType.getValueTextview().setText(R.string.SupplyQTYType1);
                setEcproductPageCount.getTitleTextview().setText(getString(R.string.SupplyQTYType1));
                setEcproductPageCount.getValueEditText().setHint(getString(R.string.SupplyQTYType1_hint));
            }
        } else {
            ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
            settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
            settingReq.setSupplyQTYType("1");

            req.getORDECProductSupplySettingReqs().add(settingReq);

            setEcproductPageSelectSupplyQTYType.getValueTextview().setText(R.string.SupplyQTYType1);
            setEcproductPageCount.getTitleTextview().setText(getString(R.string.SupplyQTYType1));
            setEcproductPageCount.getValueEditText().setHint(getString(R.string.SupplyQTYType1_hint));
        }

        // The field is then rewritten from the first setting's quantity, so the field and req
        // agree.
        if (req.getORDECProductSupplySettingReqs().size() > 0) {
            setEcproductPageCount.getValueEditText().setText(req.getORDECProductSupplySettingReqs().get(0).getSupplyQTY());
        }

        setEcproductPageTime1.getTitleTextview().setText(getString(R.string.SupplyDate));
        setEcproductPageTime1.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        setEcproductPageTime1.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));

        // The date row is made visible here, with its swipe menu closed and its cancel label
        // hidden.
        setEcproductPageTime1.getImageArrow().setVisibility(View.VISIBLE);
        setEcproductPageTime1.setVisibility(View.GONE);
        setEcproductPageTime1.setVisibility(View.VISIBLE);
        setEcproductPageTime1.getSwipeMenuLayout().quickClose();
        setEcproductPageTime1.getCancelTextview().setVisibility(View.GONE);

        // With a start time, the arrow becomes a clear button; without one, it opens the date
        // picker with the current times. With no supply setting at all, the arrow is left as it
        // was.
        if (req.getORDECProductSupplySettingReqs().size() > 0) {
            if (!TextUtils.isEmpty(req.getORDECProductSupplySettingReqs().get(0).getSupplyStartTime())) {
                setEcproductPageTime1.getValueTextview().setText(req.getORDECProductSupplySettingReqs().get(0).getSupplyStartTime() + " ~ " + req.getORDECProductSupplySettingReqs().get(0).getSupplyEndTime());
                setEcproductPageTime1.getImageArrow().setImageResource(R.drawable.ic_clear);
                setEcproductPageTime1.getImageArrow().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        req.getORDECProductSupplySettingReqs().clear();

                        setEcproductPageTime1.getValueTextview().setText("");
                        setEcproductPageTime1.getImageArrow().setImageResource(R.drawable.i_arrow);
                    }
                });
            } else {
                setEcproductPageTime1.getImageArrow().setImageResource(R.drawable.i_arrow);
                setEcproductPageTime1.getImageArrow().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), SelectECDateActivity.class);
                        if (req.getORDECProductSupplySettingReqs().size() > 0) {
                            intent.putExtra("startTime", req.getORDECProductSupplySettingReqs().get(0).getSupplyStartTime());
                            intent.putExtra("endTime", req.getORDECProductSupplySettingReqs().get(0).getSupplyEndTime());
                        }
                        intent.putExtra("page", "SetECProductActivity");
                        startActivity(intent);
                    }
                });
            }
        }


        // Tapping the row opens the date picker with the current times; onNewIntent copies any
        // startTime and endTime extras into the first supply setting.
        setEcproductPageTime1.getLinearlayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectECDateActivity.class);
                if (req.getORDECProductSupplySettingReqs().size() > 0) {
                    intent.putExtra("startTime", req.getORDECProductSupplySettingReqs().get(0).getSupplyStartTime());
                    intent.putExtra("endTime", req.getORDECProductSupplySettingReqs().get(0).getSupplyEndTime());
                }
                intent.putExtra("page", "SetECProductActivity");
                startActivity(intent);
            }
        });

        // The delivery row is shown only when the detail's ShippingFeeType is "2"; otherwise it
        // stays hidden and req's delivery list stays as filled.
        setEcproductPageSelectDelivery.setVisibility(View.GONE);
        if ("2".equals(detailModel.getShippingFeeType())) {
            setEcproductPageSelectDelivery.setVisibility(View.VISIBLE);
            setEcproductPageSelectDelivery.getTitleTextview().setText(getString(R.string.add_product_ECSelectDelivery_title));
            setEcproductPageSelectDelivery.getTitleTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            String title = "";
            for (ECProductDeliveryMapReq req : req.getECProductDeliveryMapReqs()) {
                if (req.isSelect()) {
                    if (TextUtils.isEmpty(title)) {
                        title = req.getDeliveryKindName() + "-" + req.getDeliveryCompanyName();
                    } else {
                        title += "," + req.getDeliveryKindName() + "-" + req.getDeliveryCompanyName();
                    }
                }
            }

            setEcproductPageSelectDelivery.getValueTextview().setText(title);
            setEcproductPageSelectDelivery.getValueTextview().setSingleLine(false);
            setEcproductPageSelectDelivery.getValueTextview().setMaxLines(2);
            setEcproductPageSelectDelivery.getValueTextview().setEllipsize(TextUtils.TruncateAt.END);
            setEcproductPageSelectDelivery.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
            // The picker gets a new list holding the current delivery entries; a list sent back
            // under the same ECProductDeliveryMapReqs key is applied in onNewIntent.
            setEcproductPageSelectDelivery.getLinearlayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SelectECProductDeliveryKindActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);

                    ArrayList<ECProductDeliveryMapReq> reqs = new ArrayList<>();
                    reqs.addAll(req.getECProductDeliveryMapReqs());
                    intent.putExtra("ECProductDeliveryMapReqs", reqs);
                    startActivity(intent);
                }
            });
        }

        if (!TextUtils.isEmpty(req.getECProductContant())) {
            setEcproductPageContant.setText(req.getECProductContant());
        }
        setEcproductPageContant.setTextColor(ColorUtils.getColor(getContext(), R.color.cFFFFFF));
        // Stops a scrollable parent from taking over drags meant for this field, and a generic
        // ACTION_SCROLL event hands control back. Returning false for other events lets the field
        // still handle the touch itself.
        setEcproductPageContant.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
        setEcproductPageContant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (req != null)
                    req.setECProductContant(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Gallery picks come back through ChatState. isPhotoPending is reset first so the batch is
     * taken once, then each session's image path, or its thumbnail path when that is empty, is
     * added to the list chosen by isInfoImage after the tile is removed. sessionList is cleared
     * even when it was empty, and the refresh puts the tile back at the end.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ChatState.isPhotoPending) {
            ChatState.isPhotoPending = false;
            if (isInfoImage) {
                if (ChatState.sessionList.size() > 0) {
                    infoImageList.remove(new CommonSelectImageObject(""));
                    for (ChatSession chatSession : ChatState.sessionList) {
                        if (!TextUtils.isEmpty(chatSession.getImagePath())) {
                            infoImageList.add(new CommonSelectImageObject(chatSession.getImagePath()));
                        } else {
                            infoImageList.add(new CommonSelectImageObject(chatSession.getThumbnailPath()));
                        }
                    }
                }
                ChatState.sessionList.clear();
                refreshInfoImageGroup();
            } else {
                if (ChatState.sessionList.size() > 0) {
                    imageList.remove(new CommonSelectImageObject(""));
                    for (ChatSession chatSession : ChatState.sessionList) {
                        if (!TextUtils.isEmpty(chatSession.getImagePath())) {
                            imageList.add(new CommonSelectImageObject(chatSession.getImagePath()));
                        } else {
                            imageList.add(new CommonSelectImageObject(chatSession.getThumbnailPath()));
                        }
                    }
                }
                ChatState.sessionList.clear();
                refreshImageGroup();
            }

        }
    }

    /**
     * Only the five ids are saved. req, detailModel and the image lists are not saved, so after
     * recreation onCreate fetches the detail again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORD_ECProductGroup_ID", productGroupId);
        outState.putString("ORD_ECProduct_ID", productId);
        outState.putString("ORD_ECProductStoreMap_ID", storeMapId);
        super.onSaveInstanceState(outState);
    }

    /**
     * ButterKnife routes clicks on the group row, the send button and the attach button here.
     */
    @OnClick({R.id.set_ecproduct_page_selectProductGroup, R.id.set_ecproduct_page_sent_btn, R.id.set_ecproduct_page_settable_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_ecproduct_page_selectProductGroup:
                // Before the detail has loaded there is no group list, so the tap is ignored.
                if (detailModel == null) break;
                ArrayList<CommonObject> objects = new ArrayList<>();
                objects.addAll(detailModel.getGetORDECProductGroupListReps());

                DialogUtils.showSelectDialog(getContext(), objects);
                break;
            // The attach screen gets a new list holding the current attach maps; onNewIntent
            // replaces the attach list when an ORD_ECAttachItemGroup_IDs extra arrives.
            case R.id.set_ecproduct_page_settable_btn:
                Intent intent = new Intent(getContext(), SelectECAttachActivity.class);
                intent.putExtra("ORG_Store_ID", storeId);
                intent.putExtra("ORG_Company_ID", companyId);

                ArrayList<ORDECProductAttachMapReq> mapReqs = new ArrayList<>();

                mapReqs.addAll(req.getORDECProductAttachMapReqs());
                intent.putParcelableArrayListExtra("ORDECProductAttachMapReqs", mapReqs);
                startActivity(intent);
                break;
            case R.id.set_ecproduct_page_sent_btn:
                // The name, cash and content are read straight from the fields again, and the
                // store map id is added. The sale price is not read here and relies on its text
                // watcher.
                req.setECProductName(setEcproductPageName.getValueEditText().getText().toString());
                req.setCash(setEcproductPagePrice.getValueEditText().getText().toString());
                req.setECProductContant(setEcproductPageContant.getText().toString());
                req.setORDECProductStoreMapID(storeMapId);
                // An empty quantity field leaves the stored quantity unchanged, while the limit
                // below is always copied, even when it is empty.
                if (!TextUtils.isEmpty(setEcproductPageCount.getValueEditText().getText().toString())) {
                    if (req.getORDECProductSupplySettingReqs().size() > 0) {
                        req.getORDECProductSupplySettingReqs().get(0).setSupplyQTY(setEcproductPageCount.getValueEditText().getText().toString());
                    } else {
                        ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                        settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
                        settingReq.setSupplyQTY(setEcproductPageCount.getValueEditText().getText().toString());

                        req.getORDECProductSupplySettingReqs().add(settingReq);
                    }
                }
                if (req.getORDECProductSupplySettingReqs().size() > 0) {
                    req.getORDECProductSupplySettingReqs().get(0).setUplimitQTY(setEcproductPageUplimitQTY.getValueEditText().getText().toString());
                } else {
                    ORDECProductSupplySettingReq settingReq = new ORDECProductSupplySettingReq();
                    settingReq.setORDECProductID(StringUtils.nullToEmpty(req.getORDECProductID()));
                    settingReq.setUplimitQTY(setEcproductPageUplimitQTY.getValueEditText().getText().toString());

                    req.getORDECProductSupplySettingReqs().add(settingReq);
                }


                // A product name is the only check made before sending; without one, a toast shows
                // the name hint and nothing is sent.
                if (TextUtils.isEmpty(req.getECProductName())) {
                    ToastUtils.show(getContext(), getString(R.string.add_product_name_hint));
                    return;
                }
                submitProduct();
                break;


        }
    }


    /**
     * Sends req together with both image lists as they stand; productAddListener handles the
     * answer.
     */
    private void submitProduct() {
        showProgress();
        SetOrdecProductApi.setOrdecProduct(getContext(), productAddListener, companyId, storeId, req, imageList, infoImageList);
    }

    /**
     * Works like detailCallback: failures go to MSG_ERROR, the body is parsed on the OkHttp
     * thread, and the result is handled on the UI thread.
     */
    private Callback productAddListener = new Callback() {

        @Override
        public void onFailure(Call req, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call req, Response response) throws IOException {
            if (response.isSuccessful()) {
                dismissProgress();
                // result starts as null, so a body that fails to read or parse leads to the data
                // error alert. finalResult is the effectively final copy that the Runnable needs.
                SetORDECProductModel result = null;
                try {
                    result = new Gson().fromJson(response.body().string(), SetORDECProductModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                SetORDECProductModel finalResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalResult == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkApiStatus returns false, nothing more happens here.
                            if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.SetORDECProduct))
                                return;

                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // On success, the manage screen is started with CLEAR_TOP and
                                // SINGLE_TOP. If an instance is already in the task, the
                                // activities above it, this one included, are finished and the
                                // intent goes to that instance's onNewIntent. setFlags replaces
                                // any earlier flags before the others are added.
                                ToastUtils.show(getContext(), getString(R.string.sys_success));
                                Intent intent = new Intent(getContext(), SetECProductManageActivity.class);
                                intent.putExtra("ORG_Store_ID", storeId);
                                intent.putExtra("ORG_Company_ID", companyId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

}
