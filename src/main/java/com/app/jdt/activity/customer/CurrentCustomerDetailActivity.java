/*
 * Shows a current guest's detail on top of the history detail screen. prepareData inflates the
 * current-stay layout into the vs_content stub after the parent's setup. initViews writes the room
 * and its status into tvCurrentRight, and a tap on rl_content opens that member's order.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.UtilsStateTransition;

public class CurrentCustomerDetailActivity extends HistoryCustomerDetailActivity {

    @Bind(R.id.tv_current_right)
    TextView tvCurrentRight;

    @Override
    protected void initViews() {
        super.initViews();
        if (member != null) {
            // The room label is whatever FontFormat.chooseNonEmpty returns for member.getLouceng()
            // + member.getFjh() and member.getHouseNo(), followed by 房 and the
            // UtilsStateTransition status text in parentheses; with no member, the label is
            // blanked.
            tvCurrentRight.setText(FontFormat.chooseNonEmpty(member.getLouceng() + member.getFjh(), member.getHouseNo()) +
                    "房 ( " + UtilsStateTransition.getRoomStatusText(member.getStatus()) + " ) ");
        } else {
            tvCurrentRight.setText("");
        }
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // The layout must be set before inflate, and a ViewStub can be inflated only once, so a
        // second prepareData call on the same view tree would fail here.
        ViewStub viewStub = (ViewStub) findViewById(R.id.vs_content);
        viewStub.setLayoutResource(R.layout.includ_customer_current_info);
        viewStub.inflate();
    }

    @OnClick({R.id.rl_content})
    @Override
    public void onClick(View view) {
        // The parent's click handling runs first for every view; this override only adds the
        // rl_content case.
        super.onClick(view);
        if (view.getId() == R.id.rl_content && member != null) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            // Opens the order for this member's zbGuid with request code 90. Nothing opens when
            // member is null.
            intent.putExtra("ddguid", member.getZbGuid());
            ((BaseActivity)context).startActivityForResult(intent, 90);
        }
    }
}
