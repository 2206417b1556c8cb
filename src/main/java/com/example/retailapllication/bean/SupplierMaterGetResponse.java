package com.example.retailapllication.bean;

import v6.JsonKey;

public class SupplierMaterGetResponse {

    @JsonKey("ActiveStatus")
    private String activeStatus;
    /**
     * Both AddId and SuppAddId are separate keys held as strings; neither is derived from the
     * other here.
     */
    @JsonKey("AddId")
    private String addId;
    @JsonKey("Address1")
    private String address1;
    @JsonKey("Address2")
    private String address2;
    @JsonKey("AppId")
    private Integer appId;
    @JsonKey("BrName")
    private String brName;
    @JsonKey("BranchId")
    private Integer branchId;
    @JsonKey("City")
    private String city;
    @JsonKey("CompId")
    private Integer compId;
    @JsonKey("CompName")
    private String compName;
    @JsonKey("CreatedBy")
    private Integer createdBy;
    @JsonKey("CreatedDate")
    private String createdDate;
    @JsonKey("Dist")
    private String dist;
    /**
     * Double so that a missing coordinate stays null, not 0.0, which is itself a valid coordinate.
     */
    @JsonKey("Latitude")
    private Double latitude;
    @JsonKey("Longitude")
    private Double longitude;
    @JsonKey("State")
    private String state;
    @JsonKey("SuppAddId")
    private String suppAddId;
    @JsonKey("SuppEmail")
    private String suppEmail;
    /**
     * Kept as a plain String; nothing in this class checks its format or length.
     */
    @JsonKey("SuppGSTIN")
    private String suppGSTIN;
    @JsonKey("SuppId")
    private String suppId;
    /**
     * Mobile numbers are held as strings, so leading zeros or a plus sign stay as sent.
     */
    @JsonKey("SuppMobile")
    private String suppMobile;
    @JsonKey("SuppName")
    private String suppName;
    @JsonKey("SuppPOC")
    private String suppPOC;
    @JsonKey("SuppPOCEmail")
    private String suppPOCEmail;
    @JsonKey("SuppPOCMobile")
    private String suppPOCMobile;
    /**
     * Typed Object, unlike CreatedBy, so it takes whatever JSON type arrives, including null;
     * callers must check the runtime type before casting.
     */
    @JsonKey("UpdatedBy")
    private Object updatedBy;
    /**
     * Object as well, while CreatedDate is a String; do not assume the two share a type.
     */
    @JsonKey("UpdatedDate")
    private Object updatedDate;
    /**
     * Integer, so a zip with a leading zero loses it, and a non-numeric value cannot bind.
     */
    @JsonKey("Zip")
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

    /**
     * Returns Object; a cast to Integer fails if the value arrived as another type.
     */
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
