/*
 * Lets the user pick one finance user from the list carried by the JiaojiePersonBean in the
 * "jiekuanren" extra, then hands that choice back. initCwUserList fills the list from the bean.
 * Row clicks from CwUserAdapter and clicks on the bound views all land in onClick. onClick keeps
 * at most one user selected and shows the confirm view only while one is selected. On confirm it
 * stores selectedUser in SingleStartHelp under "cwUserBean" and then goes back.
 */
package com.app.jdt.activity.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CwUserAdapter;
import com.app.jdt.entity.CwUserBean;
import com.app.jdt.entity.JiaojiePersonBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.JiudiantongUtil;

public class CaiwuJiekuanRenActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.lv_cw)
    ListView lvCw;
    @Bind(R.id.txt_sure)
    TextView txtSure;

    CwUserAdapter adapter;
    JiaojiePersonBean jiekuanPerson;
    /**
     * Set when a row becomes selected and not cleared on deselect; the confirm view is hidden
     * then, so that old value cannot be sent.
     */
    CwUserBean selectedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caiwu_jiekuanren);
        ButterKnife.bind(this);
        // Without this extra, jiekuanPerson is null and initCwUserList creates no adapter, so the
        // list stays empty.
        jiekuanPerson = (JiaojiePersonBean) getIntent().getSerializableExtra("jiekuanren");
        initCwUserList();
    }

    @Override
    @OnClick({R.id.layout_caiwu,R.id.txt_sure,R.id.title_btn_left})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reached through the listener handed to CwUserAdapter, so the view's tag must hold
            // that row's CwUserBean. Selecting a user clears every other user by id. For example,
            // with A selected, tapping B selects B, clears A and makes B the selectedUser; tapping
            // B again unselects it and hides the confirm view.
            case R.id.img_undisposed_hn:
                CwUserBean bean = (CwUserBean) view.getTag();
                bean.setSelect(!bean.isSelect());
                if(bean.isSelect()){
                    selectedUser = bean;
                    for(CwUserBean user : adapter.users){
                        if(!bean.getId().equals(user.getId())){
                            user.setSelect(false);
                        }
                    }
                    txtSure.setVisibility(View.VISIBLE);
                }else{
                    txtSure.setVisibility(View.INVISIBLE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                JiudiantongUtil.showShortToast(CaiwuJiekuanRenActivity.this,"正在快马加鞭的开发中！");
                break;
            case R.id.layout_caiwu:
                // Tapping the header collapses or expands the user list.
                if(lvCw.getVisibility() == View.VISIBLE){
                    lvCw.setVisibility(View.GONE);
                }else{
                    lvCw.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.txt_sure:
                //确定
                SingleStartHelp.putMap("cwUserBean",selectedUser);
                SingleStartHelp.goBackActivity(this);
                break;
        }
    }

    public void initCwUserList() {
        titleTvTitle.setText("交财务");
        // The search icon is set and then the view is hidden right away, so the icon never shows
        // on this screen.
        imgRight.setBackground(null);
        imgRight.setImageResource(R.mipmap.btn_search);
        imgRight.setVisibility(View.GONE);

        if(jiekuanPerson!=null){
            adapter = new CwUserAdapter(CaiwuJiekuanRenActivity.this,jiekuanPerson.getCwUser());
            adapter.setOnClickListener(this);
            lvCw.setAdapter(adapter);
        }
    }
}
