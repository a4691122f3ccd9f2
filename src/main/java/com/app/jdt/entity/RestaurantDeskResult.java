/*
 * Groups the desks of one hall for display: a hall guid and name, plus a list of
 * RestaurantSitauctionDeskBean entries. Everything is set and read through plain accessors, with
 * no checks.
 */
package com.app.jdt.entity;

import java.util.List;

public class RestaurantDeskResult extends BaseBean {
    private String guid;
    private String hallName;
    /**
     * Null until the setter is called; the getter returns the same list reference that was stored.
     */
    private List<RestaurantSitauctionDeskBean> restaurantSitauctionDesks;

    public String getGuid() {
        return guid;
    }

    public String getHallName() {
        return hallName;
    }

    public List<RestaurantSitauctionDeskBean> getRestaurantSitauctionDesks() {
        return restaurantSitauctionDesks;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public void setRestaurantSitauctionDesks(List<RestaurantSitauctionDeskBean> restaurantSitauctionDesks) {
        this.restaurantSitauctionDesks = restaurantSitauctionDesks;
    }
}
