/*
 * Holds a store's display data, namely its names, logo and other images, plus two parallel name
 * and image pairs. All values are Strings on a BaseBean subclass with plain accessors.
 */
package com.app.jdt.entity;

public class HotelBean extends BaseBean {

    /**
     * A single String field; any list of images must be split by whatever reads it, since this
     * bean does no parsing.
     */
    private String carouselImages;

    private String hotelLogo;//门店图片

    private String hotelName;//门店名字

    private String hotelEnglishName;//门店英文名

    private String cs_Id;

    /**
     * Kept as text rather than boolean, so null and any string value are stored unchanged.
     */
    private String isCloudHotel;

    private String homeImage;

    /**
     * jdtAppImg/jdtAppName and qttAppImg/qttAppName form two independent pairs; setting one pair
     * leaves the other as it was.
     */
    private String jdtAppImg;

    private String jdtAppName;

    private String qttAppImg;

    private String qttAppName;

    /**
     * Stored as an opaque String; no format is checked on set.
     */
    private String lyxtServer;


    public String getCarouselImages() {
        return carouselImages;
    }

    public String getCs_Id() {
        return cs_Id;
    }

    public String getHomeImage() {
        return homeImage;
    }

    public String getHotelEnglishName() {
        return hotelEnglishName;
    }

    public String getHotelLogo() {
        return hotelLogo;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getIsCloudHotel() {
        return isCloudHotel;
    }

    public String getJdtAppImg() {
        return jdtAppImg;
    }

    public String getJdtAppName() {
        return jdtAppName;
    }

    public String getLyxtServer() {
        return lyxtServer;
    }

    public String getQttAppImg() {
        return qttAppImg;
    }

    public String getQttAppName() {
        return qttAppName;
    }

    public void setCarouselImages(String carouselImages) {
        this.carouselImages = carouselImages;
    }

    public void setCs_Id(String cs_Id) {
        this.cs_Id = cs_Id;
    }

    public void setHomeImage(String homeImage) {
        this.homeImage = homeImage;
    }

    public void setHotelEnglishName(String hotelEnglishName) {
        this.hotelEnglishName = hotelEnglishName;
    }

    public void setHotelLogo(String hotelLogo) {
        this.hotelLogo = hotelLogo;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setIsCloudHotel(String isCloudHotel) {
        this.isCloudHotel = isCloudHotel;
    }

    public void setJdtAppImg(String jdtAppImg) {
        this.jdtAppImg = jdtAppImg;
    }

    public void setJdtAppName(String jdtAppName) {
        this.jdtAppName = jdtAppName;
    }

    public void setLyxtServer(String lyxtServer) {
        this.lyxtServer = lyxtServer;
    }

    public void setQttAppImg(String qttAppImg) {
        this.qttAppImg = qttAppImg;
    }

    public void setQttAppName(String qttAppName) {
        this.qttAppName = qttAppName;
    }
}
