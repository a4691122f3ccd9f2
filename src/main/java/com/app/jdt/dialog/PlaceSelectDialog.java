/*
 * Cascading province, city and district picker shown as a bottom dialog. The constructor first
 * reads the asset province_data.xml with a SAX handler into a province array and name-keyed maps
 * of cities, districts and zipcodes. It then binds and styles three wheels and fills them in
 * order. Turning the province wheel refills the city wheel and then the district wheel, while
 * turning the city wheel refills only districts; each refill resets the lower wheels to index 0
 * and updates the selected names. Confirm dismisses the dialog and passes the selected names to
 * the result listener.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.StrericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.model.CityModel;
import com.app.jdt.model.DistrictModel;
import com.app.jdt.model.ProvinceModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class PlaceSelectDialog extends BasePullFromBottonDialog implements OnWheelChangedListener {


    @Bind(R.id.id_province)
    WheelView mIdProvince;
    @Bind(R.id.id_city)
    WheelView mIdCity;
    @Bind(R.id.id_district)
    WheelView mIdDistrict;
    @Bind(R.id.dts_txt_cancel)
    TextView mDuTxtCancel;
    @Bind(R.id.dts_txt_sure)
    TextView mDuTxtSure;
    @Bind(R.id.txtclose)
    ImageView mTxtclose;

    public PlaceSelectDialog(Context context, OnResultListener listener) {
        super(context, 1.0f, 0.5f);

        // The listener is stored first and the data parsed before initViews, because initViews
        // reads provinces and the maps.
        resultListener = listener;
        parseProvinceData();
        initViews();
    }


    /**
     * This dialog is the single change listener for all three wheels, and onChanged tells them
     * apart by identity.
     */
    private void registerWheelListeners() {
        mIdProvince.addChangingListener(this);
        mIdCity.addChangingListener(this);
        mIdDistrict.addChangingListener(this);
    }



    /**
     * 根据城市的切换来跟新地区
     */
    private void updateDistricts() {
        // The city index is resolved against the city array of selectedProvince, so updateCities
        // must have set that province first.
        int pCurrent = mIdCity.getCurrentItem();
        selectedCity = cities.get(selectedProvince)[pCurrent];
        String[] areas = districts.get(selectedCity);

        // A city with no districts gets one blank entry, so the wheel is never empty and
        // selectedDistrict becomes an empty string.
        if (areas == null || areas.length == 0) {
            areas = new String[] { "" };
        }
        mIdDistrict.setAdapter(new StrericWheelAdapter(areas));
        mIdDistrict.setCurrentItem(0);
        selectedDistrict=areas[0];
    }

    /**
     * All maps are keyed by name: cities by province name, districts by city name and zipcodes by
     * district name. Field initializers run before the constructor body, so the maps exist when
     * parseProvinceData fills them.
     */
    protected Map<String, String[]> cities = new HashMap<String, String[]>();
    protected Map<String, String[]> districts = new HashMap<String, String[]>();
    protected String[] provinces;
    protected Map<String, String> zipcodes = new HashMap<String, String>();
    protected String selectedProvince;
    protected String selectedCity;
    protected String selectedDistrict = "";

    /**
     * 根据省份选择来更新城市
     */
    private void updateCities() {
        int pCurrent = mIdProvince.getCurrentItem();
        selectedProvince = provinces[pCurrent];
        // This local array shadows the field, which is reached through this.cities.
        String[] cities = this.cities.get(selectedProvince);
        // A province missing from the map shows a single blank city.
        if (cities == null) {
            cities = new String[] { "" };
        }
        mIdCity.setAdapter(new StrericWheelAdapter(cities));
        mIdCity.setCurrentItem(0);
        updateDistricts();
    }

    /**
     * Province changes cascade through updateCities and city changes through updateDistricts. A
     * district change only records the district name at the new index of the current city's array.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mIdProvince) {
            updateCities();
        } else if (wheel == mIdCity) {
            updateDistricts();
        } else if (wheel == mIdDistrict) {
            selectedDistrict = districts.get(selectedCity)[newValue];
            String district = zipcodes.get(selectedDistrict);
        }
    }

    /**
     * Reads the province, city and district data from the bundled asset.
     */
    protected void parseProvinceData() {
        InputStream inputStream;
        AssetManager assets=getContext().getAssets();
        List<ProvinceModel> provinceList = null;
        // Any failure while opening, parsing or building the tables is caught and printed. The
        // maps stay as far as they were filled and provinces may stay null, which initViews
        // replaces with one blank entry.
        try {
            inputStream = assets.open("province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(inputStream, handler);
            inputStream.close();
            provinceList = handler.getProvinces();
            // Seeds the selected names from the first province, city and district; initViews later
            // reassigns them through updateCities from the wheel positions.
            if (provinceList != null && !provinceList.isEmpty()) {
                selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    String selectedZipcode = districtList.get(0).getZipcode();
                }
            }

            // Builds one name array per level in document order, so wheel index i maps to
            // provinceList entry i.
            provinces = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                provinces[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] tempCities = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    tempCities[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] tempDistricts = new String[districtList.size()];
                    DistrictModel[] tempDistrictsArray = new DistrictModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // A district name repeated elsewhere overwrites the earlier zipcode. In
                        // the same way, a city name repeated in another province overwrites its
                        // district array at the put below.
                        zipcodes.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        tempDistrictsArray[k] = districtModel;
                        tempDistricts[k] = tempDistrictsArray[k].getName();
                    }
                    districts.put(tempCities[j], tempDistricts);
                }
                cities.put(provinceList.get(i).getName(), tempCities);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * SAX handler that relies on district being nested inside city inside province: startElement
     * opens a fresh model and endElement appends the finished one to its parent. Names come from
     * the first attribute and zipcodes from the second, by position rather than attribute name, so
     * attribute order in the XML matters.
     */
    public class XmlParserHandler extends DefaultHandler {
        private List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();
        ProvinceModel provinceModel = new ProvinceModel();
        CityModel cityModel = new CityModel();
        DistrictModel districtModel = new DistrictModel();

        public List<ProvinceModel> getProvinces() {
            return provinces;
        }
        @Override
        public void endElement(String uri, String localName, String qName) {
            if (qName.equals("district")) {
                cityModel.getDistrictList().add(districtModel);
            } else if (qName.equals("city")) {
                provinceModel.getCityList().add(cityModel);
            } else if (qName.equals("province")) {
                provinces.add(provinceModel);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) { }
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            if (qName.equals("province")) {
                provinceModel = new ProvinceModel();
                provinceModel.setName(attributes.getValue(0));
                provinceModel.setCityList(new ArrayList<CityModel>());
            } else if (qName.equals("city")) {
                cityModel = new CityModel();
                cityModel.setName(attributes.getValue(0));
                cityModel.setDistrictList(new ArrayList<DistrictModel>());
            } else if (qName.equals("district")) {
                districtModel = new DistrictModel();
                districtModel.setName(attributes.getValue(0));
                districtModel.setZipcode(attributes.getValue(1));
            }
        }
        @Override
        public void startDocument() { }
    };

    public void initViews(){
        ButterKnife.bind(this);
        // All three wheels share the same cyclic mode and text sizing.
        mIdProvince.setCyclic(true);
        mIdCity.setCyclic(true);
        mIdDistrict.setCyclic(true);
        mIdProvince.setText_size(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
        mIdProvince.setOffsetTextSize(3);
        mIdProvince.setMaxValueLength(7);
        mIdProvince.setMaxItemLength(8);
        mIdCity.setText_size(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
        mIdCity.setOffsetTextSize(3);
        mIdCity.setMaxValueLength(7);
        mIdCity.setMaxItemLength(8);
        mIdDistrict.setText_size(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
        mIdDistrict.setOffsetTextSize(3);
        mIdDistrict.setMaxValueLength(7);
        mIdDistrict.setMaxItemLength(8);

        // A failed parse leaves provinces null, and one blank entry keeps the wheel usable.
        if (provinces == null) {
            provinces = new String[] { "" };
        }
        mIdProvince.setAdapter(new StrericWheelAdapter(provinces));
        mIdProvince.setCurrentItem(0);

        // After the province wheel is set to index 0, updateCities fills the city and district
        // wheels from that province.
        registerWheelListeners();
        updateCities();

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cascade;
    }

    @OnClick({R.id.dts_txt_sure,R.id.dts_txt_cancel})
    public void onClick(View v) {
        // Cancel only dismisses, while confirm dismisses first and then reports.
        switch (v.getId()) {
            case R.id.dts_txt_cancel:
                dismiss();
                break;
            case R.id.dts_txt_sure:
                dismiss();
                if (resultListener != null) {
                    // When the city name equals the province name, the city is reported as empty.
                    // For example, province X with city X yields X, an empty string and the
                    // district.
                    boolean cityEmp=selectedProvince.equals(selectedCity);
                    resultListener.onResult(this, selectedProvince,cityEmp ? "" : selectedCity, selectedDistrict);
                }
                break;
        }
    }

    /**
     * Receives the dialog and the selected province, city and district names when the user
     * confirms.
     */
    public interface OnResultListener{
        public void onResult(Dialog dialog, String selectProvince,String selectCity,String selctDistrict);
    }
    OnResultListener resultListener;

    /**
     * Returns without adding any keyboard shortcut groups.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
