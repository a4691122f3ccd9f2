/*
 * Shows the stored hotel user's details on the profile screen and offers a back button and a link
 * to the change-password screen. onCreate sets the layout, binds the views, then fills them once
 * from JdtConstant.hotelUser. Nothing here reloads them later, so changes to that user while the
 * screen is open do not show until it is created again.
 */
package com.app.jdt.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;

public class MyProfileActivity extends BaseActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.fmp_txt_name)
    TextView fmpTxtName;
    @Bind(R.id.fmp_txt_sex)
    TextView fmpTxtSex;
    @Bind(R.id.fmp_txt_tel_num)
    TextView fmpTxtTelNum;
    @Bind(R.id.fmp_txt_idcard)
    TextView fmpTxtIdcard;
    @Bind(R.id.fmp_txt_work_number)
    TextView fmpTxtWorkNumber;
    @Bind(R.id.fmp_txt_department)
    TextView fmpTxtDepartment;
    @Bind(R.id.fmp_txt_jobs)
    TextView fmpTxtJobs;
    @Bind(R.id.fmp_txt_time_in)
    TextView fmpTxtTimeIn;
    @Bind(R.id.fmp_txt_post_coefficient)
    TextView fmpTxtPostCoefficient;

    private void showProfile(HotelUser user) {
        // The title joins the user's name in one text style with a fixed suffix in another, so the
        // two parts are styled differently.
        SpannableStringBuilder title = FontFormat.buildTwoPartText(
                this, R.style.font_big_dark_yellow, user.getName(), R.style.font_big_white, "的资料");
        titleTvTitle.setText(title);
        // Each field is set straight from the user's getter with no formatting, so what the entity
        // holds is exactly what shows.
        fmpTxtName.setText(user.getName());
        fmpTxtSex.setText(user.getSex());
        fmpTxtTelNum.setText(user.getMobile());
        fmpTxtIdcard.setText(user.getPersonId());
        fmpTxtWorkNumber.setText(user.getEmployeeNo());
        fmpTxtDepartment.setText(user.getDeptName());
        fmpTxtJobs.setText(user.getStation());
        fmpTxtTimeIn.setText(user.getEntryDate());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        ButterKnife.bind(this);
        // Relies on JdtConstant.hotelUser being set before this screen opens; otherwise
        // showProfile gets null.
        showProfile(JdtConstant.hotelUser);
    }

    @OnClick({R.id.title_btn_left, R.id.fmp_ll_change_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.fmp_ll_change_pass:
                // Opens change-password on top of this screen without finishing it, so going back
                // returns here.
                startActivity(new Intent(this, ChangePassWordActivity.class));
                break;
        }
    }
}
