package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** More jobs of parts 3 (tablet-pos) and 4 (kiosk-dinein) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabletKioskJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 7).commit();
    }

    /** Take-away on the tablet booking page: proceed opens the confirm dialog with the bill total; confirm posts the booking and empties the bill. */
    @Test
    public void takeAwaySaleIsConfirmedAndPosted() throws Exception {
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        page.scanEditText.setText("Rice");
        app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        page.remainingDays = 30; // behind the booking expiry check (the backend answers expired)
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("\u20b959.00", ((TextView) confirm.findViewById(R.id.bdp_total)).getText().toString());
        confirm.findViewById(R.id.bdp_confirm).performClick();
        app.await("the booking", () -> !app.backend.records("Booking").isEmpty());
        JsonObject sale = app.backend.records("Booking").get(0);
        assertEquals("Take", sale.get("OrderType").getAsString());
        assertEquals(59.0, sale.get("NetAmount").getAsDouble(), 0.001);
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        assertEquals(1.0, line.get("OrderQty").getAsDouble(), 0.001);
        app.await("the bill emptied", () -> page.currentCart().isEmpty());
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

    /** Tablet home: the day's totals and the chart from the backend; a menu opens its screen, the plan-guarded menus stay hidden. */
    @Test
    public void dashboardShowsTotalsAndOpensMenus() throws Exception {
        app.backend.put("DashBoardReport", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"OverAllSalesAmt\":12345.5,\"OverAllOrderCount\":12,\"DineInAmount\":2000.0,"
                + "\"DineInOrderCount\":4,\"TakeAwayAmount\":3000.0,\"TakeAwayOrderCount\":8,\"SelfDineInAmount\":0.0,\"SelfDineInOrderCount\":0,\"SelfTakeAwayAmount\":0.0,"
                + "\"SelfTakeAwayOrderCount\":0,\"OverAllDineInAmount\":2000.0,\"OverAllDineInOrderCount\":4,\"OverAllTakeAwayAmount\":3000.0,\"OverAllTakeAwayOrderCount\":8,"
                + "\"ChartDtl\":[{\"SalesDate\":\"2026-12-07 - 2026-12-13\",\"SalesAmt\":5000.0,\"OverAllSalesAmt\":5000.0}]}");
        DashBoardReport home = app.launch(DashBoardReport.class, new Intent());
        app.await("the totals", () -> "12 Orders".equals(home.todayOrdersText.getText().toString()));
        assertEquals("Rs 12,346", home.overallSalesText.getText().toString());
        assertEquals("8 Orders", home.overallTakeAwayOrdersText.getText().toString());
        assertEquals(1, home.barChart.getData().getEntryCount());

        home.menuPopupButton.performClick();
        assertEquals(View.GONE, home.salesSetupMenuItem.getVisibility());
        assertEquals(View.GONE, home.kioskMenuItem.getVisibility());
        home.customerMenuItem.performClick();
        app.next(home, CustomerMasterMain.class);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
