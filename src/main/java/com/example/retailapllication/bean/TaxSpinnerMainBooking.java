/*
 * Gson fills this envelope from the keys "data", "response" and "statusCode", building each data
 * element as a TaxSpinnerResBooking; the list is null if the key is absent and is returned by
 * reference.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaxSpinnerMainBooking {
@SerializedName("data")
private List<TaxSpinnerResBooking> data;
@SerializedName("response")
private String response;
@SerializedName("statusCode")
private Integer statusCode;

public List<TaxSpinnerResBooking> getData() {
return data;
}

public String getResponse() {
return response;
}

public Integer getStatusCode() {
return statusCode;
}

public void setData(List<TaxSpinnerResBooking> data) {
this.data = data;
}

public void setResponse(String response) {
this.response = response;
}

public void setStatusCode(Integer statusCode) {
this.statusCode = statusCode;
}

}
