/*
 * One row of advance amount data as decoded from JSON, with each field bound by its annotation to
 * a capitalised key. The class does no computation, so Credit, Debit and OverAllBal are kept as
 * the server sent them and nothing here relates them to one another. The getters and setters only
 * store and return references.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson can build this through the no-argument constructor and then fill fields by annotation, so a
 * key missing from the JSON leaves its field null.
 */
public class AdvanceAmountMainRes {
    /**
     * Boxed types such as Integer and Double let a missing or null JSON value stay null instead of
     * becoming zero, so callers must null-check before unboxing or doing arithmetic.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("CustName")
    private String custName;
    /**
     * CustId is a String although AppId and CompId are integers; a JSON number under this key is
     * read as its text, so 42 arrives as "42".
     */
    @SerializedName("CustId")
    private String custId;
    /**
     * As a String, MobileNo keeps leading zeros and a leading plus sign that a numeric type would
     * drop.
     */
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * A JSON integer such as 500 is stored as 500.0 in these Double fields; a fractional amount
     * keeps its binary floating-point form.
     */
    @SerializedName("Credit")
    private Double credit;
    @SerializedName("Debit")
    private Double debit;
    @SerializedName("OverAllBal")
    private Double overAllBal;
    /**
     * Type with TypeName, and PaymentType with PaymentTypeName, arrive as separate keys and are
     * never checked against each other here.
     */
    @SerializedName("Type")
    private Integer type;
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    @SerializedName("UserName")
    private String userName;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a string becomes
     * String, a number Double, true or false Boolean, an object a map, an array a list, and null
     * stays null.
     */
    @SerializedName("CustEmail")
    private Object custEmail;
    /**
     * Date is kept as raw text; no parsing or time zone handling happens in this class.
     */
    @SerializedName("Date")
    private String date;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("BrName")
    private String brName;
    /**
     * The same Object decoding applies to every address field down to Zip, so a numeric Zip such
     * as 560001 comes back as the Double 560001.0 rather than a String or Integer.
     */
    @SerializedName("AddId")
    private Object addId;
    @SerializedName("Address1")
    private Object address1;
    @SerializedName("Address2")
    private Object address2;
    @SerializedName("City")
    private Object city;
    @SerializedName("Dist")
    private Object dist;
    @SerializedName("State")
    private Object state;
    @SerializedName("Zip")
    private Object zip;
    /**
     * Longitude and Latitude are also Object, so a caller wanting a number must test instanceof
     * before casting, because a quoted value arrives as String.
     */
    @SerializedName("Longitude")
    private Object longitude;
    @SerializedName("Latitude")
    private Object latitude;

    public AdvanceAmountMainRes() {
    }

    public Integer getAppId() {
        return this.appId;
    }

    public String getCustName() {
        return this.custName;
    }

    public String getCustId() {
        return this.custId;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public Double getCredit() {
        return this.credit;
    }

    public Double getDebit() {
        return this.debit;
    }

    public Double getOverAllBal() {
        return this.overAllBal;
    }

    public Integer getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public Integer getPaymentType() {
        return this.paymentType;
    }

    public String getPaymentTypeName() {
        return this.paymentTypeName;
    }

    public String getUserName() {
        return this.userName;
    }

    public Object getCustEmail() {
        return this.custEmail;
    }

    public String getDate() {
        return this.date;
    }

    public Integer getCompId() {
        return this.compId;
    }

    public String getCompName() {
        return this.compName;
    }

    public Integer getBranchId() {
        return this.branchId;
    }

    public String getBrName() {
        return this.brName;
    }

    public Object getAddId() {
        return this.addId;
    }

    public Object getAddress1() {
        return this.address1;
    }

    public Object getAddress2() {
        return this.address2;
    }

    public Object getCity() {
        return this.city;
    }

    public Object getDist() {
        return this.dist;
    }

    public Object getState() {
        return this.state;
    }

    public Object getZip() {
        return this.zip;
    }

    public Object getLongitude() {
        return this.longitude;
    }

    public Object getLatitude() {
        return this.latitude;
    }

    public void setAppId(final Integer appId) {
        this.appId = appId;
    }

    public void setCustName(final String custName) {
        this.custName = custName;
    }

    public void setCustId(final String custId) {
        this.custId = custId;
    }

    public void setMobileNo(final String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setCredit(final Double credit) {
        this.credit = credit;
    }

    public void setDebit(final Double debit) {
        this.debit = debit;
    }

    public void setOverAllBal(final Double overAllBal) {
        this.overAllBal = overAllBal;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setPaymentType(final Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(final String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setCustEmail(final Object custEmail) {
        this.custEmail = custEmail;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setCompId(final Integer compId) {
        this.compId = compId;
    }

    public void setCompName(final String compName) {
        this.compName = compName;
    }

    public void setBranchId(final Integer branchId) {
        this.branchId = branchId;
    }

    public void setBrName(final String brName) {
        this.brName = brName;
    }

    public void setAddId(final Object addId) {
        this.addId = addId;
    }

    public void setAddress1(final Object address1) {
        this.address1 = address1;
    }

    public void setAddress2(final Object address2) {
        this.address2 = address2;
    }

    public void setCity(final Object city) {
        this.city = city;
    }

    public void setDist(final Object dist) {
        this.dist = dist;
    }

    public void setState(final Object state) {
        this.state = state;
    }

    public void setZip(final Object zip) {
        this.zip = zip;
    }

    public void setLongitude(final Object longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(final Object latitude) {
        this.latitude = latitude;
    }

}
