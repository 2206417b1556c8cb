/*
 * Gson reads the data array as DashBoardReportMainRes entries, and getData hands back that stored
 * list rather than a copy. The list is null when the reply has no data key.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Dashboard report: one row of totals.
 */
public class DashBoardReportMainGet {
    @SerializedName("data")
    private List<DashBoardReportMainRes> data;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<DashBoardReportMainRes> getData(){
        return this.data;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }
}
