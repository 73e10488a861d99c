/*
 * Edits a single reward entry of a campaign request and hands it back to AddWelviRixActivity.
 * onCreate reads the ids, the whole request, the store's catalogue of reward kinds and items, the
 * reward and its list index from the intent, or from saved state after recreation. It then settles
 * which reward object to edit before setupViews attaches the widgets. The kind and item pickers
 * list only choices the campaign does not already hold and pass them to DialogUtils. The choice
 * comes back through onDialogAction, which updates rewardObjReq and redraws the screen through
 * refreshRewardValues. Send checks the limit and the item, then restarts AddWelviRixActivity with
 * the reward and its index and finishes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import com.gallevia.R;
import com.gallevia.apiModel.questionnaire.GetStoreRewardTypeListModel;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.GetStoreRewardItemListRep;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.welvirix.AddWelviRixReq;
import com.gallevia.object.welvirix.WelviRixRewardObjReq;
import com.gallevia.widget.ComMyCountBtn;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import java.util.ArrayList;

/**
 * Edits one reward (kind, item, quantity, upper limit) of a campaign being built. Sends the result
 * back to AddWelviRixActivity together with its list position.
 */
public class AddWelviRixRewardActivity extends BaseActivity {
    @BindView(R.id.add_welvirix_reward_page_add_btn)
    TextView addWelvirixRewardPageAddBtn;
    @BindView(R.id.add_welvirix_reward_page_sent_btn)
    Button addWelvirixRewardPageSentBtn;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_welvirix_reward_page_kind)
    ComQSelectBtn addWelvirixRewardPageKind;
    @BindView(R.id.add_welvirix_reward_page_contant)
    ComQSelectBtn addWelvirixRewardPageContant;
    @BindView(R.id.add_welvirix_reward_page_updatelimit)
    ComQEditTextBtn addWelvirixRewardPageUpdatelimit;
    @BindView(R.id.add_welvirix_reward_page_count)
    ComMyCountBtn addWelvirixRewardPageCount;
    /**
     * Stays empty when the intent has no company id; it is only carried through the saved instance
     * state.
     */
    private String orgCompanyId = "";
    private String orgStoreId = "";
    /**
     * Supplies the list of rewards that are already taken, which every picker filter reads without
     * a null check. It must therefore be set whenever the catalogue has kinds.
     */
    private AddWelviRixReq addWelviRixReq = null;
    /**
     * Holds the reward kinds, each with its items. refreshRewardValues indexes into it once
     * rewardObjReq exists, so it must be non-null by then.
     */
    private GetStoreRewardTypeListModel rewardTypeListModel = null;
    /**
     * The reward being edited: the pickers, the counter and the limit watcher all write into this
     * object, and send returns it.
     */
    private WelviRixRewardObjReq rewardObjReq = null;
    /**
     * Holds -1 for a new reward, otherwise the position of the edited entry in the campaign list.
     * Send passes it back as received.
     */
    private int rewardIndex = -1;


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
        setContentView(R.layout.add_welvirix_reward_page);
        ButterKnife.bind(this);

        // A first start reads the intent. A recreation reads the bundle written in
        // onSaveInstanceState, which uses the same keys.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getParcelableExtra("AddWelviRixReq") != null) {
                addWelviRixReq = getIntent().getParcelableExtra("AddWelviRixReq");
            }
            if (getIntent().getParcelableExtra("GetStoreRewardTypeListModel") != null) {
                rewardTypeListModel = getIntent().getParcelableExtra("GetStoreRewardTypeListModel");
            }
            if (getIntent().getParcelableExtra("WelviRixRewardObjReq") != null) {
                rewardObjReq = getIntent().getParcelableExtra("WelviRixRewardObjReq");
            }
            // Defaults to -1 when the caller passes no index, which treats the reward as new.
            rewardIndex = getIntent().getIntExtra("indexReward", -1);
        } else {
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            addWelviRixReq = savedInstanceState.getParcelable("AddWelviRixReq");
            rewardTypeListModel = savedInstanceState.getParcelable("GetStoreRewardTypeListModel");
            rewardObjReq = savedInstanceState.getParcelable("WelviRixRewardObjReq");
            rewardIndex = savedInstanceState.getInt("indexReward", -1);
        }

        commonTitleTextview.setText(getString(R.string.welvirix_reward_title));

        // A new reward starts at quantity 1. If the catalogue has kinds, the reward also takes a
        // default kind and item.
        if (rewardObjReq == null) {
            rewardObjReq = new WelviRixRewardObjReq();
            rewardObjReq.setQuantity(1);
            if (rewardTypeListModel != null && rewardTypeListModel.getGetStoreRewardTypeListReps().size() > 0) {
                // Preselect the first item of the first kind that is not already used by the campaign
                for (GetStoreRewardTypeListRep getStoreRewardTypeListRep : rewardTypeListModel.getGetStoreRewardTypeListReps()) {
                    ArrayList<GetStoreRewardItemListRep> getStoreRewardItemListReps = new ArrayList<>();
                    for (GetStoreRewardItemListRep getStoreRewardItemListRep : getStoreRewardTypeListRep.getGetStoreRewardItemListReps()) {
                        // Keeps an item if it is the current selection or is absent from the
                        // campaign's list. The probe carries only kind and id, so the match
                        // depends on WelviRixRewardObjReq.equals comparing those.
                        if ((getStoreRewardTypeListRep.getKind().equals(rewardObjReq.getRewardKind()) && getStoreRewardItemListRep.getId().equals(rewardObjReq.getID()))
                                || addWelviRixReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(getStoreRewardTypeListRep.getKind(), getStoreRewardItemListRep.getId())) == -1) {
                            getStoreRewardItemListReps.add(getStoreRewardItemListRep);
                        }
                    }
                    // Example: if every item of kind A is already in the campaign, A's filtered
                    // list is empty and the loop moves on. If kind B holds b1 (taken) and b2
                    // (free), the reward ends up with kind B and item b2. If no kind has a free
                    // item, the item stays unset.
                    if (getStoreRewardItemListReps.size() > 0) {
                        rewardObjReq.setRewardKind(getStoreRewardTypeListRep.getKind());
                        rewardObjReq.setID(getStoreRewardItemListReps.get(0).getId());
                        rewardObjReq.setName(getStoreRewardItemListReps.get(0).getName());
                        break;
                    }
                }
            }
        } else if (rewardIndex != -1) {
            rewardObjReq = addWelviRixReq.getWelviRixRewardObjReqs().get(rewardIndex);
        }

        setupViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys mirror the ones onCreate reads, so each value taken from the intent survives
        // recreation.
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putParcelable("AddWelviRixReq", addWelviRixReq);
        outState.putParcelable("GetStoreRewardTypeListModel", rewardTypeListModel);
        outState.putParcelable("WelviRixRewardObjReq", rewardObjReq);
        outState.putInt("indexReward", rewardIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        // The select dialogs send back one of two payload types: a kind object from the kind
        // picker or an item object from the item picker. Anything else returns before the redraw.
        if (object instanceof GetStoreRewardTypeListRep) {
            GetStoreRewardTypeListRep getStoreRewardTypeListRep = (GetStoreRewardTypeListRep) object;
            // Changing the kind clears the id and name first. If the new kind has no free item,
            // the reward is left with no item and send refuses it with the item hint.
            rewardObjReq.setRewardKind(getStoreRewardTypeListRep.getKind());
            rewardObjReq.setID("");
            rewardObjReq.setName("");
            if (getStoreRewardTypeListRep.getGetStoreRewardItemListReps().size() > 0) {
                ArrayList<GetStoreRewardItemListRep> getStoreRewardItemListReps = new ArrayList<>();
                for (GetStoreRewardItemListRep getStoreRewardItemListRep : getStoreRewardTypeListRep.getGetStoreRewardItemListReps()) {
                    // Because the id was just cleared, the first clause matches only an item whose
                    // id is empty. In practice, then, only items absent from the campaign qualify,
                    // and the first of them is picked.
                    if ((getStoreRewardTypeListRep.getKind().equals(rewardObjReq.getRewardKind()) && getStoreRewardItemListRep.getId().equals(rewardObjReq.getID()))
                            || addWelviRixReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(getStoreRewardTypeListRep.getKind(), getStoreRewardItemListRep.getId())) == -1) {
                        getStoreRewardItemListReps.add(getStoreRewardItemListRep);
                    }
                }
                if (getStoreRewardItemListReps.size() > 0) {
                    rewardObjReq.setID(getStoreRewardItemListReps.get(0).getId());
                    rewardObjReq.setName(getStoreRewardItemListReps.get(0).getName());
                }
            }
        } else if (object instanceof GetStoreRewardItemListRep) {
            GetStoreRewardItemListRep getStoreRewardItemListRep = (GetStoreRewardItemListRep) object;
            // The item dialog is built from the current kind only, so only id and name change here
            // and the kind stays as it is.
            rewardObjReq.setID(getStoreRewardItemListRep.getId());
            rewardObjReq.setName(getStoreRewardItemListRep.getName());
        } else {
            return;
        }
        refreshRewardValues();
    }

    /**
     * Sets the labels, hints and colours, and attaches the counter and limit listeners. onCreate
     * calls it once, after rewardObjReq is settled.
     */
    private void setupViews() {
        addWelvirixRewardPageKind.getTitleTextview().setText(getString(R.string.welvirix_reward_kind));
        addWelvirixRewardPageKind.getValueTextview().setHint(getString(R.string.welvirix_reward_kind_hint));
        addWelvirixRewardPageKind.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));

        addWelvirixRewardPageContant.getTitleTextview().setText(getString(R.string.welvirix_reward_contant));
        addWelvirixRewardPageContant.getValueTextview().setHint(getString(R.string.welvirix_reward_contant_hint));
        addWelvirixRewardPageContant.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));

        addWelvirixRewardPageCount.getTitleTextview().setText(getString(R.string.welvirix_reward_count));
        // This first fill runs before the limit TextWatcher is attached, so its setText is not
        // copied back into rewardObjReq.
        refreshRewardValues();
        addWelvirixRewardPageCount.getValueTextview().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addWelvirixRewardPageCount.getAddTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap redraws every field, including the limit box. That box is refilled from
                // rewardObjReq, which the watcher keeps up to date.
                rewardObjReq.setQuantity(rewardObjReq.getQuantity() + 1);
                refreshRewardValues();
            }
        });
        addWelvirixRewardPageCount.getMimusTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardObjReq.setQuantity(rewardObjReq.getQuantity() - 1);
                // Quantity never drops below 1: a tap at 1 gives 0, which is then set back to 1.
                if (rewardObjReq.getQuantity() < 1) {
                    rewardObjReq.setQuantity(1);
                }
                refreshRewardValues();
            }
        });

        addWelvirixRewardPageUpdatelimit.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rewardObjReq != null) {
                    // Every change copies the raw text, so the limit is stored as a string and may
                    // be empty; send checks for that. The setText in refreshRewardValues also
                    // passes through here and writes back the same value.
                    rewardObjReq.setUpLimitQuantity(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addWelvirixRewardPageUpdatelimit.getValueEditText().setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
        addWelvirixRewardPageUpdatelimit.getTitleTextview().setText(getString(R.string.welvirix_reward_updatelimit));
        addWelvirixRewardPageUpdatelimit.getValueEditText().setHint(getString(R.string.welvirix_reward_updatelimit_hint));
        // Limits input to 10 characters and asks for a numeric keyboard, but the value is still
        // kept as text.
        addWelvirixRewardPageUpdatelimit.getValueEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        addWelvirixRewardPageUpdatelimit.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Redraws the kind, item, quantity and limit from rewardObjReq, taking the display names from
     * the catalogue.
     */
    private void refreshRewardValues() {
        if (rewardObjReq == null) {
            return;
        }
        // Both labels are blanked first, so a kind or id not found in the catalogue shows the hint
        // instead of the previous value.
        addWelvirixRewardPageKind.getValueTextview().setText("");
        addWelvirixRewardPageContant.getValueTextview().setText("");
        // The probe carries only the kind, so a match depends on GetStoreRewardTypeListRep.equals
        // comparing kinds. Items are found the same way below, using a probe that carries only the
        // id.
        int index = rewardTypeListModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardObjReq.getRewardKind()));
        if (index != -1) {
            addWelvirixRewardPageKind.getValueTextview().setText(rewardTypeListModel.getGetStoreRewardTypeListReps().get(index).getTitle());
            int itemIndex = rewardTypeListModel.getGetStoreRewardTypeListReps().get(index).getGetStoreRewardItemListReps().indexOf(new GetStoreRewardItemListRep(rewardObjReq.getID()));
            if (itemIndex != -1) {
                addWelvirixRewardPageContant.getValueTextview().setText(rewardTypeListModel.getGetStoreRewardTypeListReps().get(index).getGetStoreRewardItemListReps().get(itemIndex).getName());
            }
        }
        addWelvirixRewardPageCount.getValueTextview().setText(rewardObjReq.getQuantity() + "");
        // Writing the limit back here triggers the watcher once the listeners are attached, so the
        // stored text is rewritten with itself.
        addWelvirixRewardPageUpdatelimit.getValueEditText().setText(rewardObjReq.getUpLimitQuantity());
    }


    /**
     * The two pickers only open a dialog; the choice arrives later through onDialogAction. The
     * send button validates the reward and returns it.
     */
    @OnClick({R.id.add_welvirix_reward_page_kind, R.id.add_welvirix_reward_page_contant, R.id.add_welvirix_reward_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_welvirix_reward_page_kind:
                // Without a catalogue, neither picker opens.
                if (rewardTypeListModel == null) {
                    return;
                } else {
                    // Offers only kinds that still have at least one usable item, using the same
                    // filter as onCreate. Example: kind A with every item taken and kind B with
                    // one free item give a dialog showing B alone. The current kind stays listed
                    // while its own item is selected.
                    ArrayList<CommonObject> objects = new ArrayList<>();
                    for (GetStoreRewardTypeListRep getStoreRewardTypeListRep : rewardTypeListModel.getGetStoreRewardTypeListReps()) {
                        ArrayList<GetStoreRewardItemListRep> getStoreRewardItemListReps = new ArrayList<>();
                        for (GetStoreRewardItemListRep getStoreRewardItemListRep : getStoreRewardTypeListRep.getGetStoreRewardItemListReps()) {
                            if ((getStoreRewardTypeListRep.getKind().equals(rewardObjReq.getRewardKind()) && getStoreRewardItemListRep.getId().equals(rewardObjReq.getID()))
                                    || addWelviRixReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(getStoreRewardTypeListRep.getKind(), getStoreRewardItemListRep.getId())) == -1) {
                                getStoreRewardItemListReps.add(getStoreRewardItemListRep);
                            }
                        }
                        if (getStoreRewardItemListReps.size() > 0) {
                            objects.add(getStoreRewardTypeListRep);
                        }
                    }
                    // objects may be empty if every kind is filtered out; it is passed on as it
                    // is.
                    DialogUtils.showSelectDialog(getContext(), objects);
                }
                break;
            case R.id.add_welvirix_reward_page_contant:
                if (rewardTypeListModel == null) {
                    return;
                } else {
                    // Items come only from the reward's current kind. When no kind is set, or the
                    // kind is not in the catalogue, index is -1 and no dialog opens.
                    int index = rewardTypeListModel.getGetStoreRewardTypeListReps().indexOf(new GetStoreRewardTypeListRep(rewardObjReq.getRewardKind()));
                    if (index != -1) {
                        ArrayList<CommonObject> commonObjects = new ArrayList<>();
                        for (GetStoreRewardItemListRep getStoreRewardItemListRep : rewardTypeListModel.getGetStoreRewardTypeListReps().get(index).getGetStoreRewardItemListReps()) {
                            // Offers the currently selected item plus every item of this kind that
                            // the campaign does not hold yet.
                            if ((rewardTypeListModel.getGetStoreRewardTypeListReps().get(index).getKind().equals(rewardObjReq.getRewardKind()) && getStoreRewardItemListRep.getId().equals(rewardObjReq.getID()))
                                    || addWelviRixReq.getWelviRixRewardObjReqs().indexOf(new WelviRixRewardObjReq(rewardTypeListModel.getGetStoreRewardTypeListReps().get(index).getKind(), getStoreRewardItemListRep.getId())) == -1) {
                                commonObjects.add(getStoreRewardItemListRep);
                            }
                        }
                        DialogUtils.showSelectDialog(getContext(), commonObjects);
                    }
                }
                break;
            case R.id.add_welvirix_reward_page_sent_btn:
                // The limit is checked before the item, so when both are missing only the limit
                // hint appears.
                if (TextUtils.isEmpty(rewardObjReq.getUpLimitQuantity())) {
                    ToastUtils.show(getContext(), getString(R.string.welvirix_reward_updatelimit_hint));
                } else if (TextUtils.isEmpty(rewardObjReq.getID())) {
                    ToastUtils.show(getContext(), getString(R.string.welvirix_reward_contant_hint));
                } else {
                    // The reward is returned by starting AddWelviRixActivity rather than by
                    // setResult. CLEAR_TOP combined with SINGLE_TOP delivers the intent to an
                    // instance already in the task, and removes the screens above it, instead of
                    // stacking a new copy.
                    Intent intent = new Intent(getContext(), AddWelviRixActivity.class);
                    intent.putExtra("WelviRixRewardObjReq", rewardObjReq);
                    intent.putExtra("indexReward", rewardIndex);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // Finishing keeps this editor from staying in the back stack once the reward
                    // has been sent.
                    finish();
                }
                break;
        }
    }
}
