/*
 * Backs a single-choice list dialog whose rows come from the "CommonObject" argument through
 * TextListAdapter. onCreateView picks the title from the runtime type of the first item, and
 * onResume resizes the window each time the dialog resumes. The host activity must implement
 * CommonAlertDialogListener, which is cast once on attach. That listener receives the picked
 * object through onDialogAction.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import adapter.TextListAdapter;

import app.listener.CommonAlertDialogListener;

import com.gallevia.R;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.common.CommonTextSize;
import com.gallevia.object.lottery.TratimesObject;
import com.gallevia.object.questionnaire.QuestionnaireStoreMapRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;
import com.gallevia.object.reserve.AheadTimeObject;
import com.gallevia.object.reserve.ExtensionTimeObject;
import com.gallevia.object.reserve.MealTimeObject;
import com.gallevia.object.reserve.ReservePeriodTableTimeGroupObject;
import com.gallevia.object.reserve.ReserveTimeObject;

import java.util.ArrayList;

/**
 * Single-choice list with no buttons. Tapping a row sends that item to the activity's onDialogAction,
 * then dismiss() runs.
 */
public class CommonListDialogFragment extends DialogFragment {
    private TextView titleView;
    private ListView listView;

    private Context context;
    private TextListAdapter adapter;
    private ArrayList<CommonObject> items = new ArrayList<>();
    /**
     * Assigned in onAttach(Activity). Every row tap goes through it.
     */
    private CommonAlertDialogListener callback = null;


    @Override
    public void onResume() {
        super.onResume();

        // This runs in onResume because the dialog window exists by then. For example, a
        // 1080-pixel-wide screen gives an 810-pixel dialog, since the product is truncated to int.
        Window window = ((Dialog)getDialog()).getWindow();
        Point size = new Point();

        // 取得螢幕的解析度，存到size中
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // 設定Dialog的長為螢幕的75%，高度自適應
        int width = (int)(size.x * 0.75);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.context = activity;

        try {
            this.callback = (CommonAlertDialogListener) activity;

        } catch (ClassCastException e) {
            // Turns a host that lacks the listener into an immediate failure at attach, naming the
            // activity in the message.
            throw new ClassCastException(activity.toString() + " must implement ICommonListDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        // For an activity host, the base method is what reaches onAttach(Activity), so the
        // listener is set before onCreateView runs.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.c00000000_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.common_list_dialog_fragment, container, false);
        this.titleView = (TextView) rootView.findViewById(R.id.common_list_dialog_fragment_title);
        this.listView = rootView.findViewById(R.id.common_list_dialog_fragment_list);

        // The list is read fresh from the arguments each time the view is built. The generic
        // sys_select title is set first, so an empty list or an unmatched type still shows a
        // title.
        this.items = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");
        this.titleView.setText(context.getString(R.string.sys_select));

        // 依資料類型設定標題
        if (this.items.size() > 0) {
            // Only the first item decides the title, so a mixed list is titled by its first
            // element. The branches are tested in order, and the first instanceof match wins.
            if (this.items.get(0) instanceof AccountCompanyListRep) {
                this.titleView.setText(context.getString(R.string.sys_select_company));

            } else if (this.items.get(0) instanceof TratimesObject) {
                this.titleView.setText(context.getString(R.string.lottery_tratimes_tip));

            } else if (this.items.get(0) instanceof QuestionnaireStoreMapRep) {
                this.titleView.setText(context.getString(R.string.questionnaire_store_tip));

            } else if (this.items.get(0) instanceof MealTimeObject) {
                this.titleView.setText(context.getString(R.string.reserve_setting_mealtime_title));

            } else if (this.items.get(0) instanceof ReserveTimeObject) {
                this.titleView.setText(context.getString(R.string.reserve_setting_reservetime_title));

            } else if (this.items.get(0) instanceof ExtensionTimeObject) {
                this.titleView.setText(context.getString(R.string.reserve_setting_extensionTime_title));

            } else if (this.items.get(0) instanceof AheadTimeObject) {
                this.titleView.setText(context.getString(R.string.reserve_setting_aheadTime_title));

            } else if (this.items.get(0) instanceof ReservePeriodTableTimeGroupObject) {
                this.titleView.setText(context.getString(R.string.sys_copy));

            } else if (this.items.get(0) instanceof CommonTextSize) {
                // These two titles are literal strings rather than resources, so they do not
                // follow the app's string resources.
                this.titleView.setText("請選擇字型大小");

            } else if (this.items.get(0) instanceof DeliveryCompanyRep) {
                this.titleView.setText("請選擇配送車隊");
            }
        }

        adapter = new TextListAdapter(context, items);
        listView.setAdapter(adapter);

        // 點選項目後回傳並關閉
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built from, so the tapped row
                // maps straight to its object. The listener is called before dismiss(), while the
                // dialog is still showing.
                CommonObject commonObject = items.get(position);
                callback.onDialogAction(commonObject);
                dismiss();
            }
        });

        return rootView;
    }
}
