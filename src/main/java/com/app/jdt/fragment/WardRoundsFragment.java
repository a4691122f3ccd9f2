/*
 * Shows one list from the host activity's wardRoundsResult, chosen by tabType (1 krxfmx, 2 krshmx,
 * 3 kryl), and lets the user add, edit, delete and remark its entries. items is what the adapter
 * shows, while the host's lists hold the data; syncBean copies each change into the matching host
 * list and then asks the host to update its totals. The add button branches on dataType: type 1
 * fetches a material catalog once and opens a picker, type 2 opens a dialog over the current
 * items, and type 3 asks for a name. Entries picked in the catalog come back through
 * onActivityResult and are merged into items by addWuliaoItems.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.activity.roomservice.WardRoundsDialogActivity;
import com.app.jdt.adapter.WardRoundsItemAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.WardRoundsResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.WuliaoMuluModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WardRoundsFragment extends BaseFragment implements WardRoundsItemAdapter.OnWardRoundsListener,
        ResponseListener {

    @Bind(R.id.btn_add_consume)
    Button btnAddConsume;
    @Bind(R.id.lv_consume_detail)
    ListView lvConsumeDetail;
    private WardRoundsActivity activity;
    private WardRoundsItemAdapter adapter;
    private String orderGuid;
    private String pids;
    /**
     * Built fresh each time the type 2 dialog opens, only to carry items to it as krshmx.
     */
    private WardRoundsResult result;
    /**
     * Catalog kept after a successful fetch. While it has entries, the add button reuses it
     * instead of asking the server again. onActivityResult replaces it with whatever the picker
     * returns, including null.
     */
    private WuliaoMuluModel.WuliaoMulu wuliaoMulu;

    /**
     * Selects which host list this fragment mirrors: 1 krxfmx, 2 krshmx, 3 kryl. setupList
     * overwrites it with the host's tabType, so a value set through setOrderInfo before the view
     * exists is not kept.
     */
    private int dataType = 1;

    /**
     * addAll copies bean references, so items and the host list share the same bean objects and an
     * edit made through one shows in the other.
     */
    private List<WardRoundsResult.WardRoundsBean> items = new ArrayList<>();

    private void sendWuliaoMulu() {
        WuliaoMuluModel model = new WuliaoMuluModel();
        model.setDdguid(orderGuid);
        model.setPids(pids);
        // This fragment is the listener, so the catalog response arrives in onSuccess.
        CommonRequest.forFragment((RxFragment) this).sendWuliaoMulu(model, this);
    }

    /**
     * Runs on every view creation. The clear stops items from collecting duplicates when the view
     * is recreated.
     */
    private void setupList() {
        wuliaoMulu = new WuliaoMuluModel.WuliaoMulu();
        activity = (WardRoundsActivity) getActivity();
        orderGuid = activity.orderGuid;
        dataType = activity.tabType;

        items.clear();
        switch (activity.tabType) {
            case 1:
                items.addAll(activity.wardRoundsResult.getKrxfmx());
                break;
            case 2:
                items.addAll(activity.wardRoundsResult.getKrshmx());
                break;
            case 3:
                items.addAll(activity.wardRoundsResult.getKryl());
                break;
            default:
                break;

        }

        // The adapter reports deletions and edits back through onItemDelete and onDataChanged.
        adapter = new WardRoundsItemAdapter(activity, items, dataType, this);
        lvConsumeDetail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the current items as krshmx together with isMulu=true. It uses the same request code
     * as the catalog picker, so onActivityResult handles both cases and reacts only when the
     * returned intent carries a non-empty wuliaoMuluResult.
     */
    private void openRoundsDialog() {
        Intent intent = new Intent(activity, WardRoundsDialogActivity.class);
        result = new WardRoundsResult();
        result.setKrshmx(items);
        intent.putExtra("orderGuid", orderGuid);
        intent.putExtra("wardRoundsResult", result);
        intent.putExtra("isMulu", true);
        startActivityForResult(intent, 10101);
    }

    private void showAddDialog() {
        final UpdateDialog dialog = new UpdateDialog(getActivity());
        dialog.setTitleText("遗留物件");
        dialog.setInputHint("输入物件名称");
        dialog.setHintMessage("");
        dialog.txtSure.setText(R.string.add);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String str) {
                // An empty name keeps the dialog open and shows a toast.
                if (TextUtil.isEmpty(str)) {
                    JiudiantongUtil.showShortToast(activity, "遗留物件名称不能为空！");
                    return;
                }
                WardRoundsResult.WardRoundsBean roundsBean = new WardRoundsResult.WardRoundsBean();

                roundsBean.setSl(1);
                roundsBean.setWlmc(str);
                roundsBean.setGuid(orderGuid);
                // A fresh random wlguid cannot match a catalog guid, so this item is never merged
                // with a catalog entry.
                roundsBean.setWlguid(TextUtil.generateUuid());
                // The bean is appended to the host list first and then to items, so both lists
                // stay in the same order that onItemDelete relies on.
                syncBean(roundsBean, false);
                items.add(roundsBean);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onConfirmValues(int... ints) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void openWuliaoDialog() {
        Intent intent = new Intent(activity, WardRoundsDialogActivity.class);
        intent.putExtra("wuliaoMuluResult", wuliaoMulu);
        intent.putExtra("orderGuid", orderGuid);
        intent.putExtra("title", "MINI吧");
        startActivityForResult(intent, 10101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10101 is handled; a cancelled dialog changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 10101) {
            if (data == null) return;
            Serializable serializableExtra = data.getSerializableExtra("wuliaoMuluResult");
            // The cache is replaced even when the extra is missing and this is null, so the next
            // click on type 1 fetches the catalog again.
            wuliaoMulu = (WuliaoMuluModel.WuliaoMulu) serializableExtra;
            if (wuliaoMulu != null && wuliaoMulu.getWuliaoList() != null && !wuliaoMulu
                    .getWuliaoList().isEmpty())
                addWuliaoItems(wuliaoMulu.getWuliaoList());

        }
    }

    @OnClick(R.id.btn_add_consume)
    public void onClick(View view) {
        // A repeated tap reported by isDoubleClick is ignored, so the dialog or request does not
        // start twice.
        if (JiudiantongUtil.isDoubleClick()) return;
        if (view.getId() == R.id.btn_add_consume) {
            switch (dataType) {
                case 1:
                    // With no cached catalog, fetch it with pids "1". onSuccess marks entries
                    // already in items and then opens the picker.
                    if (wuliaoMulu == null || wuliaoMulu.getWuliaoList() == null || wuliaoMulu.getWuliaoList()
                            .isEmpty()) {
                        pids = "1";
                        sendWuliaoMulu();
                    } else {
                        // With a cached catalog, every entry's checked and selected flags are
                        // reset first. Entries whose guid matches an item's wlguid are then marked
                        // selected, so the picker opens with no new choice and shows what is
                        // already listed.
                        for (WuliaoMuluModel.WuliaoMulu mulu : wuliaoMulu.getWuliaoList()) {
                            mulu.setChecked(false);
                            mulu.setSelected(false);
                            for (WardRoundsResult.WardRoundsBean bean : items) {
                                if (TextUtil.contentEquals(mulu.getGuid(), bean.getWlguid())) {
                                    mulu.setSelected(true);

                                }
                            }
                        }
                        openWuliaoDialog();
                    }

                    break;
                case 2:
                    openRoundsDialog();
                    break;
                case 3:
                    showAddDialog();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_mini_consume, null);
        ButterKnife.bind(this, view);
        try {
            // If setup throws, for example because the host is not a WardRoundsActivity, the error
            // is printed and the view is returned without an adapter.
            setupList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // Only catalog responses are handled. A catalog with entries has those already in items
        // marked selected before the picker opens; an empty or missing catalog shows a toast and
        // leaves the cache as it was.
        if (response instanceof WuliaoMuluModel) {
            WuliaoMuluModel wuliaoMuluModel = (WuliaoMuluModel) response;
            if (wuliaoMuluModel.getResult() != null && wuliaoMuluModel.getResult().getWuliaoList() != null
                    && !wuliaoMuluModel.getResult().getWuliaoList().isEmpty()) {
                wuliaoMulu = wuliaoMuluModel.getResult();
                for (WuliaoMuluModel.WuliaoMulu mulu : wuliaoMulu.getWuliaoList()) {
                    for (WardRoundsResult.WardRoundsBean bean : items) {
                        if (TextUtil.contentEquals(bean.getWlguid(), mulu.getGuid())) {
                            mulu.setSelected(true);
                            break;
                        }
                    }
                }

                openWuliaoDialog();

            } else {
                JiudiantongUtil.showShortToast(activity, "该房间无MINI吧数据");

            }

        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {

    }

    /**
     * Called by the adapter after it edits beans. It pushes every item back to the host, and the
     * host totals are updated once per item.
     */
    @Override
    public void onDataChanged() {
        for (WardRoundsResult.WardRoundsBean bean : items) {
            syncBean(bean, true);

        }
    }

    /**
     * setupList overwrites both values from the host's orderGuid and tabType when the view is
     * created.
     */
    public void setOrderInfo(int dataType, String orderGuid) {
        this.orderGuid = orderGuid;
        this.dataType = dataType;
    }

    /**
     * Each checked entry adds exactly one unit. If items already has a bean with the entry's guid,
     * that bean gains one in sl and xsje in zje and pcje, and dj becomes pcje divided by the new
     * sl. For example, sl 2, pcje 20 and xsje 10 give sl 3, pcje 30 and dj 10. Otherwise a new
     * bean is created with sl 1 and dj, zje and pcje all equal to xsje, and it is appended to the
     * host list and to items.
     */
    private void addWuliaoItems(List<WuliaoMuluModel.WuliaoMulu> wuliaoList) {
        for (WuliaoMuluModel.WuliaoMulu mulu : wuliaoList) {
            if (!mulu.isChecked()) continue;
            WardRoundsResult.WardRoundsBean bean = new WardRoundsResult.WardRoundsBean();
            boolean isRepeat = false;
            for (WardRoundsResult.WardRoundsBean bean1 : items) {
                if (TextUtil.contentEquals(mulu.getGuid(), bean1.getWlguid())) {
                    bean1.setSl(bean1.getSl() + 1);
                    bean1.setZje(bean1.getZje() + mulu.getXsje());
                    bean1.setPcje(bean1.getPcje() + mulu.getXsje());
                    bean1.setDj(bean1.getPcje() / bean1.getSl());
                    isRepeat = true;
                    syncBean(bean1, true);
                    break;
                }

            }
            if (!isRepeat) {
                bean.setSl(1);
                bean.setGuid(orderGuid);
                bean.setTp(mulu.getTp());
                bean.setXh(mulu.getXh());
                bean.setWlguid(mulu.getGuid());
                bean.setWlmc(mulu.getWlmc());
                bean.setDj(mulu.getXsje());
                bean.setZje(mulu.getXsje());
                bean.setPcje(mulu.getXsje());
                if (mulu != null)
                    bean.setFid(mulu.getId());
                syncBean(bean, false);
                items.add(bean);
            }

        }
        adapter.notifyDataSetChanged();

    }

    /**
     * With isEdit true, sl, dj, zje and pcje (plus bzzt for type 2) are copied into the first host
     * bean with the same wlguid; type 3 edits copy nothing. With isEdit false, the bean is
     * appended to the host list for dataType. Every path ends with the host's updateTotals.
     */
    private void syncBean(WardRoundsResult.WardRoundsBean bean, boolean isEdit) {
        if (isEdit) {
            switch (dataType) {
                case 1:
                    for (WardRoundsResult.WardRoundsBean bean1 : activity.wardRoundsResult.getKrxfmx()) {
                        if (TextUtil.contentEquals(bean.getWlguid(), bean1.getWlguid())) {
                            bean1.setSl(bean.getSl());
                            bean1.setDj(bean.getDj());
                            bean1.setZje(bean.getZje());
                            bean1.setPcje(bean.getPcje());
                            break;
                        }
                    }
                    activity.updateTotals();
                    return;
                case 2:
                    for (WardRoundsResult.WardRoundsBean bean1 : activity.wardRoundsResult.getKrshmx()) {
                        if (TextUtil.contentEquals(bean.getWlguid(), bean1.getWlguid())) {
                            bean1.setSl(bean.getSl());
                            bean1.setDj(bean.getDj());
                            bean1.setZje(bean.getZje());
                            bean1.setPcje(bean.getPcje());
                            bean1.setBzzt(bean.getBzzt());

                            break;
                        }
                    }
                    activity.updateTotals();
                    return;
                case 3:
                    break;
                default:
                    break;
            }

        } else {

            switch (dataType) {
                case 1:
                    activity.wardRoundsResult.getKrxfmx().add(bean);
                    break;
                case 2:
                    activity.wardRoundsResult.getKrshmx().add(bean);
                    break;
                case 3:
                    activity.wardRoundsResult.getKryl().add(bean);
                    break;
                default:
                    break;
            }
        }
        activity.updateTotals();
    }

    @Override
    public void onItemDelete(int position) {
        // The same position is removed from items and from the host list. This depends on both
        // lists holding the same beans in the same order, which setupList, syncBean and the add
        // paths keep.
        if (position < items.size()) {
            items.remove(position);
        }
        switch (dataType) {
            case 1:
                activity.wardRoundsResult.getKrxfmx().remove(position);

                break;
            case 2:
                activity.wardRoundsResult.getKrshmx().remove(position);

                break;
            case 3:
                activity.wardRoundsResult.getKryl().remove(position);
                break;
            default:
                break;
        }
        activity.updateTotals();
        adapter.notifyDataSetChanged();
    }

    /**
     * maps must contain wlGuid and isRemark. Outside type 2, the first item with that wlGuid gets
     * isRemark as its bzzt; the host list shares that bean, and totals are updated. For type 2,
     * the map is passed to the adapter's bottom dialog instead.
     */
    public void applyRemark(Map<String, Object> maps) {
        if (maps != null && !maps.isEmpty()) {


            if (dataType != 2) {
                for (WardRoundsResult.WardRoundsBean bean : items) {
                    if (TextUtil.contentEquals(bean.getWlguid(), maps.get("wlGuid").toString())) {
                        bean.setBzzt(maps.get("isRemark").toString());
                        syncBean(bean, true);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.getBottomDialog().onRemarkResult(maps);
            }
        }

    }
}
