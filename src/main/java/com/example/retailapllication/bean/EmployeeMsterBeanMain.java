package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

@SuppressWarnings("unused")
public class EmployeeMsterBeanMain {

    @YRKXK("data")
    private List<EmployeeMsterBeanRes> data ;
    @YRKXK("response")
    private String response;
    @YRKXK("statusCode")
    private Integer statusCode;

    public List<EmployeeMsterBeanRes> getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setData(List<EmployeeMsterBeanRes> data) {
        this.data = data;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
