/*
 * Gson fills one unit from ConfigId, ConfigName and ActiveStatus, and the getters return the
 * values as read.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One unit of measure.
 */
public class ProductSpinnerUOMResponse {
    /**
     * A boxed Integer, so a missing ConfigId stays null, and unboxing it to int then throws.
     */
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("ActiveStatus")
    private String activeStatus;

    public Integer getConfigId(){
        return this.configId;
    }

    public String getConfigName(){
        return this.configName;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }
}
