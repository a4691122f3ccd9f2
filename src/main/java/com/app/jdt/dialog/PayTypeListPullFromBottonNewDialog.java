/*
 * Shows a bottom sheet over a pay-type list supplied by the caller and lets the user pick one,
 * then confirm it. Tapping an item moves the single selection flag on the shared list and redraws.
 * Confirm reads the flagged entry, closes the sheet and hands the entry to OnResultListener, or
 * shows a toast when nothing is flagged. A delayed scroll brings a preselected entry far down the
 * list into view, and dismiss cancels it.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.PayType;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

/**
 * 结账（支付类型）
 */
public class PayTypeListPullFromBottonNewDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    Context context;
    private PayTypeAdapter adapter;
    private List<PayType> payTypes;
    private OnResultListener resultListener;
    private Disposable selectDisposable;

    /**
     * ButterKnife.bind must run before lvDate is used, or the list field is still null. The
     * adapter keeps the caller's list itself, so selection flags set in onItemClick or getView
     * change the caller's PayType objects.
     */
    public PayTypeListPullFromBottonNewDialog(Context context,List<PayType> payTypes,OnResultListener select) {
        super(context);
        this.context = context;
        ButterKnife.bind(this);
        this.resultListener = select;
        this.payTypes = payTypes;
        adapter = new PayTypeAdapter(payTypes);
        lvDate.setAdapter(adapter);
        lvDate.setOnItemClickListener(this);
        scrollToSelected();
    }

    /**
     * First entry flagged selected, or null if none; confirm uses this to choose between reporting
     * the entry and showing the toast.
     */
    private PayType getSelectedType() {
        for (PayType type : payTypes) {
            if (type.isSelect()) return type;
        }
        return null;
    }

    /**
     * Same scan returning an index, with 0 when nothing is flagged.
     */
    private int findSelectedIndex(){
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).isSelect())return i;
        }
        return 0;
    }

    private void scrollToSelected() {
        final int selectedIndex = findSelectedIndex();
        // Scrolls only past the rows visible at once, e.g. index 6 with getMaxItemCount 4 exceeds
        // 3; the delayed task re-checks isShowing and lvDate before setSelection.
        if (selectedIndex > lvDate.getMaxItemCount() - 1) {
            selectDisposable = RxJavaUtil.runDelayed(600, new Action() {
                @Override
                public void run() throws Exception {
                    if (isShowing()) {
                        if (lvDate != null) {
                            lvDate.setSelection(selectedIndex);
                        }
                    }
                }
            });
        }
    }


    @Override
    public void dismiss() {
        if (selectDisposable != null) {
            selectDisposable.dispose();
        }
        super.dismiss();
    }

    @OnClick({R.id.tv_cancel,R.id.txt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.txt_sure:
                // The sheet is cancelled first, then the listener gets the entry.
                PayType payType = getSelectedType();
                if(payType != null){
                    cancel();
                    if (resultListener != null) {
                        resultListener.onPayTypeSelected(payType);
                    }
                }else{
                    JiudiantongUtil.showShortToast(context,"请选择支付类型");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_paytype_list_pull_from_bottom;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Single selection keyed on sklxmc: all flags are cleared and each entry with the tapped
        // name is flagged, so entries sharing a name are selected together. isEnable is not
        // checked here; getView clears the flag of a disabled entry when its row is drawn.
        final PayType type = payTypes.get(position);
        for(int j=0;j<payTypes.size();j++){
            payTypes.get(j).setSelect(false);
            if(type.getSklxmc().equals(payTypes.get(j).getSklxmc())){
                payTypes.get(j).setSelect(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    class PayTypeAdapter extends BaseAdapter {
        ViewHolder holder = null;
        List<PayType> payTypes;

        public PayTypeAdapter(List<PayType> payTypes) {
            this.payTypes = payTypes;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, giving no rows.
            return payTypes == null ? 0 : payTypes.size();
        }

        @Override
        public PayType getItem(int i) {
            return payTypes.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.dialog_item_pay_type, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final PayType type = payTypes.get(i);
            if (type != null) {
                holder.txtTypeName.setText(type.getSklxmc() == null ? "" : type.getSklxmc());
                // Disabled entries hide the check image and lose any selection flag as they are
                // drawn, e.g. isEnable false with isSelect true leaves isSelect false and the name
                // drawn black.
                holder.imgTypeChoose.setVisibility(type.isEnable ? View.VISIBLE : View.GONE);
                type.setSelect(type.isEnable && type.isSelect());
                holder.imgTypeChoose.setSelected(type.isSelect());
                if(type.isSelect()){
                    holder.txtTypeName.setTextColor(context.getResources().getColor(R.color.font_orange));
                }else{
                    holder.txtTypeName.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt_typeName)
            TextView txtTypeName;
            @Bind(R.id.img_typeChoose)
            ImageView imgTypeChoose;

            ViewHolder(View view) {
                ButterKnife.bind(this,view);
            }
        }
    }

    public interface OnResultListener {
        void onPayTypeSelected(PayType type);
    }
}
