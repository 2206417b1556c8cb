/*
 * Wraps one JSON reply for Gson, mapping the "data" array to DiningTableTypeMainRes items and
 * keeping the "response" text and the "statusCode" number.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiningTableTypeMainGet {

/**
 * Remains null when the reply carries no "data" key.
 */
@SerializedName("data")
private List<DiningTableTypeMainRes> data;
@SerializedName("response")
private String response;
@SerializedName("statusCode")
private Integer statusCode;

public List<DiningTableTypeMainRes> getData() {
return data;
}

public void setData(List<DiningTableTypeMainRes> data) {
this.data = data;
}

public String getResponse() {
return response;
}

public void setResponse(String response) {
this.response = response;
}

public Integer getStatusCode() {
return statusCode;
}

public void setStatusCode(Integer statusCode) {
this.statusCode = statusCode;
}

}
