/*
 * Carries contact and address values decoded from JSON by the SerializedName keys, with plain
 * getters and setters around private fields. Only the mobile number is typed as String; every
 * other field is an Object, so what it holds depends on the JSON value that arrived.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class kioskSalesCustomerDetail {

    /**
     * As an Object, with default Gson settings this holds null, a String, a Double for a number, a
     * map for an object or a list for an array. Even text fields may therefore need a type check
     * before display, and String.valueOf on a null value yields the text "null".
     */
    @SerializedName("Address1")
    private Object address1;
    @SerializedName("Address2")
    private Object address2;
    @SerializedName("City")
    private Object city;
    @SerializedName("CustShortName")
    private Object custShortName;
    @SerializedName("CustSuppName")
    private Object custSuppName;
    @SerializedName("District")
    private Object district;
    @SerializedName("Email")
    private Object email;
    /**
     * A numeric coordinate in the input arrives as a Double and a quoted one as a String, so code
     * reading a number must handle both.
     */
    @SerializedName("Latitude")
    private Object latitude;
    @SerializedName("Longitude")
    private Object longitude;
    /**
     * A JSON number here is read as its text, so 12345 and "12345" give the same String.
     */
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("State")
    private Object state;
    @SerializedName("ZipCode")
    private Object zipCode;

    public Object getAddress1()
    {
        return address1;
    }

    public Object getAddress2()
    {
        return address2;
    }

    public Object getCity()
    {
        return city;
    }

    public Object getCustShortName()
    {
        return custShortName;
    }

    public Object getCustSuppName()
    {
        return custSuppName;
    }

    public Object getDistrict()
    {
        return district;
    }

    public Object getEmail()
    {
        return email;
    }

    public Object getLatitude()
    {
        return latitude;
    }

    public Object getLongitude()
    {
        return longitude;
    }

    public String getMobileNo()
    {
        return mobileNo;
    }

    public Object getState()
    {
        return state;
    }

    public Object getZipCode()
    {
        return zipCode;
    }

    public void setAddress1(Object address1)
    {
        this.address1 = address1;
    }

    public void setAddress2(Object address2)
    {
        this.address2 = address2;
    }

    public void setCity(Object city)
    {
        this.city = city;
    }

    public void setCustShortName(Object custShortName)
    {
        this.custShortName = custShortName;
    }

    public void setCustSuppName(Object custSuppName)
    {
        this.custSuppName = custSuppName;
    }

    public void setDistrict(Object district)
    {
        this.district = district;
    }

    public void setEmail(Object email)
    {
        this.email = email;
    }

    public void setLatitude(Object latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(Object longitude)
    {
        this.longitude = longitude;
    }

    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }

    public void setState(Object state)
    {
        this.state = state;
    }

    public void setZipCode(Object zipCode)
    {
        this.zipCode = zipCode;
    }
}
