/*
 * Gson maps one chair's entry, identified by ChairId and ChairName under a TableId, together with
 * the list of OrderDetail objects parsed from its "OrderDetails" array.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TableLevelSerDetail {
    @SerializedName("ChairId")
    private String chairId;
    @SerializedName("ChairName")
    private String chairName;
    /**
     * Null when the key is absent; the getter and setter pass the list reference through without
     * copying, so the caller and this object share it.
     */
    @SerializedName("OrderDetails")
    private List<OrderDetail> orderDetails;
    @SerializedName("TableId")
    private String tableId;

    public String getChairId() {
        return chairId;
    }

    public String getChairName() {
        return chairName;
    }

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public String getTableId() {
        return tableId;
    }

    public void setChairId(String chairId) {
        this.chairId = chairId;
    }

    public void setChairName(String chairName) {
        this.chairName = chairName;
    }

    public void setOrderDetails(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}
