/*
 * Robolectric tests that drive the master and offer screens against the fake backend held by the
 * AppHarness rule. Each test seeds records with app.backend.put, launches a screen, types into its
 * fields or clicks its views, and waits with app.await until an asynchronous reply has been
 * handled. It then checks what the backend stored (records), which requests reached it (requests,
 * as "METHOD name") or their raw bodies, or it checks the next activity started or the latest
 * toast. The private helpers lay out RecyclerViews so their rows exist and drive the date and time
 * picker dialogs.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static backend.AppHarness.pick;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.printing2.NetworkUtils;
import backend.AppHarness;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd;
import app.customer.CustomerListAdapter;
import com.example.retailapllication.masters.customermaster.CustomerMasterAdd;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessAdd;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessMainActivity;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employeecccessmob.EmployeeAccessMob;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterPost;
import pricing.PriceChangeData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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

/** Masters (part 5) and offers (part 6) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class MastersOffersJobsTest {
    /**
     * JUnit builds a fresh instance of this class for every test method, so each test gets its own
     * harness and, through it, its own backend.
     */
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        AppHarness.signIn();
    }

    /** A product on the phone screen: its category defaults to General from the backend; saved, the product list opens. */
    @Test
    public void productIsAdded() throws Exception {
        // The single category record; its ConfigId 11 is the value the await below looks for and
        // the ProdCat expected in the saved product.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"ConfigId\":11,\"ConfigName\":\"General\",\"AppId\":2}");
        RetailApiRetrofit.getInstance(); // built by the product list that opens the screen
        // The "ACTION" extra set to "Add" opens the phone product form in add mode rather than
        // edit mode.
        AddOrEditProdcutMaster screen = app.launch(AddOrEditProdcutMaster.class, new Intent().putExtra("ACTION", "Add"));
        // The screen stores the id it got from the categories reply in variantRequestCode, so
        // waiting for 11, the seeded ConfigId, waits until that reply has been handled.
        app.await("the categories", () -> screen.variantRequestCode == 11);
        // With only one category seeded, the form is expected to show General in the category
        // field without any pick by the user.
        assertEquals("General", screen.categoryAutoComplete.getText().toString());
        screen.productNameEditText.setText("Basmati Rice");
        screen.quantityEditText.setText("5");
        screen.mrpEditText.setText("120");
        screen.salesPriceEditText.setText("110");
        // The save runs its request asynchronously, so the result is not checked right after the
        // click.
        screen.findViewById(R.id.submitProductButton).performClick();
        // peekNextStartedActivity leaves the started intent in place, so the following line can
        // still take it with getNextStartedActivity.
        app.await("the product list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ProductMasterMainMobileScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // records returns what the backend stored under that name; index 0 is the first and only
        // product saved in this test.
        JsonObject product = app.backend.records("product").get(0);
        assertEquals("Basmati Rice", product.get("ProdName").getAsString());
        // MRP and SellPrice are compared as the strings typed, "120" and "110", so the form must
        // send them unchanged.
        assertEquals("120", product.get("MRP").getAsString());
        assertEquals("110", product.get("SellPrice").getAsString());
        // The form has no typed category, so ProdCat 11 can only come from the category taken from
        // the backend.
        assertEquals(11, product.get("ProdCat").getAsInt());
        // No company id is typed into the form; the 3 expected here has to come from the signed-in
        // session.
        assertEquals(3, product.get("CompId").getAsInt());
    }

    /** A sell price above the MRP is refused: the field shows why, nothing is posted. */
    @Test
    public void productSoldAboveMrpIsRefused() throws Exception {
        RetailApiRetrofit.getInstance(); // built by the product list that opens the screen
        AddOrEditProdcutMaster screen = app.launch(AddOrEditProdcutMaster.class, new Intent().putExtra("ACTION", "Add"));
        screen.productNameEditText.setText("Basmati Rice");
        screen.quantityEditText.setText("5");
        // MRP 100 with a sell price of 100.5: the price exceeds the MRP by only 0.5, so the check
        // must compare decimals, not whole numbers.
        screen.mrpEditText.setText("100");
        screen.salesPriceEditText.setText("100.5");
        screen.findViewById(R.id.submitProductButton).performClick();
        // Runs any work posted to the main looper, so a refusal that is posted rather than done at
        // once has happened before the asserts.
        ShadowLooper.idleMainLooper();
        // getError returns a CharSequence, possibly null; String.valueOf turns it into comparable
        // text, and a null error would read "null" and fail.
        assertEquals("Sell Price should not be more than MRP", String.valueOf(screen.salesPriceEditText.getError()));
        // requests lists each call the backend received as method and record name; "POST product"
        // absent means no product was sent.
        assertFalse(app.backend.requests().contains("POST product"));
    }

    /** A product category added from the phone product screen: posted under the category type, the popup closes, the categories reload. */
    @Test
    public void productCategoryIsAddedFromTheProductScreen() throws Exception {
        // The category type the add popup asks for; its TypeId 5 is what the new category must be
        // posted under.
        app.backend.put("configType", "{\"TypeId\":5,\"TypeName\":\"Product Category\"}");
        RetailApiRetrofit.getInstance(); // built by the product list that opens the screen
        AddOrEditProdcutMaster screen = app.launch(AddOrEditProdcutMaster.class, new Intent().putExtra("ACTION", "Add"));
        // Opening the add-category popup makes the screen fetch the category type.
        screen.findViewById(R.id.addCategoryButton).performClick();
        // The same variantRequestCode field here receives the fetched TypeId, so 5 marks the type
        // reply as handled.
        app.await("the category type", () -> screen.variantRequestCode == 5);
        // The popup is reached through the screen's progressDialog field, which at this point
        // holds the add-category dialog.
        android.app.Dialog popup = screen.progressDialog;
        ((TextView) popup.findViewById(R.id.selectProdCat)).setText("Snacks");
        // Submitting posts the new category and, once answered, the popup is expected to close.
        popup.findViewById(R.id.addDetailsButton).performClick();
        // The popup closes only after the reply, so its closing is the signal that the post has
        // completed.
        app.await("the popup closed", () -> !popup.isShowing());
        // Index 1, because the configType records hold the seeded type at index 0 and the newly
        // posted category after it.
        JsonObject category = app.backend.records("configType").get(1);
        // The category carries the TypeId of the fetched type, not a value typed by the user.
        assertEquals(5, category.get("TypeId").getAsInt());
        assertEquals("Snacks", category.get("ConfigName").getAsString());
    }

    /** A name search on the phone product list shows the products whose name has the text. */
    @Test
    public void phoneProductSearchFindsByName() throws Exception {
        // Two products seeded with distinct names, so a search can match one and not the other.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Basmati Rice\",\"QRCode\":\"8901\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("product", "{\"ProdId\":\"P2\",\"ProdName\":\"Toor Dal\",\"QRCode\":\"8902\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // the shared progress dialog as the sign-in left it: the list shows none of its own, its reply dismisses that one
        NetworkUtils.showProgress(Robolectric.setupActivity(Activity.class));
        // No search text is set yet, so the list first loads every product the backend returns.
        ProductMasterMainMobileScreen screen = app.launch(ProductMasterMainMobileScreen.class, new Intent());
        // Waiting for both products to arrive ensures the search filters a full list, not a
        // partial one.
        app.await("the products", () -> screen.allProducts.size() == 2);
        // Lower-case "rice" against "Basmati Rice": the filter has to ignore case for the next
        // assertion to hold.
        screen.searchInput.setText("rice");
        // Checked straight after setText with no await, so the filter runs synchronously as the
        // text changes.
        assertEquals(1, screen.productAdapter.getProductList().size());
        assertEquals("Basmati Rice", screen.productAdapter.getProductList().get(0).getProdName());
    }

    /** The tablet product form opens with the branch's active taxes listed from the backend. */
    @Test
    public void tabletProductFormListsTheTaxes() throws Exception {
        // One active product category so the form has a category to show while the taxes load.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"TypeId\":5,\"ConfigId\":11,\"ConfigName\":\"General\",\"ActiveStatus\":\"A\"}");
        // Two taxes: 81 is active ("A") and 82 is marked "D"; only the active one is expected in
        // the lists below.
        app.backend.put("tax", "{\"ConfigId\":81,\"ConfigName\":\"GST 5%\",\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("tax", "{\"ConfigId\":82,\"ConfigName\":\"GST 28%\",\"ActiveStatus\":\"D\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // The "ProductAdmin" extra with "Admin" is how the tablet product form is opened in this
        // test.
        ProductMasterAdd screen = app.launch(ProductMasterAdd.class, new Intent().putExtra("ProductAdmin", "Admin"));
        // The tax list starts empty, so any entry in it means the tax reply has been handled.
        app.await("the taxes", () -> !screen.taxNameList.isEmpty());
        // Only "GST 5%" is listed: the tax with ActiveStatus "D" is left out.
        assertEquals(Arrays.asList("GST 5%"), screen.taxNameList);
        // The ids list runs in parallel to the names list and holds the ConfigId as text, "81" for
        // the active tax.
        assertEquals(Arrays.asList("81"), screen.taxIdList);
    }

    /** Tablet product form: a category picked loads its sub-categories; the save posts it as the product's ProdCat. */
    @Test
    public void tabletProductFormSavesThePickedCategory() throws Exception {
        // Two active categories, General with id 11 and Snacks with id 12.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"TypeId\":5,\"ConfigId\":11,\"ConfigName\":\"General\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"TypeId\":5,\"ConfigId\":12,\"ConfigName\":\"Snacks\",\"ActiveStatus\":\"A\"}");
        // Each string finishes a sub-category record whose ConfigId is its parent category's id;
        // the first gives ConfigId 11 with ConfigName Rice, the second ConfigId 12 with ConfigName
        // Chips.
        for (String sub : new String[]{"11,\"ConfigName\":\"Rice\"", "12,\"ConfigName\":\"Chips\""}) { // the sub-categories asked under their category's id
            app.backend.put("configMaster", "{\"TypeName\":\"Product Sub-Category\",\"ActiveStatus\":\"A\",\"ConfigId\":" + sub + "}");
        }
        // The form opens with the first category, General, and asks for its sub-categories
        // straight away.
        ProductMasterAdd screen = app.launch(ProductMasterAdd.class, new Intent().putExtra("ProductAdmin", "Admin"));
        // Rice alone, the sub-category stored under id 11, shows that General's sub-categories
        // have loaded.
        app.await("General's sub-categories", () -> screen.subCategoryNameList.equals(Arrays.asList("Rice")));
        ((ListView) screen.categorySpinner.getPopupWindow().getContentView()).performItemClick(null, 0, 0); // General shows picked
        // After the click at position 0 of the category popup, the field must read Snacks, the
        // category with id 12.
        assertEquals("Snacks", screen.categorySpinner.getText().toString());
        // Picking Snacks reloads the sub-categories for id 12, which gives Chips alone.
        app.await("Snacks' sub-categories", () -> screen.subCategoryNameList.equals(Arrays.asList("Chips")));
        // The saved product must carry 12, the picked category, not 11 from when the form opened.
        assertEquals(12, savedProductCategory(screen));
    }

    /** A product typed into the form and saved: the category it is posted under. */
    private int savedProductCategory(ProductMasterAdd screen) throws Exception {
        // Fills the fields this save needs, with a retail price of 18 kept below the MRP of 20.
        screen.productNameInput.setText("Crisps");
        screen.sizeInput.setText("1");
        screen.mrpInput.setText("20");
        screen.retailPriceInput.setText("18");
        // The save posts asynchronously; the wait below blocks until a product is stored.
        screen.saveButton.performClick();
        // The product record list is empty until the post is handled, so any entry marks the save
        // done.
        app.await("the product", () -> !app.backend.records("product").isEmpty());
        // ProdCat is read as an int from the first stored product.
        return app.backend.records("product").get(0).get("ProdCat").getAsInt();
    }

    /** Tablet product form: a category picked, then the add-category popup opened (its category type fetched): the save still posts the picked category. */
    @Test
    public void tabletProductFormKeepsThePickedCategoryPastTheAddPopup() throws Exception {
        // The category type is seeded so the add popup's fetch gets an answer.
        app.backend.put("configType", "{\"TypeId\":5,\"TypeName\":\"Product Category\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"TypeId\":5,\"ConfigId\":11,\"ConfigName\":\"General\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"TypeId\":5,\"ConfigId\":12,\"ConfigName\":\"Snacks\",\"ActiveStatus\":\"A\"}");
        // Only General has a sub-category here; the wait below uses it to know the form has
        // finished opening.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Sub-Category\",\"ActiveStatus\":\"A\",\"ConfigId\":11,\"ConfigName\":\"Rice\"}");
        ProductMasterAdd screen = app.launch(ProductMasterAdd.class, new Intent().putExtra("ProductAdmin", "Admin"));
        // Rice appearing shows that General's sub-categories have loaded, so the form is done
        // opening.
        app.await("General's sub-categories", () -> screen.subCategoryNameList.equals(Arrays.asList("Rice")));
        ((ListView) screen.categorySpinner.getPopupWindow().getContentView()).performItemClick(null, 0, 0); // General shows picked
        // Snacks, id 12, is now the picked category that the save must keep.
        assertEquals("Snacks", screen.categorySpinner.getText().toString());
        // Opening the add-category popup triggers the category type request.
        screen.categoryAddButton.performClick();
        // Waits until the backend has received the type request; its reply may still be on its
        // way.
        app.await("the category type asked", () -> app.backend.requests().contains("GET configType"));
        // Seeing the request does not mean the reply has been handled; the pause gives the reply
        // time to arrive before the looper is idled.
        Thread.sleep(300);
        // Runs the reply's main-thread work, so whatever the type reply changes on the form
        // happens before the save.
        ShadowLooper.idleMainLooper();
        // After the type reply, the picked category 12 must still be what the product is posted
        // under.
        assertEquals(12, savedProductCategory(screen));
    }

    /** Tablet product form: the received quantity typed and cleared, then an accepted quantity typed: the balance is 0. */
    @Test
    public void tabletProductFormTakesAcceptedQuantityWithoutReceived() throws Exception {
        // The received, accepted and balance quantity fields update one another as text changes,
        // so no save is needed to check the balance.
        ProductMasterAdd screen = app.launch(ProductMasterAdd.class, new Intent().putExtra("ProductAdmin", "Admin"));
        // Typing and then clearing leaves the received field holding empty text, not a number,
        // when the accepted quantity changes.
        screen.receivedQtyInput.setText("10");
        screen.receivedQtyInput.setText("");
        // With no received quantity, an accepted quantity of 4 must still give a balance.
        screen.acceptedQtyInput.setText("4");
        // The balance is expected as the text "0".
        assertEquals("0", screen.balanceQtyInput.getText().toString());
    }

    /** The tablet product form with an MRP of 120: a retail price typed from its decimal point is taken, not refused. */
    @Test
    public void tabletProductRetailPriceTypedFromItsPointIsTaken() throws Exception {
        ProductMasterAdd screen = app.launch(ProductMasterAdd.class, new Intent().putExtra("ProductAdmin", "Admin"));
        // An MRP of 120 for the retail price to be checked against.
        screen.mrpInput.setText("120");
        // Each setText fires the field's watchers, so "." alone is seen first, as when a user
        // starts typing at the decimal point.
        screen.retailPriceInput.setText(".");
        // ".5" is 0.5, well below the MRP of 120, so no refusal is expected.
        screen.retailPriceInput.setText(".5");
        // A null error means neither "." nor ".5" was refused along the way.
        assertEquals(null, screen.retailPriceInput.getError());
    }

    /** A new customer: the mobile number is looked up (unknown), the form is filled, its PIN code looked up, saved; the customer list opens. */
    @Test
    public void customerIsAdded() throws Exception {
        // The PIN code record the zip lookup must find to fill city, district and state.
        app.backend.put("pincode", "{\"Pincode\":\"635126\",\"Taluk\":\"Shoolagiri\",\"District\":\"Krishnagiri\",\"State\":\"Tamil Nadu\",\"Country\":\"India\"}");
        CustomerMasterAdd screen = app.launch(CustomerMasterAdd.class, new Intent());
        // Typing the mobile number starts a lookup of that number on the backend.
        screen.mobileInput.setText("9876543210");
        // lookupStatus stays null until the reply arrives, so any value marks the lookup as
        // handled.
        app.await("the mobile lookup", () -> screen.lookupStatus != null);
        // No customer is seeded, so the lookup reports "NoDataFound" and the form stays empty for
        // a new customer.
        assertEquals("NoDataFound", screen.lookupStatus);
        screen.customerNameInput.setText("Asha");
        screen.addressLine1Input.setText("1 Main Road");
        // Typing the zip starts the PIN code lookup.
        screen.zipInput.setText("635126");
        // The city field is empty until the PIN code reply fills it, so any text means the lookup
        // is done.
        app.await("the PIN code lookup", () -> screen.cityInput.length() > 0);
        screen.saveButton.performClick();
        // awaitNext waits for the screen to start the customer list and fails otherwise.
        app.awaitNext(screen, CustomerMasterMain.class);
        JsonObject customer = app.backend.records("customer").get(0);
        assertEquals("Asha", customer.get("CustName").getAsString());
        assertEquals("9876543210", customer.get("CustMobile").getAsString());
        // The zip is posted as the string typed, not as a number.
        assertEquals("635126", customer.get("Zip").getAsString());
        // the city, district and state the PIN code lookup filled in
        assertEquals("Shoolagiri", customer.get("City").getAsString());
        assertEquals("Krishnagiri", customer.get("Dist").getAsString());
        assertEquals("Tamil Nadu", customer.get("State").getAsString());
        // Neither company nor branch is typed; 3 and 4 have to come from the signed-in session.
        assertEquals(3, customer.get("CompId").getAsInt());
        assertEquals(4, customer.get("BranchId").getAsInt());
    }

    /** A new customer saved with its location: the latitude and longitude in the form are posted. */
    @Test
    public void customerIsAddedWithItsLocation() throws Exception {
        // No PIN code is seeded here, so the zip lookup fills nothing; this test checks only the
        // coordinates.
        CustomerMasterAdd screen = app.launch(CustomerMasterAdd.class, new Intent());
        screen.mobileInput.setText("9876543210");
        // The mobile lookup reply is awaited before the rest is typed, so it is handled before the
        // other fields are filled.
        app.await("the mobile lookup", () -> screen.lookupStatus != null);
        screen.customerNameInput.setText("Asha");
        screen.addressLine1Input.setText("1 Main Road");
        screen.zipInput.setText("635126");
        // Latitude and longitude typed as decimal text.
        screen.latitudeInput.setText("12.9716");
        screen.longitudeInput.setText("77.5946");
        screen.saveButton.performClick();
        // No next screen is checked here, so the wait is on the stored customer instead.
        app.await("the customer", () -> !app.backend.records("customer").isEmpty());
        JsonObject customer = app.backend.records("customer").get(0);
        // The coordinates are posted as the exact strings typed, with no rounding.
        assertEquals("12.9716", customer.get("Latitude").getAsString());
        assertEquals("77.5946", customer.get("Longitude").getAsString());
    }

    /** A mobile number the branch knows: the lookup fills the customer's details into the form. */
    @Test
    public void customerFoundByMobileFillsTheForm() throws Exception {
        // A stored customer whose MobileNo and CustMobile both equal the number typed below.
        app.backend.put("customer", "{\"CustId\":\"55\",\"CustName\":\"Asha\",\"MobileNo\":\"9876543210\",\"CustMobile\":\"9876543210\",\"Address1\":\"1 Main Road\",\"UserId\":7,\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        CustomerMasterAdd screen = app.launch(CustomerMasterAdd.class, new Intent());
        // Typing the known number starts the lookup that should fill the form.
        screen.mobileInput.setText("9876543210");
        app.await("the mobile lookup", () -> screen.lookupStatus != null);
        // "DataFound" shows the number was matched to the seeded customer.
        assertEquals("DataFound", screen.lookupStatus);
        // The name and first address line come from the reply into the form fields.
        assertEquals("Asha", screen.customerNameInput.getText().toString());
        assertEquals("1 Main Road", screen.addressLine1Input.getText().toString());
    }

    /** A customer edited from the customer list: the GSTIN, latitude and longitude typed are sent, with the city, district and state of its zip, under the customer's address id. */
    @Test
    public void customerIsEdited() throws Exception {
        // The stored customer has address id "A9" and a zip held as a number, not a string.
        app.backend.put("customer", "{\"CustId\":\"55\",\"AddId\":\"A9\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"CustGSTIN\":\"33AAAAA0000A1Z5\",\"Address1\":\"1 Main Road\","
                + "\"Zip\":635109,\"OfferType\":\"F\",\"OfferActiveStatus\":\"A\",\"MarriedStatus\":\"N\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // The PIN code record for that zip, from which the form fills city, district and state.
        app.backend.put("pincode", "{\"Pincode\":\"635109\",\"Taluk\":\"Hosur\",\"District\":\"Krishnagiri\",\"State\":\"Tamil Nadu\",\"Country\":\"India\"}");
        CustomerMasterMain list = app.launch(CustomerMasterMain.class, new Intent());
        // The adapter is set only when the reply arrives, so it is checked for null before its
        // count.
        app.await("the customers", () -> list.customers.getAdapter() != null && list.customers.getAdapter().getItemCount() == 1);
        // Without a layout pass the RecyclerView has no view holders and
        // findViewHolderForAdapterPosition would return null.
        layout(list.customers);
        ((CustomerListAdapter.CustomerViewHolder) list.customers.findViewHolderForAdapterPosition(0)).editButton.performClick();
        // next returns the activity the list started, here the customer form opened for edit.
        CustomerMasterAdd screen = app.next(list, CustomerMasterAdd.class);
        // The city is filled by the PIN code lookup of the stored zip, so its text marks that
        // lookup as done.
        app.await("the zip's city", () -> "Hosur".equals(screen.cityInput.getText().toString()));
        // A new GSTIN replaces the stored one.
        screen.gstinInput.setText("33BBBBB1111B1Z5");
        screen.latitudeInput.setText("12.9716");
        screen.longitudeInput.setText("77.5946");
        screen.saveButton.performClick();
        // An edit is sent as a PUT, so its request is the signal that the save went out.
        app.await("the update", () -> app.backend.requests().contains("PUT customer"));
        // bodies returns the raw text of each request of that kind; the first is parsed as JSON to
        // read its fields.
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT customer").get(0)).getAsJsonObject();
        // The CustId of the opened customer is carried into the update, although it is not typed.
        assertEquals("55", sent.get("CustId").getAsString());
        assertEquals("33BBBBB1111B1Z5", sent.get("CustGSTIN").getAsString());
        assertEquals("12.9716", sent.get("Latitude").getAsString());
        assertEquals("77.5946", sent.get("Longitude").getAsString());
        // AddId "A9" comes from the stored record, so the edit has to keep it from the list row.
        assertEquals("A9", sent.get("AddId").getAsString());
        // City and state are taken from the PIN code lookup of the stored zip, not from fields
        // typed in this test.
        assertEquals("Hosur", sent.get("City").getAsString());
        assertEquals("Tamil Nadu", sent.get("State").getAsString());
    }

    /** A customer edited from the list after the backend stopped holding it: the backend answers that it has no such record; the form stays open with that message. */
    @Test
    public void customerUpdateRefusedKeepsTheForm() throws Exception {
        // A stored customer with id 55, opened from the list as in the edit test.
        app.backend.put("customer", "{\"CustId\":\"55\",\"AddId\":\"A9\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"Address1\":\"1 Main Road\","
                + "\"Zip\":635109,\"OfferType\":\"F\",\"OfferActiveStatus\":\"A\",\"MarriedStatus\":\"N\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        CustomerMasterMain list = app.launch(CustomerMasterMain.class, new Intent());
        app.await("the customers", () -> list.customers.getAdapter() != null && list.customers.getAdapter().getItemCount() == 1);
        // Lays the rows out so the first row's view holder exists for the click.
        layout(list.customers);
        ((CustomerListAdapter.CustomerViewHolder) list.customers.findViewHolderForAdapterPosition(0)).editButton.performClick();
        // The form is open for edit and has already read the customer before the record changes.
        CustomerMasterAdd screen = app.next(list, CustomerMasterAdd.class);
        app.backend.records("customer").get(0).remove("CustId"); // customer 55 is held no more
        // The save is sent for customer 55, which the backend no longer matches.
        screen.saveButton.performClick();
        // The backend's "Record not found" answer is shown as a toast; waiting for it means the
        // reply has been handled.
        app.await("the reply", () -> "Record not found".equals(ShadowToast.getTextOfLatestToast()));
        // The list's start was already taken by next, so null here means the form itself started
        // nothing and stays open.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** A customer added on the phone from its customer list: the form opens to add, is filled and saved; the customer is posted. */
    @Test
    public void phoneCustomerIsAdded() throws Exception {
        // The list starts with no seeded customers.
        CustomerMasterMainMobScreen list = app.launch(CustomerMasterMainMobScreen.class, new Intent());
        // The add button of the phone list opens the phone form.
        list.findViewById(R.id.addNewCustomer).performClick();
        // next returns the phone customer form the list started.
        CustomerMasterMainAddMobScreen form = app.next(list, CustomerMasterMainAddMobScreen.class);
        // The header text shows the form was opened to add, not edit.
        assertEquals("Add Customer", ((TextView) form.findViewById(R.id.headerName)).getText().toString());
        form.phoneNumber_AC.setText("9876543210");
        form.customerName.setText("Asha");
        form.customerAddress1.setText("1 Main Road");
        form.zipCode.setText("635109");
        // The save posts asynchronously, so the stored record is awaited below.
        form.findViewById(R.id.saveButton).performClick();
        app.await("the customer posted", () -> !app.backend.records("customer").isEmpty());
        JsonObject customer = app.backend.records("customer").get(0);
        assertEquals("Asha", customer.get("CustName").getAsString());
        assertEquals("9876543210", customer.get("CustMobile").getAsString());
        // The company id is not typed on the phone form; 3 has to come from the session.
        assertEquals(3, customer.get("CompId").getAsInt());
    }

    /** A phone customer edited from its list: the update is sent under the customer's address id. */
    @Test
    public void phoneCustomerIsEdited() throws Exception {
        // The helper leaves the phone form open on the seeded customer.
        CustomerMasterMainAddMobScreen form = phoneCustomerOpenedForEdit();
        form.customerName.setText("Asha K");
        // Saving from a form opened for edit sends a PUT, not a POST.
        form.findViewById(R.id.saveButton).performClick();
        app.await("the update", () -> app.backend.requests().contains("PUT customer"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT customer").get(0)).getAsJsonObject();
        assertEquals("Asha K", sent.get("CustName").getAsString());
        // AddId is not typed; "A9" has to come from the record opened from the list.
        assertEquals("A9", sent.get("AddId").getAsString());
    }

    /** A phone customer's edit saved while the backend cannot be reached tells the user it went wrong. */
    @Test
    public void phoneCustomerEditFailureIsShown() throws Exception {
        // The form is opened while the backend still answers, so only the save itself meets the
        // closed backend.
        CustomerMasterMainAddMobScreen form = phoneCustomerOpenedForEdit();
        app.backend.close(); // the network is lost
        form.findViewById(R.id.saveButton).performClick();
        // The failure toast is shown once the request fails, so the test waits for it instead of
        // checking at once.
        app.await("the failure shown", () -> "Something Went Wrong !!!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asha, a phone customer, listed and opened from her row's edit. */
    private CustomerMasterMainAddMobScreen phoneCustomerOpenedForEdit() throws Exception {
        // A stored phone customer with address id "A9", the value the edit test expects back.
        app.backend.put("customer", "{\"CustId\":\"55\",\"AddId\":\"A9\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"Address1\":\"1 Main Road\",\"Zip\":635109,"
                + "\"MarriedStatus\":\"N\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        CustomerMasterMainMobScreen list = app.launch(CustomerMasterMainMobScreen.class, new Intent());
        // The count reaches 1 once the list reply has been handled.
        app.await("the customers", () -> list.customerAdapter.getItemCount() == 1);
        RecyclerView rows = list.findViewById(R.id.customerList);
        // Without layout there is no view holder for row 0 to click.
        layout(rows);
        // The view with id active in the first row is what opens this customer in the form.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.active).performClick();
        // Returns the form the list started, open on the seeded customer.
        return app.next(list, CustomerMasterMainAddMobScreen.class);
    }

    /** A mobile number of other than 10 digits is refused: nothing is posted. */
    @Test
    public void customerWithShortMobileIsRefused() throws Exception {
        CustomerMasterAdd screen = app.launch(CustomerMasterAdd.class, new Intent());
        // Five digits, fewer than the ten the form requires.
        screen.mobileInput.setText("98765");
        screen.customerNameInput.setText("Asha");
        screen.saveButton.performClick();
        // Lets any work posted to the main looper run before the toast and the request list are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals("Mobile Number should be in 10 digits", ShadowToast.getTextOfLatestToast());
        // No "POST customer" request means the refusal stopped the save before it was sent.
        assertFalse(app.backend.requests().contains("POST customer"));
    }

    /** Access rights: an employee picked from the backend's list, the menus listed, add and delete ticked on one; saved. */
    @Test
    public void employeeAccessIsSet() throws Exception {
        // One active employee with UniqueId 51, the id expected as EmpId in the saved access.
        app.backend.put("employee", "{\"UniqueId\":51,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"Kumar\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // One menu of the "Master Access" type, with ConfigId 61, expected as the row's MenuId.
        app.backend.put("configMaster", "{\"TypeName\":\"Master Access\",\"ConfigId\":61,\"ConfigName\":\"Products\"}");
        EmployeeAccessAdd screen = app.launch(EmployeeAccessAdd.class, new Intent());
        // The employee dropdown gets its adapter only when the employee list has arrived.
        app.await("the employees", () -> screen.accessNameView.getAdapter() != null);
        // pick, from the harness, picks the dropdown's item at position 0 as a tap would.
        pick(screen.accessNameView, 0);
        // The field shows the first and last name joined by a space.
        assertEquals("Ravi Kumar", screen.accessNameView.getText().toString());
        // Picking an employee loads the menu list, whose adapter is set on arrival.
        app.await("the menus", () -> screen.accessList.getAdapter() != null);
        RecyclerView menus = screen.accessList;
        // Measures the list 1080 px wide exactly and at most 1920 px tall, so its rows can be laid
        // out.
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays out at the measured height so the visible rows get view holders.
        menus.layout(0, 0, 1080, menus.getMeasuredHeight());
        View row = menus.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the menu's ConfigName.
        assertEquals("Products", ((TextView) row.findViewById(R.id.config_name)).getText().toString());
        // Ticks add and then delete; read, never clicked, must be saved as "N".
        row.findViewById(R.id.add_check_box).performClick();
        row.findViewById(R.id.delete_check_box).performClick();
        screen.saveButton.performClick();
        // The save opens the access list; next takes that started activity.
        app.next(screen, EmployeeAccessMainActivity.class);
        // The post may finish after the list starts, so the stored record is awaited separately.
        app.await("the access posted", () -> !app.backend.records("empAccess").isEmpty());
        JsonObject access = app.backend.records("empAccess").get(0);
        // The number 51 from UniqueId is saved as the string "51" in EmpId.
        assertEquals("51", access.get("EmpId").getAsString());
        // Each menu's rights are an element of the EmpAccessDetails array; the single menu is at
        // index 0.
        JsonObject menu = access.getAsJsonArray("EmpAccessDetails").get(0).getAsJsonObject();
        // The MenuId is the menu's ConfigId, 61.
        assertEquals(61, menu.get("MenuId").getAsInt());
        assertEquals("Y", menu.get("AddAccess").getAsString());
        assertEquals("Y", menu.get("DeleteAccess").getAsString());
        // ReadAccess was not ticked, so it is "N".
        assertEquals("N", menu.get("ReadAccess").getAsString());
    }

    /** Access rights on two menus: edit ticked on the first, add on the second, edit unticked on the first; the first is saved without add. */
    @Test
    public void employeeAccessUntickKeepsOtherRowsRights() throws Exception {
        app.backend.put("employee", "{\"UniqueId\":51,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"Kumar\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("configMaster", "{\"TypeName\":\"Master Access\",\"ConfigId\":61,\"ConfigName\":\"Products\"}");
        // A second menu, 62, so rights set on one row can be checked against the other.
        app.backend.put("configMaster", "{\"TypeName\":\"Master Access\",\"ConfigId\":62,\"ConfigName\":\"Customers\"}");
        EmployeeAccessAdd screen = app.launch(EmployeeAccessAdd.class, new Intent());
        app.await("the employees", () -> screen.accessNameView.getAdapter() != null);
        pick(screen.accessNameView, 0);
        app.await("the menus", () -> screen.accessList.getAdapter() != null);
        RecyclerView menus = screen.accessList;
        menus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menus.layout(0, 0, 1080, menus.getMeasuredHeight());
        // Both rows are taken before any click, so each click goes to a fixed row.
        View first = menus.findViewHolderForAdapterPosition(0).itemView;
        View second = menus.findViewHolderForAdapterPosition(1).itemView;
        // Edit on the first row is ticked here and unticked two lines below, with add ticked on
        // the second row in between.
        first.findViewById(R.id.edit_check_box).performClick();
        second.findViewById(R.id.add_check_box).performClick();
        // Unticking must clear only the first row's edit right and leave the second row's add in
        // place.
        first.findViewById(R.id.edit_check_box).performClick();
        screen.saveButton.performClick();
        app.next(screen, EmployeeAccessMainActivity.class);
        app.await("the access posted", () -> !app.backend.records("empAccess").isEmpty());
        // Each row of the payload is found by its MenuId, so the test does not rely on the rows'
        // order.
        JsonObject products = null, customers = null;
        // Walks every detail row of the first stored access record.
        for (com.google.gson.JsonElement row : app.backend.records("empAccess").get(0).getAsJsonArray("EmpAccessDetails")) {
            JsonObject menu = row.getAsJsonObject();
            // The null check keeps the first row found for each menu id if one appears twice.
            if (products == null && menu.get("MenuId").getAsInt() == 61) products = menu;
            if (customers == null && menu.get("MenuId").getAsInt() == 62) customers = menu;
        }
        // The first row never had add ticked, so its AddAccess must stay "N".
        assertEquals("N", products.get("AddAccess").getAsString());
        // Edit was ticked and then unticked on the first row, so its UpdateAccess ends as "N".
        assertEquals("N", products.get("UpdateAccess").getAsString());
        // The second row keeps the add right ticked on it.
        assertEquals("Y", customers.get("AddAccess").getAsString());
    }

    /** The phone access list: the employees whose access the signed-in branch has set. */
    @Test
    public void phoneAccessListsTheBranchEmployees() throws Exception {
        // Employee 51 belongs to branch 4.
        app.backend.put("empAccess", "{\"EmpId\":\"51\",\"EmpFirstName\":\"Ravi\",\"EmpDesignationName\":\"Cashier\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // Employee 52 belongs to branch 5, so the list is expected to leave it out.
        app.backend.put("empAccess", "{\"EmpId\":\"52\",\"EmpFirstName\":\"Mani\",\"EmpDesignationName\":\"Cashier\",\"CompId\":3,\"BranchId\":5,\"AppId\":2}");
        // The phone screen asks for the access list on launch.
        EmployeeAccessMob screen = app.launch(EmployeeAccessMob.class, new Intent());
        app.await("the employees", () -> screen.recyclerView.getAdapter() != null);
        // Only one employee is listed, the one in branch 4.
        assertEquals(1, screen.getAllEmployees().size());
        assertEquals("Ravi", screen.getAllEmployees().get(0).getEmpFirstName());
    }

    /** The phone access list searched before its employees have come: the screen stays, and the employees then come. */
    @Test
    public void phoneAccessSearchedBeforeTheListComes() throws Exception {
        // One employee in branch 4 for the list to show once it is answered.
        app.backend.put("empAccess", "{\"EmpId\":\"51\",\"EmpFirstName\":\"Ravi\",\"EmpDesignationName\":\"Cashier\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // Declared outside the block and assigned once inside it, so it stays effectively final
        // for the await lambda below.
        EmployeeAccessMob screen;
        synchronized (app.backend) { // the list is answered only after the typing
            screen = app.launch(EmployeeAccessMob.class, new Intent());
            // The search text is set while the screen holds no employees yet.
            screen.searchField.setText("Ra");
        }
        // Outside the block the reply is handled; the adapter being set shows the list has
        // arrived.
        app.await("the employees", () -> screen.recyclerView.getAdapter() != null);
        // The employee arrives despite the earlier search, so the search did not break the screen.
        assertEquals(1, screen.getAllEmployees().size());
    }

    /** Price change: the stock rows from the backend, a new price typed on one, saved after the confirmation; the screen opens again. */
    @Test
    public void priceIsChanged() throws Exception {
        // One product with one stock row, InwardDtlId "901", sold at 110.
        app.backend.put("InwardPriceUpdate", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UOMName\":\"kg\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,"
                + "\"stockDetails\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"InwardDtlId\":\"901\",\"InwardDate\":\"2026-12-01\",\"SellPrice\":110}]}");
        PriceChangeMain screen = app.launch(PriceChangeMain.class, new Intent());
        // The rows of the price change list get their adapter when the reply arrives.
        app.await("the stock rows", () -> screen.selectedRecycler.getAdapter() != null);
        RecyclerView rows = screen.selectedRecycler;
        // Measures the rows 1080 px wide and at most 1920 px tall, as the layout helper below
        // does.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the product name from the stock row.
        assertEquals("Rice", ((TextView) row.findViewById(R.id.priceChangeName)).getText().toString());
        ((TextView) row.findViewById(R.id.priceChangeNewPrice)).setText("125");
        // Saving first asks for confirmation; nothing is sent before the dialog's OK.
        screen.saveButton.performClick();
        // The confirmation is the latest dialog shown.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms and starts the PUT.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs main-thread work queued by the confirmation before the wait.
        ShadowLooper.idleMainLooper();
        app.await("the price change screen again", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // After the save the screen starts itself again.
        assertEquals(PriceChangeMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The price change is sent as a PUT to InwardPriceUpdate.
        assertTrue(app.backend.requests().contains("PUT InwardPriceUpdate"));
        PriceChangeData.PriceProductItem sent = screen.priceChangeData.getPriceProductList().get(0); // the list the PUT carries
        // The typed text "125" is kept as the string sent.
        assertEquals("125", sent.sellPrice);
        // The stock row's InwardDtlId identifies which row gets the new price.
        assertEquals("901", sent.inwardDtlId);
        PriceChangeMain again = app.launch(PriceChangeMain.class, new Intent()); // the stock row holds its new price
        app.await("the stock rows again", () -> again.selectedRecycler.getAdapter() != null);
        again.selectedRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        again.selectedRecycler.layout(0, 0, 1080, again.selectedRecycler.getMeasuredHeight());
        // The reloaded row shows "125.0", the saved price written as a decimal, not the "125"
        // typed.
        assertEquals("125.0", ((TextView) again.selectedRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.priceChangeSellPrice)).getText().toString());
    }

    /** Price change: the product picked in the search lists its stock rows, one without a sell price, the other's price kept to its decimals; confirmed, both go to the list to save. */
    @Test
    public void stockRowWithoutSellPriceIsConfirmed() throws Exception {
        // Two stock rows: "901" has no SellPrice at all, "902" has 110.5.
        app.backend.put("InwardPriceUpdate", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UOMName\":\"kg\",\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"stockDetails\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"InwardDtlId\":\"901\",\"InwardDate\":\"2026-12-01\"},{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"InwardDtlId\":\"902\",\"InwardDate\":\"2026-12-02\",\"SellPrice\":110.5}]}");
        PriceChangeMain screen = app.launch(PriceChangeMain.class, new Intent());
        // The product search field gets its adapter once the products have arrived.
        app.await("the products", () -> screen.searchInput.getAdapter() != null);
        // Picking the first product loads its stock rows.
        pick(screen.searchInput, 0);
        app.await("the stock rows", () -> screen.stockRecycler.getAdapter() != null);
        // Lays out the stock rows so both view holders exist.
        layout(screen.stockRecycler);
        // The row at position 1 is "902"; its price shows as 110.5 with the decimal kept.
        assertEquals("110.5", ((TextView) screen.stockRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.priceInput)).getText().toString());
        // Confirming moves the shown stock rows into the list kept for saving.
        screen.confirmButton.performClick();
        // Two children: the row with no sell price is added as well, not dropped.
        assertEquals(2, screen.productListContainer.getChildCount());
    }

    /** Price change: the Selected filter tapped before any item is chosen says none is. */
    @Test
    public void selectedFilterWithoutItemsSaysSo() throws Exception {
        // Nothing is selected yet when the filter is used.
        PriceChangeMain screen = app.launch(PriceChangeMain.class, new Intent());
        // The Selected radio is checked before the filter option is clicked.
        screen.radioSelected.setChecked(true);
        screen.filterOptionTwo.performClick();
        // The toast is checked at once, so the message is shown as part of the click.
        assertEquals("No items selected", ShadowToast.getTextOfLatestToast());
    }

    /** A shift: name, times from the time pickers, grace period; saved, the shift list opens. */
    @Test
    public void shiftIsAdded() throws Exception {
        // The shift form starts empty.
        ShiftMasterPost screen = app.launch(ShiftMasterPost.class, new Intent());
        screen.shiftNameInput.setText("Morning");
        // Hours are given in 24-hour form to the time picker helper.
        pickTime(screen.startTimeInput, 9, 0);
        // 17:30, an afternoon time that the field should show in 12-hour form.
        pickTime(screen.endTimeInput, 17, 30);
        pickTime(screen.breakStartInput, 13, 0);
        pickTime(screen.breakEndInput, 13, 45);
        // The grace period is typed, in minutes or whatever unit the form uses, as "10".
        screen.gracePeriodInput.setText("10");
        // 17:30 is shown as "5:30 PM", hour without a leading zero.
        assertEquals("5:30 PM", screen.endTimeInput.getText().toString());
        screen.saveButton.performClick();
        // The shift list is started once the save has been answered.
        app.await("the shift list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ShiftMasterMainAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject shift = app.backend.records("shift").get(0);
        assertEquals("Morning", shift.get("ShiftName").getAsString());
        // Sent as 24-hour HH:mm:ss: 9:00 becomes "09:00:00" with a leading zero.
        assertEquals("09:00:00", shift.get("StartTime").getAsString());
        // 17:30 is sent as "17:30:00", not in the 12-hour form the field shows.
        assertEquals("17:30:00", shift.get("EndTime").getAsString());
        assertEquals("13:45:00", shift.get("BreakEndTime").getAsString());
        // CreatedBy is not typed; 7 has to come from the signed-in user.
        assertEquals(7, shift.get("CreatedBy").getAsInt());
    }

    /** A shift with its start and end but no break picked: not saved, a toast asks for the break start. */
    @Test
    public void shiftWithoutBreakIsNotSaved() throws Exception {
        // Name, start and end are set, but no break times.
        ShiftMasterPost screen = app.launch(ShiftMasterPost.class, new Intent());
        screen.shiftNameInput.setText("Morning");
        pickTime(screen.startTimeInput, 9, 0);
        pickTime(screen.endTimeInput, 17, 30);
        // The break start is checked on save; the missing value stops it.
        screen.saveButton.performClick();
        // The toast is checked straight after the click, so the refusal is shown synchronously.
        assertEquals("BreakStartTime is not mentioned!", ShadowToast.getTextOfLatestToast());
        // No shift is stored, so nothing was posted.
        assertTrue(app.backend.records("shift").isEmpty());
    }

    /** An offer: name, percentage, date-wise from today to a day of next year by the date pickers; saved, the offer list opens. */
    @Test
    public void offerIsAdded() throws Exception {
        OfferMainActivityAdd screen = app.launch(OfferMainActivityAdd.class, new Intent());
        screen.nameInput.setText("Festive");
        screen.amountInput.setText("15");
        // The percentage choice is sent as OfferType "P".
        screen.percentTypeButton.performClick();
        // Date-wise needs a from date and a to date, picked below.
        screen.dateWiseButton.performClick();
        // The current date on the device clock; the from date is today.
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar months start at 0, so the month is passed straight from Calendar.
        pickDate(screen.dateFromInput, year, today.get(Calendar.MONTH), today.get(Calendar.DATE));
        // Month 0 is January: the 15th of January of next year.
        pickDate(screen.dateToInput, year + 1, 0, 15);
        // The field shows dd-MM-yyyy, so the 15th of January shows as "15-01-" followed by the
        // year.
        assertEquals("15-01-" + (year + 1), screen.dateToInput.getText().toString());
        screen.saveButton.performClick();
        // The offer list is started when the save is answered.
        app.await("the offer list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(OfferMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject offer = app.backend.records("Offer").get(0);
        assertEquals("Festive", offer.get("OfferName").getAsString());
        // The amount is sent as the string typed.
        assertEquals("15", offer.get("OfferAmt").getAsString());
        assertEquals("P", offer.get("OfferType").getAsString());
        // The from date is sent as yyyy-MM-dd of today's date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), offer.get("OfferFrom").getAsString());
        // The to date is sent as yyyy-MM-dd, year first, unlike the dd-MM-yyyy shown in the field.
        assertEquals((year + 1) + "-01-15", offer.get("OfferTo").getAsString());
    }

    /** A week-day offer, added from the offer list: week-wise, Mon and Wed tapped, unlimited from a picked day; saved with those two days for a year. */
    @Test
    public void weekdayOfferIsAdded() throws Exception {
        OfferMainActivity list = app.launch(OfferMainActivity.class, new Intent());
        // The list's add button opens the offer form.
        list.addButton.performClick();
        // next returns the form the list started.
        OfferMainActivityAdd screen = app.next(list, OfferMainActivityAdd.class);
        screen.nameInput.setText("Mid Week");
        screen.amountInput.setText("40");
        // Week-wise shows the weekday rows and the weekly from date instead of the date range.
        screen.weekWiseButton.performClick();
        screen.mondayRow.performClick();
        // Monday and Wednesday are tapped in that order.
        screen.wednesdayRow.performClick();
        // Unlimited usage means no usage limit is typed.
        screen.unlimitedUsageButton.performClick();
        Calendar day = Calendar.getInstance();
        // Tomorrow's date, picked as the weekly from date.
        day.add(Calendar.DATE, 1);
        // The Calendar gives year, zero-based month and day as the picker helper expects.
        pickDate(screen.weeklyFromInput, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        screen.saveButton.performClick();
        app.await("the offer posted", () -> !app.backend.records("Offer").isEmpty());
        JsonObject offer = app.backend.records("Offer").get(0);
        // The days are sent as a JSON array, Monday before Wednesday.
        assertEquals("[\"Mon\",\"Wed\"]", offer.get("WeekWiseOffer").toString());
        // The format the backend receives dates in, year first.
        SimpleDateFormat sent = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        assertEquals(sent.format(day.getTime()), offer.get("OfferFrom").getAsString());
        // The to date is expected one year after the picked from date.
        day.add(Calendar.YEAR, 1);
        assertEquals(sent.format(day.getTime()), offer.get("OfferTo").getAsString());
    }

    /** A week-day offer edited from the offer list of two: Mid Week (Mon, Wed, limited) 40 -> 45; sent with its days and dates. */
    @Test
    public void weekdayOfferIsEdited() throws Exception {
        // Offer 21, a date-wise offer with no weekdays, takes the first list row.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"OfferFrom\":\"2027-01-04T00:00:00\",\"OfferTo\":\"2027-01-15T00:00:00\","
                + "\"WeekWiseOffer\":[],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // Offer 22, fixed amount 40, Mon and Wed, usage limited to 100; its dates carry a time
        // part.
        app.backend.put("Offer", "{\"OfferId\":22,\"OfferName\":\"Mid Week\",\"OfferType\":\"F\",\"OfferAmt\":40,\"OfferFrom\":\"2027-01-04T00:00:00\",\"OfferTo\":\"2027-12-27T00:00:00\","
                + "\"LimitUsage\":100,\"WeekWiseOffer\":[\"Mon\",\"Wed\"],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        OfferMainActivity list = app.launch(OfferMainActivity.class, new Intent());
        // The offer list gets its adapter when the reply arrives.
        app.await("the offers", () -> list.recyclerView.getAdapter() != null);
        RecyclerView rows = list.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // Position 1 is the second seeded offer, the week-day one; its edit icon opens it in the
        // form.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_Offeredit).performClick();
        // next returns the form opened for edit.
        OfferMainActivityAdd screen = app.next(list, OfferMainActivityAdd.class);
        // Only the amount is changed, from 40 to 45.
        screen.amountInput.setText("45");
        screen.saveButton.performClick();
        // An edit is sent as a PUT to Offer.
        app.await("the offer sent", () -> app.backend.requests().contains("PUT Offer"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT Offer").get(0)).getAsJsonObject();
        assertEquals("45", sent.get("OfferAmt").getAsString());
        // The stored weekdays are carried into the update in their order.
        assertEquals("[\"Mon\",\"Wed\"]", sent.get("WeekWiseOffer").toString());
        // The stored from date is sent without its time part, as yyyy-MM-dd.
        assertEquals("2027-01-04", sent.get("OfferFrom").getAsString());
        // The same applies to the to date.
        assertEquals("2027-12-27", sent.get("OfferTo").getAsString());
    }

    /** An offer without its dates is refused: nothing is posted. */
    @Test
    public void offerWithoutDatesIsRefused() throws Exception {
        OfferMainActivityAdd screen = app.launch(OfferMainActivityAdd.class, new Intent());
        screen.nameInput.setText("Festive");
        screen.amountInput.setText("15");
        // Date-wise is chosen but no date is picked.
        screen.dateWiseButton.performClick();
        screen.saveButton.performClick();
        // Lets posted main-thread work run before checking the toast and the requests.
        ShadowLooper.idleMainLooper();
        assertEquals("Please Select the From & To Date", ShadowToast.getTextOfLatestToast());
        // No "POST Offer" request means the check stopped the save.
        assertFalse(app.backend.requests().contains("POST Offer"));
    }

    /** A promo code: an offer and the Discount reward type picked from the backend's lists, a minimum purchase; saved, the promo code list opens. */
    @Test
    public void promoCodeIsAdded() throws Exception {
        // A percentage offer of 15, the one the promo code will use.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"P\",\"OfferAmt\":15,\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // The reward type, ConfigId 31, named Discount.
        app.backend.put("configMaster", "{\"TypeName\":\"Reward Type\",\"ConfigId\":31,\"ConfigName\":\"Discount\"}");
        RetailApiRetrofit.getInstance(); // built by the promo code list that opens the screen
        PromoCodeAddPage screen = app.launch(PromoCodeAddPage.class, new Intent());
        // Both dropdowns are fetched by id from the layout, not through fields of the screen.
        AutoCompleteTextView offer = screen.findViewById(R.id.offer_name_edit_text);
        AutoCompleteTextView reward = screen.findViewById(R.id.reward_type_edit_text);
        // Both lists are fetched asynchronously; each adapter is set when its reply arrives.
        app.await("the offers and reward types", () -> offer.getAdapter() != null && reward.getAdapter() != null);
        pick(offer, 0);
        // Picking the offer fills the description from its amount and type: 15 with type "P" gives
        // "15% on your order".
        assertEquals("15% on your order", ((TextView) screen.findViewById(R.id.description_edit_text)).getText().toString());
        pick(reward, 0);
        // The Discount reward type makes the discount section visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.discount_layout).getVisibility());
        ((TextView) screen.findViewById(R.id.min_purchase_edit_text)).setText("500");
        ((TextView) screen.findViewById(R.id.amount_edit_text)).setText("50");
        // The submit control here is a layout, not a button, and it takes the click.
        screen.findViewById(R.id.submit_layout).performClick();
        app.await("the promo code list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PromoCodeMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject promo = app.backend.records("PromoCode").get(0);
        // OfferId comes from the picked offer, 21.
        assertEquals(21, promo.get("OfferId").getAsInt());
        // RewardType is the picked reward's ConfigId, 31.
        assertEquals(31, promo.get("RewardType").getAsInt());
        // MinPurchase is read as a double; the typed "500" is sent as a number, compared with zero
        // tolerance.
        assertEquals(500.0, promo.get("MinPurchase").getAsDouble(), 0);
        // The amount is sent as the typed string "50".
        assertEquals("50", promo.get("OfferAmt").getAsString());
        // CreatedBy is not typed; 7 has to come from the signed-in user.
        assertEquals(7, promo.get("CreatedBy").getAsInt());
    }

    /** A coupon, added from the coupon list: an offer, a reward type and a product picked from the backend's lists, the minimums; saved, the coupon list opens. */
    @Test
    public void couponIsAdded() throws Exception {
        // A fixed-amount offer the coupon will use.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"F\",\"OfferAmt\":40,\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // The reward type with ConfigId 1.
        app.backend.put("configMaster", "{\"TypeName\":\"Reward Type\",\"ConfigId\":1,\"ConfigName\":\"Discount\"}");
        // One product for the coupon's product dropdown.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":5,\"UomName\":\"kg\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        CouponsOfferMainPage list = app.launch(CouponsOfferMainPage.class, new Intent());
        // The coupon list's floating button opens the add page.
        list.findViewById(R.id.fab).performClick();
        // next returns the add page the list started.
        CouponsAddPage screen = app.next(list, CouponsAddPage.class);
        AutoCompleteTextView offer = screen.findViewById(R.id.actvOfferName);
        AutoCompleteTextView reward = screen.findViewById(R.id.actvRewardType);
        AutoCompleteTextView product = screen.findViewById(R.id.actvProduct);
        // All three lists load asynchronously, so all three adapters are waited for.
        app.await("the lists", () -> offer.getAdapter() != null && reward.getAdapter() != null && product.getAdapter() != null);
        pick(offer, 0);
        pick(reward, 0);
        // Each dropdown gets its only item, position 0.
        pick(product, 0);
        ((TextView) screen.findViewById(R.id.etMinQuantity)).setText("2");
        ((TextView) screen.findViewById(R.id.etMinPurchase)).setText("500");
        ((TextView) screen.findViewById(R.id.etPts)).setText("10");
        // The save control has the id subMit.
        screen.findViewById(R.id.subMit).performClick();
        app.await("the coupon list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CouponsOfferMainPage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Coupons are stored under the name "Coupons".
        JsonObject coupon = app.backend.records("Coupons").get(0);
        assertEquals(21, coupon.get("OfferId").getAsInt());
        assertEquals(1, coupon.get("RewardType").getAsInt());
        // MinQty comes from the typed "2" and is read as an int.
        assertEquals(2, coupon.get("MinQty").getAsInt());
        // MinPurchase comes from the typed "500" and is read as an int.
        assertEquals(500, coupon.get("MinPurchase").getAsInt());
    }

    /** A sales-wise offer: an offer picked, the sales amount range; saved, the sales-wise offer list opens. */
    @Test
    public void salesWiseOfferIsAdded() throws Exception {
        // The offer the sales-wise offer will use.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"F\",\"OfferAmt\":40,\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        SalesWiseOfferAdd screen = app.launch(SalesWiseOfferAdd.class, new Intent());
        // The offer dropdown is taken from the layout by id.
        AutoCompleteTextView offer = screen.findViewById(R.id.offerDropdown);
        app.await("the offers", () -> offer.getAdapter() != null);
        // Picks the only offer, at position 0.
        pick(offer, 0);
        ((TextView) screen.findViewById(R.id.amountFrom)).setText("1000");
        ((TextView) screen.findViewById(R.id.amountTo)).setText("5000");
        // The save control has the id submitButton.
        screen.findViewById(R.id.submitButton).performClick();
        app.await("the sales-wise offer list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SalesWiseOffer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The amount range is saved inside the OfferDetails array of the first record, not at its
        // top level.
        JsonObject detail = app.backend.records("SalesWiseOffer").get(0).getAsJsonArray("OfferDetails").get(0).getAsJsonObject();
        assertEquals(21, detail.get("OfferId").getAsInt());
        // The bounds are sent as the strings typed, "1000" and "5000".
        assertEquals("1000", detail.get("AmountFrom").getAsString());
        assertEquals("5000", detail.get("AmountTo").getAsString());
    }

    /** Picks an item of the dropdown as the user taps it. */

    private static void layout(RecyclerView list) {
        // Measures the list 1080 px wide exactly and at most 1920 px tall, so its rows can be laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays the list out at its measured height; without it the RecyclerView creates no view
        // holders and findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Opens the field's date picker, sets the date and presses OK. */
    private static void pickDate(View field, int year, int month, int day) {
        // A click on the field is what opens its date picker.
        field.performClick();
        // The picker is the latest dialog shown, which the cast expects to be a DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so January is passed as 0.
        picker.updateDate(year, month, day);
        // The positive button sends the date to the dialog's listener, which fills the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any main-thread work queued by the listener before the caller checks the field.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the field's time picker, sets the time and presses OK. */
    private static void pickTime(View field, int hour, int minute) {
        // A click on the field is what opens its time picker.
        field.performClick();
        // The picker is the latest dialog shown, which the cast expects to be a TimePickerDialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is given in 24-hour form, so 17 means 5 PM.
        picker.updateTime(hour, minute);
        // The positive button sends the time to the dialog's listener, which fills the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any main-thread work queued by the listener before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** A loyalty card: an offer and a reward type picked, its points and exchange points; saved, the loyalty card list opens. */
    @Test
    public void loyaltyCardIsAdded() throws Exception {
        // A fixed-amount offer for the card.
        app.backend.put("Offer", "{\"OfferId\":21,\"OfferName\":\"Festive\",\"OfferType\":\"F\",\"OfferAmt\":40,\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // The reward type with ConfigId 31.
        app.backend.put("configMaster", "{\"TypeName\":\"Reward Type\",\"ConfigId\":31,\"ConfigName\":\"Discount\"}");
        RetailApiRetrofit.getInstance(); // built by the loyalty card list that opens the screen
        LoyatyCardAddPage screen = app.launch(LoyatyCardAddPage.class, new Intent());
        AutoCompleteTextView offer = screen.findViewById(R.id.offerNameInput);
        AutoCompleteTextView reward = screen.findViewById(R.id.rewardTypeInput);
        // Both dropdowns get their adapters when their lists arrive, so both are waited for.
        app.await("the offers and reward types", () -> offer.getAdapter() != null && reward.getAdapter() != null);
        pick(offer, 0);
        // Each dropdown gets its only item, position 0.
        pick(reward, 0);
        ((TextView) screen.findViewById(R.id.loyaltyPointsInput)).setText("100");
        ((TextView) screen.findViewById(R.id.exchangeOfInput)).setText("10");
        // The save control is a layout with the id btnSubmitLayout.
        screen.findViewById(R.id.btnSubmitLayout).performClick();
        // The loyalty card list is started once the save is answered.
        app.await("the loyalty card list", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoyatyCardMainPage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Loyalty cards are stored under the name "LoyaltyPoints".
        JsonObject card = app.backend.records("LoyaltyPoints").get(0);
        assertEquals(21, card.get("OfferId").getAsInt());
        assertEquals(31, card.get("RewardType").getAsInt());
        // The points are sent as the string typed, "100".
        assertEquals("100", card.get("Point").getAsString());
        // The exchange points are sent as the string typed, "10".
        assertEquals("10", card.get("ExchangePoint").getAsString());
    }
}
