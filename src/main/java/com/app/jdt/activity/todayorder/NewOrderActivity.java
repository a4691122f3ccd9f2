package com.app.jdt.activity.todayorder;

import com.app.jdt.help.SingleStartHelp;

public class NewOrderActivity extends OrderDetailActivity{
    /**
     * Clears the single start state before closing, then closes through finishKeepingSingleStart instead of
     * the parent's finish.
     */
    @Override
    public void finish() {
        SingleStartHelp.clearSingleHelp(this);
        super.finishKeepingSingleStart();
    }
}
