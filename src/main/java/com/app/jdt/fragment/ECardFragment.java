/*
 * Scans a QR code and reads an electronic ID card from the scanned text through EidCardManager.
 * The read card is turned into a Ddrzr record and handed to the hosting IDCardActivity. The host
 * activity must be an IDCardActivity, and the arguments must carry a zbGuid string. Leaving the
 * view turns off the manager's retries.
 */
package com.app.jdt.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.EidCardBean;
import com.app.jdt.manager.EidCardManager;
import com.app.jdt.manager.TripSystemCallBack;
import com.app.jdt.util.NewModelUtil;
import com.app.jdt.zxing.CaptureFragment;
import com.google.zxing.Result;

public class ECardFragment extends CaptureFragment {

    private EidCardManager cardManager;
    private IDCardActivity idCardActivity;
    private String zbGuid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both casts and argument reads happen before the super call, so the manager exists before
        // any scan result arrives.
        idCardActivity = (IDCardActivity) getActivity();
        zbGuid = getArguments().getString("zbGuid");
        cardManager = new EidCardManager(idCardActivity, zbGuid, new TripSystemCallBack() {
            @Override
            public void onCardRead(EidCardBean cardBean) {
                Ddrzr model = NewModelUtil.eidCardToDdrzr(cardBean);
                // Each record from this path gets put status 100 and the zbGuid from the fragment
                // arguments before it goes to the activity.
                model.setPutStatus(100);
                model.setZbGuid(zbGuid);
                idCardActivity.onDdrzrResult(model);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // stop the card manager before the view goes away
        cardManager.retryEnabled = false;
        // A retry count past the limit also stops the zbGuid check.
        cardManager.retryCount = 10;
        super.onDestroyView();
    }

    @Override
    public void onScanResult(Result result, Bitmap barcode) {
        // The scanned text is passed unchanged to the card manager, which reports back through
        // onCardRead.
        super.onScanResult(result, barcode);
        String content = result.getText();
        cardManager.readCard(idCardActivity, content);
    }

}
