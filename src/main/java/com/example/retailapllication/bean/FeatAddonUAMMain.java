/*
 * Top of the add-on reply. Reaching a feature name takes getData, getFeatAddonHdr, getFeatureDtls
 * and getFeatureAddonName, and any of these may return null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Feature add-ons of the subscription.
 */
public class FeatAddonUAMMain {
    @SerializedName("data")
    private List<FeatAddonUAMRes> data;

    public List<FeatAddonUAMRes> getData(){
        return this.data;
    }
}
