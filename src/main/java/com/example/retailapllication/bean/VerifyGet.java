package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope: a list of records plus a response string and a status code, each bound by its
 * SerializedName key.
 */
public class VerifyGet {

    /**
     * Null when the payload has no data key; an empty list and a missing list are different cases
     * for callers.
     */
    @SerializedName("data")
    private List<VerifyData> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public List<VerifyData> getData()
    {
        return data;
    }

    public String getResponse()
    {
        return response;
    }

    public Integer getStatusCode()
    {
        return statusCode;
    }

    public void setData(List<VerifyData> data)
    {
        this.data = data;
    }

    public void setResponse(String response)
    {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode)
    {
        this.statusCode = statusCode;
    }
}
