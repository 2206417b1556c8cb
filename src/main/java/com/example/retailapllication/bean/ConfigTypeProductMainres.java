/*
 * Gson reads just the TypeId key, and getTypeId returns null when the key is absent, so unboxing
 * it needs a check first.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A config type of the configType list: its id is the TypeId of the config masters of that type.
 */
public class ConfigTypeProductMainres {
    @SerializedName("TypeId")
    private Integer typeId;

    public Integer getTypeId() {
        return this.typeId;
    }
}
