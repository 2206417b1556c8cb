package com.example.retailapllication.bean;

import json.JsonField;

/**
 * One credit-customer ledger row. Fields typed Object carry whatever the JSON parser produces for
 * that key, so callers must check the type before casting.
 */
public class AddcreditcustomerResponse {

    @JsonField("AddId")
    private Object addId;
    @JsonField("Address1")
    private Object address1;
    @JsonField("Address2")
    private Object address2;
    @JsonField("AppId")
    private Integer appId;
    @JsonField("BrName")
    private String brName;
    @JsonField("BranchId")
    private Integer branchId;
    @JsonField("City")
    private Object city;
    @JsonField("CompId")
    private Integer compId;
    @JsonField("CompName")
    private String compName;
    /**
     * Credit, Debit and OverAllBal are boxed Doubles and may be null; arithmetic on them unboxes
     * and throws on null.
     */
    @JsonField("Credit")
    private Double credit;
    @JsonField("CustEmail")
    private Object custEmail;
    @JsonField("CustId")
    private String custId;
    @JsonField("CustName")
    private String custName;
    @JsonField("Date")
    private String date;
    @JsonField("Debit")
    private Double debit;
    @JsonField("Dist")
    private Object dist;
    @JsonField("Latitude")
    private Object latitude;
    @JsonField("Longitude")
    private Object longitude;
    @JsonField("MobileNo")
    private String mobileNo;
    @JsonField("OverAllBal")
    private Double overAllBal;
    /**
     * PaymentType and Type are numeric codes, each paired with a readable name field that is kept
     * separately.
     */
    @JsonField("PaymentType")
    private Integer paymentType;
    @JsonField("PaymentTypeName")
    private String paymentTypeName;
    @JsonField("State")
    private Object state;
    @JsonField("Type")
    private Integer type;
    @JsonField("TypeName")
    private String typeName;
    @JsonField("UserName")
    private String userName;
    /**
     * Zip is typed Object here but Integer in AddCustomerResponse.
     */
    @JsonField("Zip")
    private Object zip;

    public Object getAddId() {
        return addId;
    }

    public Object getAddress1() {
        return address1;
    }

    public Object getAddress2() {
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

    public Object getCity() {
        return city;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public Double getCredit() {
        return credit;
    }

    public Object getCustEmail() {
        return custEmail;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getDate() {
        return date;
    }

    public Double getDebit() {
        return debit;
    }

    public Object getDist() {
        return dist;
    }

    public Object getLatitude() {
        return latitude;
    }

    public Object getLongitude() {
        return longitude;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Double getOverAllBal() {
        return overAllBal;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public Object getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserName() {
        return userName;
    }

    public Object getZip() {
        return zip;
    }

    public void setAddId(Object addId) {
        this.addId = addId;
    }

    public void setAddress1(Object address1) {
        this.address1 = address1;
    }

    public void setAddress2(Object address2) {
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

    public void setCity(Object city) {
        this.city = city;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setCustEmail(Object custEmail) {
        this.custEmail = custEmail;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDebit(Double debit) {
        this.debit = debit;
    }

    public void setDist(Object dist) {
        this.dist = dist;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOverAllBal(Double overAllBal) {
        this.overAllBal = overAllBal;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZip(Object zip) {
        this.zip = zip;
    }

}
