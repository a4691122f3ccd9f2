/*
 * City node of the province, city and district tree; districtList holds its districts and stays
 * null until it is set.
 */
package com.app.jdt.model;

import java.util.List;

/**
 * 市
 */
public class CityModel {
    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
