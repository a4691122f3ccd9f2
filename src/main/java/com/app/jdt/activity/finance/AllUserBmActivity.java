/*
 * Shows a list of CwUserBean entries under a title taken from an AllUserBean passed in the intent,
 * and lets the user select entries one at a time. onCreate inflates and binds the layout, reads
 * the bean from the intent, then initTitleAndList sets the title, the search icon and the adapter.
 * onClick handles the back button and row selection. Selecting an entry clears the flag on every
 * other entry and shows txtSure, unselecting hides it, and either way the adapter redraws.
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
import com.app.jdt.entity.AllUserBean;
import com.app.jdt.entity.CwUserBean;

public class AllUserBmActivity extends BaseActivity implements View.OnClickListener{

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
    /**
     * Set once in onCreate from the intent; its name becomes the screen title.
     */
    AllUserBean allUserBean;

    /**
     * onClick scans its users list when a row is selected and calls notifyDataSetChanged on it
     * after every selection change.
     */
    CwUserAdapter cwUserAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bm_person);
        // Must follow setContentView so the ids resolve in the inflated layout, and precede
        // initTitleAndList, which reads the bound fields.
        ButterKnife.bind(this);
        // Reads the bean by the "allUserBean" key. initTitleAndList dereferences it straight
        // away, so a caller must put it in the intent.
        allUserBean= (AllUserBean) getIntent().getSerializableExtra("allUserBean");
        initTitleAndList();
    }

    /**
     * Dereferences titleTvTitle, imgRight and allUserBean, so it must run after binding and after
     * allUserBean is read.
     */
    public void initTitleAndList(){
        titleTvTitle.setText(allUserBean.getName());
        // Clearing the background first leaves only the search icon drawn on imgRight.
        imgRight.setBackground(null);
        imgRight.setImageResource(R.mipmap.btn_search);
        lvCw.setAdapter(cwUserAdapter);
    }

    @OnClick(R.id.title_btn_left)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_undisposed_hn:
                // The tag must hold that row's CwUserBean; any other object fails the cast.
                CwUserBean bean= (CwUserBean) v.getTag();
                bean.setSelect(!bean.isSelect());
                // Example: rows A, B and C with B selected, tap A. A becomes true, the loop skips
                // A by id and clears B and C, leaving only A selected, and txtSure is shown.
                if(bean.isSelect()){
                    for (CwUserBean cwUserBean:cwUserAdapter.users){
                        // Matched by id with equals, so the tapped bean's getId() must not be
                        // null.
                        if(!bean.getId().equals(cwUserBean.getId())){
                            cwUserBean.setSelect(false);
                        }
                    }
                    txtSure.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE rather than GONE keeps txtSure's space in the layout, so nothing
                    // shifts when it reappears.
                    txtSure.setVisibility(View.INVISIBLE);
                }
                // Redraws the rows so the flags cleared in the loop are shown.
                cwUserAdapter.notifyDataSetChanged();
                break;
        }
    }
}
