/*
 * Wraps one JSON reply whose "data" array Gson turns into DineInSpinRes objects, with the
 * "response" text and the "statusCode" number kept beside it.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DineInSpinMain {

/**
 * Null, not an empty list, if the reply omits "data".
 */
@SerializedName("data")
private List<DineInSpinRes> data;
@SerializedName("response")
private String response;
@SerializedName("statusCode")
private Integer statusCode;

public List<DineInSpinRes> getData() {
return data;
}

public void setData(List<DineInSpinRes> data) {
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
