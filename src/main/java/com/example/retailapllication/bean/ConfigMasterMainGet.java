package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope for config master rows.
 */
public class ConfigMasterMainGet {
    @YRKXK("data")
    private List<ConfigMasterMainRes> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<ConfigMasterMainRes> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<ConfigMasterMainRes> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
