/*
 * Carries the identifiers for one product unit: two IMEI values, a MAC id, a serial number, and
 * the linked inward-detail and product ids, which Gson maps from the JSON keys named in each
 * annotation. Every field is a String, so identifiers that look numeric keep any leading zeros,
 * and a missing key leaves its field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ProductIdentifierDtl {

    @SerializedName("IMEI1")
    private String imei1;

    @SerializedName("IMEI2")
    private String imei2;

    @SerializedName("InwardDtlId")
    private String inwardDtlId;

    @SerializedName("MacId")
    private String macId;

    @SerializedName("ProdId")
    private String prodId;

    @SerializedName("SerialNumber")
    private String serialNumber;

    public String getImei1() {
        return imei1;
    }

    public String getImei2() {
        return imei2;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public String getMacId() {
        return macId;
    }

    public String getProdId() {
        return prodId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
