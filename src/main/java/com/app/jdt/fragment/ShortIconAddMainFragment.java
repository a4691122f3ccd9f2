/*
 * Reuses the system menu screen to pick where a shortcut icon is added. Only entries whose
 * isAddShortIcon is "1" are listed, and tapping one that has children opens
 * ShortIconAddThreeActivity. The base initView runs first and sends the menu request; this class
 * then switches iconFlag to 1, shows a back button and replaces the item listener. A result of
 * 1002 from that screen reloads the menu and passes 1003 back to the host.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.app.jdt.activity.home.ShortIconAddThreeActivity;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.model.HomeWorkModel;

import java.util.List;

public class ShortIconAddMainFragment  extends SystemFragment {
    @Override
    public void updateHomeWorkList(HomeWorkModel model) {
        List<HomeWorkBean> homeWorkList = model.getResult();
        // Cleared before the null check, so an empty response empties the menu. On that early
        // return the adapter is notified as well.
        this.homeWorkList.clear();
        if (homeWorkList == null || homeWorkList.isEmpty()) {
            leftMenuAdapter.notifyDataSetChanged();
            return;
        }
        for (HomeWorkBean homeWorkBean : homeWorkList) {
            // An entry whose isAddShortIcon is anything other than "1", including null, is left
            // out.
            if(TextUtils.equals(homeWorkBean.getIsAddShortIcon(),"1")){
                this.homeWorkList.add(homeWorkBean);
            }
        }
        leftMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        super.initView();
        // iconFlag is static and shared with SystemFragment, so this replaces the 2 set in its
        // onCreateView for every instance.
        iconFlag = 1;
        titleBtnLeft.setVisibility(View.VISIBLE);
        titleTvTitle.setText("添加快捷图标");
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HomeWorkBean homeWorkBean = homeWorkList.get(i);
                if (homeWorkBean.getChildrenList() != null && !homeWorkBean.getChildrenList().isEmpty()) {
                    iconFlag = 1;
                    Intent intent = new Intent(getActivity(), ShortIconAddThreeActivity.class);
                    intent.putExtra("homeWorkBean", homeWorkBean);
                    intent.putExtra("iconFlag", iconFlag);
                    // Only items with a non-empty children list react, and request code 1002 is
                    // matched in onActivityResult.
                    startActivityForResult(intent,1002);

                }
            }
        });

        titleBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1002&&resultCode==1002) {
            requestHomeWork();
            getActivity().setResult(1003);
        }
    }
}
