/*
 * Holds itemIds and a result list of HomeWorkBean entries, and builds workBeansList from result
 * each time getWorkBeansList is called. The chunked list is not kept in sync with result: it has
 * no setter and is rebuilt only when that getter runs.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.util.MathExtend;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkModel extends BaseModel {
    private String itemIds;
    private List<HomeWorkBean> result;
    private List<List<HomeWorkBean>> workBeansList;

    public String getItemIds() {
        return itemIds;
    }

    public List<HomeWorkBean> getResult() {
        return result;
    }

    // Splits the result into pages of 12 items each; null when there is no result.
    public List<List<HomeWorkBean>> getWorkBeansList() {
        if (null != result && result.size() > 0) {
            // Each call replaces the outer list with a new one, so lists returned by earlier calls
            // are not updated.
            workBeansList = new ArrayList<List<HomeWorkBean>>();
            int page = (int) MathExtend.ceil(MathExtend.divide2(result.size(), 12.0));
            int satrt = 0;
            for (int i = 0; i < page; i++) {
                List<HomeWorkBean> entities = new ArrayList<HomeWorkBean>();
                // The last chunk may be short. For 25 items, starts 0 and 12 each take 12 items,
                // and start 24 is clamped to result.size(), which gives one item.
                if (satrt + 12 > result.size()) {
                    // addAll copies the elements into a new ArrayList, so each chunk holds its own
                    // list instead of a subList view of result.
                    entities.addAll(result.subList(satrt, result.size()));
                } else {
                    entities.addAll(result.subList(satrt, satrt + 12));
                }
                satrt = satrt + 12;
                workBeansList.add(entities);
            }
            return workBeansList;
        } else {
            // A null or empty result gives null rather than an empty list, so callers must check
            // for null.
            return null;
        }
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public void setResult(List<HomeWorkBean> result) {
        this.result = result;
    }
}
