/*
 * Gson fills one dashboard record with several groups of figures: the OverAll totals, DineIn and
 * TakeAway figures with their percentage increases, the Self figures, the OverAllDineIn and
 * OverAllTakeAway figures, and the ChartDtl rows. Each amount is a boxed Double and each count a
 * boxed Integer, so a missing key gives null rather than zero. Nothing in this class sums or
 * cross-checks the figures.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Sales totals of the dashboard, by booking type, for the user and overall, with the chart rows.
 */
public class DashBoardReportMainRes {
    @SerializedName("OverAllSalesAmt")
    private Double overAllSalesAmt;
    @SerializedName("OverAllOrderCount")
    private Integer overAllOrderCount;
    /**
     * Percentage increases are stored exactly as sent, with no scaling or rounding, so 12.5 in the
     * reply is returned as 12.5.
     */
    @SerializedName("OverAllPercentageIncrease")
    private Double overAllPercentageIncrease;
    @SerializedName("DineInAmount")
    private Double dineInAmount;
    @SerializedName("DineInOrderCount")
    private Integer dineInOrderCount;
    @SerializedName("DineInPercentageIncrease")
    private Double dineInPercentageIncrease;
    @SerializedName("TakeAwayAmount")
    private Double takeAwayAmount;
    @SerializedName("TakeAwayOrderCount")
    private Integer takeAwayOrderCount;
    @SerializedName("TakeAwayPercentageIncrease")
    private Double takeAwayPercentageIncrease;
    /**
     * The Self fields carry an amount and a count but no percentage increase, unlike DineIn and
     * TakeAway.
     */
    @SerializedName("SelfDineInAmount")
    private Double selfDineInAmount;
    @SerializedName("SelfDineInOrderCount")
    private Integer selfDineInOrderCount;
    @SerializedName("SelfTakeAwayAmount")
    private Double selfTakeAwayAmount;
    @SerializedName("SelfTakeAwayOrderCount")
    private Integer selfTakeAwayOrderCount;
    /**
     * OverAllDineIn and OverAllTakeAway also lack a percentage field, and no code links them to
     * OverAllSalesAmt.
     */
    @SerializedName("OverAllDineInAmount")
    private Double overAllDineInAmount;
    @SerializedName("OverAllDineInOrderCount")
    private Integer overAllDineInOrderCount;
    @SerializedName("OverAllTakeAwayAmount")
    private Double overAllTakeAwayAmount;
    @SerializedName("OverAllTakeAwayOrderCount")
    private Integer overAllTakeAwayOrderCount;
    /**
     * ChartDtl keeps the reply's order, and getChartDtl returns that list itself, which is null if
     * the key is missing.
     */
    @SerializedName("ChartDtl")
    private List<DashBoardReportChartDtl> chartDtl;

    public Double getOverAllSalesAmt(){
        return this.overAllSalesAmt;
    }

    public Integer getOverAllOrderCount(){
        return this.overAllOrderCount;
    }

    public Double getOverAllPercentageIncrease(){
        return this.overAllPercentageIncrease;
    }

    public Double getDineInAmount(){
        return this.dineInAmount;
    }

    public Integer getDineInOrderCount(){
        return this.dineInOrderCount;
    }

    public Double getDineInPercentageIncrease(){
        return this.dineInPercentageIncrease;
    }

    public Double getTakeAwayAmount(){
        return this.takeAwayAmount;
    }

    public Integer getTakeAwayOrderCount(){
        return this.takeAwayOrderCount;
    }

    public Double getTakeAwayPercentageIncrease(){
        return this.takeAwayPercentageIncrease;
    }

    public Double getSelfDineInAmount(){
        return this.selfDineInAmount;
    }

    public Integer getSelfDineInOrderCount(){
        return this.selfDineInOrderCount;
    }

    public Double getSelfTakeAwayAmount(){
        return this.selfTakeAwayAmount;
    }

    public Integer getSelfTakeAwayOrderCount(){
        return this.selfTakeAwayOrderCount;
    }

    public Double getOverAllDineInAmount(){
        return this.overAllDineInAmount;
    }

    public Integer getOverAllDineInOrderCount(){
        return this.overAllDineInOrderCount;
    }

    public Double getOverAllTakeAwayAmount(){
        return this.overAllTakeAwayAmount;
    }

    public Integer getOverAllTakeAwayOrderCount(){
        return this.overAllTakeAwayOrderCount;
    }

    public List<DashBoardReportChartDtl> getChartDtl(){
        return this.chartDtl;
    }
}
