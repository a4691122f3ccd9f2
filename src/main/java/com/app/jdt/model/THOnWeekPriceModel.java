/*
 * Holds houseGuids, begindate and enddate with a result list of WeekHouseResult. Each
 * WeekHouseResult is a guid plus a list of HousePrcieInfo day entries carrying date, price,
 * booking, order, status and a select flag. Setting result also fills resultMap, an index from
 * guid to that guid's price list, so a house's days can be looked up without scanning the list.
 * setResultMap can replace the index directly, after which it no longer follows result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.LinkedHashMap;
import java.util.List;

public class THOnWeekPriceModel extends BaseModel {

    private String houseGuids;
    private String begindate;
    private String enddate;

    private List<WeekHouseResult> result;
    private LinkedHashMap<String, List<WeekHouseResult.HousePrcieInfo>> resultMap;

    public String getBegindate() {
        return begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getHouseGuids() {
        return houseGuids;
    }

    public List<WeekHouseResult> getResult() {
        return result;
    }

    public LinkedHashMap<String, List<WeekHouseResult.HousePrcieInfo>> getResultMap() {
        return resultMap;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setHouseGuids(String houseGuids) {
        this.houseGuids = houseGuids;
    }

    /**
     * A null or empty list returns early and leaves resultMap as it was, so an index from an
     * earlier call stays in place; otherwise a new map replaces it. Example: entries A with 2
     * prices, B with null info, then A again with 3 prices give a map with only key A. A maps to
     * the 3-price list, because a later put on the same key overwrites the value while keeping the
     * key's first position.
     */
    public void setResult(List<WeekHouseResult> result) {
        this.result = result;
        if (result == null || result.isEmpty()) {
            return;
        }
        // index the price info by house guid, skipping entries without a guid or prices
        resultMap = new LinkedHashMap<String, List<WeekHouseResult.HousePrcieInfo>>();
        for (WeekHouseResult e : result) {
            if (e.getGuid() == null || e.getInfo() == null || e.getInfo().isEmpty()) {
                continue;
            }
            resultMap.put(e.getGuid(), e.getInfo());
        }
        // Assigns the map that was just built; the field already points to it.
        setResultMap(resultMap);
    }

    public void setResultMap(LinkedHashMap<String, List<WeekHouseResult.HousePrcieInfo>> resultMap) {
        this.resultMap = resultMap;
    }

    public class WeekHouseResult extends BaseBean {
        private String guid;

        private List<HousePrcieInfo> info;

        public String getGuid() {
            return guid;
        }

        public List<HousePrcieInfo> getInfo() {
            return info;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setInfo(List<HousePrcieInfo> info) {
            this.info = info;
        }

        /**
         * Inner class of an inner class, so each instance holds a reference to a WeekHouseResult.
         */
        public class HousePrcieInfo extends BaseBean {
            private String date;
            private String price;
            private String isBook;
            private String orderGuid;
            private String status;
            /**
             * Starts false and changes only through setSelect.
             */
            private boolean isSelect;

            public String getDate() {
                return date;
            }

            public String getIsBook() {
                return isBook;
            }

            public String getOrderGuid() {
                return orderGuid;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setIsBook(String isBook) {
                this.isBook = isBook;
            }

            public void setOrderGuid(String orderGuid) {
                this.orderGuid = orderGuid;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

}
