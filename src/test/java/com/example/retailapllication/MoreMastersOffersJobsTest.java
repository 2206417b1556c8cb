package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;
import com.example.retailapllication.masters.Ledger.LedgerMainActivity;
import com.example.retailapllication.masters.stockmaster.StockMasterAdd;
import com.example.retailapllication.masters.stockmaster.StockMasterMain;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen;
import app.printing2.NetworkUtils;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterPost;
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

import java.io.File;
import java.io.FileOutputStream;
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
    /**
     * JUnit 4 builds a new instance of this class for each test, so every test gets a fresh
     * harness and a fresh backend store. Its launch, next, awaitNext and await methods, and its
     * backend's put, records, bodies and requests, are the only route the tests use to reach the
     * screens and the data.
     */
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        // A static call, so it works on shared state rather than on this test's harness instance;
        // it runs before every test, and none of them signs in again.
        AppHarness.signIn();
    }

    /** An employee, added from the employee list: the user picked from the branch's users (its mobile filled in), type, designation, department, shift; saved, the list opens. */
    @Test
    public void employeeIsAdded() throws Exception {
        // The branch's only active user. The form is expected to fill in both the user and that
        // user's mobile number before any tap, which the assertions below check.
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        // Config records are told apart by TypeName. ConfigIds 51, 52 and 53 and ShiftId 54 are
        // the ids the posted employee must carry, so the first entry of each list has to map to
        // the matching id.
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":51,\"ConfigName\":\"Full Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":52,\"ConfigName\":\"Cashier\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        // A shift with CompId 3 and no BranchId. It still has to reach the shift list, because the
        // await below needs shiftIds to be non-empty.
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        // An empty Intent opens the list in its plain state. The add button then starts the form
        // activity, which app.next turns into a running EmployeeMasterPost.
        EmployeeMasterMain list = app.launch(EmployeeMasterMain.class, new Intent());
        list.findViewById(R.id.addEmployeeButton).performClick();
        // app.next reads the activity that the list just started and builds it. The click has to
        // come first, or there is no started activity to follow.
        EmployeeMasterPost screen = app.next(list, EmployeeMasterPost.class);
        // The five id lists load separately. Picking before all of them are filled would tap an
        // empty dropdown, and the index-0 ids checked at the end would not exist.
        app.await("the lists", () -> !screen.userIds.isEmpty() && !screen.empTypeIds.isEmpty() && !screen.designationIds.isEmpty()
                && !screen.departmentIds.isEmpty() && !screen.shiftIds.isEmpty());
        // These two fields are already filled before any pick. The test relies on the form
        // choosing the single user and copying that user's MobileNo for itself.
        assertEquals("ravi", screen.userSpinner.getText().toString());
        assertEquals("9876543210", screen.mobileInput.getText().toString());
        // Picking again re-selects the same first user. It keeps the flow as a user would tap it
        // and does not change the expected UserId 41.
        pick(screen.userSpinner);
        pick(screen.empTypeSpinner);
        pick(screen.designationSpinner);
        pick(screen.departmentSpinner);
        pick(screen.shiftSpinner);
        // The shift field shows the name while the post carries the id. Morning here maps to
        // EmpShiftId 54 in the assertions below.
        assertEquals("Morning", screen.shiftSpinner.getText().toString());
        screen.firstNameInput.setText("Ravi");
        screen.lastNameInput.setText("Kumar");
        // Tapping the joining-date field opens a DatePickerDialog. ShadowDialog.getLatestDialog
        // returns it so the test can set the day directly.
        screen.joiningDateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 10 is November. The field then reads
        // day-month-year, 02-11-2026, and the posted value is checked at the end of the test.
        picker.updateDate(2026, 10, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date-set callback and the field's text update are posted to the main looper. Idling
        // the looper runs them before the assertion reads the field.
        ShadowLooper.idleMainLooper();
        assertEquals("02-11-2026", screen.joiningDateInput.getText().toString());
        screen.address1Edit.setText("1 Main Road");
        screen.zipEdit.setText("635109");
        screen.submitLayout.performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity on the
        // next line can still take it and read its class.
        app.await("the employee list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // (not launched: a posted employee has no ActiveStatus, on which the list's adapter calls equals)
        assertEquals(EmployeeMasterMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The backend holds exactly one employee, the one this save posted, so index 0 is that
        // employee.
        JsonObject employee = app.backend.records("employee").get(0);
        assertEquals(41, employee.get("UserId").getAsInt());
        assertEquals("Ravi", employee.get("EmpFirstName").getAsString());
        assertEquals(51, employee.get("EmpType").getAsInt());
        assertEquals(52, employee.get("EmpDesig").getAsInt());
        assertEquals(53, employee.get("EmpDept").getAsInt());
        // getAsString accepts either a numeric 54 or the text "54", so this check passes whichever
        // form the shift id is posted in.
        assertEquals("54", employee.get("EmpShiftId").getAsString());
        // The new-employee post is expected to write the day without a leading zero ("2026-11-2").
        // The edit flow tested below expects the padded "2026-11-02" instead.
        assertEquals("2026-11-2", employee.get("EmpDOJ").getAsString());
        // BranchId 4 is not typed anywhere on the form; it has to come from the signed-in session.
        assertEquals(4, employee.get("BranchId").getAsInt());
    }

    /** An employee edited from the list: the form keeps the employee's type (the second of the branch's types), and Update sends it. */
    @Test
    public void employeeIsEdited() throws Exception {
        // The branch's user, for the form's user list. The edit form is expected to show that user
        // once the users have loaded.
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":51,\"ConfigName\":\"Full Time\",\"ActiveStatus\":\"A\"}");
        // Part Time (55) is the second employee type and is the seeded employee's EmpType. The
        // form therefore has to select by the employee's value; taking the first entry would give
        // Full Time (51).
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":55,\"ConfigName\":\"Part Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        // Seeds the employee record and opens its edit form from the row's status icon; see the
        // helper below.
        EmployeeMasterPost screen = ravisFormFromTheList();
        // Only users and types are awaited, because the type field can only show the employee's
        // type after the types have arrived.
        app.await("the users and types", () -> !screen.userIds.isEmpty() && !screen.empTypeIds.isEmpty());
        assertEquals("Part Time", screen.empTypeSpinner.getText().toString());
        screen.submitLayout.performClick();
        // requests() lists each call as a method and a collection name, such as "PUT employee". An
        // update goes out as a PUT, unlike the add flow, which creates a record.
        app.await("the update", () -> app.backend.requests().contains("PUT employee"));
        // bodies returns each request's raw JSON text, which is parsed here with Gson so that
        // single fields can be checked.
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT employee").get(0)).getAsJsonObject();
        assertEquals(55, sent.get("EmpType").getAsInt());
        // The seeded UniqueId is the number 61. Reading it with getAsString lets the check pass
        // whether it is sent as a number or as text.
        assertEquals("61", sent.get("UniqueId").getAsString());
    }

    /** An employee edited from the list with a new designation picked: Update sends that designation and keeps the joining date. */
    @Test
    public void employeeEditKeepsTheJoiningDate() throws Exception {
        // Same user as in the other employee tests, so the await on userIds can complete.
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":55,\"ConfigName\":\"Part Time\",\"ActiveStatus\":\"A\"}");
        // Cashier (52) is the employee's current designation and Manager (56) is the one picked
        // below. Both must load, as the size check in the await requires.
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":52,\"ConfigName\":\"Cashier\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":56,\"ConfigName\":\"Manager\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        EmployeeMasterPost screen = ravisFormFromTheList();
        // Waiting for exactly two designations makes sure the dropdown holds both before it is
        // opened; a partly loaded list would give a different entry at position 0.
        app.await("the users and designations", () -> !screen.userIds.isEmpty() && screen.designationIds.size() == 2);
        // The seeded EmpDOJ "2026-11-02" is shown day-first. The form has to convert the stored
        // year-month-day format when it opens.
        assertEquals("02-11-2026", screen.joiningDateInput.getText().toString());
        screen.designationSpinner.expand();
        // Position 0 of the open list is expected to be Manager, as the next line asserts, even
        // though Cashier was seeded first and is the current value.
        screen.designationSpinner.getListView().performItemClick(null, 0, 0);
        assertEquals("Manager", screen.designationSpinner.getText().toString());
        screen.submitLayout.performClick();
        app.await("the update", () -> app.backend.requests().contains("PUT employee"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT employee").get(0)).getAsJsonObject();
        // The joining date was never touched, yet the update must still carry it in padded
        // year-month-day form. This proves the form keeps the loaded date when saving.
        assertEquals("2026-11-02", sent.get("EmpDOJ").getAsString());
        assertEquals(56, sent.get("EmpDesig").getAsInt());
    }

    /** The employee Ravi Kumar (Part Time, Cashier, joined 2026-11-02) on the employee list, his row's status icon tapped: the edit form it opens. */
    private EmployeeMasterPost ravisFormFromTheList() throws Exception {
        // A complete employee record with UniqueId 61. The edit tests assert its type (55),
        // designation (52), joining date and UniqueId in the update.
        app.backend.put("employee", "{\"UniqueId\":61,\"UserId\":41,\"MobileNo\":\"9876543210\",\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"Kumar\",\"EmpType\":55,\"EmpTypeName\":\"Part Time\","
                + "\"EmpDesig\":52,\"EmpDesignationName\":\"Cashier\",\"EmpDept\":53,\"EmpShiftId\":\"54\",\"ShiftName\":\"Morning\",\"EmpDOJ\":\"2026-11-02\",\"EmpPhotoLink\":\"\","
                + "\"MobileAppAccess\":\"N\",\"Address1\":\"1 Main Road\",\"Address2\":\"\",\"Zip\":\"635109\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the employee list
        // The employee list loads the seeded record into its RecyclerView; the form is reached
        // from that row and not by launching it directly.
        EmployeeMasterMain list = app.launch(EmployeeMasterMain.class, new Intent());
        // Waits for an adapter with exactly one row, the seeded employee, before the list is laid
        // out and the row is found.
        app.await("the employees", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        // Until the list is measured and laid out it has no view holders, and
        // findViewHolderForAdapterPosition on the next line would return null.
        layOut(list.recyclerView);
        ((EmployeeListAdapter.EmployeeViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).statusIcon.performClick();
        // The status icon tap starts the form activity with the employee's data; app.next returns
        // that started form.
        return app.next(list, EmployeeMasterPost.class);
    }

    /** An item-wise offer on all items: an offer picked from the backend's active offers, added to the list, submitted. */
    @Test
    public void itemWiseOfferIsAdded() throws Exception {
        // One active percentage offer (type P, amount 15). The posted detail has to echo these
        // values and its OfferId 21.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2026-12-01\",\"OfferTo\":\"2027-01-15\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        ItemWiseOfferMain screen = app.launch(ItemWiseOfferMain.class, new Intent());
        // Both conditions are required: the spinner's adapter has to exist, and getNoOfferFlagA
        // has to return "Y", before the offer can be picked.
        app.await("the offers", () -> screen.OfferNamespinner.getAdapter() != null && screen.getNoOfferFlagA().equals("Y"));
        // AppHarness.pick takes an index, unlike this class's own pick, which always taps the
        // first item.
        AppHarness.pick(screen.OfferNamespinner, 0);
        assertEquals("Festive", screen.OfferNamespinner.getText().toString());
        // Save only adds the chosen offer to the screen's offerAdapter list; nothing is posted
        // until submit. The next line checks that one offer is waiting.
        screen.btnSave.performClick();
        assertEquals(1, screen.offerAdapter.getOffers().size());
        // Submit posts the waiting list as a single ItemWiseOffer record with an OfferDetails
        // array.
        screen.btn_submit.performClick();
        app.await("the offer posted", () -> !app.backend.records("ItemWiseOffer").isEmpty());
        JsonObject sent = app.backend.records("ItemWiseOffer").get(0);
        // CreatedBy is 7, the signed-in user also expected as CreatedBy or UpdatedBy in the other
        // saved records.
        assertEquals(7, sent.get("CreatedBy").getAsInt());
        // The one offer added above, the only entry in OfferDetails.
        JsonObject detail = sent.getAsJsonArray("OfferDetails").get(0).getAsJsonObject();
        assertEquals(21, detail.get("OfferId").getAsInt());
        assertEquals(15, detail.get("OfferAmt").getAsInt());
        assertEquals("P", detail.get("OfferType").getAsString());
    }

    /** An item-wise offer without its offer is refused: the field shows why, nothing is posted. */
    @Test
    public void itemWiseOfferWithoutOfferIsRefused() throws Exception {
        // No offers are seeded and nothing is awaited, so save is tapped while the offer name
        // field is still empty.
        ItemWiseOfferMain screen = app.launch(ItemWiseOfferMain.class, new Intent());
        screen.btnSave.performClick();
        // getError returns a CharSequence, or null; String.valueOf turns it into text for the
        // comparison and would give "null" if no error were set.
        assertEquals("Please Select the Offer Name", String.valueOf(screen.parentoffername.getError()));
        // A refused save leaves the pending list empty, so submit would have nothing to post.
        assertTrue(screen.offerAdapter.getOffers().isEmpty());
    }

    /** An offer code, added from the offer code list: an offer and the Discount reward type picked from the backend's lists, the minimums; saved, the offer code list opens. */
    @Test
    public void offerCodeIsAdded() throws Exception {
        // A fixed-amount offer (type F, amount 40). Picking it fills the description field with
        // the amount after the currency sign.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"F\",\"OfferAmt\":40,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // The only reward type, ConfigId 31. It has no ActiveStatus and must still be listed,
        // because the await needs the reward field's adapter.
        app.backend.put("configMaster", "{\"TypeName\":\"Reward Type\",\"ConfigId\":31,\"ConfigName\":\"Discount\"}");
        OfferCodeMainActivity list = app.launch(OfferCodeMainActivity.class, new Intent());
        // The add button on the offer code list starts OfferCodeAddPage, which app.next then
        // follows.
        list.findViewById(R.id.fabAddContact).performClick();
        OfferCodeAddPage screen = app.next(list, OfferCodeAddPage.class);
        AutoCompleteTextView offer = screen.findViewById(R.id.actv_select_offer_offer_code);
        AutoCompleteTextView reward = screen.findViewById(R.id.actv_select_reward_type);
        // The offer and reward fields get their adapters separately, so the test waits for both
        // before picking index 0 in each.
        app.await("the offers and reward types", () -> offer.getAdapter() != null && reward.getAdapter() != null);
        AppHarness.pick(offer, 0);
        // The description reflects the picked offer: its OfferAmt 40, formatted with the currency
        // sign and a space.
        assertEquals("\u20b9 40", ((TextView) screen.findViewById(R.id.et_description_during_offer_selection)).getText().toString());
        AppHarness.pick(reward, 0);
        // Picking the Discount reward type is expected to reveal the discount amount layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_discount_amount).getVisibility());
        ((TextView) screen.findViewById(R.id.et_minimum_quantity)).setText("2");
        ((TextView) screen.findViewById(R.id.et_min_purchase_amount)).setText("500");
        // Submit posts the offer code. The list activity then has to be started, which the next
        // lines check.
        screen.findViewById(R.id.btn_submit_layout).performClick();
        // Peeking leaves the started intent in the queue for the class-name check on the following
        // line.
        app.await("the offer code list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(OfferCodeMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject code = app.backend.records("OfferCode").get(0);
        assertEquals(21, code.get("OfferId").getAsInt());
        assertEquals(31, code.get("RewardType").getAsInt());
        // The typed minimums are expected as text, "2" and "500"; getAsString would also accept
        // the numbers 2 and 500.
        assertEquals("2", code.get("MinQty").getAsString());
        assertEquals("500", code.get("MinPurchase").getAsString());
        // The signed-in user, as in the other saved records.
        assertEquals(7, code.get("CreatedBy").getAsInt());
    }

    /** An offer code without its offer is refused: nothing is posted. */
    @Test
    public void offerCodeWithoutOfferIsRefused() throws Exception {
        RetailApiRetrofit.getInstance();
        // Opened directly with the extra "send" set to "add", rather than through the list's add
        // button, so that only the add page's own check is tested.
        OfferCodeAddPage screen = app.launch(OfferCodeAddPage.class, new Intent().putExtra("send", "add"));
        screen.findViewById(R.id.btn_submit_layout).performClick();
        // Idling the looper lets the toast be shown before ShadowToast is asked about it.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("Please Select Offer Name"));
        // The refusal has to happen before any request, so no "POST OfferCode" appears in the
        // backend's request list.
        assertFalse(app.backend.requests().contains("POST OfferCode"));
    }

    /** A combo pack's price: the second of the backend's combos picked, offer available ticked, a fixed discount typed on its stock row, its dates picked; submitted. */
    @Test
    public void comboPackIsPriced() throws Exception {
        // The first combo has no inward rows. It exists so that index 1 below has to pick the
        // second combo, not the first.
        app.backend.put("comboHdr", "{\"ComboId\":\"C1\",\"ComboName\":\"Family Pack\",\"ComboInwardDetails\":[],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // The second combo has a single inward row, CI7-1. Its price row in the update must carry
        // that id with the discount typed below.
        app.backend.put("comboHdr", "{\"ComboId\":\"C2\",\"ComboName\":\"Party Pack\",\"ComboInwardDetails\":[{\"ComboInwardDtlId\":\"CI7-1\",\"ReceivedQty\":10,"
                + "\"BalanceQty\":8,\"QRCode\":\"Q7\",\"TotalSellPrice\":200}],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        ComboofferpackMain screen = app.launch(ComboofferpackMain.class, new Intent());
        // The combo dropdown gets its adapter only after the combos have loaded; picking before
        // that would fail.
        app.await("the combos", () -> screen.selectprodnamespinner.getAdapter() != null);
        // Index 1 is Party Pack, the combo with the inward row.
        AppHarness.pick(screen.selectprodnamespinner, 1);
        // The title shows the picked combo's name, which confirms that index 1 chose the second
        // combo.
        assertEquals("Party Pack", screen.titleText.getText().toString());
        // Ticking the offer-available box comes before the rows are used below; the refusal test
        // also ticks it before submitting.
        screen.myCheckBox.performClick();
        RecyclerView rows = screen.recyclerview;
        // The same measure and layout as the layOut helper, done inline, so that row 0's view
        // holder exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The fixed-discount box on the stock row. The update is expected to carry DiscountType
        // "F" with the amount typed next.
        row.findViewById(R.id.fixedCb).performClick();
        ((TextView) row.findViewById(R.id.discountAmountInput)).setText("50");
        // The dates are counted from the current day: the start is tomorrow, so both dates depend
        // on when the test runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        pickDate(screen.comboselectdate1, day);
        // The same Calendar moves on 30 more days, to 31 days after today. It still holds that end
        // day when it is used in the two date assertions below.
        day.add(Calendar.DATE, 30);
        pickDate(screen.comboselectdate2, day);
        // The field shows the picked end day as day-month-year.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day.getTime()), screen.comboselectdate2.getText().toString());
        screen.submit_btn.performClick();
        // Pricing goes out as an update of the combo header (PUT ComboHdr), not as a new record.
        app.await("the combo price sent", () -> app.backend.requests().contains("PUT ComboHdr"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT ComboHdr").get(0)).getAsJsonObject();
        // C2 is the picked combo; C1 would mean the pick went to the first combo.
        assertEquals("C2", sent.get("ComboId").getAsString());
        JsonObject price = sent.getAsJsonArray("PriceDtl").get(0).getAsJsonObject();
        assertEquals("CI7-1", price.get("ComboInwardDtlId").getAsString());
        // The typed "50" is expected as text; getAsString would also accept the number 50.
        assertEquals("50", price.get("DiscountAmt").getAsString());
        assertEquals("F", price.get("DiscountType").getAsString());
        // ValidTo is the end day at midnight, with a literal T and zero time, formatted in the
        // default locale just as the field is.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(day.getTime()), sent.get("ValidTo").getAsString());
        // the signed-in company, app, branch and user
        assertEquals(3, sent.get("CompId").getAsInt());
        assertEquals(2, sent.get("AppId").getAsInt());
        assertEquals(4, sent.get("BranchId").getAsInt());
        // The signed-in user, recorded as the one who updated the combo.
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
    }

    /** A combo pack without its combo is refused: nothing is sent. */
    @Test
    public void comboPackWithoutComboIsRefused() throws Exception {
        // No combos are seeded and none is picked; the offer-available tick matches the flow of
        // the pricing test.
        ComboofferpackMain screen = app.launch(ComboofferpackMain.class, new Intent());
        screen.myCheckBox.performClick();
        screen.submit_btn.performClick();
        // The refusal is shown as a toast; the last toast shown has to be this message.
        assertEquals("Select Combo Name", ShadowToast.getTextOfLatestToast());
        // No PUT ComboHdr is sent when the combo is missing.
        assertFalse(app.backend.requests().contains("PUT ComboHdr"));
    }

    /** Opens the field's date picker, sets the day and presses OK. */
    private static void pickDate(View field, Calendar day) {
        // The field's click listener opens the picker; if it opened another kind of dialog, the
        // cast on the next line would throw ClassCastException.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and DatePicker both count months from zero, so the value is passed
        // straight through; Calendar.DATE is the day of the month.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        // The positive button fires the date-set listener, which writes the day into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the listener posts, so callers can read the field right after this
        // returns.
        ShadowLooper.idleMainLooper();
    }

    /** Stock: a product picked from those in stock, its variant from the product's inward rows, prices and quantities; saved, the stock list opens with it. */
    @Test
    public void stockIsAdded() throws Exception {
        // Rice with Size 5 and UomName kg. The product field is expected to read "Rice(5 kg)": the
        // name followed by size and unit in brackets.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // An inward row linked to P1 through the lower-case key prodId. It is the only row, so its
        // variant is the one picked below.
        app.backend.put("InwardDtl", "{\"prodId\":\"P1\",\"ProdVariantName\":\"5 kg bag\"}");
        StockMasterAdd screen = app.launch(StockMasterAdd.class, new Intent());
        // The product ids fill asynchronously; the dropdown is only tapped once at least one has
        // arrived.
        app.await("the products", () -> !screen.productIds.isEmpty());
        pick(screen.productSpinner);
        assertEquals("Rice(5 kg)", screen.productSpinner.getText().toString());
        // Variants are awaited only after the product pick, because they belong to the chosen
        // product.
        app.await("the variants", () -> !screen.variantNames.isEmpty());
        pick(screen.variantSpinner);
        assertEquals("5 kg bag", screen.variantSpinner.getText().toString());
        // The prices are typed as text. MRP 120 is the highest, and the retail price of 110 sits
        // below it.
        screen.inwardPriceEdit.setText("100");
        screen.mrpEdit.setText("120");
        screen.sellPriceEdit.setText("110");
        screen.whSalePriceEdit.setText("105");
        screen.offerPriceEdit.setText("108");
        screen.specialPriceEdit.setText("106");
        // The quantities add up: 10 received, 9 accepted, 1 rejected, 0 issued.
        screen.receivedQtyEdit.setText("10");
        screen.acceptedQtyEdit.setText("9");
        screen.rejectedQtyEdit.setText("1");
        screen.issuedQtyEdit.setText("0");
        screen.saveButton.performClick();
        // awaitNext waits for the stock list to be started, where next expects it to have been
        // started already.
        StockMasterMain list = app.awaitNext(screen, StockMasterMain.class);
        // The new list loads its stock asynchronously, so the adapter is awaited before its row
        // count is read.
        app.await("the stock listed", () -> list.stockRecyclerView.getAdapter() != null);
        assertEquals(1, list.stockRecyclerView.getAdapter().getItemCount());
        // A new stock entry is stored in the inwardHdr collection with the product's id and the
        // picked variant.
        JsonObject stock = app.backend.records("inwardHdr").get(0);
        assertEquals("P1", stock.get("ProdId").getAsString());
        assertEquals("5 kg bag", stock.get("ProdVariantName").getAsString());
        // No unit is typed, so UomName has to be copied from the picked product.
        assertEquals("kg", stock.get("UomName").getAsString());
        assertEquals("120", stock.get("MRP").getAsString());
        assertEquals("9", stock.get("AcceptedQty").getAsString());
    }

    /** Stock's retail price typed from its decimal point (".", then ".5") under an MRP of 120: the form takes it without an error. */
    @Test
    public void stockRetailPriceTypedFromItsPointIsTaken() throws Exception {
        // No products are seeded and nothing is awaited; only the price fields and their checks
        // are used.
        StockMasterAdd screen = app.launch(StockMasterAdd.class, new Intent());
        // MRP comes first, so the retail-price check that runs as each value is typed has an MRP
        // of 120 to compare against.
        screen.mrpEdit.setText("120");
        // A lone "." is not a number. The check must take it without an error while the user is
        // still typing.
        screen.sellPriceEdit.setText(".");
        // ".5" is half a unit, far under the MRP of 120.
        screen.sellPriceEdit.setText(".5");
        // getError returns null when no error is set, which is what the check compares against.
        assertEquals(null, screen.sellPriceEdit.getError());
    }

    /** The ledger of all customers for a year: type and period ticked, the year picked, submitted; the year's entries are listed. */
    @Test
    public void ledgerOfTheYearIsShown() throws Exception {
        // The current year as text. The year picker's default is expected to be this year, so the
        // first seeded entry matches it.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // This year's entry is the one expected in the list.
        app.backend.put("Ledger", "{\"Year\":\"" + year + "\",\"CustName\":\"Asha\",\"TypeName\":\"Sales\",\"Debit\":500,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // An entry for an older year, which must be left out; the list is expected to hold one
        // row, not two.
        app.backend.put("Ledger", "{\"Year\":\"2001\",\"CustName\":\"Old\",\"TypeName\":\"Sales\",\"Debit\":10,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        LedgerMainActivity screen = app.launch(LedgerMainActivity.class, new Intent());
        // Ticks the all-customers type. The refusal test shows that a submit with no type ticked
        // asks the backend for nothing.
        screen.allTypeButton.performClick();
        // Chooses the year period, so the date field opens a year picker rather than a date
        // picker.
        screen.yearButton.performClick();
        screen.dateInput.performClick();
        android.app.AlertDialog yearPicker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // OK is pressed without changing the picker, so the field is expected to take the default
        // year.
        yearPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(year, screen.dateInput.getText().toString());
        screen.submitButton.performClick();
        // The ledger adapter is set only after the GET Ledger reply, so it is awaited.
        app.await("the ledger", () -> screen.reportRecyclerView.getAdapter() != null);
        assertEquals(1, screen.reportRecyclerView.getAdapter().getItemCount());
    }

    /** The ledger without a type is refused: nothing is asked of the backend. */
    @Test
    public void ledgerWithoutTypeIsRefused() throws Exception {
        LedgerMainActivity screen = app.launch(LedgerMainActivity.class, new Intent());
        // Submit with no type ticked.
        screen.submitButton.performClick();
        // Lets any posted work run, so the checks below cannot pass just because a request was
        // still queued.
        ShadowLooper.idleMainLooper();
        assertFalse(app.backend.requests().contains("GET Ledger"));
        // The list stays without an adapter when nothing was fetched.
        assertEquals(null, screen.reportRecyclerView.getAdapter());
    }

    /** A catalogue: the products listed, a catalogue layout picked, a product ticked; the catalogue shows it. */
    @Test
    public void catalogueShowsTheTickedProduct() throws Exception {
        // Two products, each with a single detail line and a sell price, for the two rows of the
        // product list.
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProductDetail\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SellPrice\":110}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"ProductDetail\":[{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"Size\":1,\"UomName\":\"kg\",\"SellPrice\":90}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // The only catalogue layout, ConfigId 71, which the helper picks as the first entry.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Catalogue\",\"ConfigId\":71,\"ConfigName\":\"Catalogue 1\",\"ActiveStatus\":\"A\"}");
        // Branch 4's details, which match the session's branch.
        app.backend.put("Branch", "{\"BrId\":4,\"BranchId\":4,\"BrName\":\"Main Road\",\"BrMobile\":\"9876543210\",\"Address1\":\"1 Main Road\",\"City\":\"Salem\",\"CompId\":3}");
        // Loads the products and layouts and picks the first layout; see the helper below.
        ProductCatlogue screen = catalogueWithItsLayoutPicked();
        RecyclerView rows = screen.productRecyclerView;
        // Laying out the rows creates their view holders, so row 1 can be found.
        layOut(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Ticks the second product; it becomes the only item in the catalogue.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox).performClick();
        // Runs any update the tick posts, before the catalogue's item count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.catalogueAdapter.getItemCount());
    }

    /** A catalogue: the products listed, a catalogue layout picked, the select-all box ticked; the catalogue holds each product once. */
    @Test
    public void catalogueSelectAllTicksEveryProductOnce() throws Exception {
        // The same two products as in the previous test, but no Branch record.
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProductDetail\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SellPrice\":110}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productCardList", "{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"ProductDetail\":[{\"ProdId\":\"P2\",\"ProdName\":\"Dal\",\"Size\":1,\"UomName\":\"kg\",\"SellPrice\":90}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Catalogue\",\"ConfigId\":71,\"ConfigName\":\"Catalogue 1\",\"ActiveStatus\":\"A\"}");
        ProductCatlogue screen = catalogueWithItsLayoutPicked();
        layOut(screen.productRecyclerView);
        // The select-all box. Ticking it has to add each listed product once.
        screen.checkBox.performClick();
        ShadowLooper.idleMainLooper();
        // productCounts is expected to hold a count of 1 for each of the two products. Both values
        // are 1, so map order cannot change the result.
        assertEquals(java.util.Arrays.asList(1, 1), new java.util.ArrayList<>(screen.productCounts.values()));
    }

    /** A catalogue of a branch whose details the backend does not hold: the layout opens without the branch's name, and a ticked product still shows in it. */
    @Test
    public void catalogueOfABranchWithoutDetailsOpens() throws Exception {
        // Only one product and no Branch record, so the branch lookup finds no details.
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProductDetail\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SellPrice\":110}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Catalogue\",\"ConfigId\":71,\"ConfigName\":\"Catalogue 1\",\"ActiveStatus\":\"A\"}");
        ProductCatlogue screen = catalogueWithItsLayoutPicked();
        // The branch is asked for after the layout is picked; the request has to be sent before
        // its empty answer can be checked.
        app.await("the branch asked", () -> app.backend.requests().contains("GET Branch"));
        // Lets the empty branch reply be handled before the name is read.
        ShadowLooper.idleMainLooper();
        // With no branch details, the name field stays empty, and the screen keeps working.
        assertEquals("", screen.nameText.getText().toString());
        RecyclerView rows = screen.productRecyclerView;
        layOut(rows);
        // Ticking still adds the product to the catalogue without branch details.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.catalogueAdapter.getItemCount());
    }

    /** A product whose stock line has no sell price yet: the catalogue lists it, and a tick puts it in the catalogue. */
    @Test
    public void catalogueListsAProductWithoutSellPrice() throws Exception {
        // The detail line has no SellPrice, only a variant stock line with InwardDtlId 11 and a
        // BalanceQty of 5.
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProductDetail\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\","
                + "\"ProdVariantDetails\":[{\"ProdId\":\"P1\",\"StockDetails\":[{\"ProdId\":\"P1\",\"InwardDtlId\":11,\"BalanceQty\":5}]}]}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Catalogue\",\"ConfigId\":71,\"ConfigName\":\"Catalogue 1\",\"ActiveStatus\":\"A\"}");
        ProductCatlogue screen = catalogueWithItsLayoutPicked();
        RecyclerView rows = screen.productRecyclerView;
        layOut(rows);
        // Ticks the only product, the one without a sell price.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
        // The catalogue grid creates its child views only once it is measured and laid out.
        layOut(screen.catalogueGrid);
        // One child means the priceless product was placed in the catalogue.
        assertEquals(1, screen.catalogueGrid.getChildCount());
    }

    /** Export tapped before a catalogue layout is picked: the screen says there is no catalogue and stays open. */
    @Test
    public void catalogueExportBeforeALayoutIsRefused() throws Exception {
        // Registers Picasso's content provider before launch, as the helper does.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ProductCatlogue screen = app.launch(ProductCatlogue.class, new Intent());
        // Export is tapped without the helper, so no layout has been picked.
        screen.exportButtonLayout.performClick();
        assertEquals("No Catlogue Found !!!", ShadowToast.getTextOfLatestToast());
        // The screen must not finish after the refusal; the user stays on it.
        assertFalse(screen.isFinishing());
    }

    /** An image picked from the device for a listed product is uploaded once. */
    @Test
    public void catalogueImagePickedFromTheDeviceIsUploadedOnce() throws Exception {
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProductDetail\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"SellPrice\":110}],\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Catalogue\",\"ConfigId\":71,\"ConfigName\":\"Catalogue 1\",\"ActiveStatus\":\"A\"}");
        // Grants both storage permissions, so the pick flow does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        ProductCatlogue screen = catalogueWithItsLayoutPicked();
        layOut(screen.productRecyclerView);
        // The row's pick control starts the image-picking activity, which receiveResult answers
        // below.
        screen.productRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pickLayout).performClick();
        // A real file in the app's files directory, so the returned Uri points at readable PNG
        // data.
        File image = new File(screen.getFilesDir(), "rice.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4 by 4 bitmap compressed to PNG at quality 100, the smallest valid image the test
            // needs.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the started pick intent with RESULT_OK and the file's Uri, as the device's
        // picker would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // imageUrl is set once the upload's reply is handled, so the wait ends after the first
        // upload.
        app.await("the image's link", () -> screen.imageUrl != null);
        // A short pause so a second upload, if one were sent, would be recorded before the count
        // is taken.
        Thread.sleep(300);
        // Counts the exact request "POST upload"; the image has to be sent once and only once.
        assertEquals(1, app.backend.requests().stream().filter("POST upload"::equals).count());
    }

    /** The product catalogue screen, its products and catalogue layouts loaded, the first layout picked. */
    private ProductCatlogue catalogueWithItsLayoutPicked() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        // The screen loads its products and its catalogue layouts separately.
        ProductCatlogue screen = app.launch(ProductCatlogue.class, new Intent());
        // Both have to be in place: the adapter for the product rows and a non-empty list of
        // layout names for the dropdown.
        app.await("the products and catalogues", () -> screen.productRecyclerView.getAdapter() != null && !screen.catalogueNames.isEmpty());
        // Picks the first layout, the only one seeded in each catalogue test.
        pick(screen.catalogueSpinner);
        return screen;
    }

    /** Picks an item of the dropdown as the user taps it. */

    /** Taps the first item of the spinner's dropdown. */
    private static void pick(MaterialSpinner spinner) {
        // Opens the dropdown's popup list, which exists only while the spinner is expanded.
        spinner.expand();
        ListView list = spinner.getListView();
        // A click at position 0 with id 0 and no view is enough for the list's item-click listener
        // to select the first entry.
        list.performItemClick(null, 0, 0);
        // Runs the selection work the click posts, so callers can read the spinner's text right
        // away.
        ShadowLooper.idleMainLooper();
    }

    /** A phone offer: name, discount, Mondays over a whole year from a picked start day; saved to the backend. */
    @Test
    public void phoneWeekdayOfferIsAdded() throws Exception {
        // No records are seeded; the offer is typed in full on the phone screen.
        SalesOfferMainActivity screen = app.launch(SalesOfferMainActivity.class, new Intent());
        // Lets the screen's posted start-up work finish before its fields are filled.
        ShadowLooper.idleMainLooper();
        screen.offerName.setText("Monday Saver");
        // A discount of 20, which the saved offer is expected to carry as OfferAmt "20".
        screen.discountdisc.setText("20");
        screen.weekcontainerLayout.getChildAt(1).performClick(); // MON
        screen.findViewById(2131363312).performClick(); // the entire-year radio
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // Tomorrow's date goes into the year-span field. The saved span is expected to run from
        // this day to the same day one year later.
        pickDate(screen.weekonlyentireyear, day);
        // Submit posts the offer; the test waits for it to appear among the stored Offer records.
        screen.submitBtn.performClick();
        app.await("the offer posted", () -> !app.backend.records("Offer").isEmpty());
        JsonObject offer = app.backend.records("Offer").get(0);
        assertEquals("Monday Saver", offer.get("OfferName").getAsString());
        assertEquals("20", offer.get("OfferAmt").getAsString());
        // JsonElement.toString gives compact JSON, so the days have to be a one-element array
        // holding the ticked day.
        assertEquals("[\"MON\"]", offer.get("WeekWiseOffer").toString());
        // OfferFrom is the picked day at midnight, formatted with a literal T.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(day.getTime()), offer.get("OfferFrom").getAsString());
        // Moves the Calendar on one year: the expected OfferTo is the same day and month in the
        // next year.
        day.add(Calendar.YEAR, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault()).format(day.getTime()), offer.get("OfferTo").getAsString());
    }

    /** A phone week-day offer with no day ticked is refused: nothing is posted. */
    @Test
    public void phoneOfferWithoutWeekDaysIsRefused() throws Exception {
        // A name and a discount are filled in, but no week day is ticked.
        SalesOfferMainActivity screen = app.launch(SalesOfferMainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        screen.offerName.setText("Monday Saver");
        screen.discountdisc.setText("20");
        screen.submitBtn.performClick();
        // The refusal is a toast and has to be the latest one shown.
        assertEquals("Select the Week Days", ShadowToast.getTextOfLatestToast());
        // No POST Offer is sent for the refused offer.
        assertFalse(app.backend.requests().contains("POST Offer"));
    }

    /** The phone offer screen's Mapping tab, tapped once the saved mappings are shown: they are still shown there. */
    @Test
    public void phoneMappingTabShowsTheSavedOffers() throws Exception {
        // One saved item-wise offer with a single detail line. The screen is expected to show
        // exactly one entry for it.
        app.backend.put("ItemWiseOffer", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"CreatedBy\":7,\"OfferDetails\":[{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\"}]}");
        SalesOfferMainActivity screen = app.launch(SalesOfferMainActivity.class, new Intent());
        // The saved offers load when the screen starts, before any tab is tapped.
        app.await("the saved offers", () -> screen.offerAdapternew.getItemCount() == 1);
        // Switching to the Mapping tab must keep the same single entry; the wait below fails if
        // the switch empties the list or doubles it.
        screen.containerLayout.getChildAt(1).performClick(); // Mapping
        app.await("the saved offers on the Mapping tab", () -> screen.offerAdapternew.getItemCount() == 1);
    }

    /** The phone offer screen's product-wise mapping of an offer to a category's two products: both rows ticked, the first removed; the row left stays ticked. */
    @Test
    public void phoneProductRowStaysTickedOnceAnEarlierRowIsRemoved() throws Exception {
        // One offer, for the offer dropdown of the product-wise mapping.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // Category 10, whose two products are listed below.
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // Both products carry ProdCat 10, so picking the category lists both.
        app.backend.put("productCardList", "{\"ProdId\":\"P1\",\"ProdName\":\"Cola\",\"ProdCat\":10,\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("productCardList", "{\"ProdId\":\"P2\",\"ProdName\":\"Juice\",\"ProdCat\":10,\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        SalesOfferMainActivity screen = app.launch(SalesOfferMainActivity.class, new Intent());
        // The Mapping tab comes first, then the product-wise option; the spinners awaited next
        // belong to that view.
        screen.containerLayout.getChildAt(1).performClick(); // Mapping
        screen.productwise.performClick();
        app.await("the offers and categories", () -> screen.offerNamespinner.getAdapter() != null && screen.categorywisespinner.getAdapter() != null);
        AppHarness.pick(screen.categorywisespinner, 0);
        // Products load only after the category pick; the mapping needs both rows.
        app.await("the category's products", () -> screen.productOfferList.size() == 2);
        AppHarness.pick(screen.offerNamespinner, 0);
        screen.minimumqty.setText("2");
        screen.minpurchase.setText("100");
        // Submitting the mapping fills the product-wise rows that are laid out next.
        screen.submitBtnmapping.performClick();
        RecyclerView rows = screen.recyclerViewProductWise;
        // Lays out the rows so view holders exist at positions 0 and 1.
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectCheck).performClick();
        // Both rows are ticked before any removal.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selectCheck).performClick();
        // Removing row 0 moves the former row 1 up to position 0.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteLayout).performClick();
        // The list changed, so it is laid out again to rebind position 0 before it is read.
        layOut(rows);
        // The row that moved up is expected to keep its tick.
        assertTrue(((CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectCheck)).isChecked());
    }

    /** A shift edited from the shift list: the form shows its name, times and grace; a new name and end time saved, the shift list opens and the shift is updated. */
    @Test
    public void shiftIsEdited() throws Exception {
        // A shift with 24-hour times and a grace period of 10; the edit form shows them in 12-hour
        // form.
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"StartTime\":\"09:00:00\",\"EndTime\":\"17:30:00\",\"BreakStartTime\":\"13:00:00\","
                + "\"BreakEndTime\":\"13:45:00\",\"GracePeriod\":10,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        ShiftMasterMainAct list = app.launch(ShiftMasterMainAct.class, new Intent());
        // The list's adapter is set once the shifts load.
        app.await("the shifts", () -> list.recyclerView.getAdapter() != null);
        RecyclerView rows = list.recyclerView;
        layOut(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row's edit control opens the shift form with that shift's data.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        ShiftMasterPost screen = app.next(list, ShiftMasterPost.class);
        assertEquals("Morning", screen.shiftNameInput.getText().toString());
        // 09:00:00 is shown as "9:00 AM", with no leading zero.
        assertEquals("9:00 AM", screen.startTimeInput.getText().toString());
        // 17:30:00 is shown as "5:30 PM".
        assertEquals("5:30 PM", screen.endTimeInput.getText().toString());
        assertEquals("10", screen.gracePeriodInput.getText().toString());
        screen.shiftNameInput.setText("Day");
        // "6:00 PM" typed in 12-hour form; the update has to store it as 18:00:00.
        screen.endTimeInput.setText("6:00 PM");
        screen.saveButton.performClick();
        // Saving opens the shift list again; peeking leaves the intent for the class check below.
        app.await("the shift list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ShiftMasterMainAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The stored shift has been updated in place, so index 0 is the edited one.
        JsonObject shift = app.backend.records("shift").get(0);
        assertEquals("Day", shift.get("ShiftName").getAsString());
        assertEquals("18:00:00", shift.get("EndTime").getAsString());
        // The break end was not touched, so it has to be kept unchanged.
        assertEquals("13:45:00", shift.get("BreakEndTime").getAsString());
        // The signed-in user, recorded as the one who updated the shift.
        assertEquals(7, shift.get("UpdatedBy").getAsInt());
    }

    /** A product edited from the tablet product list: the form fills from the product (its tax too); a new name and price saved, the update carries them with the product's ids, tax and variant. */
    @Test
    public void tabletProductIsEdited() throws Exception {
        // A full product record, including a variant price row with InwardDtlId 901. The update
        // must carry that row back unchanged.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"UniqueId\":\"U1\",\"InwardDtlId\":\"901\",\"ProdName\":\"Rice\",\"ProdType\":21,\"ProdTypeName\":\"Goods\",\"UOM\":61,\"UomName\":\"kg\","
                + "\"ProdCat\":11,\"CategoryName\":\"General\",\"Size\":5,\"MRP\":120,\"SellPrice\":110,\"TaxId\":81,\"HSNCode\":\"1006\",\"QRCode\":\"8901\",\"StockAvailable\":\"Y\","
                + "\"OnePcsAvailable\":\"N\",\"OnePcsPrice\":0,\"AutoGenerateSingleQr\":\"N\",\"AutoGenerateQr\":\"N\",\"TokenAvailable\":\"N\",\"QtyBasedPrice\":\"N\",\"SuppId\":\"21\","
                + "\"InwardDate\":\"2026-12-01\",\"ProdVariantPriceDetails\":[{\"ProdVariantName\":\"5 kg bag\",\"MRP\":120,\"SellPrice\":110,\"WhSalePrice\":105,\"OfferPrice\":108,"
                + "\"SpecialPrice\":106,\"InwardDtlId\":\"901\",\"ActiveStatus\":\"A\"}],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // Category 11, which matches the product's ProdCat and CategoryName.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"TypeId\":5,\"ConfigId\":11,\"ConfigName\":\"General\",\"ActiveStatus\":\"A\"}");
        // Two taxes; the product's TaxId 81 is the second, GST at 5 percent.
        app.backend.put("tax", "{\"TaxId\":80,\"TaxIdName\":\"NIL\",\"TaxPercentage\":0,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3}");
        app.backend.put("tax", "{\"TaxId\":81,\"TaxIdName\":\"GST\",\"TaxPercentage\":5,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        // The extra ProductAdmin set to "Admin" opens the product list in the mode whose rows the
        // test edits.
        ProductMasterMain list = app.launch(ProductMasterMain.class, new Intent().putExtra("ProductAdmin", "Admin"));
        // One product row is awaited before the list is laid out.
        app.await("the products", () -> list.productRecycler.getAdapter() != null && list.productRecycler.getAdapter().getItemCount() == 1);
        RecyclerView rows = list.productRecycler;
        layOut(rows);
        // The row's edit control starts the product form, which app.next follows.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteCSlayer).performClick(); // the row's edit
        ProductMasterAdd screen = app.next(list, ProductMasterAdd.class);
        assertEquals("Rice", screen.productNameInput.getText().toString());
        // replace(".0", "") lets the check pass whether the price is shown as 120 or 120.0.
        assertEquals("120", screen.mrpInput.getText().toString().replace(".0", ""));
        assertEquals("110", screen.retailPriceInput.getText().toString().replace(".0", ""));
        assertEquals("General", screen.categorySpinner.getText().toString());
        // Taxes arrive after the form opens; the label is read only once both are present.
        app.await("the taxes", () -> screen.taxRates.size() == 2);
        // Tax 81 is shown by its percentage, as 5.0 followed by a space and a percent sign.
        assertEquals("5.0 %", screen.taxSpinner.getText().toString());
        screen.productNameInput.setText("Basmati Rice");
        screen.retailPriceInput.setText("115");
        screen.saveButton.performClick();
        // Saving an edited product sends a PUT product.
        app.await("the update", () -> app.backend.requests().contains("PUT product"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT product").get(0)).getAsJsonObject();
        assertEquals("Basmati Rice", sent.get("ProdName").getAsString());
        assertEquals("115", sent.get("SellPrice").getAsString());
        assertEquals("P1", sent.get("ProdId").getAsString());
        // Category 11 and unit 61 are not touched on the form; they must come from the loaded
        // product.
        assertEquals(11, sent.get("ProdCat").getAsInt());
        assertEquals(61, sent.get("UOM").getAsInt());
        // TaxId 81, the product's own tax, not the first in the list (80).
        assertEquals(81, sent.get("TaxId").getAsInt());
        assertEquals("21", sent.get("SuppId").getAsString());
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
        // The variant row sent back under ProdVariantDetails, read from the loaded
        // ProdVariantPriceDetails.
        JsonObject variant = sent.getAsJsonArray("ProdVariantDetails").get(0).getAsJsonObject(); // the product's variant row, kept
        assertEquals("5 kg bag", variant.get("ProdVariantName").getAsString());
        assertEquals("901", variant.get("InwardDtlId").getAsString());
        assertEquals("A", variant.get("ActiveStatus").getAsString());
        // The stored product itself is updated with the new name.
        assertEquals("Basmati Rice", app.backend.records("product").get(0).get("ProdName").getAsString());
    }

    /** A product without a one-piece price edited from the tablet product list: the form opens with that price empty, and the update sends it empty. */
    @Test
    public void tabletProductWithoutOnePiecePriceIsEdited() throws Exception {
        // A product with no one-piece price at all. The field is expected to open empty, and the
        // update to send "".
        tabletProductKeepsItsOnePiecePrice("\"OnePcsAvailable\":\"N\",", "");
    }

    /** A product with a one-piece price of 12.5 edited from the tablet product list: the form shows 12.5, and the update sends it. */
    @Test
    public void tabletProductKeepsItsFractionalOnePiecePrice() throws Exception {
        // A fractional one-piece price of 12.5 for 10 pieces. It has to be shown and sent as 12.5,
        // not rounded.
        tabletProductKeepsItsOnePiecePrice("\"OnePcsAvailable\":\"Y\",\"OnePcsPrice\":12.5,\"NoOfPcs\":10,", "12.5");
    }

    /** Rice, with the given one-piece fields, edited from the tablet product list and saved: the form shows, and the update sends, the one-piece price given. */
    private void tabletProductKeepsItsOnePiecePrice(String onePiece, String price) throws Exception {
        // A smaller product record with the given one-piece fields spliced into it.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"UniqueId\":\"U1\",\"InwardDtlId\":\"901\",\"ProdName\":\"Rice\",\"ProdType\":21,\"UOM\":61,\"ProdCat\":11,\"CategoryName\":\"General\","
                + "\"Size\":5,\"MRP\":120,\"SellPrice\":110,\"StockAvailable\":\"Y\"," + onePiece + "\"AutoGenerateSingleQr\":\"N\",\"AutoGenerateQr\":\"N\",\"TokenAvailable\":\"N\","
                + "\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // Picasso's provider, as in the other product and catalogue tests.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ProductMasterMain list = app.launch(ProductMasterMain.class, new Intent().putExtra("ProductAdmin", "Admin"));
        app.await("the products", () -> list.productRecycler.getAdapter() != null && list.productRecycler.getAdapter().getItemCount() == 1);
        layOut(list.productRecycler);
        list.productRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteCSlayer).performClick(); // the row's edit
        ProductMasterAdd screen = app.next(list, ProductMasterAdd.class);
        // The field text has to equal the given price exactly: "" for none, "12.5" for the
        // fractional one.
        assertEquals(price, screen.onePcsPriceInput.getText().toString());
        screen.saveButton.performClick();
        app.await("the update", () -> app.backend.requests().contains("PUT product"));
        // getAsString on an empty JSON string gives "", so the no-price case checks for an empty
        // string, not a missing field.
        assertEquals(price, JsonParser.parseString(app.backend.bodies("PUT product").get(0)).getAsJsonObject().get("OnePcsPrice").getAsString());
    }

    /** A product edited from the phone product list: the form fills from the product (its category, unit and tax, not the defaults); a new price saved, the update carries it with the product's ids. */
    @Test
    public void phoneProductIsEdited() throws Exception {
        // A phone product whose TaxId is the text "81", whose category Snacks is the second seeded
        // category (12), and whose unit kg is 61.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"UniqueId\":501,\"InwardDtlId\":\"901\",\"ProdName\":\"Crisps\",\"CategoryName\":\"Snacks\",\"UOMName\":\"kg\",\"TaxId\":\"81\","
                + "\"ProdTypeName\":\"Product\",\"Size\":\"1\",\"MRP\":20,\"SellPrice\":18,\"QRCode\":\"8901\",\"StockAvailable\":\"Y\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // General (11) is the first category; the update is expected to carry Snacks (12), not
        // this first entry.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"ConfigId\":11,\"ConfigName\":\"General\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"ConfigId\":12,\"ConfigName\":\"Snacks\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":61,\"ConfigName\":\"kg\"}");
        // A second unit; kg (61), the first, is expected.
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":62,\"ConfigName\":\"PCS\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Type\",\"ConfigId\":21,\"ConfigName\":\"Product\"}");
        app.backend.put("tax", "{\"TaxId\":\"80\",\"TaxIdName\":\"NIL\",\"TaxPercentage\":0,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3}");
        app.backend.put("tax", "{\"TaxId\":\"81\",\"TaxIdName\":\"GST\",\"TaxPercentage\":5,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3}");
        NetworkUtils.showProgress(Robolectric.setupActivity(android.app.Activity.class)); // the shared progress dialog as the sign-in left it
        // The phone product list, reached with the progress dialog already set up, as the existing
        // comment above notes.
        ProductMasterMainMobileScreen list = app.launch(ProductMasterMainMobileScreen.class, new Intent());
        // allProducts is filled once the list loads; one product is expected.
        app.await("the products", () -> list.allProducts.size() == 1);
        RecyclerView rows = list.recyclerView;
        layOut(rows);
        // The row's edit control opens the add-or-edit screen with the product's data.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlEdit).performClick();
        AddOrEditProdcutMaster screen = app.next(list, AddOrEditProdcutMaster.class);
        // Waits until these four fields of the screen are all set before the form's text is read.
        app.await("the categories, units and taxes", () -> screen.variantRequestCode != 0 && screen.pendingImageSlot != null && screen.selectedImageTag != null && screen.productRequestCode != 0);
        assertEquals("Crisps", screen.productNameEditText.getText().toString());
        // The category field is expected to show the product's own category, Snacks, not the first
        // one listed.
        assertEquals("Snacks", screen.categoryAutoComplete.getText().toString());
        assertEquals("kg", screen.uomACTV.getText().toString());
        screen.salesPriceEditText.setText("19");
        // Submit sends the update as a PUT product.
        screen.findViewById(R.id.submitProductButton).performClick();
        app.await("the update", () -> app.backend.requests().contains("PUT product"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT product").get(0)).getAsJsonObject();
        assertEquals("19", sent.get("SellPrice").getAsString());
        assertEquals("P1", sent.get("ProdId").getAsString());
        // Category 12 means the form mapped the product's category name back to its id.
        assertEquals(12, sent.get("ProdCat").getAsInt());
        assertEquals(61, sent.get("UOM").getAsInt());
        // The tax id is expected as the text "81", as it was seeded.
        assertEquals("81", sent.get("TaxId").getAsString());
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
        // The stored product carries the new price.
        assertEquals("19", app.backend.records("product").get(0).get("SellPrice").getAsString());
    }

    /** A stock entry edited from the stock list: the form fills from the entry; a new accepted quantity and price saved, the update names the entry and the stock list opens. */
    @Test
    public void stockIsEdited() throws Exception {
        // Adds wholesale, offer and special prices and an issued quantity of 0 to the base Rice
        // entry.
        StockMasterAdd screen = riceStockOpenedForEdit("\"WhSalePrice\":105,\"OfferPrice\":108,\"SpecialPrice\":106,\"IssuedQty\":0,");
        assertEquals("Rice", screen.productSpinner.getText().toString());
        assertEquals("5 kg bag", screen.variantSpinner.getText().toString());
        // The seeded inward date, stored year first, is shown day first.
        assertEquals("01-12-2026", screen.inwardDateEdit.getText().toString());
        assertEquals("9", screen.acceptedQtyEdit.getText().toString());
        assertEquals("110", screen.sellPriceEdit.getText().toString());
        // 8 accepted and 2 rejected still add up to the 10 received.
        screen.acceptedQtyEdit.setText("8");
        screen.rejectedQtyEdit.setText("2");
        screen.sellPriceEdit.setText("112");
        screen.saveButton.performClick();
        // Saving starts the stock list; peeking leaves the intent for the class check below.
        app.await("the stock list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(StockMasterMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The update is sent as PUT InwardDtl, one body per save.
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT InwardDtl").get(0)).getAsJsonObject();
        // The entry is named by both its detail id (901) and its header id (71).
        assertEquals("901", sent.get("InwardDtlId").getAsString());
        assertEquals("71", sent.get("InwardId").getAsString());
        assertEquals("P1", sent.get("ProdId").getAsString());
        assertEquals("8", sent.get("AcceptedQty").getAsString());
        assertEquals("2", sent.get("RejectedQty").getAsString());
        assertEquals("112", sent.get("SellPrice").getAsString());
    }

    /** A stock entry of 9 accepted edited: 3 issued leaves a balance of 6, and the update carries it. */
    @Test
    public void editedStockIssueLeavesItsBalance() throws Exception {
        // Only the issued quantity is added to the base entry, which has 9 accepted.
        StockMasterAdd screen = riceStockOpenedForEdit("\"IssuedQty\":0,");
        // Issuing 3 of the 9 accepted leaves 6.
        screen.issuedQtyEdit.setText("3");
        // 3 is within the 9 accepted, so no error is set.
        assertEquals(null, screen.issuedQtyEdit.getError());
        screen.saveButton.performClick();
        // The test waits for the update's body, since no screen change is checked here.
        app.await("the update", () -> !app.backend.bodies("PUT InwardDtl").isEmpty());
        // The balance is expected as 9 accepted minus 3 issued, giving 6.
        assertEquals("6", JsonParser.parseString(app.backend.bodies("PUT InwardDtl").get(0)).getAsJsonObject().get("BalanceQty").getAsString());
    }

    /** A stock entry without a special price or an issued quantity (the list shows dashes for them) opens from its edit icon with those fields blank. */
    @Test
    public void stockWithoutSpecialPriceOpensForEdit() throws Exception {
        // No extra fields: the entry has no SpecialPrice and no IssuedQty.
        StockMasterAdd screen = riceStockOpenedForEdit("");
        assertEquals("Rice", screen.productSpinner.getText().toString());
        // A missing special price opens as an empty field rather than as a dash or 0.
        assertEquals("", screen.specialPriceEdit.getText().toString());
        assertEquals("", screen.issuedQtyEdit.getText().toString());
        assertEquals("9", screen.acceptedQtyEdit.getText().toString());
    }

    /** A stock entry with nothing received yet, edited: the received and issued quantities typed reach the update. */
    @Test
    public void editedStockSendsItsReceivedQuantity() throws Exception {
        // An entry with every quantity at 0, so the typed values are the only source of the
        // quantities sent.
        app.backend.put("inwardHdr", "{\"InwardId\":\"71\",\"InwardDtlId\":\"901\",\"InwardDate\":\"2026-12-01\",\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProdVariantName\":\"5 kg bag\","
                + "\"SuppId\":\"21\",\"SuppName\":\"Acme\",\"UomName\":\"kg\",\"Size\":5,\"MRP\":120,\"SellPrice\":110,\"InwardPrice\":100,\"ReceivedQty\":0,\"AcceptedQty\":0,"
                + "\"RejectedQty\":0,\"IssuedQty\":0,\"BalanceQty\":0,\"StockAvailable\":\"Y\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        StockMasterMain list = app.launch(StockMasterMain.class, new Intent());
        app.await("the stock", () -> list.stockRecyclerView.getAdapter() != null && list.stockRecyclerView.getAdapter().getItemCount() == 1);
        layOut(list.stockRecyclerView);
        // Opens the form from the entry's edit control, as the helper does.
        list.stockRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        StockMasterAdd screen = app.next(list, StockMasterAdd.class);
        screen.receivedQtyEdit.setText("10");
        screen.acceptedQtyEdit.setText("8");
        // Typed: 10 received, 8 accepted, 3 issued.
        screen.issuedQtyEdit.setText("3");
        screen.saveButton.performClick();
        app.await("the update", () -> !app.backend.bodies("PUT InwardDtl").isEmpty());
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT InwardDtl").get(0)).getAsJsonObject();
        assertEquals("10", sent.get("ReceivedQty").getAsString());
        assertEquals("3", sent.get("IssuedQty").getAsString());
        // The balance is expected as 8 accepted minus 3 issued, giving 5.
        assertEquals("5", sent.get("BalanceQty").getAsString());
    }

    /** A stock entry of Rice (9 of 10 accepted) with the given further fields, opened from the stock list's edit icon. */
    private StockMasterAdd riceStockOpenedForEdit(String moreFields) throws Exception {
        // Rice with 10 received, 9 accepted, 1 rejected and a balance of 9. The extra fields go in
        // after the sell price.
        app.backend.put("inwardHdr", "{\"InwardId\":\"71\",\"InwardDtlId\":\"901\",\"InwardDate\":\"2026-12-01\",\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"ProdVariantName\":\"5 kg bag\","
                + "\"SuppId\":\"21\",\"SuppName\":\"Acme\",\"UomName\":\"kg\",\"Size\":5,\"MRP\":120,\"SellPrice\":110," + moreFields + "\"InwardPrice\":100,"
                + "\"ReceivedQty\":10,\"AcceptedQty\":9,\"RejectedQty\":1,\"BalanceQty\":9,\"StockAvailable\":\"Y\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // The stock list shows the seeded entry.
        StockMasterMain list = app.launch(StockMasterMain.class, new Intent());
        // Exactly one row is awaited before the list is laid out.
        app.await("the stock", () -> list.stockRecyclerView.getAdapter() != null && list.stockRecyclerView.getAdapter().getItemCount() == 1);
        layOut(list.stockRecyclerView);
        // The row's edit control starts the stock form with the entry's data.
        list.stockRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        StockMasterAdd screen = app.next(list, StockMasterAdd.class);
        return screen;
    }

    /** A shift edited on the phone employee screen: the shift tab lists it, a tap opens it with its times; renamed and saved, the shift is updated with its times and the list reloads. */
    @Test
    public void phoneShiftIsEdited() throws Exception {
        // A shift with a break of 13:00 to 13:45. The phone dialog shows both spans in padded
        // 12-hour form.
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"StartTime\":\"09:00:00\",\"EndTime\":\"17:30:00\",\"BreakStartTime\":\"13:00:00\","
                + "\"BreakEndTime\":\"13:45:00\",\"GracePeriod\":10,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the employee screen
        // The phone employee screen opens on its own tab; the shift tab is chosen next.
        EmployeeMaster screen = app.launch(EmployeeMaster.class, new Intent());
        screen.findViewById(R.id.shiftTab).performClick();
        RecyclerView rows = screen.listRecyclerView;
        // The hint text is part of the wait, so the test goes on only once the shift tab's list
        // and search hint are both in place.
        app.await("the shifts", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 && "Search Shift Name...".equals(String.valueOf(screen.searchInputLayout.getHint())));
        layOut(rows);
        // Tapping the row itself, not an edit control, opens the shift dialog.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Morning", screen.shiftNameField.getText().toString());
        // Start and end are joined with a dash and padded: 09:00:00 gives "09:00 AM", and 17:30:00
        // gives "05:30 PM".
        assertEquals("09:00 AM - 05:30 PM", screen.shiftTimeField.getText().toString());
        assertEquals("01:00 PM - 01:45 PM", screen.breakTimeField.getText().toString());
        screen.shiftNameField.setText("Day");
        // The submit control belongs to the dialog, so it is looked up there.
        screen.shiftDialog.findViewById(R.id.submitShift).performClick();
        // Two GET shift requests: the first load, and the reload after the update.
        app.await("the shifts again", () -> app.backend.requests().stream().filter("GET shift"::equals).count() == 2);
        JsonObject shift = app.backend.records("shift").get(0);
        assertEquals("Day", shift.get("ShiftName").getAsString());
        // The times were not edited and have to be stored unchanged, in 24-hour form.
        assertEquals("09:00:00", shift.get("StartTime").getAsString());
        assertEquals("17:30:00", shift.get("EndTime").getAsString());
        assertEquals("13:45:00", shift.get("BreakEndTime").getAsString());
        assertEquals("10", shift.get("GracePeriod").getAsString());
        // The dialog closes after a successful save.
        assertFalse(screen.shiftDialog.isShowing());
    }

    /** An employee added on the phone employee screen: the branch's one user filled in, type, designation, department and shift picked, name, joining day, address; saved, the employee is posted with the picked ids and the user's mobile number. */
    @Test
    public void phoneEmployeeIsAdded() throws Exception {
        // The branch's one user, whom the add form is expected to fill in by itself.
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":51,\"ConfigName\":\"Full Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":52,\"ConfigName\":\"Cashier\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the employee screen
        // The phone employee screen; the add button opens its employee form.
        EmployeeMaster screen = app.launch(EmployeeMaster.class, new Intent());
        // Lets the screen's start-up work run before the add button is tapped.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.addButton).performClick();
        // employeeUserId 41 shows that the single user was filled in; the four dropdown adapters
        // show that their lists have loaded.
        app.await("the user and lists", () -> screen.employeeUserId == 41 && screen.employeetype.getAdapter() != null && screen.designation.getAdapter() != null
                && screen.department.getAdapter() != null && screen.shiftnamae.getAdapter() != null);
        assertEquals("ravi", screen.username.getText().toString());
        assertEquals("9876543210", screen.mobileNumber.getText().toString());
        // Index 0 of each list is its only entry, so the posted ids are 51, 52, 53 and 54.
        AppHarness.pick(screen.employeetype, 0);
        AppHarness.pick(screen.designation, 0);
        AppHarness.pick(screen.department, 0);
        AppHarness.pick(screen.shiftnamae, 0);
        assertEquals("Morning", screen.shiftnamae.getText().toString());
        // Fills the rest of the form, submits it and returns the posted employee; see the helper
        // below.
        JsonObject employee = submitEmployee(screen);
        // This screen posts the user id under the lower-case key userId, unlike the tablet form's
        // UserId.
        assertEquals(41, employee.get("userId").getAsInt());
        assertEquals("Ravi", employee.get("EmpFirstName").getAsString());
        assertEquals(51, employee.get("EmpType").getAsInt());
        assertEquals(52, employee.get("EmpDesig").getAsInt());
        assertEquals(53, employee.get("EmpDept").getAsInt());
        assertEquals("54", employee.get("EmpShiftId").getAsString());
        // The phone form posts the padded date, unlike the tablet add, which posts "2026-11-2".
        assertEquals("2026-11-02", employee.get("EmpDOJ").getAsString());
        assertEquals("635109", employee.get("Zip").getAsString());
        // The mobile number is expected from the picked user; the helper never types one.
        assertEquals("9876543210", employee.get("MobileNo").getAsString());
    }

    /** An employee edited on the phone employee screen: the row's edit opens the employee's form (its type kept, the second of the branch's types); renamed and saved, the update names the employee and carries the type. */
    @Test
    public void phoneEmployeeIsEdited() throws Exception {
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":51,\"ConfigName\":\"Full Time\",\"ActiveStatus\":\"A\"}");
        // Part Time (55), the second type, is the seeded employee's type; the form has to show it
        // rather than the first type.
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":55,\"ConfigName\":\"Part Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":52,\"ConfigName\":\"Cashier\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        // The employee's UniqueId is the text "61"; the update is expected to carry it as "61".
        app.backend.put("employee", "{\"UniqueId\":\"61\",\"UserId\":41,\"MobileNo\":\"9876543210\",\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"Kumar\",\"EmpType\":55,\"EmpTypeName\":\"Part Time\","
                + "\"EmpDesig\":52,\"EmpDesignationName\":\"Cashier\",\"EmpDept\":53,\"EmpShiftId\":\"54\",\"ShiftName\":\"Morning\",\"EmpDOJ\":\"2026-11-02\",\"MobileAppAccess\":\"N\","
                + "\"Address1\":\"1 Main Road\",\"Zip\":\"635109\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the employee screen
        EmployeeMaster screen = app.launch(EmployeeMaster.class, new Intent());
        RecyclerView rows = screen.listRecyclerView;
        // One employee row is awaited before the list is laid out.
        app.await("the employees", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        // The row's edit control switches the screen to edit mode and fills the form.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editButton).performClick();
        // mode is the text "Edit" once the row's edit has been tapped.
        assertEquals("Edit", screen.mode);
        assertEquals("Ravi", screen.firstNameField.getText().toString());
        // The stored date, year first, is shown day first.
        assertEquals("02-11-2026", screen.selectDateField.getText().toString());
        // Waits until the shift list has loaded and the user field shows the employee's user.
        app.await("the user and lists", () -> screen.shiftnamae.getAdapter() != null && "ravi".equals(screen.username.getText().toString()));
        assertEquals("Part Time", screen.employeetype.getText().toString());
        screen.firstNameField.setText("Ravindra");
        ((View) screen.firstNameField.getRootView().findViewById(R.id.submitEmployee)).performClick();
        // An edit sends a PUT employee, not a new record.
        app.await("the update", () -> app.backend.requests().contains("PUT employee"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT employee").get(0)).getAsJsonObject();
        assertEquals("61", sent.get("UniqueId").getAsString());
        assertEquals("Ravindra", sent.get("EmpFirstName").getAsString());
        assertEquals(55, sent.get("EmpType").getAsInt());
        // The user id is kept from the employee and sent under userId.
        assertEquals(41, sent.get("userId").getAsInt());
        // The stored employee itself is renamed.
        assertEquals("Ravindra", app.backend.records("employee").get(0).get("EmpFirstName").getAsString());
    }

    /** The phone ledger of one customer for a year: the year picked (all customers' entries of the year), then the customer picked from the branch's customers; only that customer's entries are listed. */
    @Test
    public void phoneLedgerOfACustomerIsShown() throws Exception {
        // The current year, which the year picker's default is expected to match.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Two customers; picking position 1 below chooses the second, CustId 32.
        app.backend.put("customer", "{\"CustId\":\"31\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("customer", "{\"CustId\":\"32\",\"CustName\":\"Bala\",\"CustMobile\":\"9876543211\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // One entry for each customer in this year; the year view is expected to list both.
        app.backend.put("Ledger", "{\"Year\":\"" + year + "\",\"CustId\":\"31\",\"CustName\":\"Asha\",\"TypeName\":\"Sales\",\"Debit\":500,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("Ledger", "{\"Year\":\"" + year + "\",\"CustId\":\"32\",\"CustName\":\"Bala\",\"TypeName\":\"Sales\",\"Debit\":300,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        LedgerMainActivityMobScreen screen = app.launch(LedgerMainActivityMobScreen.class, new Intent());
        // customerEntries fills with the two customers before the year is picked.
        app.await("the customers", () -> screen.customerEntries.size() == 2);
        screen.yearLL.performClick();
        android.app.AlertDialog yearPicker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // OK is pressed without changing the picker, so the field takes the default year.
        yearPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(year, screen.yearTV.getText().toString());
        // Picking the year alone lists every customer's entries for that year: two.
        app.await("the year's ledger", () -> screen.getLedgerAdapter() != null && screen.getLedgerAdapter().getItemCount() == 2);
        // Tapping the customer area opens a popup window with a list.
        screen.customerLL.performClick();
        // The popup is found as the application's latest popup window; its list is looked up by id
        // inside its content view.
        ListView customers = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dropdownListView);
        // Position 1 is the second customer, whose single entry is expected next.
        customers.performItemClick(null, 1, 1);
        // Only the picked customer's entry is left.
        app.await("Bala's ledger", () -> screen.getLedgerAdapter().getItemCount() == 1);
        assertEquals("Bala", screen.customerNameTV.getText().toString());
        // The one remaining entry belongs to the picked customer.
        assertEquals("Bala", screen.getLedgerAdapter().getItems().get(0).getCustName());
    }

    /** The tablet ledger of one customer for a year: customer type ticked, the first of the branch's two customers picked, the year picked, submitted; only that customer's entry is listed. */
    @Test
    public void ledgerOfACustomerIsShown() throws Exception {
        // The current year, which the year picker's default is expected to match.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        app.backend.put("customer", "{\"CustId\":\"31\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("customer", "{\"CustId\":\"32\",\"CustName\":\"Bala\",\"CustMobile\":\"9876543211\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("Ledger", "{\"Year\":\"" + year + "\",\"CustId\":\"31\",\"CustName\":\"Asha\",\"TypeName\":\"Sales\",\"Debit\":500,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("Ledger", "{\"Year\":\"" + year + "\",\"CustId\":\"32\",\"CustName\":\"Bala\",\"TypeName\":\"Sales\",\"Debit\":300,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        NetworkUtils.showProgress(Robolectric.setupActivity(android.app.Activity.class)); // the shared progress dialog as the sign-in left it
        LedgerMainActivity screen = app.launch(LedgerMainActivity.class, new Intent());
        // Ticking the customer type loads the branch's customers into the customer field.
        screen.customerTypeButton.performClick();
        // Both the customer ids and the field's adapter have to be ready before index 0 is picked.
        app.await("the customers", () -> screen.customerIds.size() == 2 && screen.customerInput.getAdapter() != null);
        AppHarness.pick(screen.customerInput, 0);
        // Index 0 is the first customer, CustId "31".
        assertEquals("31", screen.selectedCustomerId);
        screen.yearButton.performClick();
        screen.dateInput.performClick();
        android.app.AlertDialog yearPicker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        yearPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Submit asks for the ledger with the picked customer and year.
        screen.submitButton.performClick();
        app.await("the ledger", () -> screen.reportRecyclerView.getAdapter() != null);
        // Only the first customer's entry is expected, not both.
        assertEquals(1, screen.reportRecyclerView.getAdapter().getItemCount());
    }

    /** A shift deactivated from the shift list: confirmed, the shift is set inactive and the list reloads without its edit. */
    @Test
    public void shiftIsDeactivated() throws Exception {
        // One active shift for the deactivate flow.
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"StartTime\":\"09:00:00\",\"EndTime\":\"17:30:00\",\"GracePeriod\":10,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        ShiftMasterMainAct list = app.launch(ShiftMasterMainAct.class, new Intent());
        app.await("the shifts", () -> list.recyclerView.getAdapter() != null);
        // Keeps the first adapter so a new adapter instance can show, below, that the list has
        // reloaded.
        RecyclerView.Adapter first = list.recyclerView.getAdapter();
        layOut(list.recyclerView);
        // The row's status control opens a confirmation dialog; the positive button confirms it.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Compares references: the wait ends once a different adapter object has been set.
        app.await("the shifts again", () -> list.recyclerView.getAdapter() != first);
        // Deactivation stores ActiveStatus "D" on the same record.
        assertEquals("D", app.backend.records("shift").get(0).get("ActiveStatus").getAsString());
        layOut(list.recyclerView);
        // After the reload, the inactive shift's row is expected to hide its edit control.
        assertEquals(View.GONE, list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).getVisibility());
    }

    /** A product with a variant on the phone screen: the variant's name, MRP and price added to its list; saved, the product is posted with the variant. */
    @Test
    public void phoneProductWithAVariantIsAdded() throws Exception {
        // One product category for the add form.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"ConfigId\":11,\"ConfigName\":\"General\",\"AppId\":2}");
        RetailApiRetrofit.getInstance(); // built by the product list that opens the screen
        NetworkUtils.showProgress(Robolectric.setupActivity(android.app.Activity.class)); // the shared progress dialog as the sign-in left it
        // The extra ACTION set to "Add" opens the screen for a new product.
        AddOrEditProdcutMaster screen = app.launch(AddOrEditProdcutMaster.class, new Intent().putExtra("ACTION", "Add"));
        // Waits until variantRequestCode is 11 before the form is filled.
        app.await("the categories", () -> screen.variantRequestCode == 11);
        screen.productNameEditText.setText("Basmati Rice");
        screen.quantityEditText.setText("5");
        screen.mrpEditText.setText("120");
        screen.salesPriceEditText.setText("110");
        // The variant name field comes prefilled with "Variant 1".
        assertEquals("Variant 1", screen.variantNameEditText.getText().toString());
        screen.variantMrpEditText.setText("60");
        screen.variantSellPriceEditText.setText("55");
        // Adds the variant to the screen's variant list; one row is expected.
        screen.findViewById(R.id.addVariantButton).performClick();
        assertEquals(1, screen.variantAdapter.getItemCount());
        screen.findViewById(R.id.submitProductButton).performClick();
        // Submitting posts a new product record.
        app.await("the product", () -> !app.backend.records("product").isEmpty());
        // The posted product's variant list holds the one added variant, with the typed MRP and
        // price.
        JsonObject variant = app.backend.records("product").get(0).getAsJsonArray("ProdVariantDetails").get(0).getAsJsonObject();
        assertEquals("Variant 1", variant.get("ProdVariantName").getAsString());
        assertEquals("60", variant.get("MRP").getAsString());
        assertEquals("55", variant.get("SellPrice").getAsString());
        assertEquals("A", variant.get("ActiveStatus").getAsString());
    }

    /** A product added on the phone with its tax found by typing in the tax field (IGST, the only 12% of three): posted with that tax's id. */
    @Test
    public void phoneProductTaxFoundByTypingIsPosted() throws Exception {
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"ConfigId\":11,\"ConfigName\":\"General\",\"AppId\":2}");
        // Three taxes with different names and rates; only IGST is 12 percent.
        app.backend.put("tax", "{\"TaxId\":\"80\",\"TaxIdName\":\"NIL\",\"TaxPercentage\":0,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3}");
        app.backend.put("tax", "{\"TaxId\":\"81\",\"TaxIdName\":\"GST\",\"TaxPercentage\":5,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3}");
        app.backend.put("tax", "{\"TaxId\":\"82\",\"TaxIdName\":\"IGST\",\"TaxPercentage\":12,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3}");
        RetailApiRetrofit.getInstance(); // built by the product list that opens the screen
        NetworkUtils.showProgress(Robolectric.setupActivity(android.app.Activity.class)); // the shared progress dialog as the sign-in left it
        AddOrEditProdcutMaster screen = app.launch(AddOrEditProdcutMaster.class, new Intent().putExtra("ACTION", "Add"));
        // Both the categories and the tax field's adapter have to be ready before typing.
        app.await("the categories and taxes", () -> screen.variantRequestCode == 11 && screen.taxACTV.getAdapter() != null);
        screen.productNameEditText.setText("Crisps");
        screen.quantityEditText.setText("1");
        screen.mrpEditText.setText("20");
        screen.salesPriceEditText.setText("18");
        // The tax field is focused before typing, as a user would do.
        screen.taxACTV.requestFocus();
        // Typing "IGST" filters the tax list.
        screen.taxACTV.setText("IGST");
        // Runs the filtering the text change posts.
        ShadowLooper.idleMainLooper();
        // After filtering, only one of the three taxes is left in the list.
        assertEquals(1, screen.taxACTV.getAdapter().getCount());
        // Picks the only entry left, which is posted as tax 82.
        AppHarness.pick(screen.taxACTV, 0);
        screen.findViewById(R.id.submitProductButton).performClick();
        app.await("the product", () -> !app.backend.records("product").isEmpty());
        // The posted product carries the tax id 82 as text.
        assertEquals("82", app.backend.records("product").get(0).get("TaxId").getAsString());
    }

    /** An employee added on the phone with the second user, type, designation, department and shift found by typing in their fields (the lists filtered): posted with their ids. */
    @Test
    public void phoneEmployeePicksFoundByTypingArePosted() throws Exception {
        app.backend.put("user", "{\"UserId\":41,\"UserName\":\"ravi\",\"MobileNo\":\"9876543210\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        // A second user, the one found by typing below.
        app.backend.put("user", "{\"UserId\":42,\"UserName\":\"bala\",\"MobileNo\":\"9876543211\",\"ActiveStatus\":\"A\",\"BranchId\":4,\"CompId\":3}");
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":51,\"ConfigName\":\"Full Time\",\"ActiveStatus\":\"A\"}");
        // Each list has two entries. The second one is the one found by typing, so index 0 after
        // filtering has to be it.
        app.backend.put("configMaster", "{\"TypeName\":\"Employee Type\",\"ConfigId\":55,\"ConfigName\":\"Part Time\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":52,\"ConfigName\":\"Cashier\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Designation\",\"ConfigId\":56,\"ConfigName\":\"Manager\",\"ActiveStatus\":\"A\",\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":53,\"ConfigName\":\"Sales\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Department\",\"ConfigId\":57,\"ConfigName\":\"Stores\",\"ActiveStatus\":\"A\"}");
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        app.backend.put("shift", "{\"ShiftId\":58,\"ShiftName\":\"Evening\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the employee screen
        EmployeeMaster screen = app.launch(EmployeeMaster.class, new Intent());
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.addButton).performClick();
        // Both users have to be in the list before the filter is typed.
        app.await("the users", () -> screen.username.getAdapter() != null && screen.username.getAdapter().getCount() == 2);
        screen.username.requestFocus();
        // Typing the start of the second user's name filters the list down to that user.
        screen.username.setText("bal");
        ShadowLooper.idleMainLooper();
        // Index 0 of the filtered list is the second user, id 42.
        AppHarness.pick(screen.username, 0);
        app.await("the types", () -> screen.employeetype.getAdapter() != null);
        screen.employeetype.requestFocus();
        // "Part" leaves Part Time (55).
        screen.employeetype.setText("Part");
        ShadowLooper.idleMainLooper();
        AppHarness.pick(screen.employeetype, 0);
        // Both designations have to load before the filter.
        app.await("the designations", () -> screen.designation.getAdapter() != null && screen.designation.getAdapter().getCount() == 2);
        screen.designation.requestFocus();
        // "Man" leaves Manager (56).
        screen.designation.setText("Man");
        ShadowLooper.idleMainLooper();
        AppHarness.pick(screen.designation, 0);
        app.await("the departments", () -> screen.department.getAdapter() != null && screen.department.getAdapter().getCount() == 2);
        screen.department.requestFocus();
        // "Sto" leaves Stores (57).
        screen.department.setText("Sto");
        ShadowLooper.idleMainLooper();
        AppHarness.pick(screen.department, 0);
        app.await("the shifts", () -> screen.shiftnamae.getAdapter() != null && screen.shiftnamae.getAdapter().getCount() == 2);
        screen.shiftnamae.requestFocus();
        // "Eve" leaves Evening (58).
        screen.shiftnamae.setText("Eve");
        ShadowLooper.idleMainLooper();
        AppHarness.pick(screen.shiftnamae, 0);
        JsonObject employee = submitEmployee(screen);
        // Each posted id is the second of its list, which shows that the picks came from the
        // filtered lists.
        assertEquals(42, employee.get("userId").getAsInt());
        assertEquals(55, employee.get("EmpType").getAsInt());
        assertEquals(56, employee.get("EmpDesig").getAsInt());
        assertEquals(57, employee.get("EmpDept").getAsInt());
        assertEquals("58", employee.get("EmpShiftId").getAsString());
    }

    /** Fills the employee form's name, joining date and address and submits it: the employee posted. */
    private JsonObject submitEmployee(EmployeeMaster screen) throws Exception {
        // Fills the same fields for every phone add, so the callers check only the picks that
        // differ.
        screen.firstNameField.setText("Ravi");
        screen.lastNameField.setText("Kumar");
        screen.selectDateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 10 counts from zero, so it means November; the post is expected as
        // "2026-11-02".
        picker.updateDate(2026, 10, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date listener so the field is filled before submit.
        ShadowLooper.idleMainLooper();
        screen.addressLine1Field.setText("1 Main Road");
        // The zip code, which one caller checks in the post.
        screen.zipcodeField.setText("635109");
        ((View) screen.firstNameField.getRootView().findViewById(R.id.submitEmployee)).performClick();
        // The helper returns once the stored employee exists; both callers expect the store to
        // hold only this one.
        app.await("the employee posted", () -> !app.backend.records("employee").isEmpty());
        // The first and only stored employee, the one just posted.
        return app.backend.records("employee").get(0);
    }

    /** Lays the list out on a phone-sized screen, so that its rows are bound. */
    private static void layOut(View view) {
        // The width is exactly 1080 and the height at most 1920. A RecyclerView binds view holders
        // only for rows that fit, so rows beyond that height would have none.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Laying out at the measured height places the rows, so findViewHolderForAdapterPosition
        // can return them.
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
