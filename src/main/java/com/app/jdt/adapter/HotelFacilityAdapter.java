/*
 * Shows hotel facilities as expandable groups whose child rows are on/off switches, and sends each
 * switch change to the server. A group row shows its name, an icon picked from its pxid and the
 * count of checked children over all children. A child row shows a toggle, and clicking a checked
 * child starts FacilitySettingActivity with the group and child names and the child pxid. When the
 * user flips a toggle to a state that differs from the child's isChecked, the adapter shows
 * loading, sends a ToggleServiceModel through CommonRequest and, only on retCode "1", writes the
 * new state into the child and redraws.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.app.jdt.R;
import com.app.jdt.activity.FacilitySettingActivity;
import com.app.jdt.activity.HotelFacilityActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ToggleServiceModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class HotelFacilityAdapter extends CommExpandSwipeAdapter<HomeWorkBean, HomeWorkBean> {

    /**
     * Used as the Context for inflation, to start activities and to show or hide loading.
     */
    private HotelFacilityActivity activity;

    public HotelFacilityAdapter(HotelFacilityActivity activity, List<ExpandAdapter.Entry<HomeWorkBean, List<HomeWorkBean>>> list) {
        super(activity, list);
        this.activity = activity;

    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        return new XBaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_group_hotelfacility, parent, false));
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new XBaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_child_hotelfacility, parent, false));
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int position, boolean isExpand) {
        XBaseViewHolder viewHolder = (XBaseViewHolder) holder;
        final HomeWorkBean group = getGroup(position);

        viewHolder.setText(R.id.facility_tv_group_name, group.getName());
        // Only the value "1" counts as on. Example: children marked "1", "0", "1" give 2/3; a null
        // child list gives 0/0.
        int openCount = 0;
        List<HomeWorkBean> childrens = group.getChildrenList();
        if (childrens != null) {
            for (int i = 0; i < childrens.size(); i++) {
                if ("1".equals(childrens.get(i).getIsChecked())) openCount++;
            }
        }

        viewHolder.setText(R.id.facility_tv_group_count, openCount + "/" + (childrens == null ? 0 : childrens.size()));
        ImageView ivLeftIcon = (ImageView) viewHolder.getView(R.id.facility_iv_left_icon);
        ivLeftIcon.setImageResource(JiudiantongUtil.getHotelFacilityIcon(group.getPxid()));
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int parentPosition, int childPosition) {
        final HomeWorkBean group = getGroup(parentPosition);
        final HomeWorkBean child = getChild(parentPosition, childPosition);
        final XBaseViewHolder viewHolder = (XBaseViewHolder) holder;

        // The listener is set again on every bind, so a reused holder opens settings for the child
        // it now shows.
        viewHolder.setOnClickListener(R.id.facility_child_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FacilitySettingActivity.class).putExtra("title", group.getName() + "-" + child.getName()).putExtra("pxid", child.getPxid()));
            }
        });
        // Only checked children take clicks, so a closed facility cannot be opened for settings.
        viewHolder.setClickable(R.id.facility_child_ll, "1".equals(child.getIsChecked()));
       ToggleButton toggleRightBtn=(ToggleButton) viewHolder.getView(R.id.toggle_rightBtn);
        // This listener is installed before setChecked further down, replacing any listener left
        // from a reused holder, so setChecked's callback reaches the current child and not a
        // previous one.
        toggleRightBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                viewHolder.setVisible(R.id.facility_iv_arrow_right, isChecked);
                viewHolder.setClickable(R.id.facility_child_ll, isChecked);
                // A request goes out only when the toggle disagrees with the stored state; for
                // example, stored "1" with isChecked true sends nothing, which keeps bind-time
                // setChecked calls from reaching the server.
                if ("1".equals(child.getIsChecked()) != isChecked) {
                    activity.showLoading();
                    ToggleServiceModel model = new ToggleServiceModel();
                    model.setId(child.getPxid());
                    // The server gets "1" for on and "0" for off, the same values isChecked holds.
                    model.setIsOpen(isChecked ? "1" : "0");
                    CommonRequest.forActivity(activity).sendToggleService(model, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel request, BaseModel results) {
                            // cancelLoading runs on both success and error.
                            activity.cancelLoading();
                            if ("1".equals(results.getRetCode())) {
                                // The new value comes from the request model, not from the
                                // response.
                                child.setIsChecked(((ToggleServiceModel) request).getIsOpen());
                                // Redrawing rebinds the group row as well, so its checked count
                                // follows the change.
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(BaseModel request, JdtException error) {
                            activity.cancelLoading();
                        }
                    });
                }
            }
        });
        // Runs after the listener is set; if the reused toggle had another state, the listener
        // fires but the comparison above finds no difference.
        viewHolder.setChecked(R.id.toggle_rightBtn, "1".equals(child.getIsChecked()));

        viewHolder.setText(R.id.house_num_text, child.getName());
        // The log_line divider is shown only under the last child of a group.
        viewHolder.setVisible(R.id.log_line, childPosition == getGroupItems(parentPosition).size() - 1 ? View.VISIBLE : View.GONE);
        return holder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int parentPosition) {
        super.onGroupExpandChanged(holder, isExpand, parentPosition);
        XBaseViewHolder viewHolder = (XBaseViewHolder) holder;
        viewHolder.getView(R.id.facility_iv_arrow_down_up_button).setSelected(isExpand);
        // A group row shows the divider only while collapsed; once expanded, the last child row
        // carries it instead.
        viewHolder.setVisible(R.id.log_line, !isExpand);
    }

    /**
     * 条目不能侧滑
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    /**
     * All groups share the single view type 0.
     */
    public int getGroupViewType(int parentPosition) {
        return 0;
    }
}
