package com.app.jdt.activity.message;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.fragment.MessageUserFragment;
import com.app.jdt.util.TextUtil;

/**
 * Description: 群聊 部门 / 住客<br/>
 */

public class MessageGroupActivity extends MessageContactActivity implements View.OnClickListener {
    MessageUserFragment contactFragment2;

    /**
     * Builds the contact screen: picks the title from the "status"
     * extra and mounts a fresh contact list fragment.
     */
    @Override
    protected void showContactFragment() {
        status = getIntent().getStringExtra("status");

        // Only the exact string "0" gives the department title; a missing extra or any other value
        // shows the guest title.
        if (TextUtil.contentEquals("0",status)) {
            titleTvTitle.setText("部门");
        }else{titleTvTitle.setText("住客");
        }
        imgRight.setImageResource(R.mipmap.search);//搜索
        contactFragment2 = new MessageUserFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace, not add, so the container holds just this fragment.
        fragmentTransaction.replace(R.id.ll_contact_main, contactFragment2);
        fragmentTransaction.commit();
    }
}
