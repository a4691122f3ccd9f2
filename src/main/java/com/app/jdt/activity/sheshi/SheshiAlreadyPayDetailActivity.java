/*
 * Shows the already-paid details of a facility order, reusing the base already-paid screen and
 * changing only how its lists are built and what the header says. readIntentExtras keeps the base
 * extras and adds a "title" string, which initPayDetailViews puts into the header. Payment rows
 * show time and name and open an AlreadyPayInfoDialog when tapped. Points rows open an
 * AlreadyJifengPayInfoDialog, and layoutDz is hidden.
 */
package com.app.jdt.activity.sheshi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.jdt.activity.bookingroom.AlreadyPayDetailActivity;
import com.app.jdt.adapter.AlreadPayTypeSwipeAdapter;
import com.app.jdt.adapter.JifengConsumeAdapter;
import com.app.jdt.dialog.AlreadyJifengPayInfoDialog;
import com.app.jdt.dialog.AlreadyPayInfoDialog;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.entity.JifenConsumeBean;
import com.app.jdt.interfaces.onclick.OnItemClickListener;

import java.util.ArrayList;

/**
 * 设施已付款订单详情
 */
public class SheshiAlreadyPayDetailActivity extends AlreadyPayDetailActivity {

    /**
     * Filled from the "title" extra in readIntentExtras; if it is still null when the header is
     * built, String.format prints "null".
     */
    String title;

    @Override
    public void initPayDetailViews() {
        titleTvTitle.setText(String.format("已收款(%s)", title));
        imgRight.setVisibility(View.INVISIBLE);

        payTypeList = new ArrayList<>();
        // Anonymous subclass that replaces the row binding: only txtNo and txtItemDays are set,
        // from getSksj and getXm.
        payTypeAdapter = new AlreadPayTypeSwipeAdapter() {
            @Override
            public void onBindViewHolder(AlreadPayTypeSwipeAdapter.ViewHolder holder, final int position) {
                final Fwddsk fwddsk = getItem(position);
                // A null getXm becomes an empty string, so the row never reads "null".
                String name = fwddsk.getXm() == null ? "" : fwddsk.getXm();
                holder.txtNo.setText("");
                holder.txtItemDays.setText(String.format("%s  %s", fwddsk.getSksj(), name));
            }
        };

        payTypeAdapter.setItemClickListener(new OnItemClickListener<Fwddsk>() {
            @Override
            public void onUpdate(int position, Fwddsk fwddsk) {
                // The record passed to the dialog is looked up in payTypeList by position, not
                // taken from the listener argument.
                new AlreadyPayInfoDialog(SheshiAlreadyPayDetailActivity.this, payTypeList.get(position)).show();
            }
        });
        payTypeRV.setAdapter(payTypeAdapter);

        jifengConsumeList = new ArrayList<>();
        jifengConsumeAdapter = new JifengConsumeAdapter(this, jifengConsumeList);
        lvJfType.setAdapter(jifengConsumeAdapter);
        lvJfType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked row index is used directly as an index into jifengConsumeList, the
                // same list handed to the adapter above.
                JifenConsumeBean item = jifengConsumeList.get(i);
                new AlreadyJifengPayInfoDialog(SheshiAlreadyPayDetailActivity.this, item).show();
            }
        });

        layoutDz.setVisibility(View.GONE);
    }

    @Override
    protected void readIntentExtras(Intent it) {
        super.readIntentExtras(it);
        title = it.getStringExtra("title");
    }
}
