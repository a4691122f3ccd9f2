/*
 * Parcelable holder for a reverse-geocoding result: administrative names and codes, a formatted
 * address, a street number, and lists of roads, crossroads, POIs, business areas and AOIs.
 * Instances are filled through setters, and the public constructor starts every list empty rather
 * than null. writeToParcel and the private Parcel constructor must handle all sixteen fields in
 * exactly the same order, because Parcel data is positional and a single mismatch shifts every
 * later read.
 */
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.road.Road;

import java.util.ArrayList;
import java.util.List;

public final class RegeocodeAddress implements Parcelable {

    private String formatAddress;
    private String province;
    private String city;
    private String district;
    private String township;
    private String neighborhood;
    private String building;

    private StreetNumber streetNumber;

    /**
     * Empty lists mean a new instance has no null list fields, but the list setters below store
     * whatever they are given, including null.
     */
    public RegeocodeAddress() {
        roads = new ArrayList<RegeocodeRoad>();

        crossroads = new ArrayList<Crossroad>();

        pois = new ArrayList<PoiItem>();

        businessAreas=new ArrayList<BusinessArea>();

        aois =new ArrayList<AoiItem>();
    }
    private List<RegeocodeRoad> roads;


    private List<Crossroad> crossroads;


    private List<PoiItem> pois;
    private String adCode;

    private String cityCode;
    /**
     * 设置城市编码。
     * @param cityCode 城市编码。
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 设置所在商圈信息列表。
     */
    public void setBusinessAreas(List<BusinessArea> businessAreas) {
        // Keeps the caller's list reference as is, so later changes to that list show up here and
        // in what writeToParcel writes.
        this.businessAreas = businessAreas;
    }

    private List<BusinessArea> businessAreas;
    private List<AoiItem> aois;
    
    /**
     * 设置所在功能型AoiItem信息。
     */
	public void setAois(List<AoiItem> aois) {
		this.aois = aois;
	}

    /**
     * 设置行政区域编码。
     * 
     * @param adCode 行政区域编码。
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * 设置乡镇街道名称。
     * 
     * @param township 乡镇街道名称。
     */
    public void setTownship(String township) {
        this.township = township;
    }

    /**
     * 设置乡镇街道编码。
     * 
     * @param townshipCode 乡镇街道编码。
     */
    public void setTownshipCode(String townshipCode) {
        this.townshipCode = townshipCode;
    }

    /**
     * Declared after its setter, but it is the last field written in writeToParcel and the last
     * read in the Parcel constructor.
     */
    private String townshipCode;

    /**
     * 获取格式化地址。
     * @return 格式化地址。
     */
    public String getFormatAddress() {
        return formatAddress;
    }

    /**
     * 设置格式化地址。
     * 
     * @param formatAddress 格式化地址。
     */
    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    /**
     * 设置建筑物名称。
     */
    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * 设置社区名称。
     * 
     * @param neighborhood 社区名称。
     */
    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    /**
     * 获取所在城市名称。
     * @return 城市名称。
     */
    public String getCity() {
        return city;
    }

    /**
     * 设置所在城市名称。
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 设置结果的兴趣点列表。
     */
    public void setPois(List<PoiItem> pois) {
        this.pois = pois;
    }
    /**
     * 设置所在道路列表。
     */
    public void setRoads(List<RegeocodeRoad> road) {
        this.roads = road;
    }

    /**
     * 设置街道门牌信息。
     */
    public void setStreetNumber(StreetNumber streetNumber) {
        this.streetNumber = streetNumber;
    }

    /**
     * 获取所在省（直辖市）名称。
     * @return 省（直辖市）名称。
     */
    public String getProvince() {
        return province;
    }
    /**
     * 设置所在省（直辖市）名称。
     */
    public void setProvince(String p) {
        this.province = p;
    }

    /**
     * 设置所在地区名称。
     * 
     * @param district 所在地区名称。
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * 设置所在道路交叉口列表。
     */
    public void setCrossroads(List<Crossroad> crossroads) {
        this.crossroads = crossroads;
    }


    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these calls defines the layout. A new field needs a write here and a read at
     * the same position in the Parcel constructor, or every later field is read into the wrong
     * slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatAddress);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(township);
        dest.writeString(neighborhood);
        dest.writeString(building);
        // writeValue writes a type tag before the value, so a null streetNumber comes back as null
        // and a non-null one goes through StreetNumber's own writeToParcel.
        dest.writeValue(streetNumber);
        // writeList writes the size, or -1 for a null list, and then writes each element with
        // writeValue; every element type must therefore be one that Parcel can write.
        dest.writeList(roads);
        dest.writeList(crossroads);
        dest.writeList(pois);
        dest.writeString(adCode);
        dest.writeString(cityCode);
        dest.writeList(businessAreas);
        dest.writeList(aois);
        dest.writeString(townshipCode);
    }

    /**
     * Reads in the same sequence that writeToParcel writes; the class loaders passed to readValue
     * and readArrayList are used to find the Parcelable classes named by the type tags.
     */
    private RegeocodeAddress(Parcel in) {
        formatAddress = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        township = in.readString();
        neighborhood = in.readString();
        building = in.readString();
        // The cast matches the writeValue above, and a null written there reads back as null.
        streetNumber = (StreetNumber) in.readValue(StreetNumber.class.getClassLoader());
        roads = in.readArrayList(Road.class.getClassLoader());
        crossroads = in.readArrayList(Crossroad.class.getClassLoader());
        pois = in.readArrayList(PoiItem.class.getClassLoader());
        adCode = in.readString();
        cityCode = in.readString();
        businessAreas = in.readArrayList(BusinessArea.class.getClassLoader());
        aois = in.readArrayList(AoiItem.class.getClassLoader());
        townshipCode = in.readString();
    }

    /**
     * Android rebuilds instances through this object; createFromParcel hands the Parcel to the
     * private constructor.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RegeocodeAddress> CREATOR = new Parcelable.Creator<RegeocodeAddress>() {
        @Override
        public RegeocodeAddress createFromParcel(Parcel source) {
            return new RegeocodeAddress(source);
        }

        @Override
        public RegeocodeAddress[] newArray(int size) {
            return null;
        }
    };
}
