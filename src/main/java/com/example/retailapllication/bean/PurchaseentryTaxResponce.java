/*
 * Gson fills ConfigId and ConfigName for one tax, and the getters return them, with null for any
 * missing key.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One tax of the purchase entry.
 */
public class PurchaseentryTaxResponce {
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;

    public Integer getConfigId(){
        return this.configId;
    }

    public String getConfigName(){
        return this.configName;
    }
}
