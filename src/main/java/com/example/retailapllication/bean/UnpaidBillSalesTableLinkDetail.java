package com.example.retailapllication.bean;

import v6.JsonField;

/**
 * Links a sale to a table, chair and waiter. Identifiers are strings apart from BranchId and
 * CompId, which are boxed Integers and null when absent.
 */
public class UnpaidBillSalesTableLinkDetail
{
    @JsonField("BranchId")
    private Integer branchId;

    @JsonField("ChairId")
    private String chairId;

    @JsonField("ChairName")
    private String chairName;

    @JsonField("CompId")
    private Integer compId;

    /**
     * Carries the same key name as the bill's SalesId, but no check ties the two values together.
     */
    @JsonField("SalesId")
    private String salesId;

    @JsonField("TableId")
    private String tableId;

    @JsonField("TableName")
    private String tableName;

    @JsonField("WaiterId")
    private String waiterId;

    @JsonField("WaiterName")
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
