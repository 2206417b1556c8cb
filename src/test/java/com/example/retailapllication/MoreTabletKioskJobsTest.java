package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.dashboard.DashBoardReportCallback;
import app.kiosk.handlers.KioskDataCallback;
import backend.AppHarness;
import com.example.retailapllication.KioskSales.CategoryAdapter;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.MainImageClass;
import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/** More jobs of parts 3 (tablet-pos) and 4 (kiosk-dinein) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabletKioskJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void signedIn() {
        AppHarness.signIn();
    }

    /**
     * Take-away on the tablet booking page: proceed opens the confirm dialog with the bill total; confirm posts the booking (its take-away
     * booking type, the customer picked, the amount before tax beside the tax, the payment of the bill's net) and empties the bill; the bill
     * is printed on the reply, with the line's kitchen token once.
     */
    @Test
    @Config(shadows = PrintingJobsTest.KeptUsbConnection.class)
    public void takeAwaySaleIsConfirmedAndPosted() throws Exception {
        UsbDevice printer = PrintingJobsTest.attachUsbPrinter();
        PrintingJobsTest.KeptUsbConnection.sent.reset();
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"TokenAvailable\":\"Y\"}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Booking Type\",\"ConfigId\":32,\"ConfigName\":\"TakeAway\",\"ActiveStatus\":\"A\"}");
        app.backend.put("customer", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CustId\":\"C-4-5\",\"CustName\":\"Anu\",\"MobileNo\":\"9876543210\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the expiry check and the booking types", () -> app.backend.requests().contains("GET appAccess") && page.takeAwayConfigId == 32);
        page.scanEditText.setText("Rice");
        app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        page.mobileText.performClick(); // search by mobile
        app.await("the customers", () -> page.customerInput.getAdapter() != null && page.customerInput.getAdapter().getCount() == 1);
        AppHarness.pick(page.customerInput, 0);
        page.remainingDays = 30; // behind the booking expiry check (the backend answers expired)
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("\u20b959.00", ((TextView) confirm.findViewById(R.id.bdp_total)).getText().toString());
        confirm.findViewById(R.id.bdp_confirm).performClick();
        app.await("the booking", () -> !app.backend.records("Booking").isEmpty());
        JsonObject sale = app.backend.records("Booking").get(0);
        assertEquals("Take", sale.get("OrderType").getAsString());
        assertEquals(32, sale.get("BookingType").getAsInt());
        assertEquals("C-4-5", sale.get("CustSuppId").getAsString());
        assertEquals(50.0, sale.get("BillAmount").getAsDouble(), 0.001);
        assertEquals(9.0, sale.get("TaxAmount").getAsDouble(), 0.001);
        assertEquals(59.0, sale.get("NetAmount").getAsDouble(), 0.001);
        JsonObject paid = sale.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals(59.0, paid.get("Amount").getAsDouble(), 0.001);
        assertEquals(59.0, paid.get("Credit").getAsDouble(), 0.001);
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        assertEquals(1.0, line.get("OrderQty").getAsDouble(), 0.001);
        assertEquals(32, line.get("BookingType").getAsInt());
        app.await("the bill emptied", () -> page.currentCart().isEmpty());
        app.await("the print's permission request", () -> page.usbReceiver != null);
        page.sendBroadcast(new Intent("com.android.example.USB_PERMISSION") // the system's answer
                .putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        String order = sale.get("UniqueId").getAsString();
        app.await("the bill on the USB printer", () -> PrintingJobsTest.KeptUsbConnection.text().contains("YOUR ORDER NO:" + order));
        CountDownLatch printed = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(printed::countDown); // after the print tasks of the bill and its tokens
        assertTrue(printed.await(10, TimeUnit.SECONDS));
        String tokens = PrintingJobsTest.KeptUsbConnection.text();
        assertEquals(1, tokens.split("Token", -1).length - 1); // the line's kitchen token, once
    }

    /** Kiosk ordering: the order placed through "Pay at the counter" shows the order number of the backend's reply. */
    @Test
    public void kioskShowsTheOrderNumber() throws Exception {
        app.backend.put("UIKioskTemplatePreference", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"SalesType\":\"B\",\"DarkColor\":\"#112233\",\"LightColor\":\"#DDEEFF\","
                + "\"TemplateComponentDetails\":[{\"ComponentId\":2,\"ComponentName\":\"Category1\",\"SessionName\":\"KioskCategory\"}]}");
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Biryani\",\"ProdId\":\"P7\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P7\",\"ProdName\":\"Biryani\",\"Size\":1,\"UomName\":\"plate\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\","
                + "\"StockDetails\":[{\"ProdId\":\"P7\",\"InwardDtlId\":\"IW7\",\"SellPrice\":118.0,\"NoOfPcs\":0}]}]}]}");
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Kiosk Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\"}]}]}");
        app.backend.put("configMaster", "{\"TypeName\":\"Booking Type\",\"ConfigId\":31,\"ConfigName\":\"Dine In\",\"ActiveStatus\":\"A\"}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        CatogoryKiosk kiosk = app.launch(CatogoryKiosk.class, new Intent().putExtra("DineINTakeAway", "D")
                .putExtra("HomeselectedLayoutItem", "HomePage1").putExtra("OfferType", "P").putExtra("OfferValue", "0.0"));
        app.await("the products", () -> kiosk.productList != null && !kiosk.paymentOptions.isEmpty() && kiosk.dineInBookingType == 31);
        layOut(kiosk.offerRecyclerView2);
        kiosk.offerRecyclerView2.findViewHolderForAdapterPosition(0).itemView.findViewById(2131363643).performClick();
        kiosk.acceptMobileNoButton.performClick();
        kiosk.mobileNumberInput.setText("9876543210");
        layOut(kiosk.paymentOptionRecyclerView);
        kiosk.paymentOptionRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layPaymentOption).performClick();
        app.await("the order reply", () -> "Order Placed Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        String orderId = app.backend.records("KioskBooking").get(0).get("OrderId").getAsString();
        assertEquals(orderId, kiosk.statusText.getText().toString());
    }

    /** Kiosk ordering on a device set to French (a decimal comma): the item goes into the cart and the order is posted with its amount. */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void kioskOrderIsPlacedInADecimalCommaLocale() throws Exception {
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Biryani\",\"ProdId\":\"P7\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P7\",\"ProdName\":\"Biryani\",\"Size\":1,\"UomName\":\"plate\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\","
                + "\"StockDetails\":[{\"ProdId\":\"P7\",\"InwardDtlId\":\"IW7\",\"SellPrice\":118.0,\"NoOfPcs\":0}]}]}]}");
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Kiosk Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\"}]}]}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        CatogoryKiosk kiosk = app.launch(CatogoryKiosk.class, new Intent().putExtra("DineINTakeAway", "D")
                .putExtra("HomeselectedLayoutItem", "HomePage1").putExtra("OfferType", "P").putExtra("OfferValue", "0.0"));
        app.await("the products", () -> kiosk.productList != null && !kiosk.paymentOptions.isEmpty());
        layOut(kiosk.offerRecyclerView2);
        kiosk.offerRecyclerView2.findViewHolderForAdapterPosition(0).itemView.findViewById(2131363643).performClick();
        kiosk.acceptMobileNoButton.performClick();
        kiosk.mobileNumberInput.setText("9876543210");
        layOut(kiosk.paymentOptionRecyclerView);
        kiosk.paymentOptionRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layPaymentOption).performClick();
        app.await("the order", () -> !app.backend.records("KioskBooking").isEmpty());
        assertEquals(118.0, app.backend.records("KioskBooking").get(0).get("NetAmount").getAsDouble(), 0.001);
        assertEquals(18.0, app.backend.records("KioskBooking").get(0).get("TaxAmount").getAsDouble(), 0.001);
    }

    /**
     * Kiosk ordering: categories that land before the template's style is known go to the default list; the template's reply
     * (driven after them, the order that lost) asks for them again, into its Category1 grid.
     */
    @Test
    public void kioskCategoriesFollowALateTemplate() throws Exception {
        kioskTemplate("[]"); // no category style yet when the categories land
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        CatogoryKiosk kiosk = app.launch(CatogoryKiosk.class, new Intent().putExtra("DineINTakeAway", "D")
                .putExtra("HomeselectedLayoutItem", "HomePage1").putExtra("OfferType", "P").putExtra("OfferValue", "0.0"));
        app.await("the categories in the default list", () -> !kiosk.imageData.isEmpty() && kiosk.offerRecyclerViewMobile1.getAdapter() != null);
        assertFalse(kiosk.offerRecyclerView.getAdapter() instanceof CategoryAdapter); // the grid holds the empty product cards of onCreate

        new KioskDataCallback(kiosk, 0).onResponse(null, Response.success(new Gson().fromJson("{\"data\":[{\"TemplateComponentDetails\":"
                + "[{\"ComponentId\":2,\"ComponentName\":\"Category1\",\"SessionName\":\"KioskCategory\"}]}]}", MainImageClass.class)));
        app.await("the categories in Category1's grid", () -> kiosk.offerRecyclerView.getAdapter() instanceof CategoryAdapter);
        assertEquals(1, kiosk.offerRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, kiosk.offerRecyclerViewMobile1.getVisibility()); // not listed twice
    }

    /** Kiosk ordering: a template that gives only its dark colour still sets up the screen (the default theme) and its category style. */
    @Test
    public void kioskTemplateWithOneColourSetsUpTheScreen() throws Exception {
        app.backend.put("UIKioskTemplatePreference", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"SalesType\":\"B\",\"DarkColor\":\"#112233\","
                + "\"TemplateComponentDetails\":[{\"ComponentId\":2,\"ComponentName\":\"Category1\",\"SessionName\":\"KioskCategory\"}]}");
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        CatogoryKiosk kiosk = app.launch(CatogoryKiosk.class, new Intent().putExtra("DineINTakeAway", "D")
                .putExtra("HomeselectedLayoutItem", "HomePage1").putExtra("OfferType", "P").putExtra("OfferValue", "0.0"));
        app.await("the template's category style", () -> "Category1".equals(kiosk.categoryLayoutType));
        assertEquals("#7d3389", kiosk.lightColor);
    }

    /** Tablet home: the day's totals and the chart from the backend; a menu opens its screen, the plan-guarded menus stay hidden, the branch's DineIn setting shows Dine In and KOT. */
    @Test
    public void dashboardShowsTotalsAndOpensMenus() throws Exception {
        app.backend.put("DashBoardReport", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"OverAllSalesAmt\":12345.5,\"OverAllOrderCount\":12,\"DineInAmount\":2000.0,"
                + "\"DineInOrderCount\":4,\"TakeAwayAmount\":3000.0,\"TakeAwayOrderCount\":8,\"SelfDineInAmount\":0.0,\"SelfDineInOrderCount\":0,\"SelfTakeAwayAmount\":0.0,"
                + "\"SelfTakeAwayOrderCount\":0,\"OverAllDineInAmount\":2000.0,\"OverAllDineInOrderCount\":4,\"OverAllTakeAwayAmount\":3000.0,\"OverAllTakeAwayOrderCount\":8,"
                + "\"ChartDtl\":[{\"SalesDate\":\"2026-12-07 - 2026-12-13\",\"SalesAmt\":5000.0,\"OverAllSalesAmt\":5000.0}]}");
        app.backend.put("Settings", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"SettingDtlDetails\":[{\"SettingIdName\":\"DineIn\",\"SettingValue\":\"Y\"}]}");
        DashBoardReport home = app.launch(DashBoardReport.class, new Intent());
        app.await("the totals", () -> "12 Orders".equals(home.todayOrdersText.getText().toString()));
        app.await("the branch settings", () -> "Y".equals(home.extraAccessFlag));
        assertEquals("Rs 12,346", home.overallSalesText.getText().toString());
        assertEquals("8 Orders", home.overallTakeAwayOrdersText.getText().toString());
        assertEquals(1, home.barChart.getData().getEntryCount());

        home.menuPopupButton.performClick();
        assertEquals(View.GONE, home.salesSetupMenuItem.getVisibility());
        assertEquals(View.GONE, home.kioskMenuItem.getVisibility());
        assertEquals(View.VISIBLE, home.dineInMenuItem.getVisibility()); // the branch's DineIn setting
        home.reportsButtonLayout.performClick();
        assertEquals(View.VISIBLE, home.kotMenuItem.getVisibility());
        home.customerMenuItem.performClick();
        app.next(home, CustomerMasterMain.class);
    }

    /** Tablet home on a day without orders, answered with status 1 and an empty list: the totals show 0 Orders. */
    @Test
    public void dashboardWithoutOrdersShowsZero() throws Exception {
        DashBoardReport home = app.launch(DashBoardReport.class, new Intent());
        app.await("the empty totals", () -> "0 Orders".equals(home.todayOrdersText.getText().toString()));
        home.todayOrdersText.setText("");
        new DashBoardReportCallback(home, 1).onResponse(null, Response.success(new Gson().fromJson("{\"statusCode\":1,\"response\":\"Success\",\"data\":[]}",
                DashBoardReportMainGet.class)));
        assertEquals("0 Orders", home.todayOrdersText.getText().toString());
    }

    /** Tablet home on a day whose report carries no chart rows: the totals show and the home stays open. */
    @Test
    public void dashboardWithoutChartRowsShowsTotals() throws Exception {
        app.backend.put("DashBoardReport", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"OverAllSalesAmt\":12345.5,\"OverAllOrderCount\":12,\"DineInAmount\":2000.0,"
                + "\"DineInOrderCount\":4,\"TakeAwayAmount\":3000.0,\"TakeAwayOrderCount\":8,\"SelfDineInAmount\":0.0,\"SelfDineInOrderCount\":0,\"SelfTakeAwayAmount\":0.0,"
                + "\"SelfTakeAwayOrderCount\":0,\"OverAllDineInAmount\":2000.0,\"OverAllDineInOrderCount\":4,\"OverAllTakeAwayAmount\":3000.0,\"OverAllTakeAwayOrderCount\":8}");
        DashBoardReport home = app.launch(DashBoardReport.class, new Intent());
        app.await("the totals", () -> "12 Orders".equals(home.todayOrdersText.getText().toString()));
        assertEquals("Rs 12,346", home.overallSalesText.getText().toString());
        assertFalse(home.isFinishing());
    }

    /** Reprint: the bills of the branch are listed with their products and dates. */
    @Test
    public void billsAreListedForReprint() throws Exception {
        app.backend.put("reprint", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"SO-3-17\",\"SalesDate\":\"2026-12-14\",\"NetAmount\":158.0,\"TaxDetails\":[],"
                + "\"productDetails\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"SalesQty\":2.0,\"Rate\":59.0,\"TotalAmt\":118.0},"
                + "{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"SalesQty\":1.0,\"Rate\":40.0,\"TotalAmt\":40.0}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        page.historyTab.performClick();
        RecyclerView bills = page.findViewById(R.id.mbp_reprintList);
        app.await("the bills", () -> bills.getAdapter() != null);
        layOut(bills);
        View row = bills.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice,Dal", ((TextView) row.findViewById(R.id.productNames)).getText().toString());
        assertEquals("14-12-2026", ((TextView) row.findViewById(R.id.date)).getText().toString());
    }

    /** Sales-screen setup: the layouts from the backend; the picked layout is saved as the branch template. */
    @Test
    public void salesScreenLayoutIsSaved() throws Exception {
        app.backend.put("component", "{\"SessionName\":\"BookingLayout\",\"ComponentId\":41,\"ComponentName\":\"Layout2\",\"SessionId\":5,\"ComponentOptionsDetails\":[]}");
        app.backend.put("component", "{\"SessionName\":\"BookingLayout\",\"ComponentId\":42,\"ComponentName\":\"Layout5\",\"SessionId\":6,"
                + "\"ComponentOptionsDetails\":[{\"OptionId\":71,\"OptionName\":\"Search\"}]}");
        RetailApiRetrofit.getInstance(); // built by the dashboard that opens this screen
        SalesetUp setup = app.launch(SalesetUp.class, new Intent());
        app.await("the layouts", () -> setup.layoutNames.size() == 2);
        setup.layoutSpinner.performClick();
        ListView picker = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        picker.performItemClick(picker.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Layout5", setup.layoutSpinner.getText().toString());

        setup.findViewById(R.id.ssu_saveButton).performClick();
        app.await("the template", () -> !app.backend.records("template").isEmpty());
        JsonObject template = app.backend.records("template").get(0);
        assertEquals(7, template.get("CreatedBy").getAsInt());
        JsonObject layout = template.getAsJsonArray("ComponentDetails").get(0).getAsJsonObject();
        assertEquals("42", layout.get("ComponentId").getAsString());
        assertEquals("6", layout.get("SessionId").getAsString());
    }

    /** Sales-screen layout setup: the options of the branch's saved template come back checked, and save sends them again. */
    @Test
    public void salesScreenSetupKeepsTheSavedOptions() throws Exception {
        app.backend.put("component", "{\"SessionName\":\"BookingBilling\",\"ComponentId\":51,\"ComponentName\":\"Billing1\",\"SessionId\":8,"
                + "\"ComponentOptionsDetails\":[{\"OptionId\":31,\"OptionName\":\"Tax\"},{\"OptionId\":32,\"OptionName\":\"Hold\"}]}");
        app.backend.put("template", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ColorDetail\":[],\"FontDetail\":[],\"ComponentDetails\":[{\"ComponentName\":\"Billing1\",\"SessionId\":8,"
                + "\"FieldDetails\":[{\"OptionId\":31,\"OptionName\":\"Tax\"}]}]}");
        RetailApiRetrofit.getInstance(); // built by the dashboard that opens this screen
        SalesetUp setup = app.launch(SalesetUp.class, new Intent());
        app.await("the billing options", () -> setup.cardGrid2.getChildCount() == 2 && "51".equals(setup.billingComponentId));
        assertTrue(((CheckBox) setup.cardGrid2.getChildAt(0)).isChecked());
        assertFalse(((CheckBox) setup.cardGrid2.getChildAt(1)).isChecked());

        setup.findViewById(R.id.ssu_saveButton).performClick();
        app.await("the template", () -> app.backend.requests().contains("PUT template"));
        JsonObject billing = JsonParser.parseString(app.backend.bodies("PUT template").get(0)).getAsJsonObject()
                .getAsJsonArray("ComponentDetails").get(5).getAsJsonObject();
        assertEquals("51", billing.get("ComponentId").getAsString());
        assertEquals("[{\"OptionId\":31}]", billing.get("FieldDetails").toString());
    }

    /** Sales-screen layout setup: the saved template's sub-category and card styles come back, the sub-category's options checked; save sends them again. */
    @Test
    public void salesScreenSetupKeepsTheSavedSubCategoryAndCard() throws Exception {
        app.backend.put("component", "{\"SessionName\":\"BookingSubCategory\",\"ComponentId\":71,\"ComponentName\":\"SubCategory1\",\"SessionId\":9,"
                + "\"ComponentOptionsDetails\":[{\"OptionId\":61,\"OptionName\":\"Text\"},{\"OptionId\":62,\"OptionName\":\"Image\"}]}");
        app.backend.put("component", "{\"SessionName\":\"BookingCard\",\"ComponentId\":81,\"ComponentName\":\"Card1\",\"SessionId\":11,"
                + "\"ComponentOptionsDetails\":[{\"OptionId\":91,\"OptionName\":\"Price\"}]}");
        app.backend.put("template", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ColorDetail\":[],\"FontDetail\":[],\"ComponentDetails\":["
                + "{\"ComponentName\":\"Layout1\",\"SessionId\":5,\"FieldDetails\":[]},"
                + "{\"ComponentName\":\"SubCategory1\",\"SessionId\":9,\"FieldDetails\":[{\"OptionId\":61,\"OptionName\":\"Text\"}]},"
                + "{\"ComponentName\":\"Card1\",\"SessionId\":11,\"FieldDetails\":[{\"OptionId\":91,\"OptionName\":\"Price\"}]}]}");
        RetailApiRetrofit.getInstance(); // built by the dashboard that opens this screen
        SalesetUp setup = app.launch(SalesetUp.class, new Intent());
        app.await("the sub-category options and the card", () -> setup.subCategoryGrid.getChildCount() == 2 && "71".equals(setup.subCategoryComponentId) && "81".equals(setup.cardCategoryId));
        assertEquals("SubCategory1", setup.subCategorySpinner.getText().toString());
        assertEquals("Card1", setup.cardSpinner.getText().toString());
        assertTrue(((CheckBox) setup.subCategoryGrid.getChildAt(0)).isChecked());
        assertFalse(((CheckBox) setup.subCategoryGrid.getChildAt(1)).isChecked());

        setup.findViewById(R.id.ssu_saveButton).performClick();
        app.await("the template", () -> app.backend.requests().contains("PUT template"));
        JsonObject subCategory = JsonParser.parseString(app.backend.bodies("PUT template").get(0)).getAsJsonObject()
                .getAsJsonArray("ComponentDetails").get(3).getAsJsonObject();
        assertEquals("71", subCategory.get("ComponentId").getAsString());
        assertEquals("[{\"OptionId\":61}]", subCategory.get("FieldDetails").toString());
        JsonObject card = JsonParser.parseString(app.backend.bodies("PUT template").get(0)).getAsJsonObject()
                .getAsJsonArray("ComponentDetails").get(4).getAsJsonObject();
        assertEquals("81", card.get("ComponentId").getAsString());
    }

    /** Sales-screen layout setup of a branch whose template has a category style: its options come back, and the colours picked for the category's background are saved for its session and option. */
    @Test
    public void salesScreenSetupSavesTheCategoryColours() throws Exception {
        app.backend.put("component", "{\"SessionName\":\"BookingCategory\",\"ComponentId\":61,\"ComponentName\":\"Category1\",\"SessionId\":7,"
                + "\"ComponentOptionsDetails\":[{\"OptionId\":66,\"OptionName\":\"Background\"},{\"OptionId\":67,\"OptionName\":\"Text\"}]}");
        app.backend.put("template", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ColorDetail\":[],\"FontDetail\":[],\"ComponentDetails\":["
                + "{\"ComponentName\":\"Layout1\",\"SessionId\":5,\"FieldDetails\":[]},"
                + "{\"ComponentName\":\"Category1\",\"SessionId\":7,\"FieldDetails\":[{\"OptionId\":67,\"OptionName\":\"Text\"}]}]}");
        RetailApiRetrofit.getInstance(); // built by the dashboard that opens this screen
        SalesetUp setup = app.launch(SalesetUp.class, new Intent());
        app.await("the category options", () -> setup.categoryGrid.getChildCount() == 2);

        setup.categoryBackgroundLayout.performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        android.widget.GridView swatches = colours.findViewById(R.id.ssc_grid);
        ((android.widget.RadioButton) colours.findViewById(R.id.ssc_background_radio)).setChecked(true);
        swatches.performItemClick(null, 5, 5); // red
        ((android.widget.RadioButton) colours.findViewById(R.id.ssc_font_radio)).setChecked(true);
        swatches.performItemClick(null, 4, 4); // white
        colours.findViewById(R.id.ssc_save).performClick();
        app.await("the colours", () -> !app.backend.records("color").isEmpty());
        JsonObject saved = app.backend.records("color").get(0);
        assertEquals("#FF0000", saved.get("BackgroundColor").getAsString());
        assertEquals("#FFFFFF", saved.get("FontColor").getAsString());
        assertEquals(7, saved.get("SessionId").getAsInt());
        assertEquals(66, saved.get("OptionId").getAsInt());
        assertEquals(7, saved.get("CreatedBy").getAsInt());
    }

    /**
     * Kiosk setup: the saved kiosk template fills the screen (offer texts, value, the pages picked); the light and dark colours
     * picked in the colour tab replace its own; save sends it back (its offer texts, the colours) as the branch's update, which is made.
     */
    @Test
    public void kioskSetupSavesTheTemplate() throws Exception {
        kioskTemplate("[{\"ComponentId\":1,\"ComponentName\":\"HomePage3\",\"SessionName\":\"KioskHomePage\"},{\"ComponentId\":2,\"ComponentName\":\"Category1\",\"SessionName\":\"KioskCategory\"},"
                + "{\"ComponentId\":3,\"ComponentName\":\"Card1\",\"SessionName\":\"KioskCard\"},{\"ComponentId\":4,\"ComponentName\":\"Cart1\",\"SessionName\":\"KioskOrderCart\"},"
                + "{\"ComponentId\":5,\"ComponentName\":\"Order1\",\"SessionName\":\"KioskOrderPage\"}]");
        Kiosk_MainActivity setup = app.launch(Kiosk_MainActivity.class, new Intent());
        app.await("the template", () -> "Hello".equals(setup.offerText1.getText().toString()));
        assertEquals("10.0", setup.percentInput.getText().toString());
        assertEquals("HomePage3", setup.themeDropdown.getHint().toString());

        setup.colorTabLayout.performClick();
        layOut(setup.popupRecyclerView);
        setup.popupRecyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.colorCard).performClick();
        setup.popupTabTwo.performClick();
        layOut(setup.popupRecyclerView);
        setup.popupRecyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.colorCard).performClick();
        setup.colorDialog.findViewById(R.id.kcd_confirm).performClick();

        setup.findViewById(R.id.kms_saveButton).performClick();
        app.await("the saved template", () -> app.backend.requests().contains("PUT UIKioskTemplatePreference"));
        JsonObject saved = JsonParser.parseString(app.backend.bodies("PUT UIKioskTemplatePreference").get(0)).getAsJsonObject();
        assertEquals("Hello", saved.get("OfferContent1").getAsString());
        assertEquals("Order here", saved.get("OfferContent2").getAsString());
        assertEquals("Go", saved.get("OfferContent3").getAsString());
        assertEquals("#E3F2FD", saved.get("LightColor").getAsString());
        assertEquals("#1B5E20", saved.get("DarkColor").getAsString());
        app.await("the update's answer", () -> "Updated Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Kiosk setup on a branch with no template yet: the five pages picked from the kiosk components; save makes the branch's first template. */
    @Test
    public void kioskSetupMakesTheFirstTemplate() throws Exception {
        String[][] pages = {{"KioskHomePage", "11", "HomePage1"}, {"KioskCategory", "12", "Category1"}, {"KioskCard", "13", "Card1"},
                {"KioskOrderCart", "14", "OrderCart1"}, {"KioskOrderPage", "15", "OrderPage1"}};
        for (String[] page : pages) {
            app.backend.put("UIKioskComponent", "{\"SessionName\":\"" + page[0] + "\",\"ComponentId\":" + page[1] + ",\"ComponentName\":\"" + page[2] + "\",\"ActiveStatus\":\"A\"}");
        }
        RetailApiRetrofit.getInstance(); // built by the dashboard that opens the kiosk setup
        Kiosk_MainActivity setup = app.launch(Kiosk_MainActivity.class, new Intent());
        List<AutoCompleteTextView> dropdowns = List.of(setup.themeDropdown, setup.fontDropdown, setup.layoutDropdown, setup.cardDropdown, setup.orderDropdown);
        app.await("the pages", () -> dropdowns.stream().allMatch(d -> d.getAdapter() != null && d.getAdapter().getCount() == 1));
        dropdowns.forEach(d -> AppHarness.pick(d, 0));
        assertEquals("Category1", setup.fontDropdown.getText().toString());

        setup.findViewById(R.id.kms_saveButton).performClick();
        app.await("the first template", () -> !app.backend.records("UIKioskTemplatePreference").isEmpty());
        assertEquals("[{\"ComponentId\":11},{\"ComponentId\":12},{\"ComponentId\":13},{\"ComponentId\":14},{\"ComponentId\":15}]",
                app.backend.records("UIKioskTemplatePreference").get(0).get("TemplateComponentDtl").toString());
    }

    /** Kiosk setup: saving without the home page picked is refused. */
    @Test
    public void kioskSetupNeedsTheHomePage() throws Exception {
        kioskTemplate("[]");
        Kiosk_MainActivity setup = app.launch(Kiosk_MainActivity.class, new Intent());
        app.await("the template", () -> "Hello".equals(setup.offerText1.getText().toString()));
        setup.findViewById(R.id.kms_saveButton).performClick();
        assertEquals("Select Home Page", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("GET UIKioskTemplatePreference"), app.backend.requests().stream().filter(r -> r.endsWith("UIKioskTemplatePreference")).toList());
    }

    /** The branch's saved kiosk template with the given pages (TemplateComponentDetails). */
    private void kioskTemplate(String pages) {
        app.backend.put("UIKioskTemplatePreference", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ThemeName\":\"Theme 3\",\"SalesType\":\"B\",\"ColorType\":\"S\","
                + "\"DarkColor\":\"#112233\",\"LightColor\":\"#DDEEFF\",\"OfferType\":\"P\",\"OfferValue\":10.0,\"OfferContent1\":\"Hello\",\"OfferContent2\":\"Order here\","
                + "\"OfferContent3\":\"Go\",\"TemplateComponentDetails\":" + pages + "}");
        RetailApiRetrofit.getInstance(); // built by the dashboard that opens the kiosk setup
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
    }

    /** The AC Hall's table T1 (TB-9), holding the given order. */
    private void tableT1Holds(String order) {
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"ChairCount\":2,"
                + "\"ChairLevelSer\":\"N\",\"TableLevelSerDetails\":[{\"TableId\":\"TB-9\",\"OrderDetails\":[" + order + "]}]}");
    }

    /** The dine-in screen with the bill of its first table (T1) opened. */
    private DineInMaster billOfTableT1() throws Exception {
        DineInMaster dineIn = app.launch(DineInMaster.class, new Intent());
        app.await("the tables", () -> dineIn.rvDineIn.getAdapter() != null);
        layOut(dineIn.rvDineIn);
        dineIn.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutPaid).performClick();
        return dineIn;
    }

    /** Dine-in settle: a table with an unpaid order opens its bill (waiter, table, amount due); the card option with the counter's cash mode settles the order. */
    @Test
    public void dineInTableIsSettled() throws Exception {
        String order = "{\"OrderId\":\"SO-3-21\",\"PaymentStatus\":\"P\",\"BillAmount\":100.0,\"TaxAmount\":18.0,\"NetAmount\":118.0,\"OrderDtlDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"SalesTableLinkDetails\":[{\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"WaiterName\":\"Ravi\"}]}";
        tableT1Holds(order);
        app.backend.put("SplitPaymentStatus", order);
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}]}]}]}");
        DineInMaster dineIn = billOfTableT1();
        assertEquals("Ravi", dineIn.tvCustomerName.getText().toString());
        assertEquals("T1 - 9", dineIn.tvPhone.getText().toString());
        assertEquals("\u20b9118.0", dineIn.tvAmountDue.getText().toString());

        app.await("the counter's payment modes", () -> dineIn.paymentType == 1);
        dineIn.layoutCard.performClick();
        app.await("the settlement", () -> "S".equals(app.backend.records("SplitPaymentStatus").get(0).get("PaymentStatus").getAsString()));
        JsonObject paid = app.backend.records("SplitPaymentStatus").get(0);
        assertEquals(118.0, paid.get("Amount").getAsDouble(), 0.001);
        assertEquals(1, paid.get("PaymentType").getAsInt());
    }

    /** Dine-in bill of a table, two customers of one name: the second one picked is the customer taken, with its own mobile. */
    @Test
    public void dineInSecondCustomerOfOneNameIsTaken() throws Exception {
        String order = "{\"OrderId\":\"SO-3-21\",\"PaymentStatus\":\"P\",\"NetAmount\":118.0,\"OrderDtlDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"SalesTableLinkDetails\":[{\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"WaiterName\":\"Ravi\"}]}";
        tableT1Holds(order);
        app.backend.put("customer", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CustId\":\"C-4-5\",\"CustName\":\"Anu\",\"MobileNo\":\"9876543210\"}");
        app.backend.put("customer", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CustId\":\"C-4-6\",\"CustName\":\"Anu\",\"MobileNo\":\"9123456780\"}");
        DineInMaster dineIn = billOfTableT1();
        app.await("the customers", () -> dineIn.actvWaiter.getAdapter() != null && dineIn.actvWaiter.getAdapter().getCount() == 2);
        AppHarness.pick(dineIn.actvWaiter, 1);
        assertEquals("C-4-6", dineIn.customerId);
        assertEquals("9123456780", dineIn.paymentId);
    }

    /**
     * Tablet sale of two products, the second taken off the bill from its row in the selected products: the bill's rows and total
     * drop it, the confirm shows the rest, and the booking is posted with the one line left and its amount.
     */
    @Test
    public void lineRemovedFromTheTabletBillLeavesItsTotal() throws Exception {
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Dal\",\"ProdId\":\"P2\",\"ProductDetail\":["
                + "{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":0.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW2\",\"SellPrice\":40.0,\"MRP\":40.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        for (String code : new String[]{"Rice", "Rice", "Dal"}) {
            page.scanEditText.setText(code);
            app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        }
        assertEquals("\u20b9158.00", page.totalText.getText().toString());
        layOut(page.selectedRecycler);
        View dal = page.selectedRecycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Dal", ((TextView) dal.findViewById(R.id.productNameTV)).getText().toString());
        dal.findViewById(R.id.proRemoveRow).performClick();
        assertEquals("\u20b9118.00", page.totalText.getText().toString());
        RecyclerView bill = page.findViewById(R.id.mbp_billList);
        assertEquals(1, bill.getAdapter().getItemCount());

        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("\u20b9118.00", ((TextView) confirm.findViewById(R.id.bdp_total)).getText().toString());
        confirm.findViewById(R.id.bdp_confirm).performClick();
        app.await("the booking", () -> !app.backend.records("Booking").isEmpty());
        JsonObject sale = app.backend.records("Booking").get(0);
        assertEquals(1, sale.getAsJsonArray("OrderDtlDetails").size());
        assertEquals("P1", sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject().get("ProdId").getAsString());
        assertEquals(118.0, sale.get("NetAmount").getAsDouble(), 0.001);
        assertEquals(118.0, sale.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0.001);
    }

    /** Take-away with a discount: an amount off the bill, then paid in cash, is posted with the discount beside the net it leaves. */
    @Test
    public void takeAwayDiscountIsPostedWithTheSale() throws Exception {
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the expiry check and the payment modes", () -> app.backend.requests().contains("GET appAccess") && page.paymentModeNames.size() == 1);
        for (int i = 0; i < 2; i++) {
            page.scanEditText.setText("Rice");
            app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        }
        page.discountLayout.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.bpd_reduction)).setText("18");
        popup.findViewById(R.id.bpd_apply).performClick();
        assertEquals("\u20b9100.00", page.totalText.getText().toString());

        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        layOut(page.paymentOptionView);
        page.paymentOptionView.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Cash"
        page.proceedButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bdp_confirm).performClick();
        app.await("the booking", () -> !app.backend.records("Booking").isEmpty());
        JsonObject sale = app.backend.records("Booking").get(0);
        assertEquals(18.0, sale.get("OverallDiscSales").getAsDouble(), 0.001);
        assertEquals(100.0, sale.get("NetAmount").getAsDouble(), 0.001);
        JsonObject paid = sale.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals("Cash", paid.get("PaymentType").getAsString());
        assertEquals(100.0, paid.get("Amount").getAsDouble(), 0.001);
    }

    /**
     * Tablet sale from the product cards: a card tapped opens its product popup (the card of its stock line, asked again), whose add puts
     * it in the bill and whose plus adds one more; a second product's card adds that product. The booking is posted with both lines.
     */
    @Test
    public void productCardsAreRungUpWithTheirQuantities() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the template's defaults and the expiry check", () -> "#000000".equals(page.categoryTextColor) && app.backend.requests().contains("GET appAccess"));
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Dal\",\"ProdId\":\"P2\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":0.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW2\",\"SellPrice\":40.0,\"MRP\":40.0}]}]}]}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 1);
        layOut(page.categoryList);
        app.await("the category's cards", () -> page.productGrid.getAdapter() != null && page.productGrid.getAdapter().getCount() == 2);
        String[][] taps = {{"Rice", "add"}, {"Rice", "plus"}, {"Dal", "add"}};
        for (String[] tap : taps) {
            layOut(page.productGrid);
            View card = page.productGrid.getChildAt("Rice".equals(tap[0]) ? 0 : 1);
            assertEquals(tap[0], ((TextView) card.findViewById(R.id.txt_name)).getText().toString());
            android.widget.PopupWindow before = page.primaryPopup;
            card.findViewById(R.id.card_view).performClick();
            app.await("the product popup", () -> page.primaryPopup != before && page.primaryPopup.isShowing());
            View popup = page.primaryPopup.getContentView();
            assertEquals(tap[0], ((TextView) popup.findViewById(R.id.bpp_name)).getText().toString());
            popup.findViewById("add".equals(tap[1]) ? R.id.bpp_add : R.id.bpp_plus).performClick();
        }
        assertEquals("\u20b9158.00", page.totalText.getText().toString());

        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bdp_confirm).performClick();
        app.await("the booking", () -> !app.backend.records("Booking").isEmpty());
        JsonObject sale = app.backend.records("Booking").get(0);
        List<String> lines = new java.util.ArrayList<>();
        sale.getAsJsonArray("OrderDtlDetails").forEach(l -> lines.add(l.getAsJsonObject().get("ProdId").getAsString() + " x" + l.getAsJsonObject().get("OrderQty").getAsInt()));
        assertEquals(List.of("P1 x2", "P2 x1"), lines);
        assertEquals(158.0, sale.get("NetAmount").getAsDouble(), 0.001);
    }

    /** A product of two variants: its card opens the variant choice; the second variant's stock line, picked, is rung up at its own price and posted with its stock line. */
    @Test
    public void secondVariantIsRungUpAtItsPrice() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the template's defaults and the expiry check", () -> "#000000".equals(page.categoryTextColor) && app.backend.requests().contains("GET appAccess"));
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Tea\",\"ProdId\":\"P3\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P3\",\"ProdName\":\"Tea\",\"Size\":1,\"UomName\":\"cup\",\"TaxPercentage\":0.0,\"ProdVariantDetails\":["
                + "{\"ProdVariantName\":\"Small\",\"OverAllQty\":5.0,\"StockDetails\":[{\"InwardDtlId\":\"IW3\",\"SellPrice\":20.0,\"MRP\":20.0,\"BalanceQty\":5.0,\"OverAllExpStatus\":\"N\"}]},"
                + "{\"ProdVariantName\":\"Large\",\"OverAllQty\":4.0,\"StockDetails\":[{\"InwardDtlId\":\"IW4\",\"SellPrice\":30.0,\"MRP\":30.0,\"BalanceQty\":4.0,\"OverAllExpStatus\":\"N\"}]}]}]}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 1);
        layOut(page.categoryList);
        app.await("the category's card", () -> page.productGrid.getAdapter() != null && page.productGrid.getAdapter().getCount() == 1);
        layOut(page.productGrid);
        page.productGrid.getChildAt(0).findViewById(R.id.card_view).performClick();
        LinearLayout variants = page.secondaryPopup.getContentView().findViewById(R.id.bpv_rows);
        assertEquals("Large  (4.0)", ((TextView) variants.getChildAt(1)).getText().toString());
        variants.getChildAt(1).performClick();
        RecyclerView stock = ShadowDialog.getLatestDialog().findViewById(R.id.stockRecycler);
        layOut(stock);
        stock.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapterLayoutClickArea).performClick();
        app.await("the stock line in the bill", () -> !page.currentCart().isEmpty());
        assertEquals("\u20b930.00", page.totalText.getText().toString());

        JsonObject line = bookedLine(page);
        assertEquals("IW4", line.get("InwardDtlId").getAsString());
        assertEquals(30.0, line.get("OrderRate").getAsDouble(), 0.001);
    }

    /** Recall: a held bill of a product's second variant (Chai Large, IW4 at 30, beside Small, IW3 at 20), tapped in the held bills, comes back as that stock line and is sold at its price. */
    @Test
    public void heldSecondVariantIsRecalledAtItsPrice() throws Exception {
        app.backend.put("booking", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UniqueId\":\"ORD-4-9\",\"OrderStatus\":\"H\","
                + "\"OrderDtlDetails\":[{\"ProdId\":\"P3\",\"OrderQty\":1.0,\"InwardDtlId\":\"IW4\",\"SinglePc\":\"N\"}]}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Chai\",\"ProdId\":\"P3\",\"ProductDetail\":[{\"ProdId\":\"P3\",\"ProdName\":\"Chai\",\"Size\":1,\"UomName\":\"cup\",\"TaxPercentage\":0.0,"
                + "\"ProdVariantDetails\":[{\"ProdVariantName\":\"Small\",\"StockDetails\":[{\"InwardDtlId\":\"IW3\",\"SellPrice\":20.0,\"MRP\":20.0}]},"
                + "{\"ProdVariantName\":\"Large\",\"StockDetails\":[{\"InwardDtlId\":\"IW4\",\"SellPrice\":30.0,\"MRP\":30.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        page.holdAction.performClick();
        app.await("the held bills", () -> page.holdOrdersList.getAdapter() != null && page.holdOrdersList.getAdapter().getItemCount() == 1);
        layOut(page.holdOrdersList);
        page.holdOrdersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionLayout).performClick();
        app.await("the held bill's line", () -> !page.currentCart().isEmpty());
        assertEquals("\u20b930.00", page.totalText.getText().toString());

        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bdp_confirm).performClick();
        app.await("the sale", () -> app.backend.records("booking").size() == 2);
        JsonObject line = app.backend.records("booking").get(1).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("IW4", line.get("InwardDtlId").getAsString());
        assertEquals(30.0, line.get("OrderRate").getAsDouble(), 0.001);
    }

    /**
     * An item not in the catalogue: the "Others" category opens its form; the item's name, size, unit, quantity and rate typed and
     * saved post the new product, whose reply puts it in the bill at that quantity and rate; the sale is posted with its stock line.
     */
    @Test
    public void othersItemIsTypedAndSold() throws Exception {
        MainBookingPageNew page = openOthersForm();
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.productSpinner_id)).setText("Rusk");
        ((TextView) form.findViewById(R.id.size_modal)).setText("200");
        ((TextView) form.findViewById(R.id.qty_modal)).setText("2");
        ((TextView) form.findViewById(R.id.rate_modal)).setText("30");
        form.findViewById(R.id.categoryaddprod_id).performClick();
        app.await("the item in the bill", () -> !page.currentCart().isEmpty());
        JsonObject product = app.backend.records("product").get(0);
        assertEquals("Rusk", product.get("ProdName").getAsString());
        assertEquals("200", product.get("Size").getAsString());
        assertEquals(30, product.get("SellPrice").getAsInt());
        assertEquals(5, product.get("UOM").getAsInt());
        assertEquals(7, product.get("TaxId").getAsInt());
        assertEquals("\u20b960.00", page.totalText.getText().toString());

        JsonObject line = bookedLine(page);
        assertEquals(product.get("ProdId").getAsString(), line.get("ProdId").getAsString());
        assertEquals(2.0, line.get("OrderQty").getAsDouble(), 0.001);
        assertEquals(30.0, line.get("OrderRate").getAsDouble(), 0.001);
    }

    /** The Others form: a total typed before the rate is kept as typed (nothing to work out from yet), and the form stays open. */
    @Test
    public void othersTotalTypedBeforeTheRateIsKept() throws Exception {
        openOthersForm();
        Dialog form = ShadowDialog.getLatestDialog();
        TextView total = form.findViewById(R.id.total_amt_modal);
        total.setText("60");
        assertEquals("60", total.getText().toString());
        assertTrue(form.isShowing());
    }

    /** The booking page with the branch's units (PCS, 5) and taxes (NIL, 7), its "Others" category picked: its form open, the lists in. */
    private MainBookingPageNew openOthersForm() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the template's defaults and the expiry check", () -> "#000000".equals(page.categoryTextColor) && app.backend.requests().contains("GET appAccess"));
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":9,\"ProdCatName\":\"Others\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":5,\"ConfigName\":\"PCS\",\"ActiveStatus\":\"A\"}");
        app.backend.put("tax", "{\"CompId\":3,\"AppId\":2,\"TaxId\":7,\"TaxIdName\":\"NIL\",\"TaxPercentage\":0.0,\"ActiveStatus\":\"A\"}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 1);
        layOut(page.categoryList); // the Others category, the first, is picked
        TextView unit = ShadowDialog.getLatestDialog().findViewById(R.id.uom_modal);
        app.await("the units and taxes", () -> "PCS".equals(unit.getText().toString()) && "7".equals(page.selectedTaxId));
        return page;
    }

    /** The Others form: an item sold before as Others (Rusk, 200 PCS at 30), picked from the item names, fills size and rate; 1.5 typed leaves the form as it is, and 3 of it are saved into the bill at that rate. */
    @Test
    public void earlierOthersItemIsPickedIntoTheBill() throws Exception {
        app.backend.put("product", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdType\":\"O\",\"ProdName\":\"Rusk\",\"Size\":200,\"UOM\":5,\"UomName\":\"PCS\","
                + "\"SellPrice\":30.0,\"TaxId\":7,\"TaxPercentage\":0.0}");
        MainBookingPageNew page = openOthersForm();
        Dialog form = ShadowDialog.getLatestDialog();
        AutoCompleteTextView item = form.findViewById(R.id.productSpinner_id);
        app.await("the item names", () -> item.getAdapter() != null && item.getAdapter().getCount() == 1);
        AppHarness.pick(item, 0);
        assertEquals("200", ((TextView) form.findViewById(R.id.size_modal)).getText().toString());
        assertEquals("30", ((TextView) form.findViewById(R.id.rate_modal)).getText().toString());
        ((TextView) form.findViewById(R.id.qty_modal)).setText("1.5"); // not a whole quantity: the form stays as it is
        assertTrue(form.isShowing());
        ((TextView) form.findViewById(R.id.qty_modal)).setText("3");
        form.findViewById(R.id.categoryaddprod_id).performClick();
        app.await("the item in the bill", () -> !page.currentCart().isEmpty());
        assertEquals("Rusk", app.backend.records("product").get(1).get("ProdName").getAsString());
        assertEquals("\u20b990.00", page.totalText.getText().toString());
    }

    /** The Others form: Rusk (at 30) picked, then Bun (at 50) picked instead; 3 typed as the quantity total 3 of Bun. */
    @Test
    public void secondOthersItemPickedTotalsAtItsPrice() throws Exception {
        for (String item : new String[]{"\"Rusk\",\"SellPrice\":30.0", "\"Bun\",\"SellPrice\":50.0"}) {
            app.backend.put("product", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdType\":\"O\",\"Size\":1,\"UOM\":5,\"UomName\":\"PCS\",\"TaxId\":7,\"TaxPercentage\":0.0,\"ProdName\":" + item + "}");
        }
        MainBookingPageNew page = openOthersForm();
        Dialog form = ShadowDialog.getLatestDialog();
        AutoCompleteTextView item = form.findViewById(R.id.productSpinner_id);
        app.await("the item names", () -> item.getAdapter() != null && item.getAdapter().getCount() == 2);
        AppHarness.pick(item, 0);
        item.setText("Bun");
        app.await("Bun alone listed", () -> item.getAdapter().getCount() == 1 && "Bun(1PCS)".equals(item.getAdapter().getItem(0)));
        AppHarness.pick(item, 0);
        ((TextView) form.findViewById(R.id.qty_modal)).setText("3");
        assertEquals("150", page.netTotalText.getText().toString());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The bill booked through the page's proceed and confirm (behind the booking expiry check): its first line as posted. */
    private JsonObject bookedLine(MainBookingPageNew page) throws Exception {
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bdp_confirm).performClick();
        app.await("the booking", () -> !app.backend.records("Booking").isEmpty());
        return app.backend.records("Booking").get(0).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
    }
}
