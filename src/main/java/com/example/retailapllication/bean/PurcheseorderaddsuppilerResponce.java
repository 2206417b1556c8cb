/*
 * Holds one supplier record with its address as Gson reads it from JSON: supplier ids and
 * contacts, a separate point-of-contact person, the owning company and branch, and the postal
 * address with coordinates. Every field is filled by exact key match through @SerializedName and
 * changed only through the plain accessors. No constructor is declared, so keys missing from the
 * JSON leave their fields null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PurcheseorderaddsuppilerResponce {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AddId and SuppAddId are both String ids, so a numeric JSON value is not accepted for them.
     */
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    /**
     * AppId is a String here, while PurchasereturnResponse reads the same key as Integer, so a
     * value taken from one class cannot be assigned to the other without conversion.
     */
    @SerializedName("AppId")
    private String appId;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("City")
    private String city;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("Dist")
    private String dist;
    /**
     * Coordinates are boxed Double, so a record without them gives null rather than 0.0, and
     * unboxing that null throws NullPointerException.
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
     * SuppGSTIN is typed String here but Object in PurchasereturnResponse, so a JSON number under
     * this key is still read as text, for example 123 becomes "123".
     */
    @SerializedName("SuppGSTIN")
    private String suppGSTIN;
    @SerializedName("SuppId")
    private String suppId;
    @SerializedName("SuppMobile")
    private String suppMobile;
    @SerializedName("SuppName")
    private String suppName;
    /**
     * The three SuppPOC fields describe a contact person kept apart from the supplier's own
     * SuppEmail and SuppMobile, and a reply may fill one set without the other.
     */
    @SerializedName("SuppPOC")
    private String suppPOC;
    @SerializedName("SuppPOCEmail")
    private String suppPOCEmail;
    @SerializedName("SuppPOCMobile")
    private String suppPOCMobile;
    /**
     * Zip is an Integer, so leading zeros are not kept, a quoted value such as "560001" is parsed
     * to 560001, and any non-numeric postal code makes Gson parsing fail.
     */
    @SerializedName("Zip")
    private Integer zip;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBrName() {
        return brName;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSuppAddId() {
        return suppAddId;
    }

    public void setSuppAddId(String suppAddId) {
        this.suppAddId = suppAddId;
    }

    public String getSuppEmail() {
        return suppEmail;
    }

    public void setSuppEmail(String suppEmail) {
        this.suppEmail = suppEmail;
    }

    public String getSuppGSTIN() {
        return suppGSTIN;
    }

    public void setSuppGSTIN(String suppGSTIN) {
        this.suppGSTIN = suppGSTIN;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSuppMobile() {
        return suppMobile;
    }

    public void setSuppMobile(String suppMobile) {
        this.suppMobile = suppMobile;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public String getSuppPOC() {
        return suppPOC;
    }

    public void setSuppPOC(String suppPOC) {
        this.suppPOC = suppPOC;
    }

    public String getSuppPOCEmail() {
        return suppPOCEmail;
    }

    public void setSuppPOCEmail(String suppPOCEmail) {
        this.suppPOCEmail = suppPOCEmail;
    }

    public String getSuppPOCMobile() {
        return suppPOCMobile;
    }

    public void setSuppPOCMobile(String suppPOCMobile) {
        this.suppPOCMobile = suppPOCMobile;
    }

    public Integer getZip() {
        return zip;
    }

    public void setZip(Integer zip) {
        this.zip = zip;
    }

}
