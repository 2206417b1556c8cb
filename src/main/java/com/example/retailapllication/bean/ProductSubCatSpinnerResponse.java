/*
 * Gson fills one sub-category from ConfigId, ConfigName, NumFId and ActiveStatus, and the getters
 * return the values without change.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One product sub-category.
 */
public class ProductSubCatSpinnerResponse {
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    /**
     * Like ConfigId, this is a boxed Integer: when it is absent from the reply it stays null, and
     * unboxing it to int then throws.
     */
    @SerializedName("NumFId")
    private Integer numFId;
    @SerializedName("ActiveStatus")
    private String activeStatus;

    public Integer getConfigId(){
        return this.configId;
    }

    public String getConfigName(){
        return this.configName;
    }

    public Integer getNumFId(){
        return this.numFId;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }
}
