/*
 * Gson-mapped record holding the full key set of one BrId entry as it appears in
 * BranchDetailsMainGet's data list, including Address1, Address2, City, Latitude, Longitude,
 * WorkingFrom and WorkingTo. Getters return the stored references and setters replace them without
 * checks, so absent keys simply leave null values. The declared types decide what Gson accepts:
 * String fields take any scalar as text, while Integer and Double fields require numbers or
 * numeric strings.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class BranchDetailsMainRes {

    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AddId and BrAddId are distinct keys mapped to distinct fields, and nothing here ties one to
     * the other.
     */
    @SerializedName("AddId")
    private Integer addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("BrAddId")
    private Integer brAddId;
    @SerializedName("BrEmail")
    private String brEmail;
    /**
     * BrGSTIN and BrRegnNo are held as raw text with no format check.
     */
    @SerializedName("BrGSTIN")
    private String brGSTIN;
    @SerializedName("BrId")
    private Integer brId;
    @SerializedName("BrInCharge")
    private String brInCharge;
    @SerializedName("BrMobile")
    private String brMobile;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BrRegnNo")
    private String brRegnNo;
    @SerializedName("BrShName")
    private String brShName;
    @SerializedName("City")
    private String city;
    @SerializedName("CompId")
    private Integer compId;
    /**
     * CompLogo is kept as the string the server sends; nothing here loads or decodes it.
     */
    @SerializedName("CompLogo")
    private String compLogo;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Dist")
    private String dist;
    /**
     * Latitude and Longitude are boxed Doubles that stay null when absent. A value of 12 arrives
     * as 12.0, and passing a null one to a double parameter throws NullPointerException on
     * unboxing.
     */
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("State")
    private String state;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;
    /**
     * WorkingFrom and WorkingTo are kept as the server's text, so comparing them as times needs
     * parsing by the caller. String order only matches time order for fixed-width formats: "9:00"
     * sorts after "10:00".
     */
    @SerializedName("WorkingFrom")
    private String workingFrom;
    @SerializedName("WorkingTo")
    private String workingTo;
    /**
     * Zip is an Integer, so a quoted value such as "0601" is parsed to 601 and its leading zero is
     * lost. A non-numeric string fails the whole parse with JsonSyntaxException.
     */
    @SerializedName("Zip")
    private Integer zip;

    /**
     * Getters return the stored values directly, with null for any key that was absent.
     */
    public String getActiveStatus() {
        return activeStatus;
    }

    public Integer getAddId() {
        return addId;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public Integer getBrAddId() {
        return brAddId;
    }

    public String getBrEmail() {
        return brEmail;
    }

    public String getBrGSTIN() {
        return brGSTIN;
    }

    public Integer getBrId() {
        return brId;
    }

    public String getBrInCharge() {
        return brInCharge;
    }

    public String getBrMobile() {
        return brMobile;
    }

    public String getBrName() {
        return brName;
    }

    public String getBrRegnNo() {
        return brRegnNo;
    }

    public String getBrShName() {
        return brShName;
    }

    public String getCity() {
        return city;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompLogo() {
        return compLogo;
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

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getWorkingFrom() {
        return workingFrom;
    }

    public String getWorkingTo() {
        return workingTo;
    }

    public Integer getZip() {
        return zip;
    }

    /**
     * Setters overwrite the field with no validation, and null is stored as given.
     */
    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddId(Integer addId) {
        this.addId = addId;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setBrAddId(Integer brAddId) {
        this.brAddId = brAddId;
    }

    public void setBrEmail(String brEmail) {
        this.brEmail = brEmail;
    }

    public void setBrGSTIN(String brGSTIN) {
        this.brGSTIN = brGSTIN;
    }

    public void setBrId(Integer brId) {
        this.brId = brId;
    }

    public void setBrInCharge(String brInCharge) {
        this.brInCharge = brInCharge;
    }

    public void setBrMobile(String brMobile) {
        this.brMobile = brMobile;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBrRegnNo(String brRegnNo) {
        this.brRegnNo = brRegnNo;
    }

    public void setBrShName(String brShName) {
        this.brShName = brShName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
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

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setWorkingFrom(String workingFrom) {
        this.workingFrom = workingFrom;
    }

    public void setWorkingTo(String workingTo) {
        this.workingTo = workingTo;
    }

    public void setZip(Integer zip) {
        this.zip = zip;
    }

}
