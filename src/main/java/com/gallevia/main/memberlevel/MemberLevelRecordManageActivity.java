/*
 * Shows level records in two tabs, manual then automatic, each page a MemberLevelRecordFragment
 * that gets the store, company and phone values read from the launching Intent or from saved
 * state. onCreate reads those values, onStart builds the tab list and adapter once, and the
 * adapter creates or reuses each page's fragment through the shared pagerObjects list. Dialog
 * results go to the fragment on the current page. A stop or resume success sets a flag that the
 * back key carries to MemberLevelManageActivity.
 */
package com.gallevia.main.memberlevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.gallevia.R;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.memberlevel.MemberLevelRecordManagePagerObject;
import com.gallevia.widget.CustomViewPager;

import app.common.ApiEndpoint;

import java.util.ArrayList;
import java.util.List;

public class MemberLevelRecordManageActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.memberlevel_recordmanage_page_search_btn)
    TextView memberlevelRecordmanagePageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.memberlevel_recordmanage_page_slidingtablayout)
    SlidingTabLayout memberlevelRecordmanagePageSlidingtablayout;
    @BindView(R.id.memberlevel_recordmanage_page_viewpager)
    CustomViewPager memberlevelRecordmanagePageViewpager;
    @BindView(R.id.memberlevel_recordmanage_page_linearlayout)
    LinearLayout memberlevelRecordmanagePageLinearlayout;


    /**
     * Default to empty strings, so a missing extra or saved key leaves "" rather than null in the
     * fragment arguments.
     */
    private String storeId = "", companyId = "";
    private String cellPhone = "";

    /**
     * Stays empty until onStart calls setupViewPager, and its size doubles as the "already set up"
     * check there. Positions match pager positions, and each entry holds the fragment that page
     * currently shows.
     */
    private List<MemberLevelRecordManagePagerObject> pagerObjects = new ArrayList<>();

    private MemberLevelRecordManagePagerObject.Type selectedType = null;

    /**
     * Set only by onDialogAction after a stop or resume success, and read only when the back key
     * sends the Refresh extra.
     */
    private boolean needRefresh = false;


    /**
     * Pages and titles come straight from pagerObjects, so the adapter must be attached only after
     * that list is filled.
     */
    class MemberLevelRecordPagerAdapter extends FragmentPagerAdapter {

        MemberLevelRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Creates the fragment only when the page has none yet, mapping AUTO to LevelKind "1" and
         * Manual to "2". The company, store and phone values are put into the bundle in every
         * case. When the page already has a fragment, the bundle carries no LevelKind.
         */
        private Fragment createFragment(int pos) {
            MemberLevelRecordManagePagerObject object = pagerObjects.get(pos);
            Bundle bundle = new Bundle();
            String type = "";
            if (object.getFragment() == null) {
                switch (object.getType()) {
                    case AUTO:
                        object.setFragment(new MemberLevelRecordFragment());
                        type = "1";
                        bundle.putString("LevelKind", type);
                        break;
                    case Manual:
                        object.setFragment(new MemberLevelRecordFragment());
                        type = "2";
                        bundle.putString("LevelKind", type);
                        break;
                }
            }
            bundle.putString("ORG_Company_ID", companyId);
            bundle.putString("ORG_Store_ID", storeId);
            bundle.putString("CellPhone", cellPhone);
            object.getFragment().setArguments(bundle);
            return object.getFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class can hand back a fragment the FragmentManager already holds, for
            // example after recreation, without calling getItem. Storing the returned fragment
            // keeps pagerObjects pointing at the instance actually shown, which onDialogAction
            // relies on.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerObjects.get(position).getTitle();
        }
    }

    @Override
    public Context getContext() {
        return MemberLevelRecordManageActivity.this;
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
        setContentView(R.layout.memberlevel_recordmanage_page);
        ButterKnife.bind(this);


        // Extras are read only on a fresh start. After recreation the values come back from
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            //从Intent获得传入的参数
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("CellPhone") != null) {
                cellPhone = getIntent().getStringExtra("CellPhone");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            cellPhone = savedInstanceState.getString("CellPhone", "");
        }
        commonTitleTextview.setText(getString(R.string.memberlevel_card_record2));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to MemberLevelManageActivity with flags meant to bring an existing instance
        // forward rather than stack a new one, carrying needRefresh as the Refresh extra. Every
        // key, back included, returns false here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), MemberLevelManageActivity.class);
            intent.putExtra("Refresh", needRefresh);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read in onCreate's restore branch, so the IDs survive recreation.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("CellPhone", cellPhone);

        super.onSaveInstanceState(outState);
    }

    private void setupViewPager() {
        // Manual is added first, so it is tab 0 and AUTO is tab 1.
        pagerObjects.add(new MemberLevelRecordManagePagerObject(MemberLevelRecordManagePagerObject.Type.Manual, getString(R.string.memberlevel_card_record_manual)));
        pagerObjects.add(new MemberLevelRecordManagePagerObject(MemberLevelRecordManagePagerObject.Type.AUTO, getString(R.string.memberlevel_card_record_auto)));
        memberlevelRecordmanagePageViewpager.setAdapter(new MemberLevelRecordManageActivity.MemberLevelRecordPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 covers both pages, so neither fragment is destroyed when swiping and
        // pagerObjects keeps live references.
        memberlevelRecordmanagePageViewpager.setOffscreenPageLimit(2);
        memberlevelRecordmanagePageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        // The tab layout takes its titles from the pager's adapter, so this call follows
        // setAdapter.
        memberlevelRecordmanagePageSlidingtablayout.setViewPager(memberlevelRecordmanagePageViewpager);
    }

    @Override
    public void onStart() {
        super.onStart();

        //初始化ViewPager信息
        if (pagerObjects.size() == 0) {
            setupViewPager();
        }
    }

    @Override
    public void onDialogAction(Object actionObject) {
        super.onDialogAction(actionObject);

        if (actionObject instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) actionObject;
            switch (object.getCommonActionTypeEnum()) {
                // Either success marks the list for refresh, but every CommonAlertDialogObject is
                // still forwarded below.
                case StopMemberLevelSuccess:
                case ResumeMemberLevelSuccess:
                    needRefresh = true;
                    break;
            }

            ((MemberLevelRecordFragment) pagerObjects.get(memberlevelRecordmanagePageViewpager.getCurrentItem()).getFragment()).onDialogAction(actionObject);
        }
    }

}
