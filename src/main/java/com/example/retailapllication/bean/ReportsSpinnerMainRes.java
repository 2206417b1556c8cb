/*
 * Holds one element of the data list in ReportsSpinnerMainGet, with each field filled by Gson from
 * the JSON key in its @SerializedName. Getters return fields as stored and setters overwrite them
 * without checks, so an absent key leaves the field null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReportsSpinnerMainRes {
    /**
     * Kept as raw text, not converted to a boolean, so any test on it depends on the exact text
     * and case sent.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * Each element is built using AdminDetail's own key mappings. A missing key gives null and []
     * gives an empty list.
     */
    @SerializedName("AdminDetail")
    private List<AdminDetail> adminDetail;
    @SerializedName("BrName")
    private String brName;
    /**
     * Integer fields reject fractional JSON numbers such as 3.5: Gson throws JsonSyntaxException
     * and the whole reply fails. A missing value reads as null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("EmpShiftId")
    private String empShiftId;
    @SerializedName("MailId")
    private String mailId;
    @SerializedName("MobileAppAccess")
    private String mobileAppAccess;
    /**
     * Stored as a String, so a leading 0 or a plus sign is kept exactly as sent, where a numeric
     * type would drop it.
     */
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("RoleId")
    private Integer roleId;
    /**
     * Declared as Object, unlike the Integer RoleId, so Gson keeps the generic shape: a String, a
     * Double, a Map or a List.
     */
    @SerializedName("RoleName")
    private Object roleName;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserType")
    private Integer userType;
    @SerializedName("UserTypeName")
    private String userTypeName;

    public String getActiveStatus() {
        return activeStatus;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<AdminDetail> getAdminDetail() {
        return adminDetail;
    }

    public String getBrName() {
        return brName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public String getEmpShiftId() {
        return empShiftId;
    }

    public String getMailId() {
        return mailId;
    }

    public String getMobileAppAccess() {
        return mobileAppAccess;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Object getRoleName() {
        return roleName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAdminDetail(List<AdminDetail> adminDetail) {
        this.adminDetail = adminDetail;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setEmpShiftId(String empShiftId) {
        this.empShiftId = empShiftId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setMobileAppAccess(String mobileAppAccess) {
        this.mobileAppAccess = mobileAppAccess;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(Object roleName) {
        this.roleName = roleName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }
}
