/*
 * Describes one payment flow: its ids, name, active-status text and a nested list of option
 * records that Gson builds from the OptionDetails array. Each field has a plain getter and setter,
 * with no checks or conversion between them.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentDetail {
    /**
     * Kept as the raw string from the JSON; nothing here turns it into a boolean, so callers
     * compare the text themselves.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("FlowId")
    private Integer flowId;

    @SerializedName("FlowName")
    private String flowName;

    /**
     * Gson fills this list element by element from the nested array; a missing key leaves it null.
     */
    @SerializedName("OptionDetails")
    private List<PaymentOptionDetail> optionDetails;

    @SerializedName("PaymentFlowId")
    private Integer paymentFlowId;

    @SerializedName("PaymentPreferenceId")
    private Integer paymentPreferenceId;

    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getFlowId() {
        return flowId;
    }

    public String getFlowName() {
        return flowName;
    }

    public List<PaymentOptionDetail> getOptionDetails() {
        return optionDetails;
    }

    public Integer getPaymentFlowId() {
        return paymentFlowId;
    }

    public Integer getPaymentPreferenceId() {
        return paymentPreferenceId;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setFlowId(Integer flowId) {
        this.flowId = flowId;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setOptionDetails(List<PaymentOptionDetail> optionDetails) {
        this.optionDetails = optionDetails;
    }

    public void setPaymentFlowId(Integer paymentFlowId) {
        this.paymentFlowId = paymentFlowId;
    }

    public void setPaymentPreferenceId(Integer paymentPreferenceId) {
        this.paymentPreferenceId = paymentPreferenceId;
    }
}
