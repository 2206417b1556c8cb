package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.KioskSales.KioskSalesHomePageActivity;
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.CustomerSearchTextWatcher;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.dinein.DineInAdd;
import com.example.retailapllication.masters.dinein.DineInMainActivity;
import com.example.retailapllication.masters.kot.KOTMainActivity;
import com.example.retailapllication.masters.quickadd.QuickAddMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.squareup.picasso.PicassoProvider;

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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Tablet POS and kiosk / dine-in of parts 3 and 4 (JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class TabletKioskJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void signedIn() {
        AppHarness.signIn();
    }

    /** Kiosk home: the template from the backend picks the layout and the order buttons; dine-in opens the categories. */
    @Test
    public void kioskHomeOpensCategoriesForDineIn() throws Exception {
        app.backend.put("UIKioskTemplatePreference", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CompName\":\"Cafe Blue\",\"SalesType\":\"B\","
                + "\"DarkColor\":\"#112233\",\"OfferType\":\"P\",\"OfferValue\":10.0,\"TemplateComponentDetails\":["
                + "{\"ComponentId\":1,\"ComponentName\":\"HomePage1\",\"SessionName\":\"KioskHomePage\"}]}");
        KioskSalesHomePageActivity home = app.launch(KioskSalesHomePageActivity.class, new Intent());
        app.await("the template", () -> "HomePage1".equals(home.homeSelectedLayoutItem));
        assertEquals("Cafe Blue", ((TextView) home.findViewById(R.id.ShopName_text1)).getText().toString());
        assertEquals(View.VISIBLE, home.categoryLayout1.getVisibility());
        assertEquals(View.GONE, home.categoryLayout2.getVisibility());
        assertEquals(View.VISIBLE, home.offerLayout.getVisibility());

        home.offerLayout.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CatogoryKiosk.class.getName(), next.getComponent().getClassName());
        assertEquals("D", next.getStringExtra("DineINTakeAway"));
        assertEquals("HomePage1", next.getStringExtra("HomeselectedLayoutItem"));
    }

    /** Kiosk home of a branch whose kiosk template is not saved yet: the empty reply leaves the home page as it is. */
    @Test
    public void kioskHomeWithoutTemplateStaysUp() throws Exception {
        KioskSalesHomePageActivity home = app.launch(KioskSalesHomePageActivity.class, new Intent());
        app.await("the template asked for", () -> app.backend.requests().contains("GET UIKioskTemplatePreference"));
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(); // its empty reply
        assertEquals("", home.homeSelectedLayoutItem); // no page chosen
        assertEquals(View.VISIBLE, home.categoryLayout1.getVisibility());
    }

    /** Table master: the tables from the backend; a new table is added with its dine-in type, sent to the backend and listed with the others. */
    @Test
    public void tablesAreListedAndATableIsAdded() throws Exception {
        app.backend.put("diningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"TableName\":\"T1\",\"ChairCount\":4,\"ChairLevelSer\":\"N\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Dine In Type\",\"ConfigId\":11,\"ConfigName\":\"AC Hall\",\"ActiveStatus\":\"A\"}");
        DineInMainActivity tables = app.launch(DineInMainActivity.class, new Intent());
        app.await("the tables", () -> tables.tableGrid.getAdapter() != null);
        assertEquals(1, tables.tableGrid.getAdapter().getItemCount());
        layOut(tables.tableGrid);
        View row = tables.tableGrid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("T1", ((TextView) row.findViewById(R.id.tableNameText)).getText().toString());

        tables.addButton.performClick();
        DineInAdd add = app.next(tables, DineInAdd.class);
        app.await("the dine-in types", () -> !add.dineInTypeIdList.isEmpty());
        ((ListView) add.dineInTypes.getPopupWindow().getContentView()).performItemClick(null, 0, 0);
        add.tableName.setText("T2");
        add.chairCount1.setText("6");
        add.yes.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.addchairs).performClick();
        add.save.performClick();
        DineInMainActivity again = app.awaitNext(add, DineInMainActivity.class);
        JsonObject table = app.backend.records("diningTable").get(1);
        assertEquals("T2", table.get("TableName").getAsString());
        assertEquals("6", table.get("ChairCount").getAsString());
        assertEquals(11, table.get("DineInType").getAsInt());
        assertEquals(7, table.get("CreatedBy").getAsInt());
        assertEquals("Y", table.get("ChairLevelSer").getAsString());
        assertEquals(6, table.getAsJsonArray("ChairLevelSerDetails").size());
        assertEquals("T2  - C1", table.getAsJsonArray("ChairLevelSerDetails").get(0).getAsJsonObject().get("ChairName").getAsString());
        app.await("the table list again", () -> again.tableGrid.getAdapter() != null && again.tableGrid.getAdapter().getItemCount() == 2);
        layOut(again.tableGrid);
        assertEquals("T2", ((TextView) again.tableGrid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tableNameText)).getText().toString());
    }

    /** Chair-level service needs the table's name and chair count first. */
    @Test
    public void chairNamesNeedTheTableFirst() throws Exception {
        DineInAdd add = app.launch(DineInAdd.class, new Intent().putExtra("send", "add"));
        add.yes.setChecked(true);
        assertEquals("Please Enter the All Fields !!!", ShadowToast.getTextOfLatestToast());
        add.save.performClick();
        assertEquals("Table Name and Chair Count cannot be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(false, app.backend.requests().contains("POST diningTable"));
    }

    /** Chair-level service picked and then turned off with No: the table is added without it. */
    @Test
    public void chairLevelServiceIsTurnedOffWithNo() throws Exception {
        DineInAdd add = app.launch(DineInAdd.class, new Intent().putExtra("send", "add"));
        add.yes.performClick();
        add.no.performClick();
        add.tableName.setText("T2");
        add.chairCount1.setText("6");
        add.save.performClick();
        app.await("the table", () -> !app.backend.records("diningTable").isEmpty());
        assertEquals("N", app.backend.records("diningTable").get(0).get("ChairLevelSer").getAsString());
    }

    /** Dine-in: the types and their tables from the backend; a table checked and a waiter picked opens the booking page for it. */
    @Test
    public void tableIsOrderedWithAWaiter() throws Exception {
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-9\",\"TableName\":\"T1\","
                + "\"ChairCount\":2,\"ChairLevelSer\":\"N\",\"TableLevelSerDetails\":[]}");
        app.backend.put("employee", "{\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\",\"UniqueId\":21,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"K\"}");
        DineInMaster dineIn = app.launch(DineInMaster.class, new Intent());
        app.await("the tables", () -> dineIn.rvDineIn.getAdapter() != null && !dineIn.waiterList.isEmpty());
        layOut(dineIn.rvDineIn);
        CompoundButton table = dineIn.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbTable);
        assertEquals("  T1 - 9", table.getText().toString());
        table.setChecked(true);
        assertEquals(View.VISIBLE, dineIn.layoutSelection.getVisibility());

        dineIn.layoutSelection.performClick();
        layOut(dineIn.dineInRecyclerView);
        View waiter = dineIn.dineInRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi K", ((TextView) waiter.findViewById(R.id.waiternametv)).getText().toString());
        waiter.findViewById(R.id.layout).performClick();
        Intent booking = shadowOf(dineIn).getNextStartedActivity();
        assertEquals(MainBookingPageNew.class.getName(), booking.getComponent().getClassName());
        assertEquals("21", booking.getStringExtra("Waiterid"));
        assertEquals(List.of("TB-9"), booking.getSerializableExtra("tableIdList"));
    }

    /** Kitchen order tickets: the ordered tickets from the backend with their count; the prepared card shows the prepared ones; one served from its status pick is then among the served. */
    @Test
    public void kitchenTicketsAreListedByStatus() throws Exception {
        for (String[] t : new String[][]{{"KOT-3-41", "O"}, {"KOT-3-42", "O"}, {"KOT-3-43", "P"}}) {
            app.backend.put("KOT", "{\"BranchId\":4,\"CompId\":3,\"AppId\":2,\"OrderId\":\"" + t[0] + "\",\"SalesId\":\"" + t[0] + "\",\"OrderStatus\":\"" + t[1]
                    + "\",\"BookingTypeName\":\"Dine In\",\"SalesDate\":\"2026-12-14\",\"productDetails\":[],\"SalesTableLinkDetails\":[]}");
        }
        KOTMainActivity kot = app.launch(KOTMainActivity.class, new Intent());
        app.await("the tickets", () -> kot.ordersList.getAdapter() != null && "2".equals(kot.totalLabel.getText().toString()));
        assertEquals(2, kot.ordersList.getAdapter().getItemCount());
        layOut(kot.ordersList);
        View row = kot.ordersList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("42", ((TextView) row.findViewById(R.id.txtorderno)).getText().toString());
        assertEquals("14-12-2026", ((TextView) row.findViewById(R.id.txtorderrdate)).getText().toString());

        RecyclerView.Adapter<?> ordered = kot.ordersList.getAdapter();
        kot.preparedCard.performClick();
        app.await("the prepared tickets", () -> kot.ordersList.getAdapter() != ordered);
        assertEquals(1, kot.ordersList.getAdapter().getItemCount());

        // The prepared ticket is served, as the signed-in user.
        layOut(kot.ordersList);
        com.jaredrummler.materialspinner.MaterialSpinner status = kot.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spinnerorderlist);
        ((ListView) status.getPopupWindow().getContentView()).performItemClick(null, 0, 0);
        app.await("the status change", () -> app.backend.requests().contains("PUT OverAllOrderStatus"));
        JsonObject change = com.google.gson.JsonParser.parseString(app.backend.bodies("PUT OverAllOrderStatus").get(0)).getAsJsonObject();
        assertEquals("S", change.get("OrderStatus").getAsString());
        assertEquals(7, change.get("UpdatedBy").getAsInt());
        KOTMainActivity again = app.awaitNext(kot, KOTMainActivity.class);
        app.await("the ordered tickets again", () -> again.ordersList.getAdapter() != null);
        RecyclerView.Adapter<?> orderedAgain = again.ordersList.getAdapter();
        again.servedCard.performClick();
        app.await("the served tickets", () -> again.ordersList.getAdapter() != orderedAgain);
        layOut(again.ordersList);
        assertEquals("43", ((TextView) again.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtorderno)).getText().toString());
    }

    /** Kitchen order tickets: a waiter picked from the list shows that waiter's tickets. */
    @Test
    public void kitchenTicketsAreFilteredByTheWaiter() throws Exception {
        app.backend.put("employee", "{\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\",\"Type\":\"W\",\"UniqueId\":21,\"UserId\":31,\"EmpFirstName\":\"Ravi\",\"EmpLastName\":\"K\"}");
        app.backend.put("employee", "{\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\",\"Type\":\"W\",\"UniqueId\":22,\"UserId\":32,\"EmpFirstName\":\"Sita\",\"EmpLastName\":\"M\"}");
        for (String[] t : new String[][]{{"KOT-3-41", "31"}, {"KOT-3-42", "32"}}) {
            app.backend.put("KOT", "{\"BranchId\":4,\"CompId\":3,\"AppId\":2,\"OrderId\":\"" + t[0] + "\",\"OrderStatus\":\"O\",\"UserId\":" + t[1]
                    + ",\"BookingTypeName\":\"Dine In\",\"SalesDate\":\"2026-12-14\",\"productDetails\":[],\"SalesTableLinkDetails\":[]}");
        }
        KOTMainActivity kot = app.launch(KOTMainActivity.class, new Intent());
        app.await("the waiters and the tickets", () -> kot.userNames.size() == 3 && kot.ordersList.getAdapter() != null);
        RecyclerView.Adapter<?> all = kot.ordersList.getAdapter();
        ((ListView) kot.userSpinner.getPopupWindow().getContentView()).performItemClick(null, 0, 0);
        assertEquals("Ravi K", kot.userSpinner.getText().toString());
        app.await("Ravi's tickets", () -> kot.ordersList.getAdapter() != all && "1".equals(kot.totalLabel.getText().toString()));
        layOut(kot.ordersList);
        assertEquals("41", ((TextView) kot.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtorderno)).getText().toString());
    }

    /** The category strip in the template's colours: its first category, bound selected, shows the category's product cards (asked under the page's app id); Salt, whose variant comes without a stock list, shows out of stock. */
    @Test
    public void categoryShowsItsProductCards() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the template's defaults", () -> "#000000".equals(page.categoryTextColor));
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Salt\",\"ProdId\":\"P2\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P2\",\"ProdName\":\"Salt\",\"Size\":1,\"UomName\":\"kg\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\"}]}]}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 1);
        layOut(page.categoryList);
        app.await("the category's products", () -> page.productGrid.getAdapter() != null && page.productGrid.getAdapter().getCount() == 2);
        layOut(page.productGrid);
        assertEquals("Rice", ((TextView) page.productGrid.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals(View.VISIBLE, page.productGrid.getChildAt(1).findViewById(R.id.out_of_stock).getVisibility());
    }

    /** In the first card style (the template's BookingCard), a product that comes without product details shows its card out of stock. */
    @Test
    public void firstStyleCardWithoutDetailsShowsOutOfStock() throws Exception {
        MainBookingPageNew page = pageWithTemplate("{\"data\":[{\"ColorDetail\":[],\"FontDetail\":[],\"ComponentDetails\":[{\"SessionName\":\"BookingCard\",\"ComponentName\":\"Card1\"}]}]}");
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Salt\",\"ProdId\":\"P2\",\"OverAllQty\":9.0}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 1);
        layOut(page.categoryList);
        app.await("the category's products", () -> page.productGrid.getAdapter() != null && page.productGrid.getAdapter().getCount() == 1);
        layOut(page.productGrid);
        assertEquals(View.VISIBLE, page.productGrid.getChildAt(0).findViewById(R.id.out_of_stock).getVisibility());
    }

    /** Five product cards, two a row, the second (Salt) out of stock; the grid scrolled down to the fifth (Tea), which takes Salt's card: it shows in stock and takes taps. */
    @Test
    public void cardScrolledIntoAnOutOfStockCardIsInStock() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the template's defaults", () -> "#000000".equals(page.categoryTextColor));
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        for (String name : new String[]{"Rice", "Salt", "Dal", "Oil", "Tea"}) {
            String stock = "Salt".equals(name) ? "" : "{\"InwardDtlId\":\"IW" + name + "\",\"SellPrice\":40.0,\"MRP\":40.0}";
            app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"" + name + "\",\"ProdId\":\"" + name + "\",\"OverAllQty\":9.0,\"ProductDetail\":["
                    + "{\"ProdId\":\"" + name + "\",\"ProdName\":\"" + name + "\",\"Size\":1,\"UomName\":\"kg\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[" + stock + "]}]}]}");
        }
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 1);
        layOut(page.categoryList);
        app.await("the category's products", () -> page.productGrid.getAdapter() != null && page.productGrid.getAdapter().getCount() == 5);
        android.widget.GridView grid = page.productGrid;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1); // the first row alone, to learn where the next begins
        int row = grid.getChildAt(1).getBottom();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, row); // one row shown: Rice and Salt
        assertTrue(!grid.getChildAt(1).findViewById(R.id.card_view).isEnabled());
        while (grid.getLastVisiblePosition() < 4) {
            grid.scrollListBy(10);
        }
        View tea = grid.getChildAt(4 - grid.getFirstVisiblePosition());
        assertEquals("Tea", ((TextView) tea.findViewById(R.id.txt_name)).getText().toString());
        assertTrue(tea.findViewById(R.id.card_view).isEnabled());
    }

    /** The booking page opened, then handed the template reply (the stand-in's plan names no Advance pricing, which the template call needs). */
    private MainBookingPageNew pageWithTemplate(String template) throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the template's defaults", () -> "#000000".equals(page.categoryTextColor));
        new com.example.retailapllication.masters.bookingpage.CompletedExceptionally(page).onResponse(null, retrofit2.Response.success(new com.google.gson.Gson().fromJson(
                template, com.example.retailapllication.bean.TemplateMainGet.class)));
        return page;
    }

    /**
     * The first category and its first sub-category load once (the Layout1 template handed to the page, as the stand-in's plan
     * names no Advance pricing): both strips scrolled out of view and back, they show neither again.
     */
    @Test
    public void selectedCategoryScrolledBackLoadsNothingAgain() throws Exception {
        MainBookingPageNew page = pageWithTemplate("{\"data\":[{\"ColorDetail\":[],\"FontDetail\":[],\"ComponentDetails\":[{\"SessionName\":\"BookingLayout\",\"ComponentName\":\"Layout1\"},"
                + "{\"SessionName\":\"BookingSubCategory\",\"ComponentName\":\"SubCategory1\"}]}]}");
        for (int i = 0; i < 40; i++) {
            app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":" + (470 + i) + ",\"ProdCatName\":\"Meals " + i + "\"}");
            app.backend.put("productSubCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":470,\"ProdSubCat\":" + (4700 + i) + ",\"ProdSubCatName\":\"Rice " + i + "\"}");
        }
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdSubCat\":4700,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 40);
        layOut(page.categoryList);
        RecyclerView subCategories = page.findViewById(R.id.mbp_subCategoryList);
        app.await("the sub-categories", () -> subCategories.getAdapter() != null && subCategories.getAdapter().getItemCount() == 40);
        layOut(subCategories);
        app.await("the sub-category's products", () -> page.productGrid.getAdapter() != null && page.productGrid.getAdapter().getCount() == 1);
        RecyclerView.Adapter<?> subCategoriesShown = subCategories.getAdapter();
        android.widget.ListAdapter shown = page.productGrid.getAdapter();
        page.categoryList.scrollBy(40 * 1080, 0); // swiped to the last category
        page.categoryList.scrollBy(-40 * 1080, 0); // and back to the first
        subCategories.scrollBy(0, 40 * 1920); // and so the sub-categories
        subCategories.scrollBy(0, -40 * 1920);
        ShadowLooper.idleMainLooper();
        assertTrue(page.categoryList.findViewHolderForAdapterPosition(0) != null && subCategories.findViewHolderForAdapterPosition(0) != null);
        assertSame(subCategoriesShown, subCategories.getAdapter());
        assertSame(shown, page.productGrid.getAdapter());
    }

    /** The Favourites category shows the favourite products' cards; a combo code typed in the combo field shows its products' cards, on the done key and when the field is left. */
    @Test
    public void favouritesAndComboShowTheirCards() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the template's defaults", () -> "#000000".equals(page.categoryTextColor));
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":6,\"ProdCatName\":\"Favourites\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 1);
        layOut(page.categoryList);
        app.await("the favourites", () -> page.productGrid.getAdapter() != null && page.productGrid.getAdapter().getCount() == 1);
        layOut(page.productGrid);
        assertEquals("Rice", ((TextView) page.productGrid.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        android.widget.ListAdapter favourites = page.productGrid.getAdapter();
        page.comboSearchInput.setText("Lunch");
        page.comboSearchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.await("the combo's products", () -> page.productGrid.getAdapter() != favourites && page.productGrid.getAdapter().getCount() == 1);
        layOut(page.productGrid);
        assertEquals("Rice", ((TextView) page.productGrid.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        android.widget.ListAdapter typed = page.productGrid.getAdapter();
        page.comboSearchInput.getOnFocusChangeListener().onFocusChange(page.comboSearchInput, false); // the field left
        app.await("the combo's products again", () -> page.productGrid.getAdapter() != typed && page.productGrid.getAdapter().getCount() == 1);
    }

    /** A product search's suggestions, narrowed by typing in the product search field, show the products whose names are left. */
    @Test
    public void narrowedSearchSuggestionShowsItsOwnProduct() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        for (String[] product : new String[][] {{"P1", "Rice"}, {"P2", "Rice Flour"}}) {
            app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"" + product[1] + "\",\"ProdId\":\"" + product[0] + "\",\"ProductDetail\":["
                    + "{\"ProdId\":\"" + product[0] + "\",\"ProdName\":\"" + product[1] + "\",\"Size\":1,\"UomName\":\"kg\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0}]}]}]}");
        }
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        page.searchInput.setText("rice");
        app.await("the suggestions", () -> page.productSearchView.getAdapter() != null && page.productSearchView.getAdapter().getCount() == 2);
        page.productSearchView.setText("Fl");
        app.await("the narrowed suggestions", () -> page.productSearchView.getAdapter().getCount() == 1);
        View row = ((android.widget.ArrayAdapter<?>) page.productSearchView.getAdapter()).getView(0, null, new LinearLayout(page));
        assertEquals("Rice Flour", ((TextView) row.findViewById(R.id.autocomplete_item)).getText().toString());
    }

    /**
     * The categories and the cards that land before the template's defaults (the pricing reply) show in the adapters' own colours.
     * The stand-in answers under its lock: held, no reply lands, and the test hands the page the categories' and cards' replies first.
     */
    @Test
    public void categoriesAndCardsShowBeforeTheTemplatesDefaults() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        synchronized (app.backend) {
            MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
            page.new CategoryListCallback().onResponse(null, retrofit2.Response.success(gson.fromJson(
                    "{\"data\":[{\"ProdCatName\":\"Meals\"}]}", com.example.retailapllication.bean.CategoryMainGet.class)));
            layOut(page.categoryList);
            assertEquals("Meals", ((TextView) page.categoryList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_name)).getText().toString());
            page.showProducts(gson.fromJson("{\"data\":[{\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"OverAllQty\":9.0,\"ProductDetail\":[{\"ProdId\":\"P1\",\"ProdName\":\"Rice\","
                    + "\"Size\":1,\"UomName\":\"kg\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0}]}]}]}]}",
                    com.example.retailapllication.bean.new_api.ProductNewCardMain.class).getData());
            layOut(page.productGrid);
            assertEquals("Rice", ((TextView) page.productGrid.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
            assertEquals(null, page.categoryTextColor); // the pricing reply is still held
        }
    }

    /**
     * Category and sub-category backgrounds configured without their "#" (the template handed to the page, as the stand-in's plan
     * names no Advance pricing): the categories and sub-categories still show, the unselected sub-category in the plain white fill.
     */
    @Test
    public void categoriesShowWithABackgroundWithoutHash() throws Exception {
        MainBookingPageNew page = pageWithTemplate("{\"data\":[{\"ColorDetail\":[{\"ColorId\":1,\"SessionName\":\"BookingCategory\",\"BackgroundColor\":\"CFD8DC\"},"
                + "{\"ColorId\":2,\"SessionName\":\"BookingSubCategory\",\"BackgroundColor\":\"CFD8DC\"}],\"FontDetail\":[],\"ComponentDetails\":["
                + "{\"SessionName\":\"BookingLayout\",\"ComponentName\":\"Layout1\"},{\"SessionName\":\"BookingSubCategory\",\"ComponentName\":\"SubCategory1\"}]}]}");
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":490,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":493,\"ProdCatName\":\"Drinks\"}");
        app.backend.put("productSubCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":490,\"ProdSubCat\":491,\"ProdSubCatName\":\"Rice\"}");
        app.backend.put("productSubCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":490,\"ProdSubCat\":492,\"ProdSubCatName\":\"Curry\"}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        page.findViewById(R.id.mbp_refreshButton).performClick();
        app.await("the categories", () -> page.categoryList.getAdapter() != null && page.categoryList.getAdapter().getItemCount() == 2);
        layOut(page.categoryList);
        page.categoryList.scrollBy(1080, 0); // swiped to the unselected category
        RecyclerView subCategories = page.findViewById(R.id.mbp_subCategoryList);
        app.await("the sub-categories", () -> subCategories.getAdapter() != null && subCategories.getAdapter().getItemCount() == 2);
        layOut(subCategories);
        assertEquals("Curry", ((TextView) subCategories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sub_category_name)).getText().toString());
        assertEquals(android.graphics.Color.parseColor("#ffffff"), ((android.graphics.drawable.ColorDrawable) subCategories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainCardLayout).getBackground()).getColor());
    }

    /**
     * Tablet sale on a table: the booking page opened from the waiter pick, a scanned product, paid behind the expiry check
     * in the payment mode picked among the "other" options, is posted with its table, waiter, payment and dine-in booking type.
     */
    @Test
    public void tabletRingsUpASaleOnATable() throws Exception {
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":5,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}");
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Booking Type\",\"ConfigId\":31,\"ConfigName\":\"Dine In\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Booking Type\",\"ConfigId\":32,\"ConfigName\":\"TakeAway\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent().putExtra("Waiterid", "21").putExtra("mapString", "Table")
                .putStringArrayListExtra("tableIdList", new ArrayList<>(List.of("TB-9"))));
        app.await("the payment modes and booking types", () -> page.paymentModeNames.size() == 2 && page.dineInConfigId == 31);
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        layOut(page.paymentOptionView);
        page.paymentOptionView.findViewHolderForAdapterPosition(1).itemView.performClick(); // "Cash"
        page.proceedButton.performClick();
        app.await("the booking", () -> !app.backend.records("booking").isEmpty());
        JsonObject sale = app.backend.records("booking").get(0);
        assertEquals("DineIn", sale.get("OrderType").getAsString());
        assertEquals("21", sale.get("WaiterId").getAsString());
        assertEquals("TB-9", sale.getAsJsonArray("SalesTableLinkDetails").get(0).getAsJsonObject().get("TableId").getAsString());
        assertEquals(118.0, sale.get("NetAmount").getAsDouble(), 0.001);
        assertEquals("Cash", sale.get("PaymentType").getAsString());
        assertEquals(1, sale.getAsJsonArray("PaymentDetail").size());
        JsonObject paid = sale.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals("Cash", paid.get("PaymentType").getAsString());
        assertEquals(118.0, paid.get("Amount").getAsDouble(), 0.001);
        assertEquals(31, sale.get("BookingType").getAsInt());
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        assertEquals(2.0, line.get("OrderQty").getAsDouble(), 0.001);
        assertEquals(18.0, line.get("TaxAmt").getAsDouble(), 0.001);
        assertEquals(31, line.get("BookingType").getAsInt());
    }

    /**
     * The customer picked on the tablet (searched by mobile, picked in the dropdown) is the posted booking's customer; the bill on
     * the network printer carries the customer's mobile and the bill number of the booking's reply.
     */
    @Test
    public void tabletSaleCarriesThePickedCustomerToTheBookingAndBill() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try (ServerSocket printer = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = printer.accept(); InputStream in = client.getInputStream()) {
                    for (int b; (b = in.read()) >= 0; ) {
                        synchronized (printed) { printed.write(b); }
                    }
                } catch (java.io.IOException closed) {
                }
            }).start();
            RuntimeEnvironment.getApplication().getSharedPreferences("HBR_ID", 0).edit().putString("IP", "127.0.0.1").putInt("PORT", printer.getLocalPort()).commit();
            app.backend.put("customer", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CustId\":\"C-4-5\",\"CustName\":\"Anu\",\"MobileNo\":\"9876543210\"}");
            app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"TokenAvailable\":\"N\"}");
            app.backend.put("user", "{\"UserId\":21,\"UserName\":\"Ravi\"}");
            app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                    + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\"}]}]}]}");
            app.backend.put("configMaster", "{\"TypeName\":\"Booking Type\",\"ConfigId\":31,\"ConfigName\":\"Dine In\",\"ActiveStatus\":\"A\"}");
            MainBookingPageNew page = bookingPageWithScannedRice(new Intent().putExtra("Waiterid", "21").putExtra("mapString", "Table")
                    .putStringArrayListExtra("tableIdList", new ArrayList<>(List.of("TB-9"))));
            page.mobileText.performClick(); // search by mobile
            app.await("the customers", () -> page.customerInput.getAdapter() != null && page.customerInput.getAdapter().getCount() == 1);
            AppHarness.pick(page.customerInput, 0);
            page.remainingDays = 30; // behind the booking expiry check
            page.customerCheckBox.setChecked(true);
            page.proceedButton.performClick();
            app.await("the booking", () -> !app.backend.records("booking").isEmpty());
            JsonObject sale = app.backend.records("booking").get(0);
            assertEquals("C-4-5", sale.get("CustSuppId").getAsString());
            String order = sale.get("UniqueId").getAsString();
            app.await("the bill on the network printer", () -> { synchronized (printed) { return printed.toString().contains("YOUR ORDER NO:" + order); } });
            String bill;
            synchronized (printed) { bill = printed.toString(); }
            assertTrue(bill, Pattern.compile("Customer Name:[^\\n]*9876543210").matcher(bill).find() && bill.contains("Bill No :" + order + "\u001b"));
        }
    }

    /** Credit, with the customer picked by mobile: the checkout opens the Credit popup, whose confirm records the bill's amount against that customer. */
    @Test
    public void creditIsRecordedAgainstThePickedCustomer() throws Exception {
        app.backend.put("customer", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CustId\":\"C-4-5\",\"CustName\":\"Anu\",\"MobileNo\":\"9876543210\"}");
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":7,\"ModeName\":\"Credit\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        app.await("the payment modes", () -> page.paymentModeNames.size() == 1);
        page.mobileText.performClick(); // search by mobile
        app.await("the customers", () -> page.customerInput.getAdapter() != null && page.customerInput.getAdapter().getCount() == 1);
        AppHarness.pick(page.customerInput, 0);
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        layOut(page.paymentOptionView);
        page.paymentOptionView.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Credit"
        page.proceedButton.performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Credit", ((TextView) popup.findViewById(R.id.bdp_title)).getText().toString());
        popup.findViewById(R.id.bdp_confirm).performClick();
        app.await("the credit", () -> !app.backend.records("CreditCustomer").isEmpty());
        JsonObject credit = app.backend.records("CreditCustomer").get(0);
        assertEquals("C-4-5", credit.get("CustId").getAsString());
        assertEquals(118.0, credit.get("Debit").getAsDouble(), 0.001);
    }

    /** Discount: the bill's discount control opens the discount popup on the bill's total; an amount off, applied, lowers the bill. */
    @Test
    public void billDiscountIsApplied() throws Exception {
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.discountLayout.performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("118.00", ((TextView) popup.findViewById(R.id.bpd_sale)).getText().toString());
        ((TextView) popup.findViewById(R.id.bpd_reduction)).setText("18");
        popup.findViewById(R.id.bpd_apply).performClick();
        assertEquals(false, popup.isShowing());
        assertEquals("\u20b9100.00", page.totalText.getText().toString());
    }

    /** Discount on the bill of 0.00 that a sale leaves: a final price typed is refused with the message once, and the popup shows 0.00. */
    @Test
    public void discountOnAnEmptyBillRefusesATypedPrice() throws Exception {
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        soldInCash(page);
        app.await("the emptied bill", () -> page.currentCart().isEmpty());
        page.discountLayout.performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("0.00", ((TextView) popup.findViewById(R.id.bpd_sale)).getText().toString());
        TextView price = popup.findViewById(R.id.bpd_price);
        price.setText("5");
        assertEquals("", price.getText().toString());
        assertEquals("0.00", ((TextView) popup.findViewById(R.id.bpd_result)).getText().toString());
    }

    /** Split cash and card on a table: the split popup's rows take the amounts typed at their ticks (each posted in its row's mode), and the checkout posts them as the bill's cash and card. */
    @Test
    public void tableBillIsSplitIntoCashAndCard() throws Exception {
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":2,\"ModeName\":\"Card\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent().putExtra("Waiterid", "21").putExtra("mapString", "Table")
                .putStringArrayListExtra("tableIdList", new ArrayList<>(List.of("TB-9"))));
        app.await("the payment modes", () -> page.paymentTransactions.size() == 2);
        page.remainingDays = 30; // behind the booking expiry check
        page.findViewById(R.id.mbp_splitButton).performClick();
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.bdl_rows);
        String[] amounts = {"100", "18"};
        for (int i = 0; i < 2; i++) {
            ((TextView) rows.getChildAt(i).findViewById(R.id.brs_amount)).setText(amounts[i]);
            rows.getChildAt(i).findViewById(R.id.brs_tick).performClick();
        }
        app.await("the rows' updates", () -> app.backend.requests().stream().filter("PUT booking"::equals).count() == 2);
        List<String> rowsPaid = new ArrayList<>();
        for (String body : app.backend.bodies("PUT booking")) {
            JsonObject row = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
            rowsPaid.add(row.get("PaymentType").getAsString() + " " + row.get("Amount").getAsDouble());
        }
        assertTrue(rowsPaid.toString(), rowsPaid.containsAll(List.of("Cash 100.0", "Card 18.0"))); // each row in its own mode
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        app.await("the booking", () -> !app.backend.records("booking").isEmpty());
        JsonArray paid = app.backend.records("booking").get(0).getAsJsonArray("PaymentDetail");
        assertEquals("Cash", paid.get(0).getAsJsonObject().get("PaymentType").getAsString());
        assertEquals(100.0, paid.get(0).getAsJsonObject().get("Amount").getAsDouble(), 0.001);
        assertEquals("Card", paid.get(1).getAsJsonObject().get("PaymentType").getAsString());
        assertEquals(18.0, paid.get(1).getAsJsonObject().get("Amount").getAsDouble(), 0.001);
    }

    /** A split row confirmed at its tick, opened again by the tick and confirmed with another amount: closing the split saves only the new amount as paid. */
    @Test
    public void reopenedSplitRowIsPaidItsNewAmountOnly() throws Exception {
        android.app.Dialog split = cashBillSplitPopup();
        View row = ((LinearLayout) split.findViewById(R.id.bdl_rows)).getChildAt(0);
        TextView amount = row.findViewById(R.id.brs_amount);
        amount.setText("100");
        row.findViewById(R.id.brs_tick).performClick();
        app.await("the row's update", () -> !amount.isEnabled());
        row.findViewById(R.id.brs_tick).performClick(); // the row opens again
        amount.setText("50");
        row.findViewById(R.id.brs_tick).performClick();
        app.await("the row's second update", () -> app.backend.requests().stream().filter("PUT booking"::equals).count() == 2);
        split.findViewById(R.id.bdl_close).performClick();
        app.await("the split's status", () -> !app.backend.bodies("PUT SplitPaymentStatus").isEmpty());
        JsonObject status = com.google.gson.JsonParser.parseString(app.backend.bodies("PUT SplitPaymentStatus").get(0)).getAsJsonObject();
        assertEquals(50, status.get("PaidAmount").getAsInt());
    }

    /** A split row's pay: the amount typed in the row is posted as the bill's payment under a loading dialog, which the reply closes, locking the row. */
    @Test
    public void splitRowIsPaid() throws Exception {
        View row = ((LinearLayout) cashBillSplitPopup().findViewById(R.id.bdl_rows)).getChildAt(0);
        TextView amount = row.findViewById(R.id.brs_amount);
        amount.setText("30");
        row.findViewById(R.id.brs_pay).performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        app.await("the reply", () -> !loading.isShowing());
        assertEquals(false, amount.isEnabled());
        JsonObject paid = app.backend.records("booking").get(0).getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals(30.0, paid.get("Amount").getAsDouble(), 0.001);
    }

    /** A split row's pay posts the bill's line at the product's rate. */
    @Test
    public void splitRowPostsTheLineAtItsRate() throws Exception {
        View row = ((LinearLayout) cashBillSplitPopup().findViewById(R.id.bdl_rows)).getChildAt(0);
        ((TextView) row.findViewById(R.id.brs_amount)).setText("30");
        row.findViewById(R.id.brs_pay).performClick();
        app.await("the booking", () -> !app.backend.records("booking").isEmpty());
        JsonObject line = app.backend.records("booking").get(0).getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals(59.0, line.get("OrderRate").getAsDouble(), 0.001);
    }

    /** The split popup of the scanned Rice bill, the branch's one payment mode Cash loaded. */
    private android.app.Dialog cashBillSplitPopup() throws Exception {
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        app.await("the payment modes", () -> page.paymentTransactions.size() == 1);
        page.remainingDays = 30; // behind the booking expiry check
        page.findViewById(R.id.mbp_splitButton).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** UPI picked among the "other" payment options (the page's own Pay UPI stays hidden): the checkout shows the UPI sheet, whose pay posts the take-away bill paid by UPI and closes it. */
    @Test
    public void takeAwayBillIsPaidByUpi() throws Exception {
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":5,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        app.await("the payment modes", () -> page.paymentModeNames.size() == 1);
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        layOut(page.paymentOptionView);
        page.paymentOptionView.findViewHolderForAdapterPosition(0).itemView.performClick(); // "UPI"
        assertEquals(View.GONE, page.findViewById(R.id.mbp_upiSubmitButton).getVisibility()); // the page's Pay UPI: not without its sheet
        page.proceedButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("UPI", ((TextView) sheet.findViewById(R.id.bdp_title)).getText().toString());
        sheet.findViewById(R.id.bdp_confirm).performClick();
        assertEquals(false, sheet.isShowing());
        app.await("the booking", () -> !app.backend.records("booking").isEmpty());
        JsonObject paid = app.backend.records("booking").get(0).getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals("UPI", paid.get("PaymentType").getAsString());
        assertEquals(118.0, paid.get("Amount").getAsDouble(), 0.001);
    }

    /** A combo picked in the sale (the combo field's dropdown) is a row of the bill's summary. */
    @Test
    public void comboIsPickedIntoTheBill() throws Exception {
        MainBookingPageNew page = bookingPageWithLunchCombo();
        AppHarness.pick(page.comboSearchField, 0);
        layOut(page.recyclerView);
        View row = page.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.productNameText)).getText().toString().startsWith("Lunch\nRice-1kg"));
    }

    /** An active combo with no inward details yet is left out of the combo field's dropdown; the stocked combo is listed. */
    @Test
    public void comboWithoutInwardDetailsIsLeftOut() throws Exception {
        app.backend.put("comboHdr", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\",\"ComboId\":\"CB2\",\"ComboName\":\"Dinner\",\"OverallQuantity\":5.0,"
                + "\"ComboInwardDetails\":[]}");
        MainBookingPageNew page = bookingPageWithLunchCombo();
        assertTrue(page.comboNames.get(0).startsWith("Lunch ("));
    }

    /** The booking page opened with the stocked combo Lunch (Rice 1 kg, 150.00) put after any other combos, once it lists one combo. */
    private MainBookingPageNew bookingPageWithLunchCombo() throws Exception {
        app.backend.put("comboHdr", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ActiveStatus\":\"A\",\"ComboId\":\"CB1\",\"ComboName\":\"Lunch\",\"OverallQuantity\":5.0,"
                + "\"ComboInwardDetails\":[{\"ComboId\":\"CB1\",\"ComboInwardDtlId\":\"CI1\",\"TotalSellPrice\":150.0,\"ComboDetails\":[{\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\"}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the combos", () -> page.comboNames.size() == 1);
        return page;
    }

    /** The navbar items of the template's defaults open their screens: Offer the sale's offers, Quick Add the products' quick add, Weight Scale the scale. */
    @Test
    public void navbarItemsOpenTheirScreens() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the navbar items", () -> page.offerLayout.getVisibility() == View.VISIBLE);
        page.offerLayout.performClick();
        assertEquals(SalesOfferMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.mbp_quickAddButton).performClick();
        assertEquals(QuickAddMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.mbp_weightScaleButton).performClick();
        assertEquals(WeightScale.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Hold: the save button's popup, its "hold" answer, posts the bill unpaid as a held order with its reference and lines; the held bills list it. */
    @Test
    public void tabletBillIsHeld() throws Exception {
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.remainingDays = 30; // behind the booking expiry check
        page.newTab.performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.bdp_amount)).setText("Table by the door");
        popup.findViewById(R.id.bdp_cancel).performClick();
        app.await("the held bill", () -> !app.backend.records("booking").isEmpty());
        JsonObject held = app.backend.records("booking").get(0);
        assertEquals("H", held.get("OrderStatus").getAsString());
        assertEquals("P", held.get("PaymentStatus").getAsString());
        assertEquals("Table by the door", held.get("Reference").getAsString());
        JsonObject line = held.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        assertEquals(2.0, line.get("OrderQty").getAsDouble(), 0.001);
        page.holdAction.performClick();
        app.await("the held bills", () -> page.holdOrdersList.getAdapter() != null && page.holdOrdersList.getAdapter().getItemCount() == 1);
        assertEquals(held.get("UniqueId").getAsString(), page.holdList.get(0).getOrderId());
    }

    /** Recall: a held bill tapped in the hold list dialog replaces the bill's lines with its own; its customer is posted with the bill. */
    @Test
    public void heldBillIsRecalled() throws Exception {
        app.backend.put("booking", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UniqueId\":\"ORD-4-9\",\"CustSuppId\":\"C-4-5\",\"OrderStatus\":\"H\","
                + "\"OrderDtlDetails\":[{\"ProdId\":\"P1\",\"OrderQty\":3.0,\"InwardDtlId\":\"IW1\",\"SinglePc\":\"N\"}]}");
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\"}]}]}]}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent().putExtra("Waiterid", "21").putExtra("mapString", "Table")
                .putStringArrayListExtra("tableIdList", new ArrayList<>(List.of("TB-9"))));
        page.holdAction.performClick();
        assertTrue(page.heldOrdersDialog.isShowing());
        app.await("the held bills", () -> page.holdOrdersList.getAdapter() != null && page.holdOrdersList.getAdapter().getItemCount() == 1);
        layOut(page.holdOrdersList);
        page.holdOrdersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionLayout).performClick();
        app.await("the held bill's lines", () -> Integer.valueOf(3).equals(page.currentCart().values().iterator().next()));
        assertEquals(false, page.heldOrdersDialog.isShowing());
        assertEquals(1, page.currentCart().size());
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        app.await("the booking", () -> app.backend.records("booking").size() == 2);
        JsonObject sale = app.backend.records("booking").get(1);
        assertEquals("C-4-5", sale.get("CustSuppId").getAsString());
        assertEquals("ORD-4-9", sale.get("OrderId").getAsString()); // the page's own sale names the recalled bill
        JsonObject line = sale.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P1", line.get("ProdId").getAsString());
        assertEquals(3.0, line.get("OrderQty").getAsDouble(), 0.001);
    }

    /** A held bill recalled from the hold list and sold in cash is named as the sale's OrderId: the hold list then shows the other held bill alone. */
    @Test
    public void recalledHeldBillIsSoldOnce() throws Exception {
        for (String id : new String[]{"HB-4-81", "HB-4-82"}) {
            app.backend.put("booking", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"UniqueId\":\"" + id + "\",\"OrderStatus\":\"H\","
                    + "\"OrderDtlDetails\":[{\"ProdId\":\"P1\",\"OrderQty\":3.0,\"InwardDtlId\":\"IW1\",\"SinglePc\":\"N\"}]}");
        }
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.holdAction.performClick();
        app.await("the held bills", () -> page.holdOrdersList.getAdapter() != null && page.holdOrdersList.getAdapter().getItemCount() == 2);
        assertEquals("HB-4-82", page.holdList.get(1).getOrderId());
        layOut(page.holdOrdersList);
        page.holdOrdersList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.actionLayout).performClick();
        app.await("the held bill's lines", () -> Integer.valueOf(3).equals(page.currentCart().values().iterator().next()));
        assertEquals("HB-4-82", soldInCash(page).get("OrderId").getAsString());
        page.holdAction.performClick();
        app.await("the held bills again", () -> page.holdList.size() == 1);
        assertEquals("HB-4-81", page.holdList.get(0).getOrderId());
    }

    /**
     * Pay later, with the customer picked by mobile: the amount typed in the popup is posted as that customer's debit. The search field
     * keeps one customer search watcher, not one for each customer of the reply.
     */
    @Test
    public void payLaterPostsTheTypedAmountForThePickedCustomer() throws Exception {
        app.backend.put("customer", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CustId\":\"C-4-22\",\"CustName\":\"Lata\",\"MobileNo\":\"9876543210\"}");
        app.backend.put("customer", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"CustId\":\"C-4-23\",\"CustName\":\"Anu\",\"MobileNo\":\"9876500000\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.mobileText.performClick(); // search by mobile
        app.await("the customers", () -> page.customerInput.getAdapter() != null && page.customerInput.getAdapter().getCount() == 2);
        assertEquals(1, shadowOf(page.customerInput).getWatchers().stream().filter(w -> w instanceof CustomerSearchTextWatcher).count());
        AppHarness.pick(page.customerInput, 0);
        android.app.Dialog popup = payLaterPopup(page, "25");
        popup.findViewById(R.id.bdp_confirm).performClick();
        app.await("the debit", () -> !app.backend.records("CreditCustomer").isEmpty());
        JsonObject debit = app.backend.records("CreditCustomer").get(0);
        assertEquals("C-4-22", debit.get("CustId").getAsString());
        assertEquals(25.0, debit.get("Debit").getAsDouble(), 0.001);
    }

    /** Pay later with the popup's amount cleared: nothing is posted and the popup stays open for an amount. */
    @Test
    public void payLaterWithoutAnAmountPostsNothing() throws Exception {
        android.app.Dialog popup = payLaterPopup(bookingPageWithScannedRice(new Intent()), "");
        popup.findViewById(R.id.bdp_confirm).performClick();
        assertTrue(popup.isShowing());
        assertTrue(app.backend.records("CreditCustomer").isEmpty());
    }

    /** Pay later on a device in an Arabic locale (native digits): the debit's date is posted as yyyy-MM-dd in ASCII digits. */
    @Test
    public void payLaterDateIsPostedInAsciiDigits() throws Exception {
        android.app.Dialog popup = payLaterPopup(bookingPageWithScannedRice(new Intent()), "25");
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"));
        try {
            popup.findViewById(R.id.bdp_confirm).performClick();
        } finally {
            java.util.Locale.setDefault(before);
        }
        app.await("the debit", () -> !app.backend.records("CreditCustomer").isEmpty());
        String date = app.backend.records("CreditCustomer").get(0).get("Date").getAsString();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}") && date.chars().allMatch(c -> c < 128));
    }

    /** The page's Pay later popup with the amount typed. */
    private android.app.Dialog payLaterPopup(MainBookingPageNew page, String amount) {
        page.findViewById(R.id.mbp_payLaterButton).performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.bdp_amount)).setText(amount);
        return popup;
    }

    /** Extra charges: the bill's panel lists the branch's charge templates; one picked and added to the bill's product goes with the sale and raises its total. */
    @Test
    public void extraChargeTemplateIsAddedToTheSale() throws Exception {
        app.backend.put("ExtraCharges", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ExtraChargeType\":\"Packing\",\"Price\":10.0,\"TaxPercentage\":0.0}");
        app.backend.put("ExtraCharges", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ExtraChargeType\":\"Delivery\",\"Price\":30.0,\"TaxPercentage\":0.0}");
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.selectionIcon.performClick(); // the bill's extra charges
        app.await("the charge templates", () -> page.chargeTemplateView.getAdapter() != null && page.chargeTemplateView.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, page.addAction.getVisibility());
        AppHarness.pick(page.productNameField, 0); // Rice
        layOut(page.chargeTemplateView);
        TextView packing = (TextView) page.chargeTemplateView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Packing", packing.getText().toString());
        packing.performClick();
        page.addAction.performClick();
        assertEquals("\u20b9128.00", page.totalText.getText().toString());
        JsonObject sale = soldInCash(page);
        assertEquals("Packing", sale.getAsJsonArray("ExtraChargeDetails").get(0).getAsJsonObject().get("ExtraChargeType").getAsString());
        assertEquals(128.0, sale.get("NetAmount").getAsDouble(), 0.001);
    }

    /** A new customer saved from the page's own customer form is the sale's customer. */
    @Test
    public void customerCreatedOnThePageIsTheSalesCustomer() throws Exception {
        app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"Mode\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.mobileInput.setText("9876543210");
        page.customerNameInput.setText("Meena");
        page.customerFormLayout.performClick(); // save the customer
        app.await("the saved customer", () -> "Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.backend.records("customer").get(0).get("CustId").getAsString(), soldInCash(page).get("CustSuppId").getAsString());
    }

    /** The bill sold in the branch's one payment mode, Cash, through the take-away confirm popup: the sale as posted. */
    private JsonObject soldInCash(MainBookingPageNew page) throws Exception {
        app.await("the payment modes", () -> page.paymentModeNames.size() == 1);
        page.remainingDays = 30; // behind the booking expiry check
        page.customerCheckBox.setChecked(true);
        layOut(page.paymentOptionView);
        page.paymentOptionView.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Cash"
        int before = app.backend.records("booking").size();
        page.proceedButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bdp_confirm).performClick();
        app.await("the sale", () -> app.backend.records("booking").size() > before);
        return app.backend.records("booking").get(before);
    }

    /** An unknown code adds nothing and offers to add the product; the backend answers the booking plan expired: the sale is refused, nothing posted. */
    @Test
    public void expiredBookingPlanRefusesTheSale() throws Exception {
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.scanEditText.setText("Xyz");
        app.await("the scan reply", () -> page.scanEditText.getText().length() == 0);
        assertEquals("No product for code Xyz", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, page.currentCart().size());
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        assertEquals(page.getString(R.string.booking_plan_expired), page.outstandingMessageText.getText().toString());
        assertEquals(false, app.backend.requests().contains("POST Booking"));
    }

    /** Pre-order: on the pre-order tab the save opens the pre-order form; an advance paid through the branch's UPI option is posted with the pre-order. */
    @Test
    public void preorderIsTakenWithAnAdvance() throws Exception {
        MainBookingPageNew page = preorderFormWithAdvance("{\"Mode\":5,\"ModeName\":\"UPI\",\"UPIDetailId\":\"UD1\"");
        page.paymentMethodField.setText("");
        AppHarness.pick(page.paymentMethodField, 0); // its method: Default
        AppHarness.pick(page.upiOptionField, 0);
        assertAdvancePosted(page, 5, "UPI");
    }

    /** Pre-order: an advance paid in cash (the branch's Cash mode) is posted with the pre-order. */
    @Test
    public void preorderAdvanceIsPaidInCash() throws Exception {
        assertAdvancePosted(preorderFormWithAdvance("{\"Mode\":1,\"ModeName\":\"Cash\""), 1, "Cash");
    }

    /** Pre-order: a delivery day early in the month (5 January 2027) picked in the booking date dialog is posted as 05-01-2027. */
    @Test
    public void preorderDayPickedEarlyInTheMonthIsPostedInFull() throws Exception {
        MainBookingPageNew page = preorderFormWithAdvance("{\"Mode\":1,\"ModeName\":\"Cash\"");
        page.selectedDateView.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, 5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.timeField.setText("10:30");
        page.mobileField.setText("9876543210");
        page.customerInput.setText("Anu");
        page.submitButton.performClick();
        app.await("the pre-order", () -> !app.backend.records("PreOrder").isEmpty());
        assertEquals("05-01-2027", app.backend.records("PreOrder").get(0).get("DeliveryDate").getAsString());
    }

    /** The pre-order form behind the expiry check, with an advance of 50 in the branch's one payment mode (its fields given) picked. */
    private MainBookingPageNew preorderFormWithAdvance(String mode) throws Exception {
        app.backend.put("upi", mode + ",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"ActiveStatus\":\"A\"}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        app.await("the payment modes", () -> page.paymentTransactions.size() == 1);
        page.remainingDays = 30; // behind the booking expiry check
        page.preorderTab.performClick();
        page.newTab.performClick(); // save: the pre-order form
        page.advanceAmountInput.setText("50");
        AppHarness.pick(page.paymentMethodField, 0); // the mode
        return page;
    }

    /** Submits the pre-order form for a customer: the pre-order is posted in the mode, with the advance paid in it. */
    private void assertAdvancePosted(MainBookingPageNew page, int modeId, String modeName) throws Exception {
        page.dateField.setText("2026-12-20");
        page.timeField.setText("10:30");
        page.mobileField.setText("9876543210");
        page.customerInput.setText("Anu");
        page.submitButton.performClick();
        app.await("the pre-order", () -> !app.backend.records("PreOrder").isEmpty());
        JsonObject order = app.backend.records("PreOrder").get(0);
        assertEquals(modeId, order.get("PaymentModeId").getAsInt());
        JsonObject advance = order.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject();
        assertEquals(modeName, advance.get("PaymentType").getAsString());
        assertEquals(50.0, advance.get("Amount").getAsDouble(), 0.001);
    }

    /** The second tab lists today's confirmed pre-orders (none: an empty list); a row cancelled through its popup is sent to the backend and the list is asked again. */
    @Test
    public void confirmedPreorderIsCancelledFromTheSecondTab() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the page's own pre-order request", () -> app.backend.requests().contains("GET PreOrder"));
        page.secondTabButton.performClick(); // no confirmed pre-order yet
        app.await("the empty list", () -> page.noOrdersView.getVisibility() == View.VISIBLE);
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DeliveryStatus\":\"Y\",\"OrderId\":\"PO-4-17\","
                + "\"DeliveryDate\":\"" + page.orderDate + "T00:00:00\",\"DeliveryTime\":\" 10:30\"}");
        page.secondTabButton.performClick();
        app.await("the confirmed pre-orders", () -> page.ordersRecyclerView.getAdapter() != null && page.ordersRecyclerView.getAdapter().getItemCount() == 1);
        layOut(page.ordersRecyclerView);
        View row = page.ordersRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("17", ((TextView) row.findViewById(R.id.orderIdTextNew)).getText().toString());
        assertEquals(page.orderDate + " 10:30", ((TextView) row.findViewById(R.id.dateText)).getText().toString());
        RecyclerView.Adapter<?> listed = page.ordersRecyclerView.getAdapter();
        long asked = app.backend.requests().stream().filter("GET PreOrder"::equals).count();
        row.findViewById(R.id.btnConfirm).performClick(); // the row's cancel (PreorderCancelClickListener)
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(2131363105).performClick();
        app.await("the list asked again", () -> page.ordersRecyclerView.getAdapter() != listed);
        assertTrue(app.backend.requests().contains("DELETE PreOrder"));
        assertEquals("D", app.backend.records("PreOrder").get(0).get("ActiveStatus").getAsString());
        assertEquals(asked + 1, app.backend.requests().stream().filter("GET PreOrder"::equals).count());
        assertEquals(false, page.heldOrdersDialog.isShowing());
    }

    /** The pre-order tab lists today's pending pre-orders; the details of one taken without an advance (no payment rows, no description) open with its product row. */
    @Test
    public void pendingPreorderWithoutAdvanceShowsItsDetails() throws Exception {
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        app.backend.put("PreOrder", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DeliveryStatus\":\"N\",\"OrderId\":\"PO-4-18\",\"Name\":\"Anu\",\"PaidAmount\":0.0,"
                + "\"OrderPaymentDtls\":[],\"productDetails\":[{\"ProdName\":\"Rice\",\"OrderQty\":2,\"OrderRate\":59.0,\"TotalAmt\":118.0}]}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        app.await("the page's own pre-order request", () -> app.backend.requests().contains("GET PreOrder"));
        page.preorderTab.performClick(); // today's pending pre-orders
        RecyclerView pending = page.findViewById(R.id.mbp_preorderList);
        app.await("the pending pre-orders", () -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        layOut(pending);
        pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detailsButton).performClick();
        LinearLayout products = ShadowDialog.getLatestDialog().findViewById(R.id.productContainer);
        assertEquals(1, products.getChildCount());
        assertEquals("118.0", ((TextView) products.getChildAt(0).findViewById(R.id.totalText)).getText().toString());
    }

    /** Two extra charges added to the bill's Rice and one removed: the one left, its quantity typed as 2.5 and its tick set, counts 2.50 into the charges' total. */
    @Test
    public void extraChargeTickCountsAFractionalQuantity() throws Exception {
        app.backend.put("ExtraCharges", "{\"UniqueId\":81,\"ExtraChargeType\":\"Packing\",\"Price\":20.0,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        app.backend.put("ExtraCharges", "{\"UniqueId\":82,\"ExtraChargeType\":\"Delivery\",\"Price\":30.0,\"ActiveStatus\":\"A\",\"AppId\":2,\"CompId\":3,\"BranchId\":4}");
        MainBookingPageNew page = bookingPageWithScannedRice(new Intent());
        page.selectionIcon.performClick();
        app.await("the charge templates", () -> page.chargeTemplateItems.size() == 2);
        AppHarness.pick(page.productNameField, 0);
        layOut(page.chargeTemplateView);
        page.chargeTemplateView.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.chargeTemplateView.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.addAction.performClick();
        layOut(page.appliedChargeView);
        page.appliedChargeView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layItem).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        layOut(page.appliedChargeView);
        View charge = page.appliedChargeView.findViewHolderForAdapterPosition(0).itemView;
        ((TextView) charge.findViewById(R.id.chargeQtyET)).setText("2.5");
        charge.findViewById(R.id.chargeSelectCB).performClick();
        assertEquals("2.50", page.taxText.getText().toString());
    }

    /** The booking page, after its expiry check answered, with two Rice scanned into the bill. */
    private MainBookingPageNew bookingPageWithScannedRice(Intent intent) throws Exception {
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main\",\"City\":\"Kochi\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, intent);
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        for (int i = 0; i < 2; i++) {
            page.scanEditText.setText("Rice");
            app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        }
        assertEquals(Integer.valueOf(2), page.currentCart().values().iterator().next());
        return page;
    }

    /** Kiosk setup of a new branch: the offer home page (HomePage3) picked, the offer texts and percent typed; save makes the template with that offer. */
    @Test
    public void kioskSetupSavesTheOfferOfThePickedOfferHomePage() throws Exception {
        String[][] pages = {{"KioskHomePage", "11", "HomePage3"}, {"KioskCategory", "12", "Category1"}, {"KioskCard", "13", "Card1"},
                {"KioskOrderCart", "14", "OrderCart1"}, {"KioskOrderPage", "15", "OrderPage1"}};
        for (String[] page : pages) {
            app.backend.put("UIKioskComponent", "{\"SessionName\":\"" + page[0] + "\",\"ComponentId\":" + page[1] + ",\"ComponentName\":\"" + page[2] + "\",\"ActiveStatus\":\"A\"}");
        }
        RetailApiRetrofit.getInstance(); // built by the dashboard that opens the kiosk setup
        Kiosk_MainActivity setup = app.launch(Kiosk_MainActivity.class, new Intent());
        List<AutoCompleteTextView> dropdowns = List.of(setup.themeDropdown, setup.fontDropdown, setup.layoutDropdown, setup.cardDropdown, setup.orderDropdown);
        app.await("the pages", () -> dropdowns.stream().allMatch(d -> d.getAdapter() != null && d.getAdapter().getCount() == 1));
        dropdowns.forEach(d -> AppHarness.pick(d, 0));
        setup.offerText1.setText("Hi there");
        setup.offerText2.setText("Fresh food");
        setup.offerText3.setText("Tap to order");
        setup.percentInput.setText("15");

        setup.findViewById(R.id.kms_saveButton).performClick();
        app.await("the first template", () -> !app.backend.records("UIKioskTemplatePreference").isEmpty());
        JsonObject template = app.backend.records("UIKioskTemplatePreference").get(0);
        assertEquals("Hi there", template.get("OfferContent1").getAsString());
        assertEquals("Tap to order", template.get("OfferContent3").getAsString());
        assertEquals("P", template.get("OfferType").getAsString());
        assertEquals("15", template.get("OfferValue").getAsString());
    }

    /** Kiosk ordering: the categories and products from the backend; a product added, the mobile number keyed and "Pay at the counter" tapped posts the order. */
    @Test
    public void kioskOrderIsPlaced() throws Exception {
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
        View card = kiosk.offerRecyclerView2.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(2131363643).performClick();
        assertEquals(1, kiosk.selectedProducts.size());

        kiosk.acceptMobileNoButton.performClick();
        kiosk.mobileNumberInput.setText("9876543210");
        layOut(kiosk.paymentOptionRecyclerView);
        kiosk.paymentOptionRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layPaymentOption).performClick();
        // The order as the backend receives it (MoreTabletKioskJobsTest follows the reply to the order number).
        for (long end = System.currentTimeMillis() + 10_000; app.backend.records("KioskBooking").isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        JsonObject order = app.backend.records("KioskBooking").get(0);
        assertEquals("9876543210", order.get("MobileNo").getAsString());
        assertEquals(31, order.get("BookingType").getAsInt());
        JsonObject line = order.getAsJsonArray("OrderDtlDetails").get(0).getAsJsonObject();
        assertEquals("P7", line.get("ProdId").getAsString());
        assertEquals(1, line.get("OrderQty").getAsInt());
        assertEquals("Dine In", line.get("BookingTypeName").getAsString());
        assertEquals("18.00", line.get("TaxAmt").getAsString());
        assertEquals(118.0, order.get("NetAmount").getAsDouble(), 0.001);
        assertEquals(118.0, order.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0.001);
    }

    /**
     * Kiosk ordering: the app sent to the background with the cart's side sheet open keeps its state (parcelled, as the system
     * keeps it), and the kiosk brought back from that state shows the sheet with the product in it.
     */
    @Test
    public void kioskCartSheetOpenInTheBackgroundComesBack() throws Exception {
        app.backend.put("UIKioskTemplatePreference", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"SalesType\":\"B\",\"DarkColor\":\"#112233\",\"LightColor\":\"#DDEEFF\","
                + "\"TemplateComponentDetails\":[{\"ComponentId\":2,\"ComponentName\":\"Category1\",\"SessionName\":\"KioskCategory\"}]}");
        app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdCatName\":\"Meals\"}");
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":5,\"ProdName\":\"Biryani\",\"ProdId\":\"P7\",\"OverAllQty\":9.0,\"ProductDetail\":["
                + "{\"ProdId\":\"P7\",\"ProdName\":\"Biryani\",\"Size\":1,\"UomName\":\"plate\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\","
                + "\"StockDetails\":[{\"ProdId\":\"P7\",\"InwardDtlId\":\"IW7\",\"SellPrice\":118.0,\"NoOfPcs\":0}]}]}]}");
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        Intent intent = new Intent().putExtra("DineINTakeAway", "D").putExtra("HomeselectedLayoutItem", "HomePage1").putExtra("OfferType", "P").putExtra("OfferValue", "0.0");
        org.robolectric.android.controller.ActivityController<CatogoryKiosk> controller = Robolectric.buildActivity(CatogoryKiosk.class, intent).setup();
        CatogoryKiosk kiosk = controller.get();
        app.await("the products", () -> kiosk.productList != null);
        layOut(kiosk.offerRecyclerView2);
        kiosk.offerRecyclerView2.findViewHolderForAdapterPosition(0).itemView.findViewById(2131363643).performClick();
        kiosk.placeOrderLayout.performClick();
        ShadowLooper.idleMainLooper();
        android.os.Bundle state = new android.os.Bundle();
        controller.pause().saveInstanceState(state).stop();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        android.os.Bundle kept = parcel.readBundle(CatogoryKiosk.class.getClassLoader());
        CatogoryKiosk back = Robolectric.buildActivity(CatogoryKiosk.class, intent).setup(kept).get();
        com.example.retailapllication.KioskSales.SelectedProductsDialogFragment sheet = (com.example.retailapllication.KioskSales.SelectedProductsDialogFragment)
                back.getSupportFragmentManager().findFragmentByTag("sideSheet");
        assertEquals("P7", sheet.selectedProducts.keySet().iterator().next().first.getProdId());
    }

    /**
     * Kiosk ordering: with a product in the cart, accept lists the categories again in the template's style (Category1);
     * a tap on the second category shows the branch's products of that category.
     */
    @Test
    public void kioskSecondCategoryShowsItsProducts() throws Exception {
        app.backend.put("UIKioskTemplatePreference", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"SalesType\":\"B\",\"DarkColor\":\"#112233\",\"LightColor\":\"#DDEEFF\","
                + "\"TemplateComponentDetails\":[{\"ComponentId\":2,\"ComponentName\":\"Category1\",\"SessionName\":\"KioskCategory\"}]}");
        for (String[] p : new String[][]{{"5", "Meals", "P7", "Biryani"}, {"6", "Drinks", "P8", "Lassi"}}) {
            app.backend.put("productCat", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":" + p[0] + ",\"ProdCatName\":\"" + p[1] + "\"}");
            app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdCat\":" + p[0] + ",\"ProdName\":\"" + p[3] + "\",\"ProdId\":\"" + p[2] + "\",\"OverAllQty\":9.0,"
                    + "\"ProductDetail\":[{\"ProdId\":\"" + p[2] + "\",\"ProdName\":\"" + p[3] + "\",\"Size\":1,\"UomName\":\"plate\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\","
                    + "\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"ProdId\":\"" + p[2] + "\",\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"NoOfPcs\":0}]}]}]}");
        }
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        CatogoryKiosk kiosk = app.launch(CatogoryKiosk.class, new Intent().putExtra("DineINTakeAway", "D")
                .putExtra("HomeselectedLayoutItem", "HomePage1").putExtra("OfferType", "P").putExtra("OfferValue", "0.0"));
        app.await("the template and the first category's products", () -> "Category1".equals(kiosk.categoryLayoutType) && kiosk.productList != null);
        layOut(kiosk.offerRecyclerView2);
        kiosk.offerRecyclerView2.findViewHolderForAdapterPosition(0).itemView.findViewById(2131363643).performClick();
        List<?> first = kiosk.productList;
        kiosk.keypadAcceptButton.performClick();
        app.await("the categories again", () -> kiosk.productList != first);

        layOut(kiosk.offerRecyclerView);
        kiosk.offerRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.await("the second category's products", () -> !kiosk.productList.isEmpty() && "P8".equals(kiosk.productList.get(0).getProdId()));
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
