/*
 * Bottom-pull dialog that lists bookkeeping items of one item type, lets the user pick one, and
 * returns its code and name through OnBookItemListener when the add button is pressed. The
 * constructor binds the views and calls setupListView, which requests the items and attaches the
 * adapter. onSuccess refills items from the response and refreshes the adapter. Renames go through
 * showEditDialog and saveItem, and a successful save triggers a reload. selectedCode and
 * selectedName carry the current choice across selection, editing and confirmation.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ScreenBookItemAddAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Screen;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.model.BookSearchFilterModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 入账项目添加/修改
 */
public class BookkeepingAddItemDialog extends BasePullFromBottonDialog implements ResponseListener,ScreenBookItemAddAdapter.OnBookSelectItemListener {
    @Bind(R.id.lv_screen)
    ListView lvScreen;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;


    private BaseActivity activity;
    private ScreenBookItemAddAdapter adapter;
    /**
     * The item type sent with every list request, including the reload after a save.
     */
    private String itemType;
    /**
     * Starts as the constructor's code, changes on each tap, and is compared with each server
     * item's code to mark which row is selected.
     */
    private String selectedCode;
    /**
     * Set either from the server item whose code matches selectedCode or from the tapped row;
     * stays null if neither happens.
     */
    private String selectedName;

    private List<Screen> items = new ArrayList<>();
    private OnBookItemListener listener;

    public BookkeepingAddItemDialog(BaseActivity context, String itemType,String selectedCode,OnBookItemListener listener) {
        super(context);
        // Views must be bound before setupListView touches lvScreen.
        ButterKnife.bind(this);
        this.activity=context;
        this.itemType=itemType;
        this.selectedCode = selectedCode;
        this.listener = listener;
        setupListView();
    }

    private void setupListView() {
        loadItems(itemType);
        setCanceledOnTouchOutside(false);
        // 屏幕的适配器
        adapter = new ScreenBookItemAddAdapter(activity,this);
        adapter.setData(items);
        lvScreen.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bookkeeping_item_add;
    }

    @OnClick({R.id.tv_cancel, R.id.btn_add})
    public void onClick(View v) {
        int i = v.getId();
        if(i == R.id.tv_cancel) {
            dismiss();
        } else if(i == R.id.btn_add) {
            // The listener gets whatever is currently selected, which may be a null code or name
            // if nothing matched or was tapped.
            if(listener!=null) listener.onItemConfirm(selectedCode,selectedName);
            dismiss();
        }
    }

    private void saveItem(boolean isAddItem,String name,String guid){
        activity.showLoading();
        // An add sends item type "1" and the new name; an edit sends the existing id with the new
        // name, using a different request.
        if(isAddItem){
            BookInfoItemModel itemModel=new BookInfoItemModel();
            itemModel.setItemType("1");
            itemModel.setItemName(name);
            CommonRequest.forActivity(activity).sendBookInfoItemType(itemModel,this);
        }else{
            BookInfoItemModel itemModel=new BookInfoItemModel();
            itemModel.setId(guid);
            itemModel.setItemName(name);
            CommonRequest.forActivity(activity).sendBookInfoItemByName(itemModel,this);
        }
    }

    public void loadItems(String type){
        activity.showLoading();
        BookSearchFilterModel itemModel=new BookSearchFilterModel();
        itemModel.setItemType(type);
        CommonRequest.forActivity(activity).sendBookSearchFilterItemType(itemModel,this);
    }

    private void showEditDialog(final boolean isAdd) {
        final UpdateDialog updateDialog = new UpdateDialog(activity);
        updateDialog.setCanceledOnTouchOutside(false);
        if(isAdd){
            updateDialog.setTitleText("添加项目");
        }else{
            updateDialog.setTitleText("修改项目");
        }
        updateDialog.setInputHint("输入项目名称");
        updateDialog.setHintMessage("");
        // In the edit case the field is prefilled with the current name so the user changes it
        // rather than retyping it.
        if(!TextUtil.isEmpty(selectedName)){
            updateDialog.setInputText(selectedName);
        }
        updateDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirmValues(int... values) {
            }

            @Override
            public void onConfirm(String input) {
                // Empty input is ignored, so no request is sent and the dialog just closes.
                if(!TextUtil.isEmpty(input)){
                    // An empty selectedCode becomes a null id.
                    saveItem(isAdd,input,TextUtil.isEmpty(selectedCode)?null:selectedCode);
                }
            }
        });
        updateDialog.show();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        activity.cancelLoading();
        if(response instanceof BookSearchFilterModel){
            BookSearchFilterModel result= (BookSearchFilterModel)response;
            // A null or empty result returns early, keeping the previous list on screen.
            if(result.getResult()==null||result.getResult().isEmpty()) return;
            items.clear();
            for(BookInfoItemModel info : result.getResult()){
                // Blank names and the labels 不限, 收入 and 支出 are skipped, so they never appear as
                // choosable rows.
                if(TextUtil.isEmpty(info.getItemName())||TextUtil.contentEquals((CharSequence) "不限",info.getItemName())||TextUtil.contentEquals((CharSequence) "收入",info.getItemName())||TextUtil.contentEquals((CharSequence) "支出",info.getItemName())) continue;
                if(TextUtil.contentEquals(selectedCode,info.getCode())) selectedName=info.getItemName();
                // status is 1 for the row whose code equals selectedCode and 0 otherwise; the last
                // argument is false only when the item's systemDefault is "1".
                items.add(new Screen(info.getItemName(),"",(TextUtil.contentEquals(selectedCode,info.getCode())?1:0),info.getCode(),true,!TextUtil.contentEquals((CharSequence) "1",info.getSystemDefault())));
            }
            adapter.notifyDataSetChanged();
        }else if(response instanceof BookInfoItemModel){
            // Any save response reloads the list with the dialog's own itemType, so the renamed or
            // added item shows up.
            loadItems(itemType);
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        // On failure only the loading indicator is hidden; the list keeps its previous contents.
        activity.cancelLoading();
    }

    @Override
    public void onSelect(Screen info) {
        selectedCode = info.srcKey;
        selectedName= info.name;
        // Each row gets status 1 exactly when its key equals the new selection, so an earlier
        // selection is cleared.
        for(Screen temp:items){
            temp.status=TextUtil.contentEquals(temp.srcKey,selectedCode)?1:0;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetails(Screen info) {
        // The selection is updated before the check below, so a rejected tap still changes what
        // the add button returns.
        selectedCode = info.srcKey;
        selectedName= info.name;
        for(Screen temp:items){
            // The loop finds the tapped row itself, so an edit opens only when info.isLongClick()
            // is true or the key is not in items; otherwise a toast refuses the change.
            if(TextUtil.contentEquals(temp.srcKey,selectedCode)&&!info.isLongClick()){
                JiudiantongUtil.showShortToast(activity,"默认项不能修改");
                return;
            }
        }
        showEditDialog(false);
    }

    /**
     * Called by the add button with the selected item's code and name.
     */
    public interface OnBookItemListener {
        void onItemConfirm(String code, String name);
    }
}
