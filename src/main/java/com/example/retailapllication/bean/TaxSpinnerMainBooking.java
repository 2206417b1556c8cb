package com.example.retailapllication.bean;

import java.util.List;

import v6.JsonKey;

/**
 * Envelope for tax spinner entries; data holds TaxSpinnerResBooking items.
 */
public class TaxSpinnerMainBooking {
@JsonKey("data")
private List<TaxSpinnerResBooking> data;
@JsonKey("response")
private String response;
/**
 * Boxed, so a missing code reads as null.
 */
@JsonKey("statusCode")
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
