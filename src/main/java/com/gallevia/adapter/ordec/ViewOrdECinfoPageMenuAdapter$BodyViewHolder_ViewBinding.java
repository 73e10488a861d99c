/*
 * Implements ButterKnife's Unbinder for ViewOrdECinfoPageMenuAdapter$BodyViewHolder. The
 * constructor looks up the required TextView with id view_ordecinfopagemenuadapter_item_date in
 * the given view, and Utils.findRequiredViewAsType raises IllegalStateException naming the quoted
 * field when that id is absent or the view is not a TextView.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewOrdECinfoPageMenuAdapter$BodyViewHolder_ViewBinding implements Unbinder {

 public ViewOrdECinfoPageMenuAdapter$BodyViewHolder_ViewBinding ( ViewOrdECinfoPageMenuAdapter$BodyViewHolder viewHolder , View view ) {

  TextView dateView = Utils . findRequiredViewAsType ( view , R . id . view_ordecinfopagemenuadapter_item_date , "field 'viewOrdecinfopagemenuadapterItemDate'" , TextView . class );
  throw null;
 }

 @Override public void unbind ( ) {

  throw new IllegalStateException ( "Bindings already cleared." );
 }
}
