/*
 * Holds the query values begindate, enddate, guid, isDiscount and type, plus a result list of
 * TiaoJiaDayInfo, a DayInfo subtype that keeps its price as text. Setting that price is the one
 * step with logic: the text is parsed and passed to the inherited setNum before it is stored.
 */
package com.app.jdt.model;

import com.app.jdt.entity.DayInfo;

import java.util.List;

public class GetPriceForFxModel extends BaseModel {

    private String begindate;
    private String enddate;
    private String guid;
    private String isDiscount;
    private String type;
    private List<TiaoJiaDayInfo> result;


    /**
     * As a non-static inner class, each TiaoJiaDayInfo can only be created through an enclosing
     * GetPriceForFxModel instance.
     */
    public class TiaoJiaDayInfo extends DayInfo {
        private String date;
        private String price;

        public String getDate() {
            return date;
        }

        public String getPrice() {
            return price;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPrice(String price) {
            // Parsing happens before the field is assigned: "128" sets num to 128 and then stores
            // "128", while null or a non-integer such as "12.5" throws NumberFormatException, so
            // neither setNum nor the price field changes.
            setNum(Integer.parseInt(price));
            this.price = price;
        }
    }

    public String getBegindate() {
        return begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getGuid() {
        return guid;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public List<TiaoJiaDayInfo> getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setResult(List<TiaoJiaDayInfo> result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
