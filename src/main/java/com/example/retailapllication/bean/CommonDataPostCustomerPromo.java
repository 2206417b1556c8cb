/*
 * Carries a JSON reply with six detail fields typed Object plus the response text and statusCode
 * of the call. Gson fills all eight private fields straight from the keys named in their
 * annotations. The getters and setters only read and write those fields.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class CommonDataPostCustomerPromo {
    /**
     * Under Gson's default settings an Object field receives a String, Double, Boolean, list, map
     * or null. Callers must check the runtime type before casting, and a count such as 3 comes
     * back as 3.0.
     */
    @SerializedName("BrEmail")
    private Object brEmail;
    @SerializedName("BrName")
    private Object brName;
    @SerializedName("CustomerDtl")
    private Object customerDtl;
    @SerializedName("Description")
    private Object description;
    @SerializedName("MinPurchase")
    private Object minPurchase;
    @SerializedName("MinQty")
    private Object minQty;
    /**
     * The outcome fields are typed, unlike the six above, so a non-numeric statusCode fails the
     * parse instead of being kept as is.
     */
    @SerializedName("response")
    private String response;
    @SerializedName("statusCode")
    private Integer statusCode;

    public Object getBrEmail(){
        return this.brEmail;
    }

    public Object getBrName(){
        return this.brName;
    }

    public Object getCustomerDtl(){
        return this.customerDtl;
    }

    public Object getDescription(){
        return this.description;
    }

    public Object getMinPurchase(){
        return this.minPurchase;
    }

    public Object getMinQty(){
        return this.minQty;
    }

    public String getResponse(){
        return this.response;
    }

    public Integer getStatusCode(){
        return this.statusCode;
    }

    public void setBrEmail(Object brEmail){
        this.brEmail = brEmail;
    }

    public void setBrName(Object brName){
        this.brName = brName;
    }

    public void setCustomerDtl(Object customerDtl){
        this.customerDtl = customerDtl;
    }

    public void setDescription(Object description){
        this.description = description;
    }

    public void setMinPurchase(Object minPurchase){
        this.minPurchase = minPurchase;
    }

    public void setMinQty(Object minQty){
        this.minQty = minQty;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
    }
}
