/*
 * Shows a pull-up dialog listing the employees of a DailyHandoverBean and reports the one tapped.
 * The constructor binds the views and hands the list to a DailyPersonAdapter that calls back into
 * this dialog's item-click handler. When the already selected row lies past the list's max item
 * count, it schedules a delayed scroll to that row. A tap clears every employee's select flag and
 * sets it on rows with the tapped user name, then cancels the dialog and passes the selected
 * employee to the OnResultListener. dismiss disposes the pending scroll.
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
import com.app.jdt.adapter.DailyPersonAdapter;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.DailyHandoverBean;
import com.app.jdt.entity.PayType;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

/**
 * 员工选择上拉对话框
 */
public class PersonChooseListPullFromBottonNewDialog extends BasePullFromBottonDialog
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    DailyPersonAdapter employeeAdapter;//员工列表适配器
    /**
     * The adapter gets this same list, so the select flags changed in onItemClick show up when the
     * adapter redraws.
     */
    List<DailyHandoverBean.Employee> employees;

    Context mContext;
    private OnResultListener resultListener;
    /**
     * Null unless scrollToSelected scheduled a delayed scroll; dismiss disposes it.
     */
    private Disposable disposable;

    public PersonChooseListPullFromBottonNewDialog(Context context, DailyHandoverBean dailyHandoverBean, OnResultListener resultListener) {
        super(context);
        // Binding must run before lvDate is used below, or lvDate would still be null.
        ButterKnife.bind(this);
        this.mContext = context;//上下文
        this.resultListener = resultListener;//回调监听
        if (dailyHandoverBean != null) {
            employees = dailyHandoverBean.getEmployeeList();//员工列表
        }
        // With a null or empty list no adapter is set and employeeAdapter stays null, but the
        // item-click listener is still attached below.
        if (employees != null && employees.size() > 0) {
            employeeAdapter = new DailyPersonAdapter(getContext(), employees, dailyHandoverBean);//适配器
            employeeAdapter.setItemClickListener(this);
            lvDate.setAdapter(employeeAdapter);
            for (DailyHandoverBean.Employee employee : employees) {
                if (employee.isSelect()) {

                }
            }
        }
        lvDate.setOnItemClickListener(this);
        // Runs once, at construction, with the selection flags as they came in the bean.
        scrollToSelected();//滚至已选员工
    }

    /**
     * 获取已选员工
     **/
    private DailyHandoverBean.Employee getSelectedEmployee() {
        // Needs a non-null list and returns the first flagged employee; it is only called from
        // onItemClick, which already reads the list.
        for (DailyHandoverBean.Employee employee : employees) {
            if (employee.isSelect()) {
                return employee;
            }
        }
        return null;
    }

    /**
     * 已选员工位置
     **/
    private int getSelectedIndex() {
        // A null list or no selection both fall back to index 0, which schedules no scroll as long
        // as the max item count is at least 1.
        if (employees == null) {
            return 0;
        }
        for (int i = 0; i < employees.size(); i++) {
            if (employees.get(i).isSelect()) {
                return i;
            }
        }
        return 0;
    }

    private void scrollToSelected() {
        final int selectedIndex = getSelectedIndex();
        // Only rows past the visible limit need a scroll. With a max item count of 5, index 7 > 4
        // schedules setSelection(7), while index 3 does nothing.
        if (selectedIndex > lvDate.getMaxItemCount() - 1) {
            // The task runs after 600 ms, and it rechecks isShowing and lvDate so a dialog closed
            // in the meantime is left alone.
            disposable = RxJavaUtil.runDelayed(600L, new Action() {
                @Override
                public void run() {
                    if (isShowing() && lvDate != null) {
                        lvDate.setSelection(selectedIndex);
                    }
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Disposing keeps a pending scroll from firing after the dialog closes.
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }

    @OnClick({R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            cancel();//取消
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped employee is found by position in the shared list.
        DailyHandoverBean.Employee employee = employees.get(position);
        for (int i = 0; i < employees.size(); i++) {
            employees.get(i).setSelect(false);
            // Matching is by user name, so every employee sharing that name becomes selected; the
            // tapped employee's user name must be non-null.
            if (employee.getUserName().equals(employees.get(i).getUserName())) {
                employees.get(i).setSelect(true);
            }
        }
        employeeAdapter.notifyDataSetChanged();
        // The tapped row is always flagged by the loop, so this yields the first flagged row,
        // which may be an earlier row with the same user name.
        DailyHandoverBean.Employee selectedEmployee = getSelectedEmployee();
        if (selectedEmployee != null) {
            // The dialog is cancelled before the listener is told the choice.
            cancel();
            if (resultListener != null) {
                resultListener.onEmployeeSelected(selectedEmployee);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_person;
    }

    /**
     * Rows show the pay type name, orange when selected and black otherwise. getView reads
     * mContext through the dialog field, so that field must be set before the list draws.
     */
    class PayTypeAdapter extends BaseAdapter {
        List<PayType> payTypes;
        PersonChooseListPullFromBottonNewDialog dialog;
        /**
         * Reassigned on every getView call, so it only refers to the row being drawn at that
         * moment.
         */
        ViewHolder holder;

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return payTypes == null ? 0 : payTypes.size();
        }

        @Override
        public PayType getItem(int position) {
            return payTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row creates a ViewHolder and stores it as the row's tag; a recycled row reads
            // that holder back instead of looking up its views again.
            if (convertView == null) {
                convertView = View.inflate(dialog.mContext, R.layout.dialog_item_pay_type, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PayType payType = payTypes.get(position);
            // A null entry leaves a recycled row showing whatever it last displayed.
            if (payType != null) {
                // A null name shows as empty text.
                holder.txtTypeName.setText(payType.getSklxmc() == null ? "" : payType.getSklxmc());
                holder.imgTypeChoose.setSelected(payType.isSelect());
                if (payType.isSelect()) {
                    holder.txtTypeName.setTextColor(dialog.mContext.getResources().getColor(R.color.font_orange));
                } else {
                    holder.txtTypeName.setTextColor(dialog.mContext.getResources().getColor(R.color.black));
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
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Called at most once per tap, after the dialog is cancelled, with the first selected
     * employee.
     */
    public interface OnResultListener {
        void onEmployeeSelected(DailyHandoverBean.Employee employee);
    }
}
