/*
 * Shows a confirmation for a group check-out: a count of the selected orders and a list of them
 * split into two groups, each under a heading row. The constructor builds the rows with
 * buildItems, hands them to a GroupCheckOutConfirmAdapter and sets up a vertical RecyclerView. The
 * close button dismisses the dialog, and the left and right buttons call back into an optional
 * IClickListener.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.GroupCheckOutConfirmAdapter;
import com.app.jdt.adapter.ObBaseRecyclerAdapter;
import com.app.jdt.entity.CheckOutBean;
import com.app.jdt.entity.Fwddzb;

import java.util.ArrayList;
import java.util.List;

public class GroupCheckOutDialog extends BaseDialog {

    @Bind(R.id.text_remark)
    TextView textRemark;
    @Bind(R.id.rv_list)
    RecyclerView rvList;

    private List<CheckOutBean> items;
    private IClickListener clickListener;

    public GroupCheckOutDialog(Context context, List<Fwddzb> selectedList, IClickListener clickListener) {
        super(context, R.style.MyDialogStyle);
        this.clickListener = clickListener;
        // Binding in the constructor needs the content view to be in place once super returns, and
        // selectedList must not be null because its size is read straight away.
        ButterKnife.bind(this);
        textRemark.setText("已选订单 " + selectedList.size() + " 单");

        items = new ArrayList<>();
        ObBaseRecyclerAdapter<CheckOutBean> adapter = new GroupCheckOutConfirmAdapter(context);

        // items is filled before setData, so the adapter starts with the finished rows.
        buildItems(selectedList);
        adapter.setData(items);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.dialog_group_check_out);
    }

    @OnClick({R.id.close_button, R.id.left_button, R.id.right_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_button:
                dismiss();
                break;
            case R.id.left_button:
                // Left and right taps do nothing when no listener was given.
                if (clickListener != null) {
                    clickListener.clickLeft(this);
                }
                break;
            case R.id.right_button:
                if (clickListener != null) {
                    clickListener.clickRight(this);
                }
                break;
        }
    }

    /**
     * Builds two groups, each a type-0 heading followed by type-1 rows. Orders with
     * checkOutConfirmMoneyE() above zero get state-1 rows priced at that amount. Orders with a
     * non-zero getYk(), positive or negative, get state-2 rows, so one order can appear in both
     * groups. An empty selection leaves items empty.
     */
    private void buildItems(List<Fwddzb> selectedList) {
        items.clear();
        if (selectedList.size() > 0) {
            int ycjHotelRoomOrderListCount = 0;// 其它消费或查房款未结清的订单数
            for (Fwddzb order : selectedList) {
                if (order.checkOutConfirmMoneyE() > 0) {
                    CheckOutBean item = new CheckOutBean();
                    item.setRoomInfo(order.room());

                    item.setPrice(order.checkOutConfirmMoneyE());
                    item.setType(1);
                    item.setState(1);

                    items.add(item);

                    ycjHotelRoomOrderListCount++;
                }
            }
            if (ycjHotelRoomOrderListCount > 0) {
                CheckOutBean item = new CheckOutBean();
                item.setRoomInfo("以下订单 ( " + ycjHotelRoomOrderListCount + " ) 其它消费或查房款未结清!");
                item.setType(0);

                // The first heading is inserted at the front only after its rows are counted,
                // because its text carries that count.
                items.add(0, item);
            }


            int lishuiCount = 0;
            for (Fwddzb order : selectedList) {
                if (order.getYk() != 0) {
                    CheckOutBean item = new CheckOutBean();
                    item.setRoomInfo(order.room());

                    item.setPrice(order.getYk());
                    item.setType(1);
                    item.setState(2);

                    items.add(item);

                    lishuiCount++;
                }
            }

            if (lishuiCount > 0) {
                CheckOutBean item = new CheckOutBean();
                item.setRoomInfo("以下订单 ( " + lishuiCount + " ) 欠/余款未结清!");
                item.setType(0);

                // The second heading goes right after the first group, or to the front if that
                // group is empty. For example, two state-1 rows and one state-2 row give heading,
                // row, row, heading, row, with the second heading at index 3.
                items.add(ycjHotelRoomOrderListCount == 0 ? 0 : ycjHotelRoomOrderListCount + 1, item);
            }
        }
    }

    public interface IClickListener {
        void clickLeft(BaseDialog dialog);

        void clickRight(BaseDialog dialog);
    }
}
