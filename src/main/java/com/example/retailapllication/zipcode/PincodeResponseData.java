/*
 * One PostOffice entry of a PIN code reply, filled by Gson from its Taluk, District, State and
 * Country keys. Each getter returns its field unchanged, null when that key was missing.
 */
package com.example.retailapllication.zipcode;

import com.google.gson.annotations.SerializedName;

/**
 * One post office of a PIN code.
 */
public class PincodeResponseData {
    @SerializedName("Taluk")
    private String taluk;
    @SerializedName("District")
    private String district;
    @SerializedName("State")
    private String state;
    @SerializedName("Country")
    private String country;

    public String getTaluk(){
        return this.taluk;
    }

    public String getDistrict(){
        return this.district;
    }

    public String getState(){
        return this.state;
    }

    public String getCountry(){
        return this.country;
    }
}
