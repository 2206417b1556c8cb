/*
 * One element of OfferMainGetQty's data array, grouping QuantityWisePriceDetails rows under the
 * AppId, BranchId and CompId they come with. Gson fills the ids from the PascalCase keys and
 * decodes the ProdQtywisePriceDetails array into the list.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferMainGetResQty {

    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    /**
     * The list is stored and returned by reference without copying, so edits made through the
     * getter change this group.
     */
    @SerializedName("ProdQtywisePriceDetails")
    private List<QuantityWisePriceDetails> prodQtywisePriceDetails;

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public List<QuantityWisePriceDetails> getProdQtywisePriceDetails() {
        return prodQtywisePriceDetails;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setProdQtywisePriceDetails(List<QuantityWisePriceDetails> prodQtywisePriceDetails) {
        this.prodQtywisePriceDetails = prodQtywisePriceDetails;
    }
}
