/*
 * Holds one employee entry together with its application, company and branch, designation and
 * first name. Each field takes the JSON key in its annotation. The nested "EmpAccessDetails" array
 * is parsed into a list of EmployeeAccessMain objects, so one employee carries its own access
 * rows. Gson fills every field by reflection, and missing keys leave them null.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class EmployeeResponse {

    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    /**
     * Gson parses each element of this JSON array into an EmployeeAccessMain, and the field stays
     * null when the key is absent.
     */
    @SerializedName("EmpAccessDetails")
    private List<EmployeeAccessMain> empAccessDetails;
    @SerializedName("EmpDesignationName")
    private String empDesignationName;
    @SerializedName("EmpFirstName")
    private String empFirstName;
    /**
     * The employee id is a String here, while appId, branchId and compId are Integer.
     */
    @SerializedName("EmpId")
    private String empId;

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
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

    /**
     * This returns the same list reference, so changes a caller makes to it are seen by this
     * object.
     */
    public List<EmployeeAccessMain> getEmpAccessDetails() {
        return empAccessDetails;
    }

    public String getEmpDesignationName() {
        return empDesignationName;
    }

    public String getEmpFirstName() {
        return empFirstName;
    }

    public String getEmpId() {
        return empId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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

    /**
     * This stores the given reference without copying it, and null is accepted.
     */
    public void setEmpAccessDetails(List<EmployeeAccessMain> empAccessDetails) {
        this.empAccessDetails = empAccessDetails;
    }

    public void setEmpDesignationName(String empDesignationName) {
        this.empDesignationName = empDesignationName;
    }

    public void setEmpFirstName(String empFirstName) {
        this.empFirstName = empFirstName;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }
}
