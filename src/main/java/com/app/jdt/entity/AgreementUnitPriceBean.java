/*
 * Holds one room-type price line for an agreement unit: a guid, two price strings and two int
 * types, each pair with a plain and a _z variant. It is a plain mutable bean with no conversion or
 * checks.
 */
package com.app.jdt.entity;

/*协议单位房型明细*/
public class AgreementUnitPriceBean extends BaseBean{
    private String guid;
    /**
     * Both prices are Strings, so callers must parse them before doing arithmetic.
     */
    private String price;
    private String price_z;
    private int type;
    private int type_z;

    public String getGuid() {
        return guid;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_z() {
        return price_z;
    }

    public int getType() {
        return type;
    }

    public int getType_z() {
        return type_z;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_z(String price_z) {
        this.price_z = price_z;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_z(int type_z) {
        this.type_z = type_z;
    }
}
