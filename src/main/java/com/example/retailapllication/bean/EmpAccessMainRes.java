/*
 * Holds one employee's entry from the EmpAccessMainGet list: names and ids for the employee, app,
 * company and branch, plus the list of EmpAccessDetail rows that Gson builds from the nested
 * "EmpAccessDetails" array. The getters and setters hand over the stored references unchanged.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmpAccessMainRes {

    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("BrName")
    private String brName;
    /**
     * Boxed ids stay null when their key is missing; unboxing one to int then throws
     * NullPointerException.
     */
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    /**
     * Gson fills the elements without calling the EmpAccessDetail constructor, so each row holds
     * only the keys present in its JSON object; a missing array leaves this null.
     */
    @SerializedName("EmpAccessDetails")
    private List<EmpAccessDetail> empAccessDetails;
    @SerializedName("EmpDesignationName")
    private String empDesignationName;
    @SerializedName("EmpFirstName")
    private String empFirstName;
    /**
     * A String, so a numeric JSON id such as 42 is read as the text "42"; compare ids as strings.
     */
    @SerializedName("EmpId")
    private String empId;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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

    public List<EmpAccessDetail> getEmpAccessDetails() {
        return empAccessDetails;
    }

    public void setEmpAccessDetails(List<EmpAccessDetail> empAccessDetails) {
        this.empAccessDetails = empAccessDetails;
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

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

}
