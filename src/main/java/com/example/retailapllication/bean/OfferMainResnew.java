/*
 * One group in OfferMainGetnew's data array: an AppId, BranchId and CompId alongside an
 * OfferDetails array that Gson decodes into OfferDetail objects. The list is stored and returned
 * by reference, so edits through getOfferDetails() change this group, and a missing key leaves it
 * null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferMainResnew {

    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("OfferDetails")
    private List<OfferDetail> offerDetails;

    public Integer getAppId() {
        return appId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public List<OfferDetail> getOfferDetails() {
        return offerDetails;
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

    public void setOfferDetails(List<OfferDetail> offerDetails) {
        this.offerDetails = offerDetails;
    }
}
