package com.example.retailapllication.bean;

import v6.YRKXK;

/**
 * Flat employee record with all fields boxed or String, so any value may be null. Unboxing
 * empCode, branchId, compId, roleId, userId, zip, latitude or longitude needs a null check first.
 */
public class EmployeeMsterBeanRes {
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
    @YRKXK("CreatedDate")
    private String createdDate;
    @YRKXK("Dist")
    private String dist;
    @YRKXK("EmpAddId")
    private String empAddId;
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
     * Double rather than double, so a missing coordinate is null rather than 0.0. Callers must
     * check it before arithmetic.
     */
    @YRKXK("Latitude")
    private Double latitude;
    @YRKXK("Longitude")
    private Double longitude;
    @YRKXK("MobileAppAccess")
    private String mobileAppAccess;
    @YRKXK("MobileNo")
    private String mobileNo;
    @YRKXK("RoleId")
    private Integer roleId;
    @YRKXK("RoleName")
    private String roleName;
    @YRKXK("ShiftName")
    private String shiftName;
    @YRKXK("State")
    private String state;
    @YRKXK("UniqueId")
    private String uniqueId;
    @YRKXK("UpdatedBy")
    private Integer updatedBy;
    @YRKXK("UpdatedDate")
    private String updatedDate;
    @YRKXK("UserId")
    private Integer userId;
    /**
     * Stored as Integer, so a zip written with leading zeros loses them; for example, 01234 is
     * held as 1234. Format it with padding if it must be shown as written.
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

    public Integer getRoleId() {
        return roleId;
    }
    /**
     * Returns Object although the field is a String. Callers need a cast or String.valueOf to use
     * it as text, and String.valueOf turns null into the text "null".
     */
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

    /**
     * Integer here, whereas EmployeeAddResponse types the same key as Object. Code shared between
     * the two classes cannot assume one type.
     */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Held as a raw String with no parsing. Any date comparison has to parse it first.
     */
    public String getUpdatedDate() {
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

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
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

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setZip(Integer zip) {
        this.zip = zip;
    }
}
