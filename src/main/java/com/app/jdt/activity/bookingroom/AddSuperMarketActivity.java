/*
 * Lets the user pick items from categorised lists fetched from the server and hand the picks back
 * to the previous screen. Each request sends a SuperMarketModel carrying guids through
 * CommonRequest, with this activity as the listener. onSuccess passes the result to showSubjects,
 * which restores earlier selections, rebuilds selectedMap and the summary text, and creates or
 * refreshes the list adapter and the category dialog. Row taps reach toggleSelect, which keeps
 * each item's select flag and selectedMap in step. The finish button returns selectedMap and
 * subjectList through SingleStartHelp.
 */
package com.app.jdt.activity.bookingroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.SuperMarketItemAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.MarketListPullFromBottonDialog;
import com.app.jdt.entity.SuperMarketBean;
import com.app.jdt.entity.SuperMarketSubjectBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SuperMarketModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//订房-商品
public class AddSuperMarketActivity extends BaseActivity implements ResponseListener, View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.lv_add_supermaket)
    ListView lvAddSupermaket;
    @Bind(R.id.txt_type_content)
    TextView txtTypeContent;
    @Bind(R.id.img_close)
    ImageView imgClose;
    @Bind(R.id.layout_con)
    RelativeLayout layoutCon;
    @Bind(R.id.layout_typeContent)
    RelativeLayout layoutTypeContent;
    @Bind(R.id.txt_sure)
    TextView txtSure;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.includ_search)
    LinearLayout includSearch;
    @Bind(R.id.includ_top)
    RelativeLayout includTop;

    /**
     * When this is null, every request sends it as an empty string instead.
     */
    String guids;  //传入的guids

    private List<SuperMarketSubjectBean> subjectList; //主题列表

    /**
     * Created by the first successful load in showSubjects. While it is null, the category button
     * starts a load instead of showing a dialog.
     */
    MarketListPullFromBottonDialog marketDialog;

    SuperMarketItemAdapter itemAdapter;

    /**
     * Selected items keyed by guid, so selecting the same guid twice still leaves one entry. This
     * is the map the finish button returns.
     */
    Map<String, SuperMarketBean> selectedMap;

    /**
     * Only entries whose select flag is set are applied, matched by guid, in showSubjects.
     */
    List<SuperMarketBean> selectList;//传入的已选物料列表

    @Override
    @OnClick({R.id.title_tv_option, R.id.img_right, R.id.btn_title_right, R.id.title_btn_left, R.id.img_close, R.id.txt_sure})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.title_btn_left:  //退出
                finish();
                break;
            case R.id.title_tv_option: //分类按钮
                // The flag asks showSubjects to open the dialog once the requested data arrives.
                // When the dialog already exists, it is shown at once and the flag is cleared.
                pendingShowDialog = true;
                if (marketDialog == null) {
                    SuperMarketModel model = new SuperMarketModel();
                    model.setGuids(guids != null ? guids : "");
                    showLoading();
                    CommonRequest.forActivity((RxFragmentActivity) this).sendSuperMarket(model, this);
                } else {
                    pendingShowDialog = false;
                    marketDialog.show();
                }

                break;
            case R.id.img_right: //查询按钮

                // Swaps the title bar for the search bar and hides the list until results arrive.
                // The key listener is installed again on every tap.
                includSearch.setVisibility(View.VISIBLE);
                includTop.setVisibility(View.GONE);
                layoutContent.setVisibility(View.GONE);
                etTitleSearch.setHint("商品名称");
                lvAddSupermaket.setVisibility(View.INVISIBLE);
                etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View view, int i, KeyEvent keyEvent) {
                        // Only the release of Enter starts a search, so one keypress sends one
                        // request instead of one for the down event and one for the up event.
                        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            if (AddSuperMarketActivity.this.isKeyboardShown) {
                                AddSuperMarketActivity.this.hideKeyboard();
                            }
                            String searchContent = etTitleSearch.getText().toString();
                            if (TextUtils.isEmpty(searchContent)) {
                                JiudiantongUtil.showShortToast(AddSuperMarketActivity.this, "查询条件不能为空！");
                                return false;
                            }
                            AddSuperMarketActivity.this.showLoading();
                            // The searching flag makes showSubjects keep subjectList unchanged, so
                            // the finish button still returns the full catalogue while search
                            // results are shown.
                            searching = true;
                            SuperMarketModel model = new SuperMarketModel();
                            model.setGuids(guids != null ? guids : "");
                            model.setWlmc(searchContent);
                            CommonRequest.forActivity((RxFragmentActivity) AddSuperMarketActivity.this).sendSuperMarket(model, AddSuperMarketActivity.this);
                            return true;
                        }
                        return false;
                    }
                });
                break;
            case R.id.btn_title_right: //关闭查询并重新加载
                // Restores the normal title bar and requests the full list again with no search
                // term.
                includSearch.setVisibility(View.GONE);
                includTop.setVisibility(View.VISIBLE);
                layoutContent.setVisibility(View.VISIBLE);
                SuperMarketModel reloadModel = new SuperMarketModel();
                reloadModel.setGuids(guids != null ? guids : "");
                CommonRequest.forActivity((RxFragmentActivity) this).sendSuperMarket(reloadModel, this);
                break;
            case R.id.img_close: //清除选中的物料信息
                txtTypeContent.setText("");
                selectedMap.clear();
                // Deselects every item in subjectList and resets its wlsl to 1, so nothing stays
                // chosen after the map is cleared.
                for (SuperMarketSubjectBean subjects : subjectList) {
                    for (SuperMarketBean items : subjects.getWl()) {
                        items.setSelect(false);
                        items.setWlsl(1);
                    }
                }
                itemAdapter.notifyDataSetChanged();
                layoutTypeContent.setVisibility(View.GONE);
                break;
            case R.id.txt_sure: //完成按钮
                // subjectList is returned along with the map so that the select flags set here
                // travel with it.
                SingleStartHelp.putMap("filterMap", selectedMap);
                SingleStartHelp.putMap("listDatas", subjectList);
                SingleStartHelp.goBackActivity(this);
                finish();
                break;

            case R.id.layout_childItem:
                // Row views carry their SuperMarketBean as the tag. They reach this case because
                // the adapter is given this activity as its item click listener.
                Object object = v.getTag();
                toggleSelect((SuperMarketBean) object);
                break;
        }
    }

    /**
     * Read in showSubjects: when the dialog already exists at that point, it is shown once and the
     * flag is cleared.
     */
    boolean pendingShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_super_market);
        ButterKnife.bind(this);
        // The map must exist before any response arrives, because showSubjects and toggleSelect
        // write to it.
        selectedMap = new HashMap();
        guids = getIntent().getStringExtra("guids");
        selectList = (List<SuperMarketBean>) getIntent().getSerializableExtra("selectList");
        subjectList = new ArrayList<>();
        // The first load starts right away, and the screen is filled in from onSuccess.
        loadSubjects();
    }


    public void loadSubjects() {
        // Shows the search button and requests the full list for guids with a loading indicator.
        imgRight.setVisibility(View.VISIBLE);
        SuperMarketModel model = new SuperMarketModel();
        model.setGuids(guids == null ? "" : guids);
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendSuperMarket(model, this);
    }

    /**
     * True only from a search submit until the next showSubjects call.
     */
    boolean searching = false;

    /**
     * Flips the bean's selection and mirrors it in selectedMap by guid, and a newly selected item
     * restarts at wlsl 1. A null bean skips the toggle, but the adapter and summary still refresh.
     * The summary joins each selected wlmc followed by 、 and then drops the last character, so
     * items A and B give A、B, in HashMap order.
     */
    public void toggleSelect(SuperMarketBean bean) {
        if (bean != null) {
            if (bean.isSelect()) {
                bean.setSelect(false);
                selectedMap.remove(bean.getGuid());
            } else {
                bean.setSelect(true);
                bean.setWlsl(1);
                selectedMap.put(bean.getGuid(), bean);
            }
        }
        itemAdapter.notifyDataSetChanged();
        if (selectedMap.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (String key : selectedMap.keySet()) {
                buffer.append(selectedMap.get(key).getWlmc() + "、");
            }
            layoutTypeContent.setVisibility(View.VISIBLE);
            txtTypeContent.setText(buffer.toString().substring(0, buffer.length() - 1));
        } else {
            layoutTypeContent.setVisibility(View.GONE);
        }
    }


    /**
     * Merges a response with the current selection state. Outside a search the response replaces
     * subjectList. Items in selectList that are flagged select are marked by guid in the response.
     * Then every subjectList item whose guid is in selectedMap is marked again, and every marked
     * item is put back into selectedMap with wlsl reset to 1 and its wlmc added to the summary.
     */
    public void showSubjects(List<SuperMarketSubjectBean> objects) {
        if (!searching) {
            subjectList = objects;
        }
        // Cleared here so that only the response that follows a search submit is treated as a
        // search.
        searching = false;
        StringBuffer stringBuffer = new StringBuffer();
        //标记此前已选中的
        if (selectList != null && selectList.size() > 0) {
            // Scans every response item for each previously selected bean, so a guid that appears
            // under several subjects is marked in each of them.
            for (SuperMarketBean currentBean : selectList) {
                if (currentBean.isSelect()) {
                    for (SuperMarketSubjectBean subject : objects) {
                        for (SuperMarketBean marketBean : subject.getWl()) {
                            if (TextUtil.contentEquals((CharSequence) marketBean.getGuid(), (CharSequence) currentBean.getGuid())) {
                                marketBean.setSelect(true);
                            }
                        }
                    }
                }
            }
        }
        if (subjectList != null && subjectList.size() > 0) {
            for (SuperMarketSubjectBean subjects : subjectList) {
                for (SuperMarketBean items : subjects.getWl()) {
                    if (selectedMap.containsKey(items.getGuid())) {
                        items.setSelect(true);
                    }
                    if (items.isSelect()) {
                        stringBuffer.append(items.getWlmc() + "、");
                        items.setWlsl(1);
                        // Re-putting replaces any older object with the same guid, so selectedMap
                        // refers to the beans from the latest subjectList.
                        selectedMap.put(items.getGuid(), items);
                    }

                }
            }
            if (stringBuffer.length() > 0) {
                // Removes the separator appended after the last name.
                txtTypeContent.setText(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                layoutTypeContent.setVisibility(View.VISIBLE);
            } else {
                // When nothing is selected the text is emptied, but the layout's visibility is
                // left as it was.
                txtTypeContent.setText("");
            }
        }


        if (marketDialog != null) {
            // On later loads the existing dialog receives the new subjectList, and the list
            // switches to the first subject of this response.
            marketDialog.subjects = this.subjectList;
            marketDialog.adapter.notifyDataSetChanged();
            if (itemAdapter != null && objects != null && objects.size() > 0) {
                // The concatenation turns a null flmc into the text null instead of passing null
                // to setText.
                titleTvOption.setText(objects.get(0).getFlmc() + "");
                itemAdapter.items = objects.get(0).getWl();
                itemAdapter.notifyDataSetChanged();
            }
            if (pendingShowDialog) {
                pendingShowDialog = false;
                marketDialog.show();
            }
        } else {
            if (subjectList != null && subjectList.size() > 0) {
                titleTvOption.setText(subjectList.get(0).getFlmc() + "");
                if (itemAdapter != null) {
                    itemAdapter.items = subjectList.get(0).getWl();
                    itemAdapter.notifyDataSetChanged();
                } else {
                    // On the first load the adapter is created for the first subject's items, with
                    // this activity as the row click listener.
                    itemAdapter = new SuperMarketItemAdapter(this, subjectList.get(0).getWl());
                    lvAddSupermaket.setAdapter(itemAdapter);
                    itemAdapter.setItemClickListener(this);
                }
            }
            // Picking a subject in the dialog replaces the adapter with one for that subject's
            // items and closes the dialog.
            marketDialog = new MarketListPullFromBottonDialog(this, subjectList, new MarketListPullFromBottonDialog.OnResultListener() {
                @Override
                public void onResult(SuperMarketSubjectBean bean) {
                    titleTvOption.setText(bean.getFlmc());
                    itemAdapter = new SuperMarketItemAdapter(AddSuperMarketActivity.this, bean.getWl());
                    // A fresh adapter is built for each pick, so the row click listener has to be
                    // set again.
                    itemAdapter.setItemClickListener(AddSuperMarketActivity.this);
                    lvAddSupermaket.setAdapter(itemAdapter);
                    marketDialog.cancel();
                }
            });
        }
    }

    @Override
    public void onSuccess(BaseModel req, BaseModel res) {
        // Every response hides the loading indicator. Only a SuperMarketModel request is expected
        // to return subject lists, which is why res is cast to that type.
        cancelLoading();
        if (req instanceof SuperMarketModel) {
            lvAddSupermaket.setVisibility(View.VISIBLE);
            SuperMarketModel respond = ((SuperMarketModel) res);
            List<SuperMarketSubjectBean> objects = respond.getResult();
            showSubjects(objects);
        }
    }

    @Override
    public void onError(BaseModel req, JdtException e) {
        // Errors only dismiss the loading indicator. The list keeps its last contents, and
        // pendingShowDialog stays as it was.
        cancelLoading();
    }
}
