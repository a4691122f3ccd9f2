/*
 * Base for picker dialogs. setContentLayout inflates the subclass's layout from getLayoutId, makes
 * it the dialog content and binds annotated fields with ButterKnife. Only then does it call
 * initContent, so subclasses can use their bound views there. setGravity positions the window.
 */
package com.app.jdt.dialog.picker;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.app.jdt.dialog.BaseDialog;

public abstract class BasePickerDialog extends BaseDialog {

    protected View contentView;

    public BasePickerDialog(Context context, @StyleRes int resId, float phoneRatio, float tabletRatio) {
        super(context, resId, phoneRatio, tabletRatio);
    }

    @Override
    public void setContentLayout() {
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        // Binding must come after setContentView, because the view lookups search the dialog's
        // content.
        ButterKnife.bind(this);
        initContent();
    }

    protected void setGravity(int gravity) {
        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setGravity(gravity);
        }
    }

    protected abstract void initContent();

    @LayoutRes
    protected abstract int getLayoutId();
}
