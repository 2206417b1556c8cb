/*
 * Describes one employee record in a waiter list as Gson binds it from JSON: personal and address
 * details, company and branch, designation, shift, type, location and audit fields. There is no
 * logic beyond getters and setters. Gson sets the fields directly by reflection, so the setters
 * run only when other code calls them. Every field is a boxed or reference type, so a key absent
 * from the payload leaves null, and a getter that returns a boxed number must be null-checked
 * before unboxing.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class SelectwaiterResponse {
    /**
     * ActiveStatus and MobileAppAccess are free strings, and no method here maps them to a
     * boolean, so callers compare the text themselves.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("BrName")
    private String brName;
    /**
     * BranchId and CompId are numeric ids paired with the display names BrName and CompName. Each
     * pair is set independently, so changing an id does not refresh its name.
     */
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("City")
    private String city;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    /**
     * CreatedDate and EmpDOJ stay as raw strings in whatever format the server sends. Gson does
     * not turn them into dates, so sorting or comparing them means parsing them first.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Dist")
    private String dist;
    @SerializedName("EmpAddId")
    private String empAddId;
    /**
     * EmpCode is numeric: Gson reads 42 or "42", while a value containing letters throws during
     * parsing.
     */
    @SerializedName("EmpCode")
    private Integer empCode;
    @SerializedName("EmpDOJ")
    private String empDOJ;
    /**
     * EmpDept, EmpDesig and EmpType hold numeric ids. EmpDesignationName and EmpTypeName carry
     * readable text for the last two, and this class has no department name field.
     */
    @SerializedName("EmpDept")
    private Integer empDept;
    @SerializedName("EmpDesig")
    private Integer empDesig;
    @SerializedName("EmpDesignationName")
    private String empDesignationName;
    @SerializedName("EmpFirstName")
    private String empFirstName;
    @SerializedName("EmpLastName")
    private String empLastName;
    @SerializedName("EmpPhotoLink")
    private String empPhotoLink;
    /**
     * EmpShiftId is a text id with ShiftName as its label, and the two are set independently.
     */
    @SerializedName("EmpShiftId")
    private String empShiftId;
    @SerializedName("EmpType")
    private Integer empType;
    @SerializedName("EmpTypeName")
    private String empTypeName;
    /**
     * Latitude and Longitude are Double, so a JSON value of 12 becomes 12.0. Null means the key
     * was absent, not a position at zero.
     */
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("MobileAppAccess")
    private String mobileAppAccess;
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * RoleId, RoleName, UpdatedBy and UpdatedDate are typed Object, so Gson picks the Java type
     * from the JSON token. A number becomes a Double (an id of 3 arrives as 3.0), text becomes a
     * String, an object becomes a map, and JSON null stays null. Callers must check the runtime
     * type before casting.
     */
    @SerializedName("RoleId")
    private Object roleId;
    @SerializedName("RoleName")
    private Object roleName;
    @SerializedName("ShiftName")
    private String shiftName;
    @SerializedName("State")
    private String state;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    /**
     * UserId and CreatedBy are Integer, so a value beyond the int range or with a fraction makes
     * Gson throw rather than truncate.
     */
    @SerializedName("UserId")
    private Integer userId;
    /**
     * Zip is an Integer, so a code sent as the string "0123" is stored as 123 and loses its
     * leading zero. A code with letters or spaces fails the parse.
     */
    @SerializedName("Zip")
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

    /**
     * Accepts any object. When Gson writes the record back out, it serializes this value by its
     * runtime type, so a String is written as JSON text and a number as a JSON number.
     */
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
