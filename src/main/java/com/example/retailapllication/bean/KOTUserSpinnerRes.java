/*
 * Holds one flat record decoded from JSON by Gson, which matches each JSON key to the field
 * carrying the same @SerializedName text and fills it by reflection, ignoring keys that have no
 * field. No method does more than read or write one field, so members share no state and calls can
 * come in any order. Fields whose keys are absent or null stay null, and the boxed types let
 * callers tell such a gap apart from a real zero.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson relies on the no-argument constructor Java supplies here because no other constructor is
 * declared; adding one with arguments and no explicit no-argument constructor makes Gson build
 * instances without running constructors or field initializers.
 */
public class KOTUserSpinnerRes {

    /**
     * Key matching is exact and case-sensitive, so a JSON key "activeStatus" would not fill this
     * field; the Java field name can be renamed freely as long as the annotation text stays the
     * same.
     */
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("AddId")
    private String addId;
    @SerializedName("Address1")
    private String address1;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value itself: a string gives a
     * String, a number such as 12 gives the Double 12.0, a nested object gives a Map and an array
     * gives a List.
     */
    @SerializedName("Address2")
    private Object address2;
    @SerializedName("BrName")
    private String brName;
    /**
     * Boxed Integer so a missing key leaves null; a JSON number with a fraction, such as 3.5,
     * makes Gson fail the whole parse rather than round it.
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
     * Kept as the raw text from the JSON; no parsing or format check happens here, so any date
     * logic must parse it where it is used.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Dist")
    private String dist;
    @SerializedName("EmpAddId")
    private String empAddId;
    @SerializedName("EmpCode")
    private Integer empCode;
    @SerializedName("EmpDOJ")
    private String empDOJ;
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
    @SerializedName("EmpShiftId")
    private String empShiftId;
    @SerializedName("EmpType")
    private Integer empType;
    @SerializedName("EmpTypeName")
    private String empTypeName;
    /**
     * A JSON number such as 12.9716 becomes the Double 12.9716; a missing coordinate stays null
     * rather than 0.0, so 0.0 appears only when the JSON sent it.
     */
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("MobileAppAccess")
    private String mobileAppAccess;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("RoleId")
    private Integer roleId;
    /**
     * Another Object field, so callers must check the runtime type with instanceof before casting;
     * a cast to String throws ClassCastException when the JSON held an object or a number.
     */
    @SerializedName("RoleName")
    private Object roleName;
    @SerializedName("ShiftName")
    private String shiftName;
    @SerializedName("State")
    private String state;
    @SerializedName("UniqueId")
    private String uniqueId;
    @SerializedName("UpdatedBy")
    private Integer updatedBy;
    @SerializedName("UpdatedDate")
    private String updatedDate;
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("Zip")
    private Integer zip;

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public Object getAddress2() {
        return address2;
    }

    public void setAddress2(Object address2) {
        this.address2 = address2;
    }

    public String getBrName() {
        return brName;
    }

    public void setBrName(String brName) {
        this.brName = brName;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getEmpAddId() {
        return empAddId;
    }

    public void setEmpAddId(String empAddId) {
        this.empAddId = empAddId;
    }

    public Integer getEmpCode() {
        return empCode;
    }

    public void setEmpCode(Integer empCode) {
        this.empCode = empCode;
    }

    public String getEmpDOJ() {
        return empDOJ;
    }

    public void setEmpDOJ(String empDOJ) {
        this.empDOJ = empDOJ;
    }

    public Integer getEmpDept() {
        return empDept;
    }

    public void setEmpDept(Integer empDept) {
        this.empDept = empDept;
    }

    public Integer getEmpDesig() {
        return empDesig;
    }

    public void setEmpDesig(Integer empDesig) {
        this.empDesig = empDesig;
    }

    public String getEmpDesignationName() {
        return empDesignationName;
    }

    public void setEmpDesignationName(String empDesignationName) {
        this.empDesignationName = empDesignationName;
    }

    public String getEmpFirstName() {
        return empFirstName;
    }

    public void setEmpFirstName(String empFirstName) {
        this.empFirstName = empFirstName;
    }

    public String getEmpLastName() {
        return empLastName;
    }

    public void setEmpLastName(String empLastName) {
        this.empLastName = empLastName;
    }

    public String getEmpPhotoLink() {
        return empPhotoLink;
    }

    public void setEmpPhotoLink(String empPhotoLink) {
        this.empPhotoLink = empPhotoLink;
    }

    public String getEmpShiftId() {
        return empShiftId;
    }

    public void setEmpShiftId(String empShiftId) {
        this.empShiftId = empShiftId;
    }

    public Integer getEmpType() {
        return empType;
    }

    public void setEmpType(Integer empType) {
        this.empType = empType;
    }

    public String getEmpTypeName() {
        return empTypeName;
    }

    public void setEmpTypeName(String empTypeName) {
        this.empTypeName = empTypeName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getMobileAppAccess() {
        return mobileAppAccess;
    }

    public void setMobileAppAccess(String mobileAppAccess) {
        this.mobileAppAccess = mobileAppAccess;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public Object getRoleName() {
        return roleName;
    }

    public void setRoleName(Object roleName) {
        this.roleName = roleName;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Unboxing this result into an int, as in int z = getZip(), throws NullPointerException when
     * the key was absent, so check for null first.
     */
    public Integer getZip() {
        return zip;
    }

    /**
     * Setters assign without validation, so a null or negative value is stored as given; under
     * Gson's default settings a null field is left out when the object is written back to JSON.
     */
    public void setZip(Integer zip) {
        this.zip = zip;
    }

}
