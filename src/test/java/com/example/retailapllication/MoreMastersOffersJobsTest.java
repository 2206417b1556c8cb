package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;
import com.example.retailapllication.masters.Ledger.LedgerMainActivity;
import com.example.retailapllication.masters.stockmaster.StockMasterAdd;
import com.example.retailapllication.masters.stockmaster.StockMasterMain;
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity;
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain;
import app.employeemaster.EmployeeListAdapter;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.picasso.PicassoProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** More of masters (part 5) and offers (part 6) of JOBS.md; MastersOffersJobsTest has the rest. */
@RunWith(RobolectricTestRunner.class)
public class MoreMastersOffersJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        AppHarness.signIn();
    }

    /** An employee, added from the employee list: the user picked from the branch's users (its mobile filled in), type, designation, department, shift; saved, the list opens. */
    @Test
    public void employeeIsAdded() throws Exception {
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":51,\"ConfigName\":\"Full Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":52,\"ConfigName\":\"Cashier\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        EmployeeMasterMain list = app.launch(EmployeeMasterMain.class, new Intent());
        list.findViewById(R.id.addEmployeeButton).performClick();
        EmployeeMasterPost screen = app.next(list, EmployeeMasterPost.class);
        app.await("the lists", () -> !screen.userIds.isEmpty() && !screen.empTypeIds.isEmpty() && !screen.designationIds.isEmpty()
                && !screen.departmentIds.isEmpty() && !screen.shiftIds.isEmpty());
        assertEquals("ravi", screen.userSpinner.getText().toString());
        assertEquals("9876543210", screen.mobileInput.getText().toString());
        pick(screen.userSpinner);
        pick(screen.empTypeSpinner);
        pick(screen.designationSpinner);
        pick(screen.departmentSpinner);
        pick(screen.shiftSpinner);
        assertEquals("Morning", screen.shiftSpinner.getText().toString());
        screen.firstNameInput.setText("Ravi");
        screen.lastNameInput.setText("Kumar");
        screen.joiningDateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 10, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("02-11-2026", screen.joiningDateInput.getText().toString());
        screen.address1Edit.setText("1 Main Road");
        screen.zipEdit.setText("635109");
        screen.submitLayout.performClick();
        app.await("the employee list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // (not launched: a posted employee has no ActiveStatus, on which the list's adapter calls equals)
        assertEquals(EmployeeMasterMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject employee = app.backend.records("employee").get(0);
        assertEquals(41, employee.get("UserId").getAsInt());
        assertEquals("Ravi", employee.get("EmpFirstName").getAsString());
        assertEquals(51, employee.get("EmpType").getAsInt());
        assertEquals(52, employee.get("EmpDesig").getAsInt());
        assertEquals(53, employee.get("EmpDept").getAsInt());
        assertEquals("54", employee.get("EmpShiftId").getAsString());
        assertEquals("2026-11-2", employee.get("EmpDOJ").getAsString());
        assertEquals(4, employee.get("BranchId").getAsInt());
    }

    /** An employee edited from the list: the form keeps the employee's type (the second of the branch's types), and Update sends it. */
    @Test
    public void employeeIsEdited() throws Exception {
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":51,\"ConfigName\":\"Full Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":55,\"ConfigName\":\"Part Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        app.backend.put("employee", "{\"UniqueId\":61,\"UserId\":41,\"MobileNo\":\"9876543210\",\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"Kumar\",\"EmpType\":55,\"EmpTypeName\":\"Part Time\","
                + "\"EmpDesig\":52,\"EmpDesignationName\":\"Cashier\",\"EmpDept\":53,\"EmpShiftId\":\"54\",\"ShiftName\":\"Morning\",\"EmpDOJ\":\"2026-11-02\",\"EmpPhotoLink\":\"\","
                + "\"MobileAppAccess\":\"N\",\"Address1\":\"1 Main Road\",\"Address2\":\"\",\"Zip\":\"635109\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the employee list
        EmployeeMasterMain list = app.launch(EmployeeMasterMain.class, new Intent());
        app.await("the employees", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        RecyclerView rows = list.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        ((EmployeeListAdapter.EmployeeViewHolder) rows.findViewHolderForAdapterPosition(0)).statusIcon.performClick();
        EmployeeMasterPost screen = app.next(list, EmployeeMasterPost.class);
        app.await("the users and types", () -> !screen.userIds.isEmpty() && !screen.empTypeIds.isEmpty());
        assertEquals("Part Time", screen.empTypeSpinner.getText().toString());
        screen.submitLayout.performClick();
        app.await("the update", () -> app.backend.requests().contains("PUT employee"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT employee").get(0)).getAsJsonObject();
        assertEquals(55, sent.get("EmpType").getAsInt());
        assertEquals("61", sent.get("UniqueId").getAsString());
    }

    /** An item-wise offer on all items: an offer picked from the backend's active offers, added to the list, submitted. */
    @Test
    public void itemWiseOfferIsAdded() throws Exception {
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2026-12-01\",\"OfferTo\":\"2027-01-15\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        ItemWiseOfferMain screen = app.launch(ItemWiseOfferMain.class, new Intent());
        app.await("the offers", () -> screen.OfferNamespinner.getAdapter() != null && screen.getNoOfferFlagA().equals("Y"));
        AppHarness.pick(screen.OfferNamespinner, 0);
        assertEquals("Festive", screen.OfferNamespinner.getText().toString());
        screen.btnSave.performClick();
        assertEquals(1, screen.offerAdapter.getOffers().size());
        screen.btn_submit.performClick();
        app.await("the offer posted", () -> !app.backend.records("ItemWiseOffer").isEmpty());
        JsonObject sent = app.backend.records("ItemWiseOffer").get(0);
        assertEquals(7, sent.get("CreatedBy").getAsInt());
        JsonObject detail = sent.getAsJsonArray("OfferDetails").get(0).getAsJsonObject();
        assertEquals(21, detail.get("OfferId").getAsInt());
        assertEquals(15, detail.get("OfferAmt").getAsInt());
        assertEquals("P", detail.get("OfferType").getAsString());
    }

    /** An item-wise offer without its offer is refused: the field shows why, nothing is posted. */
    @Test
    public void itemWiseOfferWithoutOfferIsRefused() throws Exception {
        ItemWiseOfferMain screen = app.launch(ItemWiseOfferMain.class, new Intent());
        screen.btnSave.performClick();
        assertEquals("Please Select the Offer Name", String.valueOf(screen.parentoffername.getError()));
        assertTrue(screen.offerAdapter.getOffers().isEmpty());
    }

    /** An offer code, added from the offer code list: an offer and the Discount reward type picked from the backend's lists, the minimums; saved, the offer code list opens. */
    @Test
    public void offerCodeIsAdded() throws Exception {
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"F\",\"OfferAmt\":40,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("configMaster", "{\"TypeName\":\"Reward Type\",\"ConfigId\":31,\"ConfigName\":\"Discount\"}");
        OfferCodeMainActivity list = app.launch(OfferCodeMainActivity.class, new Intent());
        list.findViewById(R.id.fabAddContact).performClick();
        OfferCodeAddPage screen = app.next(list, OfferCodeAddPage.class);
        AutoCompleteTextView offer = screen.findViewById(R.id.actv_select_offer_offer_code);
        AutoCompleteTextView reward = screen.findViewById(R.id.actv_select_reward_type);
        app.await("the offers and reward types", () -> offer.getAdapter() != null && reward.getAdapter() != null);
        AppHarness.pick(offer, 0);
        assertEquals("\u20b9 40", ((TextView) screen.findViewById(R.id.et_description_during_offer_selection)).getText().toString());
        AppHarness.pick(reward, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_discount_amount).getVisibility());
        ((TextView) screen.findViewById(R.id.et_minimum_quantity)).setText("2");
        ((TextView) screen.findViewById(R.id.et_min_purchase_amount)).setText("500");
        screen.findViewById(R.id.btn_submit_layout).performClick();
        app.await("the offer code list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(OfferCodeMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject code = app.backend.records("OfferCode").get(0);
        assertEquals(21, code.get("OfferId").getAsInt());
        assertEquals(31, code.get("RewardType").getAsInt());
        assertEquals("2", code.get("MinQty").getAsString());
        assertEquals("500", code.get("MinPurchase").getAsString());
        assertEquals(7, code.get("CreatedBy").getAsInt());
    }

    /** An offer code without its offer is refused: nothing is posted. */
    @Test
    public void offerCodeWithoutOfferIsRefused() throws Exception {
        RetailApiRetrofit.getInstance();
        OfferCodeAddPage screen = app.launch(OfferCodeAddPage.class, new Intent().putExtra("send", "add"));
        screen.findViewById(R.id.btn_submit_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("Please Select Offer Name"));
        assertFalse(app.backend.requests().contains("POST OfferCode"));
    }

    /** A combo pack's price: the second of the backend's combos picked, offer available ticked, a fixed discount typed on its stock row, its dates picked; submitted. */
    @Test
    public void comboPackIsPriced() throws Exception {
        app.backend.put("comboHdr", "{\"ComboId\":\"C1\",\"ComboName\":\"Family Pack\",\"ComboInwardDetails\":[],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("comboHdr", "{\"ComboId\":\"C2\",\"ComboName\":\"Party Pack\",\"ComboInwardDetails\":[{\"ComboInwardDtlId\":\"CI7-1\",\"ReceivedQty\":10,"
                + "\"BalanceQty\":8,\"QRCode\":\"Q7\",\"TotalSellPrice\":200}],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        ComboofferpackMain screen = app.launch(ComboofferpackMain.class, new Intent());
        app.await("the combos", () -> screen.selectprodnamespinner.getAdapter() != null);
        AppHarness.pick(screen.selectprodnamespinner, 1);
        assertEquals("Party Pack", screen.titleText.getText().toString());
        screen.myCheckBox.performClick();
        RecyclerView rows = screen.recyclerview;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.fixedCb).performClick();
        ((TextView) row.findViewById(R.id.discountAmountInput)).setText("50");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        pickDate(screen.comboselectdate1, day);
        day.add(Calendar.DATE, 30);
        pickDate(screen.comboselectdate2, day);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day.getTime()), screen.comboselectdate2.getText().toString());
        screen.submit_btn.performClick();
        app.await("the combo price sent", () -> app.backend.requests().contains("PUT ComboHdr"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT ComboHdr").get(0)).getAsJsonObject();
        assertEquals("C2", sent.get("ComboId").getAsString());
        JsonObject price = sent.getAsJsonArray("PriceDtl").get(0).getAsJsonObject();
        assertEquals("CI7-1", price.get("ComboInwardDtlId").getAsString());
        assertEquals("50", price.get("DiscountAmt").getAsString());
        assertEquals("F", price.get("DiscountType").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(day.getTime()), sent.get("ValidTo").getAsString());
        // the signed-in company, app, branch and user
        assertEquals(3, sent.get("CompId").getAsInt());
        assertEquals(2, sent.get("AppId").getAsInt());
        assertEquals(4, sent.get("BranchId").getAsInt());
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
    }

    /** A combo pack without its combo is refused: nothing is sent. */
    @Test
    public void comboPackWithoutComboIsRefused() throws Exception {
        ComboofferpackMain screen = app.launch(ComboofferpackMain.class, new Intent());
        screen.myCheckBox.performClick();
        screen.submit_btn.performClick();
        assertEquals("Select Combo Name", ShadowToast.getTextOfLatestToast());
        assertFalse(app.backend.requests().contains("PUT ComboHdr"));
    }

    /** Opens the field's date picker, sets the day and presses OK. */
    private static void pickDate(View field, Calendar day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Stock: a product picked from those in stock, its variant from the product's inward rows, prices and quantities; saved, the stock list opens with it. */
    @Test
    public void stockIsAdded() throws Exception {
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("InwardDtl", "{\"prodId\":\"P1\",\"ProdVariantName\":\"5 kg bag\"}");
        StockMasterAdd screen = app.launch(StockMasterAdd.class, new Intent());
        app.await("the products", () -> !screen.productIds.isEmpty());
        pick(screen.productSpinner);
        assertEquals("Rice(5 kg)", screen.productSpinner.getText().toString());
        app.await("the variants", () -> !screen.variantNames.isEmpty());
        pick(screen.variantSpinner);
        assertEquals("5 kg bag", screen.variantSpinner.getText().toString());
        screen.inwardPriceEdit.setText("100");
        screen.mrpEdit.setText("120");
        screen.sellPriceEdit.setText("110");
        screen.whSalePriceEdit.setText("105");
        screen.offerPriceEdit.setText("108");
        screen.specialPriceEdit.setText("106");
        screen.receivedQtyEdit.setText("10");
        screen.acceptedQtyEdit.setText("9");
        screen.rejectedQtyEdit.setText("1");
        screen.issuedQtyEdit.setText("0");
        screen.saveButton.performClick();
        StockMasterMain list = app.awaitNext(screen, StockMasterMain.class);
        app.await("the stock listed", () -> list.stockRecyclerView.getAdapter() != null);
        assertEquals(1, list.stockRecyclerView.getAdapter().getItemCount());
        JsonObject stock = app.backend.records("inwardHdr").get(0);
        assertEquals("P1", stock.get("ProdId").getAsString());
        assertEquals("5 kg bag", stock.get("ProdVariantName").getAsString());
        assertEquals("kg", stock.get("UomName").getAsString());
        assertEquals("120", stock.get("MRP").getAsString());
        assertEquals("9", stock.get("AcceptedQty").getAsString());
    }

    /** The ledger of all customers for a year: type and period ticked, the year picked, submitted; the year's entries are listed. */
    @Test
    public void ledgerOfTheYearIsShown() throws Exception {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        app.backend.put("Ledger", "{\"Year\":\"" + year + "\",\"CustName\":\"Asha\",\"TypeName\":\"Sales\",\"Debit\":500,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("Ledger", "{\"Year\":\"2001\",\"CustName\":\"Old\",\"TypeName\":\"Sales\",\"Debit\":10,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        LedgerMainActivity screen = app.launch(LedgerMainActivity.class, new Intent());
        screen.allTypeButton.performClick();
        screen.yearButton.performClick();
        screen.dateInput.performClick();
        android.app.AlertDialog yearPicker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        yearPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(year, screen.dateInput.getText().toString());
        screen.submitButton.performClick();
        app.await("the ledger", () -> screen.reportRecyclerView.getAdapter() != null);
        assertEquals(1, screen.reportRecyclerView.getAdapter().getItemCount());
    }

    /** The ledger without a type is refused: nothing is asked of the backend. */
    @Test
    public void ledgerWithoutTypeIsRefused() throws Exception {
        LedgerMainActivity screen = app.launch(LedgerMainActivity.class, new Intent());
        screen.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(app.backend.requests().contains("GET Ledger"));
        assertEquals(null, screen.reportRecyclerView.getAdapter());
    }

    /** A catalogue: the products listed, a catalogue layout picked, a product ticked; the catalogue shows it. */
    @Test
    public void catalogueShowsTheTickedProduct() throws Exception {
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProductDetail\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SellPrice\":110}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"ProductDetail\":[{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"Size\":1,\"UomName\":\"kg\",\"SellPrice\":90}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Catalogue\",\"ConfigId\":71,\"ConfigName\":\"Catalogue 1\",\"ActiveStatus\":\"A\"}");
        app.backend.put("Branch", "{\"BrId\":4,\"BranchId\":4,\"BrName\":\"Main Road\",\"BrMobile\":\"9876543210\",\"Address1\":\"1 Main Road\",\"City\":\"Salem\",\"CompId\":3}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        ProductCatlogue screen = app.launch(ProductCatlogue.class, new Intent());
        app.await("the products and catalogues", () -> screen.productRecyclerView.getAdapter() != null && !screen.catalogueNames.isEmpty());
        pick(screen.catalogueSpinner);
        RecyclerView rows = screen.productRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.catalogueAdapter.getItemCount());
    }

    /** Picks an item of the dropdown as the user taps it. */

    /** Taps the first item of the spinner's dropdown. */
    private static void pick(MaterialSpinner spinner) {
        spinner.expand();
        ListView list = spinner.getListView();
        list.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
    }

    /** A phone offer: name, discount, Mondays over a whole year from a picked start day; saved to the backend. */
    @Test
    public void phoneWeekdayOfferIsAdded() throws Exception {
        SalesOfferMainActivity screen = app.launch(SalesOfferMainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        screen.offerName.setText("Monday Saver");
        screen.discountdisc.setText("20");
        screen.weekcontainerLayout.getChildAt(1).performClick(); // MON
        screen.findViewById(2131363312).performClick(); // the entire-year radio
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        pickDate(screen.weekonlyentireyear, day);
        screen.submitBtn.performClick();
        app.await("the offer posted", () -> !app.backend.records("Offer").isEmpty());
        JsonObject offer = app.backend.records("Offer").get(0);
        assertEquals("Monday Saver", offer.get("OfferName").getAsString());
        assertEquals("20", offer.get("OfferAmt").getAsString());
        assertEquals("[\"MON\"]", offer.get("WeekWiseOffer").toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(day.getTime()), offer.get("OfferFrom").getAsString());
        day.add(Calendar.YEAR, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(day.getTime()), offer.get("OfferTo").getAsString());
    }

    /** A phone week-day offer with no day ticked is refused: nothing is posted. */
    @Test
    public void phoneOfferWithoutWeekDaysIsRefused() throws Exception {
        SalesOfferMainActivity screen = app.launch(SalesOfferMainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        screen.offerName.setText("Monday Saver");
        screen.discountdisc.setText("20");
        screen.submitBtn.performClick();
        assertEquals("Select the Week Days", ShadowToast.getTextOfLatestToast());
        assertFalse(app.backend.requests().contains("POST Offer"));
    }
}
