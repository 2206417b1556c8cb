package com.example.retailapllication;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import static backend.AppHarness.pick;
import static org.robolectric.Shadows.shadowOf;

import backend.AppHarness;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.google.zxing.integration.android.IntentIntegrator;
import java.util.Map;
import kotlin.Pair;
import org.robolectric.shadows.ShadowActivity;
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Buy X get X or Y (offers, part 6) and the phone sales screen's barcode (part 2) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class OffersAndScanJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        AppHarness.signIn();
    }

    /** Buy X get X: category and product X picked from the backend's lists, quantities and dates, added; saved as a new offer. */
    @Test
    public void buyXGetXOfferIsSaved() throws Exception {
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Cola\",\"ProdCat\":10,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        BuyXandGetXorY screen = app.launch(BuyXandGetXorY.class, new Intent());
        app.await("the categories and offers", () -> screen.productXcategories1.getAdapter() != null && screen.noXOffers.equals("Y"));
        pick(screen.productXcategories1, 0);
        app.await("the products of the category", () -> screen.ProductX1.getAdapter() != null);
        pick(screen.ProductX1, 0);
        assertEquals("Cola", screen.getMSelectedProductX1Name());
        screen.minimumqtyX1.setText("2");
        screen.FreeQtyX1.setText("1");
        // (the dates come from a Material range picker; its picked range as it writes it)
        screen.startdate.setText("20-12-2026");
        screen.Enddate.setText("31-12-2026");
        screen.btnAddx1.performClick();
        assertEquals(1, screen.productAddAdapterX.getItemCount());
        screen.btnSubmit.performClick();
        app.await("the offer posted", () -> !app.backend.records("BuyXGetXOffer").isEmpty());
        JsonObject offer = app.backend.records("BuyXGetXOffer").get(0);
        assertEquals(7, offer.get("CreatedBy").getAsInt());
        JsonObject row = offer.getAsJsonArray("ProdDetails").get(0).getAsJsonObject();
        assertEquals("P1", row.get("XProdId").getAsString());
        assertEquals(2, row.get("MinQty").getAsInt());
        assertEquals(1, row.get("FreeQty").getAsInt());
        assertEquals("2026-12-20T00:00:00", row.get("DisFrom").getAsString());
        assertEquals("2026-12-31T00:00:00", row.get("DisTo").getAsString());
    }

    /** Buy X get Y: Y chosen, a product X and a free product Y of another category picked, quantities and dates, added; saved as a new offer. */
    @Test
    public void buyXGetYOfferIsSaved() throws Exception {
        BuyXandGetXorY screen = colaAddedAsBuyXGetChips();
        assertEquals("Chips", screen.ProductY.getAdapter().getItem(0));
        assertEquals(1, screen.productAddAdapterXY.getItemCount());
        screen.btnSubmit.performClick();
        app.await("the offer posted", () -> !app.backend.records("BuyXGetXOffer").isEmpty());
        JsonObject row = app.backend.records("BuyXGetXOffer").get(0).getAsJsonArray("ProdDetails").get(0).getAsJsonObject();
        assertEquals("P1", row.get("XProdId").getAsString());
        assertEquals("P2", row.get("YProdId").getAsString());
        assertEquals(2, row.get("MinQty").getAsInt());
        assertEquals(1, row.get("FreeQty").getAsInt());
        assertEquals("2026-12-31T00:00:00", row.get("DisTo").getAsString());
    }

    /** More free than bought is refused: no row is added. */
    @Test
    public void freeQuantityAboveMinimumIsRefused() throws Exception {
        BuyXandGetXorY screen = colaAddedAsBuyX("1", "3");
        assertEquals(0, screen.productAddAdapterX.getItemCount());
    }

    /** A free quantity with a fraction is refused: no row is added and the screen stays. */
    @Test
    public void fractionalFreeQuantityIsRefused() throws Exception {
        BuyXandGetXorY screen = colaAddedAsBuyX("3", "1.5");
        assertEquals(0, screen.productAddAdapterX.getItemCount());
    }

    /** A saved buy X get Y offer's free quantity raised above its minimum (refused), then the minimum raised above it: the update sends the new free quantity. */
    @Test
    public void savedXYFreeQuantityIsSentOnceTheMinimumAllowsIt() throws Exception {
        app.backend.put("BuyXGetXOffer", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"Type\":\"XY\",\"ProdDetails\":[{\"UniqueId\":1,\"XProdId\":\"P1\",\"YProdId\":\"P2\","
                + "\"MinQty\":2,\"FreeQty\":1,\"DisFrom\":\"2026-12-20T00:00:00\",\"DisTo\":\"2026-12-31T00:00:00\",\"ActiveStatus\":\"A\"}]}");
        BuyXandGetXorY screen = app.launch(BuyXandGetXorY.class, new Intent());
        screen.findViewById(R.id.radioButtonY).performClick();
        app.await("the saved XY offer", () -> screen.productGetAdapterXY.getItemCount() == 1);
        layout(screen.YproductGetRec);
        View row = screen.YproductGetRec.findViewHolderForAdapterPosition(0).itemView;
        ((TextView) row.findViewById(R.id.fetchedFreeQty)).setText("5");
        ((TextView) row.findViewById(R.id.fetchedMinQty)).setText("6");
        screen.btnSubmit.performClick();
        app.await("the offer sent", () -> app.backend.requests().contains("PUT BuyXGetXOffer"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT BuyXGetXOffer").get(0)).getAsJsonObject().getAsJsonArray("ProdDetails").get(0).getAsJsonObject();
        assertEquals(5, sent.get("FreeQty").getAsInt());
    }

    /** A saved buy X get Y offer's minimum lowered below its free quantity (refused), then the free quantity lowered to it: the update sends the new minimum. */
    @Test
    public void savedXYMinimumIsSentOnceTheFreeQuantityAllowsIt() throws Exception {
        app.backend.put("BuyXGetXOffer", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"Type\":\"XY\",\"ProdDetails\":[{\"UniqueId\":1,\"XProdId\":\"P1\",\"YProdId\":\"P2\","
                + "\"MinQty\":4,\"FreeQty\":2,\"DisFrom\":\"2026-12-20T00:00:00\",\"DisTo\":\"2026-12-31T00:00:00\",\"ActiveStatus\":\"A\"}]}");
        BuyXandGetXorY screen = app.launch(BuyXandGetXorY.class, new Intent());
        screen.findViewById(R.id.radioButtonY).performClick();
        app.await("the saved XY offer", () -> screen.productGetAdapterXY.getItemCount() == 1);
        layout(screen.YproductGetRec);
        View row = screen.YproductGetRec.findViewHolderForAdapterPosition(0).itemView;
        ((TextView) row.findViewById(R.id.fetchedMinQty)).setText("1");
        ((TextView) row.findViewById(R.id.fetchedFreeQty)).setText("1");
        screen.btnSubmit.performClick();
        app.await("the offer sent", () -> app.backend.requests().contains("PUT BuyXGetXOffer"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT BuyXGetXOffer").get(0)).getAsJsonObject().getAsJsonArray("ProdDetails").get(0).getAsJsonObject();
        assertEquals(1, sent.get("MinQty").getAsInt());
    }

    /** An added buy X get Y row's free quantity raised above its minimum (refused), then the minimum raised above it: the offer is saved with the new free quantity. */
    @Test
    public void addedXYFreeQuantityIsSavedOnceTheMinimumAllowsIt() throws Exception {
        BuyXandGetXorY screen = colaAddedAsBuyXGetChips();
        layout(screen.AddYproductRec);
        View row = screen.AddYproductRec.findViewHolderForAdapterPosition(0).itemView;
        ((TextView) row.findViewById(R.id.freeQtyField)).setText("5");
        ((TextView) row.findViewById(R.id.minQtyField)).setText("6");
        screen.btnSubmit.performClick();
        app.await("the offer posted", () -> !app.backend.records("BuyXGetXOffer").isEmpty());
        assertEquals(5, app.backend.records("BuyXGetXOffer").get(0).getAsJsonArray("ProdDetails").get(0).getAsJsonObject().get("FreeQty").getAsInt());
    }

    /** Buy X get Y with Drinks' Cola as product X and Snacks' Chips as the free product Y, minimum 2 and free 1, the dates typed, and Add pressed. */
    private BuyXandGetXorY colaAddedAsBuyXGetChips() throws Exception {
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCat", "{\"ProdCat\":11,\"ProdCatName\":\"Snacks\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Cola\",\"ProdCat\":10,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"P2\",\"ProdName\":\"Chips\",\"ProdCat\":11,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        BuyXandGetXorY screen = app.launch(BuyXandGetXorY.class, new Intent());
        app.await("the categories and offers", () -> screen.productXcategories1.getAdapter() != null && screen.noXOffers.equals("Y"));
        screen.findViewById(R.id.radioButtonY).performClick();
        app.await("the categories of X and Y", () -> screen.productXcategories2.getAdapter() != null && screen.productYcategories.getAdapter() != null);
        pick(screen.productXcategories2, 0);
        app.await("the products of X's category", () -> screen.ProductX2.getAdapter() != null);
        pick(screen.ProductX2, 0);
        pick(screen.productYcategories, 1);
        app.await("the products of Y's category", () -> screen.ProductY.getAdapter() != null && screen.ProductY.getAdapter().getCount() == 1);
        pick(screen.ProductY, 0);
        screen.minimumqtyX2.setText("2");
        screen.FreeQtyX2.setText("1");
        // (the dates come from a Material range picker; its picked range as it writes it)
        screen.startdate.setText("20-12-2026");
        screen.Enddate.setText("31-12-2026");
        screen.btnAddy2.performClick();
        return screen;
    }

    /** Buy X get X with Drinks' Cola picked as product X, the minimum and free quantities and the dates typed, and Add pressed. */
    private BuyXandGetXorY colaAddedAsBuyX(String minimum, String free) throws Exception {
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Cola\",\"ProdCat\":10,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        BuyXandGetXorY screen = app.launch(BuyXandGetXorY.class, new Intent());
        app.await("the categories", () -> screen.productXcategories1.getAdapter() != null);
        pick(screen.productXcategories1, 0);
        app.await("the products of the category", () -> screen.ProductX1.getAdapter() != null);
        pick(screen.ProductX1, 0);
        screen.minimumqtyX1.setText(minimum);
        screen.FreeQtyX1.setText(free);
        screen.startdate.setText("20-12-2026");
        screen.Enddate.setText("31-12-2026");
        screen.btnAddx1.performClick();
        return screen;
    }

    /** A barcode scanned on the phone sales screen (camera allowed): the product whose code it is goes on the bill. */
    @Test
    public void scannedBarcodeAddsTheProduct() throws Exception {
        // (no top-level ProdName: the scan asks productCardList by ProdName=<code>, which the stand-in matches by equality)
        app.backend.put("productCardList", "{\"ProdId\":100,\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OverAllExpStatus\":\"N\","
                + "\"ProductDetail\":[{\"ProdId\":100,\"ProdName\":\"Cola\",\"QRCode\":\"8901234567890\",\"TaxPercentage\":0.0,"
                + "\"ProdVariantDetails\":[{\"ProdId\":100,\"StockDetails\":[{\"InwardDtlId\":7,\"SellPrice\":50.0,\"MRP\":55.0}]}]}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.ssm_barcode).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8901234567890"));
        app.await("the scanned product on the bill", () -> screen.cartByKey.get(screen.selectedKey) != null && !screen.cartByKey.get(screen.selectedKey).isEmpty());
        Map<Pair<ProductNewCardRes, String>, Integer> cart = screen.cartByKey.get(screen.selectedKey);
        assertEquals(1, cart.size());
        assertEquals("Cola", cart.keySet().iterator().next().getFirst().getProductDetail().get(0).getProdName());
        assertEquals(1, (int) cart.values().iterator().next());
    }

    /** A sale paid by UPI on the phone sales screen: UPI picked in the payment popup, then the shop's UPI id under it; the sale carries that id. */
    @Test
    public void saleIsPaidByUpi() throws Exception {
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UPIDetailId\":\"U1\",\"UPIId\":\"shop@okbank\",\"ModeName\":\"GPay\",\"DetailType\":\"U\",\"ActiveStatus\":\"A\"}");
        SalesScreenMobile screen = colaOnTheBill("{\"ModeId\":2,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}");
        app.await("the UPI ids", () -> !screen.getTransactions().isEmpty());

        screen.findViewById(R.id.paymentModeLayout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView modes = popup.getContentView().findViewById(R.id.selectCustomerList);
        layout(modes);
        View upi = modes.findViewHolderForAdapterPosition(0).itemView;
        upi.performClick();
        RecyclerView upiIds = upi.findViewById(R.id.nestedList);
        layout(upiIds);
        upiIds.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.await("the booked order", () -> "Yes".equals(screen.getBookingSaved().get(screen.selectedKey)));
        screen.findViewById(R.id.ssm_submit).performClick();
        app.await("the sale", () -> app.backend.records("booking").size() == 2);
        JsonObject pay = app.backend.records("booking").get(1).getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals(2, pay.get("PaymentType").getAsInt());
        assertEquals("U1", pay.get("ModeOfPayment").getAsString());
        assertEquals("shop@okbank", pay.getAsJsonObject("AccountDtl").get("UPIId").getAsString());
    }

    /** A bill line's edit sheet: 10 typed in its discount, then % picked: its price per piece goes from 50.00 to 45.00, and the sale posts the line at 45. */
    @Test
    public void lineDiscountOfTheEditSheetReachesTheSale() throws Exception {
        SalesScreenMobile screen = colaOnTheBill(CASH);
        RecyclerView bill = screen.productAddRecyclerView;
        layout(bill);
        bill.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_rsLinerLay).performClick();
        screen.discount.setText("10");
        screen.discountSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("45.00", screen.sellPricePerPiece.getText().toString());
        screen.summaryLayoutEP.performClick();

        JsonObject line = paidInCash(screen).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals(45, line.get("OrderRate").getAsDouble(), 0);
    }

    /** The overall discount sheet opened on a bill of 50 and left, two more Colas added: a discount of 60 on the 150 shows 90.00 and the sale is booked at 90 with it. */
    @Test
    public void overallDiscountAboveAnEarlierTotalIsTaken() throws Exception {
        SalesScreenMobile screen = colaOnTheBill(CASH);
        screen.findViewById(R.id.ssm_discount).performClick();
        screen.saveDiscountLayout.performClick();
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        ShadowLooper.idleMainLooper();
        layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.incrementButton).performClick();
        layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.incrementButton).performClick();
        screen.findViewById(R.id.ssm_discount).performClick();
        screen.discount_disc.setText("60");
        assertEquals("\u20b9 90.00", screen.totalAmount_with_disc.getText().toString());
        screen.saveDiscountLayout.performClick();
        JsonObject sale = paidInCash(screen);
        assertEquals(90, sale.get("NetAmount").getAsDouble(), 0);
        assertEquals(60, sale.get("OverallDiscSales").getAsDouble(), 0);
    }

    private static final String CASH = "{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}";

    /** Cola (50.00, a card of its category) and the payment mode at the counter: the phone sales screen opened and one Cola added to its bill. */
    private SalesScreenMobile colaOnTheBill(String mode) throws Exception {
        String ids = "\"CompId\":3,\"BranchId\":4,\"AppId\":2,";
        app.backend.put("productCardList", "{" + ids + "\"ProdId\":100,\"ProdName\":\"Cola\",\"OverAllExpStatus\":\"N\",\"ProductDetail\":[{\"ProdId\":100,\"ProdName\":\"Cola\","
                + "\"TaxPercentage\":0.0,\"ProdVariantDetails\":[{\"ProdId\":100,\"StockDetails\":[{\"InwardDtlId\":7,\"SellPrice\":50.0,\"MRP\":55.0}]}]}]}");
        app.backend.put("productCat", "{" + ids + "\"ProdCat\":10,\"ProdCatName\":\"Drinks\"}");
        app.backend.put("productSubCat", "{" + ids + "\"ProdCat\":10,\"ProdSubCat\":20,\"ProdSubCatName\":\"Cold\"}");
        app.backend.put("PaymentOptions", "{" + ids + "\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"ActiveStatus\":\"A\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ActiveStatus\":\"A\",\"ModeDetails\":[" + mode + "]}]}]}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        app.await("the product card and its mode", () -> cards.getAdapter().getItemCount() == 1 && !screen.getCashModes().isEmpty());
        layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton).performClick();
        return screen;
    }

    /** Cash picked in the payment popup (the bill's order booked), then submit: the sale, the second booking. */
    private JsonObject paidInCash(SalesScreenMobile screen) throws Exception {
        screen.findViewById(R.id.paymentModeLayout).performClick();
        RecyclerView modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.selectCustomerList);
        layout(modes);
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.await("the booked order", () -> "Yes".equals(screen.getBookingSaved().get(screen.selectedKey)));
        screen.findViewById(R.id.ssm_submit).performClick();
        app.await("the sale", () -> app.backend.records("booking").size() == 2);
        return app.backend.records("booking").get(1);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Picks an item of the dropdown as the user taps it. */
}
