/*
 * Describes one chair as a flat record decoded by Gson from the @SerializedName keys. It pairs the
 * chair's own ChairId and ChairName with the TableId it refers to and the AppId, CompId and
 * BranchId it sits under. Unlike ChairLevelSerDetails it has no nested order list, and the
 * accessors only pass fields through.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ChairLevelSerDetail {
    /**
     * ChairId and TableId are Strings while AppId, CompId and BranchId are Integer. Compare ids
     * with equals rather than ==, since == on a boxed Integer or a String compares references.
     */
    @SerializedName("ChairId")
    private String chairId;
    @SerializedName("ChairName")
    private String chairName;
    @SerializedName("TableId")
    private String tableId;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Kept as the raw JSON string; this class does no parsing into a date.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("CreatedBy")
    private Integer createdBy;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getChairId() {
        return chairId;
    }

    public String getChairName() {
        return chairName;
    }

    public Integer getCompId() {
        return compId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getTableId() {
        return tableId;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setChairId(String chairId) {
        this.chairId = chairId;
    }

    public void setChairName(String chairName) {
        this.chairName = chairName;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}
