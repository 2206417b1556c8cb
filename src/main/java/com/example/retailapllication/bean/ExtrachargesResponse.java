/*
 * One extra charge row, shared by ExtrachargesMainGet and ExtraChargesMainPopUp. Gson fills every
 * field by reflection, since the class has no setters or constructor arguments. Each value is
 * boxed, so any key missing from the reply leaves null rather than zero.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One extra charge with its tax.
 */
public class ExtrachargesResponse {
    @SerializedName("UniqueId")
    private Integer uniqueId;
    @SerializedName("ExtraChargeType")
    private String extraChargeType;
    /**
     * Price and TaxPercentage are separate values, kept as received; no tax is applied to the
     * price here.
     */
    @SerializedName("Price")
    private Double price;
    @SerializedName("TaxId")
    private Integer taxId;
    @SerializedName("TaxIdName")
    private String taxIdName;
    @SerializedName("TaxPercentage")
    private Double taxPercentage;
    /**
     * Kept as the raw string from the reply; no value is checked here.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AppId, CompId, BranchId, CreatedBy and UpdatedBy arrive as nullable Integers and are only
     * returned as read.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;

    public Integer getUniqueId(){
        return this.uniqueId;
    }

    public String getExtraChargeType(){
        return this.extraChargeType;
    }

    public Double getPrice(){
        return this.price;
    }

    public Integer getTaxId(){
        return this.taxId;
    }

    public String getTaxIdName(){
        return this.taxIdName;
    }

    public Double getTaxPercentage(){
        return this.taxPercentage;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public Integer getAppId(){
        return this.appId;
    }

    public Integer getCompId(){
        return this.compId;
    }

    public Integer getBranchId(){
        return this.branchId;
    }

    public Integer getCreatedBy(){
        return this.createdBy;
    }

    public Integer getUpdatedBy(){
        return this.updatedBy;
    }
}
