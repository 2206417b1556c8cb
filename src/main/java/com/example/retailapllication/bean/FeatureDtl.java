/*
 * The innermost add-on item: only its "FeatureAddonName" is read, as a string that may be null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One enabled feature add-on.
 */
public class FeatureDtl {
    @SerializedName("FeatureAddonName")
    private String featureAddonName;

    public String getFeatureAddonName(){
        return this.featureAddonName;
    }
}
