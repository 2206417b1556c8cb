/*
 * Wraps a JSON reply made of a list of card records, a response text and a boxed statusCode, all
 * filled by Gson from their keys. A missing key leaves null, so comparing statusCode with an int
 * throws NullPointerException when the key is absent.
 */
package com.example.retailapllication.bean.new_api;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductNewCardMain {

    @SerializedName("data")
    private List<ProductNewCardRes> data;
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;


    public List<ProductNewCardRes> getData()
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

    public void setData(List<ProductNewCardRes> data)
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
