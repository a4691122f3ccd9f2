/*
 * Shows a version-update prompt built from a Version entity and, in forced mode, downloads the
 * update inside the dialog while a numeric progress bar tracks it. The constructor stores the
 * version, listener and force flag, then binds and fills the views. A confirm tap either switches
 * to progress mode and starts the download, or closes the dialog and hands off to the listener
 * with a null path. A successful download passes the file path to the listener. The
 * showingProgress flag links setProgressMode and onKeyDown, so Back stops a running download but
 * cancels the prompt otherwise.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.NumberProgressBar;
import com.app.jdt.entity.Version;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FileDownLoadModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ProgressListener;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class UpdateVisonDialog extends BaseDialog {
    public static final String TAG = UpdateVisonDialog.class.getSimpleName();
    @Bind(R.id.warning_icon_image)
    public ImageView warningIconImage;
    @Bind(R.id.tv_remark)
    public TextView tvRemark;
    @Bind(R.id.tv_update_progress)
    public TextView tvUpdateProgress;
    @Bind(R.id.npb_update_progress)
    public NumberProgressBar npbUpdateProgress;
    @Bind(R.id.tv_update_message)
    public TextView tvUpdateMessage;
    @Bind(R.id.du_txt_cancel)
    TextView duTxtCancel;
    @Bind(R.id.du_txt_stop)
    TextView duTxtStop;
    @Bind(R.id.du_txt_sure)
    TextView duTxtSure;

    private Version version;
    private IUpdateListener listener;
    /**
     * Chooses between downloading inside this dialog and simply closing and leaving the update to
     * the listener.
     */
    private boolean forceUpdate;
    /**
     * Written only by setProgressMode; read by onKeyDown to decide what Back does.
     */
    private boolean showingProgress;

    /**
     * onConfirm receives the downloaded file's path in forced mode and null in non-forced mode.
     */
    public interface IUpdateListener {
        void onCancel();

        void onConfirm(String path);
    }

    public UpdateVisonDialog(Context context, Version version, boolean isForce, IUpdateListener listener) {
        super(context, R.style.Dialog, 0.85f, 0.6f);
        // Outside taps are ignored, so the dialog closes only through its own buttons or the Back
        // key.
        setCanceledOnTouchOutside(false);
        this.version = version;
        this.listener = listener;
        forceUpdate = isForce;
        // initView reads version without a null check, so a non-null Version is a precondition of
        // construction.
        initView();
    }

    /**
     * Always closes the dialog; the listener or app exit is reached only in forced mode, so a
     * non-forced cancel just closes silently.
     */
    private void cancelUpdate() {
        cancel();
        if (forceUpdate) {
            if (version.getIsupdate() == 2) {//2直接退出应用
                ((BaseActivity) context).finish();
                System.exit(0);
            } else {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }
    }

    private void startDownload() {
        List<String> urls = new ArrayList<>();
        // downloadFiles takes a list, so the single download URL is wrapped in one.
        urls.add(version.getDownload());

        CommonRequest.forActivity((BaseActivity) context).downloadFiles(urls, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                // The result is assumed to be a FileDownLoadModel whose getResult holds the local
                // path of the saved file.
                FileDownLoadModel fileDownLoadModel = (FileDownLoadModel) result;
                String path = fileDownLoadModel.getResult();
                Log.e(TAG, "下载成功:" + path);
                if (listener != null) {
                    listener.onConfirm(path);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                Log.i("TestActivity", "" + e.getErrMsg());
                Log.e(TAG, "下载失败");
            }
        }, new ProgressListener() {
            @Override
            protected void onProgress(long contentLength, long totalLength) {
                // Multiplies before dividing, in long, so the percentage is not truncated to zero;
                // e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
                int process = (int) (contentLength * 100 / totalLength);
                updateProgress(process);
            }
        });
    }

    private void stopDownload() {
        // The running request is cancelled by its download URL, and only in forced mode, the only
        // mode that starts one.
        if (forceUpdate && (version != null && !TextUtils.isEmpty(version.getDownload()))) {
            OkHttp.cancelCall(version.getDownload());
        }
        // Always returns to the prompt layout, even when there was nothing to cancel.
        setProgressMode(false);
    }

    /**
     * Must run after setContentLayout has set the content, since binding looks views up in it.
     */
    public void initView() {
        ButterKnife.bind(this);
        // A maximum of 100 makes the values passed to updateProgress read directly as percentages.
        npbUpdateProgress.setMax(100);
        tvRemark.setText("最新版本" + version.getLastestVersion() + "已发布!\n您可以更新了。");
        // The regex matches a literal backslash followed by n, turning escaped line breaks in the
        // remark text into real newlines.
        tvUpdateMessage.setText(version.getRemark().replaceAll("\\\\n", "\n"));
        // Only a forced update of type 2 relabels cancel, matching the branch in cancelUpdate that
        // exits the app.
        if (forceUpdate && version.getIsupdate() == 2) {
            duTxtCancel.setText("退出应用");
        }
        // Pre-fills the hidden progress text with 0% so progress mode never shows an empty label.
        updateProgress(0);
    }

    @OnClick({R.id.du_txt_cancel, R.id.du_txt_stop, R.id.du_txt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.du_txt_cancel:
                cancelUpdate();
                break;
            case R.id.du_txt_stop:
                stopDownload();
                break;
            case R.id.du_txt_sure:
                // Forced mode resets the bar before downloading, so a retry after stopping starts
                // again from 0%.
                if (forceUpdate) {
                    setProgressMode(true);
                    updateProgress(0);
                    startDownload();
                } else {
                    cancel();
                    if (listener != null) {
                        listener.onConfirm(null);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back during a download stops it and returns to the prompt; otherwise it behaves like the
        // cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showingProgress) {
                stopDownload();
            } else {
                cancelUpdate();
            }
            // Returning true consumes the key, so the dialog's default Back handling does not also
            // close it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentLayout() {
        // Supplies the content that ButterKnife.bind searches when initView runs.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_vison_update, null));
    }

    /**
     * Swaps the two layouts: progress mode shows the bar, its text and the stop button and hides
     * the remark, cancel and confirm; false reverses each one.
     */
    public void setProgressMode(boolean isProgress) {
        showingProgress = isProgress;
        npbUpdateProgress.setVisibility(isProgress ? View.VISIBLE : View.GONE);
        tvUpdateProgress.setVisibility(isProgress ? View.VISIBLE : View.GONE);
        tvRemark.setVisibility(isProgress ? View.GONE : View.VISIBLE);
        duTxtCancel.setVisibility(isProgress ? View.GONE : View.VISIBLE);
        duTxtSure.setVisibility(isProgress ? View.GONE : View.VISIBLE);
        duTxtStop.setVisibility(isProgress ? View.VISIBLE : View.GONE);
    }
    public void updateProgress(int progress) {
        // E.g. progress 25 shows the latest version name followed by "版本更新 ( 25% ) ".
        tvUpdateProgress.setText(version.getLastestVersion() + "版本更新 ( " + progress + "% ) ");
        npbUpdateProgress.setProgress(progress);
    }
}
