/*
 * Holds one supplier record from SupplierMasterMainGet's data list, with company, branch and
 * address fields flattened beside the supplier's own contact fields; Gson fills each field from
 * its capitalised JSON key, and the class only exposes getters and setters. The typing is mixed:
 * AddId and SuppId are strings while AppId, BranchId and CompId are Integer, the coordinates are
 * Double, and UpdatedBy and UpdatedDate are untyped Object.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class SupplierMaterGetResponse {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AddId and SuppAddId are two separate string keys; this class keeps them independent and does
     * not relate one to the other.
     */
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    /**
     * Integer ids; Gson leaves each one null when its key is missing and fails the whole parse on
     * a fractional number or one outside the int range.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("City")
    private String city;
    /**
     * CompId and CompName arrive as a pair in the same record; Gson does not check that they
     * agree.
     */
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * CreatedDate is a String while UpdatedDate is an Object, so the two dates need different
     * handling when read.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Dist")
    private String dist;
    /**
     * Boxed Doubles, so a missing Latitude or Longitude is null rather than 0.0, and unboxing such
     * a value throws NullPointerException.
     */
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("State")
    private String state;
    @SerializedName("SuppAddId")
    private String suppAddId;
    @SerializedName("SuppEmail")
    private String suppEmail;
    /**
     * Kept as the raw string sent; no format check is done here.
     */
    @SerializedName("SuppGSTIN")
    private String suppGSTIN;
    @SerializedName("SuppId")
    private String suppId;
    /**
     * Mobile numbers are strings, which keeps leading zeros and any "+" prefix intact, as a
     * numeric type would not.
     */
    @SerializedName("SuppMobile")
    private String suppMobile;
    @SerializedName("SuppName")
    private String suppName;
    /**
     * SuppPOC, SuppPOCEmail and SuppPOCMobile form a second set of contact fields beside SuppEmail
     * and SuppMobile; each is independent and may be null on its own.
     */
    @SerializedName("SuppPOC")
    private String suppPOC;
    @SerializedName("SuppPOCEmail")
    private String suppPOCEmail;
    @SerializedName("SuppPOCMobile")
    private String suppPOCMobile;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: null stays null, a number
     * becomes Double, text becomes String and a nested object becomes a map; cast only after an
     * instanceof check.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    /**
     * Integer, so the code is held as a number that cannot keep a leading zero, and a JSON string
     * containing letters fails the parse.
     */
    @SerializedName("Zip")
    private Integer zip;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAddId() {
        return addId;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getBrName() {
        return brName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getCity() {
        return city;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDist() {
        return dist;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getState() {
        return state;
    }

    public String getSuppAddId() {
        return suppAddId;
    }

    public String getSuppEmail() {
        return suppEmail;
    }

    public String getSuppGSTIN() {
        return suppGSTIN;
    }

    public String getSuppId() {
        return suppId;
    }

    public String getSuppMobile() {
        return suppMobile;
    }

    public String getSuppName() {
        return suppName;
    }

    public String getSuppPOC() {
        return suppPOC;
    }

    public String getSuppPOCEmail() {
        return suppPOCEmail;
    }

    public String getSuppPOCMobile() {
        return suppPOCMobile;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public Integer getZip() {
        return zip;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSuppAddId(String suppAddId) {
        this.suppAddId = suppAddId;
    }

    public void setSuppEmail(String suppEmail) {
        this.suppEmail = suppEmail;
    }

    public void setSuppGSTIN(String suppGSTIN) {
        this.suppGSTIN = suppGSTIN;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public void setSuppMobile(String suppMobile) {
        this.suppMobile = suppMobile;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public void setSuppPOC(String suppPOC) {
        this.suppPOC = suppPOC;
    }

    public void setSuppPOCEmail(String suppPOCEmail) {
        this.suppPOCEmail = suppPOCEmail;
    }

    public void setSuppPOCMobile(String suppPOCMobile) {
        this.suppPOCMobile = suppPOCMobile;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setZip(Integer zip) {
        this.zip = zip;
    }

}
