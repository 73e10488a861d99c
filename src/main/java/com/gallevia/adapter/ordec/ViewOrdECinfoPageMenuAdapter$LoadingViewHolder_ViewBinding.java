/*
 * Implements ButterKnife's Unbinder for ViewOrdECinfoPageMenuAdapter$LoadingViewHolder. The
 * constructor looks up the required ProgressBar with id progressBar in the given view, and
 * Utils.findRequiredViewAsType raises IllegalStateException naming the quoted field if the id is
 * absent or the type differs.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewOrdECinfoPageMenuAdapter$LoadingViewHolder_ViewBinding implements Unbinder {

 public ViewOrdECinfoPageMenuAdapter$LoadingViewHolder_ViewBinding ( ViewOrdECinfoPageMenuAdapter$LoadingViewHolder loadingViewHolder , View view ) {

  ProgressBar progressBar = Utils . findRequiredViewAsType ( view , R . id . progressBar , "field 'progressBar'" , ProgressBar . class );
  throw null;
 }

 @Override public void unbind ( ) {

  throw new IllegalStateException ( "Bindings already cleared." );
 }
}
