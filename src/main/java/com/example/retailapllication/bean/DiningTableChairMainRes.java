/*
 * Holds one table from the DiningTableChairMainGet "data" array, with its type, its chair count
 * and two nested detail lists that Gson builds from the JSON arrays named in @SerializedName. The
 * getters and setters return and replace the stored references as they are, so a list taken from
 * getTableLevelSerDetails is the same list this object holds.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiningTableChairMainRes {

@SerializedName("AppId")
private Integer appId;
@SerializedName("BranchId")
private Integer branchId;
@SerializedName("ChairCount")
private Integer chairCount;
@SerializedName("ChairLevelSer")
private String chairLevelSer;
/**
 * Elements are built as ChairLevelSerDetails objects from the "ChairLevelSerDetails" array; an
 * absent key leaves the list null.
 */
@SerializedName("ChairLevelSerDetails")
private List<ChairLevelSerDetails> chairLevelSerDetails;
@SerializedName("CompId")
private Integer compId;
@SerializedName("DineInType")
private Integer dineInType;
/**
 * Sent alongside dineInType; nothing here checks that the name and the number agree.
 */
@SerializedName("DineInTypeName")
private String dineInTypeName;
@SerializedName("TableId")
private String tableId;
/**
 * Filled from "TableLevelSerDetails" with TableLevelSerDetail elements; an empty JSON array gives
 * an empty list, not null.
 */
@SerializedName("TableLevelSerDetails")
private List<TableLevelSerDetail> tableLevelSerDetails;
@SerializedName("TableName")
private String tableName;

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

public List<ChairLevelSerDetails> getChairLevelSerDetails() {
return chairLevelSerDetails;
}

public void setChairLevelSerDetails(List<ChairLevelSerDetails> chairLevelSerDetails) {
this.chairLevelSerDetails = chairLevelSerDetails;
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

public String getTableId() {
return tableId;
}

public void setTableId(String tableId) {
this.tableId = tableId;
}

public List<TableLevelSerDetail> getTableLevelSerDetails() {
return tableLevelSerDetails;
}

public void setTableLevelSerDetails(List<TableLevelSerDetail> tableLevelSerDetails) {
this.tableLevelSerDetails = tableLevelSerDetails;
}

public String getTableName() {
return tableName;
}

public void setTableName(String tableName) {
this.tableName = tableName;
}

}
