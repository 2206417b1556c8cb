package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * One employee record from the waiter list. Key names must match the server JSON exactly,
 * including casing such as "EmpDOJ" and "BrName".
 */
public class SelectwaiterResponse {
    /**
     * ActiveStatus is a String, not a boolean, and its accepted values are not checked here.
     */
    @YRKXK("ActiveStatus")
    private String activeStatus;
    @YRKXK("AddId")
    private String addId;
    @YRKXK("Address1")
    private String address1;
    @YRKXK("Address2")
    private String address2;
    @YRKXK("BrName")
    private String brName;
    @YRKXK("BranchId")
    private Integer branchId;
    @YRKXK("City")
    private String city;
    @YRKXK("CompId")
    private Integer compId;
    @YRKXK("CompName")
    private String compName;
    @YRKXK("CreatedBy")
    private Integer createdBy;
    /**
     * Dates here are kept as raw strings with no parsing, so any format conversion falls to the
     * caller.
     */
    @YRKXK("CreatedDate")
    private String createdDate;
    @YRKXK("Dist")
    private String dist;
    @YRKXK("EmpAddId")
    private String empAddId;
    /**
     * EmpCode, EmpDept, EmpDesig and EmpType are numeric ids, while EmpShiftId, AddId and UniqueId
     * are Strings. Keep each type when matching against shift or address beans.
     */
    @YRKXK("EmpCode")
    private Integer empCode;
    @YRKXK("EmpDOJ")
    private String empDOJ;
    @YRKXK("EmpDept")
    private Integer empDept;
    @YRKXK("EmpDesig")
    private Integer empDesig;
    @YRKXK("EmpDesignationName")
    private String empDesignationName;
    @YRKXK("EmpFirstName")
    private String empFirstName;
    @YRKXK("EmpLastName")
    private String empLastName;
    @YRKXK("EmpPhotoLink")
    private String empPhotoLink;
    @YRKXK("EmpShiftId")
    private String empShiftId;
    @YRKXK("EmpType")
    private Integer empType;
    @YRKXK("EmpTypeName")
    private String empTypeName;
    /**
     * Latitude and Longitude are boxed Double and are null when absent. Unboxing them without a
     * check throws.
     */
    @YRKXK("Latitude")
    private Double latitude;
    @YRKXK("Longitude")
    private Double longitude;
    @YRKXK("MobileAppAccess")
    private String mobileAppAccess;
    @YRKXK("MobileNo")
    private String mobileNo;
    /**
     * RoleId, RoleName, UpdatedBy and UpdatedDate are typed Object, so whatever JSON value arrives
     * (null, number, string or nested object) is kept in its parsed form. Callers must check the
     * runtime type before casting.
     */
    @YRKXK("RoleId")
    private Object roleId;
    @YRKXK("RoleName")
    private Object roleName;
    @YRKXK("ShiftName")
    private String shiftName;
    @YRKXK("State")
    private String state;
    @YRKXK("UniqueId")
    private String uniqueId;
    @YRKXK("UpdatedBy")
    private Object updatedBy;
    @YRKXK("UpdatedDate")
    private Object updatedDate;
    @YRKXK("UserId")
    private Integer userId;
    /**
     * Zip is an Integer, so a postal code with a leading zero loses it, and a non-numeric value
     * cannot bind to this field.
     */
    @YRKXK("Zip")
    private Integer zip;

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getAddId() {
        return addId;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getBrName() {
        return brName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getCity() {
        return city;
    }

    public Integer getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDist() {
        return dist;
    }

    public String getEmpAddId() {
        return empAddId;
    }

    public Integer getEmpCode() {
        return empCode;
    }

    public String getEmpDOJ() {
        return empDOJ;
    }

    public Integer getEmpDept() {
        return empDept;
    }

    public Integer getEmpDesig() {
        return empDesig;
    }

    public String getEmpDesignationName() {
        return empDesignationName;
    }

    public String getEmpFirstName() {
        return empFirstName;
    }

    public String getEmpLastName() {
        return empLastName;
    }

    public String getEmpPhotoLink() {
        return empPhotoLink;
    }

    public String getEmpShiftId() {
        return empShiftId;
    }

    public Integer getEmpType() {
        return empType;
    }

    public String getEmpTypeName() {
        return empTypeName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobileAppAccess() {
        return mobileAppAccess;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Object getRoleId() {
        return roleId;
    }

    public Object getRoleName() {
        return roleName;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getState() {
        return state;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getZip() {
        return zip;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setEmpAddId(String empAddId) {
        this.empAddId = empAddId;
    }

    public void setEmpCode(Integer empCode) {
        this.empCode = empCode;
    }

    public void setEmpDOJ(String empDOJ) {
        this.empDOJ = empDOJ;
    }

    public void setEmpDept(Integer empDept) {
        this.empDept = empDept;
    }

    public void setEmpDesig(Integer empDesig) {
        this.empDesig = empDesig;
    }

    public void setEmpDesignationName(String empDesignationName) {
        this.empDesignationName = empDesignationName;
    }

    public void setEmpFirstName(String empFirstName) {
        this.empFirstName = empFirstName;
    }

    public void setEmpLastName(String empLastName) {
        this.empLastName = empLastName;
    }

    public void setEmpPhotoLink(String empPhotoLink) {
        this.empPhotoLink = empPhotoLink;
    }

    public void setEmpShiftId(String empShiftId) {
        this.empShiftId = empShiftId;
    }

    public void setEmpType(Integer empType) {
        this.empType = empType;
    }

    public void setEmpTypeName(String empTypeName) {
        this.empTypeName = empTypeName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobileAppAccess(String mobileAppAccess) {
        this.mobileAppAccess = mobileAppAccess;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(Object roleName) {
        this.roleName = roleName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setZip(Integer zip) {
        this.zip = zip;
    }
}
