/*
 * One option of a component, read by Gson from "OptionId" and "OptionName"; both stay null if the
 * keys are absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A field option of a template component.
 */
public class FieldDetail {
    @SerializedName("OptionId")
    private Integer optionId;
    @SerializedName("OptionName")
    private String optionName;

    public Integer getOptionId(){
        return this.optionId;
    }

    public String getOptionName(){
        return this.optionName;
    }
}
