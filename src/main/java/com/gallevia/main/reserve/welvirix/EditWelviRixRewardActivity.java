/*
 * Lets the user edit one reward entry of a reserve campaign (kind, item, quantity and upper-limit
 * quantity) and returns it to EditWelviRixActivity together with its index. onCreate takes the
 * company and store ids, the whole EditWelviRixReq, the available reward kinds and the entry from
 * the launching intent or from saved state, and picks a default entry when none is given;
 * initViews then wires the widgets. The kind and content selectors open DialogUtils select
 * dialogs, and the choice comes back through onDialogAction. That method updates rewardMapReq and
 * calls refreshRewardValues to redraw. Items that other entries of editReq already use are kept
 * out of the choices.
 */
package com.gallevia.main.reserve.welvirix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.welvirix.EditWelviRixReq;
import com.gallevia.object.welvirix.WelviRixRewardMapReq;
import com.gallevia.widget.ComMyCountBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import java.util.ArrayList;

/**
 * Edits one reward entry of a reserve campaign. The entry is sent back to
 * EditWelviRixActivity along with its index.
 */
public class EditWelviRixRewardActivity extends BaseActivity {
    //获取页面参数
    private String orgCompanyId = "";//从上一层带来的集团ID
    private String orgStoreId = "";//从上一层带来的商家ID
    private EditWelviRixReq editReq = null;//从上一级拿到的整个参数
    private GetStoreRewardTypeListModel rewardTypeListModel = null;//从上一级拿到的奖品
    private WelviRixRewardMapReq rewardMapReq = null;//当前需要处理的参数
    /**
     * Position of this entry in editReq's reward list, or -1 for a new entry; it is sent back
     * unchanged together with the entry.
     */
    private int rewardIndex = -1;

    //记录项目
    private String originalRewardKind = "";//原来的奖品类别
    /**
     * Set only when an entry is passed in. onDialogAction uses these to keep offering the entry's
     * original item when the user switches back to its kind.
     */
    private String originalRewardId = "";//原来的奖品id

    //自定义布局
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;//顶部标题
    @BindView(R.id.edit_welvirix_reward_page_add_btn)
    TextView editWelvirixRewardPageAddBtn;
    @BindView(R.id.edit_welvirix_reward_page_kind)
    ComQSelectBtn editWelvirixRewardPageKind;//奖品类别
    @BindView(R.id.edit_welvirix_reward_page_contant)
    ComQSelectBtn editWelvirixRewardPageContant;//奖品内容
    @BindView(R.id.edit_welvirix_reward_page_count)
    ComMyCountBtn editWelvirixRewardPageCount;//奖品数量
    @BindView(R.id.edit_welvirix_reward_page_updatelimit)
    ComQEditTextBtn editWelvirixRewardPageUpdatelimit;//数量上限
    @BindView(R.id.edit_welvirix_reward_page_sent_btn)
    Button editWelvirixRewardPageSentBtn;//发送按钮

    /**
     * 初始化控件和数据
     */
    private void initViews() {
        //奖品类别
        editWelvirixRewardPageKind.getTitleTextview().setText(getString(R.string.welvirix_reward_kind));
        editWelvirixRewardPageKind.getValueTextview().setHint(getString(R.string.welvirix_reward_kind_hint));
        editWelvirixRewardPageKind.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        //奖品内容
        editWelvirixRewardPageContant.getTitleTextview().setText(getString(R.string.welvirix_reward_contant));
        editWelvirixRewardPageContant.getValueTextview().setHint(getString(R.string.welvirix_reward_contant_hint));
        editWelvirixRewardPageContant.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        //奖品数量
        editWelvirixRewardPageCount.getTitleTextview().setText(getString(R.string.welvirix_reward_count));
        // Fills the count, and with it the kind, content and limit texts. It runs before the
        // limit's TextWatcher is attached below, so this first fill does not write back into
        // rewardMapReq.
        refreshRewardValues();
        editWelvirixRewardPageCount.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        //增加
        editWelvirixRewardPageCount.getAddTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardMapReq.setQuantity(rewardMapReq.getQuantity() + 1);
                refreshRewardValues();
            }
        });
        //减少
        editWelvirixRewardPageCount.getMimusTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrementing below 1 is undone: a quantity of 1 becomes 0 and is reset to 1, so
                // it never drops under 1.
                rewardMapReq.setQuantity(rewardMapReq.getQuantity() - 1);
                if (rewardMapReq.getQuantity() < 1) {
                    rewardMapReq.setQuantity(1);
                }
                refreshRewardValues();
            }
        });
        //数量上限
        editWelvirixRewardPageUpdatelimit.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each edit is copied as raw text into upLimitQuantity. refreshRewardValues also
                // triggers this when it sets the same text, which writes the unchanged value back.
                String value = charSequence.toString();
                if (rewardMapReq != null) {
                    rewardMapReq.setUpLimitQuantity(value);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editWelvirixRewardPageUpdatelimit.getTitleTextview().setText(getString(R.string.welvirix_reward_updatelimit));
        editWelvirixRewardPageUpdatelimit.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        // Allows at most 10 characters and uses a numeric keyboard. The value stays a String and
        // is only checked for emptiness on send.
        editWelvirixRewardPageUpdatelimit.getValueEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        editWelvirixRewardPageUpdatelimit.getValueEditText().setHint(getString(R.string.welvirix_reward_updatelimit_hint));
        editWelvirixRewardPageUpdatelimit.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void refreshRewardValues() {
        // Redraws all four widgets from rewardMapReq. Both labels are cleared first, so a kind or
        // item not found in rewardTypeListModel shows the hint instead of a stale name. Lookups
        // use indexOf with a probe built from the kind or the id, so they rely on the equals of
        // those reward classes. The item is searched only inside the kind that was found.
        // rewardTypeListModel is read unchecked and must be set whenever rewardMapReq is.
        if (rewardMapReq != null) {
            editWelvirixRewardPageKind.getValueTextview().setText("");
            editWelvirixRewardPageContant.getValueTextview().setText("");
            int iReward = rewardTypeListModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardMapReq.getRewardKind()));
            if (iReward != -1) {
                //奖品类别
                editWelvirixRewardPageKind.getValueTextview().setText(rewardTypeListModel.getGetStoreRewardTypeListReps().get(iReward).getTitle());
                int iItem = rewardTypeListModel.getGetStoreRewardTypeListReps().get(iReward).getGetStoreRewardItemListReps().indexOf(new GetStoreRewardItemListRep(rewardMapReq.getID()));
                if (iItem != -1) {
                    //奖品内容
                    editWelvirixRewardPageContant.getValueTextview().setText(rewardTypeListModel.getGetStoreRewardTypeListReps().get(iReward).getGetStoreRewardItemListReps().get(iItem).getName());
                }
            }
            //奖品数量
            editWelvirixRewardPageCount.getValueTextview().setText(rewardMapReq.getQuantity() + "");
            //数量上限
            editWelvirixRewardPageUpdatelimit.getValueEditText().setText(rewardMapReq.getUpLimitQuantity());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_welvirix_reward_page);
        ButterKnife.bind(this);

        //获取页面参数
        if (savedInstanceState == null) {
            // Each extra is taken only when present, so the field defaults survive a missing
            // extra.
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getParcelableExtra("EditWelviRixReq") != null) {
                editReq = getIntent().getParcelableExtra("EditWelviRixReq");
            }

            if (getIntent().getParcelableExtra("GetStoreRewardTypeListModel") != null) {
                rewardTypeListModel = getIntent().getParcelableExtra("GetStoreRewardTypeListModel");
            }

            if (getIntent().getParcelableExtra("WelviRixRewardMapReq") != null) {
                rewardMapReq = getIntent().getParcelableExtra("WelviRixRewardMapReq");
            }

            // A missing index yields -1, which marks a new entry.
            rewardIndex = getIntent().getIntExtra("indexReward", -1);
        } else {
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            editReq = savedInstanceState.getParcelable("EditWelviRixReq");
            rewardTypeListModel = savedInstanceState.getParcelable("GetStoreRewardTypeListModel");
            rewardMapReq = savedInstanceState.getParcelable("WelviRixRewardMapReq");
            rewardIndex = savedInstanceState.getInt("indexReward", -1);
        }

        //顶部标题
        commonTitleTextview.setText(getString(R.string.welvirix_reward_title));

        // No entry was passed in. A new one is built with quantity 1, and the first kind that
        // still has a usable item supplies the kind, id and name.
        if (rewardMapReq == null) {
            rewardMapReq = new WelviRixRewardMapReq();
            rewardMapReq.setQuantity(1);

            //没有传进来的奖品时，从可以用的奖品里选出第一个给显示页面
            if (rewardTypeListModel != null && rewardTypeListModel.getGetStoreRewardTypeListReps().size() > 0) {
                for (GetStoreRewardTypeListRep rep : rewardTypeListModel.getGetStoreRewardTypeListReps()) {
                    ArrayList<GetStoreRewardItemListRep> canUseItems = new ArrayList<>();
                    for (GetStoreRewardItemListRep item : rep.getGetStoreRewardItemListReps()) {
                        // An item counts as usable if it is the entry's own current selection or
                        // if editReq has no entry with the same kind and id. This reads editReq
                        // unchecked, so the caller must pass it.
                        if (rep.getKind().equals(rewardMapReq.getRewardKind()) && item.getId().equals(rewardMapReq.getID())) {
                            canUseItems.add(item);
                            continue;
                        }

                        if (editReq.getWelviRixRewardMapReqs().indexOf(new WelviRixRewardMapReq(rep.getKind(), item.getId())) == -1) {
                            canUseItems.add(item);
                        }
                    }

                    // Stops at the first kind that has at least one usable item. If no kind
                    // qualifies, kind and id stay as constructed, and send refuses an empty id.
                    if (canUseItems.size() > 0) {
                        rewardMapReq.setRewardKind(rep.getKind());
                        rewardMapReq.setID(canUseItems.get(0).getId());
                        rewardMapReq.setName(canUseItems.get(0).getName());
                        break;
                    }
                }
            }
        } else {
            // Keeps the passed entry's kind and id before rewardMapReq may be replaced below.
            originalRewardKind = rewardMapReq.getRewardKind();
            originalRewardId = rewardMapReq.getID();
            if (rewardIndex != -1) {
                // With a valid index, the entry is taken from editReq's own list, so later edits
                // change that list element in place. The passed entry then only supplies
                // originalRewardKind and originalRewardId.
                rewardMapReq = editReq.getWelviRixRewardMapReqs().get(rewardIndex);
            }
        }

        // Runs last because initViews and refreshRewardValues need rewardMapReq to be set.
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes under the same keys the intent uses, so onCreate can restore every field from
        // savedInstanceState. rewardMapReq is saved with the user's current edits.
        savedInstanceState.putString("ORG_Company_ID", orgCompanyId);
        savedInstanceState.putString("ORG_Store_ID", orgStoreId);
        savedInstanceState.putParcelable("EditWelviRixReq", editReq);
        savedInstanceState.putParcelable("GetStoreRewardTypeListModel", rewardTypeListModel);
        savedInstanceState.putParcelable("WelviRixRewardMapReq", rewardMapReq);
        savedInstanceState.putInt("indexReward", rewardIndex);
        super.onSaveInstanceState(savedInstanceState);
    }


    @OnClick({R.id.edit_welvirix_reward_page_kind, R.id.edit_welvirix_reward_page_contant, R.id.edit_welvirix_reward_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //奖品类别
            case R.id.edit_welvirix_reward_page_kind:
                // Without the kind list there is nothing to offer, so the tap does nothing.
                if (rewardTypeListModel == null) {
                    return;
                }
                ArrayList<CommonObject> dialogObjects = new ArrayList<>();
                // A kind is offered only if it has at least one usable item, by the same test as
                // in onCreate. The chosen kind returns through onDialogAction.
                for (GetStoreRewardTypeListRep rep : rewardTypeListModel.getGetStoreRewardTypeListReps()) {
                    //一个类型里能用的奖品
                    ArrayList<GetStoreRewardItemListRep> canUseItems = new ArrayList<>();
                    for (GetStoreRewardItemListRep item : rep.getGetStoreRewardItemListReps()) {
                        //过滤出能用的
                        if (rep.getKind().equals(rewardMapReq.getRewardKind()) && item.getId().equals(rewardMapReq.getID())) {
                            canUseItems.add(item);
                            continue;
                        }

                        if (editReq.getWelviRixRewardMapReqs().indexOf(new WelviRixRewardMapReq(rep.getKind(), item.getId())) == -1) {
                            canUseItems.add(item);
                        }
                    }

                    if (canUseItems.size() > 0) {
                        dialogObjects.add(rep);
                    }
                }
                DialogUtils.showSelectDialog(getContext(), dialogObjects);
                break;
            //详细内容
            case R.id.edit_welvirix_reward_page_contant:
                if (rewardTypeListModel == null) {
                    return;
                }
                // Items are listed only for the entry's current kind. If that kind is not in the
                // list, no dialog opens.
                int iType = rewardTypeListModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardMapReq.getRewardKind()));
                if (iType != -1) {
                    ArrayList<CommonObject> itemObjects = new ArrayList<>();
                    for (GetStoreRewardItemListRep item : rewardTypeListModel.getGetStoreRewardTypeListReps().get(iType).getGetStoreRewardItemListReps()) {
                        // Same usable-item test: the entry's own item stays, and items used by
                        // other entries are dropped.
                        if (rewardTypeListModel.getGetStoreRewardTypeListReps().get(iType).getKind().equals(rewardMapReq.getRewardKind()) && item.getId().equals(rewardMapReq.getID())) {
                            itemObjects.add(item);
                            continue;
                        }

                        if (editReq.getWelviRixRewardMapReqs().indexOf(new WelviRixRewardMapReq(rewardTypeListModel.getGetStoreRewardTypeListReps().get(iType).getKind(), item.getId())) == -1) {
                            itemObjects.add(item);
                        }
                    }
                    DialogUtils.showSelectDialog(getContext(), itemObjects);
                }
                break;
            //发送
            case R.id.edit_welvirix_reward_page_sent_btn:
                // The upper limit is checked before the item, so with both empty the user sees the
                // limit hint first.
                if (TextUtils.isEmpty(rewardMapReq.getUpLimitQuantity())) {
                    ToastUtils.show(getContext(), getString(R.string.welvirix_reward_updatelimit_hint));
                    return;
                }

                if (TextUtils.isEmpty(rewardMapReq.getID())) {
                    ToastUtils.show(getContext(), getString(R.string.welvirix_reward_contant_hint));
                    return;
                }

                Intent intent = new Intent(getContext(), EditWelviRixActivity.class);
                // Only the entry and its index go back, not editReq.
                intent.putExtra("WelviRixRewardMapReq", rewardMapReq);
                intent.putExtra("indexReward", rewardIndex);
                // setFlags replaces any earlier flags before the other two are added. If
                // EditWelviRixActivity is already in the task, CLEAR_TOP with SINGLE_TOP reuses
                // that instance and hands it this intent through onNewIntent. finish then closes
                // this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        // super runs first. The type of the picked object then decides whether a kind or an item
        // was chosen; anything else returns without a redraw.
        super.onDialogAction(object);
        if (object instanceof GetStoreRewardTypeListRep) {
            GetStoreRewardTypeListRep rep = (GetStoreRewardTypeListRep) object;
            rewardMapReq.setRewardKind(rep.getKind());
            // Choosing a kind clears the id and name before the search, so the own-item test below
            // matches only items with an empty id. The entry's previous item therefore gets no
            // exemption and is dropped if editReq lists it.
            rewardMapReq.setID("");
            rewardMapReq.setName("");
            if (rep.getGetStoreRewardItemListReps().size() > 0) {
                //过滤出能用的
                ArrayList<GetStoreRewardItemListRep> canUseItems = new ArrayList<>();
                for (GetStoreRewardItemListRep item : rep.getGetStoreRewardItemListReps()) {
                    if (rep.getKind().equals(rewardMapReq.getRewardKind()) && item.getId().equals(rewardMapReq.getID())) {
                        canUseItems.add(item);
                        continue;
                    }

                    if (editReq.getWelviRixRewardMapReqs().indexOf(new WelviRixRewardMapReq(rep.getKind(), item.getId())) == -1) {
                        canUseItems.add(item);
                    }
                }

                // This is why the original item is added back on a return to the original kind.
                // Example: an entry starts with kind A, item 5, and (A,5) is in editReq. The user
                // switches to B and back to A; item 5 was filtered out, is found again here and is
                // appended to the end of canUseItems.
                if (rep.getKind().equals(originalRewardKind) && canUseItems.indexOf(new GetStoreRewardItemListRep(originalRewardId)) == -1) {
                    int index = rep.getGetStoreRewardItemListReps().indexOf(new GetStoreRewardItemListRep(originalRewardId));
                    if (index != -1) {
                        canUseItems.add(rep.getGetStoreRewardItemListReps().get(index));
                    }
                }

                // The first usable item becomes the selection. If none is usable, the id stays
                // empty and send shows the content hint.
                if (canUseItems.size() > 0) {
                    rewardMapReq.setID(canUseItems.get(0).getId());
                    rewardMapReq.setName(canUseItems.get(0).getName());
                }
            }
        } else if (object instanceof GetStoreRewardItemListRep) {
            GetStoreRewardItemListRep itemRep = (GetStoreRewardItemListRep) object;
            // An item choice keeps the current kind, since the content dialog lists only items of
            // that kind.
            rewardMapReq.setID(itemRep.getId());
            rewardMapReq.setName(itemRep.getName());
        } else {
            return;
        }
        refreshRewardValues();
    }
}
