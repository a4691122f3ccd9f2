/*
 * Runs the title bar on the document-source screens. The left button closes the host, the right
 * button forwards to a listener the host sets, and the middle button shows the current source and
 * opens a picker to switch to another. onActivityCreated picks the current source from the host
 * activity's class, and setCardType supplies the action and Ddrzr record that startSourceActivity
 * puts into the launched screen. Switching launches the matching activity and then finishes the
 * host; OTHER first asks for camera and phone-state permission.
 */
package com.app.jdt.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.NotOwnerDocActivity;
import com.app.jdt.activity.rzr.CheckInSearchCustomerActivity;
import com.app.jdt.activity.rzr.ConfirmIdCardActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.activity.rzr.NotDocActivity;
import com.app.jdt.activity.rzr.OtherDocActivity;
import com.app.jdt.activity.rzr.TravelSystemActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.manager.RzrSourceEnum;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class RzrTitleBarFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.title_bar_btn_left)
    public Button titleBtnLeft;
    @Bind(R.id.btn_card_type)
    Button btnCardType;
    @Bind(R.id.title_btn_right)
    public Button titleBtnRight;
    /**
     * Right-button clicks reach this only when the host has set it; otherwise they do nothing.
     */
    private View.OnClickListener rightClickListener;
    /**
     * Supplies the intent action and the Ddrzr record. It must be set through setCardType before a
     * source is chosen, because most branches of startSourceActivity dereference it.
     */
    private ICardType cardType;
    /**
     * Filters the picker: 1 and 2 hide some sources, and any other value shows them all.
     */
    private int mode;
    /**
     * Stays null when the host is none of the activities checked in onActivityCreated.
     */
    private RzrSourceEnum rzrSource;

    /**
     * Starts from every RzrSourceEnum value in declaration order and removes entries by mode. For
     * example, mode 2 drops HISTORY, VIP and TS, mode 1 also drops NULL, and mode 0 keeps the full
     * list.
     */
    private List<RzrSourceEnum> availableSources() {
        List<RzrSourceEnum> result = new ArrayList<>();
        RzrSourceEnum[] rzrSourceEnums = RzrSourceEnum.values();
        for (RzrSourceEnum rzr : rzrSourceEnums) {
            result.add(rzr);
        }
        if (mode == 1) {
            result.remove(RzrSourceEnum.HISTORY);
            result.remove(RzrSourceEnum.VIP);
            result.remove(RzrSourceEnum.TS);
            result.remove(RzrSourceEnum.NULL);
        } else if (mode == 2) {
            result.remove(RzrSourceEnum.HISTORY);
            result.remove(RzrSourceEnum.VIP);
            result.remove(RzrSourceEnum.TS);
        }

        return result;
    }

    /**
     * Every type except OTHER ends by finishing the host through finishKeepingSingleStart. That
     * includes a type that matches no branch, which launches nothing.
     */
    public void startSourceActivity(String type) {
        // OTHER needs the camera first, so this only asks for permissions and returns; the launch
        // and the finish of the host happen in onPermissionsGranted.
        if (TextUtil.contentEquals(type, RzrSourceEnum.OTHER.getTypeCode())) {
            requestRuntimePermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE}, "必须开启拍照权限\n才能使用");
            return;
        }

        if (TextUtil.contentEquals(type, RzrSourceEnum.IDCARD.getTypeCode())) {
            Intent intent = new Intent(getActivity(), IDCardActivity.class);
            intent.setAction(cardType.getAction2());
            startActivity(intent);
        } else if (TextUtil.contentEquals(type, RzrSourceEnum.NULL.getTypeCode())) {
            // Owner add and update actions get their own no-document screen, and every other
            // action goes to NotDocActivity; both receive the same action.
            if (cardType!=null&&(TextUtils.equals(cardType.getAction2(),"action_add_owner")||TextUtils.equals(cardType.getAction2(),"action_update_owner"))){
                Intent intent = new Intent(getActivity(), NotOwnerDocActivity.class);
                intent.setAction(cardType.getAction2());
                startActivity(intent);
            }else {
                Intent intent = new Intent(getActivity(), NotDocActivity.class);
                intent.setAction(cardType.getAction2());
                startActivity(intent);
            }
        } else if (TextUtil.contentEquals(type, RzrSourceEnum.HISTORY.getTypeCode())) {
            // When OrderDetailActivity.instance exists, the target class is also handed to
            // SingleStartHelp with that activity before the intent below is started.
            if (OrderDetailActivity.instance != null) {
                SingleStartHelp.startForActivity(OrderDetailActivity.instance, CheckInSearchCustomerActivity.class, null, OrderDetailActivity.instance);
            }
            Intent intent = new Intent(getActivity(), CheckInSearchCustomerActivity.class);
            // HISTORY and VIP open the same search screen and differ only in sourceType, "1" here
            // and "2" for VIP. Both carry the record's zbGuid and guid.
            intent.putExtra("sourceType", "1");
            intent.putExtra("zbguid", cardType.getDdrzr().getZbGuid());
            intent.putExtra("guid", cardType.getDdrzr().getGuid());
            startActivity(intent);
        } else if (TextUtil.contentEquals(type, RzrSourceEnum.VIP.getTypeCode())) {
            if (OrderDetailActivity.instance != null) {
                SingleStartHelp.startForActivity(OrderDetailActivity.instance, CheckInSearchCustomerActivity.class, null, OrderDetailActivity.instance);
            }
            Intent intent = new Intent(getActivity(), CheckInSearchCustomerActivity.class);
            intent.putExtra("sourceType", "2");
            intent.putExtra("zbguid", cardType.getDdrzr().getZbGuid());
            intent.putExtra("guid", cardType.getDdrzr().getGuid());
            startActivity(intent);
        } else if (TextUtil.contentEquals(type, RzrSourceEnum.TS.getTypeCode())) {
            if (OrderDetailActivity.instance != null) {
                SingleStartHelp.startForActivity(OrderDetailActivity.instance, TravelSystemActivity.class, null, OrderDetailActivity.instance);
            }
            Intent intent = new Intent(getActivity(), TravelSystemActivity.class);
            // The travel-system screen gets the record's guid under the key rzrGuid instead of
            // guid, plus maxSize 1.
            intent.putExtra("zbguid", cardType.getDdrzr().getZbGuid());
            intent.putExtra("rzrGuid", cardType.getDdrzr().getGuid());
            intent.putExtra("maxSize", 1);
            startActivity(intent);
        }
        ((BaseActivity) getActivity()).finishKeepingSingleStart();
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        Intent intent = new Intent(getActivity(), OtherDocActivity.class);
        intent.setAction(cardType.getAction2());
        // nMainId comes from shared preferences, with 2 as the default when nothing is stored.
        intent.putExtra("nMainId", SharedPreferencesHelper.getInt2(getActivity(), "nMainId", 2));
        startActivity(intent);
        ((BaseActivity) getActivity()).finishKeepingSingleStart();
    }

    @Override
    protected void onPermissionsDenied() {
        super.onPermissionsDenied();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_rzr_title_bar, container, false);
        // Binding must come before the listeners are attached, because the button fields are null
        // until then.
        ButterKnife.bind(this, view);
        titleBtnLeft.setOnClickListener(this);
        titleBtnRight.setOnClickListener(this);
        btnCardType.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof IDCardActivity) {
            // INVISIBLE rather than GONE hides the button on the ID-card screen but keeps its
            // space in the bar.
            titleBtnRight.setVisibility(View.INVISIBLE);
        }
        // Only these host classes set rzrSource and reveal the card-type button.
        // ConfirmIdCardActivity shares IDCARD but keeps the right button visible.
        if (getActivity() instanceof IDCardActivity || getActivity() instanceof ConfirmIdCardActivity) {
            rzrSource = RzrSourceEnum.IDCARD;
            showCardType();
        } else if (getActivity() instanceof OtherDocActivity) {
            rzrSource = RzrSourceEnum.OTHER;
            showCardType();
        } else if (getActivity() instanceof NotDocActivity || getActivity() instanceof NotOwnerDocActivity) {
            rzrSource = RzrSourceEnum.NULL;
            showCardType();
        }
    }

    /**
     * Requires rzrSource to be set, because its type name becomes the button text.
     */
    public void showCardType() {
        btnCardType.setVisibility(View.VISIBLE);
        btnCardType.setText(rzrSource.getTypeName());
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by reference against the bound button fields.
        if (v == titleBtnLeft) {
            ((BaseActivity) getActivity()).finish();
        } else if (v == titleBtnRight) {
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }
        } else if (v == btnCardType) {
            showSourcePicker();
        }
    }

    protected void showSourcePicker() {
        List<RzrSourceEnum> sources = availableSources();
        List<Screen> dataList = new ArrayList<>();
        for (RzrSourceEnum rzr : sources) {
            // Each row carries the source's name and type code, with 1 as its third value for the
            // current source and 0 otherwise. For example, when the current source is IDCARD, only
            // the IDCARD row gets 1.
            boolean isCurrent = TextUtils.equals(rzrSource.getTypeCode(), rzr.getTypeCode());
            dataList.add(new Screen(rzr.getTypeName(), "", isCurrent ? 1 : 0, rzr.getTypeCode()));
        }

        new ListPullFromBottonDialog(getActivity(), dataList, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen info) {
                // Picking the source already shown is ignored; any other pick goes to
                // startSourceActivity with its type code.
                if (!TextUtil.contentEquals(info.srcKey, rzrSource.getTypeCode()))
                    startSourceActivity(info.srcKey);
            }
        }).show();
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public interface ICardType {
        String getAction2();

        Ddrzr getDdrzr();
    }

    /**
     * mode is read only when the picker opens, so calling this later changes the list the next
     * time the picker opens.
     */
    public void setCardType(ICardType iCardType, int mode) {
        this.cardType = iCardType;
        this.mode = mode;
    }
}
