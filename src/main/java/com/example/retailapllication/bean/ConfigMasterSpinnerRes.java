/*
 * Gson fills the three fields from the TypeId, TypeName and ActiveStatus keys, and no setters
 * exist, so values come only from deserialization.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A config type of the config master.
 */
public class ConfigMasterSpinnerRes {
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * TypeId is boxed, so it is null when the key is absent and needs a check before unboxing.
     */
    public Integer getTypeId(){
        return this.typeId;
    }

    public String getTypeName(){
        return this.typeName;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }
}
