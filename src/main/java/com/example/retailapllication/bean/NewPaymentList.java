/*
 * Holds one payment-details record as Gson reads it: bank account fields, UPI fields, contact
 * fields, and company, branch and app ids, each bound by @SerializedName. The class has no rule
 * about which of these groups must be filled, and any key absent from the JSON simply leaves its
 * field null. ModeName, Mode, Name, UpdatedBy and UpdatedDate are declared Object, so their
 * runtime Java type follows the JSON value rather than the declaration.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class NewPaymentList {
    /**
     * The field names uPIId, iFSCCode and uPIDetailId differ in case from their getters getUPIId,
     * getIFSCCode and getUPIDetailId. Gson binds by the annotated key and ignores both names, so
     * either can be renamed without changing the JSON binding as long as the annotation stays.
     */
    @SerializedName("UPIId")
    private String uPIId;
    @SerializedName("ModeName")
    private Object modeName;
    @SerializedName("ProprietorName")
    private String proprietorName;
    @SerializedName("UniqueId")
    private Integer uniqueId;
    @SerializedName("DetailType")
    private String detailType;
    /**
     * AccountNo, Mobile and WhatsappNo are Strings, which keeps leading zeros and long digit runs
     * intact; read as an int, an account number such as 0012345678901 would lose its leading zeros
     * and exceed the int range.
     */
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("CreatedBy")
    private Integer createdBy;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("IFSCCode")
    private String iFSCCode;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("MailId")
    private String mailId;
    /**
     * Mode and ModeName are both Object, so a numeric mode such as 2 arrives as the Double 2.0;
     * code that switches on it must first check instanceof Number and then call intValue().
     */
    @SerializedName("Mode")
    private Object mode;
    @SerializedName("BankName")
    private String bankName;
    /**
     * UPIDetailId is a String, unlike the Integer UniqueId, so compare it with equals rather than
     * numerically.
     */
    @SerializedName("UPIDetailId")
    private String uPIDetailId;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("Name")
    private Object name;
    @SerializedName("WhatsappNo")
    private String whatsappNo;
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @SerializedName("AppId")
    private Integer appId;
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    @SerializedName("Mobile")
    private String mobile;

    public String getUPIId() {
        return uPIId;
    }

    public void setUPIId(String uPIId) {
        this.uPIId = uPIId;
    }

    public Object getModeName() {
        return modeName;
    }

    public void setModeName(Object modeName) {
        this.modeName = modeName;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }

    public Integer getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIFSCCode() {
        return iFSCCode;
    }

    public void setIFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * Returns the raw object Gson built, with no conversion.
     */
    public Object getMode() {
        return mode;
    }

    public void setMode(Object mode) {
        this.mode = mode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUPIDetailId() {
        return uPIDetailId;
    }

    public void setUPIDetailId(String uPIDetailId) {
        this.uPIDetailId = uPIDetailId;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public String getWhatsappNo() {
        return whatsappNo;
    }

    public void setWhatsappNo(String whatsappNo) {
        this.whatsappNo = whatsappNo;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
