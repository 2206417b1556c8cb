/*
 * Gson fills this reply to an upload of a billed transaction. It carries a numeric response code,
 * a message, a transaction reference id, and an untyped extra-info value. Each field takes its
 * @SerializedName key and is null when that key is absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class UploadBilledTransactionMainData
{

    @SerializedName("AdditionalInfo")
    private Object additionalInfo;

    /**
     * The reference id is an Integer, so a JSON value above 2147483647, or one with a fraction,
     * fails the parse instead of being truncated.
     */
    @SerializedName("PlutusTransactionReferenceID")
    private Integer plutusTransactionReferenceID;

    /**
     * Unboxing a missing ResponseCode into an int throws NullPointerException, so check for null
     * first.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public Integer getPlutusTransactionReferenceID() {
        return plutusTransactionReferenceID;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setPlutusTransactionReferenceID(Integer plutusTransactionReferenceID) {
        this.plutusTransactionReferenceID = plutusTransactionReferenceID;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
