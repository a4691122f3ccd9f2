package com.app.jdt.entity;

/**
 * Describes one menu item offered for ordering: its category, dish identity, image, material,
 * price, taste options and status flags, held as plain fields with accessors and no logic.
 * selected and soldOut are ints rather than booleans, and count is a double, so the meaning of
 * their values rests with the code that sets and reads them.
 */
public class RestaurantFoodsBean extends BaseBean {
    private String categoryGuid;
    /**
     * A double, so fractional quantities are stored as given; it defaults to 0.0 until setCount is
     * called.
     */
    private double count;
    private String guid;
    private String img;
    private String materialGuid;
    private String name;
    private String otherItem;
    private double price;
    /**
     * Spelled with a capital M, so the accessors are getReMark and setReMark, unlike the remark
     * accessors of the other restaurant beans.
     */
    private String reMark;
    /**
     * Held as an int; the setter accepts any value, not only 0 or 1.
     */
    private int selected;
    private int soldOut;
    private String taste;

    public String getCategoryGuid() {
        return categoryGuid;
    }

    public double getCount() {
        return count;
    }

    public String getGuid() {
        return guid;
    }

    public String getImg() {
        return img;
    }

    public String getMaterialGuid() {
        return materialGuid;
    }

    public String getName() {
        return name;
    }

    public String getOtherItem() {
        return otherItem;
    }

    public double getPrice() {
        return price;
    }

    public String getReMark() {
        return reMark;
    }

    public int getSelected() {
        return selected;
    }

    public int getSoldOut() {
        return soldOut;
    }

    public String getTaste() {
        return taste;
    }

    public void setCategoryGuid(String categoryGuid) {
        this.categoryGuid = categoryGuid;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMaterialGuid(String materialGuid) {
        this.materialGuid = materialGuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherItem(String otherItem) {
        this.otherItem = otherItem;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSoldOut(int soldOut) {
        this.soldOut = soldOut;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }
}
