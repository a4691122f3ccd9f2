/*
 * Shows the untransferred cash records in a pull-to-refresh list, lets the user check records, and
 * starts a handover form for the checked ones. loadData sends a CashNoChangeModel with the current
 * sortOrder, and onSuccess fills the summary line and adapter.items from the reply; tapping the
 * sort icon sends a SearchSortFieldModel whose reply opens the sort dialog. Selection lives in
 * each CashTotalDetail's checked flag, and the select-all icon and the bottom bar follow it
 * through selectAll, onClick and updateSelectedTotal. onCreateView must bind the views before
 * initView, since initView and every later handler use them.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.CashTransferActivity;
import com.app.jdt.activity.finance.CreateJijiedanActivity;
import com.app.jdt.activity.finance.UntransferDetailActivity;
import com.app.jdt.adapter.UntranseferAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CashNoChangeModel;
import com.app.jdt.model.SearchSortFieldModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UnTransferFragment extends BaseFragment implements View.OnClickListener, ResponseListener,
        SingleStartHelp.GoBackInterface {
    /**
     * Created in initView; selectAll, onClick and updateSelectedTotal read adapter.items, so none
     * of them may run before initView.
     */
    UntranseferAdapter adapter;
    List<CashTotalDetail> detailList;
    @Bind(R.id.img_sx) ImageView imgSx;
    @Bind(R.id.layout_zje) LinearLayout layoutZje;
    @Bind(R.id.lv_undisposed) PullToRefreshListView lvUndisposed;
    @Bind(R.id.tv_bottom_center) TextView tvBottomCenter;
    @Bind(R.id.tv_bottom_left) TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right) TextView tvBottomRight;
    @Bind(R.id.ll_bottom) LinearLayout llBottom;
    @Bind(R.id.txt_orderContent) TextView txtOrderContent;
    @Bind(R.id.layout_selectAll) LinearLayout layoutSelectAll;
    @Bind(R.id.img_selectAll) ImageView imgSelectAll;
    String currentTime;
    /**
     * Holds the last value chosen by the select-all control; selectAll reads it, not its argument,
     * for the bar visibility.
     */
    boolean selectAllFlag = false;
    List<Filter> filters = new ArrayList<>();
    List<Screen> screens = new ArrayList<>();
    /**
     * Sent as the sort of every CashNoChangeModel request; after a dialog choice it holds the
     * chosen Screen's srcKey.
     */
    String sortOrder = "默认排序";

    private void openSortDialog() {

        // Screens are built from filters only on the first call; later calls reuse them and only
        // reset their status.
        if (screens.isEmpty()) {
            for (Filter filter : filters) {
                final Screen screen = new Screen(filter.getState(), null, 0, filter.getCode());
                screens.add(screen);
            }
        }
        for (Screen s : screens) {
            // status 1 marks the entry whose srcKey equals the current sortOrder, and 0 marks
            // every other entry.
            s.status = TextUtil.contentEquals(sortOrder, s.srcKey) ? 1 : 0;
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(getContext(), screens, new ListPullFromBottonDialog.OnResultListener() {

            @Override
            public void onResult(Screen screen) {
                sortOrder = screen.srcKey;
                // An empty srcKey shows the plain sort icon, and any other value shows the
                // alternate one.
                if (!TextUtil.isEmpty(sortOrder)) {
                    imgSx.setImageResource(R.mipmap.spxx);
                } else {
                    imgSx.setImageResource(R.mipmap.spx);
                }
                loadData();
                selectAll(false);
            }
        });
        dialog.show();
    }

    public void selectAll(boolean selected) {
        imgSelectAll.setSelected(selected);
        if (selectAllFlag) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
        // updateSelectedTotal below sets llBottom again from the checked count, so selecting all
        // on an empty list still ends with the bar hidden.
        for (CashTotalDetail item : adapter.items) {
            item.setChecked(selected);
        }
        adapter.notifyDataSetChanged();
        updateSelectedTotal();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoadingOnUi();
        // The first branch tests the request type and the second the response type; loading is
        // cancelled for either reply.
        if (request instanceof CashNoChangeModel) {
            CashNoChangeModel res = (CashNoChangeModel) response;
            if (res != null) {
                lvUndisposed.onRefreshComplete();
                currentTime = res.getCurrentTime();
                // Both totals come from the totalInfo map under the keys totalNum and totalMoney
                // and are shown as received.
                String totalNum = res.getResult().getTotalInfo().get("totalNum");
                String totalMoney = res.getResult().getTotalInfo().get("totalMoney");
                txtOrderContent.setText("总数" + totalNum + "单      金额 ¥ " + totalMoney);
                detailList = res.getResult().getResultInfo();
                adapter.items.clear();
                // A null resultInfo leaves adapter.items empty rather than keeping the old rows.
                if (detailList != null) {
                    adapter.items.addAll(detailList);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (response instanceof SearchSortFieldModel) {
            SearchSortFieldModel model = (SearchSortFieldModel) response;
            // The sort dialog opens only when the reply has at least one field; otherwise the tap
            // ends with the loading indicator hidden.
            if (model != null && model.getResult() != null && !model.getResult().isEmpty()) {
                filters.clear();
                filters.addAll(model.getResult());
                openSortDialog();
            }
        }
    }


    /**
     * Called back for the CreateJijiedanActivity started from the bottom button; it reads orderNo
     * from the helper's object map and needs the host activity to be a CashTransferActivity.
     */
    @Override
    public void gobackResult(SingleStartHelp helpBean) {
        String orderNo = (String) helpBean.getObjectMap().get("orderNo");
        ((CashTransferActivity) getActivity()).showTransferPage(2, orderNo);
    }

    /**
     * Counts the checked rows and sums their money with MathExtend.add2; with no checked row the
     * bar is hidden and the left text keeps its last value.
     */
    public void updateSelectedTotal() {
        int count = 0;
        double total = 0;
        for (CashTotalDetail detail : adapter.items) {
            if (detail.isChecked()) {
                count++;
                total = MathExtend.add2(total, detail.getMoney());
            }
        }
        if (count > 0) {
            tvBottomLeft.setText("已选择：" + count + "单  金额 ¥" + total);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    public void initView() {
        detailList = new ArrayList<>();
        tvBottomRight.setVisibility(View.GONE);
        tvBottomCenter.setText("生成交接单");
        llBottom.setVisibility(View.GONE);
        adapter = new UntranseferAdapter(getContext(), detailList);
        lvUndisposed.setAdapter(adapter);
        // The adapter's clicks come to this fragment's onClick, where the layout_img and
        // layout_undisposed_hn cases read the row's CashTotalDetail from the view tag.
        adapter.setClickListener(this);
        loadData();
        // Both pull directions do the same thing: clear the selection and reload the whole list,
        // since requests carry no page.
        lvUndisposed.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                selectAll(false);
                loadData();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                selectAll(false);
                loadData();
            }
        });

    }

    @Override
    @OnClick({R.id.img_selectAll, R.id.layout_selectAll, R.id.img_sx, R.id.tv_bottom_center})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_selectAll:
            case R.id.layout_selectAll:
                selectAllFlag = !imgSelectAll.isSelected();
                selectAll(selectAllFlag);
                break;
            case R.id.img_sx:
                showLoadingOnUi();
                CommonRequest.forFragment(this)
                        .sendSearchSortField(new SearchSortFieldModel(), this);
                break;
            case R.id.layout_img: {
                CashTotalDetail m = (CashTotalDetail) v.getTag();
                m.setChecked(!m.isChecked());
                // Unchecking one row always clears the select-all icon; checking one sets it only
                // when every row is checked, and selectAllFlag is left unchanged in both cases.
                if (!m.isChecked()) {
                    imgSelectAll.setSelected(false);
                } else {
                    boolean selectedFlag = true;
                    for (CashTotalDetail item : adapter.items) {
                        if (!item.isChecked()) {
                            selectedFlag = false;
                        }
                    }
                    if (selectedFlag) {
                        imgSelectAll.setSelected(true);
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectedTotal();
                break;
            }
            case R.id.layout_undisposed_hn: {
                CashTotalDetail m = (CashTotalDetail) v.getTag();
                Intent intent = new Intent(getContext(), UntransferDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cashTatalDetail", m);
                intent.putExtras(bundle);
                // currentTime is the value from the last list reply, and it is null before the
                // first reply arrives.
                intent.putExtra("currentTime", currentTime);
                startActivity(intent);
                break;
            }
            case R.id.tv_bottom_center: {
                // Collects the checked ddskGuid values, each followed by a comma; for guids a and
                // b the buffer is "a,b," and the substring below drops the last comma to give
                // "a,b".
                StringBuffer bf = new StringBuffer();
                for (CashTotalDetail detail : adapter.items) {
                    if (detail.isChecked()) {
                        bf.append(detail.getDdskGuid());
                        bf.append(",");
                    }
                }

                if (bf.length() > 0) {
                    // The helper is given this fragment as its GoBackInterface, so gobackResult
                    // handles the outcome; the intent below carries the joined guids under the key
                    // guid.
                    SingleStartHelp.startForActivity((BaseActivity) getActivity(), CreateJijiedanActivity.class, null, this);
                    Intent intent2 = new Intent(getContext(), CreateJijiedanActivity.class);
                    intent2.putExtra("guid", bf.toString().substring(0, bf.toString().length() - 1));
                    startActivity(intent2);
                } else {
                    JiudiantongUtil.showShortToast(getContext(), "请选择要生成的交接单！");
                }
                break;
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_untransferfragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every load requests the whole list with the current sortOrder; there is no page parameter.
     */
    public void loadData() {
        showLoadingOnUi();
        CashNoChangeModel model = new CashNoChangeModel();
        model.setSort(sortOrder);
        CommonRequest.forFragment(this)
                .sendCashNoChange(model, this);
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoadingOnUi();
        lvUndisposed.onRefreshComplete();
    }
}
