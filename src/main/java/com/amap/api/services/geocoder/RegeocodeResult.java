/*
 * Pairs the query that was sent with the address that came back, as passed to onRegeocodeSearched.
 * Both references are stored as given, with no copy or null check, so either getter may return
 * null.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private RegeocodeQuery query;
    private RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery regeocodeQuery,
            RegeocodeAddress regeocodeAddress) {
        this.query = regeocodeQuery;
        this.address = regeocodeAddress;
    }

    /**
     * 获取逆地理编码查询结果的信息描述。
     * 
     * @return 逆地理编码查询结果的信息描述类。
     */
    public RegeocodeAddress getRegeocodeAddress() {
        return this.address;
    }

    /**
     * 获取查询条件。
     * 
     * @return RegeocodeQuery 查询条件。
     */
    public RegeocodeQuery getRegeocodeQuery() {
        return this.query;
    }
}
