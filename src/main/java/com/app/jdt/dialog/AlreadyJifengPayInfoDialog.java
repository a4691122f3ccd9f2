/*
 * Shows one integral consumption record in a dialog: points amount, member name and mobile, member
 * number, remark, operator and time. setContentLayout inflates the layout, binds the views and
 * hooks the close button. The constructor then copies the record into those views, so the views
 * must already be bound when fillPayInfo runs.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.JifenConsumeBean;

import java.util.ArrayList;

public class AlreadyJifengPayInfoDialog extends BaseDialog implements View.OnClickListener {
    @Bind(R.id.iv_close)
    Button ivClose;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.txt_zhifu_typename)
    TextView txtZhifuTypename;
    @Bind(R.id.tv_paymoney)
    TextView tvPaymoney;
    @Bind(R.id.tv_paytype)
    TextView tvPaytype;
    @Bind(R.id.tv_paynumber)
    TextView tvPaynumber;
    @Bind(R.id.tv_payPerson)
    TextView tvPayPerson;
    @Bind(R.id.tv_operate_time)
    TextView tvOperateTime;
    @Bind(R.id.tv_beizhu)
    TextView tvBeizhu;
    private JifenConsumeBean consumeBean;


    public AlreadyJifengPayInfoDialog(Context context, JifenConsumeBean consumeBean) {
        super(context, R.style.MyDialogStyle,0.86f,0.85f);
        ArrayList<Object> attachments=new ArrayList<>();
        this.consumeBean=consumeBean;
        fillPayInfo();
    }

    private void fillPayInfo() {
        // The integral is cast to int before the points suffix, so any fractional part is cut off;
        // for example, 12.7 would show as "12分". Name and mobile are joined with no separator, and
        // a null remark or operator is shown as empty text.
        tvPaymoney.setText((int)consumeBean.getIntegral()+"分");
        tvPaytype.setText(consumeBean.getName()+consumeBean.getMobile());
        tvPaynumber.setText(consumeBean.getMemberNo());
        tvBeizhu.setText(consumeBean.getRemark()==null?"":consumeBean.getRemark());
        tvPayPerson.setText(consumeBean.getOperator()!=null?consumeBean.getOperator():"");
        tvOperateTime.setText(consumeBean.getAddTime()+"  ");
    }


    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_jifeng_pay_info,null));
        ButterKnife.bind(this);
        ivClose.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the close button closes the dialog, matched by reference rather than by id.
        if (v==ivClose){
            dismiss();
        }
    }
}
