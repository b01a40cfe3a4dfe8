/*
 * Carries the number of parks together with the current park's approval status and space counts.
 * num is an int and defaults to 0, while entity stays null until set, so callers need a null check
 * before reading the nested fields.
 */
package com.beldenor.business.ui.common.bean;

/**
 * 停车场审批状态及车位概况
 */
public class ParkManageInfoBean {

    /**
     * 停车场数量
     */
    private int num;
    /**
     * 当前停车场
     */
    private EntityBean entity;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * 当前停车场
     */
    public static class EntityBean {

        /**
         * The park id is a String, the same type that TotalParkActivity passes as the parkId
         * extra.
         */
        private String parkId;
        private String parkName;
        /**
         * 10：开放，11：关闭，12：故障，13：离线，14：待审核，15：审核不通过
         */
        private int status;
        /**
         * 车位总数
         */
        private String lockNum;
        /**
         * 开放车位数
         */
        private String openNum;
        /**
         * 空闲车位数
         */
        private String unUsedNum;
        /**
         * 共享车位数
         */
        private String shareNum;

        public String getParkId() {
            return parkId;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLockNum() {
            return lockNum;
        }

        public void setLockNum(String lockNum) {
            this.lockNum = lockNum;
        }

        public String getOpenNum() {
            return openNum;
        }

        public void setOpenNum(String openNum) {
            this.openNum = openNum;
        }

        public String getUnUsedNum() {
            return unUsedNum;
        }

        public void setUnUsedNum(String unUsedNum) {
            this.unUsedNum = unUsedNum;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }
    }
}
