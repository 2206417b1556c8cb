/*
 * Holds one dine-in type entry from the DiningTableTypeMainGet list: its number, its name, and the
 * app, company and branch ids that Gson reads from the JSON keys in @SerializedName.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class DiningTableTypeMainRes {

@SerializedName("AppId")
private Integer appId;
@SerializedName("BranchId")
private Integer branchId;
@SerializedName("CompId")
private Integer compId;
/**
 * Boxed Integer: null when absent, and a value like 1.5 makes Gson fail rather than round.
 */
@SerializedName("DineInType")
private Integer dineInType;
@SerializedName("DineInTypeName")
private String dineInTypeName;

public Integer getAppId() {
return appId;
}

public void setAppId(Integer appId) {
this.appId = appId;
}

public Integer getBranchId() {
return branchId;
}

public void setBranchId(Integer branchId) {
this.branchId = branchId;
}

public Integer getCompId() {
return compId;
}

public void setCompId(Integer compId) {
this.compId = compId;
}

public Integer getDineInType() {
return dineInType;
}

public void setDineInType(Integer dineInType) {
this.dineInType = dineInType;
}

public String getDineInTypeName() {
return dineInTypeName;
}

public void setDineInTypeName(String dineInTypeName) {
this.dineInTypeName = dineInTypeName;
}

}
