/*
 * Runs a touch-screen ordering activity: it loads categories, products, payment options and
 * booking types from the retail REST service, keeps the cart as a map from a (product, order mode)
 * pair to a quantity, and mirrors totals, tax and item counts into duplicate views across several
 * layout variants. Product taps go through onProductSelected, which either opens a picker dialog
 * or bumps the map. The update methods here then recompute the total through calculateTotalAmount,
 * which also refreshes the tax, rewrite the texts and rebuild the card adapters. placeOrder
 * serializes the cart into one order JSON and reads the grand total back from
 * bookListingTotalText, so updateAmountTexts must have run first.
 */
package com.example.retailapllication.KioskSales;

import app.blocks.FilterPredicate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.FunctionAdapter;
import app.serial.ResultHandler;
import util.TextHelper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.example.retailapllication.bean.CategoryMainGet;
import com.example.retailapllication.bean.CategoryMainRes;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.ResponseImage;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.kiosk.handlers.DialogActionListener;
import app.kiosk.handlers.DineInFilterPredicate;
import app.kiosk.handlers.DineInLabelClickListener;
import app.kiosk.handlers.DineInNavClickListener;
import app.kiosk.handlers.DineInTabClickListener;
import app.kiosk.handlers.KeypadClickListener;
import app.kiosk.handlers.KioskConfigCallback;
import app.kiosk.handlers.KioskDataCallback;
import com.example.retailapllication.R;
import kioskui.KioskModeCallback;
import app.kiosk.handlers.ProductCardAdapter;
import app.kiosk.handlers.ProductDetailAdapter;
import app.kiosk.handlers.TakeAwayLabelClickListener;
import app.kiosk.handlers.TakeAwayNavClickListener;
import app.kiosk.handlers.TakeAwayTabClickListener;
import app.kiosk.handlers.VariantAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.KioskPaymentOptionAdapter;
import app.adapter.ProductCartAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.RetailApiRetrofit;
import app.quamedex.ClickDispatcher;
import app.dispatch.CategoryCallback;
import app.clicks2.DispatchingClickListener;
import usb.UsbConnection;
import device.DeviceTypeHelper;

/**
 * It also receives category picks from CategoryAdapter and replacement cart maps from
 * SelectedProductsAdapter through onSelectionChanged. The card, variant and category adapters are
 * constructed with this instance, while the cart itself stays in selectedProducts on this
 * activity.
 */
public class CatogoryKiosk extends base.BaseActivity implements CategoryAdapter.OnCategorySelectedListener, SelectedProductsAdapter.OnSelectionChangedListener, ProductCartAdapter.PriceChangeListener {
    public static final int DEFAULT_MODE;
    public TextView bookListingTotalText;
    public Button searchBarButton;
    public TextView bookListingBillText;
    public TextView cartCountBadge4;
    public TextView mobileGrandTotalText;
    public Button closeVariantButton;
    public TextView bookListingGrandTotalText;
    public Button closeVariantButton1;
    public TextView discountItemCountText;
    public Button closeVariantButton2;
    public TextView discountBillText;
    public Button deleteButton;
    public TextView discountTotalText;
    public Button deleteVariantButton;
    public TextView bookListingDiscountItemCountText;
    public Button deleteButton1;
    public TextView bookListingDiscountBillText;
    public Button deleteVariantButton1;
    public TextView bookListingDiscountTotalText;
    public Button deleteButton2;
    public LinearLayout placeOrderLayout;
    public Button deleteVariantButton2;
    public LinearLayout cancelOrderLayout;
    public Button cancelOrderButton;
    public LinearLayout placeOrderBookListingLayout;
    public LinearLayout menuLayout;
    public RecyclerView offerRecyclerView;
    public RecyclerView checkoutRecyclerView;
    public LinearLayout deleteLayout;
    public RecyclerView offerRecyclerViewMobile;
    public LinearLayout cardLayout;
    public LinearLayout deleteLayout1;
    public RecyclerView offerRecyclerViewMobile1;
    public TextInputEditText mobileNumberInput;
    public CategoryAdapter verticalCategoryAdapter;
    public Button clearButton;
    public RecyclerView paymentOptionRecyclerView;
    public CategoryAdapter flexCategoryAdapter;
    public ImageView keypadCloseImage;
    public CategoryAdapter listCategoryAdapter;
    public ProductCartAdapter productCartAdapter;
    public Button keypadAcceptButton;
    public ConstraintLayout searchContainer;
    public Button keypadClearButton;
    public TextView totalAmountText;
    public RecyclerView searchRecyclerView;
    public Button acceptMobileNoButton;
    public TextView billAmountText;
    public RecyclerView searchRecyclerView1;
    public LinearLayout closeNextLayout;
    public TextView mobileTotalAmountText;
    public Button searchButton;
    public TextView cartCountBadge;
    public TextView mobileItemCountText;
    public TextView searchTotalText;
    public TextView cartCountBadge2;
    public TextView mobileBillAmountText;
    public TextView searchTotalText1;
    public TextView cartCountBadge3;
    /**
     * The company, branch and app ids are read in onCreate, default to 0 when a key is missing,
     * and are passed to the category, product, template, payment-type and payment-option requests.
     */
    public int appId;
    public Button variantSearchButton;
    /**
     * Scratch slot shared by placeOrder and updateTaxAmount: each loop overwrites it with the
     * first ProductDetail of the entry it is processing, so afterwards it holds whichever entry
     * the HashMap iterated last. placeOrder relies on that leftover value for the header
     * ActiveStatus, and a call to updateTaxAmount in between changes it.
     */
    public ProductDetail currentProductDetail;
    public int branchId;
    public Button variantSearchButton1;
    /**
     * Booking type ids sent by placeOrder: the dine-in one for lines with mode "D", the take-away
     * one for any other mode, and the combined one in the header when both header predicates
     * match. This class only reads them; it never assigns them.
     */
    public int dineInBookingType;
    public int compId;
    public Button variantSearchButton2;
    public int takeAwayBookingType;
    public int userId;
    public LinearLayout variantBackLayout;
    public int combinedBookingType;
    public SharedPreferences preferences;
    public LinearLayout cancelLayout;
    public TextView itemCountText;
    public LinearLayout cancelLayout1;
    public SharedPreferences loginPreferences;
    public Intent launchIntent;
    public TextView taxAmountText;
    public TextView taxAmountText1;
    public TextView taxAmountBookListingText;
    public LinearLayout itemCountLayout;
    public TextView taxAmountBookListingText1;
    public LinearLayout itemCountLayout2;
    public ImageView dineInIcon;
    public TextView taxAmountText2;
    public LinearLayout itemCountLayout3;
    public ImageView dineInIcon1;
    public TextView taxAmountBookListingText2;
    public LinearLayout variantCountLayout;
    public ImageView dineInIcon2;
    public LinearLayout variantCountLayout1;
    public ImageView takeAwayIcon;
    public AlertDialog mobileNumberDialog;
    public LinearLayout variantCountLayout2;
    public ImageView takeAwayIcon1;
    public TextView statusText;
    public ConstraintLayout bottomBar;
    public ImageView takeAwayIcon2;
    public ConstraintLayout topBar;
    public LinearLayout dineInOptionLayout;
    public UsbPermissionReceiver usbReceiver;
    public LinearLayout takeAwayOptionLayout;
    public LinearLayout bookListingVariantLayout;
    public LinearLayout takeAwayOptionLayout2;
    public ImageView menuToggleImage;
    public RecyclerView bookListingRecyclerView;
    public LinearLayout dineInOptionLayout2;
    public ImageView menuToggleImage1;
    public RecyclerView offerRecyclerView2;
    public LinearLayout takeAwayOptionLayout1;
    public ImageView menuToggleImage2;
    public RecyclerView offerRecyclerView3;
    public LinearLayout dineInOptionLayout1;
    /**
     * Products of the category currently shown. It is null until something assigns it, which is
     * why refreshCardView checks it before rebuilding the card adapters.
     */
    public List<ProductNewCardRes> productList;
    public TextView discountBillText1;
    public TextView discountTotalText1;
    /**
     * The cart. Each key pairs a product with its order mode string ("D" marks dine-in), and each
     * value is a quantity, so one product ordered for both dine-in and take-away occupies two
     * entries. updateSelectedProducts and onSelectionChanged swap in a different map object, so
     * anything that captured the old reference keeps it until refreshProductAdapters builds new
     * adapters over the current one.
     */
    public Map<Pair<ProductNewCardRes, String>, Integer> selectedProducts = new HashMap<>();
    public double totalAmount = 0.0;
    public List<ResponseImage> responseImages = new ArrayList<>();
    public String categoryLayoutType = "";
    public String productLayoutType = "";
    public String searchQuery = "";
    /**
     * Empty list handed to the first ProductCardAdapter in onCreate, so the card list has
     * something to bind before any products load.
     */
    public final ArrayList initialProducts = new ArrayList<>();
    /**
     * Order mode for new cart lines, taken from the launching intent's DineINTakeAway extra. "D"
     * in any case means dine-in, and the value becomes the second half of each new cart key.
     * saveOrderMode persists it under the same key name.
     */
    public String dineInTakeAway = "";
    /**
     * Launch extras that control offers. Only when homeLayoutItem equals HomePage3, ignoring case,
     * does placeOrder send offerValue parsed as a double as each line's Offer, whichever offerType
     * is set; every other layout sends 0.
     */
    public String homeLayoutItem = "";
    public String offerType = "";
    public String offerValue = "";
    /**
     * Tax contained in the cart total, summed by updateTaxAmount. formattedTaxTotal is its
     * two-decimal text under Locale.US, so it uses a dot that Double.parseDouble in
     * updateAmountTexts can read back; for example 22.881 becomes "22.88".
     */
    public double taxTotal = 0.0;
    public String formattedTaxTotal = "";
    /**
     * Each single-variant tap in onProductSelected appends the product id here, so repeated taps
     * on one product add duplicate ids, and nothing in this class removes them.
     */
    public final ArrayList selectedProductIds = new ArrayList<>();
    public String bookingReference = "";
    public String dineInType = "";
    public String currentOrderMode = "";
    /**
     * itemTaxAmount holds the tax of the line placeOrder is currently building. totalTaxAmount is
     * the running sum that becomes the order's TaxAmount, and placeOrder resets it at the start of
     * each call.
     */
    public double itemTaxAmount = 0.0;
    public double totalTaxAmount = 0.0;
    /**
     * Payment options shown by the mobile number dialog's adapter, which receives this same list
     * object. placeOrder inspects only the first element to choose the PaymentOptionType.
     */
    public final ArrayList paymentOptions = new ArrayList<>();
    /**
     * Set once in onCreate. It is true only when a USB connection object and the USB system
     * service were both obtained without an exception.
     */
    public boolean printerAvailable = false;
    public String floorName = "";
    // The themed page that the kiosk template preference sets up (KioskDataCallback) and the cart,
    // bill and discount panels its cart buttons open.
    public List<ResponseImage> imageData = new ArrayList<>();
    public String compLogo;
    public String darkColor;
    public String lightColor;
    public String cartComponentName = "";
    public LinearLayout sideBar, cartLayout, cartHeader, cartPanel, checkoutPanel, billPanel, billFooterPanel, discountPanel;
    public LinearLayout categoryCard1, categoryCard2, categoryCard3, categoryPanel1, categoryPanel2, categoryPanel3;
    public LinearLayout cardPanel1, cardPanel2, cardPanel3;
    public ImageView logoView1, logoView2, logoView3;
    public RecyclerView cartItemsView, dineInListView, takeAwayListView;
    public Button openCartButton, orderCartButton, cartPageButton, checkoutButton, placeOrderButton, payNowButton;

    static {
        DEFAULT_MODE = 0;
    }

    // Builds the order JSON from the selected products and submits it
    public static void placeOrder(CatogoryKiosk kiosk) throws JSONException {
        JSONObject order = new JSONObject();
        // The field survives between calls, so it must be zeroed before this loop accumulates into
        // it; otherwise a second order would also carry the first order's tax.
        kiosk.totalTaxAmount = 0.0;
        JSONArray orderDetails = new JSONArray();
        double grossAmount = 0.0;
        double billAmount = 0.0;
        // HashMap iteration order is unspecified, so the order of lines in OrderDtlDetails need
        // not match the order in which products were tapped.
        for (Map.Entry<Pair<ProductNewCardRes, String>, Integer> entry : kiosk.selectedProducts.entrySet()) {
            Pair<ProductNewCardRes, String> key = entry.getKey();
            entry.getKey().first.getProductDetail().get(0).getUniqueId();
            int quantity = entry.getValue().intValue();
            ProductNewCardRes product = key.first;
            kiosk.currentOrderMode = key.second;
            if (product.getProductDetail().isEmpty()) {
                continue;
            }
            kiosk.currentProductDetail = product.getProductDetail().get(0);
            // An entry whose first detail has no variant, or whose first variant has no stock
            // entry, is left out of the order. Pricing and identity use only the first detail, its
            // first variant and that variant's first stock entry.
            if (kiosk.currentProductDetail.getProdVariantDetails().isEmpty()) {
                continue;
            }
            ProdVariantDetail variantDetail = kiosk.currentProductDetail.getProdVariantDetails().get(0);
            if (variantDetail.getStockDetails().isEmpty()) {
                continue;
            }
            StockdetailNew stockDetail = variantDetail.getStockDetails().get(0);
            product.getProductDetail().get(0).getUomName();
            String size = product.getProductDetail().get(0).getSize().toString();
            // Line total at the stock's selling price. A null price counts as 0, so such a line is
            // sent with TotalAmt 0.
            double lineTotal = quantity
                    * (stockDetail.getSellPrice() != null ? Double.parseDouble(stockDetail.getSellPrice().toString()) : 0.0);
            double taxPercentage = kiosk.currentProductDetail.getTaxPercentage() != null
                    ? kiosk.currentProductDetail.getTaxPercentage() : 0.0;
            // The selling price already includes tax, so the tax is the inclusive share: total ×
            // rate / (rate + 100). For example, quantity 2 at 105.00 with 5% tax gives a total of
            // 210 and tax of 210 × 5 / 105 = 10, so WithoutTaxRate is "200.00". A null rate counts
            // as 0 and gives no tax.
            double lineTax = lineTotal * taxPercentage / (taxPercentage + 100.0);
            kiosk.itemTaxAmount = lineTax;
            String withoutTaxRate = String.format(Locale.US, "%.2f", lineTotal - lineTax);
            grossAmount += lineTotal;
            kiosk.totalTaxAmount += kiosk.itemTaxAmount;
            // Recomputed after each line, so once the loop ends billAmount is the gross minus all
            // extracted tax; for the single line above that is 200.
            billAmount = grossAmount - kiosk.totalTaxAmount;
            // If filling one line throws a JSONException, the exception is printed, that line is
            // missing from OrderDtlDetails, and the loop carries on with the next cart entry.
            try {
                JSONObject item = new JSONObject();
                item.put("Type", "P");
                item.put("OverallQuantity", product.getOverAllQty());
                item.put("ActiveStatus", kiosk.currentProductDetail.getActiveStatus());
                // Missing availability dates are sent as the text "null", not as a JSON null. The
                // optional fields below fall back differently: to 0, to an empty string, to "N",
                // or to the text "null".
                if (kiosk.currentProductDetail.getAvailableFrom() != null) {
                    item.put("AvailableFrom", kiosk.currentProductDetail.getAvailableFrom());
                } else {
                    item.put("AvailableFrom", "null");
                }
                if (kiosk.currentProductDetail.getAvailableTo() != null) {
                    item.put("AvailableTo", kiosk.currentProductDetail.getAvailableTo());
                } else {
                    item.put("AvailableTo", "null");
                }
                // Cess is sent only when present and non-zero, otherwise 0. Likewise, HSNCode and
                // PartNumber fall back to empty strings and BrandName to the text "null".
                if (kiosk.currentProductDetail.getCess() != null && kiosk.currentProductDetail.getCess().intValue() != 0) {
                    item.put("Cess", kiosk.currentProductDetail.getCess());
                } else {
                    item.put("Cess", 0);
                }
                if (kiosk.currentProductDetail.getHSNCode() != null && !kiosk.currentProductDetail.getHSNCode().isEmpty()) {
                    item.put("HSNCode", kiosk.currentProductDetail.getHSNCode());
                } else {
                    item.put("HSNCode", "");
                }
                if (kiosk.currentProductDetail.getBrandName() != null && !kiosk.currentProductDetail.getBrandName().isEmpty()) {
                    item.put("BrandName", kiosk.currentProductDetail.getBrandName());
                } else {
                    item.put("BrandName", "null");
                }
                // A null or negative opening quantity is sent as 0; zero and positive values pass
                // through unchanged.
                if (kiosk.currentProductDetail.getOpeningQty() != null && !(kiosk.currentProductDetail.getOpeningQty() < 0.0)) {
                    item.put("OpeningQty", kiosk.currentProductDetail.getOpeningQty());
                } else {
                    item.put("OpeningQty", 0);
                }
                if (kiosk.currentProductDetail.getPartNumber() != null && !kiosk.currentProductDetail.getPartNumber().isEmpty()) {
                    item.put("PartNumber", kiosk.currentProductDetail.getPartNumber());
                } else {
                    item.put("PartNumber", "");
                }
                item.put("ProdId", stockDetail.getProdId());
                item.put("ProdLogo", kiosk.currentProductDetail.getProdLogo());
                item.put("ProdName", kiosk.currentProductDetail.getProdName());
                item.put("QRCode", kiosk.currentProductDetail.getQRCode());
                item.put("QtyBasedPrice", kiosk.currentProductDetail.getQtyBasedPrice());
                item.put("Rack", kiosk.currentProductDetail.getRack());
                // SinglePc defaults to "N" when it is missing or empty.
                if (kiosk.currentProductDetail.getSinglePc() != null && !kiosk.currentProductDetail.getSinglePc().isEmpty()) {
                    item.put("SinglePc", kiosk.currentProductDetail.getSinglePc());
                } else {
                    item.put("SinglePc", "N");
                }
                item.put("Size", kiosk.currentProductDetail.getSize().toString());
                item.put("StockAvailable", kiosk.currentProductDetail.getStockAvailable());
                item.put("TaxId", kiosk.currentProductDetail.getTaxId());
                item.put("TaxPercentage", kiosk.currentProductDetail.getTaxPercentage());
                item.put("TaxName", kiosk.currentProductDetail.getTaxIdName());
                item.put("UniqueId", kiosk.currentProductDetail.getUniqueId());
                item.put("UomName", kiosk.currentProductDetail.getUomName());
                // A stock entry with zero pieces sends NoOfPcs as the text "null"; any other count
                // is sent as is.
                if (stockDetail.getNoOfPcs().intValue() != 0) {
                    item.put("NoOfPcs", stockDetail.getNoOfPcs());
                } else {
                    item.put("NoOfPcs", "null");
                }
                item.put("ProdVariantName", variantDetail.getProdVariantName());
                item.put("BalanceQty", stockDetail.getBalanceQty());
                item.put("BatchRef", stockDetail.getBatchRef());
                item.put("InwardDate", stockDetail.getInwardDate());
                item.put("InwardDtlId", stockDetail.getInwardDtlId());
                item.put("InwardId", stockDetail.getInwardId());
                item.put("MRP", stockDetail.getMrp());
                item.put("OrderRate", stockDetail.getSellPrice());
                item.put("SuppId", stockDetail.getSuppId());
                item.put("SuppName", stockDetail.getSuppName());
                if (!kiosk.homeLayoutItem.equalsIgnoreCase("HomePage3")) {
                    item.put("Offer", 0);
                } else if (kiosk.offerType.equalsIgnoreCase("p")) {
                    item.put("Offer", Double.parseDouble(kiosk.offerValue));
                } else {
                    item.put("Offer", Double.parseDouble(kiosk.offerValue));
                }
                item.put("OrderType", "S");
                item.put("OrderStatus", "O");
                // A line keyed with mode "D" in any case is sent as Dine In with the dine-in
                // booking type id; every other mode is sent as TakeAway with the take-away id.
                if (!kiosk.currentOrderMode.equalsIgnoreCase("D")) {
                    item.put("BookingTypeName", "TakeAway");
                } else {
                    item.put("BookingTypeName", "Dine In");
                }
                if (!kiosk.currentOrderMode.equalsIgnoreCase("D")) {
                    item.put("BookingType", kiosk.takeAwayBookingType);
                } else {
                    item.put("BookingType", kiosk.dineInBookingType);
                }
                // ProdNameQty joins the name, size and unit with single spaces, for example "Tea
                // 250 ml".
                item.put("ProdNameQty", kiosk.currentProductDetail.getProdName() + " " + size + " "
                        + kiosk.currentProductDetail.getUomName());
                item.put("OrderQty", quantity);
                // TotalAmt goes out as a raw double, while TaxAmt and WithoutTaxRate are strings
                // with two decimals under Locale.US, so they use a dot separator.
                item.put("TotalAmt", lineTotal);
                item.put("TaxAmt", String.format(Locale.US, "%.2f", Double.valueOf(kiosk.itemTaxAmount)));
                item.put("WithoutTaxRate", withoutTaxRate);
                orderDetails.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Exactly one payment entry is sent, covering the whole order amount. Credit and Debit are
        // fixed at 0 and PaymentStatus at "P".
        JSONObject payment = new JSONObject();
        JSONArray paymentDetails = new JSONArray();
        // Amount and NetAmount are the number shown in bookListingTotalText, which updateAmountTexts
        // writes as "₹" followed by two decimals.
        payment.put("Amount", Double.parseDouble(kiosk.bookListingTotalText.getText().toString().substring(1)));
        payment.put("Credit", 0);
        payment.put("Debit", 0);
        // PaymentOptionType is "PC" only when the first loaded option is named Pay at the counter,
        // compared ignoring case; otherwise the text "null" is sent. The option list must hold at
        // least one entry when this runs.
        if (((PaymentOptionDetail) kiosk.paymentOptions.get(0)).getOptionName().equalsIgnoreCase("Pay at the counter")) {
            payment.put("PaymentOptionType", "PC");
        } else {
            payment.put("PaymentOptionType", "null");
        }
        payment.put("PaymentStatus", "P");
        paymentDetails.put(payment);
        try {
            // The company, branch, creator and app ids in the header are the values read from
            // preferences in onCreate. The mobile number comes from whichever input
            // mobileNumberInput points at, normally the keypad dialog's.
            order.put("CompId", kiosk.compId);
            order.put("BranchId", kiosk.branchId);
            order.put("OrderType", "O");
            order.put("MobileNo", kiosk.mobileNumberInput.getText().toString());
            // The header BookingType depends on the cart keys. When keys match both predicates the
            // combined id is used; when only the second matches, the take-away id; when only the
            // first matches, the dine-in id. If neither matches, the header carries no BookingType
            // key at all.
            boolean hasDineIn = kiosk.selectedProducts.keySet().stream().anyMatch(new DineInFilterPredicate());
            boolean hasTakeAway = kiosk.selectedProducts.keySet().stream().anyMatch(new FilterPredicate(1));
            if (hasDineIn && hasTakeAway) {
                order.put("BookingType", kiosk.combinedBookingType);
            } else if (hasTakeAway) {
                order.put("BookingType", kiosk.takeAwayBookingType);
            } else if (hasDineIn) {
                order.put("BookingType", kiosk.dineInBookingType);
            }
            // ActiveStatus comes from whichever cart entry the loop processed last, because
            // currentProductDetail is left over from it.
            order.put("ActiveStatus", kiosk.currentProductDetail.getActiveStatus());
            order.put("CreatedBy", kiosk.userId);
            order.put("AppId", kiosk.appId);
            order.put("RefundAmount", 0);
            // BillAmount and TaxAmount reuse the loop's sums, formatted as two-decimal strings.
            order.put("BillAmount", String.format(Locale.US, "%.2f", Double.valueOf(billAmount)));
            order.put("OverallDisc", 0);
            order.put("TaxAmount", String.format(Locale.US, "%.2f", Double.valueOf(kiosk.totalTaxAmount)));
            order.put("VatAmount", 0);
            order.put("Credit", 0);
            order.put("Debit", 0);
            // NetAmount, like the payment Amount, is the displayed total: "₹210.00" with its first
            // character dropped parses to 210.0. It is not recomputed from grossAmount here.
            order.put("NetAmount", Double.parseDouble(kiosk.bookListingTotalText.getText().toString().substring(1)));
            order.put("PaymentType", 0);
            order.put("GivenAmt", 0);
            order.put("BalGiven", 0);
            // Fixed markers for this flow: BookingMedia "KW", PaymentStatus "P" and
            // SalesPaymentType "normal". Discount, refund, VAT and given-amount fields are always
            // 0.
            order.put("BookingMedia", "KW");
            order.put("PaymentStatus", "P");
            order.put("OrderDtlDetails", orderDetails);
            order.put("SalesPaymentType", "normal");
            order.put("Type", 0);
            order.put("PaymentDetail", paymentDetails);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The order travels as its JSON string. enqueue sends it asynchronously, and
        // CategoryCallback, which is built with this order object, handles the reply.
        app.api.ApiHelpers.retailService(order).addKioskBooking(order.toString())
                .enqueue(new CategoryCallback(kiosk, order, 20, false));
    }

    /**
     * Shows a confirmation popup near the tapped delete button. The Yes button is wired to
     * DialogActionListener with action 2 on the activity; the No button is wired to a
     * ClickDispatcher that is given the popup itself.
     */
    public static void showprofile(CatogoryKiosk kiosk, View v) {
        View popupView = LayoutInflater.from(kiosk).inflate(R.layout.kiosk_confirm_popup, null);

        // A focusable popup takes touch and key input; with outside touches enabled as well, a tap
        // outside the popup closes it.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        Button btnNo = popupView.findViewById(R.id.btnNo);
        Button btnYes = popupView.findViewById(R.id.btnYes);

        btnNo.setOnClickListener(new ClickDispatcher(popupWindow, 28));
        btnYes.setOnClickListener(new DialogActionListener(kiosk, 2));

        int[] location = new int[2];
        // Screen coordinates are needed because showAtLocation with NO_GRAVITY positions the
        // window relative to the whole screen, not to the anchor.
        v.getLocationOnScreen(location);

        // Vertical offset of 120dp above the anchor view
        int yOffsetPx = (int) (kiosk.getResources().getDisplayMetrics().density * 120.0F);

        // The popup's top is placed at the anchor's screen y minus the anchor height, the popup
        // height and 120dp. The freshly inflated popup view has not been laid out yet, so its
        // getHeight() is 0 here. For example, an anchor at y 1000 that is 80px tall, at density
        // 2.0, gives 1000 − 80 − 0 − 240 = 680.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - v.getHeight() - popupView.getHeight() - yOffsetPx);
    }

    /**
     * Opens the cart side sheet. The fragment receives a copy of the keys as a list plus the cart
     * map itself as a Serializable, which requires the current map object to implement
     * Serializable; the HashMap created for the field does. refreshCartState, refreshSideSheet and
     * onSelectionChanged later look the fragment up by its "sideSheet" tag.
     */
    public static void showBottomSheetDialog(CatogoryKiosk kiosk) {
        Bundle args = new Bundle();
        args.putSerializable("product_list", new ArrayList<>(kiosk.selectedProducts.keySet()));
        args.putSerializable("selected_map", (Serializable) kiosk.selectedProducts);
        SelectedProductsDialogFragment newFragment = new SelectedProductsDialogFragment();
        newFragment.setArguments(args);
        if (kiosk.getSupportFragmentManager() != null) {
            newFragment.show(kiosk.getSupportFragmentManager(), "sideSheet");
        }
    }

    /**
     * Persists the current order mode in the MyPrefs file under DineINTakeAway. apply() writes
     * asynchronously, and this file is separate from the POZO_RETAIL preferences that onCreate
     * reads.
     */
    public final void saveOrderMode() {
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putString("DineINTakeAway", dineInTakeAway);
        editor.apply();
    }

    /**
     * Recomputes taxTotal from scratch over the whole cart, using the same first-detail,
     * first-variant, first-stock rule and the same inclusive formula as placeOrder. It then shows
     * or hides all six tax labels together. As it runs, it overwrites currentOrderMode and
     * currentProductDetail.
     */
    public final void updateTaxAmount() {
        taxTotal = 0.0;
        for (Map.Entry<Pair<ProductNewCardRes, String>, Integer> entry : selectedProducts.entrySet()) {
            Pair<ProductNewCardRes, String> pair = entry.getKey();
            ProductNewCardRes product = pair.first;
            currentOrderMode = pair.second;
            if (product.getProductDetail().isEmpty()) {
                continue;
            }
            currentProductDetail = product.getProductDetail().get(0);
            if (currentProductDetail.getProdVariantDetails().isEmpty()) {
                continue;
            }
            ProdVariantDetail variantDetail = currentProductDetail.getProdVariantDetails().get(0);
            if (variantDetail.getStockDetails().isEmpty()) {
                continue;
            }
            StockdetailNew stockDetail = variantDetail.getStockDetails().get(0);
            double sellPrice = stockDetail.getSellPrice() != null ? Double.parseDouble(stockDetail.getSellPrice().toString()) : 0.0;
            double amount = entry.getValue().intValue() * sellPrice;
            double tax_per = currentProductDetail.getTaxPercentage() != null ? currentProductDetail.getTaxPercentage() : 0.0;
            // Inclusive tax share. For example, 3 × 50 at 18% gives 150 × 18 / 118 ≈ 22.88; a
            // second line of 1 × 100 at 0% adds nothing, so the labels read "Tax Amount: ₹22.88".
            double LastAmt = amount * tax_per / (tax_per + 100.0);
            taxTotal += LastAmt;
        }
        formattedTaxTotal = String.format(Locale.US, "%.2f", Double.valueOf(taxTotal));

        // When the cart holds no taxed items, the sum is 0 and every tax label is hidden instead
        // of showing ₹0.00.
        if (taxTotal <= 0) {
            taxAmountText.setVisibility(View.GONE);
            taxAmountText1.setVisibility(View.GONE);
            taxAmountBookListingText.setVisibility(View.GONE);
            taxAmountBookListingText1.setVisibility(View.GONE);
            taxAmountText2.setVisibility(View.GONE);
            taxAmountBookListingText2.setVisibility(View.GONE);
        } else {
            taxAmountText.setVisibility(View.VISIBLE);
            taxAmountText.setText("Tax Amount: ₹" + formattedTaxTotal);
            taxAmountText1.setVisibility(View.VISIBLE);
            taxAmountText1.setText("Tax Amount: ₹" + formattedTaxTotal);
            taxAmountBookListingText.setVisibility(View.VISIBLE);
            taxAmountBookListingText.setText("Tax Amount: ₹" + formattedTaxTotal);
            taxAmountBookListingText1.setVisibility(View.VISIBLE);
            taxAmountBookListingText1.setText("Tax Amount: ₹" + formattedTaxTotal);
            taxAmountText2.setVisibility(View.VISIBLE);
            taxAmountText2.setText("Tax Amount: ₹" + formattedTaxTotal);
            taxAmountBookListingText2.setVisibility(View.VISIBLE);
            taxAmountBookListingText2.setText("Tax Amount: ₹" + formattedTaxTotal);
        }
    }

    /**
     * Sums selling price × quantity over the cart. For each cart entry it walks every stock entry
     * of every variant of every detail of that product. A priced stock counts only when its inward
     * detail id equals the first stock's id of some cart key, so in effect only the stock a line
     * was keyed on contributes. For example, a product with stocks X at 40 and Y at 60, keyed on X
     * with quantity 2, adds 80; Y matches no key and is ignored.
     */
    public final double calculateTotalAmount() {
        double total = 0.0;

        // Iterate through the selected products and sum the amounts of each item
        for (Map.Entry<Pair<ProductNewCardRes, String>, Integer> entry : selectedProducts.entrySet()) {
            Pair<ProductNewCardRes, String> pair = entry.getKey();
            ProductNewCardRes cardRes = pair.first;
            String dineInTakeAway = pair.second;

            Integer quantity = entry.getValue();

            for (int i = 0; i < cardRes.getProductDetail().size(); i++) {
                Iterator<ProdVariantDetail> iterator = cardRes.getProductDetail().get(i).getProdVariantDetails().iterator();
                while (iterator.hasNext()) {
                    for (StockdetailNew stock : iterator.next().getStockDetails()) {
                        String uniqueId = stock.getInwardDtlId();

                        // Stocks with a null, zero or negative price never count toward the total.
                        if (stock.getSellPrice() != null && stock.getSellPrice() > 0.0) {
                            // Find a selected product whose first stock entry matches this inward detail id
                            for (Pair<ProductNewCardRes, String> key : selectedProducts.keySet()) {
                                ProductNewCardRes product = key.first;
                                String pdrName = product.getProdName();
                                // Each cart key must have a first detail, variant and stock entry,
                                // because they are read here without checks. The single-item path
                                // of onProductSelected only inserts products that have them.
                                ProdVariantDetail pdv = product.getProductDetail().get(0).getProdVariantDetails().get(0);
                                StockdetailNew firstStock = pdv.getStockDetails().get(0);
                                String uniqueId1 = firstStock.getInwardDtlId();

                                if (uniqueId1.equals(uniqueId)) {
                                    total = stock.getSellPrice() * quantity.intValue() + total;
                                    // Stop at the first matching key so that a stock is added once
                                    // per cart entry. The quantity always comes from the outer
                                    // entry, not from the matched key.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Refreshing the tax here means every caller gets formattedTaxTotal updated along with the
        // total. refreshCartState depends on this when it passes that field straight to
        // updateAmountTexts.
        updateTaxAmount();
        return total;
    }

    /**
     * Loads the category list, chooses its layout from categoryLayoutType, and then requests the
     * products of the first category, so products appear without the user tapping a category.
     */
    public final void FetchCategoryData() {
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).enqueue(new Callback<CategoryMainGet>() {
            @Override
            public void onFailure(Call<CategoryMainGet> call, Throwable t) {
                // The error message is read but not shown; the user only sees a generic toast.
                t.getMessage();
                Toast.makeText(CatogoryKiosk.this, "API Call Failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<CategoryMainGet> call, Response<CategoryMainGet> response) {
                // Both a response judged successful and a non-null body are required. Otherwise a
                // Failed to fetch data toast is shown and no product request follows.
                if (ResultHandler.isSuccessfulResponse(response) && response.body() != null) {
                    List<CategoryMainRes> dataList = response.body().getData();

                    // Category2 uses the vertical list in offerRecyclerViewMobile. Category1 uses
                    // wrapping rows in offerRecyclerView with the book listing hidden. Any other
                    // value, including the field's initial value before the template reply sets
                    // it, uses the list in offerRecyclerViewMobile1.
                    if (categoryLayoutType.equals("Category2")) {
                        offerRecyclerViewMobile.setVisibility(View.VISIBLE);
                        offerRecyclerViewMobile.setLayoutManager(new LinearLayoutManager(CatogoryKiosk.this));
                        verticalCategoryAdapter = new CategoryAdapter(CatogoryKiosk.this, dataList, CatogoryKiosk.this, categoryLayoutType, offerRecyclerView, bookListingRecyclerView, bookListingVariantLayout);
                        offerRecyclerViewMobile.setAdapter(verticalCategoryAdapter);
                    } else if (categoryLayoutType.equals("Category1")) {
                        offerRecyclerView.setVisibility(View.VISIBLE);
                        bookListingRecyclerView.setVisibility(View.GONE);
                        // Flex direction 0 is a row, so category tiles flow left to right and wrap
                        // onto new lines.
                        offerRecyclerView.setLayoutManager(new FlexboxLayoutManager(CatogoryKiosk.this, 0));
                        flexCategoryAdapter = new CategoryAdapter(CatogoryKiosk.this, dataList, CatogoryKiosk.this, categoryLayoutType, offerRecyclerView, bookListingRecyclerView, bookListingVariantLayout);
                        offerRecyclerView.setAdapter(flexCategoryAdapter);
                    } else {
                        offerRecyclerViewMobile1.setVisibility(View.VISIBLE);
                        offerRecyclerViewMobile1.setLayoutManager(new LinearLayoutManager(CatogoryKiosk.this));
                        listCategoryAdapter = new CategoryAdapter(CatogoryKiosk.this, dataList, CatogoryKiosk.this, categoryLayoutType, offerRecyclerView, bookListingRecyclerView, bookListingVariantLayout);
                        offerRecyclerViewMobile1.setAdapter(listCategoryAdapter);
                    }

                    // With no categories, no product request is made. Otherwise the first
                    // category's id is sent to getProdCatGet, and its reply goes to
                    // KioskConfigCallback with action 1.
                    if (!dataList.isEmpty()) {
                        int categoryId = dataList.get(0).getProdCat();
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().getProdCatGet(compId, branchId, appId, categoryId)
                                .enqueue(new KioskConfigCallback(CatogoryKiosk.this, 1));
                    }
                } else {
                    Toast.makeText(CatogoryKiosk.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds three fresh ProductCardAdapters over the same productList and the current
     * selectedProducts map, one for each layout variant. Creating new instances each time means
     * every adapter sees the map object the field holds now, even after updateSelectedProducts or
     * onSelectionChanged has swapped it.
     */
    public final void refreshProductAdapters() {
        offerRecyclerView2.setLayoutManager(new FlexboxLayoutManager(this, 0));
        offerRecyclerView2.setAdapter(new ProductCardAdapter(this, productList, this, productLayoutType, selectedProducts));
        offerRecyclerView3.setLayoutManager(new FlexboxLayoutManager(this, 0));
        offerRecyclerView3.setAdapter(new ProductCardAdapter(this, productList, this, productLayoutType, selectedProducts));
        bookListingRecyclerView.setLayoutManager(new FlexboxLayoutManager(this, 0));
        bookListingRecyclerView.setAdapter(new ProductCardAdapter(this, productList, this, productLayoutType, selectedProducts));
    }

    /** Shows the product cards again in the current card style, once the products have loaded. */
    public final void refreshCardView() {
        if (productList != null) {
            refreshProductAdapters();
        }
    }

    /**
     * Handles a tap on a product card, and nothing happens when the product has no details. More
     * than one detail with at least one variant opens the brand-grouped detail dialog. Otherwise,
     * more than one variant opens the variant picker. Otherwise, the single variant is added to
     * the cart directly.
     */
    public final void onProductSelected(ProductNewCardRes res, List<ProdVariantDetail> variants, ImageView imageView, String tag) {
        if (res.getProductDetail() != null && !res.getProductDetail().isEmpty()) {
            if (res.getProductDetail().size() > 1 && variants.size() >= 1) {
                // Several product details: show them grouped by brand
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.kiosk_product_detail_dialog);
                // The dialog spans the full width at content height, pinned to the top of the
                // screen with the DialogAnimation style.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.TOP);
                dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                dialog.setCancelable(true);
                List<ProductDetail> productDetails = res.getProductDetail();
                RecyclerView detailRecyclerView = dialog.findViewById(R.id.detailRecyclerView);
                ImageView productImage = dialog.findViewById(R.id.productImage);
                ((TextView) dialog.findViewById(R.id.detailProductName)).setText(res.getProductDetail().get(0).getProdName());
                ((RequestBuilder) Glide.with(this)
                        .load(res.getProductDetail().get(0).getProdLogo()).placeholder(R.drawable.kiosk_image_placeholder)).into(productImage);
                productDetails.size();
                ProductDetailAdapter detailAdapter = new ProductDetailAdapter();
                ArrayList groupedItems = new ArrayList<>();
                // Details are grouped by brand name; the function given to computeIfAbsent
                // supplies the list for a brand seen for the first time. The groups are then
                // flattened into one mixed list of each brand header followed by its details. For
                // example, [A/X, B/Y, C/X] becomes X, A, C, Y, B, with the group order following
                // the HashMap.
                HashMap brandGroups = new HashMap<>();
                for (ProductDetail detail : productDetails) {
                    ((List) brandGroups.computeIfAbsent(detail.getBrandName(), new FunctionAdapter(7))).add(detail);
                }
                for (Map.Entry entry : (Set<Map.Entry>) brandGroups.entrySet()) {
                    groupedItems.add(entry.getKey());
                    groupedItems.addAll((Collection) entry.getValue());
                }
                // The adapter's fields are set directly, and it also receives the dialog and the
                // tapped product.
                detailAdapter.items = groupedItems;
                detailAdapter.context = this;
                detailAdapter.selectedProduct = res;
                detailAdapter.dialog = dialog;
                FlexboxLayoutManager manager = new FlexboxLayoutManager(this, 0);
                // JustifyContent 0 starts items at the left edge and FlexWrap 1 wraps them, so
                // details are laid out in wrapping rows.
                manager.setJustifyContent(0);
                manager.setFlexWrap(1);
                detailRecyclerView.setLayoutManager(manager);
                detailRecyclerView.setAdapter(detailAdapter);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                // Return so that the brand dialog path never falls through to the variant picker
                // or the direct add.
                return;
            }
            if (variants.size() > 1) {
                // Several variants: let the user pick one
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.kiosk_variant_dialog);
                dialog.setCancelable(true);
                TextView productNameText = dialog.findViewById(R.id.productNameText_2);
                TextView productSizeText = dialog.findViewById(R.id.productSizeText);
                productNameText.setText(res.getProdName());
                // Shows the size and unit in brackets, for example "(500 ml)", or "(N/A)" when
                // there are no details.
                if (res.getProductDetail() != null && !res.getProductDetail().isEmpty()) {
                    String uomName = res.getProductDetail().get(0).getUomName();
                    productSizeText.setText(TextHelper.concat("(", res.getProductDetail().get(0).getSize().toString(),
                            " ", uomName, ")"));
                } else {
                    productSizeText.setText("(N/A)");
                }
                RecyclerView variantRecyclerView = dialog.findViewById(R.id.variantRecyclerView);
                variantRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                // The variant adapter receives the cart map and this activity, so choosing a
                // variant is handled inside that adapter rather than by the direct-add code below.
                variantRecyclerView.setAdapter(new VariantAdapter(this, variants, res, dialog, selectedProducts, this));
                // Converts 500dp to pixels for a square window; at density 2.0 both sides are
                // 1000px.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500.0F, getResources().getDisplayMetrics());
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500.0F, getResources().getDisplayMetrics());
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(width, height);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
            } else {
                res.toString();
                if (res.getProductDetail() != null && !res.getProductDetail().isEmpty()) {
                    ProductDetail detail = res.getProductDetail().get(0);
                    if (detail != null && detail.getProdVariantDetails() != null
                            && !detail.getProdVariantDetails().isEmpty()) {
                        ProdVariantDetail variantDetail = detail.getProdVariantDetails().get(0);
                        if (variantDetail != null && variantDetail.getStockDetails() != null && !variantDetail.getStockDetails().isEmpty()) {
                            if (variantDetail.getStockDetails().get(0) != null) {
                                // The product is accepted if any stock of any variant of any
                                // detail has a positive price, not only the first stock. The break
                                // leaves only the innermost loop, but once set the flag stays
                                // true. A product whose stocks are all unpriced stops here with a
                                // toast and never enters the cart.
                                boolean hasValidPrice = false;
                                for (int i = 0; i < res.getProductDetail().size(); i++) {
                                    if (res.getProductDetail().get(i) != null) {
                                        for (ProdVariantDetail variant : res.getProductDetail().get(i).getProdVariantDetails()) {
                                            if (variant != null && variant.getStockDetails() != null) {
                                                for (StockdetailNew stock : variant.getStockDetails()) {
                                                    if (stock != null && stock.getSellPrice() != null
                                                            && stock.getSellPrice() > 0.0) {
                                                        hasValidPrice = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!hasValidPrice) {
                                    Log.w("InvalidPrice", "Item does not have a valid price (N/A). Skipping.");
                                    Toast.makeText(this, "This item does not have a valid price. Skipping.", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Key: product name + "(" + inward detail id + ")" + order mode
                                StringBuilder builder = new StringBuilder();
                                String selectedKey = builder.append(((ProductDetail) ResultHandler.firstProductDetail(res,
                                        builder, "(", 0)).getProdVariantDetails().get(0).getStockDetails().get(0)
                                        .getInwardDtlId()).append(")").append(dineInTakeAway).toString();
                                Pair<ProductNewCardRes, String> matchedPair = null;
                                boolean found = false;
                                // An existing line is matched by rebuilding the same
                                // name(inwardId)mode string for each key. Equality of these
                                // strings, not of the Pair objects, decides whether the tap is a
                                // repeat; for example, Tea with inward id 7 in mode D gives
                                // "Tea(7)D".
                                for (Pair<ProductNewCardRes, String> pair : selectedProducts.keySet()) {
                                    if ((pair.first.getProdName() + "("
                                            + pair.first.getProductDetail().get(0).getProdVariantDetails().get(0)
                                            .getStockDetails().get(0).getInwardDtlId() + ")" + pair.second)
                                            .equals(selectedKey)) {
                                        matchedPair = pair;
                                        found = true;
                                        break;
                                    }
                                }
                                // A repeat tap raises the quantity by one, for example from 2 to
                                // 3. A first tap inserts a new CartKey with the current order mode
                                // and quantity 1.
                                if (found && matchedPair != null) {
                                    int count = selectedProducts.get(matchedPair).intValue();
                                    selectedProducts.replace(matchedPair, Integer.valueOf(count + 1));
                                } else {
                                    Pair<ProductNewCardRes, String> newPair = new CartKey(res, dineInTakeAway);
                                    selectedProducts.put(newPair, 1);
                                }
                                selectedProducts.size();
                                selectedProductIds.add(res.getProdId().toString());
                                // calculateTotalAmount already refreshes the tax, so
                                // formattedTaxTotal is current before updateAmountTexts parses it
                                // below.
                                this.totalAmount = calculateTotalAmount();
                                updateTaxAmount();
                                double amount = this.totalAmount;
                                updateAmountTexts(formattedTaxTotal, amount);
                                V_T_T();
                                // The cart is now non-empty, so the buttons and order panels that
                                // refreshCartState would enable are turned on directly, and the
                                // cards are rebuilt to show the new quantity.
                                clearButton.setEnabled(true);
                                cancelOrderButton.setEnabled(true);
                                searchButton.setEnabled(true);
                                acceptMobileNoButton.setEnabled(true);
                                keypadClearButton.setEnabled(true);
                                keypadAcceptButton.setEnabled(true);
                                placeOrderBookListingLayout.setVisibility(View.VISIBLE);
                                cancelOrderLayout.setVisibility(View.VISIBLE);
                                placeOrderLayout.setVisibility(View.VISIBLE);
                                refreshProductAdapters();
                                return;
                            }
                            // Reached when the first variant's first stock entry is null.
                            Log.w("NoStockDetails", "Stock details not available.");
                            Toast.makeText(this, "No stock details available for this item.", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.w("NoVariantDetails", "No variant or stock details available.");
                            Toast.makeText(this, "No variant or stock details available for this item.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.w("NoProductDetails", "No product details available.");
                        Toast.makeText(this, "No product details available for this item.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.w("NoProduct", "Product details are null or empty.");
                    Toast.makeText(this, "Invalid product selected.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Adopts a cart map that was edited elsewhere. The field then points at the caller's own map,
     * so removing zero-quantity entries below also removes them from the caller's map.
     * onSelectionChanged then repeats the full refresh of totals, counts, panels and buttons.
     */
    public final void updateSelectedProducts(Map<Pair<ProductNewCardRes, String>, Integer> updatedProducts) {
        this.selectedProducts = updatedProducts;
        refreshProductAdapters();
        updateTaxAmount();
        Objects.toString(updatedProducts);

        // Remove products with 0 quantity
        Iterator<Map.Entry<Pair<ProductNewCardRes, String>, Integer>> iterator = selectedProducts.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().intValue() == 0) {
                iterator.remove();
            }
        }

        onSelectionChanged(updatedProducts);

        // An empty cart only shows a No Data toast; otherwise the cart list adapter is told its
        // data changed.
        if (this.selectedProducts.isEmpty()) {
            Toast.makeText(this, "No Data", Toast.LENGTH_SHORT).show();
        } else {
            productCartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the mobile number dialog with an on-screen digit keypad. mobileNumberInput is rebound
     * to the dialog's input, so placeOrder later reads the number from the most recently shown
     * dialog, not from the activity layout. The payment options stay dimmed and disabled until
     * exactly 10 digits are entered.
     */
    public final void showMobileNumberDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.kiosk_mobile_number_dialog, null);
        alert.setView(view);
        mobileNumberDialog = alert.create();
        mobileNumberDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The window size is given in raw pixels, 420 × 780, so its physical size varies with
        // screen density.
        mobileNumberDialog.getWindow().setLayout(420, 780);
        mobileNumberDialog.show();
        keypadCloseImage = view.findViewById(R.id.keypadCloseImage);

        mobileNumberInput = view.findViewById(R.id.mobileNumberInput);

        paymentOptionRecyclerView = view.findViewById(R.id.paymentOptionRecyclerView);
        paymentOptionRecyclerView.setLayoutManager(new FlexboxLayoutManager(this, 0));

        // The payment adapter gets this activity's paymentOptions list object and a reference back
        // to the activity.
        KioskPaymentOptionAdapter z_ = new KioskPaymentOptionAdapter();
        z_.context = this;
        z_.options = paymentOptions;
        z_.categoryKiosk = this;
        paymentOptionRecyclerView.setAdapter(z_);

        keypadCloseImage.setOnClickListener(new DialogActionListener(this, 1));

        paymentOptionRecyclerView.setAlpha(0.3f);
        paymentOptionRecyclerView.setEnabled(false);

        // The system keyboard is suppressed, so only the dialog's keypad enters digits.
        mobileNumberInput.setShowSoftInputOnFocus(false);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limit input to 10 characters
                if (s.length() > 10) {
                    // Text past 10 characters is cut off. setText re-enters this watcher with 10
                    // characters, which pass the check, so the recursion ends after one extra
                    // call. For example, typing an 11th digit turns 12345678901 into 1234567890
                    // with the cursor at the end.
                    mobileNumberInput.setText(s.subSequence(0, 10));
                    mobileNumberInput.setSelection(10); // Move cursor to the end
                }
                // Enable the payment options only for a complete number
                paymentOptionRecyclerView.setAlpha((s.length() == 10) ? 1f : 0.3f);
                // Both the alpha and the enabled state follow the length, so deleting a digit dims
                // the options again.
                paymentOptionRecyclerView.setEnabled(s.length() == 10);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };

        mobileNumberInput.addTextChangedListener(textWatcher);

        // Each digit key is wired through setupKeypadListener with its own digit, and the delete
        // key uses KeypadClickListener with action 1.
        setupKeypadListener(view, R.id.keypadZero, "0");
        setupKeypadListener(view, R.id.keypadOne, "1");
        setupKeypadListener(view, R.id.keypadTwo, "2");
        setupKeypadListener(view, R.id.keypadThree, "3");
        setupKeypadListener(view, R.id.keypadFour, "4");
        setupKeypadListener(view, R.id.keypadFive, "5");
        setupKeypadListener(view, R.id.keypadSix, "6");
        setupKeypadListener(view, R.id.keypadSeven, "7");
        setupKeypadListener(view, R.id.keypadEight, "8");
        setupKeypadListener(view, R.id.keypadNine, "9");
        view.findViewById(R.id.keypadDelete).setOnClickListener(new KeypadClickListener(this, 1));
    }

    /**
     * Attaches the digit handler to one key. A key id missing from the layout is skipped silently
     * instead of failing.
     */
    public final void setupKeypadListener(View view, int keyId, String value) {
        TextView key = view.findViewById(keyId);
        if (key != null) {
            key.setOnClickListener(new DispatchingClickListener(2, this, value));
        }
    }

    /**
     * Shows the number of cart lines, not units: 3 teas and 1 coffee count as 2, and one product
     * in both dine-in and take-away modes also counts as 2. The four labelled views get the Total
     * Items: prefix through TextHelper, while the four badges show the bare number.
     */
    public final void V_T_T() {
        int totalItems = selectedProducts.size();
        TextHelper.setCountText(totalItems, itemCountText, "Total Items: ");
        TextHelper.setCountText(totalItems, mobileItemCountText, "Total Items: ");
        TextHelper.setCountText(totalItems, discountItemCountText, "Total Items: ");
        TextHelper.setCountText(totalItems, bookListingDiscountItemCountText, "Total Items: ");
        cartCountBadge.setText(String.valueOf(totalItems));
        cartCountBadge2.setText(String.valueOf(totalItems));
        cartCountBadge3.setText(String.valueOf(totalItems));
        cartCountBadge4.setText(String.valueOf(totalItems));
    }

    /**
     * Re-derives everything visible from the current cart. The order panels appear only when the
     * cart has entries and a non-zero total. Otherwise the panels hide, with placeOrderLayout
     * INVISIBLE so it keeps its space and the others GONE, and any open side sheet is dismissed.
     * Finally, the side sheet's own quantities are trimmed to the cart.
     */
    public final void refreshCartState() {
        double amount = calculateTotalAmount();
        updateAmountTexts(formattedTaxTotal, amount);
        V_T_T();
        if (!selectedProducts.isEmpty() && amount != 0.0) {
            placeOrderBookListingLayout.setVisibility(View.VISIBLE);
            cancelOrderLayout.setVisibility(View.VISIBLE);
            placeOrderLayout.setVisibility(View.VISIBLE);
        } else {
            placeOrderBookListingLayout.setVisibility(View.GONE);
            cancelOrderLayout.setVisibility(View.GONE);
            placeOrderLayout.setVisibility(View.INVISIBLE);

            // Close the side sheet if it's open
            if (getSupportFragmentManager() != null) {
                SelectedProductsDialogFragment fragment = (SelectedProductsDialogFragment) getSupportFragmentManager().findFragmentByTag("sideSheet");
                if (fragment != null && fragment.isAdded()) {
                    fragment.dismiss();
                }
            }
        }

        // The buttons need a strictly positive total, so a cart whose lines all have unpriced
        // stock keeps them disabled.
        if (amount > 0 && !selectedProducts.isEmpty()) {
            clearButton.setEnabled(true);
            cancelOrderButton.setEnabled(true);
            searchButton.setEnabled(true);
            acceptMobileNoButton.setEnabled(true);
            keypadClearButton.setEnabled(true);
            keypadAcceptButton.setEnabled(true);
        } else {
            clearButton.setEnabled(false);
            cancelOrderButton.setEnabled(false);
            searchButton.setEnabled(false);
            acceptMobileNoButton.setEnabled(false);
            keypadClearButton.setEnabled(false);
            keypadAcceptButton.setEnabled(false);
        }

        refreshSideSheet();
    }

    /**
     * Keeps an open side sheet in step with the cart. Its map is replaced by one holding only the
     * keys still in the activity's cart, each with the quantity the sheet already had; keys new to
     * the cart are not added here. For example, a sheet holding {A:2, B:1} and a cart holding {A,
     * C} give {A:2}.
     */
    public final void refreshSideSheet() {
        if (getSupportFragmentManager() != null) {
            SelectedProductsDialogFragment fragment = (SelectedProductsDialogFragment) getSupportFragmentManager().findFragmentByTag("sideSheet");
            if (fragment != null && fragment.isAdded()) {
                ArrayList<Pair<ProductNewCardRes, String>> currentDataList = new ArrayList<>(selectedProducts.keySet());
                if (fragment.adapter != null) {
                    // Keep only the side sheet quantities of products that are still selected
                    HashMap<Pair<ProductNewCardRes, String>, Integer> filteredSelection = new HashMap<>();
                    for (Pair<ProductNewCardRes, String> item : currentDataList) {
                        if (fragment.selectedProducts.containsKey(item)) {
                            filteredSelection.put(item, fragment.selectedProducts.get(item));
                        }
                    }
                    fragment.selectedProducts = filteredSelection;
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Writes the total and the bill amount (total minus tax) into every duplicate view. taxAmount
     * must parse as a number. For example, amount 210 with taxAmount "10.00" gives Total Amount:
     * ₹210.00 and Bill Amount: ₹200.00.
     */
    public final void updateAmountTexts(String taxAmount, double amount) {
        totalAmountText.setText("Total Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount))));
        billAmountText.setText("Bill Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount - Double.parseDouble(taxAmount)))));
        mobileTotalAmountText.setText("Total Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount))));
        mobileBillAmountText.setText("Bill Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount - Double.parseDouble(taxAmount)))));
        searchTotalText.setText(String.format("₹%.2f", Double.valueOf(amount)));
        discountTotalText1.setText(" ₹".concat(String.format("%.2f", Double.valueOf(amount))));
        discountBillText1.setText("Bill Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount - Double.parseDouble(taxAmount)))));
        bookListingBillText.setText("Bill Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount - Double.parseDouble(taxAmount)))));
        // Only this text is formatted with Locale.US, and it must stay that way. placeOrder drops
        // its first character and parses the rest with Double.parseDouble, which cannot read a
        // comma decimal separator that the default locale could produce.
        bookListingTotalText.setText(String.format(Locale.US, "₹%.2f", Double.valueOf(amount)));
        bookListingGrandTotalText.setText(String.format("₹%.2f", Double.valueOf(amount)));
        mobileGrandTotalText.setText("₹".concat(String.format("%.2f", Double.valueOf(amount))));
        discountTotalText.setText("Total Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount))));
        discountBillText.setText("Bill Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount - Double.parseDouble(taxAmount)))));
        bookListingDiscountTotalText.setText("Total Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount))));
        bookListingDiscountBillText.setText("Bill Amount: ₹".concat(String.format("%.2f", Double.valueOf(amount - Double.parseDouble(taxAmount)))));
        searchTotalText1.setText(String.format("₹%.2f", Double.valueOf(amount)));
    }

    /**
     * Callback for a changed cart map; a null map is ignored. Totals, texts, counts and adapters
     * are refreshed before entries with quantity 0 are removed, and those entries add nothing to
     * the total. Panel visibility and button state then follow totalAmount much as in
     * refreshCartState, and the side sheet is trimmed last.
     */
    @Override
    public final void onSelectionChanged(Map<Pair<ProductNewCardRes, String>, Integer> updatedMap) {
        if (updatedMap == null) {
            return;
        }
        selectedProducts = updatedMap; // Update the parent's map reference
        totalAmount = calculateTotalAmount();
        double amount = totalAmount;
        updateAmountTexts(formattedTaxTotal, amount);
        V_T_T();
        refreshProductAdapters();
        updateTaxAmount();

        Iterator<Map.Entry<Pair<ProductNewCardRes, String>, Integer>> iterator = selectedProducts.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().intValue() == 0) {
                iterator.remove(); // Safely remove while iterating
            }
        }

        if (!selectedProducts.isEmpty() && totalAmount != 0.0) {
            placeOrderBookListingLayout.setVisibility(View.VISIBLE);
            cancelOrderLayout.setVisibility(View.VISIBLE);
            placeOrderLayout.setVisibility(View.VISIBLE);
        } else {
            placeOrderBookListingLayout.setVisibility(View.GONE);
            cancelOrderLayout.setVisibility(View.GONE);
            placeOrderLayout.setVisibility(View.INVISIBLE);

            // Close the side sheet if it's open
            if (getSupportFragmentManager() != null) {
                SelectedProductsDialogFragment fragment = (SelectedProductsDialogFragment) getSupportFragmentManager().findFragmentByTag("sideSheet");
                if (fragment != null && fragment.isAdded()) {
                    fragment.dismiss();
                }
            }
        }

        if (totalAmount > 0) {
            clearButton.setEnabled(true);
            cancelOrderButton.setEnabled(true);
            searchButton.setEnabled(true);
            acceptMobileNoButton.setEnabled(true);
            keypadClearButton.setEnabled(true);
            keypadAcceptButton.setEnabled(true);
        } else {
            clearButton.setEnabled(false);
            cancelOrderButton.setEnabled(false);
            searchButton.setEnabled(false);
            acceptMobileNoButton.setEnabled(false);
            keypadClearButton.setEnabled(false);
            keypadAcceptButton.setEnabled(false);
        }
        refreshSideSheet();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catogory_kiosk);

        // Both preference fields point at the same POZO_RETAIL file, and missing ids default to 0.
        loginPreferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        String username = loginPreferences.getString("userName", "");
        preferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        compId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        String branchName = preferences.getString("BranchName_GLOBAL", "");
        String userType = preferences.getString("userType", "");
        appId = preferences.getInt("AppId_GLOBAL", 0);

        String MobileNum = loginPreferences.getString("Mobile_Number_Login", "");
        userId = preferences.getInt("userId", 0);
        launchIntent = getIntent();
        // The launching intent must carry DineINTakeAway, because the value is dereferenced
        // further down to tint the mode icons.
        dineInTakeAway = launchIntent.getStringExtra("DineINTakeAway");
        homeLayoutItem = launchIntent.getStringExtra("HomeselectedLayoutItem");
        offerType = launchIntent.getStringExtra("OfferType");
        offerValue = launchIntent.getStringExtra("OfferValue");

        // Binds every view the cart methods and service callbacks touch. A view id missing from
        // activity_catogory_kiosk leaves its field null.
        deleteButton = findViewById(R.id.deleteButton_2);
        deleteVariantButton = findViewById(R.id.deleteVariantButton);
        deleteButton1 = findViewById(R.id.deleteButton1);
        deleteVariantButton1 = findViewById(R.id.deleteVariantButton1);
        deleteButton2 = findViewById(R.id.deleteButton2);
        deleteVariantButton2 = findViewById(R.id.deleteVariantButton2);
        offerRecyclerView = findViewById(R.id.offerRecyclerView);
        offerRecyclerViewMobile = findViewById(R.id.offerRecyclerViewMobile);
        offerRecyclerViewMobile1 = findViewById(R.id.offerRecyclerViewMobile1);
        totalAmountText = findViewById(R.id.totalAmountText);
        itemCountText = findViewById(R.id.itemCountText);
        billAmountText = findViewById(R.id.billAmountText_2);
        mobileTotalAmountText = findViewById(R.id.mobileTotalAmountText);
        mobileItemCountText = findViewById(R.id.mobileItemCountText);
        mobileBillAmountText = findViewById(R.id.mobileBillAmountText);
        itemCountLayout = findViewById(R.id.itemCountLayout);
        itemCountLayout2 = findViewById(R.id.itemCountLayout2);
        itemCountLayout3 = findViewById(R.id.itemCountLayout3);
        offerRecyclerView2 = findViewById(R.id.offerRecyclerView2);
        offerRecyclerView3 = findViewById(R.id.offerRecyclerView3);
        bookListingRecyclerView = findViewById(R.id.bookListingRecyclerView);
        variantCountLayout = findViewById(R.id.variantCountLayout);
        variantCountLayout1 = findViewById(R.id.variantCountLayout1);
        variantCountLayout2 = findViewById(R.id.variantCountLayout2);
        bookListingVariantLayout = findViewById(R.id.bookListingVariantLayout);
        discountBillText1 = findViewById(R.id.discountBillText1);
        discountTotalText1 = findViewById(R.id.discountTotalText1);
        mobileGrandTotalText = findViewById(R.id.mobileGrandTotalText);
        bookListingBillText = findViewById(R.id.bookListingBillText);
        bookListingTotalText = findViewById(R.id.bookListingTotalText);
        bookListingGrandTotalText = findViewById(R.id.bookListingGrandTotalText);
        discountItemCountText = findViewById(R.id.discountItemCountText);
        discountBillText = findViewById(R.id.discountBillText);
        discountTotalText = findViewById(R.id.discountTotalText);
        bookListingDiscountItemCountText = findViewById(R.id.bookListingDiscountItemCountText);
        bookListingDiscountBillText = findViewById(R.id.bookListingDiscountBillText);
        bookListingDiscountTotalText = findViewById(R.id.bookListingDiscountTotalText);
        cancelOrderLayout = findViewById(R.id.cancelOrderLayout);
        placeOrderLayout = findViewById(R.id.placeOrderLayout);
        checkoutRecyclerView = findViewById(R.id.checkoutRecyclerView);
        cardLayout = findViewById(R.id.cardLayout);
        clearButton = findViewById(R.id.clearButton);
        cancelOrderButton = findViewById(R.id.cancelOrderButton);
        placeOrderBookListingLayout = findViewById(R.id.placeOrderBookListingLayout);
        searchContainer = findViewById(R.id.searchContainer);
        searchRecyclerView = findViewById(R.id.searchRecyclerView);
        searchRecyclerView1 = findViewById(R.id.searchRecyclerView1);
        searchButton = findViewById(R.id.searchButton);
        topBar = findViewById(R.id.topBar);
        bottomBar = findViewById(R.id.bottomBar);
        searchTotalText = findViewById(R.id.searchTotalText);
        searchTotalText1 = findViewById(R.id.searchTotalText1);
        variantSearchButton = findViewById(R.id.variantSearchButton);
        variantSearchButton1 = findViewById(R.id.variantSearchButton1);
        variantSearchButton2 = findViewById(R.id.variantSearchButton2);
        variantBackLayout = findViewById(R.id.variantBackLayout);
        cancelLayout = findViewById(R.id.cancelLayout);
        cancelLayout1 = findViewById(R.id.cancelLayout1);
        dineInIcon = findViewById(R.id.dineInIcon);
        dineInIcon1 = findViewById(R.id.dineInIcon1);
        dineInIcon2 = findViewById(R.id.dineInIcon2);
        takeAwayIcon = findViewById(R.id.takeAwayIcon);
        takeAwayIcon1 = findViewById(R.id.takeAwayIcon1);
        takeAwayIcon2 = findViewById(R.id.takeAwayIcon2);
        dineInOptionLayout = findViewById(R.id.dineInOptionLayout);
        dineInOptionLayout1 = findViewById(R.id.dineInOptionLayout1);
        dineInOptionLayout2 = findViewById(R.id.dineInOptionLayout2);
        takeAwayOptionLayout = findViewById(R.id.takeAwayOptionLayout);
        takeAwayOptionLayout1 = findViewById(R.id.takeAwayOptionLayout1);
        takeAwayOptionLayout2 = findViewById(R.id.takeAwayOptionLayout2);
        keypadCloseImage = findViewById(R.id.keypadCloseImage);
        mobileNumberInput = findViewById(R.id.mobileNumberInput);
        ImageView keypadImage = findViewById(R.id.keypadImage);
        keypadAcceptButton = findViewById(R.id.keypadAcceptButton);
        keypadClearButton = findViewById(R.id.keypadClearButton);
        acceptMobileNoButton = findViewById(R.id.acceptMobileNoButton);
        closeNextLayout = findViewById(R.id.closeNextLayout);
        ImageView backImage = findViewById(R.id.backImage);
        searchBarButton = findViewById(R.id.searchBarButton);
        cartCountBadge = findViewById(R.id.cartCountBadge);
        cartCountBadge2 = findViewById(R.id.cartCountBadge2);
        cartCountBadge3 = findViewById(R.id.cartCountBadge3);
        cartCountBadge4 = findViewById(R.id.cartCountBadge4);
        closeVariantButton = findViewById(R.id.closeVariantButton);
        closeVariantButton1 = findViewById(R.id.closeVariantButton1);
        closeVariantButton2 = findViewById(R.id.closeVariantButton2);
        clearButton = findViewById(R.id.clearButton);
        menuLayout = findViewById(R.id.menuLayout);
        variantCountLayout = findViewById(R.id.variantCountLayout);
        acceptMobileNoButton = findViewById(R.id.acceptMobileNoButton);
        deleteLayout = findViewById(R.id.deleteLayout);
        deleteLayout1 = findViewById(R.id.deleteLayout1);
        taxAmountText = findViewById(R.id.taxAmountText);
        taxAmountText1 = findViewById(R.id.taxAmountText1);
        taxAmountBookListingText = findViewById(R.id.taxAmountBookListingText);
        taxAmountBookListingText1 = findViewById(R.id.taxAmountBookListingText1);
        taxAmountText2 = findViewById(R.id.taxAmountText2);
        taxAmountBookListingText2 = findViewById(R.id.taxAmountBookListingText2);
        statusText = findViewById(R.id.statusText_3);
        menuToggleImage = findViewById(R.id.menuToggleImage);
        menuToggleImage1 = findViewById(R.id.menuToggleImage1);
        menuToggleImage2 = findViewById(R.id.menuToggleImage2);
        sideBar = findViewById(R.id.sideBar);
        categoryCard1 = findViewById(R.id.categoryCard1);
        categoryCard2 = findViewById(R.id.categoryCard2);
        categoryCard3 = findViewById(R.id.categoryCard3);
        categoryPanel1 = findViewById(R.id.categoryPanel1);
        categoryPanel2 = findViewById(R.id.categoryPanel2);
        categoryPanel3 = findViewById(R.id.categoryPanel3);
        cardPanel1 = findViewById(R.id.cardPanel1);
        cardPanel2 = findViewById(R.id.cardPanel2);
        cardPanel3 = findViewById(R.id.cardPanel3);
        logoView1 = findViewById(R.id.logoView1);
        logoView2 = findViewById(R.id.logoView2);
        logoView3 = findViewById(R.id.logoView3);
        cartLayout = findViewById(R.id.cartLayout);
        cartHeader = findViewById(R.id.cartHeader);
        cartPanel = findViewById(R.id.cartPanel);
        cartItemsView = findViewById(R.id.cartItemsView);
        checkoutButton = findViewById(R.id.checkoutButton);
        checkoutPanel = findViewById(R.id.checkoutPanel);
        placeOrderButton = findViewById(R.id.placeOrderButton);
        billPanel = findViewById(R.id.billPanel);
        dineInListView = findViewById(R.id.dineInListView);
        billFooterPanel = findViewById(R.id.billFooterPanel);
        payNowButton = findViewById(R.id.payNowButton);
        discountPanel = findViewById(R.id.discountPanel);
        takeAwayListView = findViewById(R.id.takeAwayListView);
        openCartButton = findViewById(R.id.openCartButton);
        orderCartButton = findViewById(R.id.orderCartButton);
        cartPageButton = findViewById(R.id.cartPageButton);

        RetailApiRetrofit.getInstance();
        // Payment types, categories, booking types and payment options load in parallel; their
        // callbacks arrive in no fixed order (the template's reply asks for the categories again).
        RetailApiRetrofit.createService().getUpi(compId, branchId, appId).enqueue(new KioskModeCallback(this, 0));
        // The template preference themes the page: colours, logo, category and card styles, cart.
        RetailApiRetrofit.createService().getKioskTemplatePreference(compId, branchId, appId).enqueue(new KioskDataCallback(this, 0));

        // Categories are requested now as well. If this reply lands before the template reply,
        // FetchCategoryData takes its default list branch until the template asks again.
        FetchCategoryData();

        // Tints the launch mode's three icons green; any mode other than D highlights take-away.
        if (dineInTakeAway.equalsIgnoreCase("D")) {
            dineInIcon.setImageTintList(ColorStateList.valueOf(Color.GREEN));
            dineInIcon1.setImageTintList(ColorStateList.valueOf(Color.GREEN));
            dineInIcon2.setImageTintList(ColorStateList.valueOf(Color.GREEN));
        } else {
            takeAwayIcon.setImageTintList(ColorStateList.valueOf(Color.GREEN));
            takeAwayIcon1.setImageTintList(ColorStateList.valueOf(Color.GREEN));
            takeAwayIcon2.setImageTintList(ColorStateList.valueOf(Color.GREEN));
        }

        // Each of the six mode options gets its own listener class, one for each layout variant
        // and mode.
        dineInOptionLayout.setOnClickListener(new DineInLabelClickListener(this));
        dineInOptionLayout1.setOnClickListener(new DineInNavClickListener(this));
        dineInOptionLayout2.setOnClickListener(new DineInTabClickListener(this));
        takeAwayOptionLayout2.setOnClickListener(new TakeAwayLabelClickListener(this));
        takeAwayOptionLayout.setOnClickListener(new TakeAwayNavClickListener(this));
        takeAwayOptionLayout1.setOnClickListener(new TakeAwayTabClickListener(this));

        RetailApiRetrofit.getInstance();
        // Booking types go to KioskConfigCallback with action 0 and payment options to
        // KioskModeCallback with action 1. Both replies arrive after onCreate has returned.
        RetailApiRetrofit.createService().getConfigMasterByTypeName("Booking Type").enqueue(new KioskConfigCallback(this, 0));
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getPaymentOption(compId, branchId, appId).enqueue(new KioskModeCallback(this, 1));

        // Printer is available only when a USB connection and the USB service exist
        try {
            UsbConnection connection = DeviceTypeHelper.getUsbConnection(this);
            UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
            // Any exception from the helper also counts as no printer.
            printerAvailable = connection != null && usbManager != null;
        } catch (Exception e) {
            printerAvailable = false;
        }

        // All three order panels open the same cart side sheet.
        placeOrderBookListingLayout.setOnClickListener(view -> showBottomSheetDialog(this));
        cancelOrderLayout.setOnClickListener(view -> showBottomSheetDialog(this));
        placeOrderLayout.setOnClickListener(view -> showBottomSheetDialog(this));
        clearButton.setEnabled(false); // Initially disabled
        cancelOrderButton.setEnabled(false); // Initially disabled
        searchButton.setEnabled(false); // Initially disabled
        clearButton.setEnabled(false);
        cancelOrderButton.setEnabled(false);
        searchButton.setEnabled(false);

        // Until products load, offerRecyclerView shows an empty card list in a vertical layout.
        // FetchCategoryData later replaces this adapter when the Category1 style is active, and
        // productLayoutType still holds its initial value here.
        offerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProductCardAdapter productCardAdapter = new ProductCardAdapter(this, initialProducts, this, productLayoutType, selectedProducts);
        offerRecyclerView.setAdapter(productCardAdapter);

        // The click handlers from here down to the delete buttons only switch visibility between
        // the item-count, variant-count, search and list panels of the three layout variants; none
        // of them changes the cart.
        variantSearchButton.setOnClickListener(v -> {
            itemCountLayout.setVisibility(View.VISIBLE);
            bookListingRecyclerView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
        });

        variantSearchButton1.setOnClickListener(v -> {
            itemCountLayout2.setVisibility(View.VISIBLE);
            searchContainer.setVisibility(View.VISIBLE);
            variantCountLayout1.setVisibility(View.GONE);
        });

        variantSearchButton2.setOnClickListener(v -> {
            itemCountLayout3.setVisibility(View.VISIBLE);
            variantCountLayout2.setVisibility(View.GONE);
        });

        // searchContainer is hidden and then shown within one handler, so the net result is a
        // visible search panel with the item count showing.
        variantBackLayout.setOnClickListener(v -> {
            variantCountLayout1.setVisibility(View.GONE);
            searchContainer.setVisibility(View.GONE);
            itemCountLayout2.setVisibility(View.VISIBLE);
            searchContainer.setVisibility(View.VISIBLE);
        });

        cancelLayout.setOnClickListener(v -> {
            variantCountLayout2.setVisibility(View.GONE);
            itemCountLayout3.setVisibility(View.VISIBLE);
        });

        cancelLayout1.setOnClickListener(v -> {
            bookListingRecyclerView.setVisibility(View.VISIBLE);
            itemCountLayout.setVisibility(View.VISIBLE);
            variantCountLayout.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        });

        searchBarButton.setOnClickListener(v -> {
            offerRecyclerView.setVisibility(View.VISIBLE);
            bookListingRecyclerView.setVisibility(View.GONE);
        });

        closeVariantButton.setOnClickListener(v -> {
            variantCountLayout.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            itemCountLayout.setVisibility(View.VISIBLE);
            offerRecyclerView.setVisibility(View.VISIBLE);
        });

        closeVariantButton1.setOnClickListener(v -> {
            variantCountLayout1.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            itemCountLayout2.setVisibility(View.VISIBLE);
            offerRecyclerView2.setVisibility(View.VISIBLE);
            searchContainer.setVisibility(View.VISIBLE);
        });

        closeVariantButton2.setOnClickListener(v -> {
            variantCountLayout2.setVisibility(View.GONE);
            searchRecyclerView1.setVisibility(View.GONE);
            itemCountLayout3.setVisibility(View.VISIBLE);
            offerRecyclerView3.setVisibility(View.VISIBLE);
        });

        // Each of the six delete buttons opens the confirmation popup positioned above itself.
        deleteButton.setOnClickListener(v -> showprofile(this, v));

        deleteVariantButton.setOnClickListener(v -> showprofile(this, v));

        deleteButton1.setOnClickListener(v -> showprofile(this, v));

        deleteVariantButton1.setOnClickListener(v -> showprofile(this, v));

        deleteButton2.setOnClickListener(v -> showprofile(this, v));

        deleteVariantButton2.setOnClickListener(v -> showprofile(this, v));

        // The accept and clear actions of the mobile number flow are delegated to listener objects
        // selected by action number.
        acceptMobileNoButton.setOnClickListener(new DialogActionListener(this, 0));
        keypadClearButton.setOnClickListener(new KeypadClickListener(this, 0));
        keypadAcceptButton.setOnClickListener(new ClickDispatcher(this, 27));
    }
}
