/*
 * Confirmation dialog for locked rooms. loadRooms splits the houses under keys "0" (valid) and "1"
 * (invalid) into two lists, fills the valid and invalid list views and picks which sections and
 * buttons show from the two sizes. It also joins the order guids of the valid houses into the
 * inherited orderGuids. Pressing back sends those guids in an unlock request before the inherited
 * back handling.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.LockedDialogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.House;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Map;

public class LockRoomSureDialog extends OrderSureDialog {
    public LockRoomSureDialog(Context context, Map<String, ArrayList<House>> cartCheckModel, IOnclickListener listener) {
        super(context);
        this.listener = listener;
        loadRooms(cartCheckModel);
    }
    /**
     * 按有效（"0"）和无效（"1"）分组加载锁房
     * @param cartCheckModel
     */
    public void loadRooms(Map<String, ArrayList<House>> cartCheckModel){
        // Both lists are rebuilt on every call, so a second call replaces the previous rooms
        // instead of adding to them.
        kdHouses = new ArrayList<>();
        ydHouses = new ArrayList<>();
        kdHouses.clear();ydHouses.clear();
        // A null or empty map changes nothing: the views keep their state and orderGuids is left
        // as it was.
        if(cartCheckModel != null && cartCheckModel.size() > 0){
            LogUtil.logVerbose("cartCheckModel.size()=="+cartCheckModel.size());
            if(cartCheckModel.containsKey("0")){
                LogUtil.logVerbose("cartCheckModel.()=0="+String.valueOf(cartCheckModel.get("0")));
                kdHouses.addAll(cartCheckModel.get("0"));
            }
            if(cartCheckModel.containsKey("1")){
                LogUtil.logVerbose("cartCheckModel.()=1="+String.valueOf(cartCheckModel.get("1")));
                ydHouses.addAll(cartCheckModel.get("1"));
            }

            int sizeVaild = kdHouses.size();
            int sizeInVaild = ydHouses.size();
            LogUtil.logVerbose("sizeVaild=="+sizeVaild);
            LogUtil.logVerbose("sizeInVaild=="+sizeInVaild);
            // The tip is hidden in every case; its text is still set below for the cases that keep
            // the dialog open.
            txtDialogTip.setVisibility(View.GONE);
            txtYxTitle.setTextColor(ContextCompat.getColor(context,R.color.dark_yellow));
            txtWxTitle.setTextColor(ContextCompat.getColor(context,R.color.gray));
            // When both kinds are present, each list gets its own adapter, with flag 0 for valid
            // and 1 for invalid, and only the valid one is highlighted.
            if(sizeVaild > 0 && sizeInVaild > 0){//有有效的房和无效的房
                txtYxTitle.setText("有效锁房（"+sizeVaild+"）");
                txtWxTitle.setText("无效锁房（"+sizeInVaild+"）");
                LockedDialogAdapter lockedvalidAdapter = new LockedDialogAdapter(context,kdHouses,0);
                LockedDialogAdapter LockedInvalidAdapter = new LockedDialogAdapter(context,ydHouses,1);
                lockedvalidAdapter.setHighlightColor(ContextCompat.getColor(context,R.color.dark_yellow));
                lvLockedValid.setAdapter(lockedvalidAdapter);
                lvLockedInvalid.setAdapter(LockedInvalidAdapter);
                txtDialogTip.setText(context.getResources().getString(R.string.str_continu));
            }else if(sizeVaild == 0 && sizeInVaild > 0){//无效的房
                txtWxTitle.setText("无效锁房（"+sizeInVaild+"）");
                LockedDialogAdapter LockedInvalidAdapter = new LockedDialogAdapter(context,ydHouses,1);
                lvLockedInvalid.setAdapter(LockedInvalidAdapter);
                layoutYxRoom.setVisibility(View.GONE);

                layoutBottomSure.setVisibility(View.GONE);
                layoutBottomKnow.setVisibility(View.VISIBLE);
                txtDialogTip.setText(context.getResources().getString(R.string.str_reChooseRoom));
            }else if(sizeInVaild == 0 && sizeVaild > 0){//有效的房
                txtYxTitle.setText("有效锁房（"+sizeVaild+"）");
                LockedDialogAdapter lockedvalidAdapter = new LockedDialogAdapter(context,kdHouses,0);
                lockedvalidAdapter.setHighlightColor(ContextCompat.getColor(context,R.color.dark_yellow));
                lvLockedValid.setAdapter(lockedvalidAdapter);
                txtDialogTip.setText(context.getResources().getString(R.string.str_continu));
            }else if(sizeVaild == 0){
                JiudiantongUtil.showShortToast(context,"无效的锁房！");
                cancel();
            }

            // Valid houses with guids a, b and c give orderGuids "a,b,c"; with no valid houses the
            // field is not touched.
            if(kdHouses.size() > 0){
                for(int i = 0;i< kdHouses.size();i++){
                    if(i == 0){
                        orderGuids = kdHouses.get(i).getOrderGuid();
                    }else{
                        orderGuids = orderGuids + "," +kdHouses.get(i).getOrderGuid();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A blank orderGuids skips the request. The reply, success or error, is ignored, and back
        // handling goes on at once without waiting for it.
        if (!TextUtil.isBlankString(orderGuids)){
            UnLockHouseModel unLockHouseModel = new UnLockHouseModel();
            unLockHouseModel.setOrderGuids(orderGuids);
            CommonRequest.forActivity((BaseActivity) context).sendUnLockHouse(unLockHouseModel, new ResponseListener() {

                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                }
            });
        }
        super.onBackPressed();
    }
}
