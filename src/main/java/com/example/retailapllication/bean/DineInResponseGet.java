/*
 * Holds one element of the DineInMainGet "data" array. Gson fills each field from the JSON key
 * named in its @SerializedName, and it matches that key case-sensitively, so a key sent as
 * "tableId" in lower case would leave tableId null. Each getter and setter only reads or writes
 * its own field, and any key missing from the JSON leaves that field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DineInResponseGet {

/**
 * Kept as raw text; nothing here turns it into a boolean.
 */
@SerializedName("ActiveStatus")
private String activeStatus;
/**
 * Boxed Integer fields such as this stay null when their key is absent, so assigning a getter's
 * result to an int throws NullPointerException on unboxing. A fractional value like 2.5 makes
 * parsing fail, while 2.0 reads as 2.
 */
@SerializedName("AppId")
private Integer appId;
@SerializedName("BrName")
private String brName;
@SerializedName("BranchId")
private Integer branchId;
/**
 * Nothing in this class ties this count to the size of chairLevelSerDetails; both are copied from
 * the JSON as sent.
 */
@SerializedName("ChairCount")
private Integer chairCount;
@SerializedName("ChairLevelSer")
private String chairLevelSer;
/**
 * Gson builds each element as a ChairLevelSerDetail from the nested JSON array; a JSON null leaves
 * the list null.
 */
@SerializedName("ChairLevelSerDetails")
private List<ChairLevelSerDetail> chairLevelSerDetails;
@SerializedName("CompId")
private Integer compId;
@SerializedName("CompName")
private String compName;
@SerializedName("CreatedBy")
private Integer createdBy;
/**
 * Dates stay as the server's text, with no parsing or time zone applied.
 */
@SerializedName("CreatedDate")
private String createdDate;
@SerializedName("DineInType")
private Integer dineInType;
@SerializedName("DineInTypeName")
private String dineInTypeName;
/**
 * Declared as String, so Gson reads a JSON number such as 12 as the text "12" instead of failing.
 */
@SerializedName("TableId")
private String tableId;
@SerializedName("TableName")
private String tableName;
@SerializedName("UpdatedBy")
private Integer updatedBy;
@SerializedName("UpdatedDate")
private String updatedDate;

public String getActiveStatus() {
return activeStatus;
}

public void setActiveStatus(String activeStatus) {
this.activeStatus = activeStatus;
}

public Integer getAppId() {
return appId;
}

public void setAppId(Integer appId) {
this.appId = appId;
}

public String getBrName() {
return brName;
}

public void setBrName(String brName) {
this.brName = brName;
}

public Integer getBranchId() {
return branchId;
}

public void setBranchId(Integer branchId) {
this.branchId = branchId;
}

public Integer getChairCount() {
return chairCount;
}

public void setChairCount(Integer chairCount) {
this.chairCount = chairCount;
}

public String getChairLevelSer() {
return chairLevelSer;
}

public void setChairLevelSer(String chairLevelSer) {
this.chairLevelSer = chairLevelSer;
}

public List<ChairLevelSerDetail> getChairLevelSerDetails() {
return chairLevelSerDetails;
}

public void setChairLevelSerDetails(List<ChairLevelSerDetail> chairLevelSerDetails) {
this.chairLevelSerDetails = chairLevelSerDetails;
}

public Integer getCompId() {
return compId;
}

public void setCompId(Integer compId) {
this.compId = compId;
}

public String getCompName() {
return compName;
}

public void setCompName(String compName) {
this.compName = compName;
}

public Integer getCreatedBy() {
return createdBy;
}

public void setCreatedBy(Integer createdBy) {
this.createdBy = createdBy;
}

public String getCreatedDate() {
return createdDate;
}

public void setCreatedDate(String createdDate) {
this.createdDate = createdDate;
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

public String getTableId() {
return tableId;
}

public void setTableId(String tableId) {
this.tableId = tableId;
}

public String getTableName() {
return tableName;
}

public void setTableName(String tableName) {
this.tableName = tableName;
}

public Integer getUpdatedBy() {
return updatedBy;
}

public void setUpdatedBy(Integer updatedBy) {
this.updatedBy = updatedBy;
}

public String getUpdatedDate() {
return updatedDate;
}

public void setUpdatedDate(String updatedDate) {
this.updatedDate = updatedDate;
}

}
