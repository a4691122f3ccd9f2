/*
 * Lets the user pick a document type and photograph the document with the system camera, then
 * opens the confirm screen chosen for the action. The photo path is created before the camera
 * starts and saved across activity recreation. The camera writes to that file, and
 * onActivityResult reads the path back. The same photo is passed as both the head and the document
 * image with an empty recognition result, and this screen then finishes.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.CardTypeAdapter;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.fragment.RzrTitleBarFragment;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.SharedPreferencesHelper;

import java.io.File;

/**
 * 其他证件录入：选证件类型（存 "nMainId" / "passport"），拍证件照，再到确认页填写证件信息。
 */
public class OtherDocActivity extends RzrBaseActivity implements RzrTitleBarFragment.ICardType, CardTypeAdapter.CardTypeCallBack {
    /**
     * The request code that onActivityResult matches to recognise the camera's reply.
     */
    public static final int REQUEST_TAKE_DOC = 301;

    @Bind(R.id.lv_card_type)
    ListView lvCardType;
    @Bind(R.id.btn_take_photo)
    Button btnTakePhoto;

    private RzrTitleBarFragment titleBar;
    private String action;
    private String docPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_doc);
        ButterKnife.bind(this);
        action = getIntent().getAction();
        // The camera may run while this activity is destroyed, and the restored path lets
        // onActivityResult still find the photo.
        if (savedInstanceState != null) {
            docPath = savedInstanceState.getString("docPath");
        }
        if (getIntent().hasExtra("nMainId")) {
            // A caller's nMainId is written to preferences; 2 is only the default for getIntExtra.
            SharedPreferencesHelper.saveInt(this, "nMainId", getIntent().getIntExtra("nMainId", 2));
        }
        titleBar = (RzrTitleBarFragment) getSupportFragmentManager().findFragmentById(R.id.title_bar);
        titleBar.setCardType(this, getRzrType(action));
        // INVISIBLE hides the right button but keeps its space in the title bar.
        titleBar.titleBtnRight.setVisibility(View.INVISIBLE);
        lvCardType.setAdapter(new CardTypeAdapter(this, this));
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeDocPhoto();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("docPath", docPath);
    }

    /**
     * Choosing a type needs no action on this screen.
     */
    @Override
    public void onCardTypeSelected() {
    }

    /** 用相机拍证件照，存到本地文件 */
    private void takeDocPhoto() {
        // A new path is made for each shot, so a retake does not reuse the previous file.
        docPath = new FileUtils().createSamplePhotoPathWithMillis();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getFileUri(this, new File(docPath), intent));
        // Without an app that can take the picture, docPath is still set but nothing is written to
        // it.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_TAKE_DOC);
        } else {
            JiudiantongUtil.showShortToast(this, "无法打开相机!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot is ignored and the user stays on the type list.
        if (requestCode == REQUEST_TAKE_DOC && resultCode == RESULT_OK) {
            onDocCaptured(docPath);
        }
    }

    /**
     * 证件照拍好后到确认页；识别结果为空时由用户在确认页填写各项。
     */
    public void onDocCaptured(String path) {
        // The confirm screen class is chosen from the action, and the action is passed on to it.
        Intent intent = new Intent(this, getConfirmOtherDocClass(action));
        intent.setAction(action);
        intent.putExtra("HeadJpgPath", path);
        intent.putExtra("IDCardPath", path);
        intent.putExtra("recogResult", "");
        startActivity(intent);
        // Finishing means backing out of the confirm screen skips this list.
        finish();
    }

    @Override
    public String getAction2() {
        return action;
    }

    @Override
    public Ddrzr getDdrzr() {
        return checkInRecord;
    }
}
