/*
 * Shows a multi-select list dialog built from the "CommonObject" argument list and an optional
 * "Title" argument. CheckBoxListAdapter draws the rows, and tapping a row flips that object's
 * select flag in place. The host activity must implement
 * CheckBoxListAdapter.OnItemsConfirmedListener, and the cast is made on attach. Confirm hands the
 * whole list, selected and unselected alike, to that listener and closes the dialog. Cancel only
 * closes it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import adapter.CheckBoxListAdapter;

import com.gallevia.R;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.GetStoreListRep;
import com.gallevia.object.reserve.GetStoreCustomerTagListRep;

import java.util.ArrayList;

public class CommonCheckBoxListDialogFragment extends DialogFragment {
    private TextView titleView;
    private ListView listView;
    private Button cancelButton;
    private Button enterButton;

    private Context context;
    private CheckBoxListAdapter adapter;
    private ArrayList<CommonObject> items = new ArrayList<>();
    /**
     * Only onAttach(Activity) assigns this, from the host activity. The confirm button calls it.
     */
    private CheckBoxListAdapter.OnItemsConfirmedListener callback = null;
    private String title = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.context = activity;

        try {
            this.callback = (CheckBoxListAdapter.OnItemsConfirmedListener) activity;

        } catch (ClassCastException e) {
            // Rethrows with the activity in the message, so a host without the listener fails at
            // attach time rather than on the first confirm tap.
            throw new ClassCastException(activity.toString() + " must implement ICommonCheckBoxListDialog");
        }
    }

    @Override
    public void onAttach(Context context) {
        // For an activity host, the base method forwards to onAttach(Activity), which is where the
        // listener cast happens. This override only records the context.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.transparent_dialog);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.common_checkbox_list_dialog_fragment, container, false);
        this.titleView = rootView.findViewById(R.id.common_checkbox_list_dialog_fragment_title);
        this.listView = rootView.findViewById(R.id.common_checkbox_list_dialog_fragment_list);
        this.cancelButton = rootView.findViewById(R.id.common_checkbox_list_dialog_fragment_left_text);
        this.enterButton = rootView.findViewById(R.id.common_checkbox_list_dialog_fragment_right_text);

        this.items = (ArrayList<CommonObject>) getArguments().getSerializable("CommonObject");

        this.title = getArguments().getString("Title");

        // A null or empty "Title" falls back to sys_select. For example, calling without a Title
        // argument shows the generic select text.
        if (TextUtils.isEmpty(this.title)) {
           this.title = context.getString(R.string.sys_select);
        }

        this.titleView.setText(this.title);

        // 依資料類型設定標題
        if (this.items.size() > 0) {
            // Only the first item is checked. For these two types, its title replaces any "Title"
            // argument. An empty list keeps the argument or fallback title.
            if (this.items.get(0) instanceof GetStoreListRep) {
                this.titleView.setText(context.getString(R.string.questionnaire_store_hint));

            } else if (this.items.get(0) instanceof GetStoreCustomerTagListRep) {
                this.titleView.setText(context.getString(R.string.reserveinfo_tag_hint));
            }
        }

        adapter = new CheckBoxListAdapter(context, items);
        listView.setAdapter(adapter);

        // 點選項目切換勾選狀態
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the flag on the object itself, so the state goes with the list that
                // confirm passes on. notifyDataSetChanged redraws the checkboxes. Tapping the same
                // row twice restores its original state.
                CommonObject commonObject = items.get(position);
                commonObject.setSelect(!commonObject.isSelect());
                adapter.notifyDataSetChanged();
            }
        });

        // 設定文字
        this.cancelButton.setText(context.getString(R.string.sys_cancel));
        this.enterButton.setText(context.getString(R.string.sys_enter));

        // 設定監聽
        this.cancelButton.setOnClickListener(clickListener);
        this.enterButton.setOnClickListener(clickListener);

        return rootView;
    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();

            // Cancel reports nothing to the callback. Both known ids reach dismiss(), and any other id
            // returns first.
            switch (id) {
                case R.id.common_checkbox_list_dialog_fragment_left_text:
                    break;

                case R.id.common_checkbox_list_dialog_fragment_right_text:
                    // Passes every item, so the listener has to read isSelect on each one to find
                    // the chosen rows. Cancel does not undo toggles already made on the objects.
                    callback.onItemsConfirmed(items);
                    break;

                default:
                    return;
            }

            dismiss();
        }
    };
}
