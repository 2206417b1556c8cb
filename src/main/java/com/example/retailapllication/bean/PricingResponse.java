/*
 * Carries one pricing entry whose only JSON key, PricingName, Gson copies into a String that stays
 * null when the key is absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PricingResponse {
    @SerializedName("PricingName")
    private String pricingName;

    public String getPricingName() {
        return pricingName;
    }

    public void setPricingName(String pricingName) {
        this.pricingName = pricingName;
    }
}
