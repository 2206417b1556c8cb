package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * Every field except the mobile number is an untyped Object, so each value keeps whatever runtime
 * type it was bound with and must be type-checked before use.
 */
public class kioskSalesCustomerDetail {

    @YRKXK("Address1")
    private Object address1;
    @YRKXK("Address2")
    private Object address2;
    @YRKXK("City")
    private Object city;
    @YRKXK("CustShortName")
    private Object custShortName;
    @YRKXK("CustSuppName")
    private Object custSuppName;
    @YRKXK("District")
    private Object district;
    @YRKXK("Email")
    private Object email;
    /**
     * Coordinates are held as Object, not as numbers; reading them as doubles needs an explicit
     * check and conversion.
     */
    @YRKXK("Latitude")
    private Object latitude;
    @YRKXK("Longitude")
    private Object longitude;
    /**
     * The only field with a fixed type; the rest accept any value under their key.
     */
    @YRKXK("MobileNo")
    private String mobileNo;
    @YRKXK("State")
    private Object state;
    @YRKXK("ZipCode")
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
