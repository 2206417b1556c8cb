/*
 * Holds per-tax figures that Gson reads from a JSON object, one field for each capitalised key;
 * the class stores the amounts as sent and computes nothing, so any relation between them holds
 * only if the incoming JSON keeps it.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class TaxDetail {
/**
 * All amounts are boxed Doubles, so a missing key yields null and arithmetic on it throws when
 * unboxed; binary doubles also round, so 0.1 + 0.2 gives 0.30000000000000004.
 */
@SerializedName("CGST")
private Double cgst;
@SerializedName("Rate")
private Double rate;
@SerializedName("SalesQty")
private Double salesQty;
@SerializedName("SGST")
private Double sgst;
@SerializedName("TaxAmt")
private Double taxAmt;
@SerializedName("TaxId")
private String taxId;
@SerializedName("TaxIdName")
private String taxIdName;
/**
 * TaxName is an Integer, as in LorveNoMainResponse, while TaxPercentage below is a Double, so a
 * value such as 12.5 parses here but not in that class.
 */
@SerializedName("TaxName")
private Integer taxName;
@SerializedName("TaxPercentage")
private Double taxPercentage;
@SerializedName("TotalAmt")
private Double totalAmt;
@SerializedName("WithOutTaxAmount")
private Double withOutTaxAmount;

public Double getCgst() {
return cgst;
}

public Double getRate() {
return rate;
}

public Double getSalesQty() {
return salesQty;
}

public Double getSgst() {
return sgst;
}

public Double getTaxAmt() {
return taxAmt;
}

public String getTaxId() {
return taxId;
}

public String getTaxIdName() {
return taxIdName;
}

public Integer getTaxName() {
return taxName;
}

public Double getTaxPercentage() {
return taxPercentage;
}

public Double getTotalAmt() {
return totalAmt;
}

public Double getWithOutTaxAmount() {
return withOutTaxAmount;
}

public void setCgst(Double cgst) {
this.cgst = cgst;
}

public void setRate(Double rate) {
this.rate = rate;
}

public void setSalesQty(Double salesQty) {
this.salesQty = salesQty;
}

public void setSgst(Double sgst) {
this.sgst = sgst;
}

public void setTaxAmt(Double taxAmt) {
this.taxAmt = taxAmt;
}

public void setTaxId(String taxId) {
this.taxId = taxId;
}

public void setTaxIdName(String taxIdName) {
this.taxIdName = taxIdName;
}

public void setTaxName(Integer taxName) {
this.taxName = taxName;
}

public void setTaxPercentage(Double taxPercentage) {
this.taxPercentage = taxPercentage;
}

public void setTotalAmt(Double totalAmt) {
this.totalAmt = totalAmt;
}

public void setWithOutTaxAmount(Double withOutTaxAmount) {
this.withOutTaxAmount = withOutTaxAmount;
}

}
