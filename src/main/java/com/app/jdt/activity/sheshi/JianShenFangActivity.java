/*
 * Reuses the shared facility screen, changing only its title text and top-right icon.
 */
package com.app.jdt.activity.sheshi;

import com.app.jdt.R;

public class JianShenFangActivity extends CommSheshiActivity {


    @Override
    protected void initSheshiViews() {
        super.initSheshiViews();
        titleTvTitle.setText("天天健身房");
        ivMore.setImageResource(R.mipmap.screen_01);
    }
}
