package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One payment method of a gateway payment mode.
 */
public class MethodDetail {
    @SerializedName("cardName")
    private String cardName;
    @SerializedName("dataAcceptedAt")
    private String dataAcceptedAt;
    @SerializedName("status")
    private String status;

    public String getCardName(){
        return this.cardName;
    }

    public String getDataAcceptedAt(){
        return this.dataAcceptedAt;
    }

    public String getStatus(){
        return this.status;
    }
}
