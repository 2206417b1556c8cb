/*
 * One card entry read by Gson. MethodId and CardName are typed, while the other two keys accept
 * any JSON shape.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/** One card entry of a saved gateway mode (the MethodDetails that the payment option save sends). */
public class MethodDetail {
    @SerializedName("MethodId")
    private Integer methodId;
    @SerializedName("CardName")
    private String cardName;
    /**
     * Declared as Object, so Gson chooses the type: text gives a String, a number gives a Double
     * (1 becomes 1.0) and true gives a Boolean.
     */
    @SerializedName("DataAcceptedAt")
    private Object dataAcceptedAt;
    @SerializedName("Status")
    private Object status;

    public Integer getMethodId() { return methodId; }
    public String getCardName() { return cardName; }
    public Object getDataAcceptedAt() { return dataAcceptedAt; }
    public Object getStatus() { return status; }
}
