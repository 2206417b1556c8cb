/*
 * Runs the point-of-sale booking screen: onCreate reads session ids from shared preferences and
 * table data from the intent, binds views, wires listeners and fires the startup requests, whose
 * callbacks fill the lists and apply the server template. Products go into four maps keyed by
 * product card: a regular and a one-piece cart for take-away and another pair for dine-in, picked
 * by orderType through currentCart and currentSingleCart. After each change, refreshCartList,
 * updateTotals and refreshSelection redraw the bill. updateTotals sets the amounts that
 * buildBookingBody puts into the posted JSON, and posted bills answer through ReceiptOnReply
 * before the order-type callback runs.
 */
package com.example.retailapllication.masters.bookingpage;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.WeightScale;
import com.example.retailapllication.bean.AdvanceAmountMainRes;
import com.example.retailapllication.bean.ComboofferpackResponce;
import com.example.retailapllication.bean.CustomerMasterResponseGet;
import com.example.retailapllication.bean.HolderResponse;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.bean.RePrintMainRes;
import com.example.retailapllication.bean.RePrintTaxDetails;
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingTaxDetails;
import com.example.retailapllication.bean.PreorderResponce;
import com.example.retailapllication.bean.PreorderpendingResponce;
import com.example.retailapllication.bean.SubCategoryMainGet;
import com.example.retailapllication.bean.TemplateMainGet;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.quickadd.QuickAddMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import adapters.ProductBookCardAdapter;
import app.adapter.ExtraChargeAdapter;
import app.adapter.PreorderOrderAdapter;
import app.adapter.ProductCardAdapter;
import app.adapter.ProductSearchAdapter;
import app.adapter.SelectedItemsAdapter;
import app.adapter.StockAdapter;
import app.core3.DatabaseHelper;
import base.BaseActivity;
import connection.IpEndpoint;

import app.booking.handlers.ActionDispatchClickListener;
import app.booking.handlers.AddCustomerToggleListener;
import app.booking.handlers.AddExtraChargeClickListener;
import app.booking.handlers.AddProductClickListener;
import app.booking.handlers.AddToCartClickListener;
import config.AppConfig;
import app.adapter.BillingItemAdapter;
import app.adapter.TemplateBillingItemAdapter;
import app.adapter.BillingSummaryAdapter;
import app.booking.handlers.BookingActionClickListener;
import app.booking.handlers.HoldBookingClickListener;
import app.booking.handlers.BookingActionListener;
import app.booking.handlers.BookingBackgroundTask;
import app.booking.handlers.BookingCallback;
import app.booking.handlers.BookingCheckedListener;
import app.booking.handlers.BookingClickListener;
import app.booking.handlers.SplitPaymentTickClickListener;
import app.booking.handlers.BookingConfirmClickListener;
import app.booking.handlers.QuantityPopupSaveClickListener;
import app.booking.handlers.BookingInitTask;
import app.booking.handlers.BookingInputWatcher;
import app.booking.handlers.BookingModeCheckListener;
import app.booking.handlers.BookingNavListener;
import app.booking.handlers.BookingOpenClickListener;
import app.booking.handlers.BookingOrderResponseCallback;
import app.booking.handlers.BookingPageClickListener;
import app.booking.handlers.BookingRefreshListener;
import app.booking.handlers.BookingResetClickListener;
import app.booking.handlers.BookingResponseCallback;
import app.booking.handlers.BookingResponseCallback2;
import app.booking.handlers.BookingStyleLoader;
import app.booking.handlers.BookingStyleUpdater;
import app.booking.handlers.BookingSubmitClickListener;
import app.booking.handlers.BookingSubmitListener;
import app.booking.handlers.ExtraChargeSubmitClickListener;
import app.booking.handlers.BookingTabClickListener;
import app.booking.handlers.BookingTextWatcher;
import app.booking.handlers.BookingTextWatcher2;
import app.booking.handlers.CancelDialogDismissClickListener;
import app.booking.handlers.CartIncrementClickListener;
import com.example.retailapllication.bean.CategoryMainGet;
import com.example.retailapllication.bean.CategoryMainRes;
import app.booking.handlers.CheckoutClickListener;
import app.booking.handlers.ClearSearchClickListener;
import app.booking.handlers.ClearSelectionClickListener;
import com.example.retailapllication.bean.ComponentDetail;
import app.booking.handlers.ConfirmDialogClickListener;
import app.booking.handlers.CreateCustomerClickListener;
import app.booking.handlers.CustomerSearchResetListener;
import app.booking.handlers.CustomerSearchToggleListener;
import app.booking.handlers.DateRequiredClickListener;
import app.booking.handlers.DialogDismissIfShowingListener;
import app.booking.handlers.DineInClickListener;
import app.booking.handlers.DineInSuccessCallback;
import app.booking.handlers.DiscountApplyClickListener;
import app.booking.handlers.AmountDialogDismissClickListener;
import app.booking.handlers.DetailsDialogDismissClickListener;
import app.booking.handlers.DismissPrimaryPopupClickListener;
import app.booking.handlers.DismissSecondaryPopupClickListener;
import app.booking.handlers.DropdownClickListener;
import app.booking.handlers.EditModeListener;
import app.booking.handlers.ForwardClickListener;
import app.booking.handlers.HomeImageClickListener;
import app.adapter.ComboBillingItemAdapter;
import app.booking.handlers.MobileSearchModeListener;
import app.booking.handlers.ModeDeleteClickListener;
import app.booking.handlers.NameSearchModeListener;
import app.booking.handlers.PaymentRequestClickListener;
import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.bean.PreorderpendingMain;
import app.booking.handlers.PriceInputWatcher;
import app.booking.handlers.PrimaryActionClickListener;
import app.adapter.ProductSummaryAdapter;
import app.adapter.PreorderSummaryAdapter;
import app.printing2.ReceiptBuilder;
import app.booking.handlers.RecordPaymentClickListener;
import app.booking.handlers.RefreshClickListener;
import app.booking.handlers.ReprintResponseCallback;
import app.booking.handlers.ResetFormClickListener;
import app.booking.handlers.ResetOrderClickListener;
import app.api.RetailApiRetrofit;
import app.booking.handlers.RevealViewClickListener;
import com.example.retailapllication.bean.SalesTableLinkDetail;
import app.booking.handlers.SaveProductCallback;
import app.booking.handlers.SearchDropdownClickListener;
import app.booking.handlers.SearchFocusListener;
import app.booking.handlers.SecondaryActionClickListener;
import app.booking.handlers.SpinnerItemSelectListener;
import app.booking.handlers.StyleDetailsApplier;
import app.booking.handlers.TakeawayResponseCallback;
import com.example.retailapllication.bean.TemplateMainRes;
import app.booking.handlers.TimePickerClickListener;
import app.booking.handlers.ToggleBackgroundClickListener;
import app.booking.handlers.ToggleDetailsListener;
import app.booking.handlers.ToggleVisibilityClickListener;
import app.adapter.TransactionModeAdapter;
import app.booking.handlers.UnpaidBillCallback;
import app.booking.handlers.UpiPaymentClickListener;

import adapter.CategoryAdapter;
import app.booking.handlers.CustomerActionClickListener;
import app.booking.handlers.ApplyFilterClickListener;
import app.booking.handlers.BookingSpinnerListener;
import app.booking.handlers.SplitPaymentPayClickListener;
import app.booking.handlers.BookingUpdateCallback;
import app.booking.handlers.ClearFocusDismissClickListener;
import app.booking.handlers.CommonCallback;
import app.booking.handlers.ConfirmSelectionClickListener;
import app.booking.handlers.OptionsDialogDismissClickListener;
import app.booking.handlers.OrderDialogDismissClickListener;
import app.booking.handlers.IpItemClickListener;
import app.booking.handlers.ItemSpinnerListener;
import app.booking.handlers.ProductSuggestionClickListener;
import app.booking.handlers.QuantitySpinnerListener;
import app.adapter.ProductBrandAdapter;
import app.multihandler.MultiHandler;
import app.booking.handlers.PaymentDialogCallback;
import app.booking.handlers.ScannedProductSaveClickListener;
import app.booking.handlers.DashboardReportCallback;
import app.booking.handlers.DiscountTextWatcher;
import app.booking.handlers.PaymentOptionClickListener;
import app.adapter.PendingPreorderAdapter;
import app.booking.handlers.ProductSearchCallback;
import app.callbacks2.RunnableTask;
import app.adapter.SubCategoryAdapter;
import com.example.retailapllication.bean.FieldDetail;
import com.example.retailapllication.bean.CustomerMasterResponseGet;

/**
 * The tablet point-of-sale screen: categories and product cards on one side, the bill on the
 * other, with customer, hold, reprint, pre-order, dine-in and payment popups. Its helpers in
 * app/booking/handlers, this package and app/adapter reach into the fields below; the layout comes
 * from the home layout settings (LayoutConfigCallback, or the defaults of BookingCallback kind 9).
 */
public class MainBookingPageNew extends BaseActivity implements ProductSearchAdapter.ProductSelectListener, ProductCardAdapter.ProductListHost, StockAdapter.StockSelectListener, ProductBookCardAdapter.BookingHost, PreorderOrderAdapter.OrderActionCallback, CategoryAdapter.CategoryClickCallback, app.booking.reprint.ReprintAdapter.ItemSelectionListener, app.adapter.UnpaidBillAdapter.UnpaidBillHost, app.adapter.OrderListAdapter.OrderClickListener {
    /**
     * applyHomeLayout sets this to the template's navbar items joined with commas. It writes the
     * same string into enabledOptions, customerAction, customerMode and sourceScreen, so all five
     * agree after a layout is applied.
     */
    public String accessRights = "";
    public HashMap<String, Object> accountDetails = new HashMap<>(); // a split row's AccountDtl object (SplitPaymentPayClickListener)
    public AlertDialog actionDialog;
    public String actionMode = "";
    public com.google.android.material.bottomsheet.BottomSheetDialog activeDialog;
    public View addAction;
    public ImageView addCustomerButton;
    public View addCustomerButtons;
    public View addCustomerFields;
    public LinearLayout addCustomerPanel;
    public com.google.android.material.bottomsheet.BottomSheetDialog addCustomerSheet;
    public ArrayList<Integer> addedQuantities = new ArrayList<>();
    public ArrayList<PostBookingTaxDetails> addOnDetailsList = new ArrayList<>();
    public LinearLayout addPanel;
    public TextView addProductButton;
    public String address = "";
    public TextView address1Field;
    public TextView address2Field;
    public TextView addressField;
    public TextInputEditText addressInput;
    public LinearLayout addressLayout;
    public ArrayList<String> addressList = new ArrayList<>();
    public LinearLayout addressRow;
    public TextView addressText;
    public TextInputEditText addressView;
    public EditText advanceAmountInput;
    public TextInputLayout advanceAmountLayout;
    public List<AdvanceAmountMainRes> advanceAmountList = new ArrayList<>();
    public TextView advanceAmountText;
    public String advanceAmountValue = "";
    public LinearLayout advanceBalanceLayout;
    public String advanceCustId = "";
    public LinearLayout advanceDetailsLayout;
    public View advancePricingView;
    public LinearLayout advanceWarningLayout;
    public ArrayList<PreorderpendingResponce> allOrders = new ArrayList<>();
    public ImageView alternateIcon;
    public ImageView alternateIconSecondary;
    public View alternateOption;
    public TextView amountBeforeTaxField;
    public AlertDialog amountDialog;
    public TextInputEditText amountInput;
    public TextInputLayout amountLayout;
    public TextView amountTotalText;
    public LinearLayout anniversaryDateLayout;
    public TextView anniversaryDateText;
    /**
     * Read from the POZO_RETAIL preferences in onCreate, and 0 when the key is missing. It goes
     * with the startup requests, the category and hold reloads and every booking body, so a
     * missing login sends zeros to the server.
     */
    public int appId;
    public ArrayList<String> appliedChargeItems = new ArrayList<>();
    public RecyclerView appliedChargeView;
    public String authToken = "";
    public String backgroundImage = "";
    /**
     * updateTotals resets this to the net amount on every recalculation. updatePaymentViews
     * subtracts the typed advance from it to show what is left, so an advance typed before a cart
     * change is measured against the old total only until the next redraw.
     */
    public double balanceAmount;
    public TextView balanceAmountField;
    public TextView balanceAmountText;
    public TextView balanceLabel;
    public String balancePaymentType = "";
    public TextView balanceText;
    /**
     * Before-tax amount of the bill: gross minus the tax taken out of tax-inclusive prices, as
     * computed in updateTotals. It is posted as BillAmount, and the discount popup receives it as
     * its second amount.
     */
    public double billAmount;
    public TextView billAmountText;
    /**
     * Starts null and is replaced in the instance initializer by selectedTaxDetails, before any
     * constructor body or onCreate code can read it.
     */
    public ArrayList<RePrintTaxDetails> billDetails = null;
    public String billInfo = "";
    public LinearLayout billInfoLayout;
    public TextView billInfoText;
    public LinearLayout billing1View;
    public LinearLayout billing2View;
    public LinearLayout billing3View;
    public LinearLayout billing4View;
    public LinearLayout billing5View;
    public LinearLayout billing6View;
    public LinearLayout billing7View;
    public String billingBackgroundColor = "";
    public String billingBgColor = "";
    public String billingBgImage = "";
    public String billingFont = "";
    public String billingFontColor = "";
    /**
     * Default used until a template component whose session contains "Billing" replaces it.
     * applyComponent writes the same name here and into billingLayout.
     */
    public String billingFormat = "Billing3";
    public ArrayList<String> billingItems = new ArrayList<>();
    /**
     * Chooses the bill adapter in refreshCartList. "Billing2" selects TemplateBillingItemAdapter
     * and any other name selects BillingItemAdapter, unless billingMode starts with "Combo", which
     * wins over both.
     */
    public String billingLayout = "Billing3";
    /**
     * Either "Normal" or the home layout name when that name starts with "Combo". setLayoutMode
     * copies the same value into six other fields, so they change together.
     */
    public String billingMode = "Normal";
    public String billingOverallBackgroundColor = "";
    public View billingTab;
    public String billingTextColor = "";
    public String billingType = "";
    /**
     * Starts null and is replaced in the instance initializer by selectedReprints. The USB reprint
     * therefore reads the reprint list's own picks, not a copy of them.
     */
    public ArrayList<RePrintMainRes> billItems = null;
    public TextView billNameText;
    public TextView billNoteText;
    public int billNumber;
    public String billStatus = "";
    public LinearLayout birthDateLayout;
    public TextView birthDateText;
    public boolean bluetoothPrinterAvailable;
    public boolean bluetoothPrinterSelected;
    public String bookingCardBackgroundColor = "";
    public String bookingCardFontColor = "";
    public String bookingCardOverallBackgroundColor = "";
    public String bookingCategoryBackgroundColor;
    public String bookingCategoryFontColor;
    public String bookingCategoryOverallBackgroundColor = "";
    public JSONArray bookingDetails = new JSONArray();
    public AlertDialog bookingDialog;
    public static int bookingMode = 0;
    public String bookingReference = "";
    public String bookingStateKey = "";
    public LinearLayout bookingStateView;
    public String bookingStatus = "";
    public String bookingSubCategoryFont = "";
    public String bookingTime = "";
    public EditText bookingTimeField;
    public String bookingType = "";
    public String bookingTypeBoth = "";
    public ImageView bottomBar;
    public LinearLayout branchCityLayout;
    public TextView branchCityText;
    public int branchId;
    public TextView branchNameText;
    public int branId;
    public TextView cancelButton;
    public AlertDialog cancelDialog;
    public LinearLayout cancelLayout;
    public String cancelStatus = "";
    public String cardBackgroundColor = "";
    public String cardBgColor;
    public String cardBgImage = "";
    public String cardFont = "";
    public ArrayList<String> cardItems = new ArrayList<>();
    /**
     * Card look used by ProductBookCardAdapter until a template component whose session contains
     * "Card" replaces it. The options of that component are appended to cardItems.
     */
    public String cardLayout = "Card2";
    public String cardNameFont = "";
    /**
     * Set by handleYesSelection when the accepted split row's mode is "Card", and cashPart
     * likewise for "Cash". A later accepted row of the same mode overwrites the value; it does not
     * add to it.
     */
    public double cardPart;
    public String cardPriceColor = "";
    public String cardSessionFont = "";
    public String cardTextColor;
    public LinearLayout cartContainer;
    public ArrayList<String> cartDetails = new ArrayList<>();
    public ImageView cartIconLeft;
    public ImageView cartIconRight;
    public ArrayList<String> cartItemCodes = new ArrayList<>();
    public ArrayList<String> cartItemNames = new ArrayList<>();
    public ArrayList<String> cartItemQuantities = new ArrayList<>();
    public ArrayList<String> cartItemRates = new ArrayList<>();
    public LinearLayout cartItemsLayout;
    public LinearLayout cartLayout;
    public LinearLayout cartPanel;
    /**
     * Not assigned anywhere in this class. While it is null, refreshCartList looks up mbp_billList
     * and draws the bill there.
     */
    public RecyclerView cartRecyclerView;
    public String cashCardMode = "";
    public double cashPart;
    public String categoryBgColor;
    public String categoryBgImage = "";
    public String categoryFont = "";
    public AutoCompleteTextView categoryInput;
    public TextInputLayout categoryInputLayout;
    public ArrayList<String> categoryItems = new ArrayList<>();
    public String categoryLayout = "Category1";
    public RecyclerView categoryList;
    public LinearLayout categoryPanel;
    public String categoryTextColor;
    public EditText cessInput;
    public ArrayList<String> chargeTemplateItems = new ArrayList<>();
    public HashMap<String, TemplateSummaryData> chargeTemplateMap = new HashMap<>();
    public RecyclerView chargeTemplateView;
    public String city = "";
    public TextView cityField;
    public TextInputEditText cityInput;
    public ArrayList<String> cityList = new ArrayList<>();
    public TextInputEditText cityView;
    public ImageView clearButton;
    public String clearCartFlag = "";
    public LinearLayout comboBillingView;
    public RecyclerView comboCartRecyclerView;
    public View comboCountView;
    public ArrayList<SalesTableLinkDetail> comboDetailsList = new ArrayList<>();
    public ArrayList<String> comboInwardIds = new ArrayList<>();
    public LinearLayout comboListLayout;
    public ArrayList<String> comboNames = new ArrayList<>();
    public List<ComboofferpackResponce> comboOfferList = new ArrayList<>();
    public List<ComboofferpackResponce> comboOffers = new ArrayList<>();
    public EditText comboScanEditText;
    public AutoCompleteTextView comboSearchField;
    public EditText comboSearchInput;
    public int companyId;
    public int compId;
    public View confirmButton;
    public AlertDialog confirmDialog;
    public int connectionState;
    public connectors.PortConnector connector = new connectors.PortConnector();
    public String copyCustomerFlag = "";
    public ImageView countIcon;
    public ImageView countIconAlt;
    public String couponFlag = "";
    public int createdBy;
    public String creditDetail = "";
    public PreorderpendingResponce currentOrder;
    public String currentOrderId = "";
    /**
     * Index of the last tapped card, written by onProductSelected. Because the field is static it
     * is shared by every instance of the page, and showVariantPopup and showVariantDialog pass it
     * to their row listeners.
     */
    public static int currentRow = 0;
    public EditText custAadharNo;
    public EditText custAdd;
    public EditText custallegi;
    public EditText custEmailId;
    public EditText custFamilyMem;
    public EditText custGstNo;
    public String custId = "";
    public ArrayList<String> custIdList = new ArrayList<>();
    public TextView custIdText;
    public LinearLayout custLayout;
    public EditText custName;
    public ArrayList<String> custNameList = new ArrayList<>();
    public LinearLayout custNameRow;
    public TextView custNameText;
    public String customerAction = "";
    public ImageView customerActionIcon;
    public ImageView customerAddIcon;
    public ArrayList<String> customerAddress1List = new ArrayList<>();
    public ArrayList<String> customerAddress2List = new ArrayList<>();
    public ArrayList<String> customerAddresses = new ArrayList<>();
    public EditText customerAddressInput;
    public LinearLayout customerAddressLayout;
    public LinearLayout customerAreaLayout;
    public TextView customerAreaText;
    public AutoCompleteTextView customerAutoComplete;
    public CheckBox customerCheckBox;
    public ArrayList<String> customerCities = new ArrayList<>();
    public ImageView customerClearIcon;
    public String customerDateFlag = "";
    public AutoCompleteTextView customerDetailField;
    public ArrayList<String> customerDetails = new ArrayList<>();
    public LinearLayout customerDetailsLayout;
    public ArrayList<String> customerDetailsList = new ArrayList<>();
    public View customerDetailsView;
    public AlertDialog customerDialog;
    public ArrayList<String> customerDistricts = new ArrayList<>();
    public String customerEditFlag = "";
    public EditText customerEmailInput;
    public LinearLayout customerEntryLayout;
    public ArrayList<String> customerExtras = new ArrayList<>();
    public AutoCompleteTextView customerField;
    public ImageView customerFieldIcon;
    public String customerFlag = "";
    public LinearLayout customerFormLayout;
    public EditText customerGstInput;
    public ArrayList<String> customerGstins = new ArrayList<>();
    public ImageView customerIcon;
    public String customerId = "";
    /**
     * Starts null, and the instance initializer points it at custIdList, so the picker and
     * CustomerSearchCallback share one list.
     */
    public ArrayList<String> customerIdList = null;
    public ArrayList<String> customerIds = new ArrayList<>();
    public TextView customerInfoText;
    public AutoCompleteTextView customerInput;
    public LinearLayout customerLayout;
    public List<CustomerMasterResponseGet> customerList = new ArrayList<>();
    public ImageView customerListButton;
    public View customerLoadingView;
    public ArrayList<String> customerMailIds = new ArrayList<>();
    public EditText customerMobileInput;
    public ArrayList<String> customerMobiles = new ArrayList<>();
    public TextView customerMobileText;
    public String customerMode = "";
    public String customerName = "";
    public AutoCompleteTextView customerNameField;
    public ImageView customerNameIcon;
    public TextInputEditText customerNameInput;
    public ArrayList<String> customerNames = new ArrayList<>();
    public AutoCompleteTextView customerNameText;
    public EditText customerNotesInput;
    public String customerOrderFlag = "";
    public ArrayList<String> customerOrderItems = new ArrayList<>();
    public LinearLayout customerPanelLayout;
    public LinearLayout customerPanelView;
    public ImageView customerPickerIcon;
    public View customerPickerView;
    public EditText customerPincodeInput;
    public String customerSaved = "";
    public String customerSavedFlag = "";
    public ImageView customerSearchButton;
    public AutoCompleteTextView customerSearchField;
    public ImageView customerSearchIcon;
    public AutoCompleteTextView customerSearchInput;
    public AutoCompleteTextView customerSearchView;
    /** The customer search's text watcher on customerAutoComplete; each search response replaces it. */
    public CustomerSearchTextWatcher customerSearchWatcher;
    public LinearLayout customerSection;
    public String customerSectionData = "";
    public String customerSectionMode = "";
    public AutoCompleteTextView customerSelect;
    public String customerSelected = "";
    public String customerSelectedFlag = "";
    public LinearLayout customerSelectedLayout;
    public String customerSelectionMode = "";
    public View customerSelectionTarget;
    public ArrayList<String> customerStates = new ArrayList<>();
    public String customerStatus = "";
    public View customerSuggestions;
    public AutoCompleteTextView customerText;
    public LinearLayout customerTypeLayout;
    public ArrayList<String> customerZips = new ArrayList<>();
    public String custSuppId = "";
    public List<DashBoardReportMainRes> dashboardReports = new ArrayList<>();
    public TextView dateDisplay;
    public EditText dateField;
    public DatabaseHelper dbHelper;
    public TextInputEditText debitAmountInput;
    public static int DEFAULT_INT = 0;
    public String defaultBookingType = "";
    public static int defaultEntry = 0;
    public View defaultModeButton;
    public View deleteModeButton;
    public CheckBox deliveryCheckBox;
    public EditText deliveryDateInput;
    public LinearLayout deliveryDetailsLayout;
    public String deliveryFlag = "";
    public LinearLayout deliveryLayout;
    public LinearLayout deliveryOptionsLayout;
    public EditText deliveryTimeInput;
    public int depConfigId;
    public AlertDialog detailsDialog;
    public View detailsFooter;
    public View detailsHeader;
    public LinearLayout detailsPanel;
    /**
     * Replaced in onCreate by "Mobile" or "Tablet" according to the screen width. showProducts
     * uses 2 grid columns for "Mobile" and 5 otherwise, and the adapters receive it for their own
     * layouts.
     */
    public String deviceType = "Tablet";
    public View dineInButton;
    public int dineInConfigId;
    public boolean dineInEnabled;
    public ImageView dineInIcon;
    /**
     * Regular dine-in cart. A LinkedHashMap keeps insertion order, so bill rows, the selection
     * list and the posted lines follow the order in which products were first added.
     */
    public LinkedHashMap<ProductNewCardRes, Integer> dineInItems = new LinkedHashMap<>();
    public String dineInMode = "";
    public TextView dineInOption;
    /**
     * One-piece dine-in cart: its lines are priced with the stock line's onePcsPrice instead of
     * its sell price (linePrice with onePiece true).
     */
    public LinkedHashMap<ProductNewCardRes, Integer> dineInSingleItems = new LinkedHashMap<>();
    public int dineInTakeAwayConfigId;
    public ImageView dineInTitleIcon;
    public String directBillingFlag = "";
    /**
     * Subtracted from the gross in updateTotals, where the net is floored at 0. clearCart and
     * resetBookingFields set it back to 0, and it is posted as OverallDiscSales.
     */
    public double discountAmount;
    public AlertDialog discountDialog;
    public String discountFlag = "";
    public LinearLayout discountLayout;
    public TextView discountText;
    public TextView districtField;
    public TextInputEditText districtInput;
    public ArrayList<String> districtList = new ArrayList<>();
    public EditText docketInput;
    public String documentNumber = "";
    public String editBillFlag = "";
    public LinearLayout editBillLayout;
    public String editMode = "";
    public View editTab;
    public TextInputEditText effectiveDateInput;
    public String eighthFilter = "";
    public String email = "";
    public TextView emailField;
    public TextInputEditText emailInput;
    public ArrayList<String> emailList = null;
    public TextInputEditText emailView;
    public LinearLayout emptyCartLayout;
    public LinearLayout emptyCartPanel;
    public View emptyDataView;
    public View emptyStateView;
    public View emptyView;
    public String enabledOptions = "";
    public LinearLayout entryAmountLayout;
    public LinearLayout entryDetailsLayout;
    public LinearLayout entryInputLayout;
    public ArrayList entryItems = new ArrayList();
    public LinearLayout entryListLayout;
    public int entryPosition;
    public String entryType = "";
    public String estimateItemKeys = "";
    public boolean estimationEnabled;
    public String existingOrderKeys = "";
    public View expandableField;
    public ExtraChargeAdapter extraChargeAdapter;
    /**
     * Rebuilt from extraChargeMap by refreshExtraChargeViews and replaced by an empty array in
     * clearCart. buildBookingBody sends it as ExtraChargeDetails as it stands, so it is only as
     * current as the last refresh.
     */
    public JSONArray extraChargeDetails = new JSONArray();
    public AlertDialog extraChargeDialog;
    public ArrayList<String> extraChargeKeys = new ArrayList<>();
    /**
     * Charges attached to the bill, keyed by name. updateTotals adds price times quantity of each
     * (a null quantity counts as 1) to the gross without taking tax out of it.
     */
    public HashMap<String, TemplateSummaryData> extraChargeMap = new HashMap<>();
    public ArrayList<String> extraCharges = new ArrayList<>();
    public ArrayList<String> extraChargeValues = new ArrayList<>();
    public LinearLayout extraDetailsLayout;
    public LinearLayout extraOptionsLayout;
    public String extraOrderKeys = "";
    public View extraView;
    public String extraViewFlag = "";
    public LinearLayout fallbackLayout;
    public String favStatus = "";
    public ArrayList<String> featureAddonNames = new ArrayList<>();
    public ArrayList<String> featureList = new ArrayList<>();
    public String fifthFilter = "";
    public ArrayList<PreorderpendingResponce> filteredList = new ArrayList<>();
    /**
     * The list the order adapters are given. PendingOrdersCallback and applyFilters empty and
     * refill this same list object instead of replacing it.
     */
    public ArrayList<PreorderpendingResponce> filteredOrders = new ArrayList<>();
    public String filterValue = "";
    public TextView firstExtraInput;
    public String firstFilter = "";
    public EditText firstFormInput;
    public View firstFormView;
    public LinearLayout firstPaymentPanel;
    public View firstTabButton;
    public LinearLayout firstTabLayout;
    public String fourthFilter = "";
    public TextInputEditText fromDateInput;
    public View fullPaymentView;
    public int generalConfigId;
    public TextView grandTotalText;
    public TextView grossAmountText;
    public TextView gstinField;
    public TextInputEditText gstinInput;
    public ArrayList<String> gstinList = new ArrayList<>();
    public String heldOrderFlag = "";
    public AlertDialog heldOrdersDialog;
    public View historyTab;
    public ImageView holdAction;
    public LinearLayout holdActionPanel;
    public TextView holdCount;
    public String holdFlag = "";
    public List<HolderResponse> holdList = new ArrayList<>();
    /** The dialog that shows the held orders, when they are shown in one (the list adapter closes it once empty). */
    public androidx.appcompat.app.AlertDialog holdListMode;
    /** The list of the held-orders dialog (dialog_order_list), filled by HolderCallback. */
    public RecyclerView holdOrdersList;
    public EditText holdQtyEditText;
    public ImageView holdSecondaryAction;
    public TextView holdSecondaryCount;
    public LinearLayout holdSecondaryPanel;
    public String holdSelectionFlag = "";
    /**
     * Default home layout. applyComponent replaces it for sessions containing "Layout" or "Home",
     * and applyHomeLayout falls back to "Layout2" when it is null or empty.
     */
    public String homeLayout = "Layout2";
    public EditText hsnCodeInput;
    public String id = "";
    public static int INITIAL_INDEX = 0;
    /**
     * Static count of onCreate calls over the process. onDestroy does not lower it, so it counts
     * pages created, not pages alive.
     */
    public static int instanceCounter = 0;
    public String inwardDate = "";
    /**
     * Printer address saved by the printer pick in the HBR_ID preferences. While it is empty,
     * printReceipt has no network printer to use and showPrinters lists nothing.
     */
    public String ipAddress = "";
    public ArrayList<IpEndpoint> ipList = new ArrayList<>();
    public boolean isExpanded;
    public String isoDate = "";
    public EditText itemDetailInput;
    public TextInputLayout itemDetailLayout;
    public ArrayList<String> itemIds = new ArrayList<>();
    public AutoCompleteTextView itemNameDropdown;
    public EditText itemNameInput;
    public TextInputLayout itemNameLayout;
    public ArrayList<String> itemNames = new ArrayList<>();
    public ArrayList<String> itemPrices = new ArrayList<>();
    public TextView itemPriceText;
    public JSONArray itemsJson = new JSONArray();
    public LinearLayout itemsPanel;
    public JSONArray jsonItems = new JSONArray();
    public AlertDialog kotDialog;
    public int[] lastQuantity = new int[1];
    public String layoutBackgroundColor = "";
    public String layoutName = "Layout2";
    public LinearLayout listContainer;
    public AlertDialog loadingDialog;
    public int locationId;
    public String locationName = "";
    public String lockedCustomerText = "";
    public List<LoginPreferenceCheckMainRes> loginPreferences = new ArrayList<>();
    public ArrayList<String> mailIdList = new ArrayList<>();
    /**
     * Main-looper handler created in onCreate. The category and sub-category adapters receive it,
     * and BookingInitTask kind 0 is posted through it.
     */
    public Handler messageHandler;
    public EditText mobileField;
    public EditText mobileInput;
    public ArrayList<String> mobileList = null;
    public String mobileNo = "";
    public ArrayList<String> mobileNoList = new ArrayList<>();
    public TextView mobileNoText;
    public String mobileNumber = "";
    public AutoCompleteTextView mobileNumberField;
    public TextView mobileText;
    public EditText mobileView;
    public ImageView modeIcon;
    public String modeOfPayment = "";
    public TextInputEditText mrpInput;
    public LinearLayout multiToggleLayout;
    public ArrayList<String> nameList = null;
    public ArrayList<String> nameMobileList = new ArrayList<>();
    public TextInputEditText nameView;
    public String navbarBgColor = "";
    public String navbarBgImage = "";
    public String navbarFont = "";
    public ArrayList<String> navbarItems = new ArrayList<>();
    public ArrayList<String> navbarLayouts = new ArrayList<>();
    public String navbarMode = "";
    public View navbarSearchBar;
    public EditText navbarSearchInput;
    public String navbarTextColor = "";
    public String navbarType = "";
    public EditText navScanEditText;
    public String navSource = "";
    public double netAmount;
    public TextView netAmountText;
    public TextView netTotalText;
    public String newLineFlag = "";
    public String newOrderFlag = "";
    public View newTab;
    public String nilTaxId = "";
    public static int NO_VALUE = -1;
    public View noOrdersView;
    public LinearLayout noStockLayout;
    public String notes = "";
    public TextView notesInput;
    public ArrayList<String> notesList = null;
    public TextInputEditText notesView;
    public LinearLayout offerLayout;
    public AutoCompleteTextView optionDropdown;
    public AlertDialog optionsDialog;
    public LinearLayout optionsLayout;
    public String orderConfirmFlag = "";
    public String orderDate = "";
    public List<PostBookingOrderDetails> orderDetails = new ArrayList<>();
    public ArrayList<PostBookingOrderDetails> orderDetailsList = new ArrayList<>();
    public AlertDialog orderDialog;
    public String orderFromDate = "";
    public TextView orderFromDateText;
    public String orderId = "";
    public JSONArray orderItemsJson = new JSONArray();
    public JSONArray orderJsonArray = new JSONArray();
    public List<PostBookingOrderDetails> orderList = new ArrayList<>();
    /**
     * Order mode handed to SelectedItemsAdapter when the applied extra charges are listed.
     */
    public String orderMode = "O";
    public String orderNote = "";
    public LinearLayout orderPageType;
    public String orderPromptFlag = "";
    public String orderResetFlag = "";
    public boolean ordersExpanded;
    public RecyclerView ordersRecyclerView;
    public LinearLayout orderTableName;
    public String orderToDate = "";
    /**
     * "Take" or "DineIn", compared with equalsIgnoreCase. Any other value, including null, counts
     * as take-away. It decides which carts are current, which booking type id is posted and which
     * callback handles a posted bill.
     */
    public String orderType = "Take";
    public String orderTypeDetail = "";
    public LinearLayout orderTypeLayout;
    public String orderTypeMode = "";
    public String orderTypeSetting = "";
    public LinearLayout otherModeLayout;
    public LinearLayout otherModePanel;
    public String otherProductTag = "";
    public EditText otherQtyInput;
    public int othersConfigId;
    public EditText otherSizeInput;
    public TextView outstandingMessageText;
    public static int pageFlag = 0;
    public String pageMode = "";
    /**
     * Static page state that prepareDashboardNavigation sets to 0. Like the other static ints it
     * is shared by all instances.
     */
    public static int pageState = 0;
    public String pageType = "";
    public EditText paidAmountView;
    public String panelMode = "";
    public ArrayList<String> paymentAmounts = new ArrayList<>();
    public LinearLayout paymentDetailPanel;
    public LinearLayout paymentDetailsLayout;
    public String paymentDeviceEnabled = "";
    public AlertDialog paymentDialog;
    public LinearLayout paymentExtraPanel;
    public String paymentFlag = "";
    public String paymentGatewayEnabled = "";
    public LinearLayout paymentLayout;
    public AutoCompleteTextView paymentMethodField;
    public ArrayList<String> paymentModeCodes = new ArrayList<>();
    /**
     * Filled by updateAdvancePayment together with paymentModes, so a name and its mode id sit at
     * the same index for PaymentModeSelectListener.
     */
    public ArrayList<Integer> paymentModeIds = new ArrayList<>();
    public LinearLayout paymentModeLayout;
    public ArrayList<String> paymentModeNames = new ArrayList<>();
    public LinearLayout paymentModePanel;
    public ArrayList<String> paymentModes = new ArrayList<>();
    public String paymentOption = "";
    /** The "other" payment options: the payment modes of the branch (BookingResponseCallback kind 0). */
    public ArrayList<String> paymentOptionItems = this.paymentModeNames;
    public RecyclerView paymentOptionView;
    public LinearLayout paymentPanelLayout;
    public LinearLayout paymentPanelView;
    public LinearLayout paymentReferenceLayout;
    public List<PaymentTransactionResponse> paymentTransactions = new ArrayList<>();
    public String paymentType = "";
    public HashMap<ProductNewCardRes, Integer> pendingItemDetails = new HashMap<>();
    public ArrayList<String> pendingItemIds = new ArrayList<>();
    /**
     * Cleared with the carts by clearCart. Nothing in this class adds to it.
     */
    public HashMap<ProductNewCardRes, Integer> pendingItems = new HashMap<>();
    public Object pendingOrder;
    public String pickerKey = "";
    public TextView pincodeInput;
    public View pincodeProgress;
    public LinearLayout placeholderPanel;
    public AlertDialog popupDialog;
    public int portNumber;
    public ArrayList<PostBookingOrderDetails> postOrderDetails = new ArrayList<>();
    /**
     * Editor of the POZO_RETAIL preferences, created in onCreate. Edits made through it are saved
     * only when a caller applies or commits them.
     */
    public SharedPreferences.Editor prefsEditor;
    public TextView preorderCountText;
    public String preorderFromDate = "";
    public TextView preorderFromDateText;
    public String preorderId = "";
    public List<PreorderResponce> preorderList = new ArrayList<>();
    public String preorderPaymentStatus = "";
    public ArrayList<String> preorderProducts = new ArrayList<>();
    public View preorderTab;
    public String preorderToDate = "";
    public TextView preorderToDateText;
    public EditText priceInput;
    public LinearLayout primaryActionLayout;
    public ArrayList<String> primaryEntries = new ArrayList<>();
    public LinearLayout primaryLayout;
    public PopupWindow primaryPopup;
    /** The tax lines of the last booking reply: BookingBackgroundTask hands this list to PrintReceiptTask as its tax list. */
    public ArrayList<PostBookingTaxDetails> printerList = new ArrayList<>();
    public String printFlag = "";
    public View proceedButton;
    public LinearLayout proceedLayout;
    public int prodCat;
    public String prodType = "";
    public ProductCardAdapter productAdapter;
    public ProductCardAdapter productCardAdapter;
    public int productConfigId;
    public LinearLayout productContainer;
    public ArrayList<PostBookingProductDetails> productDetailsList = new ArrayList<>();
    public GridView productGrid;
    public AutoCompleteTextView productInput;
    public TextInputLayout productInputLayout;
    /**
     * One list object for the whole page: showProducts clears and refills it instead of replacing
     * it. The alias selectionSettings and the adapters that were given this list therefore see the
     * new cards.
     */
    public List<ProductNewCardRes> productList = new ArrayList<>();
    public LinearLayout productListLayout;
    public LinearLayout productListPanel;
    public AutoCompleteTextView productNameField;
    public TextInputEditText productNameInput;
    public TextInputLayout productNameLayout;
    public ArrayList<String> productNameList = new ArrayList<>();
    public LinearLayout productPanel;
    public ArrayList<String> productPriceList = new ArrayList<>();
    /**
     * "Y" while a scan lookup is waiting for its reply. refreshAfterTextChange sends no second
     * request until ScanCallback or showScanError sets it back to "N".
     */
    public String productScanned = "";
    public AutoCompleteTextView productSearchView;
    public String productSelectedFlag = "";
    public ArrayList<String> productSizeList = new ArrayList<>();
    public ArrayList<String> productTaxIdList = new ArrayList<>();
    public ArrayList<String> productTaxLabelList = new ArrayList<>();
    public ArrayList<String> productTaxPercentList = new ArrayList<>();
    public String productType = "";
    public ArrayList<Integer> productUomIdList = new ArrayList<>();
    public ArrayList<String> productUomNameList = new ArrayList<>();
    public View progressView;
    public AtomicReference<String> qtyAddedFlag = new AtomicReference<>("No");
    public String qtyBasedPrice = "";
    public View qtyButton;
    public EditText qtyEditText;
    public String qtyEnabled = "";
    public TextInputEditText qtyInput;
    public TextInputLayout qtyInputLayout;
    public LinearLayout qtyLayout;
    public EditText quantityField;
    public TextInputEditText quantityInput;
    public TextInputLayout quantityInputLayout;
    public ArrayList<String> quantityLabels = new ArrayList<>();
    public TextInputLayout quantityLayout;
    public ArrayList<String> quantityValues = new ArrayList<>();
    public LinearLayout quickAddPanel;
    public String quickSaveFlag = "";
    public EditText rateField;
    public TextInputEditText rateInput;
    public TextInputLayout rateInputLayout;
    public ArrayList<String> receiptDetails = new ArrayList<>();
    public String receiptHeader = "";
    public ArrayList receiptItemList = new ArrayList();
    public ArrayList<String> receiptItems = new ArrayList<>();
    public String receiptText = "";
    public RecyclerView recyclerView;
    public AtomicReference<String> redeemApplied = new AtomicReference<>("No");
    /**
     * Whole-rupee amounts of the accepted split rows. handleYesSelection casts each amount to int,
     * so 120.75 is stored as 120 and the redeemed total drops the fractions.
     */
    public ArrayList<Integer> redeemedAmounts = new ArrayList<>();
    /**
     * One-element holder of the sum of redeemedAmounts. finishSplitPayment posts it as PaidAmount.
     */
    public int[] redeemedTotal = new int[1];
    public EditText referenceInput;
    public String referral = "";
    public ArrayList<String> referralList = null;
    public TextInputEditText referralView;
    public TextView remainingAmountText;
    /**
     * Days left on the booking plan. An int field starts at 0, so bookingAllowed refuses every
     * save and payment until a reply sets it above zero.
     */
    public int remainingDays;
    public TextView remainingLabel;
    public String remarks = "";
    public EditText remarksInput;
    public ArrayList<String> remarksList = null;
    public TextInputEditText remarksView;
    public LinearLayout reorderPanel;
    public View reorderView;
    public ImageView resetIcon;
    public TextInputEditText retailInput;
    public View rootView;
    public TextView saveButton;
    public LinearLayout saveLayout;
    public String saveStatus = "";
    public ImageView scanButton;
    public EditText scanEditText;
    public String screenMode = "";
    public String screenType = "";
    public View searchBar;
    public ImageView searchCustomerButton;
    public AutoCompleteTextView searchCustomerField;
    public ImageView searchCustomerIcon;
    public ArrayList<String> searchDisplayList = null;
    public TextView searchField;
    public View searchIcon;
    public AutoCompleteTextView searchInput;
    public String searchMode = "";
    public ArrayList<String> searchProductNames = new ArrayList<>();
    public ArrayList<ProductNewCardRes> searchProducts = new ArrayList<>();
    public ArrayList<String> searchResultNames = new ArrayList<>();
    public ArrayList<String> searchResults = new ArrayList<>();
    public String searchText = "";
    public String searchType = "Name";
    public LinearLayout secondaryActionLayout;
    public TextView secondaryAmountField;
    public ArrayList<String> secondaryEntries = new ArrayList<>();
    public LinearLayout secondaryLayout;
    public PopupWindow secondaryPopup;
    public ImageView secondCustomerSearchIcon;
    public AutoCompleteTextView secondCustomerSearchView;
    public TextView secondExtraInput;
    public String secondFilter = "";
    public EditText secondFormInput;
    public View secondFormView;
    public LinearLayout secondPaymentPanel;
    public View secondTabButton;
    public View secondTabDetailsView;
    public ArrayList<String> secondTabEntries = new ArrayList<>();
    public String secondTabFromDate = "";
    public EditText secondTabFromDateInput;
    public LinearLayout secondTabLayout;
    public EditText secondTabSearchInput;
    public String secondTabToDate = "";
    public EditText secondTabToDateInput;
    public String selectedAddress1 = "";
    public String selectedAddress2 = "";
    public String selectedCategory = "";
    public String selectedCategoryName = "";
    public String selectedCity = "";
    public String selectedCustId = "";
    public String selectedCustMobile = "";
    public String selectedCustName = "";
    public String selectedCustomerDetail = "";
    public String selectedCustomerExtra = "";
    public String selectedCustomerId = "";
    public ArrayList<String> selectedCustomerIds = new ArrayList<>();
    public String selectedCustomerLabel = "";
    public String selectedCustomerMobile = "";
    public String selectedCustomerName = "";
    public ArrayList<String> selectedCustomerNames = new ArrayList<>();
    public TextView selectedDateView;
    public int selectedDay;
    public String selectedDistrict = "";
    public ArrayList<TemplateSummaryData> selectedExtraCharges = new ArrayList<>();
    public IpEndpoint selectedIp;
    public String selectedItemId = "";
    public ArrayList<String> selectedItemIds = new ArrayList<>();
    public ArrayList<String> selectedItemList = new ArrayList<>();
    public String selectedItemName = "";
    public String selectedItemPrice = "";
    public ArrayList<String> selectedItems = new ArrayList<>();
    public SelectedItemsAdapter selectedItemsAdapter;
    public int selectedMonth;
    public String selectedOrderId = "";
    public String selectedPaymentModeCode = "";
    /**
     * Posted as PaymentModeId in the pre-order body. resetPaymentFields sets it back to 0.
     */
    public int selectedPaymentModeId;
    public int selectedPaymentOption;
    public ArrayList<String> selectedPreorders = new ArrayList<>();
    public String selectedProductDetail = "";
    public ArrayList<String> selectedProductDetails = new ArrayList<>();
    public String selectedProductName = "";
    public ProductCardAdapter selectedProductsAdapter;
    public RecyclerView selectedProductsList;
    public int selectedQuantity;
    public String selectedQuantityLabel = "";
    public RecyclerView selectedRecycler;
    public ArrayList<RePrintMainRes> selectedReprints = new ArrayList<>();
    public String selectedSalesId = "";
    public String selectedSearchText = "";
    public String selectedState = "";
    public String selectedTableId = "";
    public String selectedTableName = "";
    public ArrayList<RePrintTaxDetails> selectedTaxDetails = new ArrayList<>();
    public String selectedTaxId = "";
    public String selectedTaxLabel = "";
    public String selectedTaxName = "";
    public String selectedTaxPercent = "";
    public String selectedTaxPercentage = "";
    /**
     * Boxed Double, so it is null, not 0.0, until something sets it.
     */
    public Double selectedTaxRate;
    public PaymentTransactionResponse selectedTransaction;
    public int selectedUomId;
    public String selectedUomName = "";
    public String selectedUpiDetailId = "";
    public int selectedYear;
    public String selectedZip = "";
    public View selectionBadge;
    public ImageView selectionIcon;
    public View selectionIndicator;
    public TextInputEditText sellPriceInput;
    public String serviceMode = "";
    public String serviceType = "";
    public String seventhFilter = "";
    public String showOption = "";
    public String showProductsFlag = "";
    /**
     * When "Y" (any case), addToCart sets a line that is already in the cart to quantity 1 instead
     * of adding to it. Example: a line holding 3, adding 2 gives 1 instead of 5.
     */
    public String singleQtyMode = "N";
    public String sixthFilter = "";
    public TextInputEditText sizeInput;
    public TextInputLayout sizeLayout;
    public String sourceScreen = "";
    public String sourceType = "";
    public String splitPaymentFlag = "";
    public TextView stateField;
    public TextInputEditText stateInput;
    public ArrayList<String> stateList = new ArrayList<>();
    public String stateValue = "";
    public ImageView statusIcon;
    public View statusToggle;
    public String statusToggleValue = "";
    public String stockAvailable = "";
    public String stockFlag = "";
    public DatabaseHelper stockHelper;
    public DatabaseHelper stockTracker;
    public String subCategoryBackgroundColor;
    public LinearLayout subCategoryContainer;
    public String subCategoryFontColor;
    public String subCategoryOverallBackgroundColor = "";
    public View subCategoryView;
    public View submitButton;
    public String submitFlag = "";
    public TextView subTotalText;
    public ArrayList<String> suggestionList = new ArrayList<>();
    public LinearLayout summaryContainer;
    public View summaryHeader;
    public String suppId = "";
    public int supplierId;
    public View tabLayoutOne;
    public View tabLayoutTwo;
    public View tabLeft;
    public ImageView tableIcon;
    public String tableId = "";
    public LinearLayout tableLayout;
    public String tableMode = "";
    public String tableName = "";
    public String tableStatus = "";
    public View tabRight;
    public String tag = "";
    public ArrayList<String> tagList = null;
    public TextInputEditText tagView;
    public String takeawayBookingType = "";
    public View takeAwayButton;
    public String takeawayChecked = "";
    public int takeAwayConfigId;
    public ImageView takeawayIcon;
    public ImageView takeAwayIcon;
    /**
     * Regular take-away cart and the default "current" cart. Many alias fields below hold this
     * same map object.
     */
    public LinkedHashMap<ProductNewCardRes, Integer> takeAwayItems = new LinkedHashMap<>();
    public TextView takeawayOption;
    /**
     * One-piece take-away cart. Its lines are priced with onePcsPrice by linePrice.
     */
    public LinkedHashMap<ProductNewCardRes, Integer> takeAwaySingleItems = new LinkedHashMap<>();
    public ImageView takeAwayTitleIcon;
    public LinearLayout takeawayView;
    public ImageView takeIcon;
    public ImageView takeIconSecondary;
    public String takeModeFlag = "";
    public LinearLayout takeModeLayout;
    public View takeOption;
    public TextView talukField;
    /**
     * Tax of the bill, rounded to two decimals in updateTotals (18.004 becomes 18.0). It is posted
     * as TaxAmount, while billAmount is computed from the unrounded tax.
     */
    public double taxAmount;
    public TextView taxAmountField;
    public TextView taxAmountText;
    public ArrayList<String> taxConfigIds = new ArrayList<>();
    public ArrayList<String> taxConfigNames = new ArrayList<>();
    public List<PostBookingTaxDetails> taxDetails = new ArrayList<>();
    public List<PostBookingTaxDetails> taxDetailsList = new ArrayList<>();
    public AutoCompleteTextView taxDropdown;
    public int taxId;
    public ArrayList<String> taxIds = new ArrayList<>();
    public EditText taxInput;
    public TextInputLayout taxInputLayout;
    public ArrayList<String> taxLabels = new ArrayList<>();
    public TextInputLayout taxLayout;
    public List<PostBookingTaxDetails> taxList = new ArrayList<>();
    public ArrayList<String> taxNames = new ArrayList<>();
    public MaterialSpinner taxNameSpinner;
    public double taxPercentage;
    public TextInputEditText taxPercentageInput;
    public ArrayList<String> taxPercentages = new ArrayList<>();
    public ArrayList<String> taxPercentLabels = new ArrayList<>();
    public TextView taxPercentText;
    public ArrayList<String> taxPercentValues = new ArrayList<>();
    public double taxRate;
    public TextView taxText;
    public TextView taxTotalText;
    public TextView thirdExtraInput;
    public String thirdFilter = "";
    public View thirdTabButton;
    public View thirdTabDetailsView;
    public String thirdTabFromDate = "";
    public EditText thirdTabFromDateInput;
    public LinearLayout thirdTabLayout;
    public EditText thirdTabSearchInput;
    public String thirdTabToDate = "";
    public EditText thirdTabToDateInput;
    public EditText timeField;
    public TextInputEditText toDateInput;
    public ImageView toggleIcon;
    public String toggleTarget = "";
    public LinearLayout toggleView;
    public String tokenAvailable = "";
    public double totalAmount;
    public TextView totalAmountField;
    public TextInputEditText totalAmountInput;
    public TextInputLayout totalAmountInputLayout;
    public EditText totalAmountText;
    public double totalAmountValue;
    public EditText totalAmountView;
    public EditText totalmembr;
    public int[] totalQtyHolder = new int[1];
    public TextView totalText;
    public String transactionType = "";
    public String typeCheck = "";
    public double unitBaseAmount;
    public int unitOfMeasure;
    public double unitTaxAmount;
    public AlertDialog unpaidBillDialog;
    public RecyclerView unpaidBillRecycler;
    public AutoCompleteTextView uomDropdown;
    public int uomId;
    public ArrayList uomIdList = new ArrayList();
    public ArrayList<String> uomIds = new ArrayList<>();
    public AutoCompleteTextView uomInput;
    public TextInputLayout uomInputLayout;
    public TextInputLayout uomLayout;
    public ArrayList<String> uomNameList = new ArrayList<>();
    public ArrayList<String> uomNames = new ArrayList<>();
    public View updateAction;
    public LinearLayout updatePanel;
    public String upiAvailable = "";
    public ArrayList<String> upiDetailIds = new ArrayList<>();
    public ArrayList<String> upiIcons = new ArrayList<>();
    public ArrayList<String> upiIds = new ArrayList<>();
    public LinearLayout upiLayout;
    public ArrayList<String> upiMobiles = new ArrayList<>();
    public ArrayList<String> upiModeNames = new ArrayList<>();
    public ArrayList<String> upiNames = new ArrayList<>();
    public AutoCompleteTextView upiOptionField;
    public LinearLayout upiOptionLayout;
    public String upiOptionSelected = "";
    public String upiPending = "";
    public View upiSubmitButton;
    /**
     * When true, printReceipt asks for USB permission and prints through
     * PostBookingUsbPermissionReceiver instead of the network printer, even if an IP address is
     * saved.
     */
    public boolean usbPrinterAvailable;
    public boolean usbPrinterSelected;
    /**
     * Set by printReceipt. ReceiptOnReply treats a non-null value as a pending USB print, and
     * onDestroy unregisters the receiver and clears the field.
     */
    public BroadcastReceiver usbReceiver;
    public int userId;
    public LinearLayout waiterLayout;
    public EditText wholesalePriceInput;
    public TextView zipField;
    public TextInputEditText zipInput;
    public ArrayList<String> zipList = new ArrayList<>();
    /**
     * From here to thirdItemList, each field is another name for one of the four cart maps or for
     * productList. Field initializers run top to bottom, so the maps above already exist and each
     * alias holds the same object, not a copy; a put or clear through any name changes that cart.
     * Of these names, only selectedProducts, cartQuantities and onePieceProducts are repointed
     * later, by bindCartToOrderType. The rest stay on the map named here whatever the order type.
     */
    public HashMap<ProductNewCardRes, Integer> boxCartItems = takeAwaySingleItems;
    public HashMap<ProductNewCardRes, Integer> cartItems = takeAwayItems;
    /**
     * Starts on the take-away cart, and bindCartToOrderType moves it to the current one.
     * showProducts gives it to the card adapters, so product cards show quantities from the cart
     * that was current when the grid was built.
     */
    public LinkedHashMap<ProductNewCardRes, Integer> cartQuantities = takeAwayItems;
    public HashMap<ProductNewCardRes, Integer> dineInBoxCartItems = dineInSingleItems;
    public HashMap<ProductNewCardRes, Integer> dineInBoxItems = dineInSingleItems;
    public HashMap<ProductNewCardRes, Integer> dineInCart = dineInItems;
    public HashMap<ProductNewCardRes, Integer> dineInCartItems = dineInItems;
    public HashMap<ProductNewCardRes, Integer> dineInSinglePcItems = dineInSingleItems;
    public HashMap<ProductNewCardRes, Integer> eighthItemList = dineInSingleItems;
    public HashMap<ProductNewCardRes, Integer> extraListA = dineInItems;
    public HashMap<ProductNewCardRes, Integer> extraListB = dineInSingleItems;
    public HashMap<ProductNewCardRes, Integer> extraListC = dineInItems;
    public HashMap<ProductNewCardRes, Integer> extraListD = dineInSingleItems;
    public HashMap<ProductNewCardRes, Integer> fifthItemList = takeAwayItems;
    public HashMap<ProductNewCardRes, Integer> firstItemList = takeAwayItems;
    public HashMap<ProductNewCardRes, Integer> fourthItemList = dineInSingleItems;
    public HashMap<ProductNewCardRes, Integer> itemListA = takeAwayItems;
    public HashMap<ProductNewCardRes, Integer> itemListB = takeAwaySingleItems;
    public HashMap<ProductNewCardRes, Integer> itemListC = takeAwayItems;
    public HashMap<ProductNewCardRes, Integer> itemListD = takeAwaySingleItems;
    public HashMap<ProductNewCardRes, Integer> onePieceItems = takeAwaySingleItems;
    /**
     * Repointed with cartQuantities by bindCartToOrderType, to the one-piece cart of the order
     * type.
     */
    public LinkedHashMap<ProductNewCardRes, Integer> onePieceProducts = takeAwaySingleItems;
    public HashMap<ProductNewCardRes, Integer> secondItemList = takeAwaySingleItems;
    public LinkedHashMap<ProductNewCardRes, Integer> selectedProducts = takeAwayItems;
    /**
     * Same list object as productList, so the refill in showProducts is visible through this name
     * as well.
     */
    public List<ProductNewCardRes> selectionSettings = productList;
    public HashMap<ProductNewCardRes, Integer> seventhItemList = dineInItems;
    public HashMap<ProductNewCardRes, Integer> sixthItemList = takeAwaySingleItems;
    public HashMap<ProductNewCardRes, Integer> takeAwayBoxItems = takeAwaySingleItems;
    public HashMap<ProductNewCardRes, Integer> takeAwayCart = takeAwayItems;
    public HashMap<ProductNewCardRes, Integer> takeAwaySinglePcItems = takeAwaySingleItems;
    public HashMap<ProductNewCardRes, Integer> thirdItemList = dineInItems;

    /** Responses kept for the session by key ("subcategories_" + category, "product_cards_" + id, ...). */
    public static final HashMap<String, Object> RESPONSE_CACHE = new HashMap<>();
    /** Set on logout, so that the next page does not show the old user's cached responses. */
    public static boolean sessionCleared;

    /**
     * Overwritten only when the intent carries an "appAccess" extra.
     */
    public String appAccess = "No";
    /**
     * Filled from the "Waiterid" or "waiterID" extra. refreshOrderState shows the waiter row only
     * for a dine-in order with a non-empty id, and the id is posted as WaiterId.
     */
    public String waiterId = "";
    /**
     * Final list, filled from the intent's table extras. payTableBill empties it and puts in the
     * single table being paid, and buildBookingBody links its ids when no chairs were picked.
     */
    public final ArrayList<String> tableIds = new ArrayList<>();
    /** The chairs picked in chair mode, each as "tableId / chairId" (DineInMaster's CombTableandChair). */
    public final ArrayList<String> tableChairs = new ArrayList<>();
    public CategoryAdapter categoryAdapter;

    // The customer picker (CustomerItemClickListener) reads the lists that CustomerSearchCallback
    // fills under its own names: the same list objects, so an index means one customer in both.
    {
        // Each pair below shares one list object, so CustomerSearchCallback's writes show up under
        // both names without copying.
        searchDisplayList = suggestionList;
        customerIdList = custIdList;
        mobileList = mobileNoList;
        nameList = custNameList;
        emailList = mailIdList;
        // remarksList, referralList, notesList and tagList read gstinList, zipList, districtList
        // and stateList. A change through either name of a pair changes both.
        remarksList = gstinList;
        referralList = zipList;
        notesList = districtList;
        tagList = stateList;
        // The USB reprint (UsbPermissionReceiver) prints the bills picked in the reprint list.
        billItems = selectedReprints;
        // Points the reprint's tax lines at selectedTaxDetails, as billItems points at
        // selectedReprints, so the USB receiver reads the current picks.
        billDetails = selectedTaxDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate runs before any view or preference is touched below.
        super.onCreate(savedInstanceState);
        // Counts this creation; nothing in the page decrements the counter.
        instanceCounter++;
        // Runs before any request below can read RESPONSE_CACHE. The flag is lowered here, so the
        // first page created after a logout empties the cache and later pages keep it.
        if (sessionCleared) {
            RESPONSE_CACHE.clear();
            sessionCleared = false;
        }
        // Picks the device type from the screen width in pixels. Example: a width of 800 against a
        // threshold of 1000 gives "Mobile", so showProducts uses two grid columns.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.deviceType = metrics.widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext()) ? "Mobile" : "Tablet";
        // Must come before bindViews: findViewById finds nothing until the layout is inflated, and
        // every bound field would stay null.
        setContentView(R.layout.activity_main_booking_page_new);
        bindViews();
        // Created after the views are bound and before wireListeners and loadStartupData, which
        // pass it to adapters and to BookingInitTask.
        this.messageHandler = new Handler(Looper.getMainLooper());

        // Ids and the token come from the POZO_RETAIL preferences. Missing keys give 0 or ""
        // instead of failing, and those values then go with the requests.
        SharedPreferences prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        this.prefsEditor = prefs.edit();
        this.appId = prefs.getInt("AppId_GLOBAL", 0);
        this.compId = prefs.getInt("CompId_GLOBAL", 0);
        // companyId, locationId, branId and createdBy are copies of int values for helpers that
        // read those names. A later change to compId, branchId or userId does not follow into
        // them.
        this.companyId = this.compId;
        this.branchId = prefs.getInt("BranchId_GLOBAL", 0);
        this.locationId = this.branchId;
        this.branId = this.branchId;
        this.userId = prefs.getInt("userId", 0);
        this.createdBy = this.userId;
        this.locationName = prefs.getString("BranchName_GLOBAL", "");
        this.authToken = prefs.getString("token", "");
        // the network printer as the printer pick (IpItemClickListener) saves it
        this.ipAddress = getSharedPreferences("HBR_ID", MODE_PRIVATE).getString("IP", "");
        // Port 0 when no printer has been saved. showPrinters lists the address only when the IP
        // is non-empty.
        this.portNumber = getSharedPreferences("HBR_ID", MODE_PRIVATE).getInt("PORT", 0);
        // Today's date as yyyy-MM-dd. It is posted as OrderDate and also bounds the dashboard
        // request and the first order and pre-order lists.
        this.orderDate = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());

        // The last order type chosen is read back from the Takeaway preferences. "DineIn" in any
        // letter case makes the page start as dine-in, but readIntentExtras runs next and can
        // override it.
        SharedPreferences takeaway = getSharedPreferences("Takeaway", MODE_PRIVATE);
        this.typeCheck = takeaway.getString("typeCheck", "Take");
        this.takeawayChecked = takeaway.getString("takeawaycheckedindinein", "Y");
        if ("DineIn".equalsIgnoreCase(this.typeCheck)) {
            this.orderType = "DineIn";
        }
        // Must run before bindCartToOrderType, because the intent can change orderType. Binding
        // first would leave the cart aliases on the wrong maps.
        readIntentExtras(getIntent());
        bindCartToOrderType();

        // One helper object serves all three names: stockTracker and stockHelper are the same
        // DatabaseHelper.
        this.dbHelper = new DatabaseHelper(this);
        this.stockTracker = this.dbHelper;
        this.stockHelper = this.dbHelper;

        // wireListeners creates the held-orders dialog and holdOrdersList, which loadStartupData
        // passes to HolderCallback, so this order cannot be swapped.
        wireListeners();
        loadStartupData();
        // BookingInitTask kind 1 runs on a new worker thread. Kind 0 is posted to the main looper,
        // so it runs after onCreate returns and the first frame's setup is done.
        new Thread(new BookingInitTask(this, 1)).start();
        this.messageHandler.post(new BookingInitTask(this, 0));
    }

    /** Reads what the dine-in screens and the table list hand over. */
    private void readIntentExtras(Intent intent) {
        // A null intent leaves every default in place.
        if (intent == null) {
            return;
        }
        // Each extra is applied only when present, so a missing extra keeps the value set by the
        // field initializer or by onCreate.
        if (intent.getStringExtra("appAccess") != null) {
            this.appAccess = intent.getStringExtra("appAccess");
        }
        // An order id means a running table order: the page becomes dine-in, and loadStartupData
        // later asks for that order's reorder data.
        if (intent.getStringExtra("orderId") != null) {
            this.orderId = intent.getStringExtra("orderId");
            this.selectedOrderId = this.orderId;
            this.orderType = "DineIn";
            this.tableStatus = "C";
        }
        if (intent.getStringExtra("salesId") != null) {
            this.selectedSalesId = intent.getStringExtra("salesId");
        }
        // "Waiterid" is checked first and "waiterID" only when it is absent. Either one makes the
        // order dine-in.
        String waiter = intent.getStringExtra("Waiterid") != null ? intent.getStringExtra("Waiterid") : intent.getStringExtra("waiterID");
        if (waiter != null) {
            this.waiterId = waiter;
            this.orderType = "DineIn";
        }
        if (intent.getStringExtra("mapString") != null) {
            // Only the exact text "Chair" gives chair mode "C"; any other value, "chair" included,
            // gives table mode "T".
            this.tableMode = intent.getStringExtra("mapString").equals("Chair") ? "C" : "T";
        }
        // "tableIdList" is preferred and "tableIdListA" is the fallback. Example: ["4","7"] gives
        // tableName "4,7" and tableId "4", and both ids go into tableIds.
        ArrayList<String> tables = intent.getStringArrayListExtra("tableIdList") != null ? intent.getStringArrayListExtra("tableIdList") : intent.getStringArrayListExtra("tableIdListA");
        if (tables != null && !tables.isEmpty()) {
            this.tableIds.addAll(tables);
            this.tableName = android.text.TextUtils.join(",", tables);
            this.tableId = tables.get(0);
            this.selectedTableId = this.tableId;
            this.selectedTableName = this.tableName;
        }
        // Chair picks, when present, replace tableIds in the booking body's table links
        // (buildBookingBody).
        if (intent.getStringArrayListExtra("CombTableandChair") != null) {
            this.tableChairs.addAll(intent.getStringArrayListExtra("CombTableandChair"));
        }
        // Checked last, so "takeaway" = "Y" turns the order back to take-away even after an order
        // id or a waiter id made it dine-in.
        if ("Y".equals(intent.getStringExtra("takeaway"))) {
            this.orderType = "Take";
        }
    }

    /** Binds the views of the screen; several names stand for one view. */
    private void bindViews() {
        // Every id is looked up in activity_main_booking_page_new. findViewById returns null for
        // an id that is not in that layout, and the first use of such a field throws.
        this.addAction = findViewById(R.id.mbp_addAction);
        this.addCustomerButtons = findViewById(R.id.mbp_addCustomerButtons);
        this.addCustomerFields = findViewById(R.id.mbp_addCustomerFields);
        this.addCustomerPanel = (LinearLayout) findViewById(R.id.mbp_addCustomerPanel);
        this.addPanel = (LinearLayout) findViewById(R.id.mbp_addPanel);
        this.address1Field = (TextView) findViewById(R.id.mbp_address1Field);
        this.address2Field = (TextView) findViewById(R.id.mbp_address2Field);
        this.addressField = (TextView) findViewById(R.id.mbp_addressField);
        this.addressInput = (TextInputEditText) findViewById(R.id.mbp_addressInput);
        this.addressLayout = (LinearLayout) findViewById(R.id.mbp_addressLayout);
        this.addressRow = (LinearLayout) findViewById(R.id.mbp_addressRow);
        this.addressText = (TextView) findViewById(R.id.mbp_addressText);
        this.advanceAmountInput = (EditText) findViewById(R.id.mbp_advanceAmountInput);
        this.advanceAmountLayout = (TextInputLayout) findViewById(R.id.mbp_advanceAmountLayout);
        this.advanceAmountText = (TextView) findViewById(R.id.mbp_advanceAmountText);
        this.advanceBalanceLayout = (LinearLayout) findViewById(R.id.mbp_advanceBalanceLayout);
        this.advanceDetailsLayout = (LinearLayout) findViewById(R.id.mbp_advanceDetailsLayout);
        this.advancePricingView = findViewById(R.id.mbp_advancePricingView);
        this.advanceWarningLayout = (LinearLayout) findViewById(R.id.mbp_advanceWarningLayout);
        this.alternateIcon = (ImageView) findViewById(R.id.mbp_alternateIcon);
        this.alternateIconSecondary = (ImageView) findViewById(R.id.mbp_alternateIconSecondary);
        this.alternateOption = findViewById(R.id.mbp_alternateOption);
        this.amountBeforeTaxField = (TextView) findViewById(R.id.mbp_amountBeforeTaxField);
        this.amountInput = (TextInputEditText) findViewById(R.id.mbp_amountInput);
        this.amountLayout = (TextInputLayout) findViewById(R.id.mbp_amountLayout);
        this.amountTotalText = (TextView) findViewById(R.id.mbp_amountTotalText);
        this.anniversaryDateLayout = (LinearLayout) findViewById(R.id.mbp_anniversaryDateLayout);
        this.anniversaryDateText = (TextView) findViewById(R.id.mbp_anniversaryDateText);
        this.appliedChargeView = (RecyclerView) findViewById(R.id.mbp_appliedChargeView);
        this.balanceAmountField = (TextView) findViewById(R.id.mbp_balanceAmountField);
        this.balanceAmountText = (TextView) findViewById(R.id.mbp_balanceAmountText);
        this.balanceLabel = (TextView) findViewById(R.id.mbp_balanceLabel);
        this.balanceText = (TextView) findViewById(R.id.mbp_balanceText);
        this.billAmountText = (TextView) findViewById(R.id.mbp_billAmountText);
        this.billInfoLayout = (LinearLayout) findViewById(R.id.mbp_billInfoLayout);
        this.billInfoText = (TextView) findViewById(R.id.mbp_billInfoText);
        this.billingTab = findViewById(R.id.mbp_billingTab);
        this.billNameText = (TextView) findViewById(R.id.mbp_billNameText);
        this.billNoteText = (TextView) findViewById(R.id.mbp_billNoteText);
        this.birthDateLayout = (LinearLayout) findViewById(R.id.mbp_birthDateLayout);
        this.birthDateText = (TextView) findViewById(R.id.mbp_birthDateText);
        this.bookingTimeField = (EditText) findViewById(R.id.mbp_bookingTimeField);
        this.branchCityLayout = (LinearLayout) findViewById(R.id.mbp_branchCityLayout);
        this.branchCityText = (TextView) findViewById(R.id.mbp_branchCityText);
        this.branchNameText = (TextView) findViewById(R.id.mbp_branchNameText);
        this.cartPanel = (LinearLayout) findViewById(R.id.mbp_cartPanel);
        // The category strip, product panel, product grid and search field are bound under ids
        // without the mbp_ prefix, so renaming layout ids must keep these four.
        this.categoryList = (RecyclerView) findViewById(R.id.product_catagory_list_scanner);
        this.categoryPanel = (LinearLayout) findViewById(R.id.product_new_card_id);
        this.cessInput = (EditText) findViewById(R.id.mbp_cessInput);
        this.chargeTemplateView = (RecyclerView) findViewById(R.id.mbp_chargeTemplateView);
        this.cityField = (TextView) findViewById(R.id.mbp_cityField);
        this.cityInput = (TextInputEditText) findViewById(R.id.mbp_cityInput);
        this.clearButton = (ImageView) findViewById(R.id.mbp_clearButton);
        this.comboCountView = findViewById(R.id.mbp_comboCountView);
        this.comboListLayout = (LinearLayout) findViewById(R.id.mbp_comboListLayout);
        this.comboSearchField = (AutoCompleteTextView) findViewById(R.id.mbp_comboSearchField);
        this.confirmButton = findViewById(R.id.mbp_confirmButton);
        this.custAadharNo = (EditText) findViewById(R.id.mbp_custAadharNo);
        this.custAdd = (EditText) findViewById(R.id.mbp_custAdd);
        this.custallegi = (EditText) findViewById(R.id.mbp_custallegi);
        this.custEmailId = (EditText) findViewById(R.id.mbp_custEmailId);
        this.custFamilyMem = (EditText) findViewById(R.id.mbp_custFamilyMem);
        this.custGstNo = (EditText) findViewById(R.id.mbp_custGstNo);
        this.custIdText = (TextView) findViewById(R.id.mbp_custIdText);
        this.custLayout = (LinearLayout) findViewById(R.id.mbp_custLayout);
        this.custName = (EditText) findViewById(R.id.mbp_custName);
        this.custNameRow = (LinearLayout) findViewById(R.id.mbp_custNameRow);
        this.custNameText = (TextView) findViewById(R.id.mbp_custNameText);
        this.customerAddressInput = (EditText) findViewById(R.id.mbp_customerAddressInput);
        this.customerAddressLayout = (LinearLayout) findViewById(R.id.mbp_customerAddressLayout);
        this.customerAreaLayout = (LinearLayout) findViewById(R.id.mbp_customerAreaLayout);
        this.customerAreaText = (TextView) findViewById(R.id.mbp_customerAreaText);
        this.customerCheckBox = (CheckBox) findViewById(R.id.mbp_customerCheckBox);
        this.customerClearIcon = (ImageView) findViewById(R.id.mbp_customerClearIcon);
        this.customerDetailsLayout = (LinearLayout) findViewById(R.id.mbp_customerDetailsLayout);
        this.customerEmailInput = (EditText) findViewById(R.id.mbp_customerEmailInput);
        this.customerEntryLayout = (LinearLayout) findViewById(R.id.mbp_customerEntryLayout);
        this.customerFormLayout = (LinearLayout) findViewById(R.id.mbp_customerFormLayout);
        this.customerGstInput = (EditText) findViewById(R.id.mbp_customerGstInput);
        this.customerIcon = (ImageView) findViewById(R.id.mbp_customerIcon);
        this.customerInfoText = (TextView) findViewById(R.id.mbp_customerInfoText);
        this.customerInput = (AutoCompleteTextView) findViewById(R.id.mbp_customerInput);
        this.customerLayout = (LinearLayout) findViewById(R.id.mbp_customerLayout);
        this.customerLoadingView = findViewById(R.id.mbp_customerLoadingView);
        this.customerMobileInput = (EditText) findViewById(R.id.mbp_customerMobileInput);
        this.customerMobileText = (TextView) findViewById(R.id.mbp_customerMobileText);
        this.customerNameInput = (TextInputEditText) findViewById(R.id.mbp_customerNameInput);
        this.customerNotesInput = (EditText) findViewById(R.id.mbp_customerNotesInput);
        this.customerPincodeInput = (EditText) findViewById(R.id.mbp_customerPincodeInput);
        this.customerSearchIcon = (ImageView) findViewById(R.id.mbp_customerSearchIcon);
        this.customerSuggestions = findViewById(R.id.mbp_customerSuggestions);
        this.customerTypeLayout = (LinearLayout) findViewById(R.id.mbp_customerTypeLayout);
        this.dateDisplay = (TextView) findViewById(R.id.mbp_dateDisplay);
        this.dateField = (EditText) findViewById(R.id.mbp_dateField);
        this.debitAmountInput = (TextInputEditText) findViewById(R.id.mbp_debitAmountInput);
        this.defaultModeButton = findViewById(R.id.mbp_defaultModeButton);
        this.deleteModeButton = findViewById(R.id.mbp_deleteModeButton);
        this.deliveryCheckBox = (CheckBox) findViewById(R.id.mbp_deliveryCheckBox);
        this.deliveryDateInput = (EditText) findViewById(R.id.mbp_deliveryDateInput);
        this.deliveryDetailsLayout = (LinearLayout) findViewById(R.id.mbp_deliveryDetailsLayout);
        this.deliveryLayout = (LinearLayout) findViewById(R.id.mbp_deliveryLayout);
        this.deliveryOptionsLayout = (LinearLayout) findViewById(R.id.mbp_deliveryOptionsLayout);
        this.deliveryTimeInput = (EditText) findViewById(R.id.mbp_deliveryTimeInput);
        this.detailsFooter = findViewById(R.id.mbp_detailsFooter);
        this.detailsHeader = findViewById(R.id.mbp_detailsHeader);
        this.detailsPanel = (LinearLayout) findViewById(R.id.mbp_detailsPanel);
        this.discountLayout = (LinearLayout) findViewById(R.id.mbp_discountLayout);
        this.discountText = (TextView) findViewById(R.id.mbp_discountText);
        this.districtField = (TextView) findViewById(R.id.mbp_districtField);
        this.districtInput = (TextInputEditText) findViewById(R.id.mbp_districtInput);
        this.docketInput = (EditText) findViewById(R.id.mbp_docketInput);
        this.editBillLayout = (LinearLayout) findViewById(R.id.mbp_editBillLayout);
        this.editTab = findViewById(R.id.mbp_editTab);
        this.effectiveDateInput = (TextInputEditText) findViewById(R.id.mbp_effectiveDateInput);
        this.emailField = (TextView) findViewById(R.id.mbp_emailField);
        this.emailInput = (TextInputEditText) findViewById(R.id.mbp_emailInput);
        this.emptyCartPanel = (LinearLayout) findViewById(R.id.mbp_emptyCartPanel);
        this.emptyDataView = findViewById(R.id.mbp_emptyDataView);
        this.entryAmountLayout = (LinearLayout) findViewById(R.id.mbp_entryAmountLayout);
        this.entryDetailsLayout = (LinearLayout) findViewById(R.id.mbp_entryDetailsLayout);
        this.entryInputLayout = (LinearLayout) findViewById(R.id.mbp_entryInputLayout);
        this.entryListLayout = (LinearLayout) findViewById(R.id.mbp_entryListLayout);
        this.expandableField = findViewById(R.id.mbp_expandableField);
        this.extraDetailsLayout = (LinearLayout) findViewById(R.id.mbp_extraDetailsLayout);
        this.extraOptionsLayout = (LinearLayout) findViewById(R.id.mbp_extraOptionsLayout);
        this.extraView = findViewById(R.id.mbp_extraView);
        this.fallbackLayout = (LinearLayout) findViewById(R.id.mbp_fallbackLayout);
        this.firstExtraInput = (TextView) findViewById(R.id.mbp_firstExtraInput);
        this.firstPaymentPanel = (LinearLayout) findViewById(R.id.mbp_firstPaymentPanel);
        this.firstTabButton = findViewById(R.id.mbp_firstTabButton);
        this.firstTabLayout = (LinearLayout) findViewById(R.id.mbp_firstTabLayout);
        this.fromDateInput = (TextInputEditText) findViewById(R.id.mbp_fromDateInput);
        this.fullPaymentView = findViewById(R.id.mbp_fullPaymentView);
        this.grandTotalText = (TextView) findViewById(R.id.mbp_grandTotalText);
        this.grossAmountText = (TextView) findViewById(R.id.mbp_grossAmountText);
        this.gstinField = (TextView) findViewById(R.id.mbp_gstinField);
        this.gstinInput = (TextInputEditText) findViewById(R.id.mbp_gstinInput);
        this.historyTab = findViewById(R.id.mbp_historyTab);
        this.holdAction = (ImageView) findViewById(R.id.mbp_holdAction);
        this.holdActionPanel = (LinearLayout) findViewById(R.id.mbp_holdActionPanel);
        this.holdCount = (TextView) findViewById(R.id.mbp_holdCount);
        this.holdQtyEditText = (EditText) findViewById(R.id.mbp_holdQtyEditText);
        this.hsnCodeInput = (EditText) findViewById(R.id.mbp_hsnCodeInput);
        this.itemDetailInput = (EditText) findViewById(R.id.mbp_itemDetailInput);
        this.itemDetailLayout = (TextInputLayout) findViewById(R.id.mbp_itemDetailLayout);
        this.itemNameDropdown = (AutoCompleteTextView) findViewById(R.id.mbp_itemNameDropdown);
        this.itemNameInput = (EditText) findViewById(R.id.mbp_itemNameInput);
        this.itemNameLayout = (TextInputLayout) findViewById(R.id.mbp_itemNameLayout);
        this.itemPriceText = (TextView) findViewById(R.id.mbp_itemPriceText);
        this.listContainer = (LinearLayout) findViewById(R.id.mbp_listContainer);
        this.mobileField = (EditText) findViewById(R.id.mbp_mobileField);
        this.mobileInput = (EditText) findViewById(R.id.mbp_mobileInput);
        this.mobileNoText = (TextView) findViewById(R.id.mbp_mobileNoText);
        this.mobileNumberField = (AutoCompleteTextView) findViewById(R.id.mbp_mobileNumberField);
        this.mobileText = (TextView) findViewById(R.id.mbp_mobileText);
        this.modeIcon = (ImageView) findViewById(R.id.mbp_modeIcon);
        this.mrpInput = (TextInputEditText) findViewById(R.id.mbp_mrpInput);
        this.multiToggleLayout = (LinearLayout) findViewById(R.id.mbp_multiToggleLayout);
        this.netAmountText = (TextView) findViewById(R.id.mbp_netAmountText);
        this.netTotalText = (TextView) findViewById(R.id.mbp_netTotalText);
        this.newTab = findViewById(R.id.mbp_newTab);
        this.noOrdersView = findViewById(R.id.mbp_noOrdersView);
        this.noStockLayout = (LinearLayout) findViewById(R.id.mbp_noStockLayout);
        this.notesInput = (TextView) findViewById(R.id.mbp_notesInput);
        this.offerLayout = (LinearLayout) findViewById(R.id.mbp_offerLayout);
        this.optionDropdown = (AutoCompleteTextView) findViewById(R.id.mbp_optionDropdown);
        this.optionsLayout = (LinearLayout) findViewById(R.id.mbp_optionsLayout);
        this.orderFromDateText = (TextView) findViewById(R.id.mbp_orderFromDateText);
        this.orderPageType = (LinearLayout) findViewById(R.id.mbp_orderPageType);
        this.ordersRecyclerView = (RecyclerView) findViewById(R.id.mbp_ordersRecyclerView);
        this.orderTableName = (LinearLayout) findViewById(R.id.mbp_orderTableName);
        this.orderTypeLayout = (LinearLayout) findViewById(R.id.mbp_orderTypeLayout);
        this.otherModePanel = (LinearLayout) findViewById(R.id.mbp_otherModePanel);
        this.otherQtyInput = (EditText) findViewById(R.id.mbp_otherQtyInput);
        this.otherSizeInput = (EditText) findViewById(R.id.mbp_otherSizeInput);
        this.outstandingMessageText = (TextView) findViewById(R.id.mbp_outstandingMessageText);
        this.paidAmountView = (EditText) findViewById(R.id.mbp_paidAmountView);
        this.paymentDetailPanel = (LinearLayout) findViewById(R.id.mbp_paymentDetailPanel);
        this.paymentDetailsLayout = (LinearLayout) findViewById(R.id.mbp_paymentDetailsLayout);
        this.paymentExtraPanel = (LinearLayout) findViewById(R.id.mbp_paymentExtraPanel);
        this.paymentLayout = (LinearLayout) findViewById(R.id.mbp_paymentLayout);
        this.paymentMethodField = (AutoCompleteTextView) findViewById(R.id.mbp_paymentMethodField);
        this.paymentModeLayout = (LinearLayout) findViewById(R.id.mbp_paymentModeLayout);
        this.paymentModePanel = (LinearLayout) findViewById(R.id.mbp_paymentModePanel);
        this.paymentOptionView = (RecyclerView) findViewById(R.id.mbp_paymentOptionView);
        this.paymentPanelLayout = (LinearLayout) findViewById(R.id.mbp_paymentPanelLayout);
        this.paymentPanelView = (LinearLayout) findViewById(R.id.mbp_paymentPanelView);
        this.paymentReferenceLayout = (LinearLayout) findViewById(R.id.mbp_paymentReferenceLayout);
        this.pincodeInput = (TextView) findViewById(R.id.mbp_pincodeInput);
        this.pincodeProgress = findViewById(R.id.mbp_pincodeProgress);
        this.preorderCountText = (TextView) findViewById(R.id.mbp_preorderCountText);
        this.preorderFromDateText = (TextView) findViewById(R.id.mbp_preorderFromDateText);
        this.preorderTab = findViewById(R.id.mbp_preorderTab);
        this.priceInput = (EditText) findViewById(R.id.mbp_priceInput);
        this.primaryActionLayout = (LinearLayout) findViewById(R.id.mbp_primaryActionLayout);
        this.proceedButton = findViewById(R.id.mbp_proceedButton);
        this.proceedLayout = (LinearLayout) findViewById(R.id.mbp_proceedLayout);
        this.productContainer = (LinearLayout) findViewById(R.id.mbp_productContainer);
        this.productGrid = (GridView) findViewById(R.id.product_catagory_grid);
        this.productListPanel = (LinearLayout) findViewById(R.id.mbp_productListPanel);
        this.productNameField = (AutoCompleteTextView) findViewById(R.id.mbp_productNameField);
        this.productNameInput = (TextInputEditText) findViewById(R.id.mbp_productNameInput);
        this.productNameLayout = (TextInputLayout) findViewById(R.id.mbp_productNameLayout);
        this.productPanel = (LinearLayout) findViewById(R.id.mbp_productPanel);
        this.productSearchView = (AutoCompleteTextView) findViewById(R.id.mbp_productSearchView);
        this.progressView = findViewById(R.id.mbp_progressView);
        this.qtyButton = findViewById(R.id.mbp_qtyButton);
        this.qtyEditText = (EditText) findViewById(R.id.mbp_qtyEditText);
        this.qtyLayout = (LinearLayout) findViewById(R.id.mbp_qtyLayout);
        this.quantityField = (EditText) findViewById(R.id.mbp_quantityField);
        this.quantityInput = (TextInputEditText) findViewById(R.id.mbp_quantityInput);
        this.quantityInputLayout = (TextInputLayout) findViewById(R.id.mbp_quantityInputLayout);
        this.quantityLayout = (TextInputLayout) findViewById(R.id.mbp_quantityLayout);
        this.quickAddPanel = (LinearLayout) findViewById(R.id.mbp_quickAddPanel);
        this.rateField = (EditText) findViewById(R.id.mbp_rateField);
        this.recyclerView = (RecyclerView) findViewById(R.id.mbp_recyclerView);
        this.referenceInput = (EditText) findViewById(R.id.mbp_referenceInput);
        this.remainingAmountText = (TextView) findViewById(R.id.mbp_remainingAmountText);
        this.remainingLabel = (TextView) findViewById(R.id.mbp_remainingLabel);
        this.remarksInput = (EditText) findViewById(R.id.mbp_remarksInput);
        this.reorderPanel = (LinearLayout) findViewById(R.id.mbp_reorderPanel);
        this.resetIcon = (ImageView) findViewById(R.id.mbp_resetIcon);
        this.retailInput = (TextInputEditText) findViewById(R.id.mbp_retailInput);
        this.saveButton = (TextView) findViewById(R.id.mbp_saveButton);
        this.scanButton = (ImageView) findViewById(R.id.mbp_scanButton);
        this.scanEditText = (EditText) findViewById(R.id.mbp_scanEditText);
        this.searchBar = findViewById(R.id.mbp_searchBar);
        this.searchField = (TextView) findViewById(R.id.mbp_searchField);
        this.searchIcon = findViewById(R.id.mbp_searchIcon);
        this.searchInput = (AutoCompleteTextView) findViewById(R.id.txtSearch);
        this.secondaryActionLayout = (LinearLayout) findViewById(R.id.mbp_secondaryActionLayout);
        this.secondaryAmountField = (TextView) findViewById(R.id.mbp_secondaryAmountField);
        this.secondExtraInput = (TextView) findViewById(R.id.mbp_secondExtraInput);
        this.secondPaymentPanel = (LinearLayout) findViewById(R.id.mbp_secondPaymentPanel);
        this.secondTabButton = findViewById(R.id.mbp_secondTabButton);
        this.secondTabDetailsView = findViewById(R.id.mbp_secondTabDetailsView);
        this.secondTabFromDateInput = (EditText) findViewById(R.id.mbp_secondTabFromDateInput);
        this.secondTabLayout = (LinearLayout) findViewById(R.id.mbp_secondTabLayout);
        this.secondTabSearchInput = (EditText) findViewById(R.id.mbp_secondTabSearchInput);
        this.secondTabToDateInput = (EditText) findViewById(R.id.mbp_secondTabToDateInput);
        this.selectedDateView = (TextView) findViewById(R.id.mbp_selectedDateView);
        this.selectedRecycler = (RecyclerView) findViewById(R.id.mbp_selectedRecycler);
        this.selectionBadge = findViewById(R.id.mbp_selectionBadge);
        this.selectionIcon = (ImageView) findViewById(R.id.mbp_selectionIcon);
        this.sellPriceInput = (TextInputEditText) findViewById(R.id.mbp_sellPriceInput);
        this.sizeInput = (TextInputEditText) findViewById(R.id.mbp_sizeInput);
        this.sizeLayout = (TextInputLayout) findViewById(R.id.mbp_sizeLayout);
        this.stateField = (TextView) findViewById(R.id.mbp_stateField);
        this.stateInput = (TextInputEditText) findViewById(R.id.mbp_stateInput);
        this.statusIcon = (ImageView) findViewById(R.id.mbp_statusIcon);
        this.subCategoryContainer = (LinearLayout) findViewById(R.id.mbp_subCategoryContainer);
        this.subCategoryView = findViewById(R.id.mbp_subCategoryView);
        this.submitButton = findViewById(R.id.mbp_submitButton);
        this.subTotalText = (TextView) findViewById(R.id.mbp_subTotalText);
        this.summaryContainer = (LinearLayout) findViewById(R.id.mbp_summaryContainer);
        this.summaryHeader = findViewById(R.id.mbp_summaryHeader);
        this.tabLayoutOne = findViewById(R.id.mbp_tabLayoutOne);
        this.tabLayoutTwo = findViewById(R.id.mbp_tabLayoutTwo);
        this.tableLayout = (LinearLayout) findViewById(R.id.mbp_tableLayout);
        this.takeIcon = (ImageView) findViewById(R.id.mbp_takeIcon);
        this.takeIconSecondary = (ImageView) findViewById(R.id.mbp_takeIconSecondary);
        this.takeModeLayout = (LinearLayout) findViewById(R.id.mbp_takeModeLayout);
        this.takeOption = findViewById(R.id.mbp_takeOption);
        this.talukField = (TextView) findViewById(R.id.mbp_talukField);
        this.taxAmountField = (TextView) findViewById(R.id.mbp_taxAmountField);
        this.taxAmountText = (TextView) findViewById(R.id.mbp_taxAmountText);
        this.taxDropdown = (AutoCompleteTextView) findViewById(R.id.mbp_taxDropdown);
        this.taxInput = (EditText) findViewById(R.id.mbp_taxInput);
        this.taxInputLayout = (TextInputLayout) findViewById(R.id.mbp_taxInputLayout);
        this.taxLayout = (TextInputLayout) findViewById(R.id.mbp_taxLayout);
        this.taxNameSpinner = (MaterialSpinner) findViewById(R.id.mbp_taxNameSpinner);
        this.taxPercentageInput = (TextInputEditText) findViewById(R.id.mbp_taxPercentageInput);
        this.taxPercentText = (TextView) findViewById(R.id.mbp_taxPercentText);
        this.taxText = (TextView) findViewById(R.id.mbp_taxText);
        this.taxTotalText = (TextView) findViewById(R.id.mbp_taxTotalText);
        this.thirdExtraInput = (TextView) findViewById(R.id.mbp_thirdExtraInput);
        this.thirdTabButton = findViewById(R.id.mbp_thirdTabButton);
        this.thirdTabDetailsView = findViewById(R.id.mbp_thirdTabDetailsView);
        this.thirdTabFromDateInput = (EditText) findViewById(R.id.mbp_thirdTabFromDateInput);
        this.thirdTabLayout = (LinearLayout) findViewById(R.id.mbp_thirdTabLayout);
        this.thirdTabSearchInput = (EditText) findViewById(R.id.mbp_thirdTabSearchInput);
        this.thirdTabToDateInput = (EditText) findViewById(R.id.mbp_thirdTabToDateInput);
        this.timeField = (EditText) findViewById(R.id.mbp_timeField);
        this.toDateInput = (TextInputEditText) findViewById(R.id.mbp_toDateInput);
        this.toggleIcon = (ImageView) findViewById(R.id.mbp_toggleIcon);
        this.toggleView = (LinearLayout) findViewById(R.id.mbp_toggleView);
        this.totalAmountField = (TextView) findViewById(R.id.mbp_totalAmountField);
        this.totalAmountText = (EditText) findViewById(R.id.mbp_totalAmountText);
        this.totalAmountView = (EditText) findViewById(R.id.mbp_totalAmountView);
        this.totalmembr = (EditText) findViewById(R.id.mbp_totalmembr);
        this.totalText = (TextView) findViewById(R.id.mbp_totalText);
        this.unpaidBillRecycler = (RecyclerView) findViewById(R.id.mbp_unpaidBillRecycler);
        this.uomDropdown = (AutoCompleteTextView) findViewById(R.id.mbp_uomDropdown);
        this.uomLayout = (TextInputLayout) findViewById(R.id.mbp_uomLayout);
        this.updateAction = findViewById(R.id.mbp_updateAction);
        this.updatePanel = (LinearLayout) findViewById(R.id.mbp_updatePanel);
        this.upiLayout = (LinearLayout) findViewById(R.id.mbp_upiLayout);
        this.upiOptionField = (AutoCompleteTextView) findViewById(R.id.mbp_upiOptionField);
        this.upiOptionLayout = (LinearLayout) findViewById(R.id.mbp_upiOptionLayout);
        this.upiSubmitButton = findViewById(R.id.mbp_upiSubmitButton);
        this.waiterLayout = (LinearLayout) findViewById(R.id.mbp_waiterLayout);
        this.wholesalePriceInput = (EditText) findViewById(R.id.mbp_wholesalePriceInput);
        this.zipField = (TextView) findViewById(R.id.mbp_zipField);
        this.zipInput = (TextInputEditText) findViewById(R.id.mbp_zipInput);
        // The remaining assignments are second names for views bound above, so both names refer to
        // one view. A listener or text set through one name replaces what was set through the
        // other.
        this.addCustomerButton = this.customerIcon;
        this.addressView = this.addressInput;
        this.bookingStateView = this.toggleView;
        this.bottomBar = this.statusIcon;
        this.cartIconLeft = this.takeIcon;
        this.cartIconRight = this.takeIconSecondary;
        this.cartItemsLayout = this.cartPanel;
        this.cartLayout = this.cartPanel;
        this.cityView = this.cityInput;
        this.comboScanEditText = this.scanEditText;
        this.comboSearchInput = this.comboSearchField;
        this.countIcon = this.alternateIcon;
        this.countIconAlt = this.alternateIconSecondary;
        this.customerActionIcon = this.customerIcon;
        this.customerAddIcon = this.customerIcon;
        // customerInput has about a dozen names, and the customer dialogs, the search and the
        // reset each change this one field through them.
        this.customerAutoComplete = this.customerInput;
        this.customerDetailField = this.customerInput;
        this.customerDetailsView = this.customerMobileText;
        this.customerField = this.customerInput;
        this.customerFieldIcon = this.customerIcon;
        this.customerListButton = this.customerSearchIcon;
        this.customerNameField = this.customerInput;
        this.customerNameIcon = this.customerClearIcon;
        this.customerNameText = this.customerInput;
        // The customer panel names point at the payment panels, so hiding or filling one section
        // through a customer name does the same to the payment panel.
        this.customerPanelLayout = this.paymentPanelLayout;
        this.customerPanelView = this.paymentPanelView;
        this.customerPickerIcon = this.customerSearchIcon;
        this.customerPickerView = this.customerMobileText;
        this.customerSearchButton = this.customerSearchIcon;
        this.customerSearchField = this.customerInput;
        this.customerSearchInput = this.customerInput;
        this.customerSearchView = this.customerInput;
        this.customerSection = this.customerLayout;
        this.customerSelect = this.customerInput;
        this.customerSelectedLayout = this.customerLayout;
        this.customerSelectionTarget = this.customerLayout;
        this.customerText = this.customerInput;
        this.dineInButton = this.alternateOption;
        this.dineInIcon = this.alternateIcon;
        this.dineInTitleIcon = this.alternateIconSecondary;
        this.emailView = this.emailInput;
        this.emptyCartLayout = this.emptyCartPanel;
        this.emptyStateView = this.emptyDataView;
        this.emptyView = this.emptyDataView;
        this.holdSecondaryAction = this.holdAction;
        this.holdSecondaryCount = this.holdCount;
        this.holdSecondaryPanel = this.holdActionPanel;
        this.itemsPanel = this.cartPanel;
        this.mobileView = this.customerMobileInput;
        this.nameView = this.customerNameInput;
        this.navbarSearchBar = this.searchBar;
        this.navbarSearchInput = this.searchInput;
        this.navScanEditText = this.scanEditText;
        // These match the list pairings of the instance initializer: the notes, referral, remarks
        // and tag views are the district, zip, GSTIN and state inputs.
        this.notesView = this.districtInput;
        this.otherModeLayout = this.takeModeLayout;
        this.placeholderPanel = this.emptyCartPanel;
        this.preorderToDateText = this.dateDisplay;
        this.primaryLayout = this.primaryActionLayout;
        this.productListLayout = this.productListPanel;
        this.referralView = this.zipInput;
        this.remarksView = this.gstinInput;
        this.reorderView = this.reorderPanel;
        this.searchCustomerButton = this.customerSearchIcon;
        this.searchCustomerField = this.customerInput;
        this.searchCustomerIcon = this.customerSearchIcon;
        this.secondaryLayout = this.secondaryActionLayout;
        this.secondCustomerSearchIcon = this.customerSearchIcon;
        this.secondCustomerSearchView = this.customerInput;
        this.selectedProductsList = this.selectedRecycler;
        this.selectionIndicator = this.selectionBadge;
        this.statusToggle = this.toggleView;
        this.tabLeft = this.takeOption;
        this.tableIcon = this.statusIcon;
        this.tabRight = this.alternateOption;
        this.tagView = this.stateInput;
        this.takeAwayButton = this.takeOption;
        this.takeawayIcon = this.takeIcon;
        this.takeAwayIcon = this.takeIcon;
        this.takeAwayTitleIcon = this.takeIconSecondary;
        this.takeawayView = this.toggleView;
        this.uomInput = this.uomDropdown; // the other-item dialog binds its own when it opens
    }

    /** The listeners of the screen's own controls; the popups wire their own when they open. */
    private void wireListeners() {
        // Each listener is constructed with the page. Where one class appears more than once, an
        // int argument (the kind) tells its instances apart.
        findViewById(R.id.mbp_homeImage).setOnClickListener(new HomeImageClickListener(this));
        findViewById(R.id.mbp_menuButton).setOnClickListener(new PopupMenuClickListener(this));
        findViewById(R.id.mbp_refreshButton).setOnClickListener(new RefreshClickListener(this));
        this.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
        // The search field has three handlers: a focus listener, this text watcher, and the editor
        // action set at the end of this method.
        this.searchInput.addTextChangedListener(new BookingInputWatcher(this, 0));
        this.searchIcon.setOnClickListener(new SearchDropdownClickListener(this));
        this.clearButton.setOnClickListener(new ClearSearchClickListener(this));
        this.scanEditText.addTextChangedListener(new BookingTextWatcher(this, 1));
        this.takeOption.setOnClickListener(new ResetOrderClickListener(this));
        this.alternateOption.setOnClickListener(new DineInClickListener(this));
        this.resetIcon.setOnClickListener(new BookingPopupClickListener(this));
        this.holdAction.setOnClickListener(new BookingActionClickListener(this));
        this.preorderTab.setOnClickListener(new BookingOpenClickListener(this));
        this.billingTab.setOnClickListener(new BookingResetClickListener(this));
        this.qtyButton.setOnClickListener(new BookingPageClickListener(this));
        this.historyTab.setOnClickListener(new ForwardClickListener(this));
        this.newTab.setOnClickListener(new ActionDispatchClickListener(this));
        this.editTab.setOnClickListener(new EditModeListener(this));
        this.defaultModeButton.setOnClickListener(new PrimaryActionClickListener(this));
        this.deleteModeButton.setOnClickListener(new ModeDeleteClickListener(this));
        this.selectionIcon.setOnClickListener(new SecondaryActionClickListener(this));
        // comboSearchInput is the combo search field bound above, so both of its listeners act on
        // that field.
        this.comboSearchInput.setOnFocusChangeListener(new MainBookingPageNew$ComboLookupListener(this));
        this.comboSearchInput.setOnEditorActionListener(new MainBookingPageNew$ComboLoader(this));
        this.proceedButton.setOnClickListener(new CheckoutClickListener(this));
        this.submitButton.setOnClickListener(new BookingSubmitListener(this));
        this.saveButton.setOnClickListener(new BookingRefreshListener(this));
        this.customerIcon.setOnClickListener(new CustomerDialogClickListener(this));
        this.customerClearIcon.setOnClickListener(new ClearSelectionClickListener(this));
        this.toggleView.setOnClickListener(new ToggleDetailsListener(this));
        // The toggle gets its icon and the two containers it switches directly, not through the
        // page's fields.
        this.toggleIcon.setOnClickListener(new ToggleVisibilityClickListener(this.toggleIcon, this.summaryContainer, this.listContainer, this));
        this.expandableField.setOnClickListener(new ToggleBackgroundClickListener(this));
        this.searchField.setOnClickListener(new RevealViewClickListener(this));
        this.optionDropdown.setOnClickListener(new DropdownClickListener(this));
        // The first and third tab buttons share BookingTabClickListener with kinds 0 and 3. The
        // date view and the hold count reuse the same class with kinds 2 and 1.
        this.firstTabButton.setOnClickListener(new BookingTabClickListener(this, 0));
        this.secondTabButton.setOnClickListener(new BookingNavListener(this));
        this.thirdTabButton.setOnClickListener(new BookingTabClickListener(this, 3));
        this.selectedDateView.setOnClickListener(new BookingTabClickListener(this, 2));
        this.holdCount.setOnClickListener(new BookingTabClickListener(this, 1));
        this.orderFromDateText.setOnClickListener(new BookingActionListener(this, 1));
        this.preorderFromDateText.setOnClickListener(new BookingActionListener(this, 2));
        this.summaryHeader.setOnClickListener(new BookingActionListener(this, 0));
        this.dateDisplay.setOnClickListener(new DateClickListener(this));
        this.dateField.setOnClickListener(new DatePickerClickListener(this));
        this.timeField.setOnClickListener(new TimePickerClickListener(this));
        this.bookingTimeField.setOnClickListener(new TimePickerClickListener(this));
        // The unqualified DatePickerClickListener on dateField is not imported, so it resolves to
        // the class of this package. This one is the handlers' class of the same simple name.
        this.fromDateInput.setOnClickListener(new app.booking.handlers.DatePickerClickListener(this));
        this.toDateInput.setOnClickListener(new DateRequiredClickListener(this));
        this.deliveryCheckBox.setOnCheckedChangeListener(new BookingCheckedListener(this));
        this.customerCheckBox.setOnCheckedChangeListener(new BookingModeCheckListener(this));
        this.advanceAmountInput.addTextChangedListener(new BookingTextWatcher2(this, 0));
        this.debitAmountInput.addTextChangedListener(new BookingInputWatcher(this, 2));
        this.rateField.addTextChangedListener(new BookingInputWatcher(this, 3));
        // Rate and quantity of the other-item form each get their own watcher of the same kind, 3,
        // so both fields trigger the same recalculation.
        this.quantityField.addTextChangedListener(new BookingInputWatcher(this, 3));
        this.itemNameInput.addTextChangedListener(new BookingTextWatcher(this, 2));
        this.sizeInput.addTextChangedListener(new BookingTextWatcher(this, 3));
        this.secondTabSearchInput.addTextChangedListener(new OrderIdSearchWatcher(this));
        this.upiSubmitButton.setOnClickListener(new UpiPaymentClickListener(this));
        this.addAction.setOnClickListener(new AddExtraChargeClickListener(this));
        this.updateAction.setOnClickListener(new ConfirmDialogClickListener(this));
        this.extraDetailsLayout.setOnClickListener(new ExtraChargeSubmitClickListener(this));
        this.entryAmountLayout.setOnClickListener(new ResetFormClickListener(this));
        this.customerFormLayout.setOnClickListener(new CreateCustomerClickListener(this));
        this.taxNameSpinner.setOnItemSelectedListener(new SpinnerItemSelectListener(this));
        // The toggle and the search toggle receive the same views, with the suggestions and the
        // add-customer fields in swapped positions.
        this.addCustomerButtons.setOnClickListener(new AddCustomerToggleListener(this.customerEntryLayout, this.addCustomerPanel, this.customerTypeLayout, (LinearLayout) this.customerSuggestions, (LinearLayout) this.addCustomerFields, this.customerInfoText, this));
        this.customerAreaLayout.setOnClickListener(new CustomerSearchToggleListener(this.customerEntryLayout, this.addCustomerPanel, this.customerTypeLayout, (LinearLayout) this.addCustomerFields, (LinearLayout) this.customerSuggestions, this.customerInfoText, this));
        // The three search-mode listeners share the mode row and its three labels, so each can
        // restyle all three when one is tapped.
        this.mobileText.setOnClickListener(new MobileSearchModeListener(this, this.customerTypeLayout, this.mobileText, this.customerAreaText, this.mobileNoText));
        this.customerAreaText.setOnClickListener(new NameSearchModeListener(this, this.customerTypeLayout, this.mobileText, this.customerAreaText, this.mobileNoText));
        this.mobileNoText.setOnClickListener(new CustomerSearchResetListener(this, this.customerTypeLayout, this.mobileText, this.customerAreaText, this.mobileNoText));
        findViewById(R.id.mbp_printerButton).setOnClickListener(v -> showPrinters());
        // the navbar items' screens: the sale's offers, the quick add of products, the weight scale
        this.offerLayout.setOnClickListener(v -> startActivity(new Intent(this, SalesOfferMainActivity.class)));
        findViewById(R.id.mbp_quickAddButton).setOnClickListener(v -> startActivity(new Intent(this, QuickAddMainActivity.class)));
        findViewById(R.id.mbp_weightScaleButton).setOnClickListener(v -> startActivity(new Intent(this, WeightScale.class)));
        findViewById(R.id.mbp_splitButton).setOnClickListener(v -> showSplitPayment());
        findViewById(R.id.mbp_payLaterButton).setOnClickListener(new BookingPaymentClickListener(this));
        // The filter apply is built with key "1", and the filter field's watcher (kind 1) keeps
        // filterValue in step with the text typed.
        findViewById(R.id.mbp_filterApply).setOnClickListener(new ApplyFilterClickListener(this, "1", null));
        ((EditText) findViewById(R.id.mbp_filterInput)).addTextChangedListener(new ReferenceWatcher(this, 1));
        // The search keyboard action opens the add popup only when exactly one product was found.
        // It returns true either way, so the action counts as handled.
        this.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (this.searchProducts.size() == 1) {
                confirmSearchResult(this.searchProducts.get(0));
            }
            return true;
        });
        // PendingOrdersCallback sets a fresh layout manager on this list each time it answers.
        this.ordersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The held-orders dialog is inflated once and reused. heldOrdersDialog and holdListMode
        // are the same dialog, and holdOrdersList must exist before loadStartupData hands it to
        // HolderCallback.
        View holdView = getLayoutInflater().inflate(R.layout.dialog_order_list, null);
        this.heldOrdersDialog = this.holdListMode = new AlertDialog.Builder(this).setView(holdView).create();
        this.holdOrdersList = holdView.findViewById(R.id.listView);
        this.selectedProductsList.setLayoutManager(new LinearLayoutManager(this));
        this.unpaidBillRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.paymentOptionView.setLayoutManager(new LinearLayoutManager(this));
        this.appliedChargeView.setLayoutManager(new LinearLayoutManager(this));
        this.chargeTemplateView.setLayoutManager(new LinearLayoutManager(this));
        // The category strip scrolls horizontally; the other lists here are vertical.
        this.categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /** The requests the screen starts with; each answers into the callback named beside it. */
    private void loadStartupData() {
        // One service instance sends all startup requests. They are enqueued together, and their
        // replies can arrive in any order.
        api.ApiService service = RetailApiRetrofit.createService();
        service.getTemplates(this.compId, this.branchId, this.appId).enqueue(new CompletedExceptionally(this));
        // BookingCallback is used with kinds 0 to 5, 7, 9 and 10 in this class. Each enqueue gets
        // its own instance, whose kind tells which reply it handles.
        service.getPricingFeatures(this.userId, this.appId).enqueue(new BookingCallback(this, 9));
        // Until this reply is handled, remainingDays stays 0, and each save and payment path stops
        // at bookingAllowed.
        service.getBookingExpiry(this.compId, this.branchId, this.appId, "A").enqueue(new BookingResponseCallback(this, 5));
        service.getProductCategories(this.appId, this.compId, this.branchId).enqueue(new CategoryListCallback());
        service.getPreorderMain(this.compId, this.branchId, this.appId, "N").enqueue(new BookingCallback(this, 0));
        service.getUamFeatureAddonsByUser(this.userId, this.appId).enqueue(new BookingCallback(this, 1));
        service.getPaymentGatewayConfig(this.compId, this.branchId, this.appId, "A").enqueue(new BookingCallback(this, 2));
        service.getTalviVoByUser(this.compId, this.branchId, this.appId, this.userId, "A").enqueue(new BookingCallback(this, 3));
        service.getPopupTax("Tax", this.appId).enqueue(new BookingCallback(this, 4));
        service.getConfigMasterByApp("ProductType", this.appId).enqueue(new BookingCallback(this, 5));
        service.getConfigMasterByApp("Department", this.appId).enqueue(new BookingCallback(this, 7));
        service.getUpiTransactions(this.compId, this.branchId, this.appId, "U").enqueue(new BookingResponseCallback(this, 0));
        service.getLoginPreferenceCheck(this.appId, this.compId, this.branchId).enqueue(new BookingResponseCallback(this, 2));
        service.getProductuomStatusspinner("UOM").enqueue(new BookingResponseCallback(this, 3));
        service.getConfigMasterByTypeName("General").enqueue(new BookingResponseCallback(this, 4));
        service.getConfigMasterByTypeName("Booking Type").enqueue(new BookingResponseCallback(this, 7));
        service.getBranchDetails(this.branchId).enqueue(new BookingResponseCallback2(this, 2));
        service.getProductTaxSpinner("A", this.compId, this.appId).enqueue(new BookingResponseCallback2(this, 3));
        // Takes holdOrdersList, which wireListeners built from the held-orders dialog's layout,
        // and the hold list button of the screen.
        service.getHoldList(this.compId, this.branchId, this.appId).enqueue(new HolderCallback(this, this.holdOrdersList, (Button) findViewById(R.id.mbp_holdListButton)));
        service.getUnpaidBills(this.appId, this.compId, this.branchId).enqueue(new UnpaidBillCallback(this));
        service.getComboofferpackbeanMain(this.compId, this.branchId, this.appId, "A").enqueue(new ComboOfferCallback(this));
        // From and to are both orderDate, so the dashboard figures cover today only.
        service.getDashboardReportByUser(this.appId, this.compId, this.branchId, this.orderDate, this.orderDate, this.userId)
                .enqueue(new DashboardReportCallback(this, (TextView) findViewById(R.id.mbp_salesCountText), (TextView) findViewById(R.id.mbp_dineInAmountText),
                        (TextView) findViewById(R.id.mbp_takeAwayAmountText), (TextView) findViewById(R.id.mbp_netAmtText)));
        // Only a page opened for a running table order, with an orderId extra, asks for that
        // order's items.
        if (this.orderId != null && !this.orderId.isEmpty()) {
            // A table's running order comes back into the dine-in cart (BookingCallback, reorder).
            service.getReoderData(this.compId, this.branchId, this.appId, "Table", this.orderId).enqueue(new BookingCallback(this, 10));
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch lets onDestroy finish either way, and the field is cleared so
        // nothing uses the receiver later.
        if (this.usbReceiver != null) {
            try {
                unregisterReceiver(this.usbReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.usbReceiver = null;
        }
        super.onDestroy();
    }

    /** The regular cart of the current order type. */
    public LinkedHashMap<ProductNewCardRes, Integer> currentCart() {
        // Dine-in only when orderType equals "DineIn" ignoring case. null and every other value
        // give the take-away cart.
        return "DineIn".equalsIgnoreCase(this.orderType) ? this.dineInItems : this.takeAwayItems;
    }

    /** The one-piece (box) cart of the current order type. */
    public LinkedHashMap<ProductNewCardRes, Integer> currentSingleCart() {
        return "DineIn".equalsIgnoreCase(this.orderType) ? this.dineInSingleItems : this.takeAwaySingleItems;
    }

    /** Points the names that stand for "the cart of this order" at the maps of the order type. */
    public void bindCartToOrderType() {
        // Must run after each change of orderType. Otherwise showProducts and the card adapters
        // keep writing into the cart of the previous order type.
        this.selectedProducts = currentCart();
        this.cartQuantities = currentCart();
        this.onePieceProducts = currentSingleCart();
    }

    // ---- categories, sub-categories and product cards ----

    /** Shows the categories of the company in the category strip (first one selected). */
    public void showCategories(List<CategoryMainRes> categories) {
        // The adapter is configured by setting its fields directly. The category list is copied,
        // so later changes to the reply's list do not reach the strip.
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.categories = new ArrayList(categories);
        adapter.cardViews = new ArrayList();
        adapter.nameViews = new ArrayList();
        adapter.categoryStyle = this.categoryLayout;
        adapter.displayOptions = this.categoryItems;
        adapter.context = this;
        adapter.handler = this.messageHandler;
        adapter.fontName = this.categoryFont;
        adapter.layoutName = this.layoutName;
        adapter.deviceType = this.deviceType;
        adapter.callback = this;
        // A null booking category colour falls back to the template's category colour, and the
        // background below does the same.
        adapter.textColor = this.bookingCategoryFontColor != null ? this.bookingCategoryFontColor : this.categoryTextColor;
        adapter.backgroundColor = this.bookingCategoryBackgroundColor != null ? this.bookingCategoryBackgroundColor : this.categoryBgColor;
        this.categoryAdapter = adapter;
        this.categoryList.setAdapter(adapter);
        // An empty list hides the strip, which is what CategoryListCallback sends on failure.
        this.categoryList.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Sub-categories of the picked category; binding the selected row loads its products. */
    public void showSubCategories(List subCategories) {
        // Both sub-category views are made visible before the list is filled, even when the list
        // is empty.
        this.subCategoryView.setVisibility(View.VISIBLE);
        this.subCategoryContainer.setVisibility(View.VISIBLE);
        SubCategoryAdapter adapter = new SubCategoryAdapter();
        adapter.subCategories = subCategories;
        adapter.subCategoryStyle = this.categoryLayout;
        adapter.textColor = this.subCategoryFontColor != null ? this.subCategoryFontColor : this.categoryTextColor;
        adapter.backgroundColor = this.subCategoryBackgroundColor != null ? this.subCategoryBackgroundColor : this.categoryBgColor;
        // bookingSubCategoryFont starts as "", not null, so this fallback to categoryFont applies
        // only if a style loader sets the field to null.
        adapter.fontName = this.bookingSubCategoryFont != null ? this.bookingSubCategoryFont : this.categoryFont;
        adapter.deviceType = this.deviceType;
        adapter.bookingPage = this;
        adapter.hostPage = this;
        // The first sub-category starts selected, and binding that row loads its products.
        adapter.selectedIndex = 0;
        adapter.handler = this.messageHandler;
        adapter.textOptions = this.categoryItems;
        adapter.layoutStyle = this.layoutName;
        // Each call gives the sub-category list a new adapter and a new layout manager.
        RecyclerView list = findViewById(R.id.mbp_subCategoryList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** Product cards in the grid, with the card look of the home layout. */
    public void showProducts(List<ProductNewCardRes> products) {
        // productList is emptied and refilled in place, so its alias and the adapters holding it
        // see the new cards.
        this.productList.clear();
        if (products != null) {
            this.productList.addAll(products);
        }
        // No products, or a null list, hides the grid and shows the no-stock panel. No adapter is
        // built in that case.
        if (products == null || products.isEmpty()) {
            this.productGrid.setVisibility(View.GONE);
            this.noStockLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.noStockLayout.setVisibility(View.GONE);
        this.productGrid.setVisibility(View.VISIBLE);
        // "Mobile" gets 2 columns and anything else 5.
        this.productGrid.setNumColumns("Mobile".equals(this.deviceType) ? 2 : 5);
        // A new card adapter is built on each call, with cartQuantities, so card counts follow the
        // cart that is current now.
        this.productGrid.setAdapter(new ProductBookCardAdapter(this, products, this.cardLayout, this.cardItems, this, this.cartQuantities,
                "N", this.cardBgColor, this.cardTextColor, this.cardFont, this.layoutName, this.productList, this.deviceType));
        this.productAdapter = new ProductCardAdapter(this, this.cartQuantities, this, this.productList);
        // The spinners' pick lists are rebuilt from the products just shown.
        fillPickLists();
    }

    /**
     * showCategoryProducts, showSubCategoryProducts, displayProducts and showCards all pass the
     * list to showProducts unchanged.
     */
    public void showCategoryProducts(List<ProductNewCardRes> products) {
        showProducts(products);
    }

    public void showSubCategoryProducts(List<ProductNewCardRes> products) {
        showProducts(products);
    }

    public void displayProducts(List<ProductNewCardRes> products) {
        showProducts(products);
    }

    /** The product cards of ProductCardsCallback (sub-category products). */
    public void showCards(List<ProductNewCardRes> products) {
        showProducts(products);
    }

    /**
     * Returns null when nothing is cached under the key or when the cached object is of another
     * type. Example: a CategoryMainGet cached under a key asked for as another reply type gives
     * null instead of a ClassCastException.
     */
    public static Object getCachedResponse(String key, Class type) {
        Object cached = RESPONSE_CACHE.get(key);
        return type.isInstance(cached) ? cached : null;
    }

    /**
     * A null body is not stored, so a failed reply leaves an earlier good entry in place. The page
     * argument is not read.
     */
    public static void cacheResponse(MainBookingPageNew page, String key, Object body) {
        if (body != null) {
            RESPONSE_CACHE.put(key, body);
        }
    }

    /**
     * The tag becomes the key through String.valueOf, so a null tag is stored under "null".
     */
    public static void cacheProductResponse(MainBookingPageNew page, Object tag, Object body) {
        cacheResponse(page, String.valueOf(tag), body);
    }

    /** Filters the cards shown in the grid by name; an empty query shows them all. */
    public void filterProducts(String query) {
        // Matching is a case-insensitive "contains" on the product name with the query trimmed.
        // Example: " mil" matches "Milk Powder".
        ArrayList<ProductNewCardRes> shown = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase().trim();
        for (ProductNewCardRes product : this.productList) {
            if (product.getProdName() != null && product.getProdName().toLowerCase().contains(q)) {
                shown.add(product);
            }
        }
        // When a non-empty query matches nothing, the grid keeps its previous cards. An empty
        // query shows all of productList.
        if (!shown.isEmpty() || q.isEmpty()) {
            this.productGrid.setAdapter(new ProductBookCardAdapter(this, q.isEmpty() ? this.productList : shown, this.cardLayout, this.cardItems, this,
                    this.cartQuantities, "N", this.cardBgColor, this.cardTextColor, this.cardFont, this.layoutName,
                    this.productList, this.deviceType));
        }
        // From two characters on, each call also asks the server for products by name, and
        // ProductSearchCallback handles the reply.
        if (q.length() >= 2) {
            RetailApiRetrofit.createService().getProductNewCardByName(this.compId, this.branchId, this.appId, q)
                    .enqueue(new ProductSearchCallback(this));
        }
    }

    /**
     * Reapplies the current search text to the grid, then redraws the bill.
     */
    public void refreshProductList() {
        filterProducts(this.searchText);
        refreshCartList();
    }

    /**
     * Clears the whole session cache and the search, then reloads the categories and the held
     * orders from the server.
     */
    public static void refresh(MainBookingPageNew page) {
        RESPONSE_CACHE.clear();
        page.searchText = "";
        page.searchInput.setText("");
        // CategoryListCallback is an inner class, so it is created through the page instance.
        RetailApiRetrofit.createService().getProductCategories(page.appId, page.compId, page.branchId).enqueue(page.new CategoryListCallback());
        RetailApiRetrofit.createService().getHoldList(page.compId, page.branchId, page.appId)
                .enqueue(new HolderCallback(page, page.holdOrdersList, (Button) page.findViewById(R.id.mbp_holdListButton)));
    }

    /** Answer of the category request of the page. */
    public final class CategoryListCallback implements retrofit2.Callback<CategoryMainGet> {
        @Override
        public void onResponse(retrofit2.Call<CategoryMainGet> call, retrofit2.Response<CategoryMainGet> response) {
            // A reply without data counts as no categories, and onFailure does the same. Either
            // way the strip ends up hidden.
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                showCategories(response.body().getData());
            } else {
                showCategories(new ArrayList<>());
            }
        }

        @Override
        public void onFailure(retrofit2.Call<CategoryMainGet> call, Throwable t) {
            showCategories(new ArrayList<>());
        }
    }

    // ---- adding products ----

    /** One key per stock line: the product name and the inward detail id, as the helpers build it. */
    public static String stockKey(ProductNewCardRes product) {
        // The key is the name plus the stock line's inward detail id. Example: a card named Milk
        // whose first stock line has inward id 345 gives "Milk(345)".
        try {
            return product.getProdName() + "(" + product.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId() + ")";
        } catch (RuntimeException e) {
            return String.valueOf(product.getProdName());
        }
    }

    /** Adds qty of a product to the cart of the order type (the box cart for one-piece sales). */
    public void addToCart(ProductNewCardRes product, String onePieceFlag, int qty) {
        // A null product or a quantity of zero or less changes nothing, and the bill is not
        // redrawn.
        if (product == null || qty <= 0) {
            return;
        }
        // "Y" in any case sends the product to the one-piece cart of the order type, otherwise to
        // the regular cart.
        LinkedHashMap<ProductNewCardRes, Integer> cart = "Y".equalsIgnoreCase(onePieceFlag) ? currentSingleCart() : currentCart();
        String key = stockKey(product);
        ProductNewCardRes existing = null;
        // Lines are matched by stockKey instead of a map lookup, so a second card object for the
        // same stock line adds to the existing line instead of making a new row.
        for (ProductNewCardRes p : cart.keySet()) {
            if (stockKey(p).equals(key)) {
                existing = p;
                break;
            }
        }
        if (existing != null) {
            // Example: a line holding 2 plus qty 3 becomes 5, or 1 when singleQtyMode is "Y".
            cart.put(existing, "Y".equalsIgnoreCase(this.singleQtyMode) ? 1 : cart.get(existing) + qty);
        } else {
            cart.put(product, qty);
        }
        // The bill list, the totals and the cart badge are redrawn in this order after every add.
        refreshCartList();
        updateTotals();
        refreshSelection();
    }

    /** A card was tapped: one variant with one stock line goes to the cart, otherwise the choice opens. */
    public void onProductSelected(ProductNewCardRes product, List variants, List details, int index, String flag) {
        // The tapped index is stored in the static currentRow before any check, so the variant
        // popups receive it too.
        currentRow = index;
        if (variants == null || variants.isEmpty()) {
            showMessage("Product is Not Available");
            return;
        }
        ProdVariantDetail first = (ProdVariantDetail) variants.get(0);
        // A single variant with exactly one stock line goes straight to that line's card. Several
        // variants, or several stock lines, open the variant popup.
        if (variants.size() == 1 && first.getStockDetails() != null && first.getStockDetails().size() == 1) {
            StockdetailNew stock = first.getStockDetails().get(0);
            // A one-piece sale needs a non-zero onePcsPrice. A null or 0.0 price stops here with
            // the message to set the pieces per box.
            if ("Y".equalsIgnoreCase(flag) && (stock.getOnePcsPrice() == null || stock.getOnePcsPrice() == 0.0)) {
                showMessage("Please Add No.of.pieces Inside the box in Product Master");
                return;
            }
            // The card of the stock line is fetched fresh; MultiHandler opens its quantity popup (T).
            RetailApiRetrofit.createService().getProductCardByInwardDetail(stock.getInwardDtlId())
                    .enqueue(new MultiHandler(this, flag, product.getProductDetail().get(0)));
        } else {
            // The variant popup receives the card type flag, so a one-piece pick stays one-piece.
            showVariantPopup(product, variants, flag);
        }
    }

    /**
     * Forwards to onProductSelected with the same arguments.
     */
    public void addProductToBooking(ProductNewCardRes product, List variants, List extra, int index, String selectionFlag) {
        onProductSelected(product, variants, extra, index, selectionFlag);
    }

    /** A product found by scan or search goes straight to the cart. */
    public static void addProductToBooking(MainBookingPageNew page, ProductNewCardRes product, String flag) {
        // A scanned or searched product goes in with quantity 1, and the scan field is cleared so
        // the next code starts empty.
        page.addToCart(product, flag, 1);
        page.scanEditText.getText().clear();
    }

    public void addProduct(ProductNewCardRes product, List items, String label) {
        // A card with more than one product detail lists its brands first.
        if (product.getProductDetail() != null && product.getProductDetail().size() > 1) {
            showBrands(product, label);
            return;
        }
        // A card without product details passes null variants, and onProductSelected then reports
        // the product as not available.
        List variants = product.getProductDetail() != null && !product.getProductDetail().isEmpty() ? product.getProductDetail().get(0).getProdVariantDetails() : null;
        onProductSelected(product, variants, items, currentRow, label);
    }

    public void applyProductSelection(ProductNewCardRes product, List products, String searchText) {
        // A null search text is stored as "". The product goes in as a regular, not one-piece,
        // sale.
        this.searchText = searchText == null ? "" : searchText;
        addProduct(product, products, "N");
    }

    /** The product card of a picked stock line: its quantity popup (see showProductCard). */
    public static void applyProduct(MainBookingPageNew page, ProductNewCardRes product, Object tag) {
        // The tag is turned into text and used as the card type, so "Y" prices the popup with the
        // one-piece price.
        showProductCard(page, product, String.valueOf(tag));
    }

    /**
     * Opens the product popup through showProductCard with flag as the card type.
     */
    public static void T(MainBookingPageNew page, ProductNewCardRes product, String flag) {
        showProductCard(page, product, flag);
    }

    /** Closes the popups of the product choice before the next one opens. */
    public static void dismissOverlays(MainBookingPageNew page) {
        // Either popup is closed only while showing, so the method can be called when none is
        // open.
        if (page.primaryPopup != null && page.primaryPopup.isShowing()) {
            page.primaryPopup.dismiss();
        }
        if (page.secondaryPopup != null && page.secondaryPopup.isShowing()) {
            page.secondaryPopup.dismiss();
        }
        page.hideKeyboard();
    }

    /**
     * Closes the product popups and the keyboard through dismissOverlays.
     */
    public static void b0(MainBookingPageNew page) {
        dismissOverlays(page);
    }

    public static void prepareCart(MainBookingPageNew page) {
        dismissOverlays(page);
    }

    /**
     * Hides only the keyboard; any open product popup stays up. prepareProductAdd below does the
     * same.
     */
    public static void prepareCartChange(MainBookingPageNew page) {
        page.hideKeyboard();
    }

    public static void prepareProductAdd(MainBookingPageNew page) {
        page.hideKeyboard();
    }

    public static void prepareProductSelection(MainBookingPageNew page) {
        dismissOverlays(page);
    }

    public static void prepareProductUpdate(MainBookingPageNew page) {
        dismissOverlays(page);
    }

    public static void prepareStockDialog(MainBookingPageNew page) {
        dismissOverlays(page);
    }

    /**
     * prepareStockPopup and onStockDialogOpen both only reset the add and update panels.
     */
    public void prepareStockPopup() {
        resetViews();
    }

    public void onStockDialogOpen() {
        resetViews();
    }

    /** Puts the add, update and quick-add panels of the stock popups back to their first state. */
    public void resetViews() {
        // The add panel and its action become visible; the update, quick-add and no-stock panels
        // are hidden.
        this.addPanel.setVisibility(View.VISIBLE);
        this.addAction.setVisibility(View.VISIBLE);
        this.updatePanel.setVisibility(View.GONE);
        this.updateAction.setVisibility(View.GONE);
        this.quickAddPanel.setVisibility(View.GONE);
        this.noStockLayout.setVisibility(View.GONE);
    }

    /** Popup of one product: name, price, quantity and the add buttons. */
    public static void showProductCard(MainBookingPageNew page, ProductNewCardRes product, String cardType) {
        // The popup is focusable (the last argument is true), so it takes touches and the back key
        // until it is closed.
        View view = page.getLayoutInflater().inflate(R.layout.booking_popup_product, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Stored so that dismissOverlays and the popup's close button can close it later.
        page.primaryPopup = popup;
        ((TextView) view.findViewById(R.id.bpp_name)).setText(product.getProdName());
        try {
            StockdetailNew stock = product.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0);
            // Card type "Y" with a one-piece price shows that price; otherwise the sell price is
            // shown. Example: onePcsPrice 12.5 and sellPrice 150 with "Y" gives "Price: 12.5".
            double price = "Y".equalsIgnoreCase(cardType) && stock.getOnePcsPrice() != null ? stock.getOnePcsPrice() : stock.getSellPrice();
            ((TextView) view.findViewById(R.id.bpp_price)).setText("Price: " + price);
        } catch (RuntimeException e) {
            ((TextView) view.findViewById(R.id.bpp_price)).setText("");
        }
        // Add, plus and new-line each receive the popup, so each can close it after acting on the
        // cart.
        view.findViewById(R.id.bpp_add).setOnClickListener(new AddToCartClickListener(page, cardType, product, popup));
        view.findViewById(R.id.bpp_plus).setOnClickListener(new CartIncrementClickListener(page, product, popup));
        view.findViewById(R.id.bpp_new_line).setOnClickListener(new AddProductClickListener(page, cardType, product, popup));
        view.findViewById(R.id.bpp_close).setOnClickListener(new DismissPrimaryPopupClickListener(page));
        // Centred on the window's root view.
        popup.showAtLocation(page.getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    /** Popup with one row per variant; a row opens its stock (VariantPopupClickListener). */
    public void showVariantPopup(ProductNewCardRes product, List variants, String cardType) {
        // Stored as secondaryPopup so dismissOverlays closes it with the product popup.
        View view = getLayoutInflater().inflate(R.layout.booking_popup_variants, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.secondaryPopup = popup;
        ((TextView) view.findViewById(R.id.bpv_title)).setText(product.getProdName());
        LinearLayout rows = view.findViewById(R.id.bpv_rows);
        // Each row gets a one-item list holding only its own variant, so its listener opens that
        // variant's stock alone.
        for (Object v : variants) {
            ProdVariantDetail variant = (ProdVariantDetail) v;
            ArrayList<ProdVariantDetail> one = new ArrayList<>();
            one.add(variant);
            TextView row = new TextView(this);
            row.setPadding(24, 24, 24, 24);
            row.setText(variant.getProdVariantName() + "  (" + variant.getOverAllQty() + ")");
            row.setOnClickListener(new VariantPopupClickListener(this, one, product, currentRow, cardType, popup));
            rows.addView(row);
        }
        // The last row passes all variants at once.
        TextView all = new TextView(this);
        all.setPadding(24, 24, 24, 24);
        all.setText(R.string.booking_all_stock);
        all.setOnClickListener(new VariantCardClickListener(this, variants, product, popup));
        rows.addView(all);
        view.findViewById(R.id.bpv_close).setOnClickListener(new DismissSecondaryPopupClickListener(this));
        popup.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    /** Variant chooser of the stock view: one row per variant (VariantPickClickListener). */
    public void showVariantDialog(ProductNewCardRes product, List<ProdVariantDetail> variants, String sizeFilter) {
        // Same popup layout as showVariantPopup, but the row listener also receives the size
        // filter and no "all" row is added.
        View view = getLayoutInflater().inflate(R.layout.booking_popup_variants, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.secondaryPopup = popup;
        ((TextView) view.findViewById(R.id.bpv_title)).setText(product.getProdName());
        LinearLayout rows = view.findViewById(R.id.bpv_rows);
        for (ProdVariantDetail variant : variants) {
            ArrayList<ProdVariantDetail> one = new ArrayList<>();
            one.add(variant);
            TextView row = new TextView(this);
            row.setPadding(24, 24, 24, 24);
            row.setText(variant.getProdVariantName());
            row.setOnClickListener(new VariantPickClickListener(this, one, product, currentRow, sizeFilter, popup));
            rows.addView(row);
        }
        view.findViewById(R.id.bpv_close).setOnClickListener(new DismissSecondaryPopupClickListener(this));
        popup.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    /** A stock dialog opened (StockAdapter): the keyboard and the add panels are reset first. */
    public void onDialogShown() {
        // Keyboard first, then the add and update panels go back to their first state.
        hideKeyboard();
        resetViews();
    }

    /** A scanned code that matched no product. */
    public static void showScanError(MainBookingPageNew page, String code) {
        // The scan flag is lowered so the next code can be looked up, and the field is emptied and
        // focused for it.
        page.productScanned = "N";
        page.scanEditText.getText().clear();
        page.scanEditText.requestFocus();
        // The quick-add form takes the new product; its save posts it with the scanned code.
        page.quickAddPanel.setVisibility(View.VISIBLE);
        // The positive button is added with a null listener and replaced after show().
        // AlertDialog's own button handler would close the dialog on tap, and getButton returns
        // the button only after show(), so the save listener keeps the dialog open until it
        // decides.
        AlertDialog dialog = new AlertDialog.Builder(page).setMessage("No product for code " + code).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, page.getString(R.string.booking_add_product), (android.content.DialogInterface.OnClickListener) null);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ScannedProductSaveClickListener(page, code, dialog));
    }

    public static void showNoProducts(MainBookingPageNew page, String productType) {
        // Hides the grid and shows the no-stock panel, with a toast naming the product type.
        page.productGrid.setVisibility(View.GONE);
        page.noStockLayout.setVisibility(View.VISIBLE);
        Toast.makeText(page, "No " + productType + " products", Toast.LENGTH_SHORT).show();
    }

    /** Combo offers: the combo list and its search field. */
    public static void handleComboOffer(MainBookingPageNew page) {
        // Each call toggles the combo list's visibility and reloads the combo offers, including
        // when the list is being hidden.
        page.comboListLayout.setVisibility(page.comboListLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        RetailApiRetrofit.createService().getComboofferpackbeanMain(page.compId, page.branchId, page.appId, "A").enqueue(new ComboOfferCallback(page));
    }

    /** Loads the products of a combo code (after the combo field has a code). */
    public void loadCombo(String code) {
        // A null or blank code does nothing. The trimmed code goes to RunnableTask kind 5 on a new
        // thread.
        if (code != null && !code.trim().isEmpty()) {
            new Thread(new RunnableTask(5, new MainBookingPageNew$ComboLookupListener(this), code.trim())).start();
        }
    }

    // ---- the bill: cart list, totals and summary ----

    /** Price of one line: the one-piece price for box lines, else the selling price. */
    public static double linePrice(ProductNewCardRes product, boolean onePiece) {
        // Example: onePiece true with onePcsPrice 12.5 gives 12.5. A missing price, variant or
        // stock line gives 0.0, so such lines add nothing to the bill.
        try {
            StockdetailNew stock = product.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0);
            Double price = onePiece ? stock.getOnePcsPrice() : stock.getSellPrice();
            return price == null ? 0.0 : price;
        } catch (RuntimeException e) {
            return 0.0;
        }
    }

    /**
     * A missing or null tax percentage counts as 0, so the whole line price is treated as
     * before-tax.
     */
    public static double taxPercent(ProductNewCardRes product) {
        try {
            Double tax = product.getProductDetail().get(0).getTaxPercentage();
            return tax == null ? 0.0 : tax;
        } catch (RuntimeException e) {
            return 0.0;
        }
    }

    /** Rebuilds the bill list from the carts of the order type, in the billing layout of the template. */
    public void refreshCartList() {
        // Both carts of the order type are drawn; the bill counts as empty only when both are
        // empty.
        LinkedHashMap<ProductNewCardRes, Integer> cart = currentCart();
        LinkedHashMap<ProductNewCardRes, Integer> single = currentSingleCart();
        boolean empty = cart.isEmpty() && single.isEmpty();
        this.emptyCartPanel.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.cartPanel.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Falls back to mbp_billList while cartRecyclerView is null.
        RecyclerView list = this.cartRecyclerView != null ? this.cartRecyclerView : (RecyclerView) findViewById(R.id.mbp_billList);
        // The layout manager is set only once, on the first draw.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        // A "Combo..." billing mode wins over the layout name. Example: mode "Combo1" with layout
        // "Billing2" uses ComboBillingItemAdapter.
        if (this.billingMode.startsWith("Combo")) {
            list.setAdapter(new ComboBillingItemAdapter(this, cart, single, this.billingLayout, "N", this.billingItems, this.billingMode, this.deviceType, this, this.actionMode, new HashSet<String>(), 1));
        } else if ("Billing2".equals(this.billingLayout)) {
            list.setAdapter(new TemplateBillingItemAdapter(this, cart, single, this.billingLayout, "N", this.billingItems, this.homeLayout, this.deviceType, this, this.actionMode, new HashSet<String>(), 1));
        } else {
            list.setAdapter(new BillingItemAdapter(this, cart, single, this.billingLayout, "N", this.billingItems, this.billingMode, this.deviceType));
        }
        // cartContainer is not bound in bindViews, so it is skipped while null.
        if (this.cartContainer != null) {
            this.cartContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    public void refreshCart() {
        refreshCartList();
    }

    public void refreshCartView() {
        refreshCartList();
    }

    /**
     * Redraws the bill list and then the cart badge and selection list.
     */
    public void refreshCartViews() {
        refreshCartList();
        refreshSelection();
    }

    public void updateCartView() {
        refreshCartList();
    }

    public void refreshItems() {
        refreshCartList();
    }

    /** Works out the bill from both carts and shows it: sub total, tax, total and net. */
    public void updateTotals() {
        // Prices are tax-inclusive: for each line, tax = line × rate / (100 + rate). Example: 2 ×
        // 59 at 18% gives a line of 118, tax 18 and 100 before tax.
        double gross = 0;
        double tax = 0;
        int count = 0;
        // Pass 0 covers the regular cart at sell price and pass 1 the one-piece cart at
        // onePcsPrice. count sums the quantities of both.
        for (int pass = 0; pass < 2; pass++) {
            boolean onePiece = pass == 1;
            for (Map.Entry<ProductNewCardRes, Integer> e : (onePiece ? currentSingleCart() : currentCart()).entrySet()) {
                double line = linePrice(e.getKey(), onePiece) * e.getValue();
                double rate = taxPercent(e.getKey());
                gross += line;
                tax += line * rate / (100 + rate);
                count += e.getValue();
            }
        }
        // Extra charges add price times quantity (null quantity counts as 1) to the gross; no tax
        // is taken out of them.
        for (TemplateSummaryData charge : this.extraChargeMap.values()) {
            if (charge.getPrice() != null) {
                gross += charge.getPrice() * (charge.getQty() == null ? 1 : charge.getQty());
            }
        }
        // The discount is subtracted from the gross and the net is floored at 0. Example: gross
        // 118 with discount 150 gives net 0.
        double net = gross - this.discountAmount;
        if (net < 0) {
            net = 0;
        }
        this.billAmount = gross - tax; // before tax: TaxAmount goes beside it
        // Rounded to two decimals (18.004 becomes 18.0); billAmount above uses the unrounded tax.
        this.taxAmount = Math.round(tax * 100) / 100.0;
        this.netAmount = net;
        // Total, amount value and balance are all set to the net, so a new payment starts from the
        // full bill.
        this.totalAmount = net;
        this.totalAmountValue = net;
        this.balanceAmount = net;
        // The rupee sign is added for the five total fields; the breakdown fields below show plain
        // numbers.
        String total = "\u20b9" + formatAmount(net);
        this.totalAmountView.setText(total);
        this.totalAmountText.setText(total);
        this.totalText.setText(total);
        this.grandTotalText.setText(total);
        this.netTotalText.setText(total);
        this.netAmountText.setText(formatAmount(net));
        this.subTotalText.setText(formatAmount(gross - tax));
        this.grossAmountText.setText(formatAmount(gross));
        this.taxTotalText.setText(formatAmount(tax));
        this.taxAmountText.setText(formatAmount(tax));
        this.discountText.setText(formatAmount(this.discountAmount));
        // Shows the number of pieces across both carts, not the number of lines.
        this.holdQtyEditText.setText(String.valueOf(count));
        // the discount control opens the discount popup (handleItemClick) on the bill's amounts: its total before the discount, before tax, the tax and the net
        this.discountLayout.setOnClickListener(new BookingClickListener(this, 0, gross, this.billAmount, this.taxAmount, net, 0));
    }

    /**
     * Always two decimals, for example 5 becomes "5.00". DecimalFormat uses the default locale's
     * symbols and half-even rounding.
     */
    public static String formatAmount(double value) {
        return new java.text.DecimalFormat("0.00").format(value);
    }

    /**
     * updateCartTotals, refreshTotals, recalculateTotals, refreshBookingTotals and refreshBill all
     * recompute through updateTotals.
     */
    public void updateCartTotals() {
        updateTotals();
    }

    public void refreshTotals() {
        updateTotals();
    }

    public void recalculateTotals() {
        updateTotals();
    }

    public void refreshBookingTotals() {
        updateTotals();
    }

    public void refreshBill() {
        updateTotals();
    }

    public static void refreshBill(MainBookingPageNew page) {
        page.refreshBill();
    }

    /** The summary of the bill: totals, the cart badge and the summary list. */
    public void refreshSummary() {
        // Totals and the cart badge first, then a new summary adapter over both carts of the order
        // type.
        updateTotals();
        refreshSelection();
        this.recyclerView.setAdapter(new BillingSummaryAdapter(this, currentCart(), currentSingleCart(), this.billingLayout, "N", this.billingItems, this.orderType, this.deviceType, 1));
        boolean empty = currentCart().isEmpty() && currentSingleCart().isEmpty();
        // The summary is hidden while both carts are empty.
        this.summaryContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void refreshCartSummary() {
        refreshSummary();
    }

    public void updateBillSummary() {
        refreshSummary();
    }

    public void updateSummary() {
        refreshSummary();
    }

    /** The cart badge and the list of the products in the cart. */
    public void refreshSelection() {
        // The list holds the products of both carts, while the adapter's quantity map is the
        // regular cart.
        ArrayList<ProductNewCardRes> selected = new ArrayList<>();
        selected.addAll(currentCart().keySet());
        selected.addAll(currentSingleCart().keySet());
        boolean empty = selected.isEmpty();
        this.selectionBadge.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The same new adapter is kept under both names, selectedProductsAdapter and
        // productCardAdapter.
        this.selectedProductsAdapter = new ProductCardAdapter(this, currentCart(), this, selected);
        this.productCardAdapter = this.selectedProductsAdapter;
        this.selectedProductsList.setAdapter(this.selectedProductsAdapter);
    }

    /** The dine-in table's running items (cart codes, names, quantities and rates). */
    public void loadCartItems() {
        // The four lists are cleared and refilled in step, so one index gives one line's key,
        // name, quantity and rate. Only the regular cart is listed.
        this.cartItemCodes.clear();
        this.cartItemNames.clear();
        this.cartItemQuantities.clear();
        this.cartItemRates.clear();
        for (Map.Entry<ProductNewCardRes, Integer> e : currentCart().entrySet()) {
            this.cartItemCodes.add(stockKey(e.getKey()));
            this.cartItemNames.add(e.getKey().getProdName());
            this.cartItemQuantities.add(String.valueOf(e.getValue()));
            this.cartItemRates.add(formatAmount(linePrice(e.getKey(), false)));
        }
        this.recyclerView.setAdapter(new ProductSummaryAdapter(this, currentCart(), currentSingleCart()));
    }

    /** Empties every cart and the bill lines built from them. */
    public void clearCart() {
        // All four carts are emptied, whatever the order type, along with the pending items, extra
        // charges and discount.
        this.takeAwayItems.clear();
        this.takeAwaySingleItems.clear();
        this.dineInItems.clear();
        this.dineInSingleItems.clear();
        this.pendingItems.clear();
        this.pendingItemDetails.clear();
        this.extraChargeMap.clear();
        // A new array is assigned instead of emptying the old one, so a body built earlier keeps
        // its charges.
        this.extraChargeDetails = new JSONArray();
        this.discountAmount = 0;
        // Redraws the bill and the totals after emptying.
        refreshCartList();
        updateTotals();
    }

    public void resetCart() {
        clearCart();
    }

    public void clearBookingItems() {
        // Also clears the extra charges that DatabaseHelper keeps.
        clearCart();
        this.dbHelper.clearExtraCharges();
    }

    public void clearSelectedItems() {
        // Empties the selection lists and the picked extra charges, then redraws the cart badge.
        this.selectedItems.clear();
        this.selectedItemIds.clear();
        this.selectedItemList.clear();
        this.selectedExtraCharges.clear();
        refreshSelection();
    }

    /** Clears the cart, the customer and the order details for a new order. */
    public void clearOrder() {
        // Carts first, then the selection and the customer; the order ids are set to null, so the
        // next save creates a new booking instead of updating one.
        clearCart();
        clearSelectedItems();
        resetCustomerOrder();
        this.orderId = null;
        this.currentOrderId = null;
        this.editBillFlag = "N";
        this.customerOrderFlag = "N";
    }

    public void clearBooking() {
        clearOrder();
    }

    /** The cart maps' line of a bill row, found by its stock key. */
    private ProductNewCardRes findLine(HashMap<ProductNewCardRes, Integer> cart, TemplateSummaryData item) {
        // Builds the same "name(inward id)" key as stockKey from the bill row. Example: row Milk
        // with inward id 345 finds the card whose key is "Milk(345)".
        String key = item.getProdName() + "(" + firstInwardId(item) + ")";
        for (ProductNewCardRes p : cart.keySet()) {
            if (stockKey(p).equals(key)) {
                return p;
            }
        }
        return null;
    }

    private static String firstInwardId(TemplateSummaryData item) {
        try {
            // A row without product detail, variant or stock line gives "", and its key then
            // matches only a card without a stock line of that name.
            return ((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private HashMap<ProductNewCardRes, Integer> cartOf(TemplateSummaryData item) {
        // A row whose one-piece flag is "Y" lives in the one-piece cart of the order type.
        return "Y".equalsIgnoreCase(item.getOnePcsAvailable()) ? currentSingleCart() : currentCart();
    }

    /** Sets the quantity of a bill row; zero or less removes it. */
    public void setQuantity(TemplateSummaryData item, int qty) {
        // A row with no matching cart line changes nothing. The bill list is not redrawn here,
        // which is why callers such as changeQuantity call refreshCartList after.
        HashMap<ProductNewCardRes, Integer> cart = cartOf(item);
        ProductNewCardRes line = findLine(cart, item);
        if (line == null) {
            return;
        }
        // Zero or less removes the line. Example: setting 0 on a line of 3 deletes the row.
        if (qty <= 0) {
            cart.remove(line);
        } else {
            cart.put(line, qty);
        }
        updateTotals();
        refreshSelection();
    }

    public void syncItemQuantity(TemplateSummaryData item, int quantity) {
        setQuantity(item, quantity);
    }

    public void onQuantityChanged(int qty, String inwardDtlId) {
        // Both carts are searched. The keys are copied first, because removing from a map while
        // iterating its own key set would throw.
        for (HashMap<ProductNewCardRes, Integer> cart : java.util.Arrays.asList(currentCart(), currentSingleCart())) {
            for (ProductNewCardRes p : new ArrayList<>(cart.keySet())) {
                // The parenthesis in "(id)" keeps the match exact at the end of the key: inward id
                // 345 matches "Milk(345)" but not "Milk(1345)".
                if (stockKey(p).endsWith("(" + inwardDtlId + ")")) {
                    if (qty <= 0) {
                        cart.remove(p);
                    } else {
                        cart.put(p, qty);
                    }
                }
            }
        }
        updateTotals();
    }

    public void changeQuantity(TemplateSummaryData item, int qty, HashMap cart, HashMap onePieceCart, int currentQty) {
        // The passed carts and current quantity are not read; the row's own flag picks the cart.
        setQuantity(item, qty);
        refreshCartList();
    }

    public void updateItemQuantity(TemplateSummaryData item, int quantity, HashMap cart, HashMap onePieceCart, int position) {
        setQuantity(item, quantity);
        refreshCartList();
    }

    public void removeItem(TemplateSummaryData item, int position) {
        // Removal is setQuantity with 0, followed by a redraw of the bill list.
        setQuantity(item, 0);
        refreshCartList();
    }

    public void deleteItem(TemplateSummaryData item, int position) {
        removeItem(item, position);
    }

    public void deleteTemplateItem(TemplateSummaryData item, int position) {
        // Also redraws the summary after removing the row.
        removeItem(item, position);
        refreshSummary();
    }

    /** Opens the quantity popup of a bill row (QuantityPopupSaveClickListener saves it). */
    public void editItem(TemplateSummaryData item, int position) {
        // A focusable popup, so it holds the keyboard while the quantity is edited.
        View view = getLayoutInflater().inflate(R.layout.booking_popup_quantity, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextInputEditText qty = view.findViewById(R.id.bpq_qty);
        TextInputEditText price = view.findViewById(R.id.bpq_price);
        LinearLayout presetLayout = view.findViewById(R.id.bpq_preset_layout);
        TextView presetPrice = view.findViewById(R.id.bpq_preset_price);
        ((TextView) view.findViewById(R.id.bpq_name)).setText(item.getProdName());
        // A one-element array shared by the text watcher and the save listener, so the save reads
        // the latest typed quantity. A null count starts at 1.
        int[] quantity = new int[]{item.getCount() == null ? 1 : item.getCount()};
        qty.setText(String.valueOf(quantity[0]));
        qty.addTextChangedListener(new QuantityTextWatcher(quantity));
        // Shows the first stock line's sell price, or "0" when the row has none.
        presetPrice.setText("Price: " + firstSellPrice(item));
        // The save listener receives the popup, both fields and the shared quantity to apply the
        // edit.
        view.findViewById(R.id.bpq_save).setOnClickListener(new QuantityPopupSaveClickListener(this, qty, popup, quantity, price, presetLayout, presetPrice, qty, item, position));
        view.findViewById(R.id.bpq_close).setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    public void editTemplateItem(TemplateSummaryData item, int position) {
        editItem(item, position);
    }

    private static String firstSellPrice(TemplateSummaryData item) {
        // Reads the first stock line's sell price as text; a missing path gives "0".
        try {
            return String.valueOf(((ProductDetail) item.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice());
        } catch (RuntimeException e) {
            return "0";
        }
    }

    /** Keeps the one-element quantity of the quantity popup in step with its field. */
    static final class QuantityTextWatcher implements TextWatcher {
        final int[] quantity;

        QuantityTextWatcher(int[] quantity) {
            this.quantity = quantity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Text that is not a whole number counts as 0. Example: " 3 " gives 3, while "" or
                // "2.5" give 0.
                this.quantity[0] = Integer.parseInt(s.toString().trim());
            } catch (NumberFormatException e) {
                this.quantity[0] = 0;
            }
        }
    }

    /** Adds a template line with its price and quantity to the given carts (the quantity popup). */
    public void addToBooking(TemplateSummaryData template, int quantity, PopupWindow popup, String price, HashMap cart, HashMap boxCart, int extraQty) {
        // Forwards everything to addStockToCart.
        addStockToCart(template, quantity, popup, price, cart, boxCart, extraQty);
    }

    /** Adds or replaces the bill row of a stock line with the entered quantity. */
    public void addStockToCart(TemplateSummaryData summary, int quantity, PopupWindow popup, String price, HashMap cart, HashMap boxCart, int index) {
        // The row's one-piece flag picks the cart. The cart, boxCart and index arguments are not
        // read.
        HashMap<ProductNewCardRes, Integer> target = "Y".equalsIgnoreCase(summary.getOnePcsAvailable()) ? currentSingleCart() : currentCart();
        ProductNewCardRes line = findLine(target, summary);
        if (line == null) {
            // No matching line makes a new card from the row's name and product detail, with 0.0
            // as the second argument.
            line = new ProductNewCardRes(summary.getProdName(), 0.0, summary.getProductDetail());
        }
        // The entered quantity replaces the line's quantity, not adds to it. Example: a line of 2
        // set to 5 becomes 5.
        target.put(line, quantity);
        // The popup is closed only if it is still showing.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        refreshCartList();
        updateTotals();
        refreshSelection();
    }

    // ---- home layout and template ----

    /** Applies the server template (colours, fonts, layouts), then lays out the home screen. */
    public void applyTemplate(TemplateMainGet body) {
        // A null body or null data leaves the current layout untouched; applyHomeLayout is not
        // called.
        if (body == null || body.getData() == null) {
            return;
        }
        // Templates are applied in order, so a later template's colours, fonts and layouts
        // overwrite an earlier one's.
        for (TemplateMainRes template : body.getData()) {
            List colors = template.getColorDetail() != null ? template.getColorDetail() : new ArrayList();
            List fonts = template.getFontDetail() != null ? template.getFontDetail() : new ArrayList();
            // Each style helper is run directly on this thread with kinds 0 to 2, so they all
            // finish before the components are read.
            new StyleDetailsApplier(this, colors, 0).run();
            new StyleDetailsApplier(this, fonts, 1).run();
            new StyleDetailsApplier(this, colors, 2).run();
            new BookingStyleLoader(this, fonts, 0).run();
            new BookingStyleLoader(this, fonts, 1).run();
            new BookingStyleLoader(this, colors, 2).run();
            new BookingStyleUpdater(this, colors, 0).run();
            new BookingStyleUpdater(this, fonts, 1).run();
            new BookingStyleUpdater(this, colors, 2).run();
            if (template.getComponentDetails() != null) {
                for (ComponentDetail component : template.getComponentDetails()) {
                    applyComponent(component);
                }
            }
        }
        // Runs once, after all templates, with the home layout the components chose.
        applyHomeLayout(this.homeLayout);
    }

    /** One template component: its session picks the layout (Home, Navbar, Billing, Card, Category). */
    private void applyComponent(ComponentDetail component) {
        // A null session or component name becomes "", which matches no branch below.
        String session = component.getSessionName() == null ? "" : component.getSessionName();
        String name = component.getComponentName() == null ? "" : component.getComponentName();
        ArrayList<String> options = new ArrayList<>();
        if (component.getFieldDetails() != null) {
            for (FieldDetail field : component.getFieldDetails()) {
                options.add(field.getOptionName());
            }
        }
        // The branches are tried in order, so a session containing both "Navbar" and "Billing"
        // counts as navbar. Options are appended, so a second applyTemplate adds them again.
        if (session.contains("Navbar")) {
            this.navbarLayouts.add(name);
            this.navbarItems.addAll(options);
        } else if (session.contains("Billing")) {
            this.billingLayout = name;
            this.billingFormat = name;
            this.billingItems.addAll(options);
        } else if (session.contains("Card")) {
            this.cardLayout = name;
            this.cardItems.addAll(options);
        } else if (session.contains("Category")) {
            this.categoryLayout = name;
            this.categoryItems.addAll(options);
        } else if (session.contains("Layout") || session.contains("Home")) {
            this.homeLayout = name;
        }
    }

    /** Lays out the home screen for the chosen layout and the navbar items of the template. */
    public void applyHomeLayout(String layout) {
        // A null or empty layout becomes "Layout2"; layoutName follows homeLayout.
        this.homeLayout = layout == null || layout.isEmpty() ? "Layout2" : layout;
        this.layoutName = this.homeLayout;
        // A "Combo..." home layout becomes the billing mode; any other becomes "Normal".
        setLayoutMode(this.homeLayout.startsWith("Combo") ? this.homeLayout : "Normal");
        this.rootView = findViewById(R.id.mbp_rootView);
        // The advance pricing view shows only when the template named a navbar layout.
        this.advancePricingView.setVisibility(this.navbarLayouts.isEmpty() ? View.GONE : View.VISIBLE);
        this.enabledOptions = android.text.TextUtils.join(",", this.navbarItems);
        this.accessRights = this.enabledOptions;
        this.customerAction = this.enabledOptions;
        this.customerMode = this.enabledOptions;
        this.sourceScreen = this.enabledOptions;
        this.featureList.clear();
        this.featureList.addAll(this.navbarItems);
        // Each navbar control shows only if the template listed its exact name (case-sensitive),
        // for example "Search" or "RePrint".
        this.searchBar.setVisibility(this.navbarItems.contains("Search") ? View.VISIBLE : View.GONE);
        this.historyTab.setVisibility(this.navbarItems.contains("RePrint") ? View.VISIBLE : View.GONE);
        findViewById(R.id.mbp_quickAddButton).setVisibility(this.navbarItems.contains("QuickAdd") ? View.VISIBLE : View.GONE);
        // Dine-in shows when the navbar lists it or when dineInEnabled is true.
        this.alternateOption.setVisibility(this.navbarItems.contains("DineIn") || this.dineInEnabled ? View.VISIBLE : View.GONE);
        this.takeOption.setVisibility(this.navbarItems.contains("TakeAway") ? View.VISIBLE : View.GONE);
        this.offerLayout.setVisibility(this.navbarItems.contains("Offer") ? View.VISIBLE : View.GONE);
        this.customerIcon.setVisibility(this.navbarItems.contains("AddCustomer") ? View.VISIBLE : View.GONE);
        findViewById(R.id.mbp_weightScaleButton).setVisibility(this.navbarItems.contains("WeightScale") ? View.VISIBLE : View.GONE);
        // The hold panel follows the billing items, not the navbar items.
        this.holdActionPanel.setVisibility(this.billingItems.contains("Hold") ? View.VISIBLE : View.GONE);
        // layoutBackgroundColor starts as "", so applyColor is called but changes nothing until a
        // colour starting with "#" is set.
        if (this.layoutBackgroundColor != null) {
            applyColor(this.rootView, this.layoutBackgroundColor);
        }
        applyColor(findViewById(R.id.mbp_section_nav), this.navbarBgColor);
        applyColor(findViewById(R.id.mbp_section_pay), this.billingBackgroundColor != null ? this.billingBackgroundColor : this.billingBgColor);
        // The bill is redrawn in the layout just chosen.
        refreshCartList();
        updateTotals();
    }

    private static void applyColor(View view, String color) {
        // Only strings starting with "#" are tried; a string that Color.parseColor rejects, such
        // as "#GG0000", leaves the background as it was.
        if (view != null && color != null && color.startsWith("#")) {
            try {
                view.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /** The names under which the helpers read the billing mode ("Combo..." or a plain layout). */
    private void setLayoutMode(String mode) {
        // Seven names carry the one mode, so helpers reading any of them see "Combo..." or
        // "Normal" together.
        this.billingMode = mode;
        this.billingType = mode;
        this.productType = mode;
        this.pageType = mode;
        this.screenMode = mode;
        this.entryType = mode;
        this.selectedCategory = mode;
    }

    /** The booking-page setup once the screen is up: table order, preferences and the hold count. */
    public static void initializeBooking(MainBookingPageNew page) {
        // Rebinds the carts to the order type, then redraws; updateViews repeats
        // refreshOrderState.
        page.bindCartToOrderType();
        page.refreshOrderState();
        page.updateViews();
        // A dine-in page with an order id is marked as a running table order ("C").
        if ("DineIn".equalsIgnoreCase(page.orderType) && page.orderId != null) {
            page.tableStatus = "C";
        }
    }

    /** Shows the state of the order type: the take-away or dine-in icons, the table icon and the cart. */
    public void refreshOrderState() {
        // One test drives all the icons and rows below.
        boolean dineIn = "DineIn".equalsIgnoreCase(this.orderType);
        int active = compat.ResourceHelper.getColor(this, R.color.colorPrimary);
        int idle = compat.ResourceHelper.getColor(this, R.color.blackLight);
        // The take-away icons get the primary colour when take-away is active and the dine-in
        // icons when dine-in is; the inactive pair is greyed.
        this.takeIcon.setColorFilter(dineIn ? idle : active);
        this.takeIconSecondary.setColorFilter(dineIn ? idle : active);
        this.alternateIcon.setColorFilter(dineIn ? active : idle);
        this.alternateIconSecondary.setColorFilter(dineIn ? active : idle);
        this.statusIcon.setVisibility(dineIn ? View.VISIBLE : View.GONE);
        this.tableLayout.setVisibility(dineIn ? View.VISIBLE : View.GONE);
        // The waiter row shows only for dine-in with a waiter id.
        this.waiterLayout.setVisibility(dineIn && !this.waiterId.isEmpty() ? View.VISIBLE : View.GONE);
        this.orderTypeLayout.setVisibility(dineIn ? View.VISIBLE : View.GONE);
        this.bookingStateView.setBackgroundResource(dineIn ? R.drawable.rectangle_green_100 : R.drawable.roundbuttonwhite_gray_stroke);
        // tableName starts as "", so the table label is set on each call, possibly to empty text.
        if (this.tableName != null) {
            ((TextView) findViewById(R.id.mbp_tableNameText)).setText(this.tableName);
        }
        // The cart aliases must follow the order type before the bill is redrawn from them.
        bindCartToOrderType();
        refreshCartList();
        updateTotals();
    }

    /**
     * updateViews and refreshLayout redraw the order state; refreshLayout also redraws the
     * summary.
     */
    public void updateViews() {
        refreshOrderState();
    }

    public void refreshLayout() {
        refreshOrderState();
        refreshSummary();
    }

    public void refreshPage() {
        refreshLayout();
    }

    public void refreshBookingScreen() {
        // Unlike refreshLayout, this first clears the order, customer and carts.
        clearOrder();
        refreshLayout();
    }

    public void refreshBookingPage() {
        refreshLayout();
    }

    /** The view of the order state: highlighted while a booking is open ("Y"). */
    public void refreshBookingState(View view, String flag, String key) {
        // "Y" highlights the view; any other flag restores the plain outline. A null key keeps the
        // previous bookingStateKey.
        this.editMode = flag;
        view.setBackgroundResource("Y".equals(flag) ? R.drawable.rectangle_green_100 : R.drawable.roundbuttonwhite_gray_stroke);
        if (key != null) {
            this.bookingStateKey = key;
        }
    }

    public void applyState(View view, String flag, String value) {
        refreshBookingState(view, flag, value);
        // takeawayChecked is the inverse of flag: "N" gives "Y", and any other flag gives "N".
        this.takeawayChecked = "N".equals(flag) ? "Y" : "N";
    }

    public void applyToggleState(View view, String flag, String target) {
        refreshBookingState(view, flag, target);
        // Also stores the flag as holdFlag.
        this.holdFlag = flag;
    }

    public void updateToggle(View view, String flag, String value) {
        refreshBookingState(view, flag, value);
        this.statusToggleValue = value;
    }

    /** Back to take-away after a finished order, as the take-away button does. */
    public void resetOrderType() {
        // Saved to the Takeaway preferences, so the next booking page starts as take-away. apply()
        // writes in the background.
        this.orderType = "Take";
        this.typeCheck = "Take";
        SharedPreferences.Editor editor = getSharedPreferences("Takeaway", MODE_PRIVATE).edit();
        editor.putString("takeawaycheckedindinein", "Y");
        editor.putString("typeCheck", "Take");
        editor.apply();
        refreshOrderState();
    }

    /** Marks the items of a cart for the dine-in move: "Y" sends them to the dine-in cart. */
    public void markItems(HashMap items, String flag) {
        // "Y" copies into the dine-in one-piece cart, otherwise into the regular dine-in cart.
        // putAll overwrites the quantity of a card already there.
        if ("Y".equals(flag)) {
            this.dineInSingleItems.putAll(items);
        } else {
            this.dineInItems.putAll(items);
        }
    }

    /** Items are already in the cart when a tab is changed: the cart is shown with them. */
    public void handleExistingItems() {
        // The cart panel is forced visible before the redraws, which then apply their own empty
        // checks.
        this.cartPanel.setVisibility(View.VISIBLE);
        this.emptyCartPanel.setVisibility(View.GONE);
        refreshCartList();
        refreshSummary();
    }

    // ---- customer ----

    public void updateCustomerSection(View section, String flag, String data) {
        // "Y" hides the entry row and shows the picked customer's name; any other flag shows the
        // entry row with no name.
        this.customerSectionData = data;
        this.customerFlag = flag;
        section.setVisibility(View.VISIBLE);
        this.customerEntryLayout.setVisibility("Y".equals(flag) ? View.GONE : View.VISIBLE);
        this.customerInfoText.setText("Y".equals(flag) ? this.selectedCustomerName : "");
    }

    public void updateCustomerSelection(View target, String flag, String mode) {
        // Stores the flag as customerSelected, then updates the section.
        this.customerSelected = flag;
        updateCustomerSection(target, flag, mode);
    }

    public void refreshCustomerSection(View section, String flag, String mode) {
        this.customerSaved = flag;
        updateCustomerSection(section, flag, mode);
    }

    /**
     * A customer action of the customer popup: "Clear" drops the customer; "Select" takes the
     * customer picked in the search field (its name, mobile and id from the loaded lists).
     */
    public static void handleCustomerAction(MainBookingPageNew page, String value, String detail) {
        // "Clear" in any case drops the customer; any other value selects one.
        if ("Clear".equalsIgnoreCase(value)) {
            page.resetCustomerOrder();
            return;
        }
        String name = page.customerSearchView.getText().toString().trim();
        // the customer picked in the dropdown when it has this name (two may share it), else the
        // first of that name
        int index = page.customerIds.indexOf(page.selectedCustomerId);
        // The picked id is kept only when its name still matches the field. Example: ids
        // ["11","12"], names ["A","A"], picked "12" and field "A" keep index 1; a field changed to
        // "B" searches by name instead.
        if (index < 0 || index >= page.customerNames.size() || !name.equals(page.customerNames.get(index))) {
            index = page.customerNames.indexOf(name);
        }
        // A name not in the loaded list stops with a toast, and nothing is changed.
        if (index < 0) {
            Toast.makeText(page, "Select Customer", Toast.LENGTH_SHORT).show();
            return;
        }
        page.selectedCustomerName = name;
        // An empty or null detail falls back to the name.
        page.selectedCustomerDetail = detail != null && !detail.isEmpty() ? detail : name;
        // The index is checked against each list separately, because the lists are filled
        // separately and may differ in length.
        if (index < page.customerIds.size()) {
            page.selectedCustomerId = page.customerIds.get(index);
            page.custId = page.selectedCustomerId;
            page.custSuppId = page.selectedCustomerId;
        }
        if (index < page.customerMobiles.size()) {
            page.customerMobileText.setText(page.customerMobiles.get(index));
        }
        // Marked as picked and shown in the section before the dialog closes.
        page.customerSelectedFlag = "Y";
        page.updateCustomerSection(page.customerSection, "Y", page.customerSectionData);
        if (page.customerDialog != null) {
            page.customerDialog.dismiss();
        }
    }

    /**
     * Stores the type, then switches the search field to it.
     */
    public void onSearchTypeSelected(String type) {
        this.searchType = type;
        applySearchMode(type);
    }

    /** Customer search by mobile number or name: the field and its input type follow the mode. */
    public void applySearchMode(String mode) {
        this.searchMode = mode;
        // Any mode containing "mobile" (any case) switches the field to phone input with the
        // mobile hint.
        boolean byMobile = mode != null && mode.toLowerCase().contains("mobile");
        this.customerSearchView.setText("");
        this.customerSearchView.setInputType(byMobile ? android.text.InputType.TYPE_CLASS_PHONE : android.text.InputType.TYPE_CLASS_TEXT);
        this.customerSearchView.setHint(byMobile ? "Mobile Number" : "Customer Name");
        // Each switch of mode asks the server for the customer list again.
        RetailApiRetrofit.createService().getAddCustomerList(this.appId, this.compId, this.branchId).enqueue(new CustomerSearchCallback(this, mode));
    }

    /** The customer list of the customer dialog (BookingSearchView fills and picks). */
    public void setupCustomerList(RecyclerView recyclerView, Button button, AlertDialog dialog) {
        // The loading view is shown before the request; the list adapter is set at once over
        // customerNames, which the reply fills.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.customerLoadingView.setVisibility(View.VISIBLE);
        RetailApiRetrofit.createService().getAddCustomerList(this.appId, this.compId, this.branchId).enqueue(new CustomerSearchCallback(this, this.searchType));
        // A tap puts that name in the search field and closes its dropdown.
        recyclerView.setAdapter(new SimpleTextAdapter(this.customerNames, position -> {
            this.customerSearchView.setText(this.customerNames.get(position));
            this.customerSearchView.dismissDropDown();
        }));
        // The dialog's button selects the customer through handleCustomerAction with "Select".
        button.setOnClickListener(new CustomerActionClickListener(this, "Customer", "Select"));
    }

    /** Empties the customer of the order and the customer fields. */
    public void resetCustomerOrder() {
        // The ids become null, not "", so billCustomer falls through to the next id and ends with
        // null. The field is re-enabled for a new search.
        this.selectedCustomerId = null;
        this.selectedCustomerName = "";
        this.selectedCustomerDetail = "";
        this.customerId = null;
        this.custSuppId = null;
        this.customerSelectedFlag = "N";
        this.customerInput.setText("");
        this.customerInput.setHint("Select Customer");
        this.customerInput.setEnabled(true);
        this.customerInput.setFocusable(true);
        this.customerMobileText.setText("");
        this.customerInfoText.setText("");
        this.customerDetailsLayout.setVisibility(View.GONE);
    }

    public void resetCustomerPanel(View view, View layout) {
        // Clears the customer, then shows the first view in place of the second.
        resetCustomerOrder();
        layout.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    public void resetPaymentPanel(View view, View layout) {
        // Same as resetCustomerPanel, for the payment fields.
        resetPaymentFields(this);
        layout.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /** Clears the booking form: customer, delivery, advance and remarks. */
    public void resetForm() {
        // Text fields are emptied and the delivery, advance and payment rows hidden; the flags go
        // back to "N".
        this.customerNameInput.setText("");
        this.customerMobileInput.setText("");
        this.addressInput.setText("");
        this.deliveryCheckBox.setChecked(false);
        this.deliveryDateInput.setText("");
        this.deliveryTimeInput.setText("");
        this.advanceAmountInput.setText("");
        this.remarksInput.setText("");
        this.deliveryDetailsLayout.setVisibility(View.GONE);
        this.advanceDetailsLayout.setVisibility(View.GONE);
        this.paymentModeLayout.setVisibility(View.GONE);
        this.deliveryFlag = "N";
        this.splitPaymentFlag = "N";
        this.heldOrderFlag = "N";
    }

    public void resetInputs() {
        // Also puts the quantity back to 1 and the amount to 0.
        resetForm();
        this.quantityInput.setText("1");
        this.amountInput.setText("0");
    }

    public static void resetBookingFields(MainBookingPageNew page) {
        // Also drops the discount and the coupon, but not the cart.
        page.resetForm();
        page.discountAmount = 0;
        page.discountFlag = "N";
        page.couponFlag = "N";
    }

    public static void resetBookingState(MainBookingPageNew page) {
        // Also forgets the order id, so the next save creates a new booking.
        resetBookingFields(page);
        page.orderId = null;
        page.editMode = "N";
        page.bookingStatus = "N";
    }

    public void resetSelection() {
        // Empties the four carts only; the totals and lists are not redrawn here.
        this.takeAwayItems.clear();
        this.takeAwaySingleItems.clear();
        this.dineInItems.clear();
        this.dineInSingleItems.clear();
    }

    // ---- keyboard, messages and small helpers ----

    public void hideKeyboard() {
        // Only a focused view can hide the keyboard here; without focus nothing happens.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
            focus.clearFocus();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /** A typed amount: digits and the decimal point only, and 0 when there are none. */
    public static double parseAmount(MainBookingPageNew page, String text) {
        // Keeps only digits and dots. Example: "₹1,250.50" gives 1250.5, "-5" gives 5, and "1.2.3"
        // fails to parse and gives 0.
        if (text == null) {
            return 0;
        }
        String clean = text.replaceAll("[^0-9.]", "");
        try {
            return clean.isEmpty() ? 0 : Double.parseDouble(clean);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The ISO date picked in a date dialog goes into its field as dd-MM-yyyy. */
    public void setDateValue(EditText field, String isoDate) {
        // yyyy-MM-dd is shown as dd-MM-yyyy. Text without exactly three dash-separated parts is
        // shown as given, and the ISO form is kept in isoDate.
        this.isoDate = isoDate;
        String[] parts = isoDate.split("-");
        field.setText(parts.length == 3 ? parts[2] + "-" + parts[1] + "-" + parts[0] : isoDate);
    }

    /** The date of the pre-order picker, once year, month and day are set. */
    public static void onDateSelected(MainBookingPageNew page) {
        // The picker's month is zero-based, hence the +1. The date field gets dd-MM-yyyy and the
        // date view the ISO form.
        String date = String.format(java.util.Locale.getDefault(), "%04d-%02d-%02d", page.selectedYear, page.selectedMonth + 1, page.selectedDay);
        page.setDateValue(page.dateField, date);
        page.selectedDateView.setText(date);
    }

    /** The quantity field of the other-item form: the amount follows quantity times the rate. */
    public static void handleInputChange(MainBookingPageNew page) {
        // Example: quantity "2" and rate "12.5" give "25.00". Text that cannot be parsed counts as
        // 0.
        double qty = parseAmount(page, page.quantityInput.getText().toString());
        double rate = parseAmount(page, page.priceInput.getText().toString());
        page.amountInput.setText(formatAmount(qty * rate));
    }

    /** A scanned code: the product card of that code goes to the cart (AutoCompleteListener3 kind). */
    public static void refreshAfterTextChange(MainBookingPageNew page) {
        // Codes shorter than 3 characters are not looked up, and only one lookup runs at a time.
        String code = page.scanEditText.getText().toString().trim();
        if (code.length() >= 3 && !"Y".equals(page.productScanned)) {
            page.productScanned = "Y";
            RetailApiRetrofit.createService().getProductNewCardItem(page.compId, page.branchId, page.appId, code)
                    .enqueue(new ScanCallback(page, code));
        }
    }

    /** Answer of a scanned code: the first card goes to the cart, no card is a scan error. */
    static final class ScanCallback implements retrofit2.Callback<ProductNewCardMain> {
        final MainBookingPageNew page;
        final String code;

        ScanCallback(MainBookingPageNew page, String code) {
            this.page = page;
            this.code = code;
        }

        @Override
        public void onResponse(retrofit2.Call<ProductNewCardMain> call, retrofit2.Response<ProductNewCardMain> response) {
            // The flag is lowered first, so a new lookup can start from here.
            this.page.productScanned = "N";
            // If the field changed while the reply was on its way, this reply is dropped and the
            // current text is looked up instead. Example: "890" was sent and the field now reads
            // "8901", so "8901" is looked up.
            if (!this.code.equals(this.page.scanEditText.getText().toString().trim())) {
                refreshAfterTextChange(this.page);
                return;
            }
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                // Only the first card of the reply is added, as one regular piece.
                addProductToBooking(this.page, response.body().getData().get(0), "N");
            } else {
                showScanError(this.page, this.code);
            }
        }

        @Override
        public void onFailure(retrofit2.Call<ProductNewCardMain> call, Throwable t) {
            // A failed request counts as no product, unless the field changed meanwhile.
            this.page.productScanned = "N";
            if (!this.code.equals(this.page.scanEditText.getText().toString().trim())) {
                refreshAfterTextChange(this.page);
                return;
            }
            showScanError(this.page, this.code);
        }
    }

    /** A tap on a bill row's discount buttons: the row total, price and tax decide the discount popup. */
    public void handleItemClick(View v, int index, double value1, double value2, double value3, double value4) {
        // The first amount is shown as the sale value. The two watchers keep the reduction, price
        // and result fields in step, and apply hands them to DiscountApplyClickListener.
        View view = getLayoutInflater().inflate(R.layout.booking_popup_discount, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        this.discountDialog = dialog;
        TextView sale = view.findViewById(R.id.bpd_sale);
        sale.setText(formatAmount(value1));
        LinearLayout reduction = view.findViewById(R.id.bpd_reduction_layout);
        android.widget.RadioButton amountRadio = view.findViewById(R.id.bpd_amount_radio);
        android.widget.RadioButton percentRadio = view.findViewById(R.id.bpd_percent_radio);
        TextInputEditText reductionField = view.findViewById(R.id.bpd_reduction);
        TextInputEditText priceField = view.findViewById(R.id.bpd_price);
        TextView result = view.findViewById(R.id.bpd_result);
        reductionField.addTextChangedListener(new DiscountTextWatcher(this, sale, amountRadio, reductionField, priceField, result, percentRadio));
        priceField.addTextChangedListener(new PriceInputWatcher(this, sale, priceField, result, reductionField));
        view.findViewById(R.id.bpd_apply).setOnClickListener(new DiscountApplyClickListener(this, sale, reduction, amountRadio, reductionField, percentRadio, priceField));
        view.findViewById(R.id.bpd_close).setOnClickListener(new DialogDismissIfShowingListener(this));
        dialog.show();
    }

    /** The discount of the discount popup lowers the bill. */
    public void applyDiscount() {
        // The flag follows the amount: any discount above 0 gives "Y".
        this.discountFlag = this.discountAmount > 0 ? "Y" : "N";
        updateTotals();
        refreshSummary();
    }

    // ---- saving and paying the bill ----

    /** The booking plan must still run: the expiry request (BookingResponseCallback kind 5) sets the days left. */
    public boolean bookingAllowed() {
        // Zero or fewer days blocks the action, with both a message on screen and a toast.
        if (this.remainingDays <= 0) {
            this.outstandingMessageText.setText(R.string.booking_plan_expired);
            this.outstandingMessageText.setVisibility(View.VISIBLE);
            showMessage(getString(R.string.booking_plan_expired));
            return false;
        }
        return true;
    }

    /** The product lines of the bill, as the booking post sends them. */
    public void buildProductDetails() {
        // Both lists are rebuilt from scratch on each call, so the lines always match the carts as
        // they are now.
        this.productDetailsList.clear();
        this.taxDetails.clear();
        String dineOrTake = "DineIn".equalsIgnoreCase(this.orderType) ? "DineIn" : "TakeAway";
        // Regular lines first, then one-piece lines, each priced with its own price.
        for (int pass = 0; pass < 2; pass++) {
            boolean onePiece = pass == 1;
            for (Map.Entry<ProductNewCardRes, Integer> e : (onePiece ? currentSingleCart() : currentCart()).entrySet()) {
                ProductNewCardRes p = e.getKey();
                double rate = linePrice(p, onePiece);
                double total = rate * e.getValue();
                // Tax is taken out of the tax-inclusive total. Example: 118 at 18% gives 18.
                double tax = total * taxPercent(p) / (100 + taxPercent(p));
                String inward = "";
                String taxId = "";
                String prodId = p.getProdId();
                // The ids are read in order: when the inward id is missing, the tax id and product
                // id keep their defaults ("" and the card's own id).
                try {
                    inward = p.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId();
                    taxId = p.getProductDetail().get(0).getTaxId();
                    prodId = p.getProductDetail().get(0).getProdId();
                } catch (RuntimeException ignored) {
                }
                // Type "S", "Y"/"N" for one-piece, and "DineIn" or "TakeAway" for the line.
                this.productDetailsList.add(new PostBookingProductDetails(prodId, inward, (double) e.getValue(), rate, total, tax, "S", taxId, p.getProdName(), onePiece ? "Y" : "N", dineOrTake));
            }
        }
    }

    /** The JSON of the bill: order, product lines and the payment lines given. */
    public JSONObject buildBookingBody(JSONArray payments) throws org.json.JSONException {
        // The product lines are rebuilt first, so the body matches the carts at the moment it is
        // built.
        buildProductDetails();
        int bookingTypeId = "DineIn".equalsIgnoreCase(this.orderType) ? this.dineInConfigId : this.takeAwayConfigId; // BookingResponseCallback kind 7
        JSONArray lines = new JSONArray();
        for (PostBookingProductDetails d : this.productDetailsList) {
            // Each line is posted with order status "O" and the booking type id of the order type.
            lines.put(new JSONObject().put("ProdId", d.getProdId()).put("Type", d.getType()).put("OrderQty", d.getSalesQty())
                    .put("OrderRate", d.getRate()).put("TotalAmt", d.getTotalAmt()).put("TaxAmt", d.getTaxAmt()).put("RefundQty", 0.0)
                    .put("InwardDtlId", d.getInwardDtlId()).put("TaxId", d.getBatchRef()).put("ProdNameQty", d.getProdName())
                    .put("OrderStatus", "O").put("OrderType", "S").put("SinglePc", d.getCheckSinglePiece()).put("BookingType", bookingTypeId));
        }
        // Picked chairs replace the plain table ids when there are any.
        JSONArray tables = new JSONArray();
        for (String id : this.tableChairs.isEmpty() ? this.tableIds : this.tableChairs) {
            // a chair picked links its table and chair
            String[] ids = id.split(" / ");
            tables.put(new JSONObject().put("TableId", ids[0]).put("ChairId", ids.length > 1 ? ids[1] : null).put("ChairMode", this.tableMode));
        }
        // A null customer or order id drops its key, since JSONObject.put with null removes it.
        // More than one payment line makes the sale "split", and a held bill is posted under
        // selectedOrderId.
        return new JSONObject().put("CompId", this.compId).put("BranchId", this.branchId).put("AppId", this.appId)
                .put("OrderDate", this.orderDate).put("OrderType", this.orderType).put("CustSuppId", billCustomer())
                .put("Reference", this.bookingReference).put("BookingType", bookingTypeId).put("ServiceProvider", 0).put("ActiveStatus", "A")
                .put("CreatedBy", this.createdBy).put("AddlInfo", this.orderNote).put("BillAmount", this.billAmount).put("OverallDiscSales", this.discountAmount)
                .put("OverallDiscEst", 0).put("TaxAmount", this.taxAmount).put("NetAmount", this.netAmount).put("VatAmount", 0.0)
                .put("PaymentType", this.paymentType).put("OrderDtlDetails", lines).put("ExtraChargeDetails", this.extraChargeDetails)
                .put("SalesTableLinkDetails", tables).put("SalesPaymentType", payments.length() > 1 ? "split" : "normal").put("PaymentDetail", payments)
                .put("GivenAmt", 0.0).put("BalGiven", 0.0).put("BookingMedia", "DW").put("PaymentStatus", "S").put("RefundAmount", 0)
                .put("WaiterId", this.waiterId).put("OrderId", "Y".equals(this.heldOrderFlag) ? this.selectedOrderId : this.orderId);
    }

    /** The bill's customer: the one picked (CustomerItemClickListener), else a recalled held bill's (CustomerSelectClickListener). */
    public String billCustomer() {
        // The first non-empty of customerId, custSuppId and selectedCustomerId wins. Example:
        // customerId "" and custSuppId "12" give "12"; all empty or null give selectedCustomerId,
        // which may be null.
        return this.customerId != null && !this.customerId.isEmpty() ? this.customerId
                : this.custSuppId != null && !this.custSuppId.isEmpty() ? this.custSuppId : this.selectedCustomerId;
    }

    /**
     * Each line records the whole amount as credit, with debit 0 and status "S".
     */
    public static JSONObject paymentLine(String mode, double amount) throws org.json.JSONException {
        return new JSONObject().put("PaymentType", mode).put("Amount", amount).put("PaymentOptionType", "PC").put("AccountDtl", new JSONArray())
                .put("PaymentStatus", "S").put("Debit", 0).put("Credit", amount);
    }

    /** Posts the bill with its payment lines; the answer resets the page (take-away or dine-in). */
    public void postBooking(JSONArray payments) {
        // The plan check comes before the cart check, so an expired plan reports the plan and not
        // the empty cart.
        if (!bookingAllowed()) {
            return;
        }
        if (currentCart().isEmpty() && currentSingleCart().isEmpty()) {
            showMessage("Please Select Any Product");
            return;
        }
        try {
            String body = buildBookingBody(payments).toString();
            retrofit2.Call<PostBookingMainPojo> call = RetailApiRetrofit.createService().addBookingMain(body);
            // Dine-in without direct billing goes to the dine-in callback. Otherwise a running
            // table order ("C") goes to the order callback, and everything else to the take-away
            // one. Example: dine-in, direct billing "Y", tableStatus "C" goes to
            // BookingOrderResponseCallback.
            if ("DineIn".equalsIgnoreCase(this.orderType) && !"Y".equals(this.directBillingFlag)) {
                call.enqueue(new ReceiptOnReply(this, new DineInSuccessCallback(this)));
            } else if ("C".equals(this.tableStatus)) {
                call.enqueue(new ReceiptOnReply(this, new BookingOrderResponseCallback(this)));
            } else {
                call.enqueue(new ReceiptOnReply(this, new TakeawayResponseCallback(this)));
            }
        } catch (org.json.JSONException e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * The reply to a posted bill: its order and tax details are kept for the print (postOrderDetails,
     * printerList), the bill is printed while the cart still holds it, then the page's own callback goes on.
     */
    public static final class ReceiptOnReply implements retrofit2.Callback<PostBookingMainPojo> {
        final MainBookingPageNew page;
        final retrofit2.Callback<PostBookingMainPojo> next;

        public ReceiptOnReply(MainBookingPageNew page, retrofit2.Callback<PostBookingMainPojo> next) {
            this.page = page;
            this.next = next;
        }

        @Override
        public void onResponse(retrofit2.Call<PostBookingMainPojo> call, retrofit2.Response<PostBookingMainPojo> response) {
            // The body is null for an HTTP error, so nothing is kept or printed then.
            PostBookingMainPojo body = response.body();
            if (body != null && body.getOrderDetails() != null && !body.getOrderDetails().isEmpty()) {
                this.page.postOrderDetails = new ArrayList<>(body.getOrderDetails());
                this.page.documentNumber = body.getOrderDetails().get(0).getOrderId(); // the bill number printed (BookingBackgroundTask)
                List<PostBookingTaxDetails> taxes = body.getOrderDetails().get(0).getTaxDetails();
                this.page.printerList = taxes == null ? new ArrayList<>() : new ArrayList<>(taxes);
                // Printed before the page's callback runs, because printReceipt rebuilds the
                // product lines from the carts that the callback may clear.
                this.page.printReceipt();
            }
            // The page's callback runs whether or not the reply had order details.
            this.next.onResponse(call, response);
            if (this.page.usbReceiver != null) {
                // the USB print's orders: the reply's, once (the confirm's own SaveProductCallback appends them to the list it had)
                this.page.orderDetailsList = this.page.postOrderDetails;
            }
        }

        @Override
        public void onFailure(retrofit2.Call<PostBookingMainPojo> call, Throwable t) {
            // A failure goes straight to the page's callback; nothing is printed.
            this.next.onFailure(call, t);
        }
    }

    /** Prints the bill on the USB printer (after its permission) or on the network printer of the printer settings. */
    public void printReceipt() {
        // Rebuilds the product lines from the current carts for the receipt.
        buildProductDetails();
        this.receiptHeader = this.documentNumber; // the USB bill's and token's "Bill No" (PostBookingUsbPermissionReceiver)
        this.mobileNumber = this.mobileNo; // the picked customer's mobile (CustomerItemClickListener), printed by BookingBackgroundTask
        // USB is preferred when available, even with a network printer saved.
        if (this.usbPrinterAvailable) {
            // the reply's taxes, and its order once the page's callback is done (ReceiptOnReply), as the fresh bill's USB receiver reads them
            // (UsbPermissionReceiver reprints the reprint list)
            this.receiptItemList = this.printerList;
            this.usbReceiver = new PostBookingUsbPermissionReceiver(this);
            ReceiptBuilder.requestUsbPermission(this, this.usbReceiver);
        } else if (this.ipAddress != null && !this.ipAddress.isEmpty()) {
            new Thread(new BookingBackgroundTask(this, 1)).start();
        }
    }

    /** Quick save: the bill is paid in full with the chosen payment type. */
    public void saveBill(String status, String activeStatus) {
        // Posts the whole net amount in one payment line; an empty or null payment type is sent as
        // "Cash".
        this.bookingStatus = status;
        try {
            postBooking(new JSONArray().put(paymentLine(this.paymentType == null || this.paymentType.isEmpty() ? "Cash" : this.paymentType, this.netAmount)));
        } catch (org.json.JSONException e) {
            showMessage(e.getMessage());
        }
    }

    /** The booking popup of the bill: confirm posts it (BookingConfirmClickListener). */
    public static void startOrderPayment(MainBookingPageNew page, String flag) {
        // Stops before building anything when the plan has expired.
        if (!page.bookingAllowed()) {
            return;
        }
        page.serviceType = page.orderType;
        page.dineInMode = page.tableMode;
        // the confirm (BookingConfirmClickListener) sends the booking type of the booking types reply and the bill's customer
        page.bookingType = String.valueOf("DineIn".equalsIgnoreCase(page.orderType) ? page.dineInConfigId : page.takeAwayConfigId);
        page.custSuppId = page.billCustomer();
        // buildPaymentDialog sets paymentDialogView and amountDialog, which the lines below use,
        // so it must come first.
        buildPaymentDialog(page, page.getString(R.string.booking_confirm_order), null);
        // The product lines are built before the confirm can post them.
        page.buildProductDetails();
        page.paymentDialogView.findViewById(R.id.bdp_confirm).setOnClickListener(new BookingConfirmClickListener(page, page.amountDialog));
        page.paymentDialogView.findViewById(R.id.bdp_cancel).setOnClickListener(new CancelDialogDismissClickListener(page));
        // The cancel button's dialog is the same dialog as the confirm's.
        page.cancelDialog = page.amountDialog;
        page.amountDialog.show();
    }

    /** A small dialog with the bill total, an amount field and the confirm and cancel buttons. */
    public static AlertDialog buildPaymentDialog(MainBookingPageNew page, String title, String amount) {
        // Each call inflates a new dialog and replaces the page's amountInput and amountLayout
        // with its own fields, so later reads of those names read this dialog.
        View view = page.getLayoutInflater().inflate(R.layout.booking_dialog_payment, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(page);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.bdp_title)).setText(title);
        ((TextView) view.findViewById(R.id.bdp_total)).setText("\u20b9" + formatAmount(page.netAmount));
        page.amountInput = view.findViewById(R.id.bdp_amount);
        page.amountLayout = view.findViewById(R.id.bdp_amount_layout);
        // A null amount pre-fills the net amount, for example "250.00".
        page.amountInput.setText(amount == null ? formatAmount(page.netAmount) : amount);
        page.paymentDialogView = view;
        page.amountDialog = dialog;
        page.paymentDialog = dialog;
        // The same dialog is stored under four names, each read by a different helper.
        page.popupDialog = dialog;
        return dialog;
    }

    /** The root of the last payment dialog built by buildPaymentDialog. */
    public View paymentDialogView;

    /** UPI: the UPI options of the branch; the pay button takes the path of the order (UpiPaymentClickListener). */
    public static void startUpiPayment(MainBookingPageNew page) {
        // Plan check first, then the branch must have UPI ("Y").
        if (!page.bookingAllowed()) {
            return;
        }
        if (!"Y".equals(page.upiAvailable)) {
            page.showMessage("No UPI account for this branch");
            return;
        }
        // The built dialog is not shown; its view is moved into the bottom sheet below instead.
        buildPaymentDialog(page, "UPI", null);
        // shown as the UPI sheet (activeDialog), which the UPI pay closes
        page.activeDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(page);
        page.activeDialog.setContentView(page.paymentDialogView);
        page.paymentDialogView.findViewById(R.id.bdp_confirm).setOnClickListener(new UpiPaymentClickListener(page));
        page.paymentDialogView.findViewById(R.id.bdp_cancel).setOnClickListener(new app.booking.handlers.DismissClickListener(page));
        page.activeDialog.show();
    }

    public static void payTakeAwayBill(MainBookingPageNew page, String flag) {
        // Pays the whole bill as UPI through saveBill.
        page.paymentType = "UPI";
        page.saveBill("S", "A");
    }

    public static void payTableBill(MainBookingPageNew page, String mode, String tableId, String tableName) {
        // A table id replaces the linked tables with that one table; a null id keeps the current
        // links.
        page.paymentType = mode;
        if (tableId != null) {
            page.tableIds.clear();
            page.tableIds.add(tableId);
            page.tableName = tableName;
        }
        page.saveBill("S", "A");
    }

    public static void payMergedTable(MainBookingPageNew page, String mode) {
        // Posts the bill in chair mode ("C") with the given payment type.
        page.paymentType = mode;
        page.tableMode = "C";
        page.saveBill("S", "A");
    }

    /** Credit: the payment popup that records the amount against the bill's customer (custId, which RecordPaymentClickListener posts). */
    public static void startCreditPayment(MainBookingPageNew page, String detail) {
        // No customer stops the credit popup with a message.
        page.creditDetail = detail;
        page.custId = page.billCustomer();
        if (page.custId == null || page.custId.isEmpty()) {
            page.showMessage("Select Customer");
            return;
        }
        AlertDialog dialog = buildPaymentDialog(page, "Credit", null);
        page.paymentDialogView.findViewById(R.id.bdp_confirm).setOnClickListener(new RecordPaymentClickListener(page));
        page.paymentDialogView.findViewById(R.id.bdp_cancel).setOnClickListener(new AmountDialogDismissClickListener(page));
        dialog.show();
    }

    /** The whole bill in the one payment mode picked (cashCardMode "C"); mode is the checkout's label, not a payment mode. */
    public static void startCashCardPayment(MainBookingPageNew page, String mode) {
        // The whole net amount goes in one line of the current paymentType, or "Cash" when none is
        // set (see saveBill).
        page.saveBill("S", "A");
    }

    public static void startSplitCashCardPayment(MainBookingPageNew page, String mode, double cash, double card) {
        // Two lines, cash and card, make the posted sale "split".
        try {
            page.postBooking(new JSONArray().put(paymentLine("Cash", cash)).put(paymentLine("Card", card)));
        } catch (org.json.JSONException e) {
            page.showMessage(e.getMessage());
        }
    }

    /** Runs after every checkout try: the keyboard goes and the bill is shown again. */
    public void afterCheckoutAttempt() {
        // Hides the keyboard and recomputes the totals, whatever the outcome of the checkout.
        hideKeyboard();
        updateTotals();
    }

    /** The payment popup of a take-away or credit bill: mode, amount, submit (applyPayment). */
    public static void showPaymentPopup(MainBookingPageNew page, String mode) {
        // The dialog is built first, so its view holds the mode list, status icon, balance and
        // submit button that the listeners below take.
        AlertDialog dialog = buildPaymentDialog(page, mode, null);
        View view = page.paymentDialogView;
        RecyclerView modes = view.findViewById(R.id.bdp_modes);
        ImageView status = view.findViewById(R.id.bdp_status);
        TextView balance = view.findViewById(R.id.bdp_balance);
        LinearLayout modeLayout = view.findViewById(R.id.bdp_mode_layout);
        View submit = view.findViewById(R.id.bdp_confirm);
        view.findViewById(R.id.bdp_cancel).setOnClickListener(new AmountDialogDismissClickListener(page));
        MainBookingPageNew$PaymentModeItemListener items = new MainBookingPageNew$PaymentModeItemListener(page, submit, page.amountInput, page.netAmount, balance, modeLayout, modes, status);
        // The option listener fills the mode list before the dialog is shown.
        new MainBookingPageNew$PaymentModeItemListener$PaymentOptionListener(items, dialog).showModes();
        dialog.show();
    }

    /** The payment popup of a dine-in table bill. */
    public static void showTablePaymentPopup(MainBookingPageNew page, String mode, String tableId, String tableName) {
        // The table being paid is stored before the dialog, whose title adds the table name (or
        // nothing when it is null).
        page.selectedTableId = tableId;
        page.selectedTableName = tableName;
        AlertDialog dialog = buildPaymentDialog(page, mode + " " + (tableName == null ? "" : tableName), null);
        View view = page.paymentDialogView;
        RecyclerView modes = view.findViewById(R.id.bdp_modes);
        ImageView status = view.findViewById(R.id.bdp_status);
        TextView balance = view.findViewById(R.id.bdp_balance);
        LinearLayout modeLayout = view.findViewById(R.id.bdp_mode_layout);
        View submit = view.findViewById(R.id.bdp_confirm);
        view.findViewById(R.id.bdp_cancel).setOnClickListener(new AmountDialogDismissClickListener(page));
        MainBookingPageNew$PaymentClickListener click = new MainBookingPageNew$PaymentClickListener(page, balance, status);
        MainBookingPageNew$PaymentClickListener$PaymentModeItemListener items = new MainBookingPageNew$PaymentClickListener$PaymentModeItemListener(click, page.amountInput, modeLayout, page.netAmount, modes, submit);
        new MainBookingPageNew$PaymentClickListener$PaymentModeItemListener$PaymentOptionListener(items, dialog).showModes();
        dialog.show();
    }

    /**
     * The submit of a payment popup once a mode is picked: the amount must be more than 0 and at
     * most the bill; the bill is then posted with that payment line and the rest as credit.
     */
    public static void applyPayment(double total, AlertDialog dialog, EditText amountInput, TextView balanceView, LinearLayout modeLayout,
                                    View submit, MainBookingPageNew page, RecyclerView modeList, String amount, ImageView statusIcon) {
        // The amount must be above 0 and at most the total. Example: total 500 and "600" shows the
        // error; "200" posts 200 in the picked mode plus 300 as "Credit".
        double paid = parseAmount(page, amount);
        if (paid <= 0 || paid > total) {
            amountInput.setError("Enter an amount from 1 to " + formatAmount(total));
            return;
        }
        statusIcon.setImageResource(R.drawable.successicon);
        balanceView.setText(formatAmount(total - paid));
        modeLayout.setVisibility(View.GONE);
        // The submit button is disabled before posting, so a second tap cannot post the bill
        // again.
        submit.setEnabled(false);
        try {
            // A null mode code is sent as "Cash".
            JSONArray payments = new JSONArray().put(paymentLine(page.selectedPaymentModeCode != null ? page.selectedPaymentModeCode : "Cash", paid));
            if (total - paid > 0) {
                payments.put(paymentLine("Credit", total - paid));
            }
            page.postBooking(payments);
        } catch (org.json.JSONException e) {
            page.showMessage(e.getMessage());
        }
        // The dialog closes after the post is queued, and also after a JSON error.
        dialog.dismiss();
    }

    /** The payment modes of the payment dialog (PaymentDialogCallback): a pick sets the mode, pay posts. */
    public void showPaymentModes(RecyclerView recyclerView, Button button, AlertDialog dialog) {
        // A pick stores the transaction and its mode name as the payment type; pay closes this
        // dialog and opens the booking confirm.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TransactionModeAdapter adapter = new TransactionModeAdapter(this, this.paymentTransactions);
        adapter.listener = position -> {
            this.selectedTransaction = this.paymentTransactions.get(position);
            this.paymentType = this.selectedTransaction.getModeName();
            this.selectedPaymentOption = 1;
        };
        recyclerView.setAdapter(adapter);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            startOrderPayment(this, "N");
        });
        dialog.show();
    }

    /** The payment option of the bill ("O": other modes listed in the option view). */
    public void applyPaymentOption(String option, View view, List items) {
        // Any list item works: each is turned into text with String.valueOf.
        this.paymentOption = option;
        this.selectedPaymentOption = 1;
        ArrayList<String> names = new ArrayList<>();
        for (Object o : items) {
            names.add(String.valueOf(o));
        }
        // Only a RecyclerView gets the option list; any other view is just made visible.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(new SimpleTextAdapter(names, position -> {
                this.paymentType = names.get(position);
                this.cashCardMode = "C"; // one mode for the whole bill: no cash/card split amounts on this panel
                // the checkout's UPI ("Y") and credit ("creY") paths, as DineInMaster's mode pick sets them
                this.paymentFlag = "UPI".equalsIgnoreCase(this.paymentType) ? "Y" : "Credit".equalsIgnoreCase(this.paymentType) ? "creY" : "N";
                // UPI is marked as selected only when the picked mode is UPI.
                this.upiOptionSelected = "Y".equals(this.paymentFlag) ? "Y" : "N";
            }));
        }
        view.setVisibility(View.VISIBLE);
    }

    /** After an advance is typed: the payment mode list and the balance of the pre-order. */
    public static void updateAdvancePayment(MainBookingPageNew page) {
        // The mode list is shown as soon as an advance is typed.
        page.paymentModeLayout.setVisibility(View.VISIBLE);
        // the branch's payment modes, names and ids at one index (PaymentModeSelectListener)
        page.paymentModes.clear();
        page.paymentModeIds.clear();
        for (PaymentTransactionResponse mode : page.paymentTransactions) {
            page.paymentModes.add(mode.getModeName());
            page.paymentModeIds.add(mode.getMode());
        }
        // The dropdown adapter and its item listener share one adapter, so a picked position maps
        // back to paymentModes and paymentModeIds.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(page, android.R.layout.simple_list_item_1, page.paymentModes);
        page.paymentMethodField.setAdapter(adapter);
        page.paymentMethodField.setOnItemClickListener(new PaymentModeSelectListener(page, adapter));
    }

    /** The paid and balance fields follow the typed advance. */
    public static void updatePaymentViews(MainBookingPageNew page) {
        // Example: balance 1000 and advance "300" show paid 300.00 and remaining 700.00, with the
        // second panel visible; an advance of 1000 hides it.
        double advance = parseAmount(page, page.debitAmountInput.getText().toString());
        page.paidAmountView.setText(formatAmount(advance));
        page.remainingAmountText.setText(formatAmount(page.balanceAmount - advance));
        page.firstPaymentPanel.setVisibility(View.VISIBLE);
        page.secondPaymentPanel.setVisibility(page.balanceAmount - advance > 0 ? View.VISIBLE : View.GONE);
    }

    public static void resetPaymentFields(MainBookingPageNew page) {
        // Clears the paid amount, the UPI choice and the mode id, and marks no UPI payment as
        // pending.
        page.paidAmountView.setText("0");
        page.upiOptionField.setText("");
        page.upiLayout.setVisibility(View.GONE);
        page.upiOptionLayout.setVisibility(View.GONE);
        page.selectedPaymentModeId = 0;
        page.upiPending = "N";
    }

    /** "Yes" on a split-payment row: the amount is taken and the row locked. */
    public static void handleYesSelection(MainBookingPageNew page, String text, int position, LinearLayout firstLayout, LinearLayout secondLayout,
                                          TextInputLayout layout, EditText input, double amount, ImageView view) {
        // A row amount must be above 0 and at most the row's limit; otherwise the row is
        // re-enabled with an error.
        double entered = parseAmount(page, text);
        if (entered <= 0 || entered > amount) {
            layout.setError("Enter an amount up to " + formatAmount(amount));
            input.setEnabled(true);
            firstLayout.setEnabled(true);
            layout.setEnabled(true);
            return;
        }
        layout.setError(null);
        // Stored as whole rupees: 120.75 counts as 120.
        page.redeemedAmounts.add((int) entered);
        page.redeemedTotal[0] = page.redeemedAmounts.stream().mapToInt(Integer::intValue).sum();
        page.redeemApplied.set("Yes");
        view.setImageResource(R.drawable.successicon);
        secondLayout.setVisibility(View.GONE);
        // Remaining = net minus the sum of the accepted rows. Example: net 500 with rows 200 and
        // 100 shows 200.00.
        page.remainingAmountText.setText(formatAmount(page.netAmount - page.redeemedTotal[0]));
        // An index outside the payment modes skips the cash and card parts.
        if (position >= 0 && position < page.paymentTransactions.size()) {
            // the cash and card parts of the checkout's split (CheckoutClickListener)
            String mode = page.paymentTransactions.get(position).getModeName();
            if ("Cash".equalsIgnoreCase(mode)) {
                page.cashPart = entered;
            } else if ("Card".equalsIgnoreCase(mode)) {
                page.cardPart = entered;
            }
        }
        // A negative position means the loyalty row and redeems points; any other posts the row's
        // amount in its mode.
        if (position < 0) {
            page.redeemPoints(String.valueOf((int) entered), amount, view, firstLayout, secondLayout, layout, input);
        } else {
            page.postSplitRow(page.paymentTransactions.get(position).getModeName(), text, amount, view, secondLayout, firstLayout, layout, input, new AtomicReference<>("Yes"));
        }
    }

    /** "No" on a split-payment row: the row opens again for another amount. */
    public static void handleNoSelection(double amount, int position, EditText input, ImageView view, LinearLayout firstLayout, LinearLayout secondLayout,
                                         MainBookingPageNew page, TextInputLayout layout, String text, AtomicReference flag) {
        // The flag is set to "Yes" so the row can take an amount again.
        flag.set("Yes");
        // Integer.valueOf makes this remove(Object), dropping the first equal amount. remove(int)
        // would drop by index instead. Example: amounts [200, 100] and input "100" leave [200].
        page.redeemedAmounts.remove(Integer.valueOf((int) parseAmount(page, input.getText().toString())));
        page.redeemedTotal[0] = page.redeemedAmounts.stream().mapToInt(Integer::intValue).sum();
        // Remaining is recomputed from the amounts still accepted.
        page.remainingAmountText.setText(formatAmount(page.netAmount - page.redeemedTotal[0]));
        input.setEnabled(true);
        input.setText("");
        firstLayout.setEnabled(true);
        layout.setEnabled(true);
        secondLayout.setVisibility(View.VISIBLE);
        view.setImageResource(R.drawable.ic_action_close);
    }

    // ---- pickers, split payment, printers ----

    /** The quick-pick lists of the spinners: the loaded products and quantities 1 to 10. */
    public void fillPickLists() {
        // The three item lists are rebuilt from productList in step, so one index gives one
        // product's id, name and price.
        this.itemIds.clear();
        this.itemNames.clear();
        this.itemPrices.clear();
        for (ProductNewCardRes p : this.productList) {
            this.itemIds.add(p.getProdId());
            this.itemNames.add(p.getProdName());
            this.itemPrices.add(formatAmount(linePrice(p, false)));
        }
        this.quantityValues.clear();
        this.quantityLabels.clear();
        // The quantity labels run from "1 Nos" to "10 Nos", with the plain numbers in
        // quantityValues.
        for (int i = 1; i <= 10; i++) {
            this.quantityValues.add(String.valueOf(i));
            this.quantityLabels.add(i + " Nos");
        }
        // The item, quick item and quantity spinners get their lists and listeners together.
        MaterialSpinner items = findViewById(R.id.mbp_itemSpinner);
        items.setItems(this.itemNames);
        items.setOnItemSelectedListener(new BookingSpinnerListener(this));
        MaterialSpinner quickItems = findViewById(R.id.mbp_quickItemSpinner);
        quickItems.setItems(this.itemNames);
        quickItems.setOnItemSelectedListener(new ItemSpinnerListener(this));
        MaterialSpinner quantities = findViewById(R.id.mbp_quantitySpinner);
        quantities.setItems(this.quantityLabels);
        quantities.setOnItemSelectedListener(new QuantitySpinnerListener(this));
    }

    /** A card with several brand details: the brands and their products in a dialog. */
    public void showBrands(ProductNewCardRes product, String label) {
        // A dialog listing the card's product details; picking one closes it (ProductBrandAdapter
        // receives the dialog).
        View view = getLayoutInflater().inflate(R.layout.booking_dialog_list, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.bdl_title)).setText(product.getProdName());
        RecyclerView list = view.findViewById(R.id.bdl_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ProductBrandAdapter(product.getProductDetail(), product, dialog, this, label));
        view.findViewById(R.id.bdl_close).setOnClickListener(new ClearFocusDismissClickListener(this, dialog));
        dialog.show();
    }

    /** One search result: a popup asks to add it (ConfirmSelectionClickListener). */
    public void confirmSearchResult(ProductNewCardRes product) {
        // A popup with a single "add to bill" row for the one search result.
        View view = getLayoutInflater().inflate(R.layout.booking_popup_variants, null);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) view.findViewById(R.id.bpv_title)).setText(product.getProdName());
        TextView add = new TextView(this);
        add.setPadding(24, 24, 24, 24);
        add.setText(R.string.booking_add_to_bill);
        // The listener receives the search list and text as well as the product.
        add.setOnClickListener(new ConfirmSelectionClickListener(this, product, this.searchProducts, this.searchText, popup));
        ((LinearLayout) view.findViewById(R.id.bpv_rows)).addView(add);
        view.findViewById(R.id.bpv_close).setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
    }

    /** The cart's products for the extra-charge product field: "name|id|inward|qty|price|tax|single|order type". */
    public void fillChargeProducts() {
        // Example entry: "Milk|P1|Milk(345)|2|59.0|18.0|N|Take". The third field is the stock key,
        // not a bare inward id.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> details = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            boolean onePiece = pass == 1;
            for (Map.Entry<ProductNewCardRes, Integer> e : (onePiece ? currentSingleCart() : currentCart()).entrySet()) {
                ProductNewCardRes p = e.getKey();
                names.add(p.getProdName());
                details.add(p.getProdName() + "|" + p.getProdId() + "|" + stockKey(p) + "|" + e.getValue() + "|" + linePrice(p, onePiece) + "|"
                        + taxPercent(p) + "|" + (onePiece ? "Y" : "N") + "|" + this.orderType);
            }
        }
        // The names and details share indexes, so the suggestion listener can map a pick back to
        // its details.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        this.productNameField.setAdapter(adapter);
        this.productNameField.setOnItemClickListener(new ProductSuggestionClickListener(this, adapter, names, details));
    }

    /** The split-payment popup: one row per payment mode, each with its amount, tick and pay button. */
    public void showSplitPayment() {
        // One row is built per payment mode; the title shows the bill's net amount.
        View view = getLayoutInflater().inflate(R.layout.booking_dialog_list, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.bdl_title)).setText("\u20b9" + formatAmount(this.netAmount));
        LinearLayout rows = view.findViewById(R.id.bdl_rows);
        for (int i = 0; i < this.paymentTransactions.size(); i++) {
            View row = getLayoutInflater().inflate(R.layout.booking_row_split, rows, false);
            ((TextView) row.findViewById(R.id.brs_mode)).setText(this.paymentTransactions.get(i).getModeName());
            EditText input = row.findViewById(R.id.brs_amount);
            TextInputLayout layout = row.findViewById(R.id.brs_amount_layout);
            LinearLayout first = row.findViewById(R.id.brs_first);
            LinearLayout second = row.findViewById(R.id.brs_second);
            ImageView tick = row.findViewById(R.id.brs_tick);
            // The tick handles accepting or reopening the row's amount.
            tick.setOnClickListener(new BookingItemClickListener(this, input, first, second, layout, tick, this.netAmount, i));
            // The loop index is copied to a local variable so the lambda can capture it.
            int position = i;
            // the row's pay posts the amount typed in the row, under the loading dialog that its reply dismisses (PostBookingCallback, DismissingCommonCallback)
            row.findViewById(R.id.brs_pay).setOnClickListener(v -> {
                // A loading dialog that cannot be cancelled is shown before the row posts.
                this.loadingDialog = new AlertDialog.Builder(this).setMessage("Loading...").setCancelable(false).show();
                new SplitPaymentPayClickListener(this.netAmount, position, input, tick, first, second, this, layout,
                        input.getText().toString().trim(), this.redeemApplied).onClick(v);
            });
            rows.addView(row);
        }
        // Close finishes the split, which saves its status.
        view.findViewById(R.id.bdl_close).setOnClickListener(v -> finishSplitPayment(dialog));
        dialog.show();
    }

    /** The split rows are done: their status is saved and the answer opens the payment modes (PaymentDialogCallback). */
    public void finishSplitPayment(AlertDialog dialog) {
        // The rows' dialog is closed before the status is saved.
        dialog.dismiss();
        try {
            JSONObject body = new JSONObject().put("CompId", this.compId).put("BranchId", this.branchId).put("AppId", this.appId)
                    .put("OrderId", this.currentOrderId).put("PaidAmount", this.redeemedTotal[0]).put("CreatedBy", this.userId);
            // The payment dialog is built before the request, so PaymentDialogCallback finds it
            // ready when the reply comes.
            this.paymentDialog = buildPaymentDialog(this, getString(R.string.booking_confirm_order), null);
            RetailApiRetrofit.createService().saveSplitPaymentStatus(body.toString()).enqueue(new PaymentDialogCallback(this));
        } catch (org.json.JSONException e) {
            showMessage(e.getMessage());
        }
    }

    /** The loyalty points of the customer are redeemed for a row of the split popup (CommonCallback answers). */
    public void redeemPoints(String points, double threshold, ImageView icon, LinearLayout layout, LinearLayout container, TextInputLayout inputLayout, EditText input) {
        // The picked customer's points are posted as text; CommonCallback receives the row's views
        // to lock or reopen the row.
        try {
            JSONObject body = new JSONObject().put("CompId", this.compId).put("BranchId", this.branchId).put("AppId", this.appId)
                    .put("CustId", this.selectedCustomerId).put("Points", points).put("UpdatedBy", this.userId);
            RetailApiRetrofit.createService().updateLoyaltyPoints(body.toString())
                    .enqueue(new CommonCallback(this, points, threshold, icon, layout, container, inputLayout, input));
        } catch (org.json.JSONException e) {
            showMessage(e.getMessage());
        }
    }

    /** A row amount of the split popup is added to the open order in the row's mode (BookingUpdateCallback answers). */
    public void postSplitRow(String mode, String amount, double maxAmount, ImageView icon, LinearLayout resultLayout, LinearLayout inputLayout, TextInputLayout field,
                             EditText input, AtomicReference doneFlag) {
        // The whole booking body is posted again, with only this row's payment line, as an update.
        try {
            JSONObject body = buildBookingBody(new JSONArray().put(paymentLine(mode, parseAmount(this, amount))));
            RetailApiRetrofit.createService().updateBooking(body.toString())
                    .enqueue(new BookingUpdateCallback(this, amount, maxAmount, icon, resultLayout, inputLayout, field, input, doneFlag));
        } catch (org.json.JSONException e) {
            showMessage(e.getMessage());
        }
    }

    /** The network printers known to this device: a pick connects to it (IpItemClickListener). */
    public void showPrinters() {
        // The list holds at most the one saved address; an empty address leaves it empty.
        this.ipList.clear();
        if (this.ipAddress != null && !this.ipAddress.isEmpty()) {
            this.ipList.add(new IpEndpoint(this.ipAddress, this.portNumber));
        }
        ArrayList<String> names = new ArrayList<>();
        for (IpEndpoint endpoint : this.ipList) {
            names.add(endpoint.ip + ":" + endpoint.port);
        }
        android.widget.ListView list = new android.widget.ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(list);
        AlertDialog dialog = builder.create();
        // The listener is told whether any printer is listed.
        list.setOnItemClickListener(new IpItemClickListener(this, !this.ipList.isEmpty(), dialog));
        TextView close = new TextView(this);
        close.setPadding(24, 24, 24, 24);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new OptionsDialogDismissClickListener(this));
        // The cancel row sits at the foot of the list.
        list.addFooterView(close);
        this.optionsDialog = dialog;
        dialog.show();
    }

    // ---- orders: save, hold, pre-orders, tabs and reprints ----

    /** Saves the bill without payment (a running order / KOT). */
    public static void submitBooking(MainBookingPageNew page) {
        // Saves with action "N" and the current reference.
        submitBooking(page, "N", page.bookingReference);
    }

    /** Saves the bill with the action of the comment popup ("H" holds it) and its reference. */
    public static void submitBooking(MainBookingPageNew page, String action, String reference) {
        // Plan check first; nothing is sent or closed when it fails.
        if (!page.bookingAllowed()) {
            return;
        }
        page.bookingReference = reference == null ? "" : reference;
        // "H" in any case holds the bill; any other action saves it as open.
        page.holdFlag = "H".equalsIgnoreCase(action) ? "Y" : "N";
        try {
            // No payment lines, so the body's sale type is "normal".
            JSONObject body = page.buildBookingBody(new JSONArray());
            // OrderStatus "H" or "O" and PaymentStatus "P" replace the values that
            // buildBookingBody set.
            body.put("OrderStatus", "H".equalsIgnoreCase(action) ? "H" : "O").put("PaymentStatus", "P");
            // An existing order id updates that booking; none creates a new one.
            retrofit2.Call<PostBookingMainPojo> call = page.orderId != null && !page.orderId.isEmpty()
                    ? RetailApiRetrofit.createService().updateBooking(body.toString())
                    : RetailApiRetrofit.createService().createBooking(body.toString());
            call.enqueue(new BookingResponseCallback2(page, 0));
        } catch (org.json.JSONException e) {
            page.showMessage(e.getMessage());
        }
        // The booking dialog closes after the save is queued, and also after a JSON error.
        if (page.bookingDialog != null) {
            page.bookingDialog.dismiss();
        }
    }

    /** The comment popup of a save: reference text, then hold or save. */
    public static void handleRegularOrder(MainBookingPageNew page, String flag) {
        // Reuses the payment dialog layout: its amount field becomes the reference text.
        View view = page.getLayoutInflater().inflate(R.layout.booking_dialog_payment, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(page);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        page.bookingDialog = dialog;
        ((TextView) view.findViewById(R.id.bdp_title)).setText(R.string.booking_save_order);
        ((TextView) view.findViewById(R.id.bdp_total)).setText("\u20b9" + formatAmount(page.netAmount));
        EditText reference = view.findViewById(R.id.bdp_amount);
        reference.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        reference.setHint(R.string.booking_reference);
        reference.addTextChangedListener(new ReferenceWatcher(page, 0));
        // Confirm saves the bill as open ("N"); the cancel button holds it ("H").
        view.findViewById(R.id.bdp_confirm).setOnClickListener(new BookingSubmitClickListener(page, "Comment", "N", dialog));
        view.findViewById(R.id.bdp_cancel).setOnClickListener(new HoldBookingClickListener(page, "Comment", "H"));
        dialog.show();
    }

    /** Keeps a text of the page in step with its field: kind 0 the booking reference, 1 the filter value. */
    static final class ReferenceWatcher implements TextWatcher {
        final MainBookingPageNew page;
        final int kind;

        ReferenceWatcher(MainBookingPageNew page, int kind) {
            this.page = page;
            this.kind = kind;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Kind 0 writes the booking reference and any other kind the filter value, on every
            // change.
            if (this.kind == 0) {
                this.page.bookingReference = s.toString();
            } else {
                this.page.filterValue = s.toString();
            }
        }
    }

    /** An edited held bill is saved over its order id. */
    public static void handleEditedBill(MainBookingPageNew page, String flag) {
        // The held bill's id becomes the order id, so the save updates it instead of creating a
        // new one.
        page.editBillFlag = "N";
        page.orderId = page.selectedOrderId;
        handleRegularOrder(page, flag);
    }

    /** A customer's order (pre-order) opens the pre-order form. */
    public static void handleCustomerOrder(MainBookingPageNew page, String flag) {
        // Shows the delivery rows and asks for the customer's advance and for the customer list.
        page.customerOrderFlag = "N";
        page.orderConfirmFlag = "Y";
        page.deliveryLayout.setVisibility(View.VISIBLE);
        page.deliveryDetailsLayout.setVisibility(View.VISIBLE);
        RetailApiRetrofit.createService().getAdvanceAmount(page.appId, page.compId, page.branchId, page.selectedCustomerId == null ? "" : page.selectedCustomerId)
                .enqueue(new AdvanceAmountCallback(page, page.selectedCustomerId));
        // The customer master list fills the copy-customer fields of the pre-order form.
        RetailApiRetrofit.createService().getCustomerMasterList(page.compId, page.branchId, page.appId).enqueue(new BookingSearchView(page,
                (CheckBox) page.findViewById(R.id.mbp_copyCustomerCheck), (TextInputEditText) page.findViewById(R.id.mbp_copyCustomerName),
                (TextInputEditText) page.findViewById(R.id.mbp_copyCustomerMobile)));
    }

    /** Answer of a save: the page is told so that it can reset (ExtraChargeSubmitClickListener calls it). */
    public void onBookingSubmitted() {
        // The loading dialog is closed if there is one, then the charges and totals are redrawn.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        refreshExtraChargeViews();
        updateTotals();
    }

    /** Held orders: the hold list dialog (HolderCallback fills its list and wires its button; a row tap closes it). */
    public static void performAction(MainBookingPageNew page) {
        // The list is requested again and the dialog shown at once; the rows appear when
        // HolderCallback answers.
        RetailApiRetrofit.createService().getHoldList(page.compId, page.branchId, page.appId)
                .enqueue(new HolderCallback(page, page.holdOrdersList, (Button) page.findViewById(R.id.mbp_holdListButton)));
        page.heldOrdersDialog.show();
    }

    /** Shows the held orders in their dialog. */
    public static void openHoldList(MainBookingPageNew page, List holdList) {
        // Shows the held-orders dialog; the passed list is not read.
        page.heldOrdersDialog.show();
    }

    public void refreshHeldOrders() {
        performAction(this);
    }

    /** After a cancel: the second tab's list, over the dates it shows, again. */
    public void reloadBookings() {
        // Reloads over the second tab's stored dates.
        loadOrdersBetween(this.secondTabFromDate, this.secondTabToDate);
    }

    /** Pending pre-orders of today; the bill is now a customer's order, whose save opens the pre-order form (handleCustomerOrder). */
    public static void performOpen(MainBookingPageNew page) {
        // Marks the bill as a customer's order and loads today's pending pre-orders.
        page.customerOrderFlag = "Y";
        String today = page.orderDate;
        page.preorderFromDate = today;
        page.preorderToDate = today;
        page.loadPreordersBetween(today, today);
    }

    public void loadPreordersBetween(String from, String to) {
        // Flag "N" feeds the pre-order tab (kind 1); loadOrdersBetween sends "Y" for the order tab
        // (kind 0).
        RetailApiRetrofit.createService().getPreorderpendingMain(this.compId, this.branchId, this.appId, "N", from, to)
                .enqueue(new PendingOrdersCallback(this, 1));
    }

    public void loadOrdersBetween(String from, String to) {
        RetailApiRetrofit.createService().getPreorderpendingMain(this.compId, this.branchId, this.appId, "Y", from, to)
                .enqueue(new PendingOrdersCallback(this, 0));
    }

    public void loadSecondTabEntries(String from, String to) {
        this.secondTabLayout.setVisibility(View.VISIBLE);
        loadOrdersBetween(from, to);
    }

    public void loadThirdTabEntries(String from, String to) {
        this.thirdTabLayout.setVisibility(View.VISIBLE);
        loadPreordersBetween(from, to);
    }

    public void refreshPreorderList() {
        // The stored dates start as "", not null, so today is used only when a date is null.
        loadPreordersBetween(this.preorderFromDate == null ? this.orderDate : this.preorderFromDate, this.preorderToDate == null ? this.orderDate : this.preorderToDate);
    }

    /** Answer of the pending-order requests: kind 0 fills the order tab, kind 1 the pre-order tab. */
    static final class PendingOrdersCallback implements retrofit2.Callback<PreorderpendingMain> {
        final MainBookingPageNew page;
        final int kind;

        PendingOrdersCallback(MainBookingPageNew page, int kind) {
            this.page = page;
            this.kind = kind;
        }

        @Override
        public void onResponse(retrofit2.Call<PreorderpendingMain> call, retrofit2.Response<PreorderpendingMain> response) {
            // A failed or empty reply gives an empty list, and the views below then show no
            // orders.
            List<PreorderpendingResponce> orders = response.isSuccessful() && response.body() != null && response.body().getData() != null
                    ? response.body().getData() : new ArrayList<>();
            // Both lists are refilled in place, so the adapters and applyFilters keep working on
            // the same objects.
            this.page.allOrders.clear();
            this.page.allOrders.addAll(orders);
            this.page.filteredOrders.clear();
            this.page.filteredOrders.addAll(orders);
            // One no-orders view serves both tabs.
            this.page.noOrdersView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            RecyclerView list = this.kind == 0 ? this.page.ordersRecyclerView : (RecyclerView) this.page.findViewById(R.id.mbp_preorderList);
            list.setLayoutManager(new LinearLayoutManager(this.page));
            if (this.kind == 0) {
                // the adapter reads the first order: no confirmed pre-order, no adapter
                list.setAdapter(orders.isEmpty() ? null : new PreorderOrderAdapter(this.page, this.page.filteredOrders, this.page.orderPageType, this.page.orderTableName, this.page));
            } else {
                list.setAdapter(new PendingPreorderAdapter(this.page, this.page.filteredOrders));
            }
            // The count shows the latest reply of either kind.
            this.page.preorderCountText.setText(String.valueOf(orders.size()));
        }

        @Override
        public void onFailure(retrofit2.Call<PreorderpendingMain> call, Throwable t) {
            // A failure shows the no-orders view and leaves the lists as they were.
            this.page.noOrdersView.setVisibility(View.VISIBLE);
        }
    }

    /** The items of a confirmed pre-order are shown in the booking summary. */
    public void loadPreorderItems() {
        // The pre-order items are shown from the current carts in the summary.
        this.recyclerView.setAdapter(new PreorderSummaryAdapter(this, currentCart(), currentSingleCart(), this.billingLayout, "N", this, 1));
        this.summaryContainer.setVisibility(View.VISIBLE);
    }

    /** Cancels a pre-order ("Y" cancels) and reloads the list. */
    public void cancelPreorder(String flag, PopupWindow popup, PreorderpendingResponce order) {
        // "Y" posts "D"; any other flag posts "A". BookingCallback kind 8 handles the reply.
        RetailApiRetrofit.createService().deletePreOrder(order.getOrderId(), "C", "Y".equals(flag) ? "D" : "A", this.userId)
                .enqueue(new BookingCallback(this, 8));
        // The popup closes at once, without waiting for the reply.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** Clears the bill for a new order (the billing tab). */
    public static void performReset(MainBookingPageNew page) {
        // Clears the order, goes back to take-away, then redraws the summary.
        page.clearOrder();
        page.resetOrderType();
        page.refreshSummary();
    }

    /** The second tab: today's orders. */
    public static void navigateNext(MainBookingPageNew page) {
        // Shows only the second tab and loads today's orders into it.
        page.firstTabLayout.setVisibility(View.GONE);
        page.secondTabLayout.setVisibility(View.VISIBLE);
        page.thirdTabLayout.setVisibility(View.GONE);
        page.secondTabFromDate = page.orderDate;
        page.secondTabToDate = page.orderDate;
        page.loadSecondTabEntries(page.orderDate, page.orderDate);
    }

    /** Reprint: the bills of the branch with their reprint buttons. */
    public static void handleForwardClick(MainBookingPageNew page) {
        // The list is shown and the empty image hidden before the reprint list arrives.
        RecyclerView list = page.findViewById(R.id.mbp_reprintList);
        ImageView empty = page.findViewById(R.id.mbp_reprintEmpty);
        list.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        RetailApiRetrofit.createService().getReprintList(page.compId, page.branchId, page.appId).enqueue(new ReprintResponseCallback(page, list, empty));
    }

    /** Quick add: the add-product form of the "Others" category. */
    public static void handlePrimaryAction(MainBookingPageNew page) {
        // Switches to add mode: the quick-add panel shows and the two mode buttons swap
        // backgrounds.
        page.actionMode = "Add";
        page.quickAddPanel.setVisibility(View.VISIBLE);
        page.defaultModeButton.setBackgroundResource(R.drawable.lightgreen_back);
        page.deleteModeButton.setBackgroundResource(R.drawable.edit_box);
        page.refreshProductList();
    }

    /** Extra charges of the bill: the branch's charge templates (ChargeTemplatesCallback), the bill's products to attach them to, the Add Charge and the applied charges. */
    public static void handleSecondaryAction(MainBookingPageNew page) {
        // Shows the charge panel, lists the bill's products, asks for the charge templates and
        // lists the charges already attached.
        page.extraOptionsLayout.setVisibility(View.VISIBLE);
        page.addAction.setVisibility(View.VISIBLE);
        page.fillChargeProducts();
        RetailApiRetrofit.createService().getExtraChargesPopup(page.appId, page.compId, page.branchId).enqueue(new ChargeTemplatesCallback(page));
        page.showAppliedCharges(page.appliedChargeItems, page.appliedChargeView, page.extraChargeMap);
    }

    /** The charge templates by name; a tap picks the template for the Add Charge (AddExtraChargeClickListener). */
    public void showChargeTemplates(List items, View view, HashMap map) {
        ((RecyclerView) view).setAdapter(new SimpleTextAdapter(items, position -> this.selectedExtraCharges.add((TemplateSummaryData) map.get(items.get(position)))));
    }

    /** Answer of the extra-charge templates: each (a quantity of one) by its name into chargeTemplateItems and chargeTemplateMap, then listed. */
    static final class ChargeTemplatesCallback implements retrofit2.Callback<com.example.retailapllication.bean.ExtraChargesMainPopUp> {
        final MainBookingPageNew page;

        ChargeTemplatesCallback(MainBookingPageNew page) {
            this.page = page;
        }

        @Override
        public void onResponse(retrofit2.Call<com.example.retailapllication.bean.ExtraChargesMainPopUp> call, retrofit2.Response<com.example.retailapllication.bean.ExtraChargesMainPopUp> response) {
            // Both are emptied first, so the templates of the latest reply replace the old ones.
            this.page.chargeTemplateItems.clear();
            this.page.chargeTemplateMap.clear();
            for (com.example.retailapllication.bean.ExtrachargesResponse t : response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<com.example.retailapllication.bean.ExtrachargesResponse>()) {
                this.page.chargeTemplateItems.add(t.getExtraChargeType());
                // Price and tax percentage are truncated to whole numbers; for example a price of
                // 49.99 becomes 49. A null tax percentage becomes 0.
                this.page.chargeTemplateMap.put(t.getExtraChargeType(), new TemplateSummaryData(String.valueOf(t.getUniqueId()), t.getExtraChargeType(), t.getActiveStatus(),
                        t.getPrice().intValue(), 1, String.valueOf(t.getTaxId()), t.getTaxIdName(), t.getTaxPercentage() == null ? 0 : t.getTaxPercentage().intValue(), 0, false));
            }
            // Lists the templates by name once they are all in.
            this.page.showChargeTemplates(this.page.chargeTemplateItems, this.page.chargeTemplateView, this.page.chargeTemplateMap);
        }

        @Override
        public void onFailure(retrofit2.Call<com.example.retailapllication.bean.ExtraChargesMainPopUp> call, Throwable t) {
        }
    }

    /** The charges attached so far. */
    public void showAppliedCharges(List items, View view, HashMap map) {
        // A new adapter over the attached charges on each call.
        this.extraChargeAdapter = new ExtraChargeAdapter(this, map);
        ((RecyclerView) view).setAdapter(this.extraChargeAdapter);
    }

    /** The charge lists follow the attached charges; their JSON goes with the booking. */
    public void refreshExtraChargeViews() {
        // The keys, values and JSON are rebuilt from the attached charges.
        this.extraChargeKeys.clear();
        this.extraChargeValues.clear();
        this.extraChargeDetails = new JSONArray();
        for (Map.Entry<String, TemplateSummaryData> e : this.extraChargeMap.entrySet()) {
            this.extraChargeKeys.add(e.getKey());
            this.extraChargeValues.add(e.getValue().getExtraChargeType());
            // A charge whose JSON cannot be built is left out of the posted details.
            try {
                this.extraChargeDetails.put(new JSONObject().put("ExtraChargeId", e.getValue().getUniqueId()).put("ExtraChargeType", e.getValue().getExtraChargeType())
                        .put("OrderRate", e.getValue().getPrice()).put("OrderQty", e.getValue().getQty()).put("TaxId", e.getValue().getTaxId()));
            } catch (org.json.JSONException ignored) {
            }
        }
        // The applied charges are redrawn, then the totals.
        this.selectedItemsAdapter = new SelectedItemsAdapter(this, this.extraChargeMap, this.orderMode, this.taxText, this);
        this.appliedChargeView.setAdapter(this.selectedItemsAdapter);
        updateTotals();
    }

    /** Filters of the order tab: orders whose id or customer contains the filter text. */
    public void applyFilters() {
        // All eight filters must match (a logical AND); empty ones are ignored.
        String[] filters = {this.firstFilter, this.secondFilter, this.thirdFilter, this.fourthFilter, this.fifthFilter, this.sixthFilter, this.seventhFilter, this.eighthFilter};
        this.filteredOrders.clear();
        for (PreorderpendingResponce order : this.allOrders) {
            // A null id, name or mobile becomes the text "null", which a filter of "null" would
            // match.
            String text = String.valueOf(order.getOrderId()) + " " + String.valueOf(order.getCustSuppName()) + " " + String.valueOf(order.getMobileNo());
            boolean match = true;
            for (String f : filters) {
                if (f != null && !f.isEmpty() && !text.toLowerCase().contains(f.toLowerCase())) {
                    match = false;
                }
            }
            if (match) {
                this.filteredOrders.add(order);
            }
        }
        // No match leaves the list without an adapter.
        this.ordersRecyclerView.setAdapter(this.filteredOrders.isEmpty() ? null : new PreorderOrderAdapter(this, this.filteredOrders, this.orderPageType, this.orderTableName, this));
    }

    /** One filter value for one filter key (first to eighth). */
    public static void applyFilter(MainBookingPageNew page, String key, String item) {
        // A null or unknown key sets the eighth filter.
        switch (key == null ? "" : key) {
            case "1": page.firstFilter = item; break;
            case "2": page.secondFilter = item; break;
            case "3": page.thirdFilter = item; break;
            case "4": page.fourthFilter = item; break;
            case "5": page.fifthFilter = item; break;
            case "6": page.sixthFilter = item; break;
            case "7": page.seventhFilter = item; break;
            default: page.eighthFilter = item; break;
        }
        page.applyFilters();
    }

    /** Entries of the entry list ("I" item entries of the delivery check). */
    public void loadEntries(String type, List items, int position) {
        // The cart's lines are shown as "name x quantity", and the passed list is refilled with
        // them.
        this.entryType = type;
        this.entryPosition = position;
        ArrayList<String> names = new ArrayList<>();
        for (ProductNewCardRes p : currentCart().keySet()) {
            names.add(p.getProdName() + " x " + currentCart().get(p));
        }
        items.clear();
        items.addAll(names);
        RecyclerView list = findViewById(R.id.mbp_entryList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A tap stores the row's position.
        list.setAdapter(new SimpleTextAdapter(names, p -> this.entryPosition = p));
    }

    /** Order options before the order goes on: pre-order ("P") or delivery ("D"). */
    public void showOrderOptions(String first, String second) {
        // Each option's label is "Pre-order" for "P", "Delivery" for "D" and the code itself
        // otherwise.
        LinearLayout view = new LinearLayout(this);
        view.setOrientation(LinearLayout.VERTICAL);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        this.orderDialog = dialog;
        String[] modes = {first, second};
        for (String mode : modes) {
            TextView option = new TextView(this);
            option.setPadding(24, 24, 24, 24);
            option.setText("P".equals(mode) ? "Pre-order" : "D".equals(mode) ? "Delivery" : mode);
            // A pick stores the mode, closes the dialog and goes on to the payment.
            option.setOnClickListener(v -> {
                this.orderTypeMode = mode;
                dialog.dismiss();
                proceedWithOrder();
            });
            view.addView(option);
        }
        TextView close = new TextView(this);
        close.setPadding(24, 24, 24, 24);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new OrderDialogDismissClickListener(this));
        view.addView(close);
        dialog.show();
    }

    /** Goes on with the selected items: the payment of the bill. */
    public void proceedWithOrder() {
        // Goes on to the booking confirm popup.
        startOrderPayment(this, "N");
    }

    public void updateModeView() {
        // "Edit" shows the edit row and marks the bill as edited.
        boolean edit = "Edit".equals(this.pageMode);
        this.editBillLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        this.editBillFlag = edit ? "Y" : "N";
    }

    /** The KOT list of the reset popup. */
    public void setupKotDialog(RecyclerView recyclerView, Button button, AlertDialog dialog) {
        // Lists both carts, and the button closes the details dialog.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ProductSummaryAdapter(this, currentCart(), currentSingleCart()));
        button.setOnClickListener(new DetailsDialogDismissClickListener(this));
        this.detailsDialog = dialog;
    }

    // ---- pre-orders ----

    private JSONObject preOrderBody(String advanceMode) throws org.json.JSONException {
        // The typed advance is the only payment line; the delivery and customer fields are added
        // to the booking body.
        return buildBookingBody(new JSONArray().put(paymentLine(advanceMode, parseAmount(this, this.advanceAmountInput.getText().toString()))))
                .put("DeliveryDate", this.dateField.getText().toString()).put("DeliveryTime", this.timeField.getText().toString())
                .put("MobileNo", this.mobileField.getText().toString()).put("CustName", this.customerField.getText().toString())
                .put("Remarks", this.remarksInput.getText().toString()).put("PaymentModeId", this.selectedPaymentModeId);
    }

    private void postPreOrder(String advanceMode) {
        // Plan check first.
        if (!bookingAllowed()) {
            return;
        }
        try {
            // bookingDialog is declared as an AlertDialog, so the instanceof test fails only when
            // it is null; a new payment dialog is then built for the callback.
            RetailApiRetrofit.createService().addPreOrderBooking(preOrderBody(advanceMode).toString())
                    .enqueue(new SaveProductCallback(this, this.bookingDialog instanceof AlertDialog ? (AlertDialog) this.bookingDialog : buildPaymentDialog(this, "", null), 0));
        } catch (org.json.JSONException e) {
            showMessage(e.getMessage());
        }
    }

    public static void savePreOrder(MainBookingPageNew page, String flag) {
        // savePreOrder, submitPreOrder and submitCashPreOrder all post the advance as cash.
        page.postPreOrder("Cash");
    }

    public static void submitPreOrder(MainBookingPageNew page, String flag) {
        page.postPreOrder("Cash");
    }

    public static void submitCashPreOrder(MainBookingPageNew page, String flag) {
        page.postPreOrder("Cash");
    }

    /**
     * Posts the advance as UPI.
     */
    public static void submitUpiPreOrder(MainBookingPageNew page) {
        page.postPreOrder("UPI");
    }

    // ---- taxes, dashboard, session ----

    public void loadTaxList() {
        // BookingResponseCallback2 kind 3 refills the tax list; refreshTaxList does the same.
        RetailApiRetrofit.createService().getProductTaxSpinner("A", this.compId, this.appId).enqueue(new BookingResponseCallback2(this, 3));
    }

    public void refreshTaxList() {
        loadTaxList();
    }

    /**
     * The four dashboard lines show zeros.
     */
    public static void showEmptyDashboard(MainBookingPageNew page) {
        ((TextView) page.findViewById(R.id.mbp_salesCountText)).setText("Sales Count : 0");
        ((TextView) page.findViewById(R.id.mbp_dineInAmountText)).setText("Dine In : 0");
        ((TextView) page.findViewById(R.id.mbp_takeAwayAmountText)).setText("Take Away : 0");
        ((TextView) page.findViewById(R.id.mbp_netAmtText)).setText("Net Amt : 0");
    }

    /** Leaving for the dashboard: the take-away state is stored for the next visit. */
    public static void prepareDashboardNavigation() {
        // Only the static page state is reset.
        pageState = 0;
    }

    /** Logout: the session's cached responses go. */
    public static void clearSession() {
        // The cache is emptied now, and the flag makes the next booking page empty it again on
        // creation.
        RESPONSE_CACHE.clear();
        sessionCleared = true;
    }

    public void clearSelection() {
        // Clears the customer and the selection; the carts stay.
        resetCustomerOrder();
        clearSelectedItems();
    }

    public static void clearSelection(MainBookingPageNew page) {
        page.clearSelection();
    }

    // ---- helpers of the popups ----

    /** One text row per item; a tap reports its position. */
    static final class SimpleTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The callback for a tapped row.
         */
        interface OnPick {
            void pick(int position);
        }

        final List<String> items;
        final OnPick onPick;

        /**
         * The list is held by reference, so changes made by its owner show on the next bind.
         */
        SimpleTextAdapter(List<String> items, OnPick onPick) {
            this.items = items;
            this.onPick = onPick;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A plain padded TextView is used as each row.
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 16, 24, 16);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(this.items.get(position));
            // The position is read at tap time, so a row that has moved reports its current place.
            holder.itemView.setOnClickListener(v -> this.onPick.pick(holder.getAdapterPosition()));
        }
    }

    /** A split-payment row: its tick asks yes or no for the typed amount (SplitPaymentTickClickListener). */
    public static final class BookingItemClickListener implements View.OnClickListener {
        /**
         * Holds the row's views and limit for the split tick.
         */
        public final MainBookingPageNew page;
        public final EditText input;
        public final LinearLayout firstLayout;
        public final LinearLayout secondLayout;
        public final TextInputLayout layout;
        public final ImageView view;
        public final double amount;
        public final int position;

        public BookingItemClickListener(MainBookingPageNew page, EditText input, LinearLayout firstLayout, LinearLayout secondLayout,
                                        TextInputLayout layout, ImageView view, double amount, int position) {
            this.page = page;
            this.input = input;
            this.firstLayout = firstLayout;
            this.secondLayout = secondLayout;
            this.layout = layout;
            this.view = view;
            this.amount = amount;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // an open row takes the typed amount ("Yes"); a row locked once taken opens again ("No")
            AtomicReference<String> flag = new AtomicReference<>(this.input.isEnabled() ? "Yes" : "No");
            // Hands the row's views and the flag on to SplitPaymentTickClickListener.
            new SplitPaymentTickClickListener(this, this.input, flag, this.position, this.firstLayout, this.secondLayout, this.layout, this.amount, this.view).onClick(v);
        }
    }

    /** Pay later: the balance popup of a customer (PaymentRequestClickListener posts it). */
    public static final class BookingPaymentClickListener implements View.OnClickListener {
        public final MainBookingPageNew page;

        public BookingPaymentClickListener(MainBookingPageNew page) {
            this.page = page;
        }

        @Override
        public void onClick(View v) {
            // Built as a pay-later popup with the net amount pre-filled.
            AlertDialog dialog = buildPaymentDialog(this.page, "Pay Later", null);
            // the listener posts the popup's amount for the bill's customer, as startCreditPayment takes it
            this.page.debitAmountInput = this.page.amountInput;
            this.page.custId = this.page.billCustomer();
            // Confirm posts the request through PaymentRequestClickListener.
            this.page.paymentDialogView.findViewById(R.id.bdp_confirm).setOnClickListener(new PaymentRequestClickListener(this.page, dialog));
            dialog.show();
        }

        /** A row of the pay-later popup: its tick asks yes or no (PaymentOptionClickListener). */
        public final class BookingDialogClickListener implements View.OnClickListener {
            /**
             * The outer listener, and through it the page.
             */
            public final BookingPaymentClickListener outer = BookingPaymentClickListener.this;
            public final EditText input;
            public final LinearLayout firstLayout;
            public final TextInputLayout layoutField;
            public final LinearLayout layout;
            public final ImageView view;
            public final double amount;
            public final int position;

            public BookingDialogClickListener(EditText input, LinearLayout firstLayout, TextInputLayout layoutField, LinearLayout layout, ImageView view, double amount, int position) {
                this.input = input;
                this.firstLayout = firstLayout;
                this.layoutField = layoutField;
                this.layout = layout;
                this.view = view;
                this.amount = amount;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // A new holder copying the page's current redeem flag, so changes made through it
                // do not alter page.redeemApplied.
                AtomicReference<String> flag = new AtomicReference<>(outer.page.redeemApplied.get());
                new PaymentOptionClickListener(this, this.input, this.firstLayout, this.layoutField, flag, this.position, this.layout, this.amount, this.view).onClick(v);
            }
        }
    }
}
