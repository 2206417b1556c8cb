/*
 * Holds one element of the DineInSpinMain "data" array, a configuration entry that Gson fills
 * through the keys in @SerializedName; the getters and setters only pass the fields through.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class DineInSpinRes {

@SerializedName("ActiveStatus")
private String activeStatus;
/**
 * Typed as Object, so Gson picks the Java type from the JSON value. A string stays a String, a
 * number like 5 becomes the Double 5.0, an object becomes a map, and null stays null. Callers must
 * check the type before casting.
 */
@SerializedName("AlphaNumFId")
private Object alphaNumFId;
@SerializedName("ConfigId")
private Integer configId;
@SerializedName("ConfigName")
private String configName;
@SerializedName("CreatedBy")
private Integer createdBy;
@SerializedName("CreatedDate")
private String createdDate;
@SerializedName("NumFId")
private Object numFId;
/**
 * Stored as whatever text the server sends; nothing here loads or checks it.
 */
@SerializedName("SmallIcon")
private String smallIcon;
@SerializedName("TypeId")
private Integer typeId;
@SerializedName("TypeName")
private String typeName;
/**
 * Object, like the other untyped fields here, so a numeric user id arrives as a Double, for
 * example 3 as 3.0.
 */
@SerializedName("UpdatedBy")
private Object updatedBy;
@SerializedName("UpdatedDate")
private Object updatedDate;

public String getActiveStatus() {
return activeStatus;
}

public void setActiveStatus(String activeStatus) {
this.activeStatus = activeStatus;
}

public Object getAlphaNumFId() {
return alphaNumFId;
}

public void setAlphaNumFId(Object alphaNumFId) {
this.alphaNumFId = alphaNumFId;
}

public Integer getConfigId() {
return configId;
}

public void setConfigId(Integer configId) {
this.configId = configId;
}

public String getConfigName() {
return configName;
}

public void setConfigName(String configName) {
this.configName = configName;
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

public Object getNumFId() {
return numFId;
}

public void setNumFId(Object numFId) {
this.numFId = numFId;
}

public String getSmallIcon() {
return smallIcon;
}

public void setSmallIcon(String smallIcon) {
this.smallIcon = smallIcon;
}

public Integer getTypeId() {
return typeId;
}

public void setTypeId(Integer typeId) {
this.typeId = typeId;
}

public String getTypeName() {
return typeName;
}

public void setTypeName(String typeName) {
this.typeName = typeName;
}

public Object getUpdatedBy() {
return updatedBy;
}

public void setUpdatedBy(Object updatedBy) {
this.updatedBy = updatedBy;
}

public Object getUpdatedDate() {
return updatedDate;
}

public void setUpdatedDate(Object updatedDate) {
this.updatedDate = updatedDate;
}

}
