package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHarness;
import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.KioskSales.KioskSalesHomePageActivity;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.dinein.DineInAdd;
import com.example.retailapllication.masters.dinein.DineInMainActivity;
import com.example.retailapllication.masters.kot.KOTMainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Tablet POS and kiosk / dine-in of parts 3 and 4 (JOBS.md). */
@RunWith(RobolectricTestRunner.class)
public class TabletKioskJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 7).commit();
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

    /** Table master: the tables from the backend; a new table is added with its dine-in type and sent to the backend. */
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
        add.save.performClick();
        app.await("the table list again", () -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(DineInMainActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        JsonObject table = app.backend.records("diningTable").get(1);
        assertEquals("T2", table.get("TableName").getAsString());
        assertEquals("6", table.get("ChairCount").getAsString());
        assertEquals(11, table.get("DineInType").getAsInt());
        assertEquals(7, table.get("CreatedBy").getAsInt());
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

    /** Kitchen order tickets: the ordered tickets from the backend with their count; the prepared card shows the prepared ones. */
    @Test
    public void kitchenTicketsAreListedByStatus() throws Exception {
        for (String[] t : new String[][]{{"KOT-3-41", "O"}, {"KOT-3-42", "O"}, {"KOT-3-43", "P"}}) {
            app.backend.put("KOT", "{\"BranchId\":4,\"CompId\":3,\"AppId\":2,\"OrderId\":\"" + t[0] + "\",\"OrderStatus\":\"" + t[1]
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
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
