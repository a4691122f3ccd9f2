/*
 * Root of the province, city and district tree; cityList holds its cities and stays null until it
 * is set.
 */
package com.app.jdt.model;

import java.util.List;

/**
 * 省
 */
public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
