/*
 * Gson model of one credit-customer entry that combines customer and address data with Credit,
 * Debit and OverAllBal amounts and coded payment and entry types. Fields are bound to JSON keys by
 * @SerializedName. Several are typed Object, so Gson picks their Java type from the JSON value
 * itself, and the accessors just read and write the fields.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class AddcreditcustomerResponse {

    /**
     * For Object fields, Gson's default mapping gives a String for JSON text, a Double for any
     * JSON number, a map for an object, a list for an array and null for null. Callers must test
     * the type before casting.
     */
    @SerializedName("AddId")
    private Object addId;
    @SerializedName("Address1")
    private Object address1;
    @SerializedName("Address2")
    private Object address2;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("City")
    private Object city;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    /**
     * Credit, Debit and OverAllBal are boxed Double, so absent keys leave them null, and a decimal
     * such as 0.1 is not stored exactly in binary floating point.
     */
    @SerializedName("Credit")
    private Double credit;
    @SerializedName("CustEmail")
    private Object custEmail;
    @SerializedName("CustId")
    private String custId;
    @SerializedName("CustName")
    private String custName;
    /**
     * Date is kept as the raw string from the reply.
     */
    @SerializedName("Date")
    private String date;
    @SerializedName("Debit")
    private Double debit;
    @SerializedName("Dist")
    private Object dist;
    @SerializedName("Latitude")
    private Object latitude;
    @SerializedName("Longitude")
    private Object longitude;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("OverAllBal")
    private Double overAllBal;
    /**
     * PaymentType and Type are integer codes sent alongside the text fields PaymentTypeName and
     * TypeName. Nothing here checks that a code and its name agree.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("PaymentTypeName")
    private String paymentTypeName;
    @SerializedName("State")
    private Object state;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("UserName")
    private String userName;
    /**
     * Zip is Object here, unlike the Integer zip in AddCustomerResponse. A JSON number 600001
     * arrives as the Double 600001.0, while a quoted zip stays a String and keeps any leading
     * zeros.
     */
    @SerializedName("Zip")
    private Object zip;

    /**
     * Object getters return whatever Gson built, and that can be null.
     */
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

    /**
     * Object setters accept any value, so a field can end up with a type that a parsed reply would
     * never produce.
     */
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
