package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope for customer master rows. Data stays null when the key is missing.
 */
public class CustomerMasterMainGet {
    @YRKXK("data")
    private List<CustomerMasterResponseGet> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<CustomerMasterResponseGet> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<CustomerMasterResponseGet> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
