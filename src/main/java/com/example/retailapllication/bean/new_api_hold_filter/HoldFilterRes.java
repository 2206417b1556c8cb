/*
 * Carries one sale record of the hold-filter response as Gson decodes it from JSON, with no logic
 * beyond field access. Gson writes the private fields directly by reflection, matching each JSON
 * key given in @SerializedName, so the getters and setters take no part in decoding and callers
 * read the populated object afterwards. A key missing from the JSON, or sent as null, leaves its
 * field null, and every field is a reference type so that case can be represented. Line items nest
 * as a list of HoldFilterProduct, while several keys are typed Object or List<Object> and keep
 * whatever generic form Gson gives them.
 */
package com.example.retailapllication.bean.new_api_hold_filter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one is used by Gson or by hand-written
 * code, and every field starts out null.
 */
public class HoldFilterRes{

	@SerializedName("ActiveStatus")
	private String activeStatus;

	/**
	 * Typed Object, so with default Gson settings a JSON object here becomes a map, an array a
	 * list, a number a Double and text a String; check the runtime type before casting.
	 */
	@SerializedName("AddlInfo")
	private Object addlInfo;

	@SerializedName("AppId")
	private Integer appId;

	@SerializedName("AppLogo")
	private String appLogo;

	@SerializedName("AppName")
	private String appName;

	/**
	 * Money values such as this one are boxed Double; unboxing one that stayed null, for instance
	 * in arithmetic, throws NullPointerException.
	 */
	@SerializedName("BalGiven")
	private Double balGiven;

	@SerializedName("BillAmount")
	private Double billAmount;

	@SerializedName("BookingMedia")
	private String bookingMedia;

	@SerializedName("BookingType")
	private Integer bookingType;

	@SerializedName("BookingTypeName")
	private String bookingTypeName;

	@SerializedName("BrGSTIN")
	private Object brGSTIN;

	@SerializedName("BrMobile")
	private String brMobile;

	@SerializedName("BrName")
	private String brName;

	@SerializedName("BranchId")
	private Integer branchId;

	@SerializedName("CompId")
	private Integer compId;

	@SerializedName("CompLogo")
	private String compLogo;

	@SerializedName("CompName")
	private String compName;

	@SerializedName("CreatedBy")
	private Integer createdBy;

	/**
	 * Kept as the raw JSON text; nothing in this class parses or checks the date format.
	 */
	@SerializedName("CreatedDate")
	private String createdDate;

	@SerializedName("CustSuppId")
	private String custSuppId;

	@SerializedName("CustSuppName")
	private Object custSuppName;

	/**
	 * Elements stay generic Gson values because the element type is Object, so the reader must
	 * cast each entry.
	 */
	@SerializedName("ExtraChargeDetails")
	private List<Object> extraChargeDetails;

	@SerializedName("GivenAmt")
	private Double givenAmt;

	@SerializedName("NetAmount")
	private Double netAmount;

	@SerializedName("OrderId")
	private String orderId;

	@SerializedName("OrderStatus")
	private String orderStatus;

	@SerializedName("OrderType")
	private String orderType;

	@SerializedName("OverallDisc")
	private Double overallDisc;

	@SerializedName("PaymentStatus")
	private String paymentStatus;

	@SerializedName("PaymentType")
	private Integer paymentType;

	@SerializedName("PaymentTypeName")
	private String paymentTypeName;

	@SerializedName("productDetails")
	private List<HoldFilterProduct> productDetails;

	@SerializedName("Reference")
	private String reference;

	/**
	 * Typed Object although the other amounts are Double, so a number here arrives as a Double
	 * only under default Gson settings and must still be cast before use.
	 */
	@SerializedName("RefundAmount")
	private Object refundAmount;

	@SerializedName("SalesDate")
	private String salesDate;

	@SerializedName("SalesId")
	private String salesId;

	@SerializedName("SalesTableLinkDetails")
	private List<Object> salesTableLinkDetails;

	@SerializedName("ServiceProvider")
	private Integer serviceProvider;

	@SerializedName("TaxAmount")
	private Double taxAmount;

	/**
	 * UpdatedBy and UpdatedDate are typed Object while CreatedBy and CreatedDate are Integer and
	 * String, so the two pairs must be read differently.
	 */
	@SerializedName("UpdatedBy")
	private Object updatedBy;

	@SerializedName("UpdatedDate")
	private Object updatedDate;

	@SerializedName("UserId")
	private Integer userId;

	@SerializedName("VatAmount")
	private Double vatAmount;

	/**
	 * Getters hand back the stored reference as is; for the list fields the caller receives the
	 * same List instance, and changes to it show up in this object.
	 */
	public String getActiveStatus(){
		return activeStatus;
	}

	public Object getAddlInfo(){
		return addlInfo;
	}

	public Integer getAppId(){
		return appId;
	}

	public String getAppLogo(){
		return appLogo;
	}

	public String getAppName(){
		return appName;
	}

	public Double getBalGiven(){
		return balGiven;
	}

	public Double getBillAmount(){
		return billAmount;
	}

	public String getBookingMedia(){
		return bookingMedia;
	}

	public Integer getBookingType(){
		return bookingType;
	}

	public String getBookingTypeName(){
		return bookingTypeName;
	}

	public Object getBrGSTIN(){
		return brGSTIN;
	}

	public String getBrMobile(){
		return brMobile;
	}

	public String getBrName(){
		return brName;
	}

	public Integer getBranchId(){
		return branchId;
	}

	public Integer getCompId(){
		return compId;
	}

	public String getCompLogo(){
		return compLogo;
	}

	public String getCompName(){
		return compName;
	}

	public Integer getCreatedBy(){
		return createdBy;
	}

	public String getCreatedDate(){
		return createdDate;
	}

	public String getCustSuppId(){
		return custSuppId;
	}

	public Object getCustSuppName(){
		return custSuppName;
	}

	public List<Object> getExtraChargeDetails(){
		return extraChargeDetails;
	}

	public Double getGivenAmt(){
		return givenAmt;
	}

	public Double getNetAmount(){
		return netAmount;
	}

	public String getOrderId(){
		return orderId;
	}

	public String getOrderStatus(){
		return orderStatus;
	}

	public String getOrderType(){
		return orderType;
	}

	public Double getOverallDisc(){
		return overallDisc;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public Integer getPaymentType(){
		return paymentType;
	}

	public String getPaymentTypeName(){
		return paymentTypeName;
	}

	/**
	 * Returns null when the response carried no productDetails key, so loops over the result need
	 * a null check first.
	 */
	public List<HoldFilterProduct> getProductDetails(){
		return productDetails;
	}

	public String getReference(){
		return reference;
	}

	public Object getRefundAmount(){
		return refundAmount;
	}

	public String getSalesDate(){
		return salesDate;
	}

	public String getSalesId(){
		return salesId;
	}

	public List<Object> getSalesTableLinkDetails(){
		return salesTableLinkDetails;
	}

	public Integer getServiceProvider(){
		return serviceProvider;
	}

	public Double getTaxAmount(){
		return taxAmount;
	}

	public Object getUpdatedBy(){
		return updatedBy;
	}

	public Object getUpdatedDate(){
		return updatedDate;
	}

	public Integer getUserId(){
		return userId;
	}

	public Double getVatAmount(){
		return vatAmount;
	}

	/**
	 * Setters store the argument unchanged, with no validation or copying; Gson does not go
	 * through them, so they matter only when code fills or edits an instance itself.
	 */
	public void setActiveStatus(String activeStatus){
		this.activeStatus = activeStatus;
	}

	public void setAddlInfo(Object addlInfo){
		this.addlInfo = addlInfo;
	}

	public void setAppId(Integer appId){
		this.appId = appId;
	}

	public void setAppLogo(String appLogo){
		this.appLogo = appLogo;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public void setBalGiven(Double balGiven){
		this.balGiven = balGiven;
	}

	public void setBillAmount(Double billAmount){
		this.billAmount = billAmount;
	}

	public void setBookingMedia(String bookingMedia){
		this.bookingMedia = bookingMedia;
	}

	public void setBookingType(Integer bookingType){
		this.bookingType = bookingType;
	}

	public void setBookingTypeName(String bookingTypeName){
		this.bookingTypeName = bookingTypeName;
	}

	public void setBrGSTIN(Object brGSTIN){
		this.brGSTIN = brGSTIN;
	}

	public void setBrMobile(String brMobile){
		this.brMobile = brMobile;
	}

	public void setBrName(String brName){
		this.brName = brName;
	}

	public void setBranchId(Integer branchId){
		this.branchId = branchId;
	}

	public void setCompId(Integer compId){
		this.compId = compId;
	}

	public void setCompLogo(String compLogo){
		this.compLogo = compLogo;
	}

	public void setCompName(String compName){
		this.compName = compName;
	}

	public void setCreatedBy(Integer createdBy){
		this.createdBy = createdBy;
	}

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public void setCustSuppId(String custSuppId){
		this.custSuppId = custSuppId;
	}

	public void setCustSuppName(Object custSuppName){
		this.custSuppName = custSuppName;
	}

	public void setExtraChargeDetails(List<Object> extraChargeDetails){
		this.extraChargeDetails = extraChargeDetails;
	}

	public void setGivenAmt(Double givenAmt){
		this.givenAmt = givenAmt;
	}

	public void setNetAmount(Double netAmount){
		this.netAmount = netAmount;
	}

	public void setOrderId(String orderId){
		this.orderId = orderId;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public void setOrderType(String orderType){
		this.orderType = orderType;
	}

	public void setOverallDisc(Double overallDisc){
		this.overallDisc = overallDisc;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public void setPaymentType(Integer paymentType){
		this.paymentType = paymentType;
	}

	public void setPaymentTypeName(String paymentTypeName){
		this.paymentTypeName = paymentTypeName;
	}

	/**
	 * The list passed in is kept by reference, so later changes the caller makes to it are seen
	 * through getProductDetails.
	 */
	public void setProductDetails(List<HoldFilterProduct> productDetails){
		this.productDetails = productDetails;
	}

	public void setReference(String reference){
		this.reference = reference;
	}

	public void setRefundAmount(Object refundAmount){
		this.refundAmount = refundAmount;
	}

	public void setSalesDate(String salesDate){
		this.salesDate = salesDate;
	}

	public void setSalesId(String salesId){
		this.salesId = salesId;
	}

	public void setSalesTableLinkDetails(List<Object> salesTableLinkDetails){
		this.salesTableLinkDetails = salesTableLinkDetails;
	}

	public void setServiceProvider(Integer serviceProvider){
		this.serviceProvider = serviceProvider;
	}

	public void setTaxAmount(Double taxAmount){
		this.taxAmount = taxAmount;
	}

	public void setUpdatedBy(Object updatedBy){
		this.updatedBy = updatedBy;
	}

	public void setUpdatedDate(Object updatedDate){
		this.updatedDate = updatedDate;
	}

	public void setUserId(Integer userId){
		this.userId = userId;
	}

	/**
	 * Like every setter here it accepts null, which puts the field into the same state as a
	 * missing JSON key.
	 */
	public void setVatAmount(Double vatAmount){
		this.vatAmount = vatAmount;
	}
}
