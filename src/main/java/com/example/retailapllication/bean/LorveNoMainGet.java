/*
 * Gson maps a JSON object with the keys "data", "response" and "statusCode" onto this holder, and
 * callers read the parsed list through getData and the status through getStatusCode.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope for tax master results; data holds LorveNoMainResponse entries.
 */
public class LorveNoMainGet {

/**
 * Stays null when the JSON lacks "data" or sets it to null, so check it before iterating.
 */
@SerializedName("data")
private List<LorveNoMainResponse> data;
@SerializedName("response")
private String response;
@SerializedName("statusCode")
private Integer statusCode;

public List<LorveNoMainResponse> getData() {
return data;
}

public String getResponse() {
return response;
}

public Integer getStatusCode() {
return statusCode;
}

public void setData(List<LorveNoMainResponse> data) {
this.data = data;
}

public void setResponse(String response) {
this.response = response;
}

public void setStatusCode(Integer statusCode) {
this.statusCode = statusCode;
}
}
