/*
 * Carries one parking lot's statistics: the lot count and status code, barrier-gate space totals,
 * cars on site, a turnover rate and parking-lock counts. Every value is an independent field with
 * no derived logic. Nothing here keeps inNum plus freeNum equal to allNum, or keeps free at or
 * below yyNum, so the values come back exactly as they were sent.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 停车场数据
 */
public class ParkNewInfoBean {

    /**
     * 停车场数量
     */
    private int num;
    /**
     * 10：开放，11：关闭，12：故障，13：离线，14：待审核，15：审核不通过
     */
    private int status;
    /**
     * 道闸车位总数
     */
    private int allNum;
    /**
     * 在场车辆
     */
    private int inNum;
    /**
     * 道闸空闲车位
     */
    private int freeNum;
    /**
     * 周转率
     */
    private String turnoverRate;
    /**
     * 车位锁总数
     */
    private int yyNum;
    /**
     * 空闲车位锁
     */
    private int free;
    /**
     * 已共享车位
     */
    private int alreadyShare;
    /**
     * 10：已安装车位锁
     */
    private int lockInstall;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, and the codes listed on the field are not checked. A status that is never
     * set reads 0, which is not one of the listed codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getInNum() {
        return inNum;
    }

    public void setInNum(int inNum) {
        this.inNum = inNum;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    /**
     * The turnover rate is kept as text and returned as received. This class does not compute it
     * from inNum or allNum.
     */
    public String getTurnoverRate() {
        return turnoverRate;
    }

    public void setTurnoverRate(String turnoverRate) {
        this.turnoverRate = turnoverRate;
    }

    public int getYyNum() {
        return yyNum;
    }

    public void setYyNum(int yyNum) {
        this.yyNum = yyNum;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getAlreadyShare() {
        return alreadyShare;
    }

    public void setAlreadyShare(int alreadyShare) {
        this.alreadyShare = alreadyShare;
    }

    public int getLockInstall() {
        return lockInstall;
    }

    /**
     * Only 10 has a stated meaning on the field. Any other value is stored without checks, and an
     * unset value reads 0.
     */
    public void setLockInstall(int lockInstall) {
        this.lockInstall = lockInstall;
    }
}
