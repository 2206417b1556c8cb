/*
 * Runs one of two jobs on SalesScreenMobile, chosen by mode: mode 0 moves the discount dropdown
 * below its spinner, and any other mode shows a printer dialog. The dialog lists one row per entry
 * in the activity's printerDevices, or a single placeholder row when that list is empty. Row
 * clicks go to ServerSelectItemListener, along with the dialog and whether the rows are real
 * devices. The dialog also shows the activity's current ip and port, and the activity's progress
 * dialog is dismissed once the dialog is up.
 */
package app.sales.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.listeners.DialogClickHandler;
import printerscan.DeviceScanner;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IpMacDialogTask implements Runnable {

    private final SalesScreenMobile activity;
    /**
     * 0 sets the spinner offset; every other value builds the printer dialog.
     */
    private final int mode;

    public IpMacDialogTask(int mode, SalesScreenMobile activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SalesScreenMobile _this$0 = this.activity;
        switch (this.mode) {
            case 0:
        int i = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        Spinner spinner = _this$0.discountSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountSpinner");
            spinner = null;
        }
        spinner.setDropDownVerticalOffset(spinner.getHeight());
        break;
            default:
        Intrinsics.checkNotNullParameter(_this$0, "this$0");//SalesScreenMobile instance
        String title = _this$0.getString(R.string.ip_address_detection_connected_count2);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        boolean hasItems = !_this$0.printerDevices.isEmpty();
        AlertDialog.Builder builder = new AlertDialog.Builder(_this$0);//SalesScreenMobile instance
        String[] items;
        // With no devices the list still shows one placeholder row. hasItems being false tells the
        // item listener that this row is not a device.
        if (hasItems) {
            int size = _this$0.printerDevices.size();
            items = new String[size];
            for (int i2 = 0; i2 < size; i2++) {
                String ip = _this$0.printerDevices.get(i2).ip;
                int port = _this$0.printerDevices.get(i2).port;
                String mac = _this$0.printerDevices.get(i2).mac;
                items[i2] = "Ip: " + ip + ":" + port + "\n" + "Mac: " + mac;
            }
        } else {
            items = new String[]{_this$0.getString(R.string.ip_address_detection_connected_count1)};
        }
        View view = LayoutInflater.from(_this$0).inflate(R.layout.custom_printer_dialog, null);
        TextView printerTxt = view.findViewById(R.id.printerTxt);
        TextView printerIp = view.findViewById(R.id.ipAndPort);
        printerTxt.setText(title);
        ListView listView = view.findViewById(R.id.printerList);
        listView.setAdapter(new ArrayAdapter<>(_this$0, R.layout.item_printer, R.id.printerItem, items));//SalesScreenMobile instance

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        builder.setPositiveButton(_this$0.getString(R.string.close), new DialogClickHandler(alertDialog));
        alertDialog.setCanceledOnTouchOutside(false);

        // The listener gets the dialog so that picking a row can close it.
        listView.setOnItemClickListener(new ServerSelectItemListener(hasItems, _this$0, alertDialog));


        List<DeviceScanner.Device> printers = (List<DeviceScanner.Device>) (List) _this$0.printerDevices;
        List<String> displayList = new ArrayList<>(printers.size());

        for (DeviceScanner.Device printer1 : printers) {
            String displayName = printer1.name.toString();
            displayList.add(displayName);
        }
        // The port check just below sets this same view again, so the text shown always comes from
        // that branch.
        printerIp.setText(!displayList.isEmpty() ? CollectionsKt.joinToString(displayList, "\n", "", "", -1, "...", null) : _this$0.getString(R.string.ip_address_detection_connected_count));

        // A port of 0 is treated as no connection, so a fixed string is shown instead of ip:port.
        if (_this$0.port != 0) {
            printerIp.setText(_this$0.ipAddress + ":" + _this$0.port);
        } else {
            printerIp.setText(R.string.ip_address_detection_connected_count);
        }

        alertDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setBackground(_this$0.getDrawable(R.drawable.button_bg));
        // The activity's progress dialog, if there is one, is closed only after the printer dialog
        // is on screen.
        if (_this$0.progressDialogU6 != null) {
            _this$0.progressDialogU6.dismiss();
        }
        break;

        }
    }
}
