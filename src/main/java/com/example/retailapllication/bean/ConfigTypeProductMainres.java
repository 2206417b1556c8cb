package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A config type of the product form.
 */
public class ConfigTypeProductMainres {
    @SerializedName("TypeId")
    private Integer typeId;

    public Integer getTypeId(){
        return this.typeId;
    }
}
