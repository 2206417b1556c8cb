/*
 * Holds one configuration row and the checkbox state that goes with it. Gson fills the annotated
 * fields (config and type ids and names, icon, ids, and the created and updated audit data) from
 * JSON keys. The unannotated fields are booleans and strings that code sets through the
 * constructors and setters. Each of the three constructors fills a different subset and leaves the
 * rest at Java defaults. No method ties one flag to another, so every flag changes only when it is
 * set directly.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class EmployeeAddResponse {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AlphaNumFId")
    private String alphaNumFId;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("NumFId")
    private Integer numFId;
    @SerializedName("SmallIcon")
    private String smallIcon;
    /**
     * This is typed Object, so Gson keeps whatever arrives: a JSON string stays a String, a number
     * becomes a Double, and null or a missing key leaves null.
     */
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    /**
     * This uses the same Object mapping as updatedBy, so callers must check the runtime type
     * before treating the value as text.
     */
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("ConfigId")
    private Integer configId;
    @SerializedName("ConfigName")
    private String configName;
    @SerializedName("TypeId")
    private Integer typeId;
    @SerializedName("TypeName")
    private String typeName;


    /**
     * These fields have no SerializedName, so Gson reads and writes them under their Java names,
     * such as "addcheck". A response without those keys leaves the booleans false and the strings
     * null.
     */
    private boolean addcheck;
    private boolean viewcheck;
    private boolean editcheck;
    private boolean deletecheck;
    /**
     * This is set independently of the four flags above, and nothing here derives it from them or
     * updates them when it changes.
     */
    private boolean selectAll;
    private boolean overallselect;
    private String entercomments;
    private boolean preferencecheck;
    private String accessId;

    /**
     * Sets only the config id, name, type id, preference flag and comment. Every permission flag
     * stays false, and typeName, accessId and all audit fields stay null. No constructor takes
     * zero arguments, so Gson creates instances from JSON without calling any of them.
     */
    public EmployeeAddResponse(Integer configId, String configName, Integer typeId, boolean preferencecheck, String entercomments) {
        this.configId = configId;
        this.configName = configName;
        this.typeId = typeId;
        this.entercomments = entercomments;
        this.preferencecheck = preferencecheck;
    }

    /**
     * This is null unless the last constructor or setAccessId supplied it, and Gson fills it only
     * from a key named "accessId".
     */
    public String getAccessId() {
        return accessId;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAlphaNumFId() {
        return alphaNumFId;
    }

    public Integer getConfigId() {
        return configId;
    }

    public String getConfigName() {
        return configName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEntercomments() {
        return entercomments;
    }

    public Integer getNumFId() {
        return numFId;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * This returns the raw Object that Gson produced, so it can be a String, a Double or null
     * depending on the JSON.
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    /**
     * This is false by default and changes only through a ten-argument constructor or setAddcheck.
     */
    public boolean isAddcheck() {
        return addcheck;
    }

    public boolean isDeletecheck() {
        return deletecheck;
    }

    public boolean isEditcheck() {
        return editcheck;
    }

    public boolean isOverallselect() {
        return overallselect;
    }

    public boolean isPreferencecheck() {
        return preferencecheck;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean isViewcheck() {
        return viewcheck;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddcheck(boolean addcheck) {
        this.addcheck = addcheck;
    }

    public void setAlphaNumFId(String alphaNumFId) {
        this.alphaNumFId = alphaNumFId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeletecheck(boolean deletecheck) {
        this.deletecheck = deletecheck;
    }

    public void setEditcheck(boolean editcheck) {
        this.editcheck = editcheck;
    }

    public void setEntercomments(String entercomments) {
        this.entercomments = entercomments;
    }

    public void setNumFId(Integer numFId) {
        this.numFId = numFId;
    }

    public void setOverallselect(boolean overallselect) {
        this.overallselect = overallselect;
    }

    public void setPreferencecheck(boolean preferencecheck) {
        this.preferencecheck = preferencecheck;
    }

    /**
     * Assigns only this flag and leaves addcheck, viewcheck, editcheck and deletecheck unchanged.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setViewcheck(boolean viewcheck) {
        this.viewcheck = viewcheck;
    }

    /**
     * Sets the type name and the six flags but leaves accessId null. Overload choice depends on
     * where the String sits: a String in fourth place, as in (5, "Cfg", 2, "T", true, true, false,
     * false, false, false), selects this constructor.
     */
    public EmployeeAddResponse(Integer configId, String configName, Integer typeId,  String typeName,   boolean addcheck, boolean viewcheck, boolean editcheck, boolean deletecheck, boolean selectAll, boolean overallselect) {
        this.configId = configId;
        this.configName = configName;
        this.typeId = typeId;
        this.typeName = typeName;

        this.addcheck = addcheck;
        this.viewcheck = viewcheck;
        this.editcheck = editcheck;
        this.deletecheck = deletecheck;
        this.selectAll = selectAll;
        this.overallselect = overallselect;
    }
    /**
     * Takes accessId last in place of typeName, so typeName stays null. For example, (5, "Cfg", 2,
     * true, false, false, false, false, false, "A1") sets addcheck and leaves every other flag
     * false.
     */
    public EmployeeAddResponse(Integer configId, String configName, Integer typeId, boolean addcheck, boolean viewcheck, boolean editcheck, boolean deletecheck, boolean selectAll, boolean overallselect, String accessId) {
        this.configId = configId;
        this.configName = configName;
        this.typeId = typeId;
        this.accessId = accessId;
        this.addcheck = addcheck;
        this.viewcheck = viewcheck;
        this.editcheck = editcheck;
        this.deletecheck = deletecheck;
        this.selectAll = selectAll;
        this.overallselect = overallselect;
    }
}
