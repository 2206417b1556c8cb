/*
 * Drives the app's master-data screens under Robolectric against the harness backend. Each test
 * seeds records with backend.put, launches a screen, waits with await for the network load to
 * reach the main looper and acts through the real views. It then checks either the views or what
 * the backend received: requests, bodies or stored records. Records carry company 3, branch 4 and
 * app 2, the session that signIn writes before each test, and user 7 from that session comes back
 * as UpdatedBy. Clicks on rows need a laid-out RecyclerView, which layOut provides.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.productdetail.ProductAdapter;
import backend.AppHarness;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import app.printing2.NetworkUtils;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import app.access.listener.EmployeeAdapter;
import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;
import com.example.retailapllication.masters.employeeaccess.EmployeeAccessMainActivity;
import app.customer.CustomerListAdapter;
import app.employeemaster.EmployeeListAdapter;
import com.example.retailapllication.masters.customermaster.CustomerMasterAdd;
import com.example.retailapllication.masters.customermaster.CustomerMasterMain;
import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterPost;
import android.content.DialogInterface;
import org.robolectric.shadows.ShadowDialog;
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail;
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.GenerateCatalougeActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Image bulk upload, add or edit quantity and the phone catalogue: masters (part 5) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class BulkUploadQuantityJobsTest {
    /**
     * One product card: a single 1 Kg detail whose one variant, Loose, holds 40 at sell price 60
     * and MRP 70. Tests add the ids with replace, which changes every match. The ProductDetail
     * entry opens with the same ProdId text, so it gets CompId, BranchId and AppId too.
     */
    private static final String RICE = "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"OverAllQty\":40,\"ProductDetail\":[{\"ProdId\":\"P1\",\"Size\":\"1\",\"UomName\":\"Kg\",\"ProdLogo\":\"\","
            + "\"ActiveStatus\":\"A\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Loose\",\"OverAllQty\":40,\"StockDetails\":[{\"SellPrice\":60,\"MRP\":70,\"ActiveStatus\":\"A\"}]}]}]}";

    /**
     * A new rule instance per test, so each test gets its own backend holding only the records it
     * puts.
     */
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        // Runs before every launch in the tests below, so each screen finds the session from its
        // first read.
        AppHarness.signIn();
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
    }

    /** Images fetched by product name: each product's image found in the library is loaded, uploaded as a file, and the links saved. */
    @Test
    public void productImagesAreFetchedUploadedAndSaved() throws Exception {
        // A real 4 by 4 PNG in the cache directory, so the image record can name a file: URI that
        // is read without any network.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // ProdId 11 is the id that the saved image must carry at the end.
        app.backend.put("product", "{\"ProdId\":11,\"ProdName\":\"Tea\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // The Name matches the product's name, which is how the image is found for Tea; Image is
        // the file URI of the PNG above.
        app.backend.put("image", "{\"Name\":\"Tea\",\"Image\":\"" + picture.toURI() + "\"}");
        ImageBulkUpload screen = app.launch(ImageBulkUpload.class, new Intent());
        // imageAdapter is assigned only once the product list has arrived, so its presence marks
        // the end of the load.
        app.await("the products", () -> screen.imageAdapter != null);
        assertEquals(1, screen.imageAdapter.getItemCount());
        // The first option fetches images by product name; nothing is sent for saving until the
        // upload button below.
        screen.firstOptionLayout.performClick();
        // (Picasso hands its loads over in batches, after a delay on the looper clock)
        app.await("the image uploaded", () -> {
            // Each round also moves the looper clock 250 ms ahead, past Picasso's delay; a plain
            // idle would leave the clock where it is and the batch undelivered.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            // The item's ProdLogo is the link that is checked against the served bytes and the
            // saved body below.
            return screen.imageAdapter.items.get(0).getProdLogo() != null;
        });
        assertTrue(app.backend.requests().contains("GET image"));
        String logo = screen.imageAdapter.items.get(0).getProdLogo();
        // The local copy the screen wrote: the first file in the app's files directory whose name
        // starts with local_image_.
        File uploaded = RuntimeEnvironment.getApplication().getFilesDir().listFiles((d, n) -> n.startsWith("local_image_"))[0];
        // Reading the link back from the backend and comparing bytes proves that the file served
        // under ProdLogo is the one the screen wrote.
        try (InputStream served = new URL(logo).openStream()) {
            assertArrayEquals(Files.readAllBytes(uploaded.toPath()), served.readAllBytes());
        }
        screen.uploadLayout.performClick();
        // The save is a network call, so the request log is polled rather than checked once.
        app.await("the images sent", () -> app.backend.requests().contains("PUT ImageBulkUpload"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT ImageBulkUpload").get(0)).getAsJsonObject();
        // One product with an image gives exactly one entry; its id, its link and the signed-in
        // user 7 must all come from this run.
        assertEquals(1, sent.getAsJsonArray("ProductImages").size());
        JsonObject image = sent.getAsJsonArray("ProductImages").get(0).getAsJsonObject();
        assertEquals(11, image.get("ProdId").getAsInt());
        assertEquals(logo, image.get("ImageUrl").getAsString());
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
    }

    /** No product with an image: nothing is sent, the screen says so. */
    @Test
    public void noImagesAreNotSaved() throws Exception {
        // A product with no image record, and the fetch is never started, so no item has a link
        // when upload is pressed.
        app.backend.put("product", "{\"ProdId\":12,\"ProdName\":\"Milk\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        ImageBulkUpload screen = app.launch(ImageBulkUpload.class, new Intent());
        app.await("the products", () -> screen.imageAdapter != null);
        screen.uploadLayout.performClick();
        // The toast is checked right after the click, without awaiting, so the refusal has to
        // happen within the click itself, before any request could start.
        assertEquals("No valid images to upload", ShadowToast.getTextOfLatestToast());
        assertFalse(app.backend.requests().contains("PUT ImageBulkUpload"));
    }

    /** A quantity for a product: the product picked (its card and quantities shown), a UOM, price and size added to its quantities. */
    @Test
    public void quantityIsAdded() throws Exception {
        AddOrEditQunatityAddPage screen = quantityPage();
        assertEquals("Rice", screen.pageTitle.getText().toString());
        // 40 is RICE's OverAllQty, shown after the label.
        assertEquals("Current Quantity :- 40", screen.currentQuantity.getText().toString());
        // AddedprodLL is visible once quantityPage has picked Rice.
        assertEquals(View.VISIBLE, screen.AddedprodLL.getVisibility());
        // Kg is the only UOM that quantityPage seeds, so position 0 is Kg.
        AppHarness.pick(screen.unitAutoComplete, 0);
        assertEquals("Kg", screen.unitAutoComplete.getText().toString());
        // The value typed here comes back below as the new row's sell price, 55.0, and
        // quantityInput's 5 comes back as its size.
        screen.variantQuantityInput.setText("55");
        screen.quantityInput.setText("5");
        screen.findViewById(R.id.qty_save).performClick();
        ProductAdapter quantities = (ProductAdapter) screen.variantRecycler.getAdapter();
        // RICE's one detail plus the added one, which is appended at index 1.
        assertEquals(2, quantities.products.size());
        AddorEditProdQtyProductDetail added = quantities.products.get(1);
        assertEquals("5", added.getSize());
        assertEquals("Kg", added.getUomName());
        // A delta of 0 demands exactly 55.0, so the text must reach the model as that number with
        // no rounding.
        assertEquals(55.0, added.getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice(), 0);
        // The size field is emptied after a successful save, ready for the next entry.
        assertEquals("", screen.quantityInput.getText().toString());
    }

    /** A quantity without its UOM is refused: the field shows why, nothing is added. */
    @Test
    public void quantityWithoutUomIsRefused() throws Exception {
        AddOrEditQunatityAddPage screen = quantityPage();
        screen.variantQuantityInput.setText("55");
        screen.quantityInput.setText("5");
        screen.findViewById(R.id.qty_save).performClick();
        // String.valueOf turns a null error into "null", so a missing error fails on a readable
        // message instead of a NullPointerException.
        assertEquals("Please select a UOM", String.valueOf(screen.unitInputLayout.getError()));
        // Still only RICE's own detail, so the refused save added no row.
        assertEquals(1, ((ProductAdapter) screen.variantRecycler.getAdapter()).products.size());
    }

    /** A variant of a product's size: size picked, quantity and price typed; listed under the next free variant name. */
    @Test
    public void variantIsAdded() throws Exception {
        AddOrEditQunatityAddPage screen = quantityPage();
        // RICE's only size is 1 Kg, shown as its Size and UomName joined by a space.
        AppHarness.pick(screen.productQtyVariantDropdown, 0);
        assertEquals("1 Kg", screen.productQtyVariantDropdown.getText().toString());
        screen.quantityVariantInput.setText("10");
        screen.sellPriceVariantInput.setText("65");
        screen.findViewById(R.id.variant_qty_save).performClick();
        // Loose from RICE plus the new variant.
        assertEquals(2, screen.getVariantMappings().size());
        // Loose is named rather than numbered, so number 1 is still free and the new variant takes
        // it.
        assertEquals("# Variant 1", screen.getVariantMappings().get(1).getFirst().getProdVariantName());
        // The cast selects assertEquals(long, long); with a boxed Integer the call would be
        // ambiguous between that overload and the Object one.
        assertEquals(10, (int) screen.getVariantMappings().get(1).getFirst().getOverAllQty());
        // The second part of each mapping is the detail that the variant belongs to, here RICE's
        // Kg detail.
        assertEquals("Kg", screen.getVariantMappings().get(1).getSecond().getUomName());
        // The list on screen shows both mappings too, not only the model.
        assertEquals(2, screen.variantListRecycler.getAdapter().getItemCount());
    }

    /** The phone catalogue: a listed product ticked, handed to the catalogue maker, shown in the theme picked, saved as a PDF and opened. */
    @Test
    @Config(shadows = PaymentHistoryDeviceJobsTest.PdfWriter.class)
    public void phoneCatalogueShowsTheTickedProduct() throws Exception {
        // PaymentHistoryDeviceJobsTest's PdfWriter shadow is installed for this test method only.
        // The catalogue list reads productCardList, here RICE with the signed-in ids added.
        app.backend.put("productCardList", RICE.replace("{\"ProdId\":\"P1\"", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdId\":\"P1\""));
        RetailApiRetrofit.getInstance(); // built by the screens that lead here
        CatalogueMainActivity screen = app.launch(CatalogueMainActivity.class, new Intent());
        app.await("the products", () -> screen.productAdapter.getItemCount() == 1);
        RecyclerView rows = screen.productRecyclerView;
        // A RecyclerView binds its rows only during layout, so without this
        // findViewHolderForAdapterPosition below would return null. The width is fixed at 1080 and
        // the height may grow to 1920.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice", ((TextView) row.findViewById(R.id.prod_name_txt_view)).getText().toString());
        // Ticking the checkbox is what marks the product as selected for the catalogue.
        row.findViewById(R.id.item_select_chk_box).performClick();
        screen.generateButton.performClick();
        // next checks that GenerateCatalougeActivity was started and launches it with the intent
        // the list built, so the selection travels in that intent.
        GenerateCatalougeActivity generate = app.next(screen, GenerateCatalougeActivity.class);
        // radioButton2 picks the second theme, whose section must then be visible and list the one
        // ticked product.
        generate.radioGroup.check(R.id.radioButton2);
        assertEquals(View.VISIBLE, generate.overallSection2.getVisibility());
        assertEquals(1, generate.selectedProdRecyclerView2.getAdapter().getItemCount());
        generate.generateCatalouge.performClick();
        // The path of the written PDF is read from PDF_PREFS; with the empty default the read
        // below fails, so a missing path fails the test.
        File pdf = new File(generate.getSharedPreferences("PDF_PREFS", 0).getString("latest_pdf_path", ""));
        // Every PDF file starts with the %PDF header, so this checks that a real PDF was written,
        // not just some file.
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        // Generating also opens the file: a VIEW intent typed application/pdf whose URI ends with
        // the file's name.
        Intent viewer = shadowOf(generate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().toString().endsWith(pdf.getName()));
    }

    /** Nothing ticked: the catalogue is not made, the screen says so. */
    @Test
    public void catalogueWithoutProductsIsRefused() throws Exception {
        RetailApiRetrofit.getInstance();
        CatalogueMainActivity screen = app.launch(CatalogueMainActivity.class, new Intent());
        screen.generateButton.performClick();
        assertEquals("No products selected", ShadowToast.getTextOfLatestToast());
        // null from getNextStartedActivity means that no activity was started at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Two active customers of the signed-in branch, Asha (31) and Bala (32). The tests put Asha
     * first, so she is record 0 and Bala record 1.
     */
    private static final String ASHA = "{\"CustId\":\"31\",\"AddId\":\"A1\",\"CustName\":\"Asha\",\"CustMobile\":\"9876543210\",\"Address1\":\"1 Main Road\",\"MarriedStatus\":\"N\",\"ActiveStatus\":\"A\",\"CreatedBy\":7,\"CompId\":3,\"BranchId\":4,\"AppId\":2}";
    private static final String BALA = "{\"CustId\":\"32\",\"AddId\":\"A2\",\"CustName\":\"Bala\",\"CustMobile\":\"9876543211\",\"Address1\":\"2 Hill Street\",\"MarriedStatus\":\"N\",\"ActiveStatus\":\"A\",\"CreatedBy\":7,\"CompId\":3,\"BranchId\":4,\"AppId\":2}";

    /**
     * Lays a RecyclerView out at 1080 wide and up to 1920 tall, so its view holders exist for
     * findViewHolderForAdapterPosition.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The second of two customers deactivated on the tablet list, then activated again: only she changes. */
    @Test
    public void secondCustomerIsDeactivated() throws Exception {
        app.backend.put("customer", ASHA);
        app.backend.put("customer", BALA);
        CustomerMasterMain list = app.launch(CustomerMasterMain.class, new Intent());
        // Both customers must be listed before their rows can be laid out and clicked.
        app.await("the customers", () -> list.customers.getAdapter() != null && list.customers.getAdapter().getItemCount() == 2);
        layOut(list.customers);
        ((CustomerListAdapter.CustomerViewHolder) list.customers.findViewHolderForAdapterPosition(1)).toggleButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list keeps the backend's order, so row 1 is Bala. Her toggle, confirmed in its
        // AlertDialog, sends the change over the network, so the stored record is polled until her
        // status is D.
        app.await("the status", () -> "D".equals(app.backend.records("customer").get(1).get("ActiveStatus").getAsString()));
        // Asha still being A shows that only the clicked row changed, not the first row or all of
        // them.
        assertEquals("A", app.backend.records("customer").get(0).get("ActiveStatus").getAsString());
    }

    /** A customer searched by name on the tablet list: only hers listed, and her edit opens her. */
    @Test
    public void customerIsSearched() throws Exception {
        app.backend.put("customer", ASHA);
        app.backend.put("customer", BALA);
        CustomerMasterMain list = app.launch(CustomerMasterMain.class, new Intent());
        app.await("the customers", () -> list.customers.getAdapter() != null && list.customers.getAdapter().getItemCount() == 2);
        list.searchIcon.performClick();
        // Bala contains "Ba", not "ba", so her being the one match shows that the search ignores
        // case; Asha has no "ba" at all.
        list.SearchText.setText("ba");
        // Lets any work that the text change posted to the main looper run before the count is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.customers.getAdapter().getItemCount());
        layOut(list.customers);
        ((CustomerListAdapter.CustomerViewHolder) list.customers.findViewHolderForAdapterPosition(0)).editButton.performClick();
        // The edit button of row 0, the only row left, started CustomerMasterAdd, which next
        // checks and launches.
        CustomerMasterAdd screen = app.next(list, CustomerMasterAdd.class);
        // Her name in the form shows that the filtered row's customer was opened, not the first of
        // the full list.
        assertEquals("Bala", screen.customerNameInput.getText().toString());
    }

    /** Access rights of the second of two employees changed from the tablet access list: his rights listed, add ticked, saved under his id. */
    @Test
    public void secondEmployeeAccessIsChanged() throws Exception {
        // Ravi (51) has rights on menu 61, Products; Mani (52) has rights on menu 62, Customers,
        // with add off and read and update on. The different ids let the saved body show whose
        // rights were sent.
        app.backend.put("empAccess", "{\"EmpId\":\"51\",\"EmpFirstName\":\"Ravi\",\"EmpDesignationName\":\"Cashier\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,"
                + "\"EmpAccessDetails\":[{\"AccessId\":\"701\",\"MenuId\":61,\"ConfigName\":\"Products\",\"AddAccess\":\"N\",\"ReadAccess\":\"Y\",\"UpdateAccess\":\"N\",\"DeleteAccess\":\"N\"}]}");
        app.backend.put("empAccess", "{\"EmpId\":\"52\",\"EmpFirstName\":\"Mani\",\"EmpDesignationName\":\"Manager\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,"
                + "\"EmpAccessDetails\":[{\"AccessId\":\"801\",\"MenuId\":62,\"ConfigName\":\"Customers\",\"AddAccess\":\"N\",\"ReadAccess\":\"Y\",\"UpdateAccess\":\"Y\",\"DeleteAccess\":\"N\"}]}");
        EmployeeAccessMainActivity list = app.launch(EmployeeAccessMainActivity.class, new Intent());
        app.await("the employees", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2);
        layOut(list.recyclerView);
        ((EmployeeAdapter.EmployeeViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1)).statusIcon.performClick();
        // Mani's status icon on row 1 is what started EditEmployeeAccess in this adapter.
        EditEmployeeAccess screen = app.next(list, EditEmployeeAccess.class);
        // His rights come over the network, so the access list's adapter marks when they have
        // arrived.
        app.await("his rights", () -> screen.accessList.getAdapter() != null);
        assertEquals("Mani", screen.employeeNameView.getText().toString());
        layOut(screen.accessList);
        View row = screen.accessList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Customers", ((TextView) row.findViewById(R.id.menuname_txt)).getText().toString());
        // Ticking add is the only change, so the body below must show add turned on and read,
        // update and delete as loaded.
        row.findViewById(R.id.addcheck).performClick();
        screen.saveButton.performClick();
        app.await("the access saved", () -> app.backend.requests().contains("PUT empAccess"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT empAccess").get(0)).getAsJsonObject();
        assertEquals("52", sent.get("EmpId").getAsString());
        JsonObject menu = sent.getAsJsonArray("EmpAccessDetails").get(0).getAsJsonObject();
        // Menu 62 and access 801 are Mani's; Ravi's would be 61 and 701.
        assertEquals(62, menu.get("MenuId").getAsInt());
        assertEquals("801", menu.get("AccessId").getAsString());
        assertEquals("Y", menu.get("AddAccess").getAsString());
        assertEquals("Y", menu.get("ReadAccess").getAsString());
        assertEquals("Y", menu.get("UpdateAccess").getAsString());
        assertEquals("N", menu.get("DeleteAccess").getAsString());
    }

    /** The second of two customers deactivated on the phone list: only she is set inactive. */
    @Test
    public void phoneSecondCustomerIsDeactivated() throws Exception {
        app.backend.put("customer", ASHA);
        app.backend.put("customer", BALA);
        CustomerMasterMainMobScreen list = app.launch(CustomerMasterMainMobScreen.class, new Intent());
        // The lambda reads customerAdapter without a null check, so this screen must have set it
        // before the list arrives.
        app.await("the customers", () -> list.customerAdapter.getItemCount() == 2);
        RecyclerView rows = list.findViewById(R.id.customerList);
        layOut(rows);
        // On the phone list, the action layout of row 1, Bala, raises the confirmation dialog.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.actionlayout).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await("the status", () -> "D".equals(app.backend.records("customer").get(1).get("ActiveStatus").getAsString()));
        assertEquals("A", app.backend.records("customer").get(0).get("ActiveStatus").getAsString());
    }

    /**
     * Builds a full tablet product record where only the ids, the name and the prices vary. dtl is
     * reused as InwardDtlId, in the QRCode and in the variant. tabletProduct("P1", "U1", "901",
     * "Rice", 120, 110) yields QRCode 89901 and a variant "Rice bag" at MRP 120 and sell price
     * 110.
     */
    private static String tabletProduct(String id, String unique, String dtl, String name, int mrp, int price) {
        return "{\"ProdId\":\"" + id + "\",\"UniqueId\":\"" + unique + "\",\"InwardDtlId\":\"" + dtl + "\",\"ProdName\":\"" + name + "\",\"ProdType\":21,\"ProdTypeName\":\"Goods\",\"UOM\":61,\"UomName\":\"kg\","
                + "\"ProdCat\":11,\"CategoryName\":\"General\",\"Size\":5,\"MRP\":" + mrp + ",\"SellPrice\":" + price + ",\"TaxId\":81,\"HSNCode\":\"1006\",\"QRCode\":\"89" + dtl + "\",\"StockAvailable\":\"Y\","
                + "\"OnePcsAvailable\":\"N\",\"OnePcsPrice\":0,\"AutoGenerateSingleQr\":\"N\",\"AutoGenerateQr\":\"N\",\"TokenAvailable\":\"N\",\"QtyBasedPrice\":\"N\",\"SuppId\":\"21\",\"CreatedBy\":7,"
                + "\"InwardDate\":\"2026-12-01\",\"ProdVariantPriceDetails\":[{\"ProdVariantName\":\"" + name + " bag\",\"MRP\":" + mrp + ",\"SellPrice\":" + price + ",\"WhSalePrice\":105,\"OfferPrice\":108,"
                + "\"SpecialPrice\":106,\"InwardDtlId\":\"" + dtl + "\",\"ActiveStatus\":\"A\"}],\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}";
    }

    /** The second of two products deactivated on the tablet list: only it is set inactive. */
    @Test
    public void secondTabletProductIsDeactivated() throws Exception {
        app.backend.put("product", tabletProduct("P1", "U1", "901", "Rice", 120, 110));
        app.backend.put("product", tabletProduct("P2", "U2", "902", "Dal", 95, 90));
        Robolectric.setupContentProvider(PicassoProvider.class);
        ProductMasterMain list = app.launch(ProductMasterMain.class, new Intent().putExtra("ProductAdmin", "Admin"));
        app.await("the products", () -> list.productRecycler.getAdapter() != null && list.productRecycler.getAdapter().getItemCount() == 2);
        layOut(list.productRecycler);
        // In these rows the editSClayer control raises the status dialog, here for row 1, Dal.
        list.productRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.editSClayer).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the dialog is confirmed, Dal's record turns D while Rice's stays A, so only the
        // clicked product changed.
        app.await("the status", () -> "D".equals(app.backend.records("product").get(1).get("ActiveStatus").getAsString()));
        assertEquals("A", app.backend.records("product").get(0).get("ActiveStatus").getAsString());
    }

    /** A product searched by name on the tablet list: only it listed, and its edit opens it. */
    @Test
    public void tabletProductIsSearched() throws Exception {
        app.backend.put("product", tabletProduct("P1", "U1", "901", "Rice", 120, 110));
        app.backend.put("product", tabletProduct("P2", "U2", "902", "Dal", 95, 90));
        // Category 11, General, matches the products' ProdCat, so the list's category lookup has
        // an entry for it.
        app.backend.put("configMaster", "{\"TypeName\":\"Product Category\",\"TypeId\":5,\"ConfigId\":11,\"ConfigName\":\"General\",\"ActiveStatus\":\"A\"}");
        Robolectric.setupContentProvider(PicassoProvider.class);
        ProductMasterMain list = app.launch(ProductMasterMain.class, new Intent().putExtra("ProductAdmin", "Admin"));
        app.await("the products", () -> list.productRecycler.getAdapter() != null && list.productRecycler.getAdapter().getItemCount() == 2);
        // Dal, in its exact case, matches only the second product.
        list.searchInput.setText("Dal");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.productRecycler.getAdapter().getItemCount());
        layOut(list.productRecycler);
        // In these rows deleteCSlayer is the control that opens the product for editing.
        list.productRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteCSlayer).performClick();
        ProductMasterAdd screen = app.next(list, ProductMasterAdd.class);
        // The form filled with Dal shows that the filtered row's product was opened.
        assertEquals("Dal", screen.productNameInput.getText().toString());
    }

    /** Access rights of the second of two employees changed on the phone employee screen: his saved rights shown, delete ticked, saved under his id. */
    @Test
    public void phoneSecondEmployeeAccessIsChanged() throws Exception {
        // Both employees have rights on the same menu 62, but Ravi's add and update are off and
        // Mani's are on, so the loaded flags show whose rights are displayed.
        app.backend.put("empAccess", "{\"EmpId\":\"51\",\"EmpFirstName\":\"Ravi\",\"EmpDesignationName\":\"Cashier\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,"
                + "\"EmpAccessDetails\":[{\"AccessId\":\"701\",\"MenuId\":62,\"ConfigName\":\"Customers\",\"AddAccess\":\"N\",\"ReadAccess\":\"Y\",\"UpdateAccess\":\"N\",\"DeleteAccess\":\"N\"}]}");
        app.backend.put("empAccess", "{\"EmpId\":\"52\",\"EmpFirstName\":\"Mani\",\"EmpDesignationName\":\"Manager\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,"
                + "\"EmpAccessDetails\":[{\"AccessId\":\"801\",\"MenuId\":62,\"ConfigName\":\"Customers\",\"AddAccess\":\"Y\",\"ReadAccess\":\"Y\",\"UpdateAccess\":\"Y\",\"DeleteAccess\":\"N\"}]}");
        // Menu 62 is registered as a Menu config named Customers, like the menu in the rights.
        app.backend.put("configMaster", "{\"TypeName\":\"Menu\",\"TypeId\":9,\"ConfigId\":62,\"ConfigName\":\"Customers\",\"ActiveStatus\":\"A\"}");
        RetailApiRetrofit.getInstance();
        EmployeeMaster screen = app.launch(EmployeeMaster.class, new Intent());
        screen.findViewById(R.id.accessTab).performClick();
        RecyclerView rows = screen.listRecyclerView;
        // The adapter is named in full because app.access.listener.EmployeeAdapter is imported
        // under the same simple name; two rows mean both employees are listed.
        app.await("the access list", () -> rows.getAdapter() instanceof com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeAdapter && rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        // Row 1 is Mani; clicking it records his id 52 at once, before his rights load.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        assertEquals("52", screen.employeeAccessId);
        // Waiting for a single row with add ticked waits for Mani's rights in particular, since
        // Ravi's would show add off.
        app.await("his rights on the menu's row", () -> screen.employeeAccessAdapter.getItems().size() == 1
                && screen.employeeAccessAdapter.getItems().get(0).isAddcheck());
        com.example.retailapllication.bean.EmployeeAddResponse menu = screen.employeeAccessAdapter.getItems().get(0);
        assertTrue(menu.isAddcheck());
        // editcheck reflects his UpdateAccess of Y.
        assertTrue(menu.isEditcheck());
        assertFalse(menu.isDeletecheck());
        // Delete is turned on in the row's model directly, not through a checkbox, and the body
        // below must carry it.
        menu.setDeletecheck(true);
        // The rights are shown in a dialog, and its submit button sends them.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.accessSubmit).performClick();
        app.await("the access saved", () -> app.backend.requests().contains("PUT empAccess"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT empAccess").get(0)).getAsJsonObject();
        assertEquals("52", sent.get("EmpId").getAsString());
        JsonObject detail = sent.getAsJsonArray("EmpAccessDetails").get(0).getAsJsonObject();
        assertEquals("801", detail.get("AccessId").getAsString());
        // Add and update are kept as loaded and delete is now Y, all under Mani's access 801.
        assertEquals("Y", detail.get("AddAccess").getAsString());
        assertEquals("Y", detail.get("UpdateAccess").getAsString());
        assertEquals("Y", detail.get("DeleteAccess").getAsString());
    }

    /**
     * Two active employees of the signed-in company and branch, distinct in every id, so a change
     * to one can be told apart from the other.
     */
    private static final String RAVI_EMP = "{\"UniqueId\":61,\"UserId\":41,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"Kumar\",\"EmpDesignationName\":\"Cashier\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4}";
    private static final String MANI_EMP = "{\"UniqueId\":62,\"UserId\":42,\"EmpFirstName\":\"Mani\",\"EmpLastName\":\"Raj\",\"EmpDesignationName\":\"Manager\",\"ActiveStatus\":\"A\",\"CompId\":3,\"BranchId\":4}";

    /** The second of two employees deactivated on the tablet list: only he is set inactive. */
    @Test
    public void secondEmployeeIsDeactivated() throws Exception {
        app.backend.put("employee", RAVI_EMP);
        app.backend.put("employee", MANI_EMP);
        RetailApiRetrofit.getInstance();
        EmployeeMasterMain list = app.launch(EmployeeMasterMain.class, new Intent());
        app.await("the employees", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2);
        layOut(list.recyclerView);
        ((EmployeeListAdapter.EmployeeViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1)).toggleButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After row 1's toggle is confirmed, record 1, Mani, turns D while record 0, Ravi, stays
        // A.
        app.await("the status", () -> "D".equals(app.backend.records("employee").get(1).get("ActiveStatus").getAsString()));
        assertEquals("A", app.backend.records("employee").get(0).get("ActiveStatus").getAsString());
    }

    /** The second of two customers, inactive, activated on the tablet list: only she is set active. */
    @Test
    public void secondCustomerIsActivated() throws Exception {
        // Each record has exactly one "ActiveStatus":"A", so the replace makes both customers
        // inactive.
        app.backend.put("customer", ASHA.replace("\"ActiveStatus\":\"A\"", "\"ActiveStatus\":\"D\""));
        app.backend.put("customer", BALA.replace("\"ActiveStatus\":\"A\"", "\"ActiveStatus\":\"D\""));
        CustomerMasterMain list = app.launch(CustomerMasterMain.class, new Intent());
        app.await("the customers", () -> list.customers.getAdapter() != null && list.customers.getAdapter().getItemCount() == 2);
        layOut(list.customers);
        ((CustomerListAdapter.CustomerViewHolder) list.customers.findViewHolderForAdapterPosition(1)).toggleButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reverse of the deactivation test: on an inactive row the same toggle activates, so
        // Bala turns A while Asha stays D.
        app.await("the status", () -> "A".equals(app.backend.records("customer").get(1).get("ActiveStatus").getAsString()));
        assertEquals("D", app.backend.records("customer").get(0).get("ActiveStatus").getAsString());
    }

    /** The second of two employees deactivated on the phone employee screen: only he is set inactive. */
    @Test
    public void phoneSecondEmployeeIsDeactivated() throws Exception {
        app.backend.put("employee", RAVI_EMP);
        app.backend.put("employee", MANI_EMP);
        RetailApiRetrofit.getInstance();
        EmployeeMaster screen = app.launch(EmployeeMaster.class, new Intent());
        RecyclerView rows = screen.listRecyclerView;
        app.await("the employees", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        // The phone employee rows raise the status dialog from activeLayout.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.activeLayout).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.await("the status", () -> "D".equals(app.backend.records("employee").get(1).get("ActiveStatus").getAsString()));
        assertEquals("A", app.backend.records("employee").get(0).get("ActiveStatus").getAsString());
    }

    /** The second of two products deactivated on the phone list: only it is set inactive. */
    @Test
    public void phoneSecondProductIsDeactivated() throws Exception {
        // Shorter records than tabletProduct builds; Crisps is record 0 and Basmati record 1.
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Crisps\",\"CategoryName\":\"Snacks\",\"MRP\":20,\"SellPrice\":18,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("product", "{\"ProdId\":\"P2\",\"ProdName\":\"Basmati\",\"CategoryName\":\"General\",\"MRP\":130,\"SellPrice\":120,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        // Shows the progress indicator once, on a bare activity set up for this, before the list
        // screen exists.
        NetworkUtils.showProgress(Robolectric.setupActivity(android.app.Activity.class));
        ProductMasterMainMobileScreen list = app.launch(ProductMasterMainMobileScreen.class, new Intent());
        // allProducts holds the loaded list, so two entries mean that both records arrived.
        app.await("the products", () -> list.allProducts.size() == 2);
        layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlActive).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This screen builds its dialog with the androidx.appcompat AlertDialog, so the cast
        // differs from the tablet tests'; a cast to the other class would throw
        // ClassCastException.
        app.await("the status", () -> "D".equals(app.backend.records("product").get(1).get("ActiveStatus").getAsString()));
        assertEquals("A", app.backend.records("product").get(0).get("ActiveStatus").getAsString());
    }

    /** The second of a product's two variants edited: the form shows its values; saved, that row takes the new price and the other stays. */
    @Test
    public void secondVariantIsEdited() throws Exception {
        // Rice with two variants under one 1 Kg detail: Loose, 40 at 60, and Bag, 10 at 65.
        app.backend.put("Android", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"OverAllQty\":50,\"ProductDetail\":[{\"ProdId\":\"P1\",\"Size\":\"1\",\"UomName\":\"Kg\",\"ProdLogo\":\"\","
                + "\"ActiveStatus\":\"A\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Loose\",\"OverAllQty\":40,\"StockDetails\":[{\"SellPrice\":60,\"MRP\":70,\"ActiveStatus\":\"A\"}]},"
                + "{\"ProdVariantName\":\"Bag\",\"OverAllQty\":10,\"StockDetails\":[{\"SellPrice\":65,\"MRP\":75,\"ActiveStatus\":\"A\"}]}]}]}");
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":61,\"ConfigName\":\"Kg\",\"ActiveStatus\":\"A\"}");
        AddOrEditQunatityAddPage screen = app.launch(AddOrEditQunatityAddPage.class, new Intent());
        // Products and UOMs load by separate calls, and the picks below need both adapters.
        app.await("the products and UOMs", () -> screen.productAutoComplete.getAdapter() != null && screen.unitAutoComplete.getAdapter() != null);
        AppHarness.pick(screen.productAutoComplete, 0);
        assertEquals(2, screen.variantListRecycler.getAdapter().getItemCount());
        layOut(screen.variantListRecycler);
        // Editing row 1 fills the variant form with Bag's values.
        screen.variantListRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.editIcon).performClick();
        assertEquals("Bag", screen.variantNameInput.getText().toString());
        assertEquals("10", screen.quantityVariantInput.getText().toString());
        assertEquals("65", screen.sellPriceVariantInput.getText().toString());
        // The size dropdown shows the variant's size and UOM, 1 Kg.
        assertEquals("1 Kg", screen.productQtyVariantDropdown.getText().toString());
        screen.sellPriceVariantInput.setText("68");
        screen.findViewById(R.id.variant_qty_save).performClick();
        // Still two mappings, so the save replaced Bag in place instead of adding a third.
        assertEquals(2, screen.getVariantMappings().size());
        assertEquals("Loose", screen.getVariantMappings().get(0).getFirst().getProdVariantName());
        // Loose keeps its 60, so the edit touched only the row it came from.
        assertEquals(60.0, screen.getVariantMappings().get(0).getFirst().getStockDetails().get(0).getSellPrice(), 0);
        assertEquals("Bag", screen.getVariantMappings().get(1).getFirst().getProdVariantName());
        assertEquals(68.0, screen.getVariantMappings().get(1).getFirst().getStockDetails().get(0).getSellPrice(), 0);
        // Bag's quantity of 10 is kept while its price moves from 65 to 68.
        assertEquals(10, (int) screen.getVariantMappings().get(1).getFirst().getOverAllQty());
    }

    /** A shift searched by name: only it listed, and its edit opens it. */
    @Test
    public void shiftIsSearched() throws Exception {
        // Morning (54) and Night (55); only the name is searched for.
        app.backend.put("shift", "{\"ShiftId\":54,\"ShiftName\":\"Morning\",\"StartTime\":\"09:00:00\",\"EndTime\":\"17:30:00\",\"BreakStartTime\":\"13:00:00\",\"BreakEndTime\":\"13:30:00\",\"GracePeriod\":10,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("shift", "{\"ShiftId\":55,\"ShiftName\":\"Night\",\"StartTime\":\"20:00:00\",\"EndTime\":\"23:30:00\",\"BreakStartTime\":\"13:00:00\",\"BreakEndTime\":\"13:30:00\",\"GracePeriod\":5,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        ShiftMasterMainAct list = app.launch(ShiftMasterMainAct.class, new Intent());
        app.await("the shifts", () -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2);
        list.searchOpenButton.performClick();
        // Night contains "Nig", not "nig", so the single match shows that this search ignores case
        // too.
        list.searchField.setText("nig");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        layOut(list.recyclerView);
        // The edit control of the only row left opens ShiftMasterPost for Night.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        ShiftMasterPost screen = app.next(list, ShiftMasterPost.class);
        assertEquals("Night", screen.shiftNameInput.getText().toString());
    }

    /** A customer searched on the phone list: only she listed, and her edit opens her. */
    @Test
    public void phoneCustomerIsSearched() throws Exception {
        app.backend.put("customer", ASHA);
        app.backend.put("customer", BALA);
        CustomerMasterMainMobScreen list = app.launch(CustomerMasterMainMobScreen.class, new Intent());
        app.await("the customers", () -> list.customerAdapter.getItemCount() == 2);
        ((TextView) list.findViewById(R.id.etSearchCustomer)).setText("bal");
        // The typed "bal" finds only Bala, again ignoring case; the idle lets the filtering posted
        // by the text change run first.
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.customerAdapter.getItemCount());
        RecyclerView rows = list.findViewById(R.id.customerList);
        layOut(rows);
        // In the phone rows, the control with the id active opens the customer form.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.active).performClick();
        CustomerMasterMainAddMobScreen form = app.next(list, CustomerMasterMainAddMobScreen.class);
        // The form shows Bala, the filtered row's customer.
        assertEquals("Bala", form.customerName.getText().toString());
    }

    /** The add or edit quantity screen with the product list of the signed-in branch and UOMs loaded and Rice picked. */
    private AddOrEditQunatityAddPage quantityPage() throws Exception {
        // The quantity screen reads its products from the records put under "Android", here RICE
        // with the signed-in ids.
        app.backend.put("Android", RICE.replace("{\"ProdId\":\"P1\"", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdId\":\"P1\""));
        // One UOM, Kg with config id 61, so a pick at position 0 is always Kg.
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":61,\"ConfigName\":\"Kg\",\"ActiveStatus\":\"A\"}");
        AddOrEditQunatityAddPage screen = app.launch(AddOrEditQunatityAddPage.class, new Intent());
        // Products and UOMs arrive by separate calls, and the product pick and any UOM pick need
        // both adapters set.
        app.await("the products and UOMs", () -> screen.productAutoComplete.getAdapter() != null && screen.unitAutoComplete.getAdapter() != null);
        // Rice is the only product, so position 0 picks it and fills its card and quantities.
        AppHarness.pick(screen.productAutoComplete, 0);
        return screen;
    }
}
