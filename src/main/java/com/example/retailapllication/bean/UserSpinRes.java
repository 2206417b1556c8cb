/*
 * Carries a set of user, role, branch and company values read from JSON. Gson writes the private
 * fields directly by reflection, and the getters and setters only read or overwrite those fields
 * with no checks or conversion. Every field is a reference type, so any key missing from the input
 * leaves its field null rather than zero or empty.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Plain bean filled from a response body; each field is bound to the key named in its SerializedName
 * annotation, so renaming a Java field does not change the key it reads.
 */
public class UserSpinRes {

    /**
     * Kept as the raw string from the input and never parsed into a flag here, so callers compare
     * the text themselves.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("BrName")
    private String brName;
    /**
     * Boxed like the other ids, so an absent key reads as null. A JSON value with a fraction, such
     * as 2.5, makes Gson fail the whole parse instead of truncating it.
     */
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    /**
     * Unlike the Integer ids, this one is a String. Gson's string handling also accepts a JSON
     * number here, so 7 and "7" both arrive as the text 7.
     */
    @SerializedName("EmpShiftId")
    private String empShiftId;
    /**
     * Declared as Object, so with default Gson settings it holds null, a String, a Double for any
     * number, a map for a JSON object or a list for an array. Check the runtime type before
     * casting.
     */
    @SerializedName("MailId")
    private Object mailId;
    @SerializedName("MobileAppAccess")
    private String mobileAppAccess;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("RoleId")
    private Integer roleId;
    @SerializedName("RoleName")
    private String roleName;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserType")
    private Integer userType;
    @SerializedName("UserTypeName")
    private String userTypeName;

    public String getActiveStatus()
    {
        return activeStatus;
    }

    public String getBrName()
    {
        return brName;
    }

    public Integer getBranchId()
    {
        return branchId;
    }

    public Integer getCompId()
    {
        return compId;
    }

    public String getCompName()
    {
        return compName;
    }

    public String getEmpShiftId()
    {
        return empShiftId;
    }

    public Object getMailId()
    {
        return mailId;
    }

    public String getMobileAppAccess()
    {
        return mobileAppAccess;
    }

    public String getMobileNo()
    {
        return mobileNo;
    }

    public Integer getRoleId()
    {
        return roleId;
    }

    public String getRoleName()
    {
        return roleName;
    }

    /**
     * Returns the boxed value, so assigning it to an int when the key was absent throws
     * NullPointerException.
     */
    public Integer getUserId()
    {
        return userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public Integer getUserType()
    {
        return userType;
    }

    public String getUserTypeName()
    {
        return userTypeName;
    }

    /**
     * Gson does not call these setters because it writes the fields directly, so they only matter
     * for objects changed by hand after decoding.
     */
    public void setActiveStatus(String activeStatus)
    {
        this.activeStatus = activeStatus;
    }

    public void setBrName(String brName)
    {
        this.brName = brName;
    }

    public void setBranchId(Integer branchId)
    {
        this.branchId = branchId;
    }

    public void setCompId(Integer compId)
    {
        this.compId = compId;
    }

    public void setCompName(String compName)
    {
        this.compName = compName;
    }

    public void setEmpShiftId(String empShiftId)
    {
        this.empShiftId = empShiftId;
    }

    public void setMailId(Object mailId)
    {
        this.mailId = mailId;
    }

    public void setMobileAppAccess(String mobileAppAccess)
    {
        this.mobileAppAccess = mobileAppAccess;
    }

    public void setMobileNo(String mobileNo)
    {
        this.mobileNo = mobileNo;
    }

    public void setRoleId(Integer roleId)
    {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setUserType(Integer userType)
    {
        this.userType = userType;
    }

    public void setUserTypeName(String userTypeName)
    {
        this.userTypeName = userTypeName;
    }
}
