/*
 * Minimal BrId and BrName pair that Gson fills for each element of BranchGropdownMain's data list;
 * either value stays null when its key is absent.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class BranchDropdownResponse {

    @SerializedName("BrId")
    private Integer brId;
    @SerializedName("BrName")
    private String brName;

    public Integer getBrId() {
        return brId;
    }

    public String getBrName() {
        return brName;
    }

    public void setBrId(Integer brId) {
        this.brId = brId;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

}
