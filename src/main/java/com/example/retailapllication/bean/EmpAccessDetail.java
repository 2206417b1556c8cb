/*
 * Holds one access row for an employee, as found in EmpAccessMainRes, with the add, update, read
 * and delete flags kept as strings. It can be built by Gson from JSON, or by hand through the
 * constructor, which sets the name and the four flags and leaves the rest null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class EmpAccessDetail {

    /**
     * Declaring this constructor removes the implicit no-argument one, so Gson creates instances
     * without running it and sets only fields whose keys appear in the JSON. When built through
     * this constructor, accessId, activeStatus, key and menuId stay null.
     */
    public EmpAccessDetail(String configName, String addAccess, String updateAccess, String readAccess, String deleteAccess)
    {
        this.configName = configName;
        this.addAccess = addAccess;
        this.updateAccess = updateAccess;
        this.readAccess = readAccess;
        this.deleteAccess = deleteAccess;
    }
    @SerializedName("AccessId")
    private String accessId;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AddAccess")
    private String addAccess;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("DeleteAccess")
    private String deleteAccess;
    /**
     * Matched against the lower-case JSON key "key", unlike the capitalised keys around it.
     */
    @SerializedName("key")
    private Integer key;
    @SerializedName("MenuId")
    private Integer menuId;
    /**
     * Access flags are plain strings; nothing here turns them into booleans.
     */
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
