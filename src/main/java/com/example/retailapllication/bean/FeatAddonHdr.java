/*
 * Middle level of the add-on reply: FeatAddonUAMMain holds FeatAddonUAMRes rows, each row holds
 * these headers, and each header lists FeatureDtl names.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A feature add-on header with its features.
 */
public class FeatAddonHdr {
    @SerializedName("FeatureDtls")
    private List<FeatureDtl> featureDtls;

    public List<FeatureDtl> getFeatureDtls(){
        return this.featureDtls;
    }
}
