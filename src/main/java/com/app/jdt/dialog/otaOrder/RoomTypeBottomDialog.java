/*
 * A picker dialog fixed to the bottom of the screen that lists room types in a vertical
 * RecyclerView and reports one chosen type. The base class's setContentLayout inflates the layout
 * and binds the views, then calls initContent, which builds the adapter over a list the dialog
 * owns. Callers register a listener with setSelectListener and open the dialog with showRoomTypes.
 * Plain show passes null, so it keeps the items shown before. Choosing a selected item notifies
 * the listener and closes the dialog; the cancel view only closes it.
 */
package com.app.jdt.dialog.otaOrder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.dialogpicker.PickerAdapter;
import com.app.jdt.dialog.picker.BasePickerDialog;
import com.app.jdt.entity.ota.RoomType;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 房型弹框选择
 */
public class RoomTypeBottomDialog extends BasePickerDialog {

    @Bind(R.id.diaPicker_RV)
    RecyclerView recyclerView;
    @Bind(R.id.diaPicker_cancel_TV)
    TextView cancelTV;

    private PickerAdapter adapter;
    private OnClickSelectListener<RoomType> selectListener;
    private List<RoomType> roomTypes;

    public RoomTypeBottomDialog(Context context) {
        super(context, R.style.PullFromBottonDialogStyle, 1, -1);
        // Bottom gravity places the window at the bottom edge; the base setGravity does nothing if
        // the window is null.
        setGravity(Gravity.BOTTOM);
    }


    @Override
    protected void initContent() {
        roomTypes = new ArrayList<>();
        adapter = new PickerAdapter(recyclerView);
        adapter.setOnClickSelectListener(new OnClickSelectListener<RoomType>() {
            @Override
            public void onSelected(RoomType roomType) {
                // Only items the adapter marks as selected are forwarded, and only when a listener
                // is set; otherwise the dialog stays open.
                if (selectListener != null && roomType.isSelected()) {
                    selectListener.onSelected(roomType);
                    dismiss();
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The list is still empty here, so the picker shows nothing until showRoomTypes supplies
        // items.
        adapter.addItems(roomTypes);
    }

    @OnClick(R.id.diaPicker_cancel_TV)
    public void onClick(View v) {
        if (v.getId() == R.id.diaPicker_cancel_TV) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // Sends every plain show through showRoomTypes with null, which displays the dialog and
        // leaves the current items unchanged.
        showRoomTypes(null);
    }

    public void setSelectListener(OnClickSelectListener<RoomType> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Shows the window first, then replaces the items. A null or empty list keeps the previous
     * ones: after showing 3 types, a call with an empty list still lists those 3.
     */
    public void showRoomTypes(List<RoomType> roomTypes) {
        super.show();
        if (roomTypes != null && roomTypes.size() > 0) {
            this.roomTypes.clear();
            this.roomTypes.addAll(roomTypes);
            adapter.clear();
            adapter.addItems(this.roomTypes);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_picker;
    }
}
