/*
 * One row of the add-on reply's "data", holding the "FeatAddonHdr" array, which is null when that
 * key is absent.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Feature add-on headers of the subscription.
 */
public class FeatAddonUAMRes {
    @SerializedName("FeatAddonHdr")
    private List<FeatAddonHdr> featAddonHdr;

    public List<FeatAddonHdr> getFeatAddonHdr(){
        return this.featAddonHdr;
    }
}
