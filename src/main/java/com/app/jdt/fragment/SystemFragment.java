/*
 * Shows a titled list of menu entries loaded from the server and opens SystemCommActivity for any
 * entry that has children. onCreateView binds the views, sets iconFlag to 2 and calls initView,
 * which creates homeWorkList, wraps it in the adapter and sends the request. updateHomeWorkList
 * then refills that same list in place. Subclasses override initView and updateHomeWorkList to
 * change the title, the item handling and which entries appear.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.home.SystemCommActivity;
import com.app.jdt.adapter.SystemLeftMenuAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HomeWorkModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class SystemFragment extends BaseFragment {
    @Bind(R.id.title_btn_left)
    public Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    public TextView titleTvTitle;
    @Bind(R.id.list_left)
    public ListView listLeft;
    /**
     * Holds the same list object as homeWorkList, so the list must be changed in place and never
     * reassigned after initView.
     */
    SystemLeftMenuAdapter leftMenuAdapter;
    public List<HomeWorkBean> homeWorkList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system, container, false);
        ButterKnife.bind(this, view);
        // Set before initView so that an overriding initView can replace it.
        iconFlag = 2;
        // A failure in initView is printed, and the inflated view is still returned.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public void updateHomeWorkList(HomeWorkModel model) {
        List<HomeWorkBean> homeWorkList = model.getResult();
        // Cleared before the null check, so a null or empty result empties the list; that path
        // returns without notifying the adapter.
        this.homeWorkList.clear();
        if (homeWorkList == null || homeWorkList.isEmpty())
            return;
        this.homeWorkList.addAll(homeWorkList);
        leftMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Static, so one value is shared by every SystemFragment and subclass instance. It is also put
     * into the launched intent.
     */
    public static int iconFlag = 2; //图标类型

    public void initView() {
        // Created before the adapter so that both refer to one list.
        homeWorkList=new ArrayList<>();
        titleBtnLeft.setVisibility(View.GONE);
        titleTvTitle.setText(getString(R.string.strSystem));
        leftMenuAdapter = new SystemLeftMenuAdapter(getActivity(), homeWorkList);
        listLeft.setAdapter(leftMenuAdapter);

        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HomeWorkBean homeWorkBean = homeWorkList.get(i);
                // Entries with no children are ignored on tap.
                if (homeWorkBean.getChildrenList() != null && !homeWorkBean.getChildrenList().isEmpty()) {
                    iconFlag=2;
                    Intent intent = new Intent(getActivity(),SystemCommActivity.class);
                    intent.putExtra("homeWorkBean", homeWorkBean);
                    intent.putExtra("iconFlag",iconFlag);
                    startActivity(intent);
                }
            }
        });
        requestHomeWork();
    }

    /**
     * Shows loading and calls cancelLoading after either outcome; on success it runs in finally,
     * so it still runs when the update throws.
     */
    public void requestHomeWork() {

        ((BaseActivity)getActivity()).showLoading();

        // Sent as a fresh model with no fields set here.
        HomeWorkModel model=new HomeWorkModel();
        CommonRequest.forFragment(SystemFragment.this).sendHomeWorkList(model, new ResponseListener() {
            @Override
            public void onError(BaseModel request, JdtException e) {
                ((BaseActivity) getActivity()).cancelLoading();
            }

            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                try {
                    updateHomeWorkList((HomeWorkModel)result);
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    ((BaseActivity) getActivity()).cancelLoading();
                }
            }
        });
    }
}
