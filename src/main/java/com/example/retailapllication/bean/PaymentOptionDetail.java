/*
 * One payment option and its nested modes, either read by Gson from JSON or built locally through
 * the three-argument constructor. The option holds PaymentModeDetail entries, which in turn hold
 * MethodDetail entries.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentOptionDetail {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("ModeDetails")
    private List<PaymentModeDetail> modeDetails;

    @SerializedName("OptionId")
    private Integer optionId;

    @SerializedName("OptionName")
    private String optionName;

    @SerializedName("PaymentFlowId")
    private Integer paymentFlowId;

    @SerializedName("PaymentOptionId")
    private Integer paymentOptionId;

    /**
     * Declaring the three-argument constructor removes Java's implicit no-argument one, so this
     * one is written out. Gson uses it to create instances before filling fields. Without it, Gson
     * falls back to allocating objects without running any constructor.
     */
    public PaymentOptionDetail() {
    }

    /** An option built on the device (the sales screen's "Default UPI"). */
    public PaymentOptionDetail(String optionName, Integer paymentOptionId, String activeStatus) {
        // Only the name, payment option id and status are set here. modeDetails, optionId and
        // paymentFlowId stay null, so code that reads modes from such an option must handle a null
        // list.
        this.optionName = optionName;
        this.paymentOptionId = paymentOptionId;
        this.activeStatus = activeStatus;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public List<PaymentModeDetail> getModeDetails() {
        return modeDetails;
    }

    public Integer getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public Integer getPaymentFlowId() {
        return paymentFlowId;
    }

    public Integer getPaymentOptionId() {
        return paymentOptionId;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setModeDetails(List<PaymentModeDetail> modeDetails) {
        this.modeDetails = modeDetails;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setPaymentFlowId(Integer paymentFlowId) {
        this.paymentFlowId = paymentFlowId;
    }

    public void setPaymentOptionId(Integer paymentOptionId) {
        this.paymentOptionId = paymentOptionId;
    }
}
