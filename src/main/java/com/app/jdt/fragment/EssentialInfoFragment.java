/*
 * Loads hotel details from the server, fills six text fields, and builds a three-item image grid.
 * Item clicks either start an image pick through the host activity or clear an image. setImagePath
 * writes the new URL to both the grid item and the cached HotelDetails at the current imageIndex.
 * saveImages posts only the id and the three image fields; on success the activity leaves edit
 * mode. setEditable(false) also reloads from the server.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.settings.HotelInfoManageActivity;
import com.app.jdt.adapter.EssentialInfoAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelDetails;
import com.app.jdt.entity.HotelImage;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelDetailsModel;
import com.app.jdt.model.HotelDetailsUpdateModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a hotel's basic details and its three images: logo, licence and certificate. Image edits
 * are sent back through saveImages.
 */
public class EssentialInfoFragment extends BaseFragment implements OnCustomItemClickListener {

    /**
     * The host must be a HotelInfoManageActivity; it is cast in initView and used for requests,
     * edit mode and image picking.
     */
    private HotelInfoManageActivity activity;

    @Bind(R.id.tv_hotel_csid)
    TextView tvHotelCsid;
    @Bind(R.id.tv_hotel_name)
    TextView tvHotelName;
    @Bind(R.id.tv_hotel_english_name)
    TextView tvHotelEnglishName;
    @Bind(R.id.tv_hotel_type)
    TextView tvHotelType;
    @Bind(R.id.tv_hotel_classify)
    TextView tvHotelClassify;
    @Bind(R.id.tv_hotel_telephone)
    TextView tvHotelTelephone;

    @Bind(R.id.rv_item_list)
    RecyclerView rvItemList;

    public EssentialInfoAdapter adapter;
    public HotelDetails hotelDetails;

    /**
     * After a load this always holds three entries in a fixed order: 0 logo, 1 licence, 2
     * certificate. setImagePath depends on this order.
     */
    public List<HotelImage> hotelImages = new ArrayList<>();

    /**
     * Set by onItemClick and read later by setImagePath, once the picker result comes back.
     */
    private int imageIndex = 0;

    private void initView() {
        activity = (HotelInfoManageActivity) getActivity();
        adapter = new EssentialInfoAdapter(activity);
        adapter.setItemClickListener(this);
        adapter.setData(hotelImages);
        rvItemList.setAdapter(adapter);
        // Three columns, so the three images sit in one row.
        rvItemList.setLayoutManager(new GridLayoutManager(activity, 3));
        loadHotelDetails();
    }

    private void loadHotelDetails() {
        showLoadingOnUi();
        HotelDetailsModel model = new HotelDetailsModel();
        CommonRequest.forActivity(activity).sendHotelDetails(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                HotelDetailsModel model = (HotelDetailsModel) response;
                // A null response or result leaves the previous fields and images unchanged.
                if (model == null || model.getResult() == null)
                    return;
                hotelDetails = model.getResult();
                tvHotelCsid.setText(String.valueOf(hotelDetails.getCsId()));
                tvHotelName.setText(hotelDetails.getHotelName());
                tvHotelEnglishName.setText(hotelDetails.getHotelEnglishName());
                // Only the value "1" gives the single-hotel label; any other value, including
                // null, shows the chain label.
                tvHotelType.setText(TextUtil.contentEquals("1", hotelDetails.getHotelType()) ? "单体酒店" : "连锁酒店");

                // Management type codes 1 to 4 each map to a label; any other value leaves the
                // previous text in place.
                if (TextUtil.contentEquals("1", hotelDetails.getManagementType()))
                    tvHotelClassify.setText("酒店");
                else if (TextUtil.contentEquals("2", hotelDetails.getManagementType()))
                    tvHotelClassify.setText("公寓");
                else if (TextUtil.contentEquals("3", hotelDetails.getManagementType()))
                    tvHotelClassify.setText("客栈民宿");
                else if (TextUtil.contentEquals("4", hotelDetails.getManagementType()))
                    tvHotelClassify.setText("房东");

                tvHotelTelephone.setText(hotelDetails.getContactMobile());
                // The list is rebuilt, not appended to, so repeated loads keep it at three items.
                hotelImages.clear();
                hotelImages.add(new HotelImage(hotelDetails.getHotelLogo(), "酒店LOGO"));
                hotelImages.add(new HotelImage(hotelDetails.getLicenseImage(), "营业执照"));
                hotelImages.add(new HotelImage(hotelDetails.getQualifications(), "星级证书"));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel request, JdtException ex) {
                cancelLoadingOnUi();
            }
        });
    }

    /**
     * Requires hotelDetails to be loaded and the list to hold three items. Example: imageIndex 1
     * updates grid item 1 and the licence image field. It then switches the adapter into editable
     * mode.
     */
    public void setImagePath(String url) {
        hotelImages.get(imageIndex).setBigpath(url);
        switch (imageIndex) {
            case 0:
                hotelDetails.setHotelLogo(url);
                break;
            case 1:
                hotelDetails.setLicenseImage(url);
                break;
            case 2:
                hotelDetails.setQualifications(url);
                break;
        }
        setEditable(true);
    }

    public void saveImages() {
        showLoadingOnUi();
        HotelDetailsUpdateModel model = new HotelDetailsUpdateModel();
        // A fresh object is sent so the update carries only csId and the three image fields,
        // serialised to JSON with fastjson.
        HotelDetails hotelDetails = new HotelDetails();
        hotelDetails.setCsId(this.hotelDetails.getCsId());
        hotelDetails.setHotelLogo(this.hotelDetails.getHotelLogo());
        hotelDetails.setLicenseImage(this.hotelDetails.getLicenseImage());
        hotelDetails.setQualifications(this.hotelDetails.getQualifications());
        model.setHotelDetails(JSON.toJSONString(hotelDetails));
        CommonRequest.forActivity(activity).sendHotelDetailsUpdate(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                // Leaving edit mode is left to the activity; on error the screen stays in edit
                // mode.
                activity.setEditMode(false);
            }

            @Override
            public void onError(BaseModel request, JdtException ex) {
                cancelLoadingOnUi();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_essential_info, null);
        ButterKnife.bind(this, view);
        // Errors during setup are only printed, so the view is still returned even if the host
        // cast or the first load fails.
        try {
            initView();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown.
        ButterKnife.unbind(this);
    }

    public void setEditable(boolean bol) {
        if (adapter != null) {
            adapter.setClosable(bol);
            adapter.notifyDataSetChanged();
        }
        // Turning editing off reloads from the server, which replaces any unsaved local image
        // changes.
        if (!bol) loadHotelDetails();
    }

    @Override
    public void onItemClick(int flag, Object obj) {
        // Clicks are ignored until details have loaded, which also keeps setImagePath from
        // touching a null hotelDetails.
        if (hotelDetails == null) return;
        switch (flag) {
            case 0:
                // Flag 0 is a pick request and flag 1 is a clear; the click payload is the item's
                // position, stored for setImagePath.
                imageIndex = (int) obj;
                activity.showImageModePicker();
                break;
            case 1:
                imageIndex = (int) obj;
                // Clearing stores an empty string as the image URL, which is sent as-is on the
                // next save.
                setImagePath("");
                break;
        }
    }

}
