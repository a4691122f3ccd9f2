/*
 * Holds a houseGuid and a ResultEntry that carries an isCanFixRoom string and an int orderCount.
 */
package com.app.jdt.model;

public class IsCanfixRoomModel extends BaseModel {
    private String houseGuid;
    private ResultEntry result;

    /**
     * An inner class rather than a static one, so each ResultEntry is tied to an enclosing
     * IsCanfixRoomModel. Outside code must create it as model.new ResultEntry() instead of calling
     * the constructor on its own.
     */
    public class ResultEntry {
        /**
         * A string rather than a boolean, so the caller sets how yes and no are written.
         */
        private String isCanFixRoom;
        /**
         * A primitive int, so it reads 0 when unset.
         */
        private int orderCount;

        public ResultEntry() {
        }

        public String getIsCanFixRoom() {
            return this.isCanFixRoom;
        }

        public int getOrderCount() {
            return this.orderCount;
        }

        public void setIsCanFixRoom(String isCanFixRoom) {
            this.isCanFixRoom = isCanFixRoom;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }
    }

    public String getHouseGuid() {
        return this.houseGuid;
    }

    public ResultEntry getResult() {
        return this.result;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setResult(ResultEntry result) {
        this.result = result;
    }
}
