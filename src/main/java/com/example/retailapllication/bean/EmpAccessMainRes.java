package com.example.retailapllication.bean;

import java.util.List;

import v6.YRKXK;

/**
 * One employee, with the company, branch and app it belongs to and a list of its access rows.
 */
public class EmpAccessMainRes {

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
     * This list may be null. The getter returns the stored reference, so changes made through it
     * alter this object.
     */
    @YRKXK("EmpAccessDetails")
    private List<EmpAccessDetail> empAccessDetails;
    /**
     * Only a first name is held; there is no field for any other part of the name.
     */
    @YRKXK("EmpDesignationName")
    private String empDesignationName;
    @YRKXK("EmpFirstName")
    private String empFirstName;
    /**
     * empId is a String, while appId, branchId and compId are Integer.
     */
    @YRKXK("EmpId")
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
