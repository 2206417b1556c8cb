/*
 * Holds one access record with the same keys as EmpAccessDetail: access and menu ids, a config
 * name, and add, update, read and delete flags as strings. With no constructor declared it has
 * Java's implicit no-argument one, which Gson uses when filling it from JSON.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class EmployeeAccessMain {

    /**
     * Stored as a String, though MenuId is an Integer; a numeric AccessId such as 5 becomes "5".
     */
    @SerializedName("AccessId")
    private String accessId;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * The flags hold the server's text unchanged; nothing in this class reads or checks their
     * values.
     */
    @SerializedName("AddAccess")
    private String addAccess;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("DeleteAccess")
    private String deleteAccess;
    /**
     * The JSON key is lower-case "key"; Gson matches names exactly, so "Key" would leave this
     * null.
     */
    @SerializedName("key")
    private Integer key;
    @SerializedName("MenuId")
    private Integer menuId;
    @SerializedName("ReadAccess")
    private String readAccess;
    @SerializedName("UpdateAccess")
    private String updateAccess;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getAddAccess() {
        return addAccess;
    }

    public void setAddAccess(String addAccess) {
        this.addAccess = addAccess;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getDeleteAccess() {
        return deleteAccess;
    }

    public void setDeleteAccess(String deleteAccess) {
        this.deleteAccess = deleteAccess;
    }

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String getReadAccess() {
        return readAccess;
    }

    public void setReadAccess(String readAccess) {
        this.readAccess = readAccess;
    }

    public String getUpdateAccess() {
        return updateAccess;
    }

    public void setUpdateAccess(String updateAccess) {
        this.updateAccess = updateAccess;
    }
}
