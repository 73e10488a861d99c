/*
 * Provides a loading dialog that cannot be cancelled, with its progress bar and message text both
 * hidden at creation. The views are looked up only in onCreate, which runs on the first show() or
 * create(). Until then, setMessageText, getMessageText and hideProgressAndMessage reach null
 * fields.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallevia.R;

public class LoadingDialog extends Dialog {	
	private ProgressBar progress;
	private TextView dialogText;
	
	public LoadingDialog(Context context) {
		super(context, R.style.Translucent_NoTitle);
	}
	
	public void hideProgressAndMessage() {
		this.progress.setVisibility(View.GONE);
		this.dialogText.setVisibility(View.GONE);
	}

    public TextView getMessageText() {
        return this.dialogText;
    }

	
	public void setMessageText(String message) {
		this.dialogText.setText(message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_loading);
		
		// call here after setContentView
		progress = findViewById(R.id.progressBar);
		dialogText = findViewById(R.id.dilaog_text);
		
		this.setCancelable(false);
		
		hideProgressAndMessage(); // just trigger to hide both		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super, so Dialog's own key handling is skipped here.
		return false;
	}
}
