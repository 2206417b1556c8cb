/*
 * Declares the HTTP API that a retail point-of-sale app calls for login and access checks,
 * products and stock, customers and credit, offers and coupons, purchases, payments, bookings and
 * reports. Retrofit builds the implementation at run time. Each method returns an unexecuted Call,
 * and the caller runs it with execute() or enqueue(). Every relative path resolves against the
 * base URL of whichever Retrofit instance created the proxy. Reads pass their filters as query
 * parameters, mostly CompId, BranchId and AppId. Writes send JSON text that the caller has already
 * built, as a String body.
 */
package api;

import com.example.retailapllication.bean.AccessBasedTokenOTP;
import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.Addcreditcustomermain;
import com.example.retailapllication.bean.AddorEditProdQtyMainData;
import com.example.retailapllication.bean.AdvanceAmountMainGet;
import com.example.retailapllication.bean.AnotherDeviceLogOut;
import com.example.retailapllication.bean.AppAccessCheckMainGet;
import com.example.retailapllication.bean.AppAccessMainGet;
import com.example.retailapllication.bean.ApplicationGetMain;
import com.example.retailapllication.bean.BarcodeScannerGetMain;
import com.example.retailapllication.bean.BookingExpiresMain;
import com.example.retailapllication.bean.BranchDetailsMainGet;
import com.example.retailapllication.bean.BranchGropdownMain;
import com.example.retailapllication.bean.QuameDexMainGet;
import com.example.retailapllication.bean.BuyXFetchApiMain;
import com.example.retailapllication.bean.BuyXandGetXMain;
import com.example.retailapllication.bean.CCAvenueMainGet;
import com.example.retailapllication.bean.CancellationRescheduleRulesMainGet;
import com.example.retailapllication.bean.CardCheckMainPojo;
import com.example.retailapllication.bean.CardMainPojo;
import com.example.retailapllication.bean.CategoryMainGet;
import com.example.retailapllication.bean.CategoryMainPojo;
import com.example.retailapllication.bean.CategoryReportMainGet;
import com.example.retailapllication.bean.CategorySelectionCheckBoxMain;
import com.example.retailapllication.bean.ColorSelectionMainGet;
import com.example.retailapllication.bean.RaldaNiaMain;
import com.example.retailapllication.bean.ComboofferpackbeanMain;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.CommonDataPaymentMode;
import com.example.retailapllication.bean.CommonDataPostCustomerPromo;
import com.example.retailapllication.bean.CommonDataPostGenerateCoupon;
import com.example.retailapllication.bean.CompDetailMainPojo;
import com.example.retailapllication.bean.ComponentDetailsMain;
import com.example.retailapllication.bean.ConfigMasterMainGet;
import com.example.retailapllication.bean.ConfigMasterSpinnerMain;
import com.example.retailapllication.bean.ConfigTypeMainGet;
import com.example.retailapllication.bean.ConfigTypeProductMainget;
import com.example.retailapllication.bean.CouponOfferMainGet;
import com.example.retailapllication.bean.CouponWiseOfferCustomerMainGet;
import com.example.retailapllication.bean.CustomerDetaimMainGet;
import com.example.retailapllication.bean.CustomerMasterMainGet;
import com.example.retailapllication.bean.CustomerMasterMainGetMobScreen;
import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen;
import com.example.retailapllication.bean.CustomerMobileResponseMain;
import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.DateWiseMainDataMobScreen;
import com.example.retailapllication.bean.DateWiseMainGet;
import com.example.retailapllication.bean.DineInMainGet;
import com.example.retailapllication.bean.DineInSpinMain;
import com.example.retailapllication.bean.DiningTableChairMainGet;
import com.example.retailapllication.bean.DiningTableTypeMainGet;
import com.example.retailapllication.bean.EmpAccessMainGet;
import com.example.retailapllication.bean.EmpTypeSpinMain;
import com.example.retailapllication.bean.EmployeeAddMain;
import com.example.retailapllication.bean.EmployeeMain;
import com.example.retailapllication.bean.EmployeeMsterBeanMain;
import com.example.retailapllication.bean.EmployeeSpinnerMain;
import com.example.retailapllication.bean.ExtraChargesMainPopUp;
import com.example.retailapllication.bean.ExtraChargesTaxSpinMain;
import com.example.retailapllication.bean.ExtrachargesMainGet;
import com.example.retailapllication.bean.FeatAddonUAMMain;
import com.example.retailapllication.bean.FontPostResponse;
import com.example.retailapllication.bean.FontSelectionMainGet;
import com.example.retailapllication.bean.GetCodesMainData;
import com.example.retailapllication.bean.GetOfferCodeMainGet;
import com.example.retailapllication.bean.GetSalesHdrMainData;
import com.example.retailapllication.bean.HoderMain;
import com.example.retailapllication.bean.IFSCMainResponse;
import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.bean.ItemNameSearchMain;
import com.example.retailapllication.bean.ItemWiseMainGet;
import com.example.retailapllication.bean.KOTGetMain;
import com.example.retailapllication.bean.KOTUserSpinnerMain;
import com.example.retailapllication.bean.KioskSalesExample;
import com.example.retailapllication.bean.KioskSalesRedirectMain;
import com.example.retailapllication.bean.LayoutMainPojo;
import com.example.retailapllication.bean.LedgerMainPojo;
import com.example.retailapllication.bean.LoginPreferenceCheckMainGet;
import com.example.retailapllication.bean.LoyatyPointsMainData;
import com.example.retailapllication.bean.MainImageClass;
import com.example.retailapllication.bean.MainUPIMode;
import com.example.retailapllication.bean.MultiLoginCheckResponse;
import com.example.retailapllication.bean.MyAppsNotificationMainGet;
import com.example.retailapllication.bean.MyAppsPaymentStatusMainGet;
import com.example.retailapllication.bean.NavCheckMainPojo;
import com.example.retailapllication.bean.NavbarMainPojo;
import com.example.retailapllication.bean.OTPResposnes;
import com.example.retailapllication.bean.OfferMainGet;
import com.example.retailapllication.bean.OfferMainGetQty;
import com.example.retailapllication.bean.OfferMainGetnew;
import com.example.retailapllication.bean.OrderStatusPojo;
import com.example.retailapllication.bean.OthersreturnMain;
import com.example.retailapllication.bean.OverallAccessMain;
import com.example.retailapllication.bean.PaymentGatewayConfigMain;
import com.example.retailapllication.bean.PaymentOptionMain;
import com.example.retailapllication.bean.PaymentTransactionMain;
import com.example.retailapllication.bean.PaymentdeviceEminoMain;
import com.example.retailapllication.bean.TalvivoEmployeeMain;
import com.example.retailapllication.bean.PaymentdeviceaccessgetMain;
import com.example.retailapllication.bean.PopuptaxMain;
import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.bean.PrefEditSpinMain;
import com.example.retailapllication.bean.PreferenceMain;
import com.example.retailapllication.bean.PreferenceSpinMain;
import com.example.retailapllication.bean.PreorderMain;
import com.example.retailapllication.bean.PreorderpendingMain;
import com.example.retailapllication.bean.PriceChangespinnerMain;
import com.example.retailapllication.bean.PricingMain;
import com.example.retailapllication.bean.PricingTypeMainGet;
import com.example.retailapllication.bean.ProductBrandSpinnerMain;
import com.example.retailapllication.bean.ProductCatSpinnerMain;
import com.example.retailapllication.bean.ProductCatlougeMainDataMobScreen;
import com.example.retailapllication.bean.ProductCatlougeMainGet;
import com.example.retailapllication.bean.ProductImageMainGet;
import com.example.retailapllication.bean.ProductMasterMain;
import com.example.retailapllication.bean.ProductSpinnerMain;
import com.example.retailapllication.bean.ProductSpinnerSupplierMain;
import com.example.retailapllication.bean.ProductSpinnerUOMMain;
import com.example.retailapllication.bean.ProductSubCatSpinnerMain;
import com.example.retailapllication.bean.ProductTaxSpinnerMain;
import com.example.retailapllication.bean.ProductWiseOfferMain;
import com.example.retailapllication.bean.PromoCodeCustomerMainGet;
import com.example.retailapllication.bean.PromoCodeMainGet;
import com.example.retailapllication.bean.PurchaseEntryMain;
import com.example.retailapllication.bean.PurchaseReturnGetinvoiceMain;
import com.example.retailapllication.bean.Purchasecustomermain;
import com.example.retailapllication.bean.PurchaseentryTaxMain;
import com.example.retailapllication.bean.PurchaseorderMainget;
import com.example.retailapllication.bean.PurchaseprodnameMain;
import com.example.retailapllication.bean.PurchasereturnMain;
import com.example.retailapllication.bean.PurchasetaxMain;
import com.example.retailapllication.bean.Purchasetypemain;
import com.example.retailapllication.bean.Purcheseorderaddsuppilermain;
import com.example.retailapllication.bean.RePrintMainGet;
import com.example.retailapllication.bean.ReorderdataMain;
import com.example.retailapllication.bean.ReportsSpinnerMainGet;
import com.example.retailapllication.bean.RewardTypeMainGet;
import com.example.retailapllication.bean.SalesScreenMobProdMain;
import com.example.retailapllication.bean.SalesWiseOfferMainGet;
import com.example.retailapllication.bean.SelectWaiterMain;
import com.example.retailapllication.bean.ShiftMasterMain;
import com.example.retailapllication.bean.ShiftSpinMain;
import com.example.retailapllication.bean.StockMasterMainGet;
import com.example.retailapllication.bean.StockSpinnerMain;
import com.example.retailapllication.bean.StockVariantSpinMain;
import com.example.retailapllication.bean.SubCatMainPojo;
import com.example.retailapllication.bean.SubCategoryMainGet;
import com.example.retailapllication.bean.SubCategorySelectionCheckBoxMain;
import com.example.retailapllication.bean.SummaryMainPojo;
import com.example.retailapllication.bean.SupplierMasterMainGet;
import com.example.retailapllication.bean.LorveNoMainGet;
import com.example.retailapllication.bean.TaxSpinnerMainBooking;
import com.example.retailapllication.bean.TemplateMainGet;
import com.example.retailapllication.bean.TokenMain;
import com.example.retailapllication.bean.UAMFeatureAddomMainGet;
import com.example.retailapllication.bean.UOMSpinnerMainBooking;
import com.example.retailapllication.bean.UPIMain;
import com.example.retailapllication.bean.UnpaidBillMain;
import com.example.retailapllication.bean.Upispinnermain;
import com.example.retailapllication.bean.UserSessionIdMain;
import com.example.retailapllication.zipcode.PincodeResponse;
import com.example.retailapllication.bean.UserSpinMAin;
import com.example.retailapllication.bean.VerifyGet;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;

import app.core3.StatusResponse;
import app.core3.ProfileResponse;
import app.core3.SearchResponse;
import app.core3.CategoryResponse;
import app.core3.MenuResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No method here has a body, so every request is shaped only by its annotations. A Call object can
 * run only once; to retry a failed request, call clone() first. Many routes are mapped by several
 * methods that differ only in their query set or reply type. A change to one of them leaves the
 * others untouched.
 */
public interface ApiService {

    // CUSTOM ROUTE: Multi Login Check
    @GET("user")
    Call<MultiLoginCheckResponse> getMultiLoginCheck(@Query("UserId") int userId, @Query("ActiveStatus") String activeStatus);

    // CRUD FOR VerifyOTP
    @Headers("Content-Type:application/json")
    @POST("verifyOTP")
    Call<OTPResposnes> verifyOtp(@Body String json);

    // CUSTOM ROUTE: Access Based Token OTP
    @GET("AccessTokenByOTP")
    Call<AccessBasedTokenOTP> getAccessTokenByOtp(@Query("userName") String userName, @Query("oTP") String oTP);

    // CUSTOM ROUTE: Overall Access
    @GET("appAccess")
    Call<OverallAccessMain> getOverallAccess(@Query("UserId") int userId, @Query("Type") String type);

    /**
     * Uses the same appAccess route as getOverallAccess, with a different query set and reply
     * bean. For example, arguments 1, 2, 3 and "A" produce
     * appAccess?CompId=1&BranchId=2&AppId=3&Type=A, because Retrofit appends queries in parameter
     * order.
     */
    @GET("appAccess")
    Call<BookingExpiresMain> getBookingExpiry(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId, @Query("Type") String type);

    // CUSTOM ROUTE: Login In
    @GET("login")
    Call<VerifyGet> loginUser(@Query("UserName") String userName, @Query("Pin") String pin, @Query("AnotherWindow") String anotherWindow);

    // CUSTOM ROUTE: Login In - By Password
    @GET("login")
    Call<VerifyGet> loginWithPassword(@Query("UserName") String userName, @Query("Password") String password, @Query("AnotherWindow") String anotherWindow);

    /**
     * The path here is "Settings", while getApplicationSettings and getPrefEditSpinner use
     * "settings". Paths are sent exactly as written, so keep the casing when copying a route.
     */
    @GET("Settings")
    Call<LoginPreferenceCheckMainGet> getLoginPreferenceCheck(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    @GET("{ifscCode}")
    Call<IFSCMainResponse> getIfscDetails(@Path("ifscCode") String ifscCode);

    // PIN code lookup (PIN code service, ApiClient)
    @GET("pincode/{pincode}")
    Call<PincodeResponse> getPincodeDetails(@Path("pincode") String pincode);

    /**
     * Filters shifts by company only. getShiftMasterMain reads the same route with AppId, CompId
     * and BranchId into a different bean.
     */
    @GET("shift")
    Call<ShiftSpinMain> getShiftList(@Query("CompId") int compId);

    // CRUD FOR Product
    @Headers("Content-Type:application/json")
    @POST("product")
    Call<CommonData> addProduct(@Body String json);

    // CRUD FOR Image
    @GET("image")
    Call<ProductImageMainGet> getImageByName(@Query("Name") String name);

    @Multipart
    @POST("upload")
    Call<ImageResponse> uploadImage(@Part MultipartBody.Part image);

    /**
     * Five methods map UIKioskComponent with the same two queries. They differ only in the class
     * the reply is read into (StatusResponse here), so the caller chooses the method by the shape
     * it expects back.
     */
    @GET("UIKioskComponent")
    Call<StatusResponse> getKioskComponentD(
            @Query("sessionName") String sessionName,
            @Query("activeStatus") String activeStatus);

    /**
     * Same request as getKioskComponentD, but the reply is parsed as CategoryResponse.
     */
    @GET("UIKioskComponent")
    Call<CategoryResponse> getKioskComponentG(
            @Query("sessionName") String sessionName,
            @Query("activeStatus") String activeStatus);

    /**
     * Same request as getKioskComponentD, but the reply is parsed as ProfileResponse.
     */
    @GET("UIKioskComponent")
    Call<ProfileResponse> getKioskComponentE(
            @Query("sessionName") String sessionName,
            @Query("activeStatus") String activeStatus);

    /**
     * Same request as getKioskComponentD, but the reply is parsed as SearchResponse.
     */
    @GET("UIKioskComponent")
    Call<SearchResponse> getKioskComponentF(
            @Query("sessionName") String sessionName,
            @Query("activeStatus") String activeStatus);

    /**
     * Same request as getKioskComponentD, but the reply is parsed as MenuResponse.
     */
    @GET("UIKioskComponent")
    Call<MenuResponse> getKioskComponentH(
            @Query("sessionName") String sessionName,
            @Query("activeStatus") String activeStatus);

    // CRUD FOR Customer
    @Headers("Content-Type:application/json")
    @POST("customer")
    Call<CommonData> addCustomer(@Body String json);

    /**
     * The customer route is read by many methods here, differing in query set and reply bean.
     * These include getCustomerMasterList, getCustomerMobileResponse, getCustomerMasterByMobile,
     * getAddCustomerList and getCustomerByMobile.
     */
    @GET("customer")
    Call<CustomerMasterMainGetMobScreen> getCustomerMasterMob(@Query("CompId")
                                                                      int CompId, @Query("BranchId") int BranchId, @Query("AppId")
                                                                      int AppId);

    // CRUD FOR DateWiseReport
    @GET("dateWisereport")
    Call<DateWiseMainDataMobScreen> getDateWiseReportMob(@Query("CompId")
                                                                 int CompId, @Query("BranchId")
                                                                 int BranchId, @Query("AppId")
                                                                 int AppId, @Query("OrderFromDate")
                                                                 String OrderFromDate, @Query("OrderToDate")
                                                                 String OrderToDate, @Query("UserId")
                                                                 int UserId);

    // CUSTOM ROUTE: Layout Components
    @GET("component")
    Call<LayoutMainPojo> getLayoutComponent(
            @Query("SessionName") String sessionName
    );

    // CUSTOM ROUTE: Summary Components
    @GET("component")
    Call<SummaryMainPojo> getSummaryComponent(@Query("ComponentName") String componentName);

    // CRUD FOR KIOSK SALES REDIRECT
    @GET("DeviceInfo")
    Call<KioskSalesRedirectMain> getKioskDeviceInfo(@Query("DeviceAddress") String DeviceAddress);


    // CUSTOM ROUTE: Summary Components (COMPONENT DETAILS)
    @GET("component")
    Call<SummaryMainPojo> getSummaryComponentByName(@Query("SessionName") String sessionName);


    // CUSTOM ROUTE: NAVBAR
    @GET("component")
    Call<NavCheckMainPojo> getComponentByName(@Query("ComponentName") String componentName);

    // CUSTOM ROUTE: NAVBAR COMPONENT
    @GET("component")
    Call<NavbarMainPojo> getNavbarComponent(
            @Query("SessionName") String sessionName
    );

    // CUSTOM ROUTE: MODAL COMPONENT
    @GET("component")
    Call<CompDetailMainPojo> getCompDetailComponent(
            @Query("ComponentName") String componentName
    );

    // CUSTOM ROUTE: SubCateogry CheckBox List
    @GET("component")
    Call<SubCategorySelectionCheckBoxMain> getSubCategorySelections(@Query("ComponentName") String componentName);

    // CUSTOM ROUTE: Cateogry CheckBox List
    @GET("component")
    Call<CategorySelectionCheckBoxMain> getCategorySelectionCheckBoxes(@Query("ComponentName") String componentName);

    // CUSTOM ROUTE: SubCategory Components
    @GET("component")
    Call<SubCatMainPojo> getSubCategoryComponent(
            @Query("SessionName") String sessionName
    );

    // CUSTOM ROUTE: Category Components
    @GET("component")
    Call<CategoryMainPojo> getCategoryComponent(
            @Query("SessionName") String sessionName
    );

    // CUSTOM ROUTE: Card Components
    @GET("component")
    Call<CardCheckMainPojo> getCardCheckComponent(
            @Query("ComponentName") String componentName
    );

    // CUSTOM ROUTE: Add Card Components
    @GET("component")
    Call<CardMainPojo> getCardSessionComponent(
            @Query("SessionName") String sessionName
    );

    /**
     * The query names here are lowercase compId, branchId and appId. Retrofit sends names exactly
     * as written, so these differ on the wire from the CompId style used elsewhere. The write side
     * is addKioskTemplatePreference (POST) and updateKioskTemplatePreference (PUT).
     */
    @GET("UIKioskTemplatePreference")
    Call<MainImageClass> getKioskTemplatePreference(
            @Query("compId")
            int compId,
            @Query("branchId")
            int branchId,
            @Query("appId")
            int appId);

    /**
     * The three ids come in the order AppId, CompId, BranchId. Other methods use CompId, BranchId,
     * AppId, and all three are ints, so swapped arguments compile silently and send the wrong
     * values.
     */
    @GET("UnPaidBill")
    Call<UnpaidBillMain> getUnpaidBills(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    // CUSTOM ROUTE: Item Wise Sales Report
    @GET("itemWisereport")
    Call<ItemWiseMainGet> getItemWiseSalesReport(@Query("CompId") int CompId, @Query("BranchId") int BranchId, @Query("AppId") int AppId, @Query("OrderFromDate") String OrderFromDate, @Query("OrderToDate") String OrderToDate, @Query("UserId") int UserId);

    // UAM FEATURE ADD ON
    @GET("UAMFeatAddon")
    Call<UAMFeatureAddomMainGet> getUamFeatureAddons(@Query("UserId") int userId, @Query("AppId") int appId);

    // UAM FEATURE ADD ON
    @GET("UAMFeatAddon")
    Call<FeatAddonUAMMain> getUamFeatureAddonsByUser(@Query("UserId") int userId, @Query("AppId") int appId);

    /**
     * The caller supplies the whole purchase as JSON text. The reads of this route are
     * getPurchaseEntryMain, getPurchaseOrderget and getPurchaseInvoicesBySupplier.
     */
    @Headers("Content-Type:application/json")
    @POST("Purchase")
    Call<CommonData> addPurchase(@Body String json);

    /**
     * PUT with a JSON body; the reply is read into the shared CommonData bean like most writes
     * here.
     */
    @Headers("Content-Type:application/json")
    @PUT("ImageBulkUpload")
    Call<CommonData> updateImageBulkUpload(@Body String json);

    /**
     * Sends the same POST tax request as addTax; they are separate methods, so a route change must
     * be made in both.
     */
    @Headers("Content-Type:application/json")
    @POST("tax")
    Call<CommonData> createTax(@Body String json);

    /**
     * The reply is read into OrderStatusPojo, not CommonData. updateKOTBasedStatusValue uses the
     * same reply type for KOT/SingleOrderStatus.
     */
    @Headers("Content-Type:application/json")
    @PUT("KOT/OverAllOrderStatus")
    Call<OrderStatusPojo> updateKotOverallStatus(@Body String json);

    // CRUD FOR PaymentOption
    @Headers("Content-Type:application/json")
    @POST("paymentOptions")
    Call<CommonData> addPaymentOptions(@Body String json);

    /**
     * The path is lowercase paymentOptions. getPaymentOption, addPaymentOption and
     * updatePaymentOption use PaymentOptions; each path is sent as written.
     */
    @Headers("Content-Type:application/json")
    @PUT("paymentOptions")
    Call<CommonData> updatePaymentOptions(@Body String json);

    /**
     * Only Type is sent. getApplicationSettings sends the same single query to the same route and
     * reads the reply as ApplicationGetMain instead.
     */
    @GET("settings")
    Call<PrefEditSpinMain> getPrefEditSpinner(
            @Query("Type")

            String type
    );

    // CRUD FOR UPI
    @GET("upi")
    Call<PaymentTransactionMain> getUpiTransactions(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId, @Query("DetailType") String detailType);


    /**
     * The reply is parsed as OTPResposnes, the same bean verifyOtp uses for verifyOTP.
     */
    @Headers("Content-Type:application/json")
    @POST("upiVerify")
    Call<OTPResposnes> verifyUpi(@Body String json);

    /**
     * saveUpiDetails sends the same POST upi request.
     */
    @Headers("Content-Type:application/json")
    @POST("upi")
    Call<CommonData> addUpiDetails(@Body String json);

    /**
     * updateUpi sends the same PUT upi request.
     */
    @Headers("Content-Type:application/json")
    @PUT("upi")
    Call<CommonData> updateUpiDetails(@Body String json);

    /**
     * The record to remove is identified entirely by query parameters, with no body. For example,
     * ids 1, 2 and 3, status "N", updatedBy 7, mode 0 and detail id "9" give
     * upi?CompId=1&BranchId=2&AppId=3&ActiveStatus=N&UpdatedBy=7&Mode=0&UPIDetailId=9.
     */
    @DELETE("upi")
    Call<CommonData> deleteUpi(
            @Query("CompId") int compId,
            @Query("BranchId") int branchId,
            @Query("AppId") int appId,
            @Query("ActiveStatus") String activeStatus,
            @Query("UpdatedBy") int updatedBy,
            @Query("Mode") int mode,
            @Query("UPIDetailId") String upiDetailId

    );

    /**
     * Same route and ids as getUpiTransactions, but without DetailType; the reply is read as
     * UPIMain.
     */
    @GET("upi")
    Call<UPIMain> getUpi(
            @Query("CompId") int CompId,
            @Query("BranchId") int BranchId,
            @Query("AppId") int AppId
    );


    /**
     * Filters configMaster by numeric TypeId, while most configMaster readers filter by TypeName.
     */
    @GET("configMaster")
    Call<Upispinnermain> getUpiSpinner(
            @Query("TypeId")
            int TypeId
    );

    /**
     * Shares the login route with loginUser, but sends BranchId and Type instead of credentials.
     * getPaymentDeviceEmployees and getReportsSpinner send the same two queries and parse into
     * other beans.
     */
    @GET("login")
    Call<UserSpinMAin> getUserSpinner(@Query("BranchId") int BranchId,
                                      @Query("Type") String Type
    );

    /**
     * Although the parameter is named sms, it is the JSON request body, labelled application/json.
     */
    @Headers("Content-Type:application/json")
    @POST("template")
    Call<CommonData> postTemplate(@Body String sms);

    /**
     * This Ledger read filters by customer and Year. The ledger variants differ only in which of
     * CustId, Year, monthYear, Fromdate and Todate are present. The date strings are passed
     * through unchanged, so the caller must use whatever format the server expects.
     */
    @GET("Ledger")
    Call<LedgerMainPojo> getLedgerByCustomer(
            @Query("CompId") int CompId,
            @Query("BranchId") int BranchId,
            @Query("AppId") int AppId,
            @Query("CustId") String CustId,
            @Query("Year") String Year
    );

    /**
     * The query name is lowercase-led monthYear, even though the Java parameter is MonthYear; only
     * the annotation value reaches the URL.
     */
    @GET("Ledger")
    Call<LedgerMainPojo> getLedgerByCustomerMonth(
            @Query("CompId") int CompId,
            @Query("BranchId") int BranchId,
            @Query("AppId") int AppId,
            @Query("CustId") String CustId,
            @Query("monthYear") String MonthYear
    );

    /**
     * Restricts one customer's ledger to the range from Fromdate to Todate. getLedgerByDateRange
     * sends the same range without CustId.
     */
    @GET("Ledger")
    Call<LedgerMainPojo> getLedgerByFromTo(
            @Query("CompId") int CompId,
            @Query("BranchId") int BranchId,
            @Query("AppId") int AppId,
            @Query("CustId") String CustId,
            @Query("Fromdate") String Fromdate,
            @Query("Todate") String Todate
    );

    /**
     * Has no CustId, so it filters by company, branch, app and month only.
     */
    @GET("Ledger")
    Call<LedgerMainPojo> getLedgerByMonthYear(
            @Query("CompId") int CompId,
            @Query("BranchId") int BranchId,
            @Query("AppId") int AppId,
            @Query("monthYear") String monthYear
    );

    /**
     * Has no CustId, so it filters by company, branch, app and year only.
     */
    @GET("Ledger")
    Call<LedgerMainPojo> getLedgerByYear(
            @Query("CompId") int CompId,
            @Query("BranchId") int BranchId,
            @Query("AppId") int AppId,
            @Query("Year") String Year
    );

    // CRUD FOR STOCK MASTER
    @GET("inwardHdr")
    Call<StockMasterMainGet> getInwardHeaders(@Query("CompId") int CompId,
                                              @Query("BranchId") int BranchId,
                                              @Query("AppId") int AppId,
                                              @Query("StockAvailable") String StockAvailable
    );

    /**
     * Reads the product route with a StockAvailable filter. getInwardHeaders sends the same flag
     * to inwardHdr, with the ids in a different order.
     */
    @GET("product")
    Call<StockSpinnerMain> getStockSpinner(@Query("AppId") int AppId,
                                           @Query("CompId") int CompId,
                                           @Query("BranchId") int BranchId,
                                           @Query("StockAvailable") String StockAvailable
    );

    /**
     * The query name is prodId with a lowercase p, unlike ProdId in deleteProduct. Both values are
     * Strings.
     */
    @GET("InwardDtl")
    Call<StockVariantSpinMain> getInwardDetails(
            @Query("prodId")
            String prodId,
            @Query("Type")
            String Type
    );

    // CRUD FOR Category
    @GET("productCat")
    Call<CategoryMainGet> getProductCategories(
            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * The path is "Hold", while getHoldList and updateHold use "hold". CallType and OrderId narrow
     * the read to one order.
     */
    @GET("Hold")
    Call<ReorderdataMain> getReoderData(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("CallType")
            String CallType,
            @Query("OrderId")
            String OrderId
    );

    /**
     * Reads held bills for a branch. updateHold writes the same lowercase route with PUT.
     */
    @GET("hold")
    Call<HoderMain> getHoldList(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    /**
     * Sends the same POST Booking request as createBooking. addBookingMain posts to lowercase
     * "booking".
     */
    @Headers("Content-Type:application/json")
    @POST("Booking")
    Call<PostBookingMainPojo> addBooking(@Body String json);

    /**
     * Same request and reply type as addBooking.
     */
    @Headers("Content-Type:application/json")
    @POST("Booking")
    Call<PostBookingMainPojo> createBooking(@Body String json);

    /**
     * Shares the login route and query set with getUserSpinner and getReportsSpinner; only the
     * reply bean differs.
     */
    @GET("login")
    Call<TalvivoEmployeeMain> getPaymentDeviceEmployees(
            @Query("BranchId")
            int BranchId,
            @Query("Type")
            String Type
    );

    // CRUD FOR Customer
    @GET("customer")
    Call<CustomerMasterMainGet> getCustomerMasterList(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    /**
     * UpdatedBy is a String here but an int in deleteEmp. Retrofit turns either into the same
     * query text, so only the caller's argument type changes.
     */
    @DELETE("customer")
    Call<CommonData> deleteCustomer(@Query("CustId")
                                            String CustId,
                                    @Query("ActiveStatus")
                                            String ActiveStatus,
                                    @Query("UpdatedBy")
                                            String UpdatedBy);

    /**
     * PUT with a JSON body. addCustomer and addCustomerWithDetails create records through POST on
     * the same route.
     */
    @Headers("Content-Type:application/json")
    @PUT("customer")
    Call<CommonData> updateCustomer(@Body String json);

    // CRUD FOR Template
    @GET("template")
    Call<TemplateMainGet> getTemplates(@Query("CompId")
                                               int CompId,
                                       @Query("BranchId")
                                               int BranchId,
                                       @Query("AppId")
                                               int AppId
    );

    /**
     * postTemplate creates templates through POST on this route, and getTemplates reads them.
     */
    @Headers("Content-Type:application/json")
    @PUT("template")
    Call<CommonData> updateTemplate(@Body String json);

    // CRUD FOR ProQtyWise
    @GET("ProdQtywisePrice")
    Call<OfferMainGetQty> getProdQtyWisePrices(@Query("AppId")
                                                       int AppId, @Query("CompId")
                                                       int CompId, @Query("BranchId")
                                                       int BranchId, @Query("Type") String Type);

    // CUSTOM ROUTE: ProductCard Bulk
    @GET("ProductCardListBulk/Android")
    Call<AddorEditProdQtyMainData> getAddOrEditProdQty(@Query("CompId")
                                                               int CompId, @Query("BranchId") int BranchId, @Query("AppId") int AppId);

    /**
     * All query names start lowercase. The record is identified by the numeric accessId and
     * deviceConfigId.
     */
    @DELETE("TalviVo")
    Call<CommonData> deleteTalviVo(
            @Query("accessId")
            int accessId,
            @Query("updatedBy")
            int updatedBy,
            @Query("activeStatus")
            String activeStatus,
            @Query("deviceConfigId")
            int deviceConfigId
    );

    // CRUD FOR KOT
    @GET("KOT")
    Call<KOTGetMain> getKOTFilter(@Query("BranchId") int branchId,
                                  @Query("orderStatus") String orderStatus,
                                  @Query("compId") int compId,
                                  @Query("appId") int appId,
                                  @Query("userId") int userId);

    // CRUD FOR Order Status
    @Headers("Content-Type:application/json")
    @PUT("KOT/SingleOrderStatus")
    Call<OrderStatusPojo> updateKOTBasedStatusValue(@Body String json);

    /**
     * productCardList is read by many methods here. They differ by the filter sent (none,
     * ProdName, ProdCat, ProdSubCat, Type or InwardDtlId) and by the reply bean.
     * getProductCatalogue sends this same query set but parses into ProductCatlougeMainGet.
     */
    @GET("productCardList")
    Call<ProductCatlougeMainDataMobScreen> getProductCatlougebyId(@Query("CompId")
                                                                          int CompId, @Query("BranchId")
                                                                          int BranchId, @Query("AppId")
                                                                          int AppId);

    /**
     * activeStatus is sent lowercase-led, unlike the ActiveStatus used on most other routes.
     */
    @GET("customer")
    Call<CustomerMobileResponseMain> getCustomerMobileResponse(@Query("CompId")
                                                                       int CompId, @Query("BranchId") int BranchId, @Query("AppId") int AppId, @Query("activeStatus") String activeStatus);

    // CUSTOM ROUTE: Get Branch Details
    @GET("Branch")
    Call<BranchDetailsMainGet> getBranchDetails(
            @Query("BrId") int branchId
    );

    /**
     * putSplitPaymentStatus and saveSplitPaymentStatus send the same PUT SplitPaymentStatus
     * request.
     */
    @Headers("Content-Type:application/json")
    @PUT("SplitPaymentStatus")
    Call<CommonData> updateSplitPaymentStatus(@Body String json);

    // CRUD FOR SetPin
    @Headers("Content-Type:application/json")
    @PUT("user/setPin")
    Call<CommonData> updatePassword(@Body String json);

    // CRUD FOR FONT
    @GET("font")
    Call<FontSelectionMainGet> getFontSelections(@Query("ActiveStatus") String activeStatus, @Query("SessionId") int SessionId);

    /**
     * The reply is read into FontPostResponse, not CommonData.
     */
    @Headers("Content-Type:application/json")
    @POST("font")
    Call<FontPostResponse> addFont(@Body String json);

    // CRUD FOR Temple Editor
    @Headers("Content-Type:application/json")
    @PUT("UIKioskTemplatePreference")
    Call<CommonData> updateKioskTemplatePreference(@Body String json);

    /**
     * Creates the preference that getKioskTemplatePreference reads and
     * updateKioskTemplatePreference changes.
     */
    @Headers("Content-Type:application/json")
    @POST("UIKioskTemplatePreference")
    Call<CommonData> addKioskTemplatePreference(@Body String json);


    /**
     * Sends the same POST product request as addProduct.
     */
    @Headers("Content-Type:application/json")
    @POST("product")
    Call<CommonData> createProduct(@Body String json);

    /**
     * updateProduct pairs with createProduct and deleteProduct on the same route.
     */
    @Headers("Content-Type:application/json")
    @PUT("product")
    Call<CommonData> updateProduct(@Body String json);


    /**
     * userId is a boxed Integer, so a null value drops UserId from the URL, because Retrofit skips
     * null query values. The int parameters elsewhere always send a number.
     */
    @GET("UserSessionId")
    Call<UserSessionIdMain> getUserSessionIdMain(@Query("UserId") Integer userId, @Query("SessionId") String sessionId);

    /**
     * Despite the get prefix, this is a PUT to Logout with a JSON body; the reply is parsed as
     * AnotherDeviceLogOut.
     */
    @Headers("Content-Type:application/json")
    @PUT("Logout")
    Call<AnotherDeviceLogOut> getAnotherDeviceLogOut(@Body String json);

    //        PreOrder GET
    @GET("PreOrder")
    Call<PreorderMain> getPreorderMain(

            @Query("compId")
            int compId,
            @Query("branchId")
            int branchId,
            @Query("appId")
            int appId,
            @Query("deliveryStatus")
            String deliveryStatus
    );

    /**
     * Same route and ids as getPurchaseEntryMain, parsed as PurchaseReturnGetinvoiceMain.
     * getPurchaseInvoicesBySupplier narrows it with SuppId.
     */
    @GET("Purchase")
    Call<PurchaseReturnGetinvoiceMain> getPurchaseOrderget(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    // Category
    @GET("configMaster")
    Call<ProductCatSpinnerMain> getProductCatspinner(
            @Query("TypeName")
            String TypeName,
            @Query("AppId")
            int AppId
    );

    //   Product Master
    @GET("product")
    Call<ProductMasterMain> getProductmasterget(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    // Brand
    @GET("configMaster")
    Call<ProductBrandSpinnerMain> getProductSubCatspinner(
            @Query("TypeName")
            String TypeName,
            @Query("AppId")
            int AppId
    );

    /**
     * Sends only TypeName, with no AppId.
     */
    @GET("configMaster")
    Call<ProductSpinnerMain> getProductactiveStatusspinner(
            @Query("TypeName")
            String TypeName
    );


    /**
     * Sends only TypeName; the reply bean decides how the rows are read.
     */
    @GET("configMaster")
    Call<ProductSpinnerUOMMain> getProductuomStatusspinner(
            @Query("TypeName")
            String TypeName
    );


    // Reports Spinner Side
    @GET("login")
    Call<ReportsSpinnerMainGet> getReportsSpinner(

            @Query("BranchId")
            int branchId,
            @Query("Type")
            String type
    );

    // SUPLIER SPINNER get
    @GET("supplier")
    Call<ProductSpinnerSupplierMain> getProductSpinnerSupplierMain(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * The fully qualified type is the same AppAccessMainGet class that is imported at the top.
     */
    @GET("userAppMap")
    Call<com.example.retailapllication.bean.AppAccessMainGet> getAppAccessMain(

            @Query("UserId")
            int UserId
    );

    //      Pending Orders
    @GET("PreOrder")
    Call<PreorderpendingMain> getPreorderpendingMain(

            @Query("compId")
            int compId,
            @Query("branchId")
            int branchId,
            @Query("appId")
            int appId,
            @Query("deliveryStatus")
            String deliveryStatus,
            @Query("fromDate")
            String fromDate,
            @Query("toDate")
            String toDate
    );

    //  CUSTOMIZATION
    @GET("component")
    Call<ComponentDetailsMain> getComponentDetailsMain();

    /**
     * The fully qualified PreferenceMain is the imported class. The ids are ordered BranchId,
     * CompId, AppId, unlike getLoginPreferenceCheck on the same route.
     */
    @GET("Settings")
    Call<com.example.retailapllication.bean.PreferenceMain> getPreferenceMain(

            @Query("BranchId")
            int BranchId,
            @Query("CompId")
            int CompId,
            @Query("AppId")
            int AppId
    );

    /**
     * Posts to "Settings", while addSettings posts to lowercase "settings". Each path is sent as
     * written.
     */
    @Headers("Content-Type:application/json")
    @POST("Settings")
    Call<CommonData> addsettingmain(@Body String json);

    /**
     * The reply is read as ShiftMasterMain. updateShift, addShift and deleteShift write the same
     * route.
     */
    @GET("shift")
    Call<ShiftMasterMain> getShiftMasterMain(
            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    //      PreOrder -  Pending Orders
    @Headers("Content-Type:application/json")
    @PUT("PreOrder")
    Call<CommonData> addDATEcommonData(@Body String json);


    /**
     * The path is "ConfigMaster" with lowercase typeName and appId queries. getEmpTypeMainGet
     * reads configMaster with TypeName into the same bean.
     */
    @GET("ConfigMaster")
    Call<com.example.retailapllication.bean.EmpTypeSpinMain> getEmpTypeSpinMain(
            @Query("typeName")
            String typeName,
            @Query("appId")
            int appId
    );

    /**
     * Takes an int SessionId and an OptionName. addColor writes this route.
     */
    @GET("color")
    Call<ColorSelectionMainGet> getColorSelectionMainGet(

            @Query("ActiveStatus")
            String ActiveStatus,
            @Query("SessionId")
            int SessionId,
            @Query("OptionName")
            String OptionName
    );

    /**
     * The only filter is QRCode; no company, branch or app id is sent.
     */
    @GET("product")
    Call<BarcodeScannerGetMain> getBarcodeScannerGetMain(
            @Query("QRCode")
            String QRCode
    );

    /**
     * Posts to the same product route as addProduct, but the reply is parsed as OthersreturnMain.
     */
    @Headers("Content-Type:application/json")
    @POST("product")
    Call<OthersreturnMain> addothersreturnMain(@Body String json);

    /**
     * Sends the same TypeName, Type and ConfigId set as getConfigMasterByConfigId and
     * getProductBrandByConfigId, each read into a different bean.
     */
    @GET("configMaster")
    Call<ProductSubCatSpinnerMain> getProductSubCatSpinnerMain(
            @Query("TypeName")
            String TypeName,
            @Query("Type")
            String Type,
            @Query("ConfigId")
            int ConfigId
    );

    //    Purchase Entry
    @GET("Purchase")
    Call<PurchaseEntryMain> getPurchaseEntryMain(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    /**
     * Creates an inward header. getInwardHeaders reads this route.
     */
    @Headers("Content-Type:application/json")
    @POST("inwardHdr")
    Call<CommonData> addinwardHdr(@Body String json);

    /**
     * Same supplier route and ids as getPurcheseorderaddsuppiler, minus ActiveStatus; the reply is
     * parsed as SupplierMasterMainGet.
     */
    @GET("supplier")
    Call<SupplierMasterMainGet> getReceiptVoucherSupplierMain(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    //    Order Form
    @Headers("Content-Type:application/json")
    @POST("PurchaseOrder")
    Call<CommonData> orderform(@Body String json);

    //    Delete
    @DELETE("OfferCode")
    Call<CommonData> deleteOfferCode(@Query("uniqueId")
                                             String uniqueId,
                                     @Query("ActiveStatus")
                                             String ActiveStatus,
                                     @Query("updatedBy")
                                             String updatedBy);

    /**
     * The SuppId, ActiveStatus and UpdatedBy values travel as query parameters, with no body.
     */
    @DELETE("supplier")
    Call<CommonData> deleteSupplier(@Query("SuppId")
                                            String SuppId,
                                    @Query("ActiveStatus")
                                            String ActiveStatus,
                                    @Query("UpdatedBy")
                                            String UpdatedBy);

    //      Credit Customer
    @GET("CreditCustomer")
    Call<Addcreditcustomermain> getCreditCustomer(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("CustId")
            String CustId
    );

    //    SUPPILER
    @GET("supplier")
    Call<Purcheseorderaddsuppilermain> getPurcheseorderaddsuppiler(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("ActiveStatus")
            String ActiveStatus
    );

    //    PurchaseReturn Add
    @Headers("Content-Type:application/json")
    @POST("PurchaseReturn")
    Call<CommonData> addPurchaseReturn(@Body String json);

    /**
     * POST of caller-built JSON; the reply is read as CommonData.
     */
    @Headers("Content-Type:application/json")
    @POST("Quotation")
    Call<CommonData> addQuotation(@Body String json);

    //    PRICINGTYPE
    @GET("pricingType")
    Call<PricingTypeMainGet> getPricingType(

            @Query("Type")
            String Type,
            @Query("AppId")
            int AppId
    );

    //    CEO REWARD TYPE
    @GET("configMaster")
    Call<RewardTypeMainGet> getRewardTypeMain(

            @Query("TypeName")
            String TypeName
    );

    /**
     * The empty parameter list sends configType with no query at all.
     */
    @GET("configType")
    Call<ConfigTypeMainGet> getConfigTypeMainGet(
    );

    /**
     * Filters configType by Type only.
     */
    @GET("configType")
    Call<ConfigMasterSpinnerMain> getConfigTypeSpinnerMain(

            @Query("Type")
            String Type
    );

    //    Price change
    @GET("InwardPriceUpdate")
    Call<PriceChangespinnerMain> getPriceChangespinnerMain(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    //    UOM
    @GET("configMaster")
    Call<UOMSpinnerMainBooking> getUOMSpinnerMainMobScreen(
            @Query("TypeName")
            String TypeName
    );

    //            PostBookingMainPojo - Post
    @Headers("Content-Type:application/json")
    @POST("booking")
    Call<PostBookingMainPojo> addBookingMain(@Body String json);

    //    Payment Option
    @GET("PaymentOptions")
    Call<PaymentOptionMain> getPaymentOption(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    /**
     * Reads tax without BranchId. getExtraChargesTaxSpinMain and getTaxSpinnerMainBooking send the
     * same three values in other orders, so the query order in their URLs differs.
     */
    @GET("tax")
    Call<LorveNoMainGet> getTaxList(
            @Query("CompId")
            int CompId,

            @Query("AppId")
            int AppId,
            @Query("ActiveStatus")
            String ActiveStatus
    );

    /**
     * Here ActiveStatus comes first, so a call with "Y", 1, 3 produces
     * tax?ActiveStatus=Y&CompId=1&AppId=3.
     */
    @GET("tax")
    Call<ExtraChargesTaxSpinMain> getExtraChargesTaxSpinMain(

            @Query("ActiveStatus")
            String ActiveStatus,
            @Query("CompId")
            int CompId,
            @Query("AppId")
            int AppId
    );

    /**
     * The parameter order is CompId, ActiveStatus, AppId, and the reply is read as
     * TaxSpinnerMainBooking.
     */
    @GET("tax")
    Call<TaxSpinnerMainBooking> getTaxSpinnerMainBooking(
            @Query("CompId")
            int CompId,

            @Query("ActiveStatus")
            String ActiveStatus,
            @Query("AppId")
            int AppId
    );

    /**
     * The path is "Employee" with lowercase activeStatus and compId queries. Other employee
     * readers use "employee" and CompId.
     */
    @GET("Employee")
    Call<KOTUserSpinnerMain> getKOTUserSpinnerMain(
            @Query("BranchId")
            int BranchId,
            @Query("activeStatus")
            String activeStatus,
            @Query("compId")
            int compId,
            @Query("Type")
            String Type
    );

    /**
     * Queries the user route by UserType alone.
     */
    @GET("user")
    Call<Purchasecustomermain> getPurchasecustomermain(

            @Query("UserType")
            String UserType
    );

    //    COUPONWISE
    @GET("Customer")
    Call<CouponWiseOfferCustomerMainGet> getCouponWiseOfferCustomerMainGet(
            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("type")
            String type
    );

    /**
     * getWaiters uses the same route and queries but omits AppId.
     */
    @GET("employee")
    Call<EmployeeSpinnerMain> getEmployeeSpinnerMain(
            @Query("ActiveStatus")
            String ActiveStatus,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("Type")
            String Type,
            @Query("AppId")
            int AppId
    );

    // pre order -  CUSTOMER WISE
    @GET("Customer")
    Call<PromoCodeCustomerMainGet> getPromoCodePreorderCustomerMainMob(
            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,

            @Query("BranchId")
            int BranchId,
            @Query("OfferId")
            int OfferId,
            @Query("type")
            String type
    );

    // CUSTOMER COUPON WISE
    @GET("Coupons")
    Call<CouponOfferMainGet> getCouponOfferMainGet(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * All query names are lowercase-led: appId, compId, branchId, activeStatus.
     */
    @GET("PaymentDeviceConfig")
    Call<PaymentdeviceEminoMain> getPaymentdeviceEminoMainMob(

            @Query("appId")
            int appId,
            @Query("compId")
            int compId,
            @Query("branchId")
            int branchId,
            @Query("activeStatus")
            String activeStatus

    );

    /**
     * Uses lowercase compId, branchId and appId. getTalviVoByUser reads the same route with CompId
     * and UserId into the same bean.
     */
    @GET("TalviVo")
    Call<PaymentdeviceaccessgetMain> getTalvivoPayeezyMainGet(

            @Query("compId")
            int compId,
            @Query("branchId")
            int branchId,
            @Query("appId")
            int appId
    );

    //    Combo Offer
    @GET("comboHdr")
    Call<ComboofferpackbeanMain> getComboofferpackbeanMain(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("type")
            String type
    );
//     Create Combo offer
    @Headers("Content-Type:application/json")
    @POST("comboHdr")
    Call<CommonData> addcreatecomboofferMain(@Body String json);

    //    Grid List Data
    @GET("comboHdr")
    Call<RaldaNiaMain> getRaldaNiaGrid(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("ActiveStatus")
            String ActiveStatus
    );
//    Create Pack PUT
    @Headers("Content-Type:application/json")
    @PUT("ComboHdr")
    Call<CommonData> addComboHdr(@Body String json);



    //Search mobile screen
    @GET("product")
    Call<ItemNameSearchMain> getItemNameSearchMain(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("ProdType")
            String ProdType
    );

    /**
     * getProductNewCardItem and getProductNewCardByName send the same query set and parse into the
     * same bean.
     */
    @GET("productCardList")
    Call<ProductNewCardMain> getProductNewCardMainMob(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("ProdName")
            String ProdName
    );
//Sale screen mobile

    @GET("productCardList")
    Call<ProductNewCardMain> getProductNewCardItem(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("ProdName")
            String ProdName);

    //              Sale
    @GET("product")
    Call<SalesScreenMobProdMain> getSalesScreenMobProdMainMob(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId
    );

    /**
     * ProdCat is an int here, so the category id always appears in the URL.
     */
    @GET("productCardList")
    Call<ProductNewCardMain> getProdCatGet(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("ProdCat")
            int ProdCat

    );

    /**
     * The ids are ordered CompId, BranchId, ProdCat, AppId, so positional arguments must follow
     * that order.
     */
    @GET("productSubCat")
    Call<SubCategoryMainGet> getSubcateoryMainGet(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,

            @Query("ProdCat")
            int ProdCat,
            @Query("AppId")
            int AppId

    );
    //    Buy X Get X Offer
    @Headers("Content-Type:application/json")
    @PUT("BuyXGetXOffer")
    Call<CommonData> addBuyXGetXOfferMain(@Body String json);

    /**
     * The rule is identified by uniqueId; the status and updater are query parameters as well.
     */
    @DELETE("CancelReshRules")
    Call<CommonData> deleteCancelReshRules(@Query("uniqueId")
                                                   String uniqueId,
                                           @Query("ActiveStatus")
                                                   String ActiveStatus,
                                           @Query("updatedBy")
                                                   String updatedBy);

    /**
     * Named add but sends PUT. addProdQtywisePriceMain sends POST to the same route.
     */
    @Headers("Content-Type:application/json")
    @PUT("ProdQtywisePrice")
    Call<CommonData> addProdQtywisePrice(@Body String json);

    /**
     * Reads the cancellation and reschedule rules that addCancelReshRules, updateCancelReshRules
     * and deleteCancelReshRules change.
     */
    @GET("CancelReshRules")
    Call<CancellationRescheduleRulesMainGet> getCancellationRescheduleRulesMainGet(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * POST creates a rule; the JSON body is built by the caller.
     */
    @Headers("Content-Type:application/json")
    @POST("CancelReshRules")
    Call<CommonData> addCancelReshRules(@Body String json);

    /**
     * PUT updates a rule with caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("CancelReshRules")
    Call<CommonData> updateCancelReshRules(@Body String json);

    /**
     * POST counterpart of addProdQtywisePrice.
     */
    @Headers("Content-Type:application/json")
    @POST("ProdQtywisePrice")
    Call<CommonData> addProdQtywisePriceMain(@Body String json);


    //    HOLD
    @Headers("Content-Type:application/json")
    @PUT("hold")
    Call<CommonData> updateHold(@Body String json);

    /**
     * No query parameters, so every configMaster row the server returns is read into
     * ConfigMasterMainGet.
     */
    @GET("configMaster")
    Call<ConfigMasterMainGet> getConfigMasterList(

    );

    /**
     * Same route and reply bean as getComboofferpackbeanMain, but without the type query.
     */
    @GET("comboHdr")
    Call<ComboofferpackbeanMain> getComboOfferPackGrid(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );


    //                       Buy X Grid
    @GET("BuyXGetXOffer")
    Call<BuyXFetchApiMain> getBuyXFetchApi(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("Type")
            String Type
    );

    /**
     * Uses lowercase productCardList with ProdCat. getProdprodName and getBuyXGetXProducts use
     * ProductCardList.
     */
    @GET("productCardList")
    Call<BuyXandGetXMain> getBuyXGetxCat(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("ProdCat")
            int ProdCat
    );

    /**
     * The path is "ProductCardList". The ProdName text is URL-encoded by Retrofit, so spaces are
     * allowed.
     */
    @GET("ProductCardList")
    Call<BuyXandGetXMain> getProdprodName(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("ProdName")
            String ProdName
    );

    //     Create Buy X Get X
    @Headers("Content-Type:application/json")
    @POST("BuyXGetXOffer")
    Call<CommonData> addBuyXGetXOfferBuy(@Body String json);

    /**
     * Sends only TypeName; the reply is read as PreferenceSpinMain.
     */
    @GET("configMaster")
    Call<PreferenceSpinMain> getPreferenceSpinMain(

            @Query("TypeName")
            String TypeName
    );


    /**
     * Same bean as getProductSubCatSpinnerMain, filled here from TypeName and AppId rather than
     * the ConfigId set.
     */
    @GET("configMaster")
    Call<ProductSubCatSpinnerMain> getSubCategorySpi(

            @Query("TypeName")
            String TypeName,
            @Query("AppId")
            int AppId
    );

    //      Edite Offer code
    @Headers("Content-Type:application/json")
    @PUT("OfferCode")
    Call<CommonData> updateOfferCode(@Body String json);

    //      Add Offer code
    @Headers("Content-Type:application/json")
    @POST("OfferCode")
    Call<CommonData> addOfferCode(@Body String json);


    /**
     * The record is identified by uniqueId, with updatedBy as a String.
     */
    @DELETE("QuameDex")
    Call<CommonData> deleteQuameDex(@Query("uniqueId")
                                               String uniqueId,
                                       @Query("ActiveStatus")
                                               String ActiveStatus,
                                       @Query("updatedBy")
                                               String updatedBy);

    //      Grid offer code
    @GET("OfferCode")
    Call<GetOfferCodeMainGet> getOfferCodeMainGet(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * Same bean as getEmpTypeSpinMain, which reads ConfigMaster with other query names.
     */
    @GET("configMaster")
    Call<EmpTypeSpinMain> getEmpTypeMainGet(

            @Query("TypeName")
            String TypeName
    );

    // EMPLOYEE
    @GET("employee")
    Call<EmployeeMsterBeanMain> getEmployeeMsterBeanMain(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * Creates an employee from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("employee")
    Call<CommonData> addcommonEcompnmp(@Body String json);

    /**
     * Updates an employee; the record is identified inside the JSON body.
     */
    @Headers("Content-Type:application/json")
    @PUT("employee")
    Call<CommonData> putCommonDataEmp(@Body String json);

    /**
     * UniqueId is a String and UpdatedBy an int; both travel as query parameters.
     */
    @DELETE("employee")
    Call<CommonData> deleteEmp(
                                   @Query("UniqueId")
                                           String UniqueId,
                                   @Query("ActiveStatus")
                                           String ActiveStatus,
                                   @Query("UpdatedBy")
                                           int UpdatedBy);


    /**
     * The type query is lowercase, and the reply is read as GetCodesMainData.
     */
    @GET("GetCodes")
    Call<GetCodesMainData> getPendingOrderCodesMobScreen(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("type")
            String type
    );

    /**
     * Reads a sales header by OrderId alone, with no company or branch ids.
     */
    @GET("SalesHdr")
    Call<GetSalesHdrMainData> getPendingOrderGetSalesHdrMobScreen(

            @Query("OrderId")
            String OrderId
    );


//  empaccess
    @GET("empAccess")
    Call<EmpAccessMainGet> getEmpAccessMainMob(
            @Query("EmpId")
            int empId,

            @Query("AppId")
            int appId,
            @Query("CompId")
            int compId,
            @Query("BranchId")
            int branchId
    );
// User access get
    @GET("empAccess")
    Call<EmployeeMain> getEmployee(
            @Query("EmpId")
            String EmpId

    );
// User access
    @Headers("Content-Type:application/json")
    @PUT("empAccess")
    Call<CommonData> addputempAccess(@Body String json);

    //SALESOFFER
    @Headers("Content-Type:application/json")
    @PUT("SalesWiseOffer")
    Call<CommonData> addSalesWiseOffer(@Body String json);

    //SALESOFFER GET
    @GET("SalesWiseOffer")
    Call<SalesWiseOfferMainGet> getSalesWiseOfferMainGet(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );
    // Offer
    @Headers("Content-Type:application/json")
    @PUT("Offer")
    Call<CommonData> addOffer(@Body String json);
// offer get
    @GET("Offer")
    Call<OfferMainGet> getOfferMainGet(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * Sends the same single TypeName query to the same route as getConfigMasterByTypeName, with
     * the same reply bean.
     */
    @GET("configMaster")
    Call<ConfigMasterMainGet> getCaseConfMaster(
            @Query("TypeName")
            String TypeName

    );

    /**
     * Reads the promo codes that UpdatePromoCode, addPromoCode and deletePromoCode change.
     */
    @GET("PromoCode")
    Call<PromoCodeMainGet> getPromoCodeMainGet(

            @Query("AppId")
            int AppId,
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId
    );

    /**
     * The method name starts with a capital, but it is used like the other update methods: a PUT
     * with a JSON body.
     */
    @Headers("Content-Type:application/json")
    @PUT("PromoCode")
    Call<CommonData> UpdatePromoCode(@Body String json);

    /**
     * The record is identified by uniqueId; ActiveStatus and updatedBy are also sent as queries.
     */
    @DELETE("PromoCode")
    Call<CommonData> deletePromoCode(@Query("uniqueId")
                                             String uniqueId,
                                     @Query("ActiveStatus")
                                             String ActiveStatus,
                                     @Query("updatedBy")
                                             String updatedBy);

    // Promo Code  - Customer ADD
    @Headers("Content-Type:application/json")
    @POST("CustomerPromo")
    Call<CommonDataPostCustomerPromo> AddCustomerPromo(@Body String json);

    /**
     * addCoupons creates through POST, and deleteCoupons removes through DELETE, on the same
     * route.
     */
    @Headers("Content-Type:application/json")
    @PUT("Coupons")
    Call<CommonData> UpdateCoupons(@Body String json);
// Coupn Per customer

    @Headers("Content-Type:application/json")
    @POST("CustomerCoupon")
    Call<CommonDataPostGenerateCoupon> getCustomerCouponMainPost(
            @Body String json
    );


    /**
     * Takes no query parameters; the reply is read as CCAvenueMainGet.
     */
    @GET("ccavenuePaymentDetails")
    Call<CCAvenueMainGet> getCCAvenueMainGet(

    );
    // Product wise offer

    @GET("productCardList")
    Call<ProductWiseOfferMain> getProductWiseOfferMain(

            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("ProdCat")
            int ProdCat,
            @Query("Type")
            String Type
    );


    /**
     * Sends the same PUT PreOrder request as addDATEcommonData.
     */
    @Headers("Content-Type:application/json")
    @PUT("PreOrder")
    Call<CommonData> updatePreOrderList(@Body String json);

    /**
     * The Java name is ProdSubCatId, but the query sent is ProdSubCat.
     */
    @GET("productCardList")
    Call<ProductNewCardMain> getProductProdSubcate(
            @Query("CompId")
            int CompId,
            @Query("BranchId")
            int BranchId,
            @Query("AppId")
            int AppId,
            @Query("ProdSubCat")
            int ProdSubCatId
    );

    /**
     * Sends only TypeName; the reply is read as EmployeeAddMain.
     */
    @GET("configMaster")
    Call<EmployeeAddMain> getEmployeeAddConfig(@Query("TypeName") String typeName);

    /**
     * addLoyaltyPoints (POST) and deleteLoyaltyPoints (DELETE) act on the same route.
     */
    @Headers("Content-Type:application/json")
    @PUT("LoyaltyPoints")
    Call<CommonData> updateLoyaltyPoints(@Body String json);

    /**
     * The customer route with MobileNo first. getCustomerMobileByNumber, getAddCustomerByMobile
     * and getCustomerByMobile send the same query set into other beans.
     */
    @GET("customer")
    Call<CustomerMasterMainGetMobScreen> getCustomerMasterByMobile(@Query("MobileNo") String mobileNo, @Query("AppId") int appId,
            @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * Reads the loyalty-point rules for the branch into LoyatyPointsMainData.
     */
    @GET("LoyaltyPoints")
    Call<LoyatyPointsMainData> getLoyaltyPoints(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * Same request as updateSplitPaymentStatus.
     */
    @Headers("Content-Type:application/json")
    @PUT("SplitPaymentStatus")
    Call<CommonData> putSplitPaymentStatus(@Body String json);

    /**
     * Posts to lowercase "settings", while addsettingmain posts to "Settings".
     */
    @Headers("Content-Type:application/json")
    @POST("settings")
    Call<CommonData> addSettings(@Body String json);

    /**
     * Reads the product route with an ActiveStatus filter, parsed as PurchaseprodnameMain.
     */
    @GET("product")
    Call<PurchaseprodnameMain> getPurchaseProductNames(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("ActiveStatus") String activeStatus);

    /**
     * putInwardPriceUpdate sends the same PUT InwardPriceUpdate request.
     */
    @Headers("Content-Type:application/json")
    @PUT("InwardPriceUpdate")
    Call<CommonData> updateInwardPrice(@Body String json);

    /**
     * ActiveStatus narrows the gateway configuration rows that are returned.
     */
    @GET("PaymentGatewayConfig")
    Call<PaymentGatewayConfigMain> getPaymentGatewayConfig(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("ActiveStatus") String activeStatus);

    /**
     * Updates a shift from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("shift")
    Call<CommonData> updateShift(@Body String json);

    /**
     * updateDiningTable and deleteDiningTable act on the same route.
     */
    @Headers("Content-Type:application/json")
    @POST("diningTable")
    Call<CommonData> addDiningTable(@Body String json);

    /**
     * Creates coupons; the reply is read as CommonData.
     */
    @Headers("Content-Type:application/json")
    @POST("Coupons")
    Call<CommonData> addCoupons(@Body String json);

    /**
     * Reads purchase orders. orderform creates them with POST on the same route.
     */
    @GET("PurchaseOrder")
    Call<PurchaseorderMainget> getPurchaseOrders(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * Creates a promo code from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("PromoCode")
    Call<CommonData> addPromoCode(@Body String json);

    /**
     * TableId, ActiveStatus and UpdatedBy are Strings sent as queries.
     */
    @DELETE("diningTable")
    Call<CommonData> deleteDiningTable(@Query("TableId") String tableId, @Query("ActiveStatus") String activeStatus, @Query("UpdatedBy") String updatedBy);

    /**
     * PUT InwardDtl. getInwardDetails reads this route by prodId and Type.
     */
    @Headers("Content-Type:application/json")
    @PUT("InwardDtl")
    Call<CommonData> updateInwardDetail(@Body String json);

    /**
     * Sends only TypeName; the reply is read as Purchasetypemain.
     */
    @GET("configMaster")
    Call<Purchasetypemain> getPurchaseTypes(@Query("TypeName") String typeName);

    /**
     * Sends the same POST configMaster request as saveConfigMaster.
     */
    @Headers("Content-Type:application/json")
    @POST("configMaster")
    Call<CommonData> addConfigMaster(@Body String json);

    /**
     * Sends UserId, AppId and ActiveStatus; the reply is read as AppAccessCheckMainGet.
     */
    @GET("appAccess")
    Call<AppAccessCheckMainGet> getAppAccessCheck(@Query("UserId") int userId, @Query("AppId") int appId, @Query("ActiveStatus") String activeStatus);

    /**
     * Reads purchase returns. addPurchaseReturn writes the same route.
     */
    @GET("PurchaseReturn")
    Call<PurchasereturnMain> getPurchaseReturns(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * Creates a colour that getColorSelectionMainGet can read.
     */
    @Headers("Content-Type:application/json")
    @POST("color")
    Call<CommonData> addColor(@Body String json);

    /**
     * Same route and single query as getPrefEditSpinner; the reply is read as ApplicationGetMain.
     */
    @GET("settings")
    Call<ApplicationGetMain> getApplicationSettings(@Query("Type") String type);

    /**
     * The path starts with "verifyOtp", while verifyOtp() posts to "verifyOTP". Each is sent as
     * written.
     */
    @Headers("Content-Type:application/json")
    @POST("verifyOtp/sendPaymentLink")
    Call<CommonData> sendPaymentLink(@Body String json);

    /**
     * Creates the record that deleteTalviVo later removes.
     */
    @Headers("Content-Type:application/json")
    @POST("TalviVo")
    Call<CommonData> addTalviVo(@Body String json);

    /**
     * The reply is read into CommonDataPaymentMode rather than CommonData.
     */
    @Headers("Content-Type:application/json")
    @PUT("PaymentMode")
    Call<CommonDataPaymentMode> updatePaymentMode(@Body String json);

    /**
     * CompId is capitalized here, unlike getTalvivoPayeezyMainGet, and UserId filters the rows.
     */
    @GET("TalviVo")
    Call<PaymentdeviceaccessgetMain> getTalviVoByUser(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("UserId") int userId, @Query("ActiveStatus") String activeStatus);

    /**
     * Sends TypeName and AppId; the reply is read as ConfigMasterMainGet.
     */
    @GET("configMaster")
    Call<ConfigMasterMainGet> getConfigMasterByApp(@Query("TypeName") String typeName, @Query("AppId") int appId);

    /**
     * POST creates the offer; addSalesWiseOffer sends PUT to the same route.
     */
    @Headers("Content-Type:application/json")
    @POST("SalesWiseOffer")
    Call<CommonData> createSalesWiseOffer(@Body String json);

    /**
     * TypeId and UpdatedBy are ints here, and all values are sent as queries.
     */
    @DELETE("configType")
    Call<CommonData> deleteConfigType(@Query("TypeId") int typeId, @Query("ActiveStatus") String activeStatus, @Query("UpdatedBy") int updatedBy);

    /**
     * Same query set as getCustomerMasterByMobile; the reply bean is CustomerMobileResponseMain.
     */
    @GET("customer")
    Call<CustomerMobileResponseMain> getCustomerMobileByNumber(@Query("MobileNo") String mobileNo, @Query("AppId") int appId, @Query("CompId") int compId,
            @Query("BranchId") int branchId);

    /**
     * Sends only TypeName; the reply is read as MainUPIMode.
     */
    @GET("configMaster")
    Call<MainUPIMode> getUpiModes(@Query("TypeName") String typeName);

    /**
     * Sends TypeName and AppId; the reply is read as PurchaseentryTaxMain.
     */
    @GET("configMaster")
    Call<PurchaseentryTaxMain> getPurchaseEntryTax(@Query("TypeName") String typeName, @Query("AppId") int appId);

    /**
     * PUT with a JSON body; the reply is read as CommonData.
     */
    @Headers("Content-Type:application/json")
    @PUT("CancelApplicableProducts")
    Call<CommonData> updateCancelApplicableProducts(@Body String json);

    /**
     * Same request as updateInwardPrice.
     */
    @Headers("Content-Type:application/json")
    @PUT("InwardPriceUpdate")
    Call<CommonData> putInwardPriceUpdate(@Body String json);

    /**
     * ProductCardList with no filter beyond the three ids.
     */
    @GET("ProductCardList")
    Call<BuyXandGetXMain> getBuyXGetXProducts(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * POST creates loyalty-point rules from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("LoyaltyPoints")
    Call<CommonData> addLoyaltyPoints(@Body String json);

    /**
     * Ledger by date range without CustId, so all customers of the branch are covered.
     */
    @GET("Ledger")
    Call<LedgerMainPojo> getLedgerByDateRange(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("Fromdate") String fromdate, @Query("Todate") String todate);

    /**
     * The reply is parsed into TokenMain. uploadImageWithToken is the only method here that takes
     * an Authorization header.
     */
    @Headers("Content-Type:application/json")
    @POST("jwtTokenGenerator")
    Call<TokenMain> generateJwtToken(@Body String json);

    /**
     * addExtraCharges and deleteExtraCharges act on the same route.
     */
    @Headers("Content-Type:application/json")
    @PUT("ExtraCharges")
    Call<CommonData> updateExtraCharges(@Body String json);

    /**
     * Same query set as getCustomerMasterByMobile; the reply is read as AddCustomerMain.
     */
    @GET("customer")
    Call<AddCustomerMain> getAddCustomerByMobile(@Query("MobileNo") String mobileNo, @Query("AppId") int appId, @Query("CompId") int compId,
            @Query("BranchId") int branchId);

    /**
     * The method name differs from the route: it reads QuameDex into QuameDexMainGet.
     */
    @GET("QuameDex")
    Call<QuameDexMainGet> getBundleOffers(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * ActiveStatus comes first, like getExtraChargesTaxSpinMain; the reply is read as
     * ProductTaxSpinnerMain.
     */
    @GET("tax")
    Call<ProductTaxSpinnerMain> getProductTaxSpinner(@Query("ActiveStatus") String activeStatus, @Query("CompId") int compId, @Query("AppId") int appId);

    /**
     * Updates a config type from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("configType")
    Call<CommonData> updateConfigType(@Body String json);

    /**
     * Creates a config type from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("configType")
    Call<CommonData> addConfigType(@Body String json);

    /**
     * Same route as getDashboardReport, with a date range added.
     */
    @GET("DashBoardReport")
    Call<DashBoardReportMainGet> getDashboardReportByDate(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId,
            @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * POST of caller-built JSON; the reply is read as CommonData.
     */
    @Headers("Content-Type:application/json")
    @POST("AllItem")
    Call<CommonData> addAllItem(@Body String json);

    /**
     * The path is ItemWiseReport, while getItemWiseSalesReport uses itemWisereport. The extra type
     * query is lowercase.
     */
    @GET("ItemWiseReport")
    Call<CategoryReportMainGet> getCategoryReport(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("OrderFromDate") String orderFromDate, @Query("OrderToDate") String orderToDate, @Query("UserId") int userId,
            @Query("type") String type);

    /**
     * Posts caller-built JSON for a bulk product upload.
     */
    @Headers("Content-Type:application/json")
    @POST("productBulkUpload ")
    Call<CommonData> uploadProductBulk(@Body String json);

    /**
     * POST creates an offer; addOffer sends PUT to the same route.
     */
    @Headers("Content-Type:application/json")
    @POST("Offer")
    Call<CommonData> createOffer(@Body String json);

    /**
     * The header value is sent exactly as passed, so the caller must include any scheme prefix. A
     * null value leaves the header out.
     */
    @Multipart
    @POST("upload")
    Call<ImageResponse> uploadImageWithToken(@Part MultipartBody.Part image, @Header("Authorization") String authorization);

    /**
     * The reply is read into KioskSalesExample.
     */
    @Headers("Content-Type:application/json")
    @POST("KioskBooking")
    Call<KioskSalesExample> addKioskBooking(@Body String json);

    /**
     * productCardList filtered by the three ids only.
     */
    @GET("productCardList")
    Call<ProductNewCardMain> getProductNewCards(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * PUT configMaster; the reply is read as CommonData.
     */
    @Headers("Content-Type:application/json")
    @PUT("configMaster")
    Call<CommonData> updateConfigMaster(@Body String json);

    /**
     * The reply bean matches the POST booking methods.
     */
    @Headers("Content-Type:application/json")
    @PUT("booking")
    Call<PostBookingMainPojo> updateBooking(@Body String json);

    /**
     * Same request as addUpiDetails.
     */
    @Headers("Content-Type:application/json")
    @POST("upi")
    Call<CommonData> saveUpiDetails(@Body String json);

    /**
     * Sends UserId and AppId; the reply is read as PricingMain.
     */
    @GET("PricingAppFeatMap")
    Call<PricingMain> getPricingFeatures(@Query("UserId") int userId, @Query("AppId") int appId);

    /**
     * The record is identified by uniqueId, sent as a query.
     */
    @DELETE("LoyaltyPoints")
    Call<CommonData> deleteLoyaltyPoints(@Query("uniqueId") String uniqueId, @Query("ActiveStatus") String activeStatus, @Query("updatedBy") String updatedBy);

    /**
     * Updates a QuameDex record from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("QuameDex")
    Call<CommonData> updateQuameDex(@Body String json);

    /**
     * PUT with caller-built JSON; the reply is read as CommonData.
     */
    @Headers("Content-Type:application/json")
    @PUT("ComboNameChange")
    Call<CommonData> updateComboName(@Body String json);

    /**
     * productCardList filtered by Type, parsed into ProductNewCardMain.
     */
    @GET("productCardList")
    Call<ProductNewCardMain> getProductNewCardsByType(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("Type") String type);

    /**
     * Has no date or user filter; getDashboardReportByDate and getDashboardReportByUser add them.
     */
    @GET("DashBoardReport")
    Call<DashBoardReportMainGet> getDashboardReport(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * Creates a credit customer record. getCreditCustomer and getAdvanceAmount read this route.
     */
    @Headers("Content-Type:application/json")
    @POST("CreditCustomer")
    Call<CommonData> addCreditCustomer(@Body String json);

    /**
     * Adds UserId after the date range.
     */
    @GET("DashBoardReport")
    Call<DashBoardReportMainGet> getDashboardReportByUser(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId,
            @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("UserId") int userId);

    /**
     * Sends only TypeName; the reply is read as DineInSpinMain.
     */
    @GET("configMaster")
    Call<DineInSpinMain> getDineInSpinner(@Query("TypeName") String typeName);

    /**
     * Same query set as getProductCatlougebyId, read into a different bean.
     */
    @GET("productCardList")
    Call<ProductCatlougeMainGet> getProductCatalogue(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * The same PopuptaxMain bean is also filled by getMasterList from the tax route.
     */
    @GET("configMaster")
    Call<PopuptaxMain> getPopupTax(@Query("TypeName") String typeName, @Query("AppId") int appId);

    /**
     * Posts to PaymentOptions, while addPaymentOptions posts to paymentOptions.
     */
    @Headers("Content-Type:application/json")
    @POST("PaymentOptions")
    Call<CommonData> addPaymentOption(@Body String json);

    /**
     * UpdatedBy is an int here.
     */
    @DELETE("ExtraCharges")
    Call<CommonData> deleteExtraCharges(@Query("UniqueId") String uniqueId, @Query("ActiveStatus") String activeStatus, @Query("UpdatedBy") int updatedBy);

    /**
     * Filters by UserId. getBranchDetails reads the same route by BrId.
     */
    @GET("Branch")
    Call<BranchGropdownMain> getBranchDropdown(@Query("UserId") int userId, @Query("AppId") int appId, @Query("CompId") int compId);

    /**
     * Reads dining tables for the branch into DineInMainGet.
     */
    @GET("diningTable")
    Call<DineInMainGet> getDiningTables(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * Creates a supplier; updateSupplier and deleteSupplier change it.
     */
    @Headers("Content-Type:application/json")
    @POST("supplier")
    Call<CommonData> addSupplier(@Body String json);

    /**
     * Same request as createTax.
     */
    @Headers("Content-Type:application/json")
    @POST("tax")
    Call<CommonData> addTax(@Body String json);

    /**
     * Same route and bean as getEmployee, but filtered by the three ids.
     */
    @GET("empAccess")
    Call<EmployeeMain> getEmployeeAccessList(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * Same route and reply bean as getMultiLoginCheck, keyed by MobileNo.
     */
    @GET("user")
    Call<MultiLoginCheckResponse> getMultiLoginCheckByMobile(@Query("MobileNo") String mobileNo);

    /**
     * POST creates employee access; addputempAccess sends PUT.
     */
    @Headers("Content-Type:application/json")
    @POST("empAccess")
    Call<CommonData> addEmpAccess(@Body String json);

    /**
     * updateItemWiseOffer and getItemWiseOffers act on the same route.
     */
    @Headers("Content-Type:application/json")
    @POST("ItemWiseOffer")
    Call<CommonData> addItemWiseOffer(@Body String json);

    /**
     * A nested path under booking.
     */
    @GET("booking/DiningType")
    Call<DiningTableTypeMainGet> getDiningTypes(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * The record is identified by uniqueId, with updatedBy as a String.
     */
    @DELETE("Coupons")
    Call<CommonData> deleteCoupons(@Query("uniqueId") String uniqueId, @Query("ActiveStatus") String activeStatus, @Query("updatedBy") String updatedBy);

    /**
     * Same route and query set as getDateWiseReportMob; the reply bean differs.
     */
    @GET("dateWisereport")
    Call<DateWiseMainGet> getDateWiseReport(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("OrderFromDate") String orderFromDate, @Query("OrderToDate") String orderToDate, @Query("UserId") int userId);

    /**
     * Same route and ids as getExtraCharges, read into ExtraChargesMainPopUp.
     */
    @GET("ExtraCharges")
    Call<ExtraChargesMainPopUp> getExtraChargesPopup(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * Same request as updateSplitPaymentStatus.
     */
    @Headers("Content-Type:application/json")
    @PUT("SplitPaymentStatus")
    Call<CommonData> saveSplitPaymentStatus(@Body String json);

    /**
     * PaymentOptions with a capital P, unlike updatePaymentOptions.
     */
    @Headers("Content-Type:application/json")
    @PUT("PaymentOptions")
    Call<CommonData> updatePaymentOption(@Body String json);

    /**
     * ShiftId is a String and UpdatedBy an int.
     */
    @DELETE("shift")
    Call<CommonData> deleteShift(@Query("ShiftId") String shiftId, @Query("ActiveStatus") String activeStatus, @Query("UpdatedBy") int updatedBy);

    /**
     * addPreOrder sends the same POST PreOrder request but reads the reply as CommonData.
     */
    @Headers("Content-Type:application/json")
    @POST("PreOrder")
    Call<PostBookingMainPojo> addPreOrderBooking(@Body String json);

    /**
     * Same query set as getProductSubCatSpinnerMain.
     */
    @GET("configMaster")
    Call<ConfigMasterMainGet> getConfigMasterByConfigId(@Query("TypeName") String typeName, @Query("Type") String type, @Query("ConfigId") int configId);

    /**
     * Uses lowercase-led offerId and updatedBy.
     */
    @DELETE("Offer")
    Call<CommonData> deleteOffer(@Query("offerId") String offerId, @Query("ActiveStatus") String activeStatus, @Query("updatedBy") String updatedBy);

    /**
     * Filters by UserId alone; the reply is read as MyAppsNotificationMainGet.
     */
    @GET("NotificationLogs")
    Call<MyAppsNotificationMainGet> getNotificationLogs(@Query("UserId") int userId);

    /**
     * Creates a QuameDex record from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("QuameDex")
    Call<CommonData> addQuameDex(@Body String json);

    /**
     * Only InwardDtlId is sent, with no company or branch ids.
     */
    @GET("productCardList")
    Call<ProductNewCardMain> getProductCardByInwardDetail(@Query("InwardDtlId") String inwardDtlId);

    /**
     * SuppId narrows the purchase invoices to one supplier.
     */
    @GET("Purchase")
    Call<PurchaseReturnGetinvoiceMain> getPurchaseInvoicesBySupplier(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("SuppId") String suppId);

    /**
     * Same request as addCustomer, but the reply is parsed as CustomerDetaimMainGet.
     */
    @Headers("Content-Type:application/json")
    @POST("customer")
    Call<CustomerDetaimMainGet> addCustomerWithDetails(@Body String json);

    /**
     * Updates an item-wise offer from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("ItemWiseOffer")
    Call<CommonData> updateItemWiseOffer(@Body String json);

    /**
     * Creates a shift from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("shift")
    Call<CommonData> addShift(@Body String json);

    /**
     * Same request and bean as getProductSpinnerSupplierMain.
     */
    @GET("supplier")
    Call<ProductSpinnerSupplierMain> getSupplierSpinner(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * Sends only TypeName; the reply is read as PurchasetaxMain.
     */
    @GET("configMaster")
    Call<PurchasetaxMain> getPurchaseTax(@Query("TypeName") String typeName);

    /**
     * Same request as updateUpiDetails.
     */
    @Headers("Content-Type:application/json")
    @PUT("upi")
    Call<CommonData> updateUpi(@Body String json);

    /**
     * Updates a supplier from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("supplier")
    Call<CommonData> updateSupplier(@Body String json);

    /**
     * Same request and bean as getProductNewCardMainMob.
     */
    @GET("productCardList")
    Call<ProductNewCardMain> getProductNewCardByName(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("ProdName") String prodName);

    /**
     * ProdId and UpdatedBy are Strings.
     */
    @DELETE("product")
    Call<CommonData> deleteProduct(@Query("ProdId") String prodId, @Query("ActiveStatus") String activeStatus, @Query("UpdatedBy") String updatedBy);

    /**
     * Filters configType by TypeName.
     */
    @GET("configType")
    Call<ConfigTypeProductMainget> getConfigTypeProducts(@Query("TypeName") String typeName);

    /**
     * Updates a dining table from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("diningTable")
    Call<CommonData> updateDiningTable(@Body String json);

    /**
     * Same request and bean as getCaseConfMaster.
     */
    @GET("configMaster")
    Call<ConfigMasterMainGet> getConfigMasterByTypeName(@Query("TypeName") String typeName);

    /**
     * Creates an extra charge from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("ExtraCharges")
    Call<CommonData> addExtraCharges(@Body String json);

    /**
     * Reads the customer route with ids only, into AddCustomerMain.
     */
    @GET("customer")
    Call<AddCustomerMain> getAddCustomerList(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * Same route as getAppAccessMain, with a Type added.
     */
    @GET("userAppMap")
    Call<MyAppsPaymentStatusMainGet> getMyAppsPaymentStatus(@Query("UserId") int userId, @Query("Type") String type);

    /**
     * Same request as getExtraChargesPopup, read into ExtrachargesMainGet.
     */
    @GET("ExtraCharges")
    Call<ExtrachargesMainGet> getExtraCharges(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

    /**
     * Adds an ActiveStatus filter to the Offer read.
     */
    @GET("Offer")
    Call<OfferMainGet> getOffersByStatus(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId,
            @Query("ActiveStatus") String activeStatus);

    /**
     * Includes orderStatus along with activeStatus; updatedBy is an int.
     */
    @DELETE("PreOrder")
    Call<CommonData> deletePreOrder(@Query("orderId") String orderId, @Query("orderStatus") String orderStatus, @Query("activeStatus") String activeStatus,
            @Query("updatedBy") int updatedBy);

    /**
     * Filters configMaster by Type only.
     */
    @GET("configMaster")
    Call<ConfigMasterMainGet> getConfigMasterByType(@Query("Type") String type);

    /**
     * Reads reprint entries for the branch.
     */
    @GET("reprint")
    Call<RePrintMainGet> getReprintList(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId);

    /**
     * Same route and queries as getEmployeeSpinnerMain, minus AppId.
     */
    @GET("employee")
    Call<SelectWaiterMain> getWaiters(@Query("ActiveStatus") String activeStatus, @Query("CompId") int compId, @Query("BranchId") int branchId,
            @Query("Type") String type);

    /**
     * DineInType is an int that narrows the tables returned.
     */
    @GET("booking/DiningTable")
    Call<DiningTableChairMainGet> getDiningTableChairs(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("AppId") int appId,
            @Query("DineInType") int dineInType);

    /**
     * Type narrows the item-wise offers, read into OfferMainGetnew.
     */
    @GET("ItemWiseOffer")
    Call<OfferMainGetnew> getItemWiseOffers(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId,
            @Query("Type") String type);

    /**
     * Same request as addPreOrderBooking, but the reply is parsed as CommonData.
     */
    @Headers("Content-Type:application/json")
    @POST("PreOrder")
    Call<CommonData> addPreOrder(@Body String json);

    /**
     * Same request as addConfigMaster.
     */
    @Headers("Content-Type:application/json")
    @POST("configMaster")
    Call<CommonData> saveConfigMaster(@Body String json);

    /**
     * Same route and queries as getCreditCustomer, read into AdvanceAmountMainGet.
     */
    @GET("CreditCustomer")
    Call<AdvanceAmountMainGet> getAdvanceAmount(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId,
            @Query("CustId") String custId);

    /**
     * Same query set as getProductSubCatSpinnerMain, read into ProductBrandSpinnerMain.
     */
    @GET("configMaster")
    Call<ProductBrandSpinnerMain> getProductBrandByConfigId(@Query("TypeName") String typeName, @Query("Type") String type, @Query("ConfigId") int configId);

    /**
     * Removal goes through PUT with a JSON body, not through DELETE.
     */
    @Headers("Content-Type:application/json")
    @PUT("DeleteCombo")
    Call<CommonData> deleteCombo(@Body String json);

    /**
     * Updates settings from caller-built JSON.
     */
    @Headers("Content-Type:application/json")
    @PUT("settings")
    Call<CommonData> updateSettings(@Body String json);

    // Offers of a type for the sales offer screen
    @GET("Offer")
    Call<OfferMainGet> getSalesOffers(@Query("CompId") int compId, @Query("BranchId") int branchId, @Query("OfferType") String offerType);


    // Product master rows by product name
    @GET("product")
    Call<ProductMasterMain> searchProduct(@Query("ProdName") String prodName);

    // Taxes of the branch for the product popup
    @GET("tax")
    Call<PopuptaxMain> getMasterList(@Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);


    // One customer by mobile number (phone customer form)
    @GET("customer")
    Call<CustomerMasterResponseGetMobScreen> getCustomerByMobile(@Query("MobileNo") String mobileNo, @Query("AppId") int appId, @Query("CompId") int compId, @Query("BranchId") int branchId);

}
