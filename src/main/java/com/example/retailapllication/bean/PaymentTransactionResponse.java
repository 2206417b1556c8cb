/*
 * Gson-mapped record of one entry in a payment-transaction reply. It covers company, branch and
 * app identity, contact numbers, UPIId, IFSCCode and bank fields, and a nested list of
 * NewPaymentList entries. Each @SerializedName fixes the exact JSON key, so renaming a Java field
 * keeps the mapping, while editing an annotation changes which key is read. Values are stored as
 * received, with no checks or conversions in any accessor.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentTransactionResponse {

    /**
     * AccountNo, AdminMobileNo, BankName, CompanyName, IFSCCode, MailId, ProprietorName, UpdatedBy
     * and WhatsappNo are typed Object. Gson picks each value's Java type from the JSON: null stays
     * null, text becomes a String, an object a map, and a number a Double by default.
     */
    @SerializedName("AccountNo")
    private Object accountNo;

    @SerializedName("ActiveStatus")
    private String activeStatus;

    /**
     * A JSON number read into an Object field comes back as a Double. A numeric phone value
     * 9876543210 would therefore print through toString as 9.87654321E9 rather than its digits, so
     * check the type before turning it into text.
     */
    @SerializedName("AdminMobileNo")
    private Object adminMobileNo;

    @SerializedName("AppId")
    private Integer appId;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("BankName")
    private Object bankName;

    /**
     * BrName and CompName are Strings, but CompanyName is Object. Each key is read on its own, and
     * nothing here merges or prefers one over another.
     */
    @SerializedName("BrName")
    private String brName;

    /**
     * BranchId, CompId, AppId and CreatedBy are boxed Integers that stay null when absent.
     * Unboxing them then throws NullPointerException.
     */
    @SerializedName("BranchId")
    private Integer branchId;

    @SerializedName("CompId")
    private Integer compId;

    @SerializedName("CompName")
    private String compName;

    @SerializedName("CompanyName")
    private Object companyName;

    @SerializedName("CreatedBy")
    private Integer createdBy;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("DetailType")
    private String detailType;

    @SerializedName("IFSCCode")
    private Object iFSCCode;

    @SerializedName("MailId")
    private Object mailId;

    /**
     * Mobile is a String, while AdminMobileNo and WhatsappNo are Object, so the three need
     * different handling when read.
     */
    @SerializedName("Mobile")
    private String mobile;

    /**
     * Mode is a numeric code and ModeName its text. They are filled separately from the JSON, and
     * nothing here keeps them in step.
     */
    @SerializedName("Mode")
    private Integer mode;

    @SerializedName("ModeName")
    private String modeName;

    @SerializedName("Name")
    private String name;

    /**
     * Gson reads this nested list into NewPaymentList objects, and it is null when the key is
     * absent. The getter hands back the stored list itself, so a caller's edits change this
     * record.
     */
    @SerializedName("NewPaymentList")
    private List<NewPaymentList> newPaymentList;

    @SerializedName("ProprietorName")
    private Object proprietorName;

    /**
     * UPIDetailId is a String even though the other ids here are Integers. Comparing it with a
     * numeric id needs an explicit parse or a string comparison.
     */
    @SerializedName("UPIDetailId")
    private String uPIDetailId;

    @SerializedName("UPIIcon")
    private String uPIIcon;

    @SerializedName("UPIId")
    private String uPIId;

    @SerializedName("UpdatedBy")
    private Object updatedBy;

    @SerializedName("UpdatedDate")
    private String updatedDate;

    @SerializedName("WhatsappNo")
    private Object whatsappNo;

    public Object getAccountNo() {
        return accountNo;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public Object getAdminMobileNo() {
        return adminMobileNo;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Object getBankName() {
        return bankName;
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

    public Object getCompanyName() {
        return companyName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDetailType() {
        return detailType;
    }

    public Object getIFSCCode() {
        return iFSCCode;
    }

    public Object getMailId() {
        return mailId;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getMode() {
        return mode;
    }

    public String getModeName() {
        return modeName;
    }

    public String getName() {
        return name;
    }

    public List<NewPaymentList> getNewPaymentList() {
        return newPaymentList;
    }

    public Object getProprietorName() {
        return proprietorName;
    }

    public String getUPIDetailId() {
        return uPIDetailId;
    }

    public String getUPIIcon() {
        return uPIIcon;
    }

    public String getUPIId() {
        return uPIId;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public Object getWhatsappNo() {
        return whatsappNo;
    }

    public void setAccountNo(Object accountNo) {
        this.accountNo = accountNo;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAdminMobileNo(Object adminMobileNo) {
        this.adminMobileNo = adminMobileNo;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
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

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setIFSCCode(Object iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public void setMailId(Object mailId) {
        this.mailId = mailId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewPaymentList(List<NewPaymentList> newPaymentList) {
        this.newPaymentList = newPaymentList;
    }

    public void setProprietorName(Object proprietorName) {
        this.proprietorName = proprietorName;
    }

    public void setUPIDetailId(String uPIDetailId) {
        this.uPIDetailId = uPIDetailId;
    }

    public void setUPIIcon(String uPIIcon) {
        this.uPIIcon = uPIIcon;
    }

    public void setUPIId(String uPIId) {
        this.uPIId = uPIId;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setWhatsappNo(Object whatsappNo) {
        this.whatsappNo = whatsappNo;
    }
}
