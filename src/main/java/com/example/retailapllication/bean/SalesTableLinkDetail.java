/*
 * Carries the table, chair and waiter assignment for one sale as a Gson-mapped record, with
 * getters and setters and no other logic. Fields left out of the JSON stay null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Links one sale to a table, chair and waiter. Field names follow the SerializedName keys, not Java naming.
 */
public class SalesTableLinkDetail {
    /**
     * BranchId and CompId are Integer while the other identifiers are String, so the payload must
     * send numbers or numeric strings for these two keys. Non-numeric text here makes Gson fail
     * the parse.
     */
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("ChairId")
    private String chairId;
    @SerializedName("ChairName")
    private String chairName;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("SalesId")
    private String salesId;
    @SerializedName("TableId")
    private String tableId;
    @SerializedName("TableName")
    private String tableName;
    /**
     * Ids and display names are stored side by side and set independently, so nothing here keeps
     * WaiterName in step with WaiterId, or TableName and ChairName with their ids.
     */
    @SerializedName("WaiterId")
    private String waiterId;
    @SerializedName("WaiterName")
    private String waiterName;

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

    public String getSalesId() {
        return salesId;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getWaiterId() {
        return waiterId;
    }

    public String getWaiterName() {
        return waiterName;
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

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setWaiterId(String waiterId) {
        this.waiterId = waiterId;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }
}
