/*
 * Holds one table-link entry parsed by Gson from the list in KOTGetRes, with each field bound to
 * the key in its @SerializedName annotation. Its getters and setters store and return values
 * unchanged.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class KOTGetSalesTableLinkDetails {
    /**
     * BranchId and CompId are boxed Integers, so the JSON must carry whole numbers, and an absent
     * key leaves null rather than 0.
     */
    @SerializedName("BranchId")
    private Integer branchId;
    /**
     * Identifiers here are Strings, so a JSON number 5 is read by Gson as the text "5".
     */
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
    @SerializedName("WaiterId")
    private String waiterId;
    /**
     * Names are stored as given, with no trimming and no lookup against the id fields.
     */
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
