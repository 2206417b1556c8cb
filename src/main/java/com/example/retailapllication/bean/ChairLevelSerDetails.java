/*
 * Groups a chair's ChairId, ChairName and TableId with the list of OrderDetail entries that Gson
 * decodes from the OrderDetails array. The accessors pass the values and the list reference
 * through unchanged.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChairLevelSerDetails {
    @SerializedName("ChairId")
    private String chairId;
    @SerializedName("ChairName")
    private String chairName;
    @SerializedName("TableId")
    private String tableId;
    /**
     * Null when the JSON has no OrderDetails key and empty when it sends an empty array, so
     * callers iterating it should handle both cases.
     */
    @SerializedName("OrderDetails")
    private List<OrderDetail> orderDetails;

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
