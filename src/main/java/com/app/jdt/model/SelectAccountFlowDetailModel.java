/*
 * Holder extending BaseModel whose map of string keys to JSON strings is also turned into one
 * typed BaseBean. setResult walks the map and, by key, parses each value with fastjson into a
 * DingdankuanEntry, ChongzhiEntry or BookkeepEntry held in resultObj, then keeps the raw map.
 * setResultObj overwrites that parsed object directly.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.BookkeepEntry;
import com.app.jdt.entity.ChongzhiEntry;
import com.app.jdt.entity.DingdankuanEntry;

import java.util.Map;
import java.util.Set;

public class SelectAccountFlowDetailModel extends BaseModel {
    private String accountItem;
    private String guid;
    private Map<String, String> result;
    private BaseBean resultObj;

    public String getAccountItem() {
        return accountItem;
    }

    public String getGuid() {
        return guid;
    }

    public Map<String, String> getResult() {
        return result;
    }
    public BaseBean getResultObj(){
        return resultObj;
    }

    public void setAccountItem(String accountItem) {
        this.accountItem = accountItem;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Each matching entry overwrites resultObj, so with keys "1" and "6" both present, the one
     * visited last wins, in the map's own iteration order. Keys other than 1, 2, 5 and 6 are
     * ignored, and a null map leaves resultObj as it was while still setting result to null.
     */
    public void setResult(Map<String, String> result) {
        if (result != null) {
            Set<Map.Entry<String, String>> entries = result.entrySet();
            // the key picks the entry type the JSON value is parsed into
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
               switch (key){
                   case  "1":
                        resultObj = JSON.parseObject(entry.getValue(),DingdankuanEntry.class);
                        break;
                   case  "2":
                   case  "5":
                       resultObj = JSON.parseObject(entry.getValue(),ChongzhiEntry.class);
                       break;
                   case  "6":
                       resultObj = JSON.parseObject(entry.getValue(),BookkeepEntry.class);
                       break;
               }
            }
        }
        this.result = result;

    }
    public void setResultObj(BaseBean base){
        resultObj = base;

    }
}
