package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * Envelope for the component detail list. Each element also carries its own nested option list.
 */
public class CompDetailMainPojo {
    @YRKXK("data")
    private List<CompDetailResponsePojo> data;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<CompDetailResponsePojo> getData(){
        return this.data;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setData(List<CompDetailResponsePojo> data){
        this.data = data;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
