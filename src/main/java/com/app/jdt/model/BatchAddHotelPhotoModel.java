/*
 * Request bean for a batch photo upload; the whole photo list is sent as one JSON string rather
 * than as typed objects.
 */
package com.app.jdt.model;

/**
 * 批量添加酒店图片, hotelPhotos 为图片列表的 JSON
 */
public class BatchAddHotelPhotoModel extends BaseModel {
    private String hotelPhotos;

    public String getHotelPhotos() {
        return hotelPhotos;
    }

    public void setHotelPhotos(String hotelPhotos) {
        this.hotelPhotos = hotelPhotos;
    }
}
