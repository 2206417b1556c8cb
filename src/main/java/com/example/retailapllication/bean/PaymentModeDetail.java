/*
 * Holds one payment mode as Gson reads it from a JSON object. Each field is filled from the key
 * named in its @SerializedName, not from the Java field name. Instances sit in
 * PaymentOptionDetail's mode list and carry their own list of MethodDetail entries, so the three
 * classes nest as option, then mode, then method. Gson sets the fields directly, so the setters
 * matter only to code that builds or changes an instance by hand.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentModeDetail {

    @SerializedName("ActiveStatus")
    private String activeStatus;

    @SerializedName("CardType")
    private String cardType;

    /**
     * Stays null, not empty, when the key is absent, so a loop over getMethodDetails needs a null
     * check first.
     */
    @SerializedName("MethodDetails")
    private List<MethodDetail> methodDetails;

    @SerializedName("ModeId")
    private Integer modeId;

    @SerializedName("ModeName")
    private String modeName;

    @SerializedName("PayOpt")
    private String payOpt;

    /**
     * This and ModeId are boxed Integers, so a missing key leaves null. Unboxing that null into an
     * int throws NullPointerException.
     */
    @SerializedName("PaymentModeId")
    private Integer paymentModeId;

    @SerializedName("PaymentOptionId")
    private Integer paymentOptionId;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getCardType() {
        return cardType;
    }

    public List<MethodDetail> getMethodDetails() {
        return methodDetails;
    }

    public Integer getModeId() {
        return modeId;
    }

    public String getModeName() {
        return modeName;
    }

    public String getPayOpt() {
        return payOpt;
    }

    public Integer getPaymentModeId() {
        return paymentModeId;
    }

    public Integer getPaymentOptionId() {
        return paymentOptionId;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMethodDetails(List<MethodDetail> methodDetails) {
        this.methodDetails = methodDetails;
    }

    public void setModeId(Integer modeId) {
        this.modeId = modeId;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setPayOpt(String payOpt) {
        this.payOpt = payOpt;
    }

    public void setPaymentModeId(Integer paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public void setPaymentOptionId(Integer paymentOptionId) {
        this.paymentOptionId = paymentOptionId;
    }
}
