/*
 * Shows one agreement unit's details in a dialog, with a remark view and an edit action. The
 * constructor checks the context, binds the views and fills twelve label/value rows through
 * bindRow. It also decides from the remark and attachment text whether a remark exists, and splits
 * the attachment string into a list. onClick later reads that state: the remark row opens a
 * view-only remark screen with the list, and edit closes the dialog and starts
 * HotelProtocolAddActivity for the same unit.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.HotelProtocolAddActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.entity.HotelProtocolunitResult;
import com.app.jdt.help.SingleStartHelp;

import java.util.ArrayList;

//协议单位详情
public class AgreementUnitDetialDialog extends BaseDialog{
    @Bind(R.id.idt_txt_title)
    TextView idtTxtTitle;
    @Bind(R.id.rl_one)
    RelativeLayout rlOne;
    @Bind(R.id.rl_two)
    RelativeLayout rlTwo;
    @Bind(R.id.rl_three)
    RelativeLayout rlThree;
    @Bind(R.id.rl_four)
    RelativeLayout rlFour;
    @Bind(R.id.rl_five)
    RelativeLayout rlFive;
    @Bind(R.id.rl_sex)
    RelativeLayout rlSex;
    @Bind(R.id.rl_seven)
    RelativeLayout rlSeven;
    @Bind(R.id.rl_eight)
    RelativeLayout rlEight;
    @Bind(R.id.rl_nine)
    RelativeLayout rlNine;
    @Bind(R.id.rl_ten)
    RelativeLayout rlTen;
    @Bind(R.id.rl_eleven)
    RelativeLayout rlEleven;
    @Bind(R.id.rl_twelve)
    RelativeLayout rlTwelve;
    @Bind(R.id.tv_no_beizhu)
    TextView tvNoBeizhu;
    @Bind(R.id.iv_remark)
    ImageView ivRemark;
    @Bind(R.id.diaAgreement_Edit_LL)
    LinearLayout editLL;

    private HotelProtocolunitResult protocol;
    private boolean hasRemark;
    private ArrayList<Object> attachments;

    /**
     * The context must implement SingleStartHelp.GoBackInterface, or the constructor throws
     * IllegalArgumentException; the edit button also casts it to BaseActivity. Views are bound
     * here rather than in setContentLayout, so every field access below depends on this bind call.
     */
    public AgreementUnitDetialDialog(Context context, HotelProtocolunitResult protocol) {
        super(context, R.style.Dialog, 0.85f, -1);
        if (context instanceof SingleStartHelp.GoBackInterface ){
        }else {
            throw new IllegalArgumentException(context.getClass().getName()+" is not instacefo SingleStartHelp.GoBackInterface");
        }
        ButterKnife.bind(this);
        this.protocol=protocol;
        idtTxtTitle.setText(protocol.getDwmc());
        bindRow(rlOne,"类别",protocol.getLb());
        bindRow(rlTwo,"单位名称",protocol.getDwmc());
        bindRow(rlThree,"联系人",protocol.getLxr());
        bindRow(rlFour,"联系手机",protocol.getSj());
        bindRow(rlFive,"联系地址",protocol.allAdressStr(true));
        bindRow(rlSex,"业务员",protocol.getYwy());
        bindRow(rlSeven,"合同期限",protocol.contractStr());
        bindRow(rlEight,"合作方式",protocol.hzfsStr()+" "+protocol.zkStr());
        bindRow(rlNine,"欠款入住",protocol.arrearsLiveStr());
        bindRow(rlTen,"单位银行",protocol.getYh());
        bindRow(rlEleven,"银行卡号",protocol.getKh());
        bindRow(rlTwelve,"持卡人",protocol.getCkr());
        // A remark exists when either the remark text or the attachment string is non-empty. For
        // example, an empty remark with attachments "a,b" still shows the remark icon and hides
        // the no-remark text.
        hasRemark=!TextUtils.isEmpty(this.protocol.getBz())|| !TextUtils.isEmpty(this.protocol.getHtfj());
        ivRemark.setVisibility( hasRemark? View.VISIBLE:View.GONE);
        tvNoBeizhu.setVisibility( hasRemark? View.GONE:View.VISIBLE);
        // INVISIBLE, unlike GONE, hides the edit bar but keeps its space in the layout.
        editLL.setVisibility(View.INVISIBLE);
        splitAttachments();

    }



    //合同附件按逗号拆分成列表
    private void splitAttachments() {
        // attachments stays null when the string is null or empty, so a remark without attachments
        // is passed on as a null list. "a.jpg,b.jpg" gives two entries, while String.split drops
        // trailing empty pieces, so "a.jpg," gives one.
        String htfj = protocol.getHtfj();
        if (!TextUtils.isEmpty(htfj)) {
            attachments = new ArrayList<>();
            String[] split = htfj.split(",");
            for (String s : split) {
                attachments.add(s);
            }
        }
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_agreement_unit_detail,null));
    }

    @OnClick({R.id.idt_txt_close, R.id.ll_remark, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.idt_txt_close:
                cancel();
                break;
            case R.id.ll_remark:
                // Tapping the remark row does nothing when neither remark nor attachments exist.
                // The extras mark the screen as not editable, and a null recorder name is shown as
                // empty text before " / " and the time.
                if (hasRemark){
                    Intent intent=new Intent(getContext(), OrderRemarkActivity.class);
                    intent.putExtra("fjImageList",attachments);
                    intent.putExtra("isEdit",false);
                    intent.putExtra("remark",protocol.getBz());
                    intent.putExtra("remarkInfor","备注人："+
                            (protocol.getLrr()==null?"":protocol.getLrr()) +" / " +protocol.getLrsj());
                    getContext().startActivity(intent);
                }
                break;
            case R.id.tv_edit:
                // The dialog closes first. The context is then registered as the go-back target
                // for HotelProtocolAddActivity before that screen is started with this unit.
                cancel();
                SingleStartHelp.startForActivity((BaseActivity) context,HotelProtocolAddActivity.class,null, (SingleStartHelp.GoBackInterface) context);
                HotelProtocolAddActivity.start((BaseActivity) context,protocol);
                break;
        }
    }

    //布局设置相应的值
    private void bindRow(View view,String leftText,CharSequence rightText){
        ((TextView)view.findViewById(R.id.tv_left)).setText(leftText);
        ((TextView)view.findViewById(R.id.tv_right)).setText(rightText);
        ((TextView)view.findViewById(R.id.tv_right)).setTextColor(context.getResources().getColor(R.color.gray));
    }

}
