/*
 * Wraps one JSON reply: Gson maps "data" to a list of DiningTableChairMainRes, plus the "response"
 * text and the "statusCode" number.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiningTableChairMainGet {

@SerializedName("data")
private List<DiningTableChairMainRes> data;
@SerializedName("response")
private String response;
/**
 * Boxed, so it is null when the reply lacks "statusCode"; comparing it with an int unboxes it and
 * then throws.
 */
@SerializedName("statusCode")
private Integer statusCode;

public List<DiningTableChairMainRes> getData() {
return data;
}

public void setData(List<DiningTableChairMainRes> data) {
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
