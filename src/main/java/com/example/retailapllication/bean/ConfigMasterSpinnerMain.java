package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope whose elements are ConfigMasterSpinnerRes rows.
 */
public class ConfigMasterSpinnerMain {
    @YRKXK("data")
    private List<ConfigMasterSpinnerRes> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<ConfigMasterSpinnerRes> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<ConfigMasterSpinnerRes> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
