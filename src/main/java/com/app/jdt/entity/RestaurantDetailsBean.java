/*
 * Describes one dish line within an order, as plain mutable fields with getters and setters and no
 * logic. orderGuid links the line to its order by value and foodGuid links it to the dish. money
 * is stored beside price and num rather than computed from them, so whoever fills the bean must
 * supply all three consistently.
 */
package com.app.jdt.entity;

public class RestaurantDetailsBean extends BaseBean {
    /**
     * Kept as a String with no parsing here, so its format is whatever the sender supplies.
     */
    private String addTime;
    private String category;
    private String foodGuid;
    private String foodName;
    private String guid;
    private String image;
    /**
     * Set independently of price and num; e.g. price 12.5 with num 2 gives money 25.0 only if the
     * caller stores 25.0.
     */
    private double money;
    /**
     * An int count. Unlike RestaurantFoodsBean.count, which is a double, it cannot hold fractional
     * quantities.
     */
    private int num;
    private String orderGuid;
    private String otherItem;
    private double price;
    private String remark;
    private String taste;

    public String getAddTime() {
        return addTime;
    }

    public String getCategory() {
        return category;
    }

    public String getFoodGuid() {
        return foodGuid;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getGuid() {
        return guid;
    }

    public String getImage() {
        return image;
    }

    public double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getOtherItem() {
        return otherItem;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaste() {
        return taste;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFoodGuid(String foodGuid) {
        this.foodGuid = foodGuid;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setOtherItem(String otherItem) {
        this.otherItem = otherItem;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }
}
