/*
 * One maintenance work order: the space number, the fault type, a description, the repair state
 * and photo paths. The accessors pass values through unchanged.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 维保工单
 */
public class MaintenanceRecordBean {

    /**
     * 车位编号
     */
    private String code;
    /**
     * 故障类型
     */
    private String repair;
    /**
     * 故障描述
     */
    private String repairContent;
    /**
     * 11：已维修，12：无法维修，13：待维修
     */
    private int repairStatus;
    /**
     * 图片地址
     */
    private List<String> paths;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRepair() {
        return repair;
    }

    public void setRepair(String repair) {
        this.repair = repair;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    /**
     * An unset value reads 0, which is outside the listed codes 11 to 13.
     */
    public int getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(int repairStatus) {
        this.repairStatus = repairStatus;
    }

    /**
     * Returns the stored list object itself, so a caller that adds paths changes this record as
     * well.
     */
    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
