/*
 * A single-field edit dialog. The caller sets the title, hint and text, and clicks on confirm,
 * cancel or the close icon are reported through IOnUpdateComfirmListener. The constructor binds
 * the views, turns dismiss-on-confirm on, and only then attaches itself as the click listener, so
 * subclasses can use the bound fields as soon as super returns. Confirm passes the trimmed text to
 * onConfirm. Cancel calls onConfirmValues(2), and close calls onConfirmValues with no values,
 * which lets one listener tell the three clicks apart.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {
	@Bind(R.id.du_txt_close)
    ImageView txtclose;
	@Bind(R.id.du_txt_title)
    TextView txtTitle;
	@Bind(R.id.du_et_update)
    public DeleteEditText etUpdate;
    @Bind(R.id.du_txt_hint_message)
    public TextView txtHintMessage;
    @Bind(R.id.du_txt_cancel)
    public TextView txtCancel;
    @Bind(R.id.txt_danwei)
    public TextView txtDanwei;
    @Bind(R.id.du_txt_sure)
    public TextView txtSure;
	private IOnUpdateComfirmListener updateListener;
	private boolean requireInput;
	private boolean dismissOnConfirm;

	public UpdateDialog(Context context) {
		this(context,0.85f,0.4f);
		
	}
	
	public UpdateDialog(Context context,float w,float h) {
		super(context, R.style.Dialog,w,h);
		initViews();
		setupClickListeners();
	}
	
	public interface IOnUpdateComfirmListener{
		public void onConfirm(String newValueString);
		public void onConfirmValues(int...values);
	}
	
	public void setUpdateListener(IOnUpdateComfirmListener updateListener) {
		this.updateListener = updateListener;
	}
	
	public void setDismissOnConfirm(boolean dismissOnConfirm){
		this.dismissOnConfirm = dismissOnConfirm;
	}
	
	public void initViews(){
		ButterKnife.bind(this);
		dismissOnConfirm = true;
	}


	@Override
	public void cancel() {
		// Hides the keyboard by the input's window token before closing, so it doesn't stay open
		// after the dialog goes away. Every close in onClick goes through here.
		InputMethodManager s=(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    s.hideSoftInputFromWindow(etUpdate.getWindowToken(), 0);  
		super.cancel();
	}
	public void setCancelText(String text) {
		txtCancel.setText(text);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.du_txt_sure:
			String val = etUpdate.getText().toString().trim();
			// With requireInput on, a blank or whitespace-only entry puts the error text into the
			// hint message in orange red. The dialog stays open and the listener is not called.
			if(requireInput&&(val == null||"".equals(val))){
				txtHintMessage.setText(context.getString(R.string.err_null));
				txtHintMessage.setTextColor(context.getResources().getColor(R.color.orange_red));
				return;
			}
			
			// Dismissal comes before the listener call, so the listener runs with the dialog
			// already cancelled. With dismissOnConfirm off, the dialog stays up for the listener
			// to close.
			if(dismissOnConfirm)
				cancel();
			if(updateListener!=null)
				updateListener.onConfirm(val);
			break;
		case R.id.du_txt_cancel:
//			默认为返回，有需要使用“返回默认”的，覆写canCancel()，加上判断
			if(canCancel()){
				cancel();
				if(updateListener!=null)
					updateListener.onConfirmValues(2);
			}
			break;
		case R.id.du_txt_close:
			cancel();
			if(updateListener!=null)
				updateListener.onConfirmValues();
		}
		
	}

	public void setRequireInput(boolean requireInput) {
		this.requireInput = requireInput;
	}
	
	public void setupClickListeners() {
		txtclose.setOnClickListener(this);
		txtCancel.setOnClickListener(this);
		txtSure.setOnClickListener(this);
	}
	@Override
	public void setContentLayout() {
		setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_update_yh, null));
	}
	public void setHintMessage(String hint){
		txtHintMessage.setText(hint);
	}
	public void setTitleText(CharSequence str) {
		txtTitle.setText(str);
	}
	public void setTitleResource(int resid) {
		txtTitle.setText(resid);
	}
	public void setInputTextColor(int color) {
		etUpdate.setTextColor(color);
	}
	public void setInputHint(String val){
		etUpdate.setHint(val);
	}
	public void setInputText(String val){
		etUpdate.setText(val);
		// Puts the cursor after the new text, or at 0 when val is null.
		etUpdate.setSelection(null==val?0:etUpdate.getText().length());
	}

	protected boolean canCancel() {
		return true;
	}

}
