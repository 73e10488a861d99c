/*
 * Shows each CommonObject of a caller-supplied list as a one-line text row, recycling row views
 * through a ViewHolder stored in the row's tag. Reservation time-group items get a title built
 * with the Context.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallevia.R;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.reserve.ReservePeriodTableTimeGroupObject;

import java.util.ArrayList;

import app.base.BaseListAdapter;

public class TextListAdapter  extends BaseListAdapter {

    private ArrayList<CommonObject> items = new ArrayList<CommonObject>( );
	private Context context;
	
	public TextListAdapter(Context context , ArrayList<CommonObject> itemsList) {
		super(context);
		this.context = context;
		// Held by reference, so later changes to the caller's list show up in getCount and
		// getView.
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
    	ViewHolder holder = new ViewHolder();
    	
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.common_list_dialog_fragment_item, null);
			holder.layout = (LinearLayout)convertView.findViewById(R.id.common_list_dialog_fragment_item_linearlayout);
			holder.titleView = (TextView)convertView.findViewById(R.id.common_list_dialog_fragment_item_text);
			// Storing the holder in the tag lets a recycled row skip the findViewById lookups.
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		CommonObject commonObject = this.items.get(position);
		// ReservePeriodTableTimeGroupObject titles come from getTitle(Context), using the context
		// kept by the constructor; every other item uses the plain getTitle().
		if(commonObject instanceof ReservePeriodTableTimeGroupObject){
			ReservePeriodTableTimeGroupObject obj = (ReservePeriodTableTimeGroupObject)commonObject;
			holder.titleView.setText(obj.getTitle(context));
		}else{
			holder.titleView.setText(commonObject.getTitle());
		}
		
    	return convertView;
    }
	
	private class ViewHolder {
		public LinearLayout layout;
		public TextView titleView;
	}
}
