/*
 * Carries one record decoded by Gson, which matches each JSON key named in an @SerializedName
 * annotation to the field below it and sets that field directly by reflection; the getters and
 * setters only read and replace those fields.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class PreferenceSpinResponse {
@SerializedName("CreatedDate")
private String createdDate;
@SerializedName("CreatedBy")
private Integer createdBy;
@SerializedName("NumFId")
private Object numFId;
@SerializedName("TypeName")
private String typeName;
@SerializedName("ActiveStatus")
private String activeStatus;
@SerializedName("SmallIcon")
private String smallIcon;
@SerializedName("ConfigId")
private Integer configId;
@SerializedName("ConfigName")
private String configName;
@SerializedName("AlphaNumFId")
private Object alphaNumFId;
@SerializedName("UpdatedBy")
private Object updatedBy;
@SerializedName("UpdatedDate")
private Object updatedDate;
@SerializedName("TypeId")
private Integer typeId;

public String getCreatedDate() {
return createdDate;
}

public Integer getCreatedBy() {
return createdBy;
}

public Object getNumFId() {
return numFId;
}

public String getTypeName() {
return typeName;
}

public String getActiveStatus() {
return activeStatus;
}

public String getSmallIcon() {
return smallIcon;
}

public Integer getConfigId() {
return configId;
}

public String getConfigName() {
return configName;
}

public Object getAlphaNumFId() {
return alphaNumFId;
}

public Object getUpdatedBy() {
return updatedBy;
}

public Object getUpdatedDate() {
return updatedDate;
}

public Integer getTypeId() {
return typeId;
}

public void setCreatedDate(String createdDate) {
this.createdDate = createdDate;
}

public void setCreatedBy(Integer createdBy) {
this.createdBy = createdBy;
}

public void setNumFId(Object numFId) {
this.numFId = numFId;
}

public void setTypeName(String typeName) {
this.typeName = typeName;
}

public void setActiveStatus(String activeStatus) {
this.activeStatus = activeStatus;
}

public void setSmallIcon(String smallIcon) {
this.smallIcon = smallIcon;
}

public void setConfigId(Integer configId) {
this.configId = configId;
}

public void setConfigName(String configName) {
this.configName = configName;
}

public void setAlphaNumFId(Object alphaNumFId) {
this.alphaNumFId = alphaNumFId;
}

public void setUpdatedBy(Object updatedBy) {
this.updatedBy = updatedBy;
}

public void setUpdatedDate(Object updatedDate) {
this.updatedDate = updatedDate;
}

public void setTypeId(Integer typeId) {
this.typeId = typeId;
}
}
