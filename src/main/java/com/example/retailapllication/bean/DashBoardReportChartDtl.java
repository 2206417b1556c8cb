/*
 * Gson fills the day's date text and two amounts, and SalesDate stays a string, so ordering or
 * parsing days is left to the reader.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the dashboard chart.
 */
public class DashBoardReportChartDtl {
    @SerializedName("SalesDate")
    private String salesDate;
    /**
     * SalesAmt and OverAllSalesAmt are boxed Doubles, so each is null when its key is missing.
     */
    @SerializedName("SalesAmt")
    private Double salesAmt;
    @SerializedName("OverAllSalesAmt")
    private Double overAllSalesAmt;

    public String getSalesDate(){
        return this.salesDate;
    }

    public Double getSalesAmt(){
        return this.salesAmt;
    }

    public Double getOverAllSalesAmt(){
        return this.overAllSalesAmt;
    }
}
