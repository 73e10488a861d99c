/*
 * Shows each CommonObject of a caller-supplied list as a row with its title and a checkbox ticked
 * from isSelect(). Row views are recycled through a ViewHolder kept in the row's tag.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gallevia.R;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;

import app.base.BaseListAdapter;

public class CheckBoxListAdapter  extends BaseListAdapter {

	public interface OnItemsConfirmedListener {
	    void onItemsConfirmed(ArrayList<CommonObject> items);
	}

    private ArrayList<CommonObject> items = new ArrayList<CommonObject>( );
	private Context context;
	
	public CheckBoxListAdapter(Context context , ArrayList<CommonObject> itemsList) {
		super(context);
		this.context = context;
		// The list is kept by reference, not copied, so getCount and getView read whatever the
		// caller's list holds at that moment.
		this.items = itemsList;
    }

	@Override
	public int getCount() {
		return this.items.size();
	}
	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	
    @Override 
    public View getView(int position, View convertView, ViewGroup parent) { 
    	// A fresh holder is built on every call, but when a row is reused it is replaced by the
    	// one stored in that row.
    	ViewHolder holder = new ViewHolder();
    	
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.common_check_box_list_dialog_fragment_item, null);
			holder.titleView = (TextView)convertView.findViewById(R.id.common_check_box_list_dialog_fragment_item_text);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.common_check_box_list_dialog_fragment_item_checkbox);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		CommonObject commonObject = this.items.get(position);
		holder.titleView.setText(commonObject.getTitle());
		holder.checkBox.setChecked(commonObject.isSelect());
		// Tagging the checkbox with its row index lets a listener on the checkbox find which item
		// it belongs to.
		holder.checkBox.setTag(position);
		// A focusable child inside a list row takes focus from the row, which stops the list from
		// delivering item clicks.
		holder.checkBox.setFocusable(false);
		
    	return convertView;
    }
	
	private class ViewHolder {
		public TextView titleView;
		public CheckBox checkBox;
	}
}
