/*
 * Gson fills the three fields from Address1, City and Zip, and the getters return them unchanged.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The delivery address of a reprinted bill, as the receipt prints it: address line, city and PIN.
 */
public class RePrintAddressDetails {
    @SerializedName("Address1")
    private String address1;
    @SerializedName("City")
    private String city;
    /**
     * A boxed Integer, so a missing Zip is null, and string concatenation would print it as
     * "null".
     */
    @SerializedName("Zip")
    private Integer zip;

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public Integer getZip() {
        return zip;
    }
}
