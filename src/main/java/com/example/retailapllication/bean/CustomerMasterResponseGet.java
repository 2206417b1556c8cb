/*
 * Gson maps each key of one customer-master record onto the field below it, covering ids, name,
 * contact, GSTIN, address, family dates, offer settings and the AppId, CompId, BranchId, UserId
 * and CreatedBy numbers. There are no setters or constructors, so deserialization is the only
 * writer and each getter returns exactly what Gson stored. Boxed types keep a missing key (null)
 * apart from a zero value.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One customer of the customer master, with the address and offer settings.
 */
public class CustomerMasterResponseGet {
    /**
     * CustId, like AddId, is held as a String, so the id text from the reply is kept unchanged
     * rather than parsed as a number.
     */
    @SerializedName("CustId")
    private String custId;
    @SerializedName("CustName")
    private String custName;
    @SerializedName("CustMobile")
    private String custMobile;
    @SerializedName("CustEmail")
    private String custEmail;
    @SerializedName("CustGSTIN")
    private String custGSTIN;
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    /**
     * Zip is a boxed Integer, unlike the string address parts, and it is null when the reply has
     * no Zip key.
     */
    @SerializedName("Zip")
    private Integer zip;
    @SerializedName("City")
    private String city;
    @SerializedName("Dist")
    private String dist;
    @SerializedName("State")
    private String state;
    /**
     * CustDOB, SpouseDOB and AnniversaryDate stay raw strings: Gson does no date parsing here, so
     * any format check or conversion falls to the code that reads them.
     */
    @SerializedName("CustDOB")
    private String custDOB;
    @SerializedName("SpouseDOB")
    private String spouseDOB;
    @SerializedName("AnniversaryDate")
    private String anniversaryDate;
    @SerializedName("MarriedStatus")
    private String marriedStatus;
    @SerializedName("OfferType")
    private String offerType;
    /**
     * OfferValue is a boxed Double, so a missing key gives null, and unboxing it to double without
     * a check throws NullPointerException.
     */
    @SerializedName("OfferValue")
    private Double offerValue;
    @SerializedName("OfferActiveStatus")
    private String offerActiveStatus;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * The numbers from AppId to CreatedBy are boxed Integers, and each stays null when its key is
     * missing rather than taking a default zero.
     */
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("CreatedBy")
    private Integer createdBy;

    public String getCustId(){
        return this.custId;
    }

    public String getCustName(){
        return this.custName;
    }

    public String getCustMobile(){
        return this.custMobile;
    }

    public String getCustEmail(){
        return this.custEmail;
    }

    public String getCustGSTIN(){
        return this.custGSTIN;
    }

    public String getAddId(){
        return this.addId;
    }

    public String getAddress1(){
        return this.address1;
    }

    public String getAddress2(){
        return this.address2;
    }

    public Integer getZip(){
        return this.zip;
    }

    public String getCity(){
        return this.city;
    }

    public String getDist(){
        return this.dist;
    }

    public String getState(){
        return this.state;
    }

    public String getCustDOB(){
        return this.custDOB;
    }

    public String getSpouseDOB(){
        return this.spouseDOB;
    }

    public String getAnniversaryDate(){
        return this.anniversaryDate;
    }

    public String getMarriedStatus(){
        return this.marriedStatus;
    }

    public String getOfferType(){
        return this.offerType;
    }

    public Double getOfferValue(){
        return this.offerValue;
    }

    public String getOfferActiveStatus(){
        return this.offerActiveStatus;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public Integer getAppId(){
        return this.appId;
    }

    public Integer getCompId(){
        return this.compId;
    }

    public Integer getBranchId(){
        return this.branchId;
    }

    public Integer getUserId(){
        return this.userId;
    }

    public Integer getCreatedBy(){
        return this.createdBy;
    }
}
