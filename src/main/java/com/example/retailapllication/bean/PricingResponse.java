package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * A single pricing entry with only its name.
 */
public class PricingResponse {
    @YRKXK("PricingName")
    private String pricingName;

    public String getPricingName() {
        return pricingName;
    }

    public void setPricingName(String pricingName) {
        this.pricingName = pricingName;
    }
}
