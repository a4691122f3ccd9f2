/*
 * Declares a dialog with a close button, a list, a confirm text and a title, laid out from the
 * customer-source layout. Its click handler closes the dialog when the close or confirm view is
 * clicked and ignores any other view.
 */
package com.app.jdt.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;

public class AllPhotosFolderDialog extends BaseDialog implements View.OnClickListener {
    @Bind(R.id.dcs_txt_close)
    ImageView txtclose;
    @Bind(R.id.dcs_lv_customer_source)
    ListView lvCustomerSource;
    @Bind(R.id.dcs_txt_sure)
    TextView txtKnow;
    @Bind(R.id.dcs_txt_title)
    TextView txtTitle;
    protected AllPhotosFolderDialog() {
        super(null, 0);
    }



    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_customer_source,null));

    }


    /**
     * Both ids fall through to the same cancel call.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.dcs_txt_close:
            case R.id.dcs_txt_sure:
                cancel();
                break;
        }
    }

}
