/*
 * Shows a pull-to-refresh list of Ddrzr rows loaded through a single request built from a
 * TravelSystemModel. setupViews styles the list and signals the host. requestData sends the model
 * and hands a non-empty result to setListData, or shows the error view. getItemView fills recycled
 * rows through a tagged ViewHolder. An optional Callback is notified at setup, on loaded or empty
 * data, and on arrow taps. setModel, and setCallback if used, should run before the list starts
 * loading.
 */
package com.app.jdt.fragment;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TravelSystemModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 入住人列表Fragment，支持下拉刷新
 */
public class TravelSystemFragment extends BaseListFragment<Ddrzr> {
    /**
     * Sent as is with every page request. It stays null until setModel is called.
     */
    private TravelSystemModel model;
    /**
     * Optional. Every use below checks it for null, so the fragment runs without one.
     */
    protected Callback callback;

    @Override
    public void setupViews() {
        new ArrayList<>();
        emptyMessage=getString(R.string.nodata);
        tvError.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_5));
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setBackgroundResource(R.color.white);
        // A fully transparent divider combined with the height set next leaves a blank gap of
        // c_padding_16 between rows.
        refreshListView.getRefreshableView().setDivider(new ColorDrawable(0));
        refreshListView.getRefreshableView().setDividerHeight((int) getResources().getDimension(R.dimen.c_padding_16));
        refreshListView.getRefreshableView().setPadding((int) getResources().getDimension(R.dimen.c_padding_20), 0, (int) getResources().getDimension(R.dimen.c_padding_20), 0);
        // Fires after the list is configured, which gives the host a point to start loading. A
        // callback set after setupViews never receives this.
        if (callback != null) {
            callback.onInitialized();
        }
    }

    /**
     * Only redraws the current rows, for example after a Ddrzr's select flag changes. Does nothing
     * before an adapter exists.
     */
    public void initListView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestData(final int page) {
        // The same model is sent for every page. page itself is only forwarded to setListData
        // along with the result.
        CommonRequest.forFragment(TravelSystemFragment.this).sendTravelSystem(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                List<Ddrzr> s = ((TravelSystemModel) response).getResult();
                // A null or empty result takes the same path as onError: the error view plus
                // onDataEmpty. Callers cannot tell an empty list from a failed request.
                if (s != null && s.size() > 0) {
                    TravelSystemFragment.this.setListData(s, page);
                    if (callback != null) {
                        callback.onDataLoaded(response);
                    }
                } else {
                    showErrorView();
                    if (callback != null) {
                        callback.onDataEmpty();
                    }
                }
            }
            @Override
            public void onError(BaseModel request, JdtException error) {
                showErrorView();
                if (callback != null) {
                    callback.onDataEmpty();
                }
            }
        });
    }

    @Override
    public void onItemClicked(View view, int i, Ddrzr ddrzr) {

    }

    @Override
    public View getItemView(final Ddrzr d, int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_travel_system, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Numbers rows from 1, so position 0 shows "1.".
        holder.tvPostion.setText((position + 1) + ".");

        // Any exception from building the URL or starting the load is caught and printed, so the
        // rest of the row still gets filled.
        try{
            OkHttp.loadImageWithMode(getContext(), JiudiantongUtil.buildUrl(d.getSfzxp()), holder.ivHead, R.mipmap.head_01, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tvName.setText(d.getXm());
        holder.tvContent.setText(CardTypeEnum.getStatusName(d.getZjlx()) +"：" + d.getSfz());
        // Keeps at most the first 16 characters. A 19-character time string loses its last 3; a
        // shorter one shows unchanged.
        holder.tvDate.setText(d.getOperateTime().length() >= 16 ? d.getOperateTime().substring(0, 16) : d.getOperateTime());
        // When getZbGuid matches the current hotelBean's getCs_Id, the row shows the selection
        // mark instead of the arrow. Both visibilities are set in each branch because a recycled
        // view keeps the previous row's state.
        if(d.getZbGuid().equals(JdtConstant.hotelBean.getCs_Id())){
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.GONE);
            if (d.isSelect()) {
                holder.ivSelect.setSelected(true);
            } else {
                holder.ivSelect.setSelected(false);
            }
        }else{
            holder.ivSelect.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, so a tap reports this row's d rather than the entry
        // the recycled view first showed. The frame stays clickable even when ivArrow is hidden.
        holder.flArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onArrowClick(d);
                }
            }
        });
        return view;
    }

    /**
     * Stored in the row view's tag, so inflation and view binding happen only when no recycled
     * view is passed in.
     */
    static class ViewHolder {
        @Bind(R.id.tv_postion)
        TextView tvPostion;
        @Bind(R.id.iv_head)
        MLImageView ivHead;
        @Bind(R.id.fl_arrow)
        FrameLayout flArrow;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Hooks for the host. onDataEmpty fires both for empty results and for request errors.
     */
    public interface Callback {
        void onInitialized();

        void onDataLoaded(BaseModel baseModel);

        void onDataEmpty();

        void onArrowClick(Ddrzr ddrzr);
    }

    /**
     * Call before the first requestData, since the request uses this field directly.
     */
    public void setModel(TravelSystemModel model) {
        this.model = model;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
