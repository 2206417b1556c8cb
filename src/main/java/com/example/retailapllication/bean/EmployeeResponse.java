package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

@SuppressWarnings("unused")
public class EmployeeResponse {

    @YRKXK("AppId")
    private Integer appId;
    @YRKXK("AppName")
    private String appName;
    @YRKXK("BrName")
    private String brName;
    @YRKXK("BranchId")
    private Integer branchId;
    @YRKXK("CompId")
    private Integer compId;
    @YRKXK("CompName")
    private String compName;
    /**
     * The getter returns this same list reference and the setter stores the caller's list as
     * given. Changes through either side are shared.
     */
    @YRKXK("EmpAccessDetails")
    private List<EmployeeAccessMain> empAccessDetails;
    @YRKXK("EmpDesignationName")
    private String empDesignationName;
    @YRKXK("EmpFirstName")
    private String empFirstName;
    /**
     * empId is a String while branchId and compId are Integers. Compare it with equals rather than
     * numerically.
     */
    @YRKXK("EmpId")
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
