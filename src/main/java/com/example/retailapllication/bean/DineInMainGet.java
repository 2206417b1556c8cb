/*
 * Wraps one JSON reply for Gson: the "data" array becomes DineInResponseGet objects, kept beside
 * the "response" text and the "statusCode" number, with plain getters and setters.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DineInMainGet {

/**
 * Stays null, not empty, when the reply has no "data" key.
 */
@SerializedName("data")
private List<DineInResponseGet> data;
@SerializedName("response")
private String response;
@SerializedName("statusCode")
private Integer statusCode;

public List<DineInResponseGet> getData() {
return data;
}

public void setData(List<DineInResponseGet> data) {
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
