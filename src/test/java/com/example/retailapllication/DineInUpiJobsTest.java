package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PaymentModeAdapter;
import backend.AppHarness;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dine-in settle by UPI: the UPI tile's popup lists the shop's UPI apps; the one tapped is paid to. */
@RunWith(RobolectricTestRunner.class)
public class DineInUpiJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    /** A table's bill, its UPI tile, the second UPI app of the popup tapped: the bill is to be paid to that app's UPI id. */
    @Test
    public void dineInBillIsPaidToTheTappedUpiApp() throws Exception {
        AppHarness.signIn();
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
        app.backend.put("DiningType", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"DineInTypeName\":\"AC Hall\"}");
        String order = "{\"OrderId\":\"SO-3-21\",\"PaymentStatus\":\"P\",\"BillAmount\":100.0,\"TaxAmount\":18.0,\"NetAmount\":118.0,\"OrderDtlDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"SalesTableLinkDetails\":[{\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"WaiterName\":\"Ravi\"}]}";
        app.backend.put("DiningTable", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DineInType\":11,\"TableId\":\"TB-9\",\"TableName\":\"T1\",\"ChairCount\":2,"
                + "\"ChairLevelSer\":\"N\",\"TableLevelSerDetails\":[{\"TableId\":\"TB-9\",\"OrderDetails\":[" + order + "]}]}");
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"},{\"ModeId\":2,\"ModeName\":\"UPI\",\"ActiveStatus\":\"A\"}]}]}]}");
        String[][] apps = {{"U1", "cafe@ybl", "PhonePe"}, {"U2", "cafe@paytm", "Paytm"}};
        for (String[] a : apps) {
            app.backend.put("upi", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"DetailType\":\"U\",\"ActiveStatus\":\"A\",\"UPIDetailId\":\"" + a[0] + "\",\"UPIId\":\"" + a[1]
                    + "\",\"ModeName\":\"" + a[2] + "\",\"UPIIcon\":\"" + app.backend.url() + "/icons/" + a[2] + ".png\"}");
        }
        DineInMaster dineIn = app.launch(DineInMaster.class, new Intent());
        app.await("the tables and the UPI apps", () -> dineIn.rvDineIn.getAdapter() != null && dineIn.paymentList.size() == 2);
        layOut(dineIn.rvDineIn);
        dineIn.rvDineIn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutPaid).performClick();
        app.await("the counter's payment modes", () -> dineIn.paymentType == 1);
        dineIn.rvTables.scrollToPosition(1); // the tiles run sideways, the UPI tile after Cash
        layOut(dineIn.rvTables);
        View upiTile = dineIn.rvTables.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("UPI", ((TextView) upiTile.findViewById(R.id.optionName)).getText().toString());
        upiTile.findViewById(R.id.item_layout).performClick();
        layOut(dineIn.rvTables);
        assertEquals("Y", dineIn.paymentMode);

        PaymentModeAdapter modes = (PaymentModeAdapter) dineIn.rvTables.getAdapter();
        RecyclerView upiApps = modes.transactionList;
        assertEquals(2, upiApps.getAdapter().getItemCount());
        upiApps.scrollToPosition(1); // a sideways list too
        layOut(upiApps);
        upiApps.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the popup closes and the screen holds the tapped app: its UPI id (the payee of the QR the pay button
        // shows), its detail id, and the UPI selection the pay button checks
        assertFalse(modes.popup.isShowing());
        assertEquals("cafe@paytm", dineIn.upiPayeeAddress);
        assertEquals("U2", dineIn.transactionRef);
        assertEquals("Y", dineIn.upiStatus);

        // the pay button shows the amount due and its QR
        dineIn.layoutCard.performClick();
        assertTrue(dineIn.upiDialog.isShowing());
        assertEquals(dineIn.tvAmountDue.getText().toString(), ((TextView) dineIn.upiDialog.findViewById(R.id.tv_upi_amount)).getText().toString());
        assertNotNull(((ImageView) dineIn.upiDialog.findViewById(R.id.ivQrCode)).getDrawable());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
