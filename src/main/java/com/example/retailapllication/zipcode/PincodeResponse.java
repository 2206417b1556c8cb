/*
 * Holds one PIN code lookup reply as Gson maps it: the status and Message values and the
 * PostOffice list of PincodeResponseData entries. Each getter returns its field as parsed, null
 * when the key was absent.
 */
package com.example.retailapllication.zipcode;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Post offices of a PIN code.
 */
public class PincodeResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("Message")
    private String message;
    @SerializedName("PostOffice")
    private List<PincodeResponseData> postOffice;

    public String getStatus(){
        return this.status;
    }

    public String getMessage(){
        return this.message;
    }

    public List<PincodeResponseData> getPostOffice(){
        return this.postOffice;
    }
}
