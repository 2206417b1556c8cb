/*
 * Holds one employee record as Gson maps it from JSON. It covers the address, company and branch,
 * department, designation, role and shift ids with their names, the photo link, contact number,
 * coordinates and audit fields. Each field takes the JSON key given in its annotation. Gson writes
 * the fields by reflection without calling the setters, and keys that are absent leave the wrapper
 * fields null. The accessors only return or assign a value, with no conversion, validation or
 * cross-field checks.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class EmployeeMsterBeanRes {
    @SerializedName("ActiveStatus")
    private String activeStatus;
    /**
     * AddId and EmpAddId are both kept as Strings, and nothing here relates one to the other.
     */
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("BrName")
    private String brName;
    /**
     * This is a numeric id, while brName holds the matching name as a separate field, and nothing
     * here checks that the two agree.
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
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Dist")
    private String dist;
    @SerializedName("EmpAddId")
    private String empAddId;
    /**
     * This is typed Integer, so a JSON value that is a non-numeric string makes Gson fail the
     * whole response with JsonSyntaxException instead of leaving just this field null.
     */
    @SerializedName("EmpCode")
    private Integer empCode;
    /**
     * The joining date stays raw text exactly as the server sends it, and no parsing or format
     * check happens here.
     */
    @SerializedName("EmpDOJ")
    private String empDOJ;
    /**
     * Department and designation arrive only as numeric ids, while the designation name comes in
     * its own EmpDesignationName key.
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
    /**
     * This stores the link text as received, and nothing here fetches or checks it.
     */
    @SerializedName("EmpPhotoLink")
    private String empPhotoLink;
    /**
     * This shift id is a String while the other ids are Integer, so callers must not unbox it or
     * compare it numerically.
     */
    @SerializedName("EmpShiftId")
    private String empShiftId;
    @SerializedName("EmpType")
    private Integer empType;
    @SerializedName("EmpTypeName")
    private String empTypeName;
    /**
     * Latitude and longitude are boxed Doubles that stay null when missing, so unboxing either one
     * to a double for a map position throws.
     */
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    /**
     * This flag is kept as a String rather than a boolean, so callers compare its text.
     */
    @SerializedName("MobileAppAccess")
    private String mobileAppAccess;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("RoleId")
    private Integer roleId;
    @SerializedName("RoleName")
    private String roleName;
    @SerializedName("ShiftName")
    private String shiftName;
    @SerializedName("State")
    private String state;
    /**
     * This is kept as opaque text with no format check here.
     */
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;
    @SerializedName("UserId")
    private Integer userId;
    /**
     * This is an Integer, so its value is held as a number and not as the text that was received.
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

    /**
     * This returns the boxed value, which can be null and must be checked before arithmetic.
     */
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
     * This returns the roleName String under the declared type Object.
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

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getZip() {
        return zip;
    }

    /**
     * This only assigns the value. Gson does not call this or any other setter when it parses
     * JSON, so any logic added to a setter never runs for parsed data.
     */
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

    /**
     * This accepts null, which then reads back as null from getLatitude.
     */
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

    /**
     * This stores the String that getRoleName later returns as an Object.
     */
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

    /**
     * This stores the boxed value as given, and null is accepted.
     */
    public void setZip(Integer zip) {
        this.zip = zip;
    }
}
