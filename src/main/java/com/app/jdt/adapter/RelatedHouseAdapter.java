/*
 * Feeds an animated expandable list where each group is a garden entry and each child is one of
 * its houses. getGroupView and getRealChildView inflate or reuse rows and hand the data to
 * GroupViewHolder and ChilderViewHolder, which also handle clicks. The adapter fields
 * selectedHouse and openedLayout are shared by all child rows, keeping at most one house checked
 * and one row swiped open. Cancelling a relation shows a confirmation dialog and sends a request
 * with ownerGuid, which setOwnerGuid must set first. The reply arrives in onSuccess or onError,
 * where the activity reloads the list or drops its loading state.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.owner.RelatedHouseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.customview.SwipeOverLayLayout;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancelRelatedHouseModel;
import com.app.jdt.model.RelatedHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class RelatedHouseAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter implements ResponseListener{
    /**
     * The adapter's own list; setGroupList replaces its contents rather than keeping the caller's
     * list.
     */
    private List<RelatedHouseModel.ResultEntity.HyListEntity> groupList =new ArrayList<>();
    private RelatedHouseActivity activity;
    OnSelectedLinstener selectedListener;

    public RelatedHouseAdapter(RelatedHouseActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns the position boxed as an Integer, not the House; rows read their data straight from
     * groupList.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Reuses the holder stored as the row's tag when convertView is recycled, so inflation and
     * ButterKnife lookups run once per row view. Every call rebinds the holder to the house at
     * groupPosition and childPosition.
     */
    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean lastChild, View convertView, ViewGroup parent) {
        ChilderViewHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_child_related, null);
            childHolder =new ChilderViewHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChilderViewHolder) convertView.getTag();
        }
        House h = groupList.get(groupPosition).getHouseList().get(childPosition);
        childHolder.bind(h,childPosition);
        return convertView;
    }

    /**
     * A group whose house list is null counts as having no children, so no child rows are
     * requested for it.
     */
    @Override
    public int getRealChildrenCount(int groupPosition) {
        List<House> houseList = groupList.get(groupPosition).getHouseList();
        return houseList == null ? 0 : houseList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_group_related, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.bind(groupList.get(groupPosition),isExpanded);
        return convertView;
    }

    /**
     * Ids are plain positions that shift when setGroupList replaces the data, hence not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    class GroupViewHolder{
        @Bind(R.id.tv_gardenName)
        TextView mTvGardenName;
        @Bind(R.id.tv_score)
        TextView mTvScore;
        @Bind(R.id.iv_indicator)
        ImageView mIvIndicator;
        @Bind(R.id.item_root)
        RelativeLayout mItemRoot;

        GroupViewHolder(View view){

            ButterKnife.bind(this, view);
        }

        /**
         * The indicator is turned 180 degrees for an expanded group and back to 0 otherwise; both
         * branches are needed because holders are reused. The label is the garden name, a space
         * and the count, built as the first part of a two-part text whose second part is empty.
         */
        public void bind(RelatedHouseModel.ResultEntity.HyListEntity hyBean,boolean isExpanded) {
            if (isExpanded) {
                mIvIndicator.setRotation(180);
            } else {
                mIvIndicator.setRotation(0);
            }
            String gardenName = hyBean.getHymc()+" "+hyBean.getCount();
            mTvGardenName.setText(FontFormat.buildTwoPartText(activity, -1,gardenName,R.style.style_font_gray_small,""));
        }
    }

    public class ChilderViewHolder implements View.OnClickListener{
        @Bind(R.id.tv_index)
        TextView mTvIndex;
        @Bind(R.id.tv_cancle_related)
        TextView mTvCancleRelated;
        @Bind(R.id.cb_select)
        public CheckBox mCbSelect;
        @Bind(R.id.ll_select)
        LinearLayout mLlSelect;
        @Bind(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @Bind(R.id.tv_house_detail)
        TextView mTvHouseDetail;
        @Bind(R.id.tv_person_infor)
        TextView mTvPersonInfor;
        @Bind(R.id.ll_infor_left)
        LinearLayout mLlInforLeft;
        @Bind(R.id.rl_gen)
        RelativeLayout mRlGen;
        @Bind(R.id.sl)
        SwipeOverLayLayout sl;
        public House house;
        ChilderViewHolder(View view){
            ButterKnife.bind(this, view);
            mCbSelect.setOnClickListener(this);
            mTvCancleRelated.setOnClickListener(this);
        }

        /**
         * Pads values up to 9 with a leading zero. Floor 5 gives "05楼", floor 12 gives "12楼", and
         * floor 0 gives "00楼".
         */
        private String getFloorText(House house){
            if(house.getLouceng() <=9)
                return "0"+house.getLouceng()+"楼" ;
            return house.getLouceng()+"楼";
        }

        public void bind(House h,int position) {
            // Evaluated left to right as the sum and then the dot, so position 0 shows "1." and
            // position 9 shows "10.".
            String index =position+1+".";
            mTvIndex.setText(index);
            house =h;
            // The row's enabled state and its checkbox follow the house's select flag, which
            // onClick updates for the whole adapter.
            mRlGen.setEnabled(h.isSelect());
            mCbSelect.setChecked(house.isSelect());
            mTvHouseInfo.setText(h.getMph()+"房 "+getFloorText(h));
            mTvHouseDetail.setText(" "+formatHouseDetail(h));
            OwnerDetail hotelOwner = h.getHotelOwner();

            // Restores the swipe state kept in House.isOpen, because a recycled row view may still
            // show another house's state. Only houses with a hotel owner can be swiped.
            sl.setState(house.isOpen ? 1 : 0);
            sl.setCanSwipe(hotelOwner != null);
            // A fresh listener is set on each bind. It reads the holder's house field when the
            // event fires, so events update the house this row currently shows.
            sl.setSwipeListener(new SwipeOverLayLayout.SwipeListener() {
                @Override
                public void onClose(SwipeOverLayLayout layout) {
                    house.isOpen = false;
                }

                @Override
                public void onOpen(SwipeOverLayLayout layout) {
                    // only one row stays swiped open at a time
                    if(openedLayout != null && openedLayout != layout){
                        // The layout's tag under the int_10 key holds the House it was opened for.
                        // The previously open house's flag is cleared before its layout closes.
                        Object o = openedLayout.getTag(R.integer.int_10);
                        if(o!=null && o instanceof House){
                            ((House)o).isOpen = false;
                        }
                        openedLayout.close();
                    }

                    // Remembers this layout and tags it with its house so that the next row to
                    // open can close it.
                    openedLayout = layout;
                    openedLayout.setTag(R.integer.int_10,house);
                    house.isOpen = true;

                }

                @Override
                public void onSwipe() {
                    
                }
            });

            // A house with an owner shows the owner's details in place of the select box; only
            // houses without an owner can be checked.
            if (hotelOwner != null) {
                mLlSelect.setVisibility(View.GONE);
                mTvPersonInfor.setVisibility(View.VISIBLE);
                mTvPersonInfor.setText(formatOwner(hotelOwner));
            } else {
                mLlSelect.setVisibility(View.VISIBLE);
                mTvPersonInfor.setVisibility(View.GONE);
                mCbSelect.setChecked(h.isSelect());
            }
        }

        /**
         * Produces "name/sex/rank" on one line and the mobile number on the next. An empty rank
         * drops the "/rank" part, so name A, sex M and no rank give "A/M" and then the phone.
         */
        private String formatOwner(OwnerDetail ownerDetail){
            String sb="";
            StringBuilder s = new StringBuilder();
            String rank = ownerDetail.getRank();
            s.append(ownerDetail.getName()).append("/").append(ownerDetail.getSex())
                    .append(TextUtil.isEmpty(rank) ? "" : "/" + rank)
                    .append("\n")
                    .append(ownerDetail.getMobilePhone())
            ;
            sb = s.toString();
            return sb;
        }

        /**
         * Joins getFx, getChuangxing, the area from getFwmj and getFangxing with "/", skipping
         * empty text parts; the area is always written followed by "m²/". For example fx "A",
         * empty chuangxing, area 80 and fangxing "南" give "A/80m²/南". A null house gives an empty
         * string.
         */
        private String formatHouseDetail(House houseBean){
            String houseDetail="";
            if(houseBean == null){
                return houseDetail;
            }
            houseDetail +=TextUtil.isEmpty(houseBean.getFx()) ?"":houseBean.getFx()+"/";
            houseDetail +=TextUtil.isEmpty(houseBean.getChuangxing()) ?"":houseBean.getChuangxing()+"/";
            houseDetail +=houseBean.getFwmj()+"m²/";
            houseDetail += TextUtil.isEmpty(houseBean.getFangxing()) ?"":houseBean.getFangxing();
            return houseDetail;
        }
        @Override
        public void onClick(View view) {
            // Keeps a single selection across all groups. The previously selected house is cleared
            // and this house takes the checkbox state. selectedHouse ends as this house only if it
            // is now checked, otherwise null.
            if(view.getId()==R.id.cb_select){
                if(selectedHouse != null){
                    selectedHouse.setSelect(false);
                }
                selectedHouse = house;
                selectedHouse.setSelect(mCbSelect.isChecked());
                selectedHouse = mCbSelect.isChecked()?house:null;
                // Redraws every row so the old selection's checkbox unchecks, then reports the new
                // selection, which is null after an uncheck.
                notifyDataSetChanged();
                if(selectedListener !=null){
                    selectedListener.onHouseSelected(selectedHouse);
                }

            }else if(view.getId() ==R.id.tv_cancle_related){
                // Asks for confirmation; only the right button sends the request, and the left one
                // just closes the dialog.
                final WarningDialog dialog =new WarningDialog(activity);
                dialog.buttomLayout.setVisibility(View.VISIBLE);
                dialog.centerButton.setVisibility(View.GONE);
                dialog.leftButton.setText("取消");
                dialog.rightButton.setText("确定");
                dialog.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Loading stays shown until onSuccess reloads the list or onError hides
                        // it, and the adapter itself receives the reply. The cast requires the
                        // activity to be an RxFragmentActivity.
                        dialog.cancel();
                        activity.showLoading();
                        CancelRelatedHouseModel model =new CancelRelatedHouseModel();
                        model.setHouseGuid(house.getGuid());
                        model.setOwnerGuid(ownerGuid);
                        CommonRequest.forActivity((RxFragmentActivity) activity).sendCancelRelatedHouse(model,RelatedHouseAdapter.this);

                    }
                });
                dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                Huayuan huayuan =house.getHuayuan();
                // The message shows the prompt in bold, then the room number, then "房 ", the
                // garden name, the floor and "楼？". The floor here is not zero-padded.
                dialog.textRemark.setText(FontFormat.buildThreePartText(activity, -1, "确定取消关联\n", R.style.style_font_black_big_bold, house.getMph(), -1, "房 "+huayuan.getHymc()+house.getLouceng()+"楼？"));
                dialog.show();
            }
        }
    }

    /**
     * The one swipe layout currently open across all child rows, or null.
     */
    private SwipeOverLayLayout openedLayout;
    /**
     * Owner whose relation is cancelled; it must be set before a cancel is confirmed.
     */
    private String ownerGuid;

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public void setOnSelectedListener(OnSelectedLinstener listener) {
        this.selectedListener =listener;
    }

    public interface OnSelectedLinstener{
        void onHouseSelected(House selectedHouse);
    }

    /**
     * House currently checked across all groups, or null; this is what selectedListener receives.
     */
    private House selectedHouse;
    /**
     * Copies the given entries into groupList, and null leaves the list empty. Either way the list
     * view is told to redraw.
     */
    public void setGroupList(List<RelatedHouseModel.ResultEntity.HyListEntity> list) {
        groupList.clear();
        if(list == null){
            notifyDataSetChanged();
            return;
        }
        groupList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onSuccess(BaseModel requestData, BaseModel data) {
        activity.showLoading();
        activity.requestRelatedHouses();
        JdtConstant.refreshOwnerList =true;
    }

    @Override
    public void onError(BaseModel requestData, JdtException error) {
        activity.cancelLoading();
    }
}
