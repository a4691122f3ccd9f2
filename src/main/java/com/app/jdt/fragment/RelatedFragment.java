/*
 * Collects a house's contract terms and sends them in one related request: contract mode, deposit,
 * pay-cycle entries, payment day and time, remark and remark images. Once the activity is created,
 * the arguments supply the house, the owner and a flag, and bindHouseData builds the list header;
 * when the flag is "1", it also fills the fields from the house. Header clicks open a mode picker,
 * a date-range screen (request 202), a payment-time dialog and a remark screen whose result comes
 * back through gobackResult. The next button runs checkInput, which turns the entries and images
 * into JSON fields, and then packs every field into a RelatedModel. A successful response opens
 * the owner room screen.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.activity.owner.OwnerRelatedDateSelectorActivity;
import com.app.jdt.activity.owner.OwnerRoomActivity;
import com.app.jdt.adapter.RelatedAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomEditText;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerAdapter;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.dialog.SingleSelectItemBottomDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.entity.PayCycleEntry;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.OnScreenSelectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RelatedModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RelatedFragment extends BaseFragment implements View.OnClickListener, ResponseListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.rcv)
    RecyclerView mRcv;
    @Bind(R.id.tv_next)
    TextView tvNext;
    /**
     * Header text that opens the add-entry screen. Its label, icon and clickability change with
     * the contract mode and after an entry is added.
     */
    public TextView addTextView;
    String ownerGuid;
    String houseGuid;
    /**
     * "-1" means no mode is chosen. checkInput recomputes it from the mode label and rejects "-1".
     */
    String pattern = "-1";//合同模式
    String deposit = "";//押金
    private House house;
    private OwnerDetail ownerDetail;
    private String flag;
    private RelatedAdapter adapter;
    private XRecyclerAdapter headerAdapter;
    TextView htmsText;//合同模式
    CustomEditText yajinEdit;//押金
    private ImageView remarkImage;
    String remark;//备注
    /**
     * Filled by checkInput from the adapter entries. The empty string stands for no entries.
     */
    String payCycleJson = "";//月租金信息
    String hotelFileJson;//房间备注图片信息
    ArrayList<HotelFileEntry> hotelFiles = new ArrayList<>();//房间备注图片
    View yzjLayout;//押支金布局
    SingleSelectItemBottomDialog screenDialog;//合同模式选择器;
    CheckBox isAddRentDetailCheckBox;//是否同意添加租金
    private View footView;
    LinearLayout rqLayout;//日期layout;
    TextView fkrqText;//付款日期
    BottomTimeSelectDialog timeSelectDialog;
    /**
     * The payment day, hour and minute are sent as strings. They keep these defaults unless the
     * time dialog or an edited house with mode "1" replaces them.
     */
    String paymentDay = "1";
    String paymentHour = "12";
    String paymentMinute = "0";
    private View remarkLayout;

    /**
     * Maps a mode label to its numeric code 1–5. Any other text, including the empty label shown
     * before a choice, gives -1, which checkInput reads as no mode chosen. For example, the second
     * label gives 2, the code that switches the add text and the warning to the share wording.
     */
    private int getHtmsCode(String s) {

        if ("包租房".equals(s)) {
            return 1;
        } else if ("分成房".equals(s)) {
            return 2;
        } else if ("业主房".equals(s)) {
            return 3;
        } else if ("管家房".equals(s)) {
            return 4;
        } else if ("其他".equals(s)) {
            return 5;
        }
        return -1;
    }

    /**
     * Maps the codes "1" to "4" back to labels, and any other value to "", which leaves the next
     * button disabled. s must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private String toHtmsLabel(String s) {
        switch (s) {
            case "1":
                return "包租房";
            case "2":
                return "分成房";
            case "3":
                return "业主房";
            case "4":
                return "管家房";

            default:
                return "";

        }
    }

    /**
     * Copies the current inputs into the fields the request uses, then validates them in order:
     * mode, deposit, non-empty entries, no overlap between neighbouring entries in mode "1", and a
     * positive span for every entry. It shows the first failing warning and returns false. Only
     * the deposit warning passes showRight true, which offers the no-deposit button.
     */
    private boolean checkInput() {
        deposit = yajinEdit.getText().toString();
        pattern = getHtmsType() + "";
        if (hotelFiles != null) {
            hotelFileJson = JSON.toJSONString(hotelFiles);
        }
        List<PayCycleEntry> entries = adapter.getItems();
        // An empty list clears payCycleJson, so the empty check below rejects it.
        if (entries.size() != 0) {
            payCycleJson = JSON.toJSONString(entries);
        } else {
            payCycleJson = "";
        }
        if ("-1".equals(pattern)) {
            showWarning("请选择合同模式", false);
            return false;
        } else if (TextUtil.isEmpty(deposit)) {
            showWarning("请输入押金金额", true);
            return false;
        } else if (TextUtil.isEmpty(payCycleJson)) {
            showWarning("请添加" + (getHtmsType() == 2 ? "分成" : "月租") + "信息", false);
            return false;
        } else {
            if ("1".equals(pattern)) {

                // Compares the end of each entry with the begin of the next one, in the order the
                // adapter holds them. If entry i ends on day 10 and entry i+1 begins on day 5, the
                // difference is positive and the check warns. Ending and beginning on the same day
                // gives 0 and passes.
                for (int i = 0; i < entries.size() - 1; i++) {
                    boolean timeRepeat = false;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // A date that fails to parse leaves timeRepeat false, so that pair is not
                    // flagged.
                    try {
                        timeRepeat = sdf.parse(entries.get(i).getEndDate()).getTime() - sdf.parse(entries.get(i + 1).getBeginDate()).getTime() > 0;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (timeRepeat) {

                        showWarning("月租金时间设置重叠！", false);
                        return false;
                    }
                }
            }
            for (int i = 0; i < entries.size(); i++) {
                boolean timeRepeat = false;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // An end equal to the begin gives 0 and is rejected, so each entry must end on
                    // a later day than it begins.
                    timeRepeat = sdf.parse(entries.get(i).getEndDate()).getTime() - sdf.parse(entries.get(i).getBeginDate()).getTime() <= 0;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (timeRepeat) {
                    showWarning("结束时间不能小于开始时间！", false);
                    return false;
                }
            }
        }
        return true;
    }



    /**
     * Reads the mode from the label text rather than from a field, so the label is the source that
     * every mode check follows.
     */
    private int getHtmsType() {
        return getHtmsCode(htmsText.getText().toString());
    }

    /**
     * Builds the header from headview_related and wraps RelatedAdapter in XRecyclerAdapter so the
     * header shows above the entries. The two text watchers keep the next button in step with the
     * mode label and the deposit. The date row starts hidden and is shown only for mode "1".
     */
    private void initViews() {
        mRcv.setLayoutManager(new LinearLayoutManager(mRcv.getContext(), LinearLayoutManager.VERTICAL, false)); // 布局管理器。
        adapter = new RelatedAdapter(mRcv.getContext(), this);
        headerAdapter = new XRecyclerAdapter(adapter);
        View headView = View.inflate(getContext(), R.layout.headview_related, null);
        yzjLayout = headView.findViewById(R.id.rl_yzj);
        htmsText = (TextView) headView.findViewById(R.id.tv_htms);
        yajinEdit = (CustomEditText) headView.findViewById(R.id.ev_yj);
        rqLayout = (LinearLayout) headView.findViewById(R.id.ll_rq);
        addTextView = (TextView) headView.findViewById(R.id.tv_add);
        remarkLayout = headView.findViewById(R.id.ll_remark);
        remarkImage = (ImageView) headView.findViewById(R.id.iv_remark);
        fkrqText = (TextView) headView.findViewById(R.id.tv_fkrq);

        htmsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();

            }
        });
        yajinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();

            }
        });
        remarkLayout.setOnClickListener(this);
        htmsText.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        fkrqText.setOnClickListener(this);
        rqLayout.setVisibility(View.GONE);
        headerAdapter.addHeaderView(headView);
        // The footer holding the add-rent checkbox is attached only when mode 1 is selected or the
        // fragment is shown again with that mode. The request still reads the checkbox either way.
        footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_ischeck, null, false);
        isAddRentDetailCheckBox = (CheckBox) footView.findViewById(R.id.cb_add_rent_detail);
        mRcv.setAdapter(headerAdapter);
        Resources res = getResources();
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .showLastDivider()
                .size(1.0F)
                .color(res.getColor(R.color.line_color))
                .build();
        mRcv.addItemDecoration(divider);
    }

    /**
     * Runs initViews on every call. Only flag "1" prefills the header from the house, while other
     * flags leave the empty defaults.
     */
    private void bindHouseData() {
        DateUtilFormat.currentCalendarSync();
        initViews();
        tvNext.setOnClickListener(this);
        if ("1".equals(flag)) {

            // Adding 0.5 before the int cast rounds a non-negative deposit to the nearest whole
            // number: 1999.6 becomes 2000.1 and then 2000, while 1999.4 becomes 1999.
            yajinEdit.setText((int) (house.getYajin() + 0.5) + "");
            String htms = house.getHtms();
            htmsText.setText(toHtmsLabel(htms));
            List<PayCycleEntry> entries = house.getPayCycleList();
            // The adapter is given the mode and entries only when the house has at least one
            // entry. Otherwise it stays empty.
            if (entries != null && entries.size() != 0) {
                adapter.setHtms(htms);
                adapter.setPayCycleList(entries);
            }
            // For mode "1", shows the stored payment time through padZero and keeps the raw
            // numbers as strings for the request.
            if ("1".equals(htms)) {
                rqLayout.setVisibility(View.VISIBLE);
                fkrqText.setText(JiudiantongUtil.padZero(house.getFkrq()) + "日-" + JiudiantongUtil.padZero(house.getFkxs()) + ":" + JiudiantongUtil.padZero(house.getFkfz()));
                paymentDay = house.getFkrq() + "";
                paymentHour = house.getFkxs() + "";
                paymentMinute = house.getFkfz() + "";
            } else {
                rqLayout.setVisibility(View.GONE);
            }
            yzjLayout.setVisibility(View.VISIBLE);
            addTextView.setText("1".equals(htms) ? "月租金" : "分成比例");
            remark = house.getBz();
            // Cleared first so that the house's images replace the list rather than being appended
            // to it.
            hotelFiles.clear();
            ArrayList<HotelFileEntry> hotelFile = house.getHotelFile();
            if (hotelFile != null && !hotelFile.isEmpty()) {
                hotelFiles.addAll(hotelFile);
            }
            updateRemarkIcon();
        }
    }

    /**
     * Switches the icon according to whether remark text is present.
     */
    private void updateRemarkIcon() {
        if (!TextUtil.isEmpty(remark)) {
            remarkImage.setImageResource(R.mipmap.msg_01);
        } else {
            remarkImage.setImageResource(R.mipmap.arrow);
        }
    }

    /**
     * The button is enabled once both the mode label and the deposit are non-empty. checkInput
     * still applies the full checks on click.
     */
    private void updateNextButton() {
        if (TextUtil.isEmpty(htmsText.getText().toString()) || TextUtil.isEmpty(yajinEdit.getText().toString())) {

            tvNext.setEnabled(false);
        } else {
            tvNext.setEnabled(true);
        }
    }

    /**
     * Receives the remark screen's result and replaces the remark and the image list with the
     * returned ones. Each image gets houseGuid as its parent. A null map leaves the state
     * unchanged.
     */
    @Override
    public void gobackResult(SingleStartHelp backInfo) {

        Map<String, Object> objectMap = backInfo.getObjectMap();
        if (objectMap != null) {

            remark = (String) objectMap.get("remark");
            hotelFiles = (ArrayList<HotelFileEntry>) objectMap.get("fileEntryList");
            if (hotelFiles != null) {
                for (HotelFileEntry entry : hotelFiles) {
                    entry.setParentGuid(houseGuid);
                }
            }
            updateRemarkIcon();
        }
    }

    /**
     * Passes the current remark, remarkType 0 and edit mode. The paths of images with file type 1
     * are joined, each followed by a comma, so two images give "a,b,".
     */
    protected void openRemarkScreen() {
        SingleStartHelp.startForActivity(((BaseActivity) getContext()), CommonRemarkActivity.class, null, this);
        Intent intent = new Intent(getContext(), CommonRemarkActivity.class);
        intent.putExtra("remark", remark);
        intent.putExtra("remarkType", 0);
        intent.putExtra("isEdit", true);

        if (hotelFiles != null) {

            String imgs = "";
            for (HotelFileEntry entry : hotelFiles) {

                if (entry.getFileType() == 1) {

                    imgs += entry.getFilePath() + ",";
                }
            }
            intent.putExtra("pics", imgs);
        }
        startActivity(intent);
    }

    /**
     * Reads the "house", "onwerInfor" and "flag" arguments. The flag picks one of the two button
     * labels. A missing owner or house leaves its guid as "". Without arguments, nothing is bound
     * and no click listeners are set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {

            house = (House) arguments.getSerializable("house");
            ownerDetail = (OwnerDetail) arguments.getSerializable("onwerInfor");
            flag = arguments.getString("flag");
            tvNext.setText("1".equals(flag) ? "保存" : "关联");
            ownerGuid = ownerDetail == null ? "" : ownerDetail.getGuid();
            houseGuid = house != null ? house.getGuid() : "";
            bindHouseData();

        }
    }

    /**
     * Result 202 appends a new entry from the date screen. Result 204 edits adapter.selectedEntry
     * in place, so it relies on that entry having been set before the screen was opened. A missing
     * number defaults to 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {

            PayCycleEntry entry = new PayCycleEntry();
            entry.setBeginDate(data.getStringExtra("startDate"));
            entry.setEndDate(data.getStringExtra("endDate"));
            int number = data.getIntExtra("number", 0);
            // In mode 2, adding is switched off after the entry by removing the icon and
            // clickability. Other modes keep adding enabled. Both branches store the number as the
            // gains string.
            if (getHtmsType() == 2) {
                addTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                addTextView.setClickable(false);
                entry.setGains(number + "");
            } else {
                entry.setGains(number + "");
                addTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.addrzr, 0);
                addTextView.setClickable(true);
            }
            entry.setHouseGuid(houseGuid);
            adapter.addPayCycle(entry);

        } else if (requestCode == 204 && resultCode == Activity.RESULT_OK) {
            adapter.selectedEntry.setBeginDate(data.getStringExtra("startDate"));
            adapter.selectedEntry.setEndDate(data.getStringExtra("endDate"));
            int number = data.getIntExtra("number", 0);
            adapter.selectedEntry.setGains(number + "");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_remark:
                openRemarkScreen();
                break;
            case R.id.tv_htms:
                // Created once and reused, offering the two modes built in the constructor.
                if (screenDialog == null) {
                    screenDialog = new SingleSelectItemBottomDialog(getContext(), new OnScreenSelectListener() {


                        @Override
                        public void onScreensSelected(List<Screen> screens) {
                            if (screens != null && !screens.isEmpty()) {

                                Screen screen = screens.get(0);
                                // Mode 1 shows the date row and footer, and any other mode removes
                                // them. The header controls are then reset, and the entries are
                                // cleared so that none from the previous mode remain.
                                if ("包租房".equals(screen.name)) {
                                    rqLayout.setVisibility(View.VISIBLE);
                                    headerAdapter.addFooterView(footView);
                                } else {
                                    headerAdapter.removeFooterView(footView);
                                    rqLayout.setVisibility(View.GONE);
                                }
                                yzjLayout.setVisibility(View.VISIBLE);
                                addTextView.setText("包租房".equals(screen.name) ? "月租金" : "分成比例");
                                addTextView.setVisibility(View.VISIBLE);
                                addTextView.setClickable(true);
                                addTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.addrzr, 0);
                                // Setting the label fires its TextWatcher, which updates the next
                                // button.
                                htmsText.setText(screen.name);
                                adapter.clearData();
                                adapter.setHtms(getHtmsType() + "");
                            }

                        }
                    }, screens);
                }
                screenDialog.show();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(getContext(), OwnerRelatedDateSelectorActivity.class);
                // Both dates default to the current day. isMonthlyRent is false only for mode 2.
                intent.putExtra("startDate", DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()));
                intent.putExtra("endDate", DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()));
                intent.putExtra("isMonthlyRent", getHtmsType() != 2);
                startActivityForResult(intent, 202);
                break;
            case R.id.tv_fkrq:

                if (timeSelectDialog == null) {
                    // Created on first use. Each pick updates the three payment strings and the
                    // shown time.
                    timeSelectDialog = new BottomTimeSelectDialog(getContext(), 1, 0, 30);
                    timeSelectDialog.setOnTimeChangeListener(new BottomTimeSelectDialog.OnTimeChange() {
                        @Override
                        public void onTimeChanged(int day, int hour, int minute) {
                            paymentDay = day + "";
                            paymentHour = hour + "";
                            paymentMinute = minute + "";
                            fkrqText.setText(JiudiantongUtil.padZero(day) + "日-" + JiudiantongUtil.padZero(hour) + ":" + JiudiantongUtil.padZero(minute));
                        }
                    });
                }

                timeSelectDialog.show();
                break;
            case R.id.tv_next:
                // checkInput has just refreshed pattern, deposit, payCycleJson and hotelFileJson,
                // so the model is built from validated values. A checked box sends "1", otherwise
                // "". The loading indicator shown here is cancelled in onSuccess or onError.
                if (checkInput()) {
                    showLoadingOnUi();
                    RelatedModel model = new RelatedModel();
                    model.setHouseGuid(houseGuid);
                    model.setOwnerGuid(ownerGuid);
                    model.setPattern(pattern);
                    model.setDeposit(deposit);
                    model.setPayCycle(payCycleJson);
                    model.setPaymentDay(paymentDay);
                    model.setPaymentHous(paymentHour);
                    model.setPaymentMinute(paymentMinute);
                    model.setIsAddRentDetail(isAddRentDetailCheckBox.isChecked() ? "1" : "");
                    model.setRemark(remark);
                    model.setHotelFile(hotelFileJson);
                    CommonRequest.forFragment((RxFragment) this).sendRelated(model, this);
                }
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_related, container, false);
        // Runs RelatedFragment$$ViewBinder, which fills mRcv and tvNext. onActivityCreated needs
        // them afterwards.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRcv and tvNext through the binder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * When the fragment becomes visible again with the mode 1 label, the date row and footer are
     * restored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            if ("包租房".equals(htmsText.getText().toString().trim())) {
                rqLayout.setVisibility(View.VISIBLE);
                headerAdapter.addFooterView(footView);
            }
        }
    }

    /**
     * The field initializer runs before the constructor body, so the list exists when the
     * constructor adds the two options.
     */
    private ArrayList<Screen> screens = new ArrayList<>();

    public RelatedFragment() {
        Screen cyf, fcf;
        cyf = new Screen("包租房", null, 0);
        fcf = new Screen("分成房", null, 0);
        screens.add(cyf);
        screens.add(fcf);
    }

    /**
     * With showRight true, it shows a dismiss button on the left and, on the right, a button that
     * dismisses the dialog and sets the deposit to "0". The "0" fires the deposit watcher and
     * enables the next button. With showRight false, only a centre dismiss button is shown.
     */
    public void showWarning(String warningText, boolean showRight) {
        final WarningDialog dialog = new WarningDialog(getContext());
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText(warningText);
        dialog.rightButton.setVisibility(showRight ? View.VISIBLE : View.GONE);
        dialog.leftButton.setVisibility(showRight ? View.VISIBLE : View.GONE);
        dialog.centerButton.setVisibility(showRight ? View.GONE : View.VISIBLE);
        dialog.centerButton.setText("知道了");
        dialog.leftButton.setText("知道了");
        dialog.rightButton.setText("无押金");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        };
        dialog.centerButton.setOnClickListener(listener);
        dialog.leftButton.setOnClickListener(listener);
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                yajinEdit.setText("0");
            }
        });
        dialog.show();
    }

    /**
     * Only a RelatedModel response navigates. The message joins the house number, the area name
     * when present, the padded floor and a success line that depends on the flag.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoadingOnUi();
        if (response instanceof RelatedModel) {

            Intent intent = new Intent(getContext(), OwnerRoomActivity.class);
            Huayuan huayuan = house.getHuayuan();
            intent.putExtra("dialogMsg", "1".equals(flag) ? (house.getMph() + "房 " + (huayuan != null ? huayuan.getHymc() : "")) + JiudiantongUtil.padZero(house.getLouceng()) + "楼！\n保存成功！" : (house.getMph() + "房 " + (huayuan != null ? huayuan.getHymc() : "")) + JiudiantongUtil.padZero(house.getLouceng()) + "楼\n关联成功！");
            startActivity(intent);
        }

    }

    /**
     * Stops the loading indicator only. No error is shown here.
     */
    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoadingOnUi();

    }
}
