/*
 * Wraps a JSON reply made of a text response, a status code and a list of PreorderResponce
 * records, each mapped by Gson from the key in its annotation.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PreorderMain {
@SerializedName("response")
private String response;
@SerializedName("statusCode")
private Integer statusCode;
@SerializedName("data")
private List<PreorderResponce> data;

public String getResponse() {
return response;
}

public Integer getStatusCode() {
return statusCode;
}

public List<PreorderResponce> getData() {
return data;
}

public void setResponse(String response) {
this.response = response;
}

public void setStatusCode(Integer statusCode) {
this.statusCode = statusCode;
}

/**
 * Keeps the passed list itself, not a copy.
 */
public void setData(List<PreorderResponce> data) {
this.data = data;
}
}
