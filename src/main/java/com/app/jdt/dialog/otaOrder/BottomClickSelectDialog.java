/*
 * Bottom picker dialog that lists items of type D in a vertical RecyclerView and passes a tapped
 * item to selectListener before closing. initContent wires the adapter to the items list.
 * showItems shows the dialog and then replaces the list contents when given a non-empty list,
 * while show alone keeps whatever the adapter already holds.
 */
package com.app.jdt.dialog.otaOrder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.dialogpicker.OtaSortFieldAdapter;
import com.app.jdt.dialog.picker.BasePickerDialog;
import com.app.jdt.entity.dialog.BaseDialogPicker;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;

import java.util.ArrayList;
import java.util.List;

public class BottomClickSelectDialog<D extends BaseDialogPicker<D>> extends BasePickerDialog {
    @Bind(R.id.diaPicker_cancel_TV)
    TextView cancelTV;
    @Bind(R.id.diaPicker_RV)
    RecyclerView recyclerView;

    private List<D> items;
    private OtaSortFieldAdapter adapter;

    private OnClickSelectListener<D> selectListener;

    @Override
    protected void initContent() {
        items =  new ArrayList<>();
        adapter = new OtaSortFieldAdapter<D>(recyclerView);
        adapter.setOnClickSelectListener(new OnClickSelectListener<D>() {
            @Override
            public void onSelected(D model) {
                // Forwards only items the adapter reports as selected, and closes only in that
                // case; with no listener set, a tap leaves the dialog open.
                if (selectListener != null && model.isSelected()){
                    selectListener.onSelected(model);
                    dismiss();
                }
            }
        });

        // Fixed size tells the RecyclerView that adapter changes never alter its own dimensions,
        // so it can skip resizing itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context ,LinearLayoutManager.VERTICAL ,false));
        recyclerView.setAdapter(adapter);
        adapter.addItems(items);
    }

    protected BottomClickSelectDialog(){
        super(null, 0 , 0 ,0);

    }

    @OnClick(R.id.diaPicker_cancel_TV)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.diaPicker_cancel_TV:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_picker;
    }

    @Override
    public void show() {
        showItems(null);
    }

    public void showItems(List<D> list){
        // Shows first, so the dialog appears even when list is null or empty; in that case the
        // previous items stay.
        super.show();

        if(list !=null && list.size() > 0){
            // The shared items list is refilled in place and the adapter cleared before adding, so
            // entries do not pile up across calls.
            items.clear();
            items.addAll(list);
            adapter.clear();
            adapter.addItems(items);

        }
    }

}
