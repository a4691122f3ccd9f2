/*
 * Keeps a VipPayVCodeDialog's confirm button in step with the code field by calling
 * updateConfirmState after every edit.
 */
package com.app.jdt.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that refreshes the confirm button on each change; dialog must be set before the
 * first edit.
 */
class VCodeConfirmStateWatcher implements TextWatcher{
    VipPayVCodeDialog dialog;
    /**
     * Only onTextChanged reacts, and the before and after callbacks do nothing, so each edit
     * triggers exactly one update.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.updateConfirmState();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }
    @Override
    public void afterTextChanged(Editable s) {
    }

}
