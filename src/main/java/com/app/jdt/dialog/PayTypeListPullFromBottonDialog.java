/*
 * Shows a bottom sheet of pay types taken from a network response and reports the chosen one.
 * onSuccess builds the list from a PayTypeModel result, flags the entry matching the preset
 * selection or else the first one, installs the adapter and may schedule a scroll to that entry.
 * Tapping a row's layout moves the single selection and updates selectedType. A list item click on
 * the already flagged entry passes it to OnResultListener and closes the sheet, and dismiss
 * cancels any pending scroll.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.PayType;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PayTypeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

/**
 * 结账（支付类型）
 */
public class PayTypeListPullFromBottonDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener , View.OnClickListener,ResponseListener {
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.txt_sure)
    public TextView txtSure;

    Context context;
    PayTypeAdapter adapter;
    private List<PayType> payTypes;
    /**
     * Preset or last tapped entry; onSuccess matches the new list against its sklxmc name.
     */
    private PayType selectedType;
    private OnResultListener resultListener;
    private Disposable selectDisposable;
    Dialog loadingDialog;//加载框


    public PayType getSelectedType() {
        return  selectedType;
    }

    public void setSelectedType(PayType selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Index of the first entry flagged selected, or 0 when none is flagged or the list is empty.
     */
    private int findSelectedIndex(){
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).isSelect()) return i;
        }
        return 0;
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel result) {
        // Only PayTypeModel responses are handled, and the loading dialog closes before the list
        // is built.
        if (request instanceof PayTypeModel) {
            loadingDialog.cancel();
            List<PayType> resultTypes = ((PayTypeModel) result).getResult();
            // With a preset, every entry whose sklxmc equals the preset's is flagged and all
            // others are cleared, e.g. preset B over entries A, B, C leaves only B selected at
            // index 1. An empty list with no preset gets no selection.
            if (getSelectedType() != null) {
                for (PayType type : resultTypes) {
                    if (type.getSklxmc().equals(getSelectedType().getSklxmc())) {
                        type.setSelect(true);
                    } else {
                        type.setSelect(false);
                    }
                }
            } else if (!resultTypes.isEmpty()) {
                // With no preset selection the first entry becomes the default.
                resultTypes.get(0).setSelect(true);
                setSelectedType(resultTypes.get(0));
            }
            // The adapter and the payTypes field share the response list, so findSelectedIndex
            // and onItemClick read the same entries the list shows.
            payTypes = resultTypes;
            adapter = new PayTypeAdapter(resultTypes);
            lvDate.setAdapter(adapter);
            lvDate.setOnItemClickListener(this);
            scrollToSelected();
        }
    }
    /**
     * Scrolls only when the selected row lies past what the list shows at once: with
     * getMaxItemCount 5, index 7 exceeds 4 and schedules setSelection(7) after 600, while index 3
     * needs no scroll. The task is kept in selectDisposable so dismiss can cancel it, and it
     * checks isShowing in case the sheet already closed.
     */
    private void scrollToSelected() {
        final int selectedIndex = findSelectedIndex();
        if (selectedIndex > lvDate.getMaxItemCount() - 1) {
            selectDisposable = RxJavaUtil.runDelayed(600, new Action() {
                @Override
                public void run() throws Exception {
                    if (isShowing()) scrollToPosition(selectedIndex);
                }
            });
        }
    }

    public void scrollToPosition(int position) {
        if (lvDate != null) {
            lvDate.setSelection(position);
        }
    }

    @Override
    public void dismiss() {
        // Disposing before the superclass dismiss keeps a pending scroll from running on a closed
        // sheet.
        if (selectDisposable != null) {
            selectDisposable.dispose();
        }
        super.dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        cancel();
    }

    protected PayTypeListPullFromBottonDialog() {
        super(null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_paytype_list_pull_from_bottom;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (payTypes != null && !payTypes.isEmpty()) {
            final PayType type = payTypes.get(position);
            if (type.isSelect()) {
                if (resultListener != null) {
                    resultListener.onPayTypeSelected(type);
                    cancel();
                }
            }
        }
    }

    /**
     * Draws entries from the same list object the dialog holds, so flag changes made by either
     * side show after notifyDataSetChanged.
     */
    class PayTypeAdapter extends BaseAdapter {
        ViewHolder holder = null;
        List<PayType> payTypes;

        public PayTypeAdapter(List<PayType> payTypes) {
            this.payTypes = payTypes;
        }

        @Override
        public int getCount() {
            return payTypes.size();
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
            // Reuses a recycled row and its tagged holder; only new rows are inflated and bound.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.dialog_item_pay_type, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final PayType type = payTypes.get(i);
            if (type != null) {
                // A null name shows as empty text; the flagged entry is drawn orange with its
                // check image selected, and the others are drawn black.
                holder.txtTypeName.setText(type.getSklxmc() == null ? "" : type.getSklxmc());
                holder.imgTypeChoose.setSelected(type.isSelect());
                if(type.isSelect()){
                    holder.txtTypeName.setTextColor(context.getResources().getColor(R.color.font_orange));
                }else{
                    holder.txtTypeName.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
            // A new listener is set on every draw so a recycled row always acts on the entry now
            // at position i. It clears every flag, then flags each entry whose sklxmc equals the
            // tapped one and stores it as selectedType, so entries sharing a name end up selected
            // together.
            holder.layoutItemPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for(int j=0;j<payTypes.size();j++){
                        payTypes.get(j).setSelect(false);
                        if(type.getSklxmc().equals(payTypes.get(j).getSklxmc())){
                            payTypes.get(j).setSelect(true);
                            setSelectedType(type);
                        }
                    }
                    // Redraws all rows so the old selection loses its check and its color.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            ViewHolder(View view) {
                ButterKnife.bind(this,view);
            }
            @Bind(R.id.txt_typeName)
            TextView txtTypeName;
            @Bind(R.id.img_typeChoose)
            ImageView imgTypeChoose;
            @Bind(R.id.layout_item_payType)
            RelativeLayout layoutItemPayType;
            @Bind(R.id.view02)
            View view02;
        }
    }

    /**
     * A failed request only closes the loading dialog; the list is left unchanged.
     */
    @Override
    public void onError(BaseModel requestModel, JdtException JdtException) {
        loadingDialog.cancel();
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnResultListener {
        void onPayTypeSelected(PayType type);
    }
}
