/*
 * Builds the text for printed bills, tokens and sales reports, and returns each one inside a new
 * PrintJob tied to the given USB connection. The file also holds a few Android helpers for
 * snackbars, field errors, USB permission and session checks. The bill builders read their header
 * values from the first element of the server response list. They fit each field to a fixed
 * character width by padding or cutting it, and join the lines with [L], [C] and [R] prefixes and
 * bold, font and image tags. The bill builders share state through SharedPreferences: a per-day
 * order counter, the cashier name and the UPI switch. Logos come from loadBitmapFromUrl and QR
 * codes from QrCodeGenerator, and both are encoded through the same PrintJob that later receives
 * the text, so the job is created before any image is encoded. validateUserSession calls
 * requestDeviceLogOut and wipes the stored login data when the server rejects a session.
 */
package app.printing2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.api.CommonApiRetrofit;

import com.google.zxing.WriterException;

import com.example.retailapllication.R;
import com.example.retailapllication.TokenActivity;
import com.example.retailapllication.bean.AnotherDeviceLogOut;
import com.example.retailapllication.bean.CategoryReportResGet;
import com.example.retailapllication.bean.DateWiseMainRes;
import com.example.retailapllication.bean.DateWiseOrderDetail;
import com.example.retailapllication.bean.ItemWiseMainRes;
import com.example.retailapllication.bean.OrderDetail;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.bean.PostBookingTaxDetails;
import com.example.retailapllication.bean.RePrintMainRes;
import com.example.retailapllication.bean.RePrintTaxDetails;
import com.example.retailapllication.bean.UserSessionIdMain;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import config.AppConfig;

import usb.UsbConnection;

import device.DeviceTypeHelper;

import imaging.ImageEncoder;

import io.paperdb.Paper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import printing.PrintJob;

import qrcode.QrCodeGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import validation.ResponseValidator;

/**
 * Holds only static members and no fields, so nothing carries over between calls except what the
 * methods write to SharedPreferences, such as the daily order counter and its date.
 */
public final class ReceiptBuilder {

    /**
     * Instances hold nothing; callers use the static methods directly.
     */
    public ReceiptBuilder() {
    }

    // === Receipt builders ===

    /**
     * Reprint of a saved bill.
     */
    @SuppressLint("SimpleDateFormat")
    public static PrintJob buildRePrintBill(Activity context,
                                            UsbConnection connection,
                                            ArrayList<RePrintMainRes> list,
                                            ArrayList<RePrintTaxDetails> taxDetails,
                                            String customerName) {
        // Builds the full reprint text from the first RePrintMainRes entry plus the tax rows and
        // stores it on a new PrintJob. list must hold at least one entry with at least one address
        // row, because header values are read through get(0) without checks. customerName must be
        // non-null; "N" in any letter case means no customer line. As with the other bill
        // builders, each call moves the daily counter in OrderCountPrefs forward.
        ArrayList<String> extraCharges = new ArrayList<>();
        ArrayList<String> cgstsss = new ArrayList<>();
        ArrayList<String> sgstsss = new ArrayList<>();
        ArrayList<String> withoutTaxAmount = new ArrayList<>();
        ArrayList<String> totalTaxAmt = new ArrayList<>();
        ArrayList<String> cgst = new ArrayList<>();
        ArrayList<String> sgst = new ArrayList<>();
        ArrayList<String> withoutTax = new ArrayList<>();
        ArrayList<String> totalTax = new ArrayList<>();
        String mobile = "";

        for (int i = 0; i < taxDetails.size(); i++) {
            cgstsss.add("" + taxDetails.get(i).getCgst());
            sgstsss.add("" + taxDetails.get(i).getSgst());
            withoutTaxAmount.add("" + taxDetails.get(i).getWithOutTaxAmount());
            totalTaxAmt.add("" + taxDetails.get(i).getTotalAmt());
            cgstsss.toString();
            sgstsss.toString();
        }

        // Used for the time in the bill header, and applied to the clock time when the text is
        // built, not to the sale's own time.
        DateFormat sdfTime = new SimpleDateFormat("h:mm a");
        String salesId = list.get(0).getSalesId().toString();
        // The address prints as address1, a comma with no space, city, a hyphen and the zip.
        // Unlike the post-booking and dine-in bills, it is printed even when one of the parts is
        // empty.
        String addressStr = list.get(0).getAddressDetails().get(0).getAddress1()
                + "," + list.get(0).getAddressDetails().get(0).getCity()
                + "-" + list.get(0).getAddressDetails().get(0).getZip();
        String paymentTypeName = list.get(0).getPaymentTypeName().toString();
        // The title becomes the payment type followed by " Bill", e.g. "Cash" gives "Cash Bill".
        // When the payment type text is the word null in any letter case, the title is plain
        // "Bill".
        String billtitle = !"null".equalsIgnoreCase(paymentTypeName) && paymentTypeName != null
                ? paymentTypeName + " Bill" : "Bill";
        String orderType = list.get(0).getBookingTypeName().toString();
        String salesDate = list.get(0).getSalesDate().toString();
        String billAmount = list.get(0).getBillAmount().toString();
        String taxDetailAmount = list.get(0).getTaxAmount().toString();
        String grandTotal_BillAmount = list.get(0).getNetAmount().toString();
        String brName = list.get(0).getBrName().toString();
        // Daily order counter: the stored date is compared with today in yyyy-MM-dd form. A
        // different date, including the empty default on first use, restarts the count at 1, and
        // the same date adds one. E.g. a stored count of 7 from an earlier day gives 1, and a
        // stored count of 3 from today gives 4.
        SharedPreferences prefs = context.getSharedPreferences("OrderCountPrefs", Context.MODE_PRIVATE);
        String lastOrderDate = prefs.getString("LastOrderDate", "");
        int saleOrderCount = prefs.getInt("SaleOrderCount", 0);
        SharedPreferences sharedPreferencesCashier = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        if (!currentDate.equals(lastOrderDate)) {
            saleOrderCount = 1;   // reset
        } else {
            saleOrderCount++;
        }
        String paymentString;
        if (paymentTypeName != null) {
            // The payment line wraps the payment type and the net amount in a MEDIUM3 font tag,
            // e.g. type Cash with net 250.00 gives "Cash Payment: 250.00".
            paymentString = "<font size='MEDIUM3'>" + paymentTypeName + " Payment: " + grandTotal_BillAmount + "</font>";
        } else {
            paymentString = "Payment";
        }
        // Compared ignoring case, so both "N" and "n" suppress the customer line; any other text
        // is printed after the bold label.
        String customerNameString = customerName.equalsIgnoreCase("N") ? "" : " <b>Customer Name:</b> " + customerName;
        // The cashier name comes from the userName key of the POZO_RETAIL preferences and prints
        // as an empty name when that key is missing, for instance after validateUserSession has
        // cleared the file.
        String cashierString = " <b>Cashier Name:</b> " + sharedPreferencesCashier.getString("userName", "");

        // Retrieve UPI from SharedPreferences
        String upi = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("UPI", "");

        // Writes back the new count and today's date with apply(), which saves in the background,
        // so the next bill built today carries on from this value.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LastOrderDate", currentDate);
        editor.putInt("SaleOrderCount", saleOrderCount);
        editor.apply();

        ArrayList<Integer> rates = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> qtys = new ArrayList<>();
        ArrayList<Integer> totals = new ArrayList<>();
        int totalQty = 0;
        double totalQty_ = 0.0;
        // Each product's rate, line total and quantity are rounded to whole numbers through
        // Float.parseFloat and Math.round, e.g. 12.5 becomes 13 and 12.4 becomes 12. totalQty adds
        // the raw quantities but casts the running sum to int at every step, so quantities 1.5 and
        // 1.5 give 1 and then 2. totalQty_ keeps the exact double sum of the line totals.
        for (int i = 0; i < list.get(0).getProductDetails().size(); i++) {
            names.add("" + list.get(0).getProductDetails().get(i).getProdNameQty());
            rates.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(list.get(0).getProductDetails().get(i).getRate())))));
            totals.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat("" + list.get(0).getProductDetails().get(i).getTotalAmt())))));
            qtys.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat("" + list.get(0).getProductDetails().get(i).getSalesQty())))));
            totalQty = (int) (list.get(0).getProductDetails().get(i).getSalesQty() + totalQty);
            totalQty_ = list.get(0).getProductDetails().get(i).getTotalAmt() + totalQty_;
        }
        String orderNumber = String.valueOf(saleOrderCount);
        SimpleDateFormat time_ = new SimpleDateFormat("h:mm a");

        int TotalExtraCharges = 0;
        // Extra charges are summed with the same per-step int cast, so charges of 10.5 and 10.5
        // give 10 and then 20.
        for (int i = 0; i < list.get(0).getExtraChargeDetails().size(); i++) {
            extraCharges.add("" + list.get(0).getExtraChargeDetails().get(i).getTotalAmt());

            if (list.get(0).getExtraChargeDetails().size() > 0) {
                TotalExtraCharges = (int) (list.get(0).getExtraChargeDetails().get(i).getTotalAmt() + TotalExtraCharges);
            } else {
                TotalExtraCharges = 0;
            }
        }
        int NoOfItems = list.get(0).getProductDetails().size();
        String amt;
        // The summary line shows the number of product rows as Items, the truncated quantity, and
        // the unrounded sum of line totals as Amount. The ExtraCharges field, with tighter
        // spacing, appears only when the truncated charge total is not zero, so charges adding up
        // to less than 1 are left out.
        if (TotalExtraCharges == 0) {
            amt = "<b>Items :</b>" + NoOfItems + "          <b> Qty: </b>" + totalQty
                    + "        <b>  Amount:</b>" + totalQty_;
        } else {
            amt = "<b>Items :</b>" + NoOfItems + "  <b> Qty: </b>" + totalQty
                    + "<b>  ExtraCharges:</b>" + TotalExtraCharges
                    + "<b>  Amount:</b>" + totalQty_;
        }

        // The bill number is the text after the last hyphen of the entry's order id, e.g.
        // "ORD-15-0042" gives "0042". An id without hyphens is used whole, and a trailing hyphen
        // is ignored because split drops trailing empty strings.
        String[] parts = list.get(0).getOrderId().split("-");
        String orderID = parts[parts.length - 1];

        // The order number printed near the bottom is cut the same way from the sales id.
        String[] parts_ = salesId.split("-");
        String orderID_BillNo = parts_[parts_.length - 1];

        // The tax breakup pieces start empty, so a bill whose tax rows match none of the known
        // names prints no breakup section.
        String geSgstDataTitle = "";
        String igstRows = "";
        String vatRows = "";
        String cgstRows = "";
        String getGstDataTitle = "";
        String getCgstData = "";
        String getIgstDataTitle = "";
        String getVatDataTitle = "";

        // Each tax row goes to one table by its tax name, compared ignoring case: "IGST", "VAT" or
        // the combined "CGST,SGST". Rows with any other name add nothing. A table's title is set
        // as soon as it gets a row, and its rows pile up in list order.
        for (int i = 0; i < taxDetails.size(); i++) {
            cgst.add(String.valueOf(taxDetails.get(i).getCgst()));
            sgst.add(String.valueOf(taxDetails.get(i).getSgst()));
            withoutTax.add(String.valueOf(taxDetails.get(i).getWithOutTaxAmount()));
            totalTax.add(String.valueOf(taxDetails.get(i).getTotalAmt()));
            cgst.toString();
            sgst.toString();
            withoutTax.toString();
            totalTax.toString();

            if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("IGST")) {
                // IGST and VAT cells are cut to 10 characters or padded with two spaces per
                // missing character. So "45.0" (4 characters) gets 12 spaces and takes 16 columns,
                // while a value of 10 or more characters takes exactly 10.
                String str2 = taxDetails.get(i).getTaxAmt().toString();
                if (str2.length() >= 10) {
                    str2 = str2.substring(0, Math.min(str2.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str2.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str2 = str2 + extraSpaces;
                }
                String str3 = taxDetails.get(i).getWithOutTaxAmount().toString();
                if (str3.length() >= 10) {
                    str3 = str3.substring(0, Math.min(str3.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str3.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str3 = str3 + extraSpaces;
                }
                String str4 = taxDetails.get(i).getTotalAmt().toString();
                if (str4.length() >= 10) {
                    str4 = str4.substring(0, Math.min(str4.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str4.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str4 = str4 + extraSpaces;
                }
                // The cell order is taxable amount, tax amount, then total, matching the column
                // title set next.
                igstRows = igstRows + "[L]<b>     " + str3 + "  " + str2 + "" + str4 + "</b>\n";
                getIgstDataTitle = "[L]<b>    Taxable            IGST           TotAmt</b>\n";
            }
            // Formatted exactly like the IGST table; only the leading indent of the row and the
            // middle title word differ.
            if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("VAT")) {
                String str2 = taxDetails.get(i).getTaxAmt().toString();
                if (str2.length() >= 10) {
                    str2 = str2.substring(0, Math.min(str2.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str2.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str2 = str2 + extraSpaces;
                }
                String str3 = taxDetails.get(i).getWithOutTaxAmount().toString();
                if (str3.length() >= 10) {
                    str3 = str3.substring(0, Math.min(str3.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str3.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str3 = str3 + extraSpaces;
                }
                String str4 = taxDetails.get(i).getTotalAmt().toString();
                if (str4.length() >= 10) {
                    str4 = str4.substring(0, Math.min(str4.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str4.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str4 = str4 + extraSpaces;
                }
                vatRows = vatRows + "[L]<b>      " + str3 + "  " + str2 + "" + str4 + "</b>\n";
                getVatDataTitle = "[L]<b>    Taxable            VAT            TotAmt</b>\n";
            }
            if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("CGST,SGST")) {
                // The CGST, SGST and taxable cells pad with one space per missing character up to
                // 10, but the total cell pads with two. E.g. "9.0" becomes 10 wide as a CGST
                // value, while "118.0" becomes 15 wide as a total.
                String str2 = taxDetails.get(i).getCgst().toString();
                if (str2.length() >= 10) {
                    str2 = str2.substring(0, Math.min(str2.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str2.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    str2 = str2 + extraSpaces;
                }
                String str3 = taxDetails.get(i).getSgst().toString();
                if (str3.length() >= 10) {
                    str3 = str3.substring(0, Math.min(str3.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str3.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    str3 = str3 + extraSpaces;
                }
                String str4 = taxDetails.get(i).getWithOutTaxAmount().toString();
                if (str4.length() >= 10) {
                    str4 = str4.substring(0, Math.min(str4.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str4.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    str4 = str4 + extraSpaces;
                }
                String str5 = taxDetails.get(i).getTotalAmt().toString();
                if (str5.length() >= 10) {
                    str5 = str5.substring(0, Math.min(str5.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - str5.length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str5 = str5 + extraSpaces;
                }
                // The row order is taxable, CGST, SGST, then total, following the title on the
                // next line.
                cgstRows = cgstRows + "[L]<b>   " + str4 + "  " + str2 + "  " + str3 + "    " + str5 + "</b>\n";
                getCgstData = "[L]<b>  Taxable        CGST       SGST        TotAmt</b>\n";
            }

            // The GST heading and its separator are worked out again for every tax row, so the
            // last row decides them. If the last row's name is none of the three, both are cleared
            // even when earlier rows filled a table, and those tables print without the heading.
            if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("CGST,SGST") || taxDetails.get(i).getTaxIdName().equalsIgnoreCase("VAT") || taxDetails.get(i).getTaxIdName().equalsIgnoreCase("IGST")) {
                getGstDataTitle = "[C]-----GST Breakup Details-----\n";
                geSgstDataTitle = "[C]------------------------------------------------\n";
            } else {
                geSgstDataTitle = "";
                getGstDataTitle = "";
            }
        }

        // The tax amount is cut down to a whole number, e.g. "18.75" becomes "18". If the text is
        // not numeric, the exception is printed and the text stays unchanged, and then
        // Long.parseLong below throws and ends the build.
        try {
            // Cast to long (whole number)
            taxDetailAmount = String.valueOf((long) Double.parseDouble(taxDetailAmount));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        long val = Long.parseLong(taxDetailAmount);

        String netAmountLine = "[R]<b>NET Amount :</b>[R]<b>" + grandTotal_BillAmount + "</b>\n";
        // The sale date is printed as dd-MM-yyyy when it parses as yyyy-MM-dd. DateFormat.parse
        // reads only the leading date, so a value with a time after it still converts. A value
        // that cannot be parsed is printed unchanged.
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // Parse the input date and format it as dd-MM-yyyy
            salesDate = new SimpleDateFormat("dd-MM-yyyy").format(sdf1.parse(salesDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String itemRows = "";
        // Each item row is made of fixed-width cells: serial number 3, name 20, quantity 4, rate
        // cut to at most 5, and line total cut to at most 5. E.g. item 1 "Tea" gives "1" plus two
        // spaces and "Tea" plus 17 spaces. Cells are cut, not wrapped, so a long name loses its
        // tail and a serial of 1000 or more prints only its first three digits.
        for (int i = 0; i <= names.size() - 1; i++) {
            String rupeeTotal = String.valueOf(Html.fromHtml("₹ " + totals.get(i)));
            String name;
            if (names.get(i).length() >= 20) {
                name = names.get(i).substring(0, Math.min(names.get(i).length(), 20));
            } else {
                String extraSpaces = "";
                int countSpaces = 20 - names.get(i).length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                name = names.get(i) + extraSpaces;
            }
            String srNo_ = "" + (i + 1);
            String srNo;
            if (srNo_.length() >= 3) {
                srNo = srNo_.substring(0, Math.min(srNo_.length(), 3));
            } else {
                String extraSpaces = "";
                int countSpaces = 3 - srNo_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                srNo = srNo_ + extraSpaces;
            }
            String qty_;
            if (qtys.get(i).toString().length() >= 4) {
                qty_ = qtys.get(i).toString().substring(0, Math.min(qtys.get(i).toString().length(), 4));
            } else {
                String extraSpaces = "";
                int countSpaces = 4 - qtys.get(i).toString().length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                qty_ = qtys.get(i).toString() + extraSpaces;
            }
            String rate_ = String.valueOf(rates.get(i));
            if (rate_.length() >= 5) {
                rate_ = rate_.substring(0, Math.min(rate_.length(), 5));
            } else {
                String extraSpaces = "";
                int countSpaces = 5 - rate_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + "";
                }
                rate_ = rate_ + extraSpaces;
            }
            String total_;
            if (totals.get(i).toString().length() >= 5) {
                total_ = totals.get(i).toString().substring(0, Math.min(totals.get(i).toString().length(), 5));
            } else {
                String extraSpaces = "";
                int countSpaces = 5 - totals.get(i).toString().length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + "    ";
                }
                total_ = totals.get(i).toString() + extraSpaces;
            }
            itemRows = itemRows + "[L] " + srNo + "" + name + "   " + qty_ + "   " + rate_ + "      " + total_ + "\n";
        }

        // The logo is fetched from the entry's URL, scaled to 170 by 170 pixels and encoded
        // through the PrintJob. Any failure, including a null bitmap from loadBitmapFromUrl that
        // makes createScaledBitmap throw, leaves the logo out.
        String compLogo = list.get(0).getCompLogo();
        PrintJob printJob = new PrintJob(connection);
        String logoBitmap;
        if (compLogo != null) {
            try {
                logoBitmap = "[C]<img>" + ImageEncoder.encodeBitmap(printJob, Bitmap.createScaledBitmap(loadBitmapFromUrl(compLogo), 170, 170, true)) + "</img>\n";
            } catch (Exception e) {
                logoBitmap = "";
            }
        } else {
            logoBitmap = "";
        }

        String upiImg = "";
        // The QR section is added only when the stored UPI setting is exactly "UPI", case
        // included. The payment URI carries the bill's net amount as its am value and INR as the
        // currency. If QR generation throws WriterException, the section stays empty.
        if (upi.equals("UPI")) {
            try {
                // Generate QR code
                Bitmap qrBitmap = QrCodeGenerator.generate(
                        "upi://pay?pa=payee.example@oksbi&pn=Merchant&am=" + grandTotal_BillAmount + "&cu=INR");

                upiImg = "[C]<b><font size='big'>Scan To Pay</font></b>\n";

                upiImg = "[C]<b><font size='big'>Scan To Pay</font></b>\n[C]<img>" + ImageEncoder.encodeBitmap(printJob, qrBitmap) + "</img>\n";
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        // The mobile line is left out when the branch mobile is a lone comma. A null value throws
        // inside the try, is printed, and also leaves the line out.
        try {
            // Check if brMobile is not just a comma
            if (!list.get(0).getBrMobile().equals(",")) {
                mobile = "[C]<b> Mobile : " + list.get(0).getBrMobile() + "</b>\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assembled top to bottom: logo, branch name, address, mobile, title, bill number with
        // date and current time, item table, summary, tax breakup (VAT, then IGST, then
        // CGST/SGST), payment, customer, cashier, order number, QR, closing line. Empty logo,
        // mobile, tax and QR parts leave no line behind, but an empty address or customer string
        // still leaves a blank line because its line break is appended separately.
        StringBuilder sb = new StringBuilder();
        sb.append(logoBitmap);
        sb.append("[C]<b><font size='big'>");
        sb.append(brName);
        sb.append("</font></b>\n[C]");
        sb.append(addressStr);
        sb.append("\n");
        sb.append(mobile);
        sb.append("[C]\n[C]<b><u>");
        sb.append(billtitle);
        sb.append("</u></b>\n[L]<b>Bill No :");
        sb.append(orderID);
        sb.append("</b>[R]<b>");
        sb.append(salesDate);
        sb.append(",");
        sb.append(sdfTime.format(new Date()));
        sb.append("</b>\n[C]------------------------------------------------\n[L]<b>S.No     Item              Qty    Rate    Amt</b>[L]\n[C]------------------------------------------------\n");
        sb.append(itemRows);
        sb.append("[C]<b>------------------------------------------------</b>\n[L]");
        sb.append(amt);
        sb.append("\n");
        sb.append(geSgstDataTitle);
        sb.append(getGstDataTitle);
        sb.append(getVatDataTitle);
        sb.append(vatRows);
        sb.append(getIgstDataTitle);
        sb.append(igstRows);
        sb.append(getCgstData);
        sb.append(cgstRows);
        sb.append("[C]------------------------------------------------\n[C]<b>");
        sb.append(paymentString);
        sb.append("</b>\n[L]<b>------------------------------------------------</b>\n[L]");
        sb.append(customerNameString);
        sb.append("\n[L]");
        sb.append(cashierString);
        sb.append("\n[C]<b>YOUR ORDER NO:");
        sb.append(orderID_BillNo);
        sb.append("</b>\n\n");
        sb.append(upiImg);
        sb.append("[C]Thank You ! Visit Again\n");

        printJob.setTextToPrint(sb.toString());
        return printJob;
    }

    /**
     * Builds the bill printed right after booking from the first PostBookingOrderDetails entry. It
     * differs from buildRePrintBill in several ways: the title is always "Bill", and the payment
     * line has no payment type. The address prints only when address, city and zip are all
     * non-empty, and a waiter line is added when table links exist. The bill number comes from the
     * orderId argument. It moves the same daily counter forward.
     */
    @SuppressLint("SimpleDateFormat")
    public static PrintJob buildPostBookingBill(Activity context,
                                                UsbConnection connection,
                                                ArrayList<PostBookingOrderDetails> list,
                                                String orderId,
                                                ArrayList<PostBookingTaxDetails> taxDetails,
                                                String customerName) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> rates = new ArrayList<>();
        ArrayList<Integer> totals = new ArrayList<>();
        ArrayList<Integer> qtys = new ArrayList<>();
        ArrayList<String> extraCharges = new ArrayList<>();
        ArrayList<String> cgstsss = new ArrayList<>();
        ArrayList<String> sgstsss = new ArrayList<>();
        ArrayList<String> withoutTaxAmount = new ArrayList<>();
        ArrayList<String> igstsss = new ArrayList<>();
        ArrayList<String> totalTaxAmt = new ArrayList<>();

        ArrayList<String> cgst = new ArrayList<>();
        ArrayList<String> sgst = new ArrayList<>();
        ArrayList<String> withoutTax = new ArrayList<>();
        ArrayList<String> totalTax = new ArrayList<>();

        for (int i = 0; i < taxDetails.size(); i++) {
            cgstsss.add(taxDetails.get(i).getCgst() + "");
            sgstsss.add(taxDetails.get(i).getSgst() + "");
            withoutTaxAmount.add(taxDetails.get(i).getWithOutTaxAmount() + "");
            igstsss.add(taxDetails.get(i).getIgst() + "");
            totalTaxAmt.add(taxDetails.get(i).getTotalAmt() + "");

            cgstsss.toString();
            sgstsss.toString();
        }
        for (int i = 0; i < taxDetails.size(); i++) {

            cgst.add(String.valueOf(taxDetails.get(i).getCgst()));
            sgst.add(String.valueOf(taxDetails.get(i).getSgst()));
            withoutTax.add(String.valueOf(taxDetails.get(i).getWithOutTaxAmount()));
            totalTax.add(String.valueOf(taxDetails.get(i).getTotalAmt()));
        }

        String timefirst;
        DateFormat sdfTime = new SimpleDateFormat("h:mm a");

        String addressStr = "";
        String address1 = "";
        String city = "";
        String zip = "";

        // The list is checked for null and emptiness only around the address; list must still hold
        // at least one entry, since every later read goes through list.get(0).
        if (list != null
                && !list.isEmpty()
                && list.get(0).getAddressDetails() != null
                && !list.get(0).getAddressDetails().isEmpty()) {

            address1 = list.get(0).getAddressDetails().get(0).getAddress1();
            city = list.get(0).getAddressDetails().get(0).getCity();
            zip = String.valueOf(list.get(0).getAddressDetails().get(0).getZip());

            // Check all fields are non-null and non-empty
            if (address1 != null && !address1.isEmpty()
                    && city != null && !city.isEmpty()
                    && !zip.isEmpty()) {
                // Unlike the reprint, the address puts a space after the comma, e.g. address1
                // "Main Rd", city "Town", zip "1234" gives "Main Rd, Town-1234".
                addressStr = address1 + ", " +   city +  "-" + zip;
            }
        }
        String salesId = list.get(0).getSalesId().toString();
        String BillType = list.get(0).getBookingTypeName().toString();
        String salesDate = list.get(0).getSalesDate().toString();
        String billAmount = list.get(0).getBillAmount().toString();
        String taxDetailAmount = list.get(0).getTaxAmount().toString();
        String grandTotal_BillAmount = list.get(0).getNetAmount().toString();
        String brName = list.get(0).getBrName().toString();
        String waiterName = null;

        // The waiter name comes from the first table link only when one exists. Otherwise it stays
        // null and waiterString below becomes empty.
        if (list.get(0).getSalesTableLinkDetails().size() > 0) {
            waiterName = list.get(0).getSalesTableLinkDetails().get(0).getWaiterName().toString();
        }
        SharedPreferences prefs = context.getSharedPreferences("OrderCountPrefs", Context.MODE_PRIVATE);
        String lastOrderDate = prefs.getString("LastOrderDate", "");
        int saleOrderCount = prefs.getInt("SaleOrderCount", 0);
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // Same rule as the other bills: a new day restarts at 1, the same day adds one, and the
        // result is saved just below.
        if (!currentDate.equals(lastOrderDate)) {
            saleOrderCount = 1;   // reset
        } else {
            saleOrderCount++;
        }
        SharedPreferences sharedPreferencesSave = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        boolean printYesSelected = sharedPreferencesSave.getBoolean("printYesSelected", false);
        boolean printNoSelected = sharedPreferencesSave.getBoolean("printNoSelected", false);

        // Retrieve UPI from SharedPreferences
        SharedPreferences prefs1 = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String upi = prefs1.getString("UPI", "");

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LastOrderDate", currentDate);
        editor.putInt("SaleOrderCount", saleOrderCount);
        editor.apply();

        SharedPreferences sharedPreferencesCashier = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        String orderNumber =
                String.valueOf(saleOrderCount);
        SimpleDateFormat time_ = new SimpleDateFormat("h:mm a");

        // The bill number is the last hyphen-separated part of the orderId argument, and the order
        // number at the bottom is the last part of the sales id.
        String[] parts = orderId.split("-");
        String orderID = parts[parts.length - 1];

        String[] parts_ = salesId.split("-");
        String orderID_BillNo = parts_[parts_.length - 1];

        double doubleVal = 0.0;
        // The tax amount is cut to a whole number when it parses. Unlike the reprint, no
        // Long.parseLong follows, so a non-numeric tax amount only prints a stack trace.
        try {
            doubleVal = Double.parseDouble(taxDetailAmount);
            // Cast to long (whole number)
            taxDetailAmount = String.valueOf((long) doubleVal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The payment line here shows only the net amount, with no payment type name in front.
        String paymentString = "<font size='MEDIUM3'> Payment: " + grandTotal_BillAmount + "</font>";
        String customerNameString = customerName.equalsIgnoreCase("N") ? "" : " <b>Customer Name:</b> " + customerName;
        String cashierString = " <b>Cashier Name:</b> " + sharedPreferencesCashier.getString("userName", "");
        String waiterString = waiterName != null ? "  <b>Waiter Name:</b><b>" + waiterName + "</b>\n" : "";

        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // Parse the input date
            Date date = sdf1.parse(salesDate);

            // Create a new SimpleDateFormat to format the date in the desired format
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

            // Format the date
            salesDate = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Rate, total and quantity are turned into text, then rounded to whole numbers with
        // Float.parseFloat and Math.round, as in the reprint.
        for (int i = 0; i < list.get(0).getProductDetails().size(); i++) {
            names.add(list.get(0).getProductDetails().get(i).getProdNameQty() + "");

            rates.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(list.get(0).getProductDetails().get(i).getRate() + "")))));
            totals.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(list.get(0).getProductDetails().get(i).getTotalAmt() + "")))));
            qtys.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(list.get(0).getProductDetails().get(i).getSalesQty() + "")))));

        }
        int totalQty = 0;
        double totalQty_ = 0;

        // The quantity total is cast to int after each addition, so fractions are lost row by row,
        // while the amount total keeps its decimals.
        for (int i = 0; i < list.get(0).getProductDetails().size(); ++i) {
            totalQty = (int) (totalQty + list.get(0).getProductDetails().get(i).getSalesQty());
            totalQty_ = (double) (totalQty_ + list.get(0).getProductDetails().get(i).getTotalAmt());
        }

        int TotalExtraCharges = 0;
        // Extra charges are summed with the same per-step int cast, e.g. 2.5, 2.5 and 2.5 give 2,
        // 4 and 6.
        for (int i = 0; i < list.get(0).getExtraChargeDetails().size(); i++) {
            extraCharges.add(list.get(0).getExtraChargeDetails().get(i).getTotalAmt() + "");

            if (list.get(0).getExtraChargeDetails().size() > 0) {
                TotalExtraCharges = (int) (TotalExtraCharges + list.get(0).getExtraChargeDetails().get(i).getTotalAmt());
            } else {
                TotalExtraCharges = 0;
            }

        }
        String NoOfItems = String.valueOf(list.get(0).getProductDetails().size());

        timefirst = "<b>Items :</b>";

        String itemsList;
        // A charge total of zero after truncation picks the wider-spaced summary without an
        // ExtraCharges field.
        if (TotalExtraCharges == 0) {
            itemsList = "          <b> Qty: </b>";
            timefirst = (timefirst + NoOfItems) +
                    (itemsList + totalQty) +
                    "        <b>  Amount:</b>" + totalQty_;
        } else {
            itemsList = "  <b> Qty: </b>";
            timefirst = (timefirst + NoOfItems) +
                    (itemsList + totalQty) +
                    "<b>  ExtraCharges:</b>" + TotalExtraCharges +
                    "<b>  Amount:</b>" + totalQty_;
        }
        String amt = timefirst;

        String igstRows = "";
        String vatRows = "";
        String cgstRows = "";

        String getCgstData = "";
        String getGstDataTitle = "";
        String geSgstDataTitle = "";
        String getIgstDataTitle = "";
        String getVatDataTitle = "";

        String str2 = "";
        String str3 = "";
        String str4 = "";

        // These are the same three tax tables as the reprint. Two things differ: the IGST row puts
        // four spaces between the taxable and tax cells, and the CGST row puts two spaces before
        // the total instead of four. str2 to str4 are shared across rows but set again before each
        // use.
        for (int i = 0; i < taxDetails.size(); i++) {


            if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("IGST")) {
                str2 = (taxDetails.get(i).getTaxAmt().toString());
                if (str2.length() >= 10) {
                    str2 = str2.substring(0, Math.min(str2.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getTaxAmt().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str2 = str2 + extraSpaces;
                }
                str3 = (taxDetails.get(i).getWithOutTaxAmount().toString());
                if (str3.length() >= 10) {
                    str3 = str3.substring(0, Math.min(str3.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getWithOutTaxAmount().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str3 = str3 + extraSpaces;
                }
                str4 = (taxDetails.get(i).getTotalAmt().toString());
                if (str4.length() >= 10) {
                    str4 = str4.substring(0, Math.min(str4.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getTotalAmt().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str4 = str4 + extraSpaces;
                }
                igstRows = igstRows + "[L]<b>     " + str3 + "    " + str2 + "" + str4 + "</b>\n";
                getIgstDataTitle = "[L]<b>    Taxable            IGST           TotAmt</b>\n";

            }
            if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("VAT")) {
                str2 = (taxDetails.get(i).getTaxAmt().toString());
                if (str2.length() >= 10) {
                    str2 = str2.substring(0, Math.min(str2.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getTaxAmt().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str2 = str2 + extraSpaces;
                }
                str3 = (taxDetails.get(i).getWithOutTaxAmount().toString());
                if (str3.length() >= 10) {
                    str3 = str3.substring(0, Math.min(str3.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getWithOutTaxAmount().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str3 = str3 + extraSpaces;
                }
                str4 = (taxDetails.get(i).getTotalAmt().toString());
                if (str4.length() >= 10) {
                    str4 = str4.substring(0, Math.min(str4.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getTotalAmt().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str4 = str4 + extraSpaces;
                }
                vatRows = vatRows + "[L]<b>      " + str3 + "  " + str2 + "" + str4 + "</b>\n";
                getVatDataTitle = "[L]<b>    Taxable            VAT            TotAmt</b>\n";

            }
            if(taxDetails.get(i).getTaxIdName().equalsIgnoreCase("CGST,SGST")){
                str2 = (taxDetails.get(i).getCgst().toString());
                if (str2.length() >= 10) {

                    str2 = str2.substring(0, Math.min(str2.length(), 10));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getCgst().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    str2 = str2 + extraSpaces;
                }
                str3 = (taxDetails.get(i).getSgst().toString());
                if (str3.length() >= 10) {
                    str3 = str3.substring(0, Math.min(str3.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getSgst().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    str3 = str3 + extraSpaces;
                }
                str4 = (taxDetails.get(i).getWithOutTaxAmount().toString());
                if (str4.length() >= 10) {
                    str4 = str4.substring(0, Math.min(str4.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getWithOutTaxAmount().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    str4 = str4 + extraSpaces;
                }
                String str5 = (taxDetails.get(i).getTotalAmt().toString());
                if (str5.length() >= 10) {
                    str5 = str5.substring(0, Math.min(str5.length(), 10));
                } else {
                    String extraSpaces = "";
                    int countSpaces = 10 - taxDetails.get(i).getTotalAmt().toString().length();
                    for (int k = 0; k < countSpaces; k++) {
                        extraSpaces = extraSpaces + "  ";
                    }
                    str5 = str5 + extraSpaces;
                }

                cgstRows = cgstRows + "[L]<b>   " + str4 + "  " + str2 + "  " + str3 + "  " + str5 + "</b>\n";
                getCgstData = "[L]<b>  Taxable        CGST       SGST        TotAmt</b>\n";

            }

            // As in the reprint, the last tax row decides whether the GST heading and separator
            // print at all.
            if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("CGST,SGST") || taxDetails.get(i).getTaxIdName().equalsIgnoreCase("VAT") || taxDetails.get(i).getTaxIdName().equalsIgnoreCase("IGST")) {
                getGstDataTitle = "[C]-----GST Breakup Details-----\n";
                geSgstDataTitle = "[C]------------------------------------------------\n";
            } else {
                getGstDataTitle = "";
                geSgstDataTitle = "";
            }

        }

        String total = "";

        // The columns match the reprint (serial 3, name 20, quantity 4, rate up to 5, total up to
        // 5), but the gaps are wider, totals pad with two spaces per missing character, and each
        // row ends with three spaces.
        for (int i = 0; i <= names.size() - 1; i++) {
            String rupeeTotal = String.valueOf(Html.fromHtml("₹ " + totals.get(i)));
            String name = "";
            if (names.get(i).length() >= 20) {
                name = names.get(i).substring(0, Math.min(names.get(i).length(), 20));

            } else {
                String extraSpaces = "";
                int countSpaces = 20 - names.get(i).length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                name = names.get(i) + extraSpaces;
            }
            String srNo_ = "" + (i + 1);
            String srNo = "";
            if (srNo_.length() >= 3) {
                srNo = srNo_.substring(0, Math.min(srNo_.length(), 3));

            } else {
                String extraSpaces = "";
                int countSpaces = 3 - srNo_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                srNo = srNo_ + extraSpaces;
            }
            String qty_ = qtys.get(i).toString();
            if (qty_.length() >= 4) {
                qty_ = qty_.substring(0, Math.min(qty_.length(), 4));

            } else {
                String extraSpaces = "";
                int countSpaces = 4 - qtys.get(i).toString().length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                qty_ = qtys.get(i).toString() + extraSpaces;
            }
            String rate_ = String.valueOf(rates.get(i));
            if (rate_.length() >= 5) {
                rate_ = rate_.substring(0, Math.min(rate_.length(), 5));

            } else {
                String extraSpaces = "";
                int countSpaces = 5 - rate_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + "";
                }
                rate_ = rate_ + extraSpaces;
            }
            String total_ = totals.get(i).toString();
            if (total_.length() >= 5) {
                total_ = total_.substring(0, Math.min(total_.length(), 5));

            } else {
                String extraSpaces = "";
                int countSpaces = 5 - totals.get(i).toString().length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + "  ";
                }
                total_ = totals.get(i).toString() + extraSpaces;
            }
            total = total + "[L] " + srNo + "" + name + "    " + qty_ + "    " + rate_ + "     " + total_ + "   \n";
        }
        String itemDetailsJoined2 = total;

        String compLogo = list.get(0).getCompLogo();
        PrintJob printJob = new PrintJob(connection);
        String logoBitmap = "";
        // The logo is loaded and scaled to 170 by 170; any exception, including a null bitmap,
        // leaves logoBitmap empty.
        if (compLogo != null) {
            try {
                logoBitmap = "[C]<img>" + ImageEncoder.encodeBitmap(printJob, Bitmap.createScaledBitmap(loadBitmapFromUrl(compLogo), 170, 170, true)) + "</img>\n";
            } catch (Exception e) {
                logoBitmap = "";
            }
        }
        String upiImg = "";

        // The QR is printed only when the UPI setting is exactly "UPI"; a WriterException during
        // generation leaves the section empty.
        if (upi.equals("UPI")) {
            try {
                // Generate QR code
                Bitmap qrBitmap = QrCodeGenerator.generate(
                        "upi://pay?pa=payee.example@oksbi&pn=Merchant&am=" + grandTotal_BillAmount + "&cu=INR");

                upiImg =
                        "[C]<b><font size='big'>Scan To Pay</font></b>\n";

                upiImg =
                        "[C]<b><font size='big'>Scan To Pay</font></b>\n[C]<img>" + ImageEncoder.encodeBitmap(printJob, qrBitmap) + "</img>\n";

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        String mobile = "";

        // A lone comma or a null mobile, which throws inside the try, leaves the mobile line out.
        try {
            // Get the mobile number
            String brMobile = list.get(0).getBrMobile();

            // Check if brMobile is not just a comma
            if (!brMobile.equals(",")) {
                mobile =
                        "[C]<b> Mobile : ";
                mobile = mobile + (list.get(0).getBrMobile());
                mobile = mobile + "</b>\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same layout as the reprint, except the title is fixed as "Bill". The waiter line, or
        // nothing, sits between the cashier and the order number, and a blank line follows it.
        StringBuilder sb = new StringBuilder();

        sb.append(logoBitmap);      // logo or image
        sb.append("[C]<b><font size='big'>");
        sb.append(brName);          // business name
        sb.append("</font></b>\n[C]");
        sb.append(addressStr);      // address text
        sb.append("\n");
        sb.append(mobile);
        sb.append("[C]\n[C]<b><u>Bill</u></b>\n[L]<b>Bill No :");
        sb.append(orderID);
        sb.append("</b>[R]<b>");

        sb.append(salesDate);

        sb.append(",");

        sb.append(sdfTime.format(new Date()));

        sb.append("</b>\n[C]------------------------------------------------\n" +
                "[L]<b>S.No     Item              Qty    Rate    Amt</b>[L]\n" +
                "[C]------------------------------------------------\n");

        sb.append(itemDetailsJoined2);
        sb.append("[C]<b>------------------------------------------------</b>\n[L]");
        sb.append(amt);
        sb.append("\n");

        sb.append(geSgstDataTitle);
        sb.append(getGstDataTitle);
        sb.append(getVatDataTitle);
        sb.append(vatRows);
        sb.append(getIgstDataTitle);
        sb.append(igstRows);

        sb.append(getCgstData);
        sb.append(cgstRows);
        sb.append("[C]------------------------------------------------\n" +
                "[C]<b>");

        sb.append(paymentString);

        sb.append("</b>\n[L]<b>------------------------------------------------</b>\n" +
                "[L]");


        sb.append(customerNameString);

        sb.append("\n" +
                "[L]");

        sb.append(cashierString);

        sb.append("\n");
        sb.append(waiterString);
        sb.append("\n[C]<b>YOUR ORDER NO:");
        sb.append(orderID_BillNo);

        sb.append("</b>\n\n");
        sb.append(upiImg);
        sb.append("[C]Thank You ! Visit Again\n");

        String receiptText = sb.toString();


        printJob.setTextToPrint(receiptText);

        return printJob;
    }

    /**
     * Single-item token print.
     */
    public static PrintJob buildTokenReceipt(UsbConnection usbConnection, PostBookingProductDetails tokenDetails, String storeName, String orderID) {

        // Builds a one-item token: a header with the store name, the last hyphen-separated part of
        // orderID as the bill number, and the current date and time, followed by a single table
        // row with serial 1. It reads no preferences and does not touch the daily counter.
        final String[] parts = orderID.split("-");
        final String last = parts[parts.length - 1];
        String lastVal = last;

        // The date is formatted with English locale rules, while the time uses the device's
        // default locale, so the AM/PM marker can follow the device language.
        DateFormat df1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        DateFormat df2 = new SimpleDateFormat("h:mm a");
        String date = df1.format(new Date());
        String time = df2.format(new Date());

        String billheader = "[C]<b><font size='big'><u>Token</u></font></b>\n[C]<b><font size='big'>" + storeName + "</font></b>\n[C]\n[L]<b>Bill No :" + lastVal + "            " + date + ", " + time + "</b>\n";
        String billTable = "[C]------------------------------------------------\n[L]<b>S.No   Item              Qty  Rate  Price</b>\n[L]";


        String prodName = tokenDetails.getProdNameQty();

        String qty = String.valueOf(tokenDetails.getSalesQty());

        String rate = String.valueOf(tokenDetails.getRate());
        String amount = String.valueOf(tokenDetails.getTotalAmt());

        // truncate product name to 20 characters
        String paddedProduct;
        // Only names over 20 characters are cut; shorter ones are left for the format width to
        // pad.
        if (prodName.length() > 20) {
            paddedProduct = prodName.substring(0, 20);
        } else {
            paddedProduct = prodName;
        }

        // create a single row
        String row = String.format("%-6s%-20s%-5s%-6s%-6s", 1, paddedProduct, qty, rate, amount);

        // The header, table heading, the one row and a closing rule form the whole ticket text.
        billheader = billheader + billTable + row + "\n[C]<b>------------------------------------------------</b>\n" ;

        PrintJob printJob = new PrintJob(usbConnection);
        String printTicket = billheader;
        printJob.setTextToPrint(printTicket);
        return printJob;
    }

    /**
     * Item-wise (type "I") or category-wise report.
     */
    public static PrintJob buildReport(UsbConnection usbConnection, String finalFromDate, String finalToDate, ArrayList<ItemWiseMainRes> temp, ArrayList<CategoryReportResGet> list_category, String type, String storeName) {
        // When type is "I", the item list from temp is printed; any other value prints categories
        // from list_category. Only the list for the chosen type is read. Both paths use the same
        // columns and the same heading text.
        DateFormat sdf_time = new SimpleDateFormat("h:mm a");
        String item_cat = "";
        String total_ = "";

        if (type.equals("I")) {
            // Amounts are summed with the running total cast to int after each row, e.g. 10.5,
            // 10.5 and 10.5 give 10, 20 and 30, so each row's fraction is lost.
            int total = 0;
            for (int i = 0; i < temp.size(); i++) {
                try {
                    total = (int) (total + temp.get(i).getTotalAmt());
                } catch (Exception e) {
                    e.printStackTrace();
                    total = (int) (temp.get(i).getTotalAmt() + total);
                }
            }
            total_ = total + "";
            // Each row pads or cuts its cells: serial 4, name 20, quantity 4, amount 6. E.g. an
            // amount "1234.56" is cut to "1234.5", and "80.0" gets two spaces.
            for (int k = 0; k <= temp.size() - 1; k++) {
                String prodName = temp.get(k).getProdName().toString();
                String salesQty = temp.get(k).getSalesQty().toString();
                String totalAmt = temp.get(k).getTotalAmt().toString();
                if (prodName.length() >= 20) {
                    prodName = (prodName).substring(0, Math.min(prodName.length(), 20));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 20 - prodName.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    prodName = prodName + extraSpaces;
                }
                String srNo_ = "" + (k + 1);
                String srNo = "";
                if (srNo_.length() >= 4) {
                    srNo = (srNo_).substring(0, Math.min(srNo_.length(), 4));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 4 - srNo_.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    srNo = srNo_ + extraSpaces;
                }
                if (salesQty.length() >= 4) {
                    salesQty = (salesQty).substring(0, Math.min(salesQty.length(), 4));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 4 - salesQty.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    salesQty = salesQty + extraSpaces;
                }
                if (totalAmt.length() >= 6) {
                    totalAmt = (totalAmt).substring(0, Math.min(totalAmt.length(), 6));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 6 - totalAmt.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    totalAmt = totalAmt + extraSpaces;
                }
                item_cat = item_cat + "[C]";
                item_cat = item_cat + srNo + "   ";
                item_cat = item_cat + prodName;
                item_cat = item_cat + "    ";
                item_cat = item_cat + salesQty;
                item_cat = item_cat + "       ";
                item_cat = item_cat + totalAmt;
                item_cat = item_cat + "\n";
            }
        } else {
            int total = 0;
            for (int i = 0; i < list_category.size(); i++) {
                try {
                    total = (int) (total + list_category.get(i).getTotalAmt());
                } catch (Exception e) {
                    e.printStackTrace();
                    total = (int) (list_category.get(i).getTotalAmt() + total);
                }
            }

            total_ = total + "";
            // The category rows use the same widths as the item rows, with the category name in
            // the name column.
            for (int k = 0; k <= list_category.size() - 1; k++) {
                String prodName = list_category.get(k).getProdCatName().toString();
                String salesQty = list_category.get(k).getSalesQty().toString();
                String totalAmt = list_category.get(k).getTotalAmt().toString();
                if (prodName.length() >= 20) {
                    prodName = (prodName).substring(0, Math.min(prodName.length(), 20));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 20 - prodName.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    prodName = prodName + extraSpaces;
                }
                String srNo_ = "" + (k + 1);
                String srNo = "";
                if (srNo_.length() >= 4) {
                    srNo = (srNo_).substring(0, Math.min(srNo_.length(), 4));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 4 - srNo_.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    srNo = srNo_ + extraSpaces;
                }
                if (salesQty.length() >= 4) {
                    salesQty = (salesQty).substring(0, Math.min(salesQty.length(), 4));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 4 - salesQty.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    salesQty = salesQty + extraSpaces;
                }
                if (totalAmt.length() >= 6) {
                    totalAmt = (totalAmt).substring(0, Math.min(totalAmt.length(), 6));

                } else {
                    String extraSpaces = "";
                    int countSpaces = 6 - totalAmt.length();
                    for (int j = 0; j < countSpaces; j++) {
                        extraSpaces = extraSpaces + " ";
                    }
                    totalAmt = totalAmt + extraSpaces;
                }
                item_cat = item_cat + "[C]" + srNo + "   " + prodName + "    " + salesQty + "       " + totalAmt + "\n";
            }
        }
        String orderID_BillNo = "Test Hotel-";
        String[] parts_ = orderID_BillNo.split("-");

        // The heading shows the store name, the report title and the from and to dates exactly as
        // passed in, with no reformatting.
        String brName = "[C]<b><font size='big'>" + storeName + "</font></b>\n[C]<b><u>Item Wise Report</u></b>\n[C]\n" + "[C]<b>Report Date : " + finalFromDate + " to ";
        brName = brName + finalToDate + "</b>\n" + "[C]------------------------------------------------\n" + "[L]<b>S.No   Prod Name          Quantity    Amount</b>[L]\n" + "[C]------------------------------------------------\n";
        String total = item_cat;
        String taxAmt = "[C]<b>------------------------------------------------</b>\n[R]<b>NET :</b>[R]<b>";
        total = total + taxAmt;
        // The NET line prints the int-truncated sum after AppConfig.formatAmount has formatted it.
        total_ = AppConfig.formatAmount(total_);
        total = total + total_;
        total = total + "</b>\n[C]<b>------------------------------------------------</b>\n";
        total = total + "[C]\n[C]\n";
        PrintJob printJob = new PrintJob(usbConnection);
        String printTicket = brName;
        printJob.setTextToPrint(printTicket + total);
        return printJob;
    }

    /**
     * Date-wise report.
     */
    public static PrintJob buildDateWiseReport(UsbConnection usbConnection,
                                               String finalFromDate,
                                               String finalToDate,
                                               ArrayList<DateWiseOrderDetail> datewisedetails,
                                               List<DateWiseMainRes> temp,
                                               String storeName) {
        // Builds a payment-method summary for a date range: one row per DateWiseOrderDetail with
        // its count and collected amount, then totals from the first DateWiseMainRes. temp must
        // hold at least one entry, and its tax amount must parse as a number, or
        // Double.parseDouble throws before any row is built.
        DateFormat sdf_time = new SimpleDateFormat("h:mm a");
        String item_cat = "";
        String payment_modeNmber = "";
        String payment_modeNetAmou = "";
        String itemsListNetAmou = "";

        String taxAmt = temp.get(0).getTaxAmount().toString();
        String totalBillAmount = temp.get(0).getTotalBillAmount().toString();
        String s1 = "[R]Total Orders:[R]" + temp.get(0).getOrders().toString() + "\n";

        // Bill amount and GST rows are left out when there is no tax
        String s2_1 = Double.parseDouble(taxAmt) <= 0.0 ? ""
                : "[R]Bill Amount:[R]" + AppConfig.formatAmount(temp.get(0).getTotalBillAmount().toString()) + "\n";
        String s2 = Double.parseDouble(taxAmt) <= 0.0 ? "" : "[R]GST :[R]" + AppConfig.formatAmount(taxAmt) + "\n";

        for (int a = 0; a <= datewisedetails.size() - 1; a++) {

            // Despite its name, this variable holds the payment type's count, which fills the
            // Count column.
            payment_modeNetAmou = datewisedetails.get(a).getCountOfPaymentType().toString();
            String netAmount = datewisedetails.get(a).getNetAmount().toString();
            // A payment method of 10 or more characters is cut to 10, while shorter ones are
            // padded to 13, e.g. "Cash" gets 9 spaces and a 12-character name is cut to 10. Rows
            // with long names therefore end up three columns narrower in this cell.
            if (datewisedetails.get(a).getPaymentMethod().length() >= 10) {
                payment_modeNmber = (datewisedetails.get(a).getPaymentMethod()).substring(0, Math.min(datewisedetails.get(a).getPaymentMethod().length(), 10));


            } else {
                String extraSpaces = "";
                int countSpaces = 13 - datewisedetails.get(a).getPaymentMethod().length();
                for (int j = 0; j < countSpaces; j++) {
                    extraSpaces = extraSpaces + " ";
                }
                payment_modeNmber = datewisedetails.get(a).getPaymentMethod() + extraSpaces;

            }
            String srNo_ = "" + (a + 1);
            String srNo = "";
            if (srNo_.length() >= 4) {
                srNo = (srNo_).substring(0, Math.min(srNo_.length(), 4));
            } else {
                String extraSpaces = "";
                int countSpaces = 4 - srNo_.length();
                for (int j = 0; j < countSpaces; j++) {
                    extraSpaces = extraSpaces + " ";
                }
                srNo = srNo_ + extraSpaces;
            }
            // The count is fitted to 4 columns and the net amount to 8, e.g. "15432.75" keeps all
            // 8 characters and "2500.0" gets 2 spaces.
            if (payment_modeNetAmou.length() >= 4) {
                payment_modeNetAmou = (payment_modeNetAmou).substring(0, Math.min(payment_modeNetAmou.length(), 4));


            } else {
                String extraSpaces = "";
                int countSpaces = 4 - payment_modeNetAmou.length();
                for (int j = 0; j < countSpaces; j++) {
                    extraSpaces = extraSpaces + " ";
                }
                payment_modeNetAmou = payment_modeNetAmou + extraSpaces;

            }
            if (netAmount.length() >= 8) {
                itemsListNetAmou = netAmount.substring(0, Math.min(netAmount.length(), 8));


            } else {
                String extraSpaces = "";
                int countSpaces = 8 - netAmount.length();
                for (int j = 0; j < countSpaces; j++) {
                    extraSpaces = extraSpaces + " ";
                }
                itemsListNetAmou = netAmount + extraSpaces;

            }
            item_cat = item_cat + "[C]";
            item_cat = item_cat + srNo + "   ";
            item_cat = item_cat + payment_modeNmber;
            item_cat = item_cat + "   ";
            item_cat = item_cat + payment_modeNetAmou;
            item_cat = item_cat + "          ";
            item_cat = item_cat + itemsListNetAmou;
            item_cat = item_cat + "\n";
        }

        // for date wise title
        String brName = "[C]<b><font size='big'>" + storeName + "</font></b>\n[C]<b><u>Date Wise Report</u></b>\n[C]\n" + "[C]<b>Report Date :" + finalFromDate + " to ";
        brName = brName + finalToDate + "</b>\n" + "[C]------------------------------------------------\n" + "[L]<b>S.No   Payment Type    Count   Amount Collected</b>[L]\n" + "[C]------------------------------------------------\n";

        String total = brName;
        total = total + item_cat;
        total = total + "[C]<b>------------------------------------------------</b>\n";

        // The totals block comes after the rows in this order: Total Orders, GST, Bill Amount,
        // then NET. With a tax of zero or less, only Total Orders and NET remain.
        String payment_mode_rfinal5 = total;
        payment_mode_rfinal5 = payment_mode_rfinal5 + s1;
        payment_mode_rfinal5 = payment_mode_rfinal5 + s2;
        payment_mode_rfinal5 = payment_mode_rfinal5 + s2_1;

        payment_mode_rfinal5 = payment_mode_rfinal5 + "[R]<b>NET :</b>[R]<b>";
        // NET is the total net amount of the first summary entry, turned into text and formatted
        // by AppConfig.formatAmount.
        String grand_totalNet_ = AppConfig.formatAmount(String.valueOf(temp.get(0).getTotalNetAmount()));
        grand_totalNet_ = grand_totalNet_ + "</b>\n";
        payment_mode_rfinal5 = payment_mode_rfinal5 + grand_totalNet_;
        payment_mode_rfinal5 = payment_mode_rfinal5 + "[C]<b>------------------------------------------------</b>\n";
        payment_mode_rfinal5 = payment_mode_rfinal5 + "[C]\n";
        payment_mode_rfinal5 = payment_mode_rfinal5 + "[C]\n";
        PrintJob printJob = new PrintJob(usbConnection);
        printJob.setTextToPrint(payment_mode_rfinal5);
        return printJob;
    }

    /**
     * Downloads and decodes an image on the calling thread. The thread's StrictMode policy is
     * swapped for one that permits everything, so network access on the main thread is not
     * rejected, and that policy stays on the thread after return. Returns null on IOException;
     * BitmapFactory also returns null for data it cannot decode, so callers must handle null.
     */
    public static Bitmap loadBitmapFromUrl(String urlString) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlString).openConnection();

            // Open connection
            urlConnection.setDoInput(true);
            urlConnection.connect();

            return BitmapFactory.decodeStream(urlConnection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            e.getMessage();
            return null;
        }
    }

    public static void showPopupSnackbar(String message, PopupWindow popupWindow, Activity
            owner, Drawable icon) {
        // Shows a long Snackbar inside the popup's content view, moved to the top centre with a 50
        // px top margin and 10 px side margins. The cast below expects FrameLayout.LayoutParams on
        // the Snackbar view and throws ClassCastException otherwise.
        Snackbar snackbar = Snackbar.make(popupWindow.getContentView(), message, Snackbar.LENGTH_LONG);
        android.view.View
                snackbarView = snackbar.getView();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.topMargin = 50;// top margin in pixels
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.leftMargin = 10;
        params.rightMargin = 10;
        snackbarView.setLayoutParams(params);
        // The bg_toast drawable replaces the default background, and the text is set to white to
        // stand out against it.
        snackbarView.setBackground(ContextCompat.getDrawable(owner, R.drawable.bg_toast));

        TextView snackTextView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        snackTextView.setTextColor(ContextCompat.getColor(owner, R.color.white));
        // 0xFFFF0000 is ARGB for fully opaque red. setTint changes the passed drawable itself, so
        // the caller's drawable stays red afterwards.
        int red = 0xFFFF0000;
        icon.setTint(red);
        // The icon sits at the left of the message text, with padding taken from the "three"
        // dimension.
        snackTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        snackTextView.setCompoundDrawablePadding(owner.getResources().getDimensionPixelSize(R.dimen.three));

        snackbar.show();
    }

    // Validate session
    public static void validateUserSession(Integer userIdForDecrypt, String sessionId, Activity owner) {
        // Asks the server, asynchronously, whether sessionId is still valid for the user; Retrofit
        // runs the callback later on Android's main thread. A successful HTTP reply whose response
        // text is not "True" (any case) queues a device logout and clears the POZO_RETAIL and
        // API_DATA preferences and Paper's default book. It then restarts the app at TokenActivity
        // in a fresh task. Non-successful replies and failures change nothing.
        CommonApiRetrofit.getInstance();

        Call<UserSessionIdMain> call = CommonApiRetrofit.createService().getUserSessionIdMain(userIdForDecrypt, sessionId);
        call.enqueue(new Callback<UserSessionIdMain>() {
            @Override
            public void onResponse(Call<UserSessionIdMain> call, Response<UserSessionIdMain> response) {
                if (response.isSuccessful()) {
                    // Only the response text decides validity; a successful reply with a null body
                    // throws here.
                    if (!response.body().getResponse().equalsIgnoreCase("True")) {
                        // Session is invalid: log out and clear all stored data

                        ReceiptBuilder.requestDeviceLogOut(userIdForDecrypt, "N");
                        // requestDeviceLogOut already got the user id as an argument, so clearing
                        // the stored preferences right after does not affect that request.
                        SharedPreferences sharedPreferences = owner.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.apply();

                        // Clear SharedPreferences
                        SharedPreferences preferences = owner.getSharedPreferences("API_DATA", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = preferences.edit();

                        editor1.clear();
                        editor1.apply();

                        Paper.book().destroy();

                        Intent intent = new Intent(owner, TokenActivity.class);
                        // CLEAR_TASK together with NEW_TASK starts TokenActivity as the root of a
                        // new task, and finishAffinity closes the owner's remaining activities, so
                        // Back cannot return to logged-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        owner.startActivity(intent);
                        owner.finishAffinity();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserSessionIdMain> call, Throwable t) {

                // A network failure only reads the message; the session and stored data are left
                // as they are.
                String errorr = "";
                errorr = t.getLocalizedMessage();

            }
        });
    }

    public static void requestDeviceLogOut(Integer userIdForDecrypt, String generate) {
        // Sends {"UserId": id, "Generate": generate} as a JSON string. On a successful reply, it
        // stores the reply's response text in AppConfig.lastResponse. The call is asynchronous, so
        // lastResponse changes some time after this method returns, and a failure leaves it
        // unchanged. A null id makes JSONObject.put drop the UserId key.
        JSONObject resParam = new JSONObject();
        try {
            resParam.put("UserId", userIdForDecrypt);
            resParam.put("Generate", generate);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String resParamm = "";
        resParamm = resParam.toString();
        CommonApiRetrofit.getInstance();

        Call<AnotherDeviceLogOut> call = CommonApiRetrofit.createService().getAnotherDeviceLogOut(resParam.toString());
        call.enqueue(new Callback<AnotherDeviceLogOut>() {
            @Override
            public void onResponse(Call<AnotherDeviceLogOut> call, Response<AnotherDeviceLogOut> response) {
                if (response.isSuccessful()) {
                    // A successful reply with a null body throws here, before lastResponse is set.
                    AppConfig.lastResponse = response.body().getResponse();
                    String response_ = response.body().getResponse();
                }
            }

            @Override
            public void onFailure(Call<AnotherDeviceLogOut> call, Throwable t) {
                String errorr = "";
                errorr = t.getLocalizedMessage();
            }
        });
    }

    /**
     * Requests USB permission for the printer.
     */
    public static void requestUsbPermission(Activity owner, BroadcastReceiver receiver) {

        // Asks the user to allow access to the USB printer found by DeviceTypeHelper. The answer
        // arrives as a broadcast with the USB_PERMISSION action, delivered to the receiver
        // registered here. With no printer connection or no UsbManager, a dialog reports that no
        // USB printer was found.
        UsbConnection usbConnection = DeviceTypeHelper.getUsbConnection(owner);
        UsbManager usbMgr = (UsbManager) owner.getSystemService(Context.USB_SERVICE);
        if (usbConnection != null && usbMgr != null) {
            // setPackage keeps the broadcast inside this app. From API level S on, the
            // PendingIntent must declare its mutability; FLAG_MUTABLE lets the system add the
            // device and the grant result to the intent.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(
                    owner,
                    0,
                    new Intent("com.android.example.USB_PERMISSION").setPackage(owner.getPackageName()),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
            );
            Objects.toString(receiver);
            IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
            // The receiver is registered before the request so the permission reply cannot arrive
            // before anything is listening. Each call registers it again.
            owner.registerReceiver(receiver, filter);
            usbMgr.requestPermission(usbConnection.usbDevice, permissionIntent);
        } else {
            // Not a USB printer
            new AlertDialog.Builder(owner)
                    .setTitle("USB Connection")
                    .setMessage("No USB printer found.")
                    .show();
        }

    }

    /**
     * Same styling as showPopupSnackbar, but anchored to the activity's content view, so it shows
     * over the whole screen instead of inside a popup.
     */
    public static void showSnackbar(String message, Activity owner, Drawable icon) {
        Snackbar snackbar = Snackbar.make(owner.getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        android.view.View
                snackbarView = snackbar.getView();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.topMargin = 50;// top margin in pixels
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.leftMargin = 10;
        params.rightMargin = 10;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackground(ContextCompat.getDrawable(owner, R.drawable.bg_toast));

        TextView snackTextView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        snackTextView.setTextColor(ContextCompat.getColor(owner, R.color.white));
        int red = 0xFFFF0000;
        icon.setTint(red);
        snackTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        snackTextView.setCompoundDrawablePadding(owner.getResources().getDimensionPixelSize(R.dimen.three));

        snackbar.show();
    }

    /**
     * Delegates to ResponseValidator with red as the error colour.
     */
    public static void showError(TextInputLayout textInputLayout, String message) {
        ResponseValidator.showError(textInputLayout, message, Color.RED);
    }

    /**
     * Removes the error and resets the error text colour to black, so an error set later without a
     * colour prints black until showError sets red again.
     */
    public static void clearError(TextInputLayout textInputLayout) {
        textInputLayout.setError(null);
        textInputLayout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK));
    }

    /**
     * Token reprint of a saved bill.
     */
    public static PrintJob
    buildSimpleTokenBill(UsbConnection usbConnection, ArrayList<RePrintMainRes> getPrintBillData) {
        // Builds a token version of a saved bill: branch name, bill number from the entry's order
        // id, the reformatted sale date with the current time, and the item table. It has no
        // summary, tax, payment, address or QR section. Item values stay as server text rather
        // than being rounded. A non-numeric tax amount makes Long.parseLong throw and ends the
        // build, even though the tax is not printed.
        DateFormat sdfTime = new SimpleDateFormat("h:mm a");
        String salesId = getPrintBillData.get(0).getSalesId().toString();
        String paymentTypeName = getPrintBillData.get(0).getPaymentTypeName().toString();
        String orderType = getPrintBillData.get(0).getBookingTypeName().toString();
        String salesDate = getPrintBillData.get(0).getSalesDate().toString();
        String billAmount = getPrintBillData.get(0).getBillAmount().toString();
        String taxDetailAmount = getPrintBillData.get(0).getTaxAmount().toString();
        String netAmount = getPrintBillData.get(0).getNetAmount().toString();
        String brName = getPrintBillData.get(0).getBrName().toString();
        getPrintBillData.get(0).getBrName().toString();

        String[] parts = getPrintBillData.get(0).getOrderId().split("-");
        String orderID = parts[parts.length - 1];

        // The tax amount is cut to a whole number, e.g. "18.75" becomes "18", only so the check on
        // the next line can parse it.
        try {
            // Cast to long (whole number)
            taxDetailAmount = String.valueOf((long) Double.parseDouble(taxDetailAmount));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Long.parseLong(taxDetailAmount);

        // The sale date becomes dd-MM-yyyy when it parses as yyyy-MM-dd; otherwise it prints
        // unchanged.
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // Parse the input date and format it as dd-MM-yyyy
            salesDate = new SimpleDateFormat("dd-MM-yyyy").format(sdf1.parse(salesDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ArrayList<String> rates = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> qtys = new ArrayList<>();
        ArrayList<String> totals = new ArrayList<>();
        // Values are stored as their text form, so a quantity of 2.0 prints as "2.0" and not as a
        // rounded whole number.
        for (int i = 0; i < getPrintBillData.get(0).getProductDetails().size(); i++) {
            names.add("" + getPrintBillData.get(0).getProductDetails().get(i).getProdNameQty());
            rates.add("" + getPrintBillData.get(0).getProductDetails().get(i).getRate());
            totals.add("" + getPrintBillData.get(0).getProductDetails().get(i).getTotalAmt());
            qtys.add("" + getPrintBillData.get(0).getProductDetails().get(i).getSalesQty());
        }

        String itemRows = "";
        // The serial, name and quantity cells follow the bill layout: 3, 20 and 4 columns, padded
        // or cut.
        for (int i = 0; i <= names.size() - 1; i++) {
            String rupeeTotal = String.valueOf(Html.fromHtml("₹ " + totals.get(i)));
            String name;
            if (names.get(i).length() >= 20) {
                name = names.get(i).substring(0, Math.min(names.get(i).length(), 20));
            } else {
                String extraSpaces = "";
                int countSpaces = 20 - names.get(i).length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                name = names.get(i) + extraSpaces;
            }
            String srNo_ = "" + (i + 1);
            String srNo;
            if (srNo_.length() >= 3) {
                srNo = srNo_.substring(0, Math.min(srNo_.length(), 3));
            } else {
                String extraSpaces = "";
                int countSpaces = 3 - srNo_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                srNo = srNo_ + extraSpaces;
            }
            String qty_;
            if (qtys.get(i).length() >= 4) {
                qty_ = qtys.get(i).substring(0, Math.min(qtys.get(i).length(), 4));
            } else {
                String extraSpaces = "";
                int countSpaces = 4 - qtys.get(i).length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                qty_ = qtys.get(i) + extraSpaces;
            }
            // The rate goes through Double.parseDouble and back, so "12" prints as "12.0" and
            // "12.345" is cut to "12.34".
            String rate_ = String.valueOf(Double.parseDouble(rates.get(i)));
            if (rate_.length() >= 5) {
                rate_ = rate_.substring(0, Math.min(rate_.length(), 5));
            } else {
                String extraSpaces = "";
                int countSpaces = 5 - rate_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + "";
                }
                rate_ = rate_ + extraSpaces;
            }
            String total_;
            // The line total text is cut to 5 characters or padded with one space per missing
            // character, e.g. "1250.5" becomes "1250.".
            if (totals.get(i).length() >= 5) {
                total_ = totals.get(i).substring(0, Math.min(totals.get(i).length(), 5));
            } else {
                String extraSpaces = "";
                int countSpaces = 5 - totals.get(i).length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                total_ = totals.get(i) + extraSpaces;
            }
            itemRows = itemRows + "[L] " + srNo + "" + name + "   " + qty_ + "   " + rate_ + "   " + total_ + "\n";
        }

        try {
            if (!getPrintBillData.get(0).getBrMobile().equals(",")) {
                String brMobile = getPrintBillData.get(0).getBrMobile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The token text is the Token heading, branch name, bill number with date and time, column
        // heading, item rows and a closing rule.
        PrintJob printJob = new PrintJob(usbConnection);
        printJob.setTextToPrint("[C]<b><font size='big'><u>Token</u></font></b>\n[C]<b><font size='big'>"
                + brName + "</font></b>\n[C]\n[L]<b>Bill No :" + orderID + "</b>[R]<b>" + salesDate + ","
                + sdfTime.format(new Date())
                + "</b>\n[C]------------------------------------------------\n[L]<b>S.No     Item              Qty    Rate    Price</b>[L]\n[C]------------------------------------------------\n"
                + itemRows + "[C]<b>------------------------------------------------</b>\n");
        return printJob;
    }

    /**
     * Dine-in bill.
     */
    @SuppressLint("SimpleDateFormat")
    public static PrintJob buildDineInBill(DineInMaster owner, UsbConnection usbConnection, ArrayList<OrderDetail> list, String orderId, String custName, String paymentTypeName) {
        // Builds the dine-in bill from the first OrderDetail entry, using owner as the context for
        // preferences. The entry must have at least one table link, because the waiter and table
        // names are read through get(0) without a size check. Bill No comes from the orderId
        // argument and YOUR ORDER NO from the sales id, as in buildPostBookingBill. It moves the
        // daily counter forward too.
        ArrayList<String> getExtraChargesAmount = new ArrayList<>();
        ArrayList<Integer> itemRateList = new ArrayList<>();
        ArrayList<Integer> itemTotalAmountList = new ArrayList<>();
        ArrayList<Integer> itemQtyList = new ArrayList<Integer>();
        ArrayList<String> getItemwiseItemNameList = new ArrayList<>();


        String timefirst;

        String itemsList;
        String mobile = "";

        String addressStr = "";
        String address1 = "";
        String city = "";
        String zip = "";

        // The address prints only when address1, city and zip are all non-empty, and then as
        // "address1, city-zip".
        if (list != null
                && !list.isEmpty()
                && list.get(0).getAddressDetails() != null
                && !list.get(0).getAddressDetails().isEmpty()) {

            address1 = list.get(0).getAddressDetails().get(0).getAddress1();
            city = list.get(0).getAddressDetails().get(0).getCity();
            zip = String.valueOf(list.get(0).getAddressDetails().get(0).getZip());

            // Check all fields are non-null and non-empty
            if (address1 != null && !address1.isEmpty()
                    && city != null && !city.isEmpty()
                    && !zip.isEmpty()) {
                addressStr = address1 + ", " +   city +  "-" + zip;
            }
        }


        String salesDate = "";

        DateFormat sdfTime = new SimpleDateFormat("h:mm a");

        String salesId = list.get(0).getSalesId().toString();

        String billtitle;
        // A null payment type gives the plain "Bill" title. Unlike the reprint, a payment type
        // written as the word null is printed as it is.
        if (paymentTypeName != null) {

            billtitle = (paymentTypeName + " Bill");


        } else {
            billtitle = "Bill";
        }
        String orderType = list.get(0).getBookingTypeName().toString();
        salesDate = list.get(0).getSalesDate().toString();
        String waiterName = "";
        String tableName = "";
        // An order without a table link throws IndexOutOfBoundsException here.
        waiterName = list.get(0).getSalesTableLinkDetails().get(0).getWaiterName().toString();
        tableName = list.get(0).getSalesTableLinkDetails().get(0).getTableName().toString();

        String billAmount = list.get(0).getBillAmount().toString();
        String taxDetailAmount = list.get(0).getTaxAmount().toString();
        String grandTotal_BillAmount = list.get(0).getNetAmount().toString();
        String brName = list.get(0).getBrName().toString();
        SharedPreferences prefs = owner.getSharedPreferences("OrderCountPrefs", Context.MODE_PRIVATE);
        String lastOrderDate = prefs.getString("LastOrderDate", "");
        int saleOrderCount = prefs.getInt("SaleOrderCount", 0);
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        // Same daily counter rule: a new day restarts at 1, the same day adds one, saved a few
        // lines below.
        if (!currentDate.equals(lastOrderDate)) {
            saleOrderCount = 1;   // reset
        } else {
            saleOrderCount++;
        }
        String waiterString = "";
        if (waiterName != null) {
            waiterString = " <b>Waiter Name: </b>" + "<b>" + waiterName + "</b>" + "\n";
        } else {
            waiterString = "";
        }
        SharedPreferences sharedPreferencesSave = owner.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        boolean printYesSelected = sharedPreferencesSave.getBoolean("printYesSelected", false);
        boolean printNoSelected = sharedPreferencesSave.getBoolean("printNoSelected", false);
        // Retrieve UPI from SharedPreferences
        SharedPreferences prefs1 = owner.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String upi = prefs1.getString("UPI", "");

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LastOrderDate", currentDate);
        editor.putInt("SaleOrderCount", saleOrderCount);
        editor.apply();
        String paymentString = "Payment";

        SharedPreferences sharedPreferencesCashier = owner.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);

        // orderID holds the last part of the sales id and is printed as YOUR ORDER NO;
        // orderID_BillNo holds the last part of the orderId argument and is printed as Bill No.
        String[] parts = salesId.split("-");
        String orderID = parts[parts.length - 1];

        String[] parts_ = orderId.split("-");
        String orderID_BillNo = parts_[parts_.length - 1];

        // The tax amount is cut to a whole number; a non-numeric value makes the Long.parseLong
        // below throw and end the build.
        try {
            // Cast to long (whole number)
            taxDetailAmount = String.valueOf((long) Double.parseDouble(taxDetailAmount));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        long val_net = Long.parseLong(taxDetailAmount);

        String netAmountLine = "[R]<b>NET Amount :</b>[R]<b>" + grandTotal_BillAmount + "</b>\n";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            // Parse the input date
            Date date = sdf1.parse(salesDate);

            // Create a new SimpleDateFormat to format the date in the desired format
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");

            // Format the date
            salesDate = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // With a payment type, the payment line shows it with the net amount, e.g. "Card Payment:
        // 480.00"; without one, only the word Payment is printed.
        if (paymentTypeName != null) {
            paymentString = "<font size='MEDIUM3'>" + paymentTypeName + " Payment: " + grandTotal_BillAmount + "</font>";
        } else {
            paymentString = "Payment";
        }
        String customerNameString = "";
        if (custName.equalsIgnoreCase("N")) {
            customerNameString = "";
        } else {
            customerNameString = " <b>Customer Name:</b> " + custName;
        }

        String cashierString = " <b>Cashier Name:</b> " + sharedPreferencesCashier.getString("userName", "");

        for (int i = 0; i < list.get(0).getOrderDtlDetails().size(); i++) {
            // The item name is the product name followed by size and unit in brackets, e.g. Tea,
            // 250 and ml give "Tea(250ml)", and it is then fitted to 20 columns like on the other
            // bills.
            getItemwiseItemNameList.add("" + list.get(0).getOrderDtlDetails().get(i).getProdName() + "(" + list.get(0).getOrderDtlDetails().get(i).getSize() + list.get(0).getOrderDtlDetails().get(i).getUOMName() + ")");

            // Rate, line total and quantity are rounded to whole numbers through Float.parseFloat
            // and Math.round, e.g. 49.5 becomes 50.
            itemRateList.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(list.get(0).getOrderDtlDetails().get(i).getOrderRate() + "")))));
            itemTotalAmountList.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(list.get(0).getOrderDtlDetails().get(i).getTotalAmt() + "")))));
            itemQtyList.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(list.get(0).getOrderDtlDetails().get(i).getOrderQty() + "")))));

        }
        double sumTotalamt = 0;
        int itemCount = 0;

        // The quantity total is cast to int after each addition, while the amount total keeps its
        // decimals.
        for (int i = 0; i < list.get(0).getOrderDtlDetails().size(); ++i) {
            itemCount = (int) (itemCount + list.get(0).getOrderDtlDetails().get(i).getOrderQty());
            sumTotalamt = (double) (sumTotalamt + list.get(0).getOrderDtlDetails().get(i).getTotalAmt());
        }

        int TotalExtraCharges = 0;
        // The extra charge total drops fractions at each step; a total below 1 counts as zero and
        // picks the summary without ExtraCharges.
        for (int i = 0; i < list.get(0).getExtraChargeDetails().size(); i++) {
            getExtraChargesAmount.add(list.get(0).getExtraChargeDetails().get(i).getTotalAmt() + "");

            if (list.get(0).getExtraChargeDetails().size() > 0) {
                TotalExtraCharges = (int) (TotalExtraCharges + list.get(0).getExtraChargeDetails().get(i).getTotalAmt());
            } else {
                TotalExtraCharges = 0;
            }

        }
        String NoOfItems = String.valueOf(list.get(0).getOrderDtlDetails().size());

        timefirst = "<b>Items :</b>";

        if (TotalExtraCharges == 0) {
            itemsList = "          <b> Qty: </b>";
            timefirst = (timefirst + NoOfItems) +
                    (itemsList + itemCount) +
                    "        <b>  Amount:</b>" + sumTotalamt;
        } else {
            itemsList = "  <b> Qty: </b>";
            timefirst = (timefirst + NoOfItems) +
                    (itemsList + itemCount) +
                    "<b>  ExtraCharges:</b>" + TotalExtraCharges +
                    "<b>  Amount:</b>" + sumTotalamt;
        }
        String amt = timefirst;

        String total = "";

        // The row layout matches the post-booking bill: serial 3, name 20, quantity 4, rate up to
        // 5, and a total padded with two spaces per missing character.
        for (int i = 0; i <= getItemwiseItemNameList.size() - 1; i++) {
            String rupeeTotal = String.valueOf(Html.fromHtml("₹ " + itemTotalAmountList.get(i)));
            String itemNameBill = "";
            if (getItemwiseItemNameList.get(i).length() >= 20) {
                itemNameBill = getItemwiseItemNameList.get(i).substring(0, Math.min(getItemwiseItemNameList.get(i).length(), 20));

            } else {
                String extraSpaces = "";
                int countSpaces = 20 - getItemwiseItemNameList.get(i).length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                itemNameBill = getItemwiseItemNameList.get(i) + extraSpaces;
            }
            String srNo_ = "" + (i + 1);
            String srNo = "";
            if (srNo_.length() >= 3) {
                srNo = srNo_.substring(0, Math.min(srNo_.length(), 3));

            } else {
                String extraSpaces = "";
                int countSpaces = 3 - srNo_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                srNo = srNo_ + extraSpaces;
            }
            String qty_ = itemQtyList.get(i).toString();
            if (qty_.length() >= 4) {
                qty_ = qty_.substring(0, Math.min(qty_.length(), 4));

            } else {
                String extraSpaces = "";
                int countSpaces = 4 - itemQtyList.get(i).toString().length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + " ";
                }
                qty_ = itemQtyList.get(i).toString() + extraSpaces;
            }
            String rate_ = String.valueOf(itemRateList.get(i));
            if (rate_.length() >= 5) {
                rate_ = rate_.substring(0, Math.min(rate_.length(), 5));

            } else {
                String extraSpaces = "";
                int countSpaces = 5 - rate_.length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + "";
                }
                rate_ = rate_ + extraSpaces;
            }
            String total_ = itemTotalAmountList.get(i).toString();
            if (total_.length() >= 5) {
                total_ = total_.substring(0, Math.min(total_.length(), 5));

            } else {
                String extraSpaces = "";
                int countSpaces = 5 - itemTotalAmountList.get(i).toString().length();
                for (int k = 0; k < countSpaces; k++) {
                    extraSpaces = extraSpaces + "  ";
                }
                total_ = itemTotalAmountList.get(i).toString() + extraSpaces;
            }
            total = total + "[L] " + srNo + "" + itemNameBill + "    " + qty_ + "    " + rate_ + "     " + total_ + "   \n";
        }
        String itemRows = total;


        String compLogo = list.get(0).getCompLogo();
        PrintJob printJob = new PrintJob(usbConnection);
        String logoBitmap = null;
        // The logo is scaled to 170 by 170 and encoded through the job; any failure, including a
        // null download result, leaves it out.
        if (compLogo != null) {
            try {
                logoBitmap = "[C]<img>" + ImageEncoder.encodeBitmap(printJob,
                        Bitmap.createScaledBitmap(loadBitmapFromUrl(compLogo), 170, 170, true)) + "</img>\n";
            } catch (Exception e) {
                logoBitmap = "";
            }
        } else {
            logoBitmap = "";
        }
        String upiImg = "";

        // The QR section appears only when the UPI setting is exactly "UPI", and it encodes the
        // net amount.
        if (upi.equals("UPI")) {
            try {
                // Generate QR code
                Bitmap qrBitmap = QrCodeGenerator.generate(
                        "upi://pay?pa=payee.example@oksbi&pn=Merchant&am=" + grandTotal_BillAmount + "&cu=INR");

                upiImg =
                        "[C]<b><font size='big'>Scan To Pay</font></b>\n";

                upiImg =
                        "[C]<b><font size='big'>Scan To Pay</font></b>\n[C]<img>" + ImageEncoder.encodeBitmap(printJob, qrBitmap) + "</img>\n";

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        // A lone comma or a null mobile, which throws inside the try, leaves the mobile line out.
        try {
            // Get the mobile number
            String brMobile = list.get(0).getBrMobile();

            // Check if brMobile is not just a comma
            if (!brMobile.equals(",")) {
                mobile =
                        "[C]<b> Mobile : ";
                mobile = mobile + (list.get(0).getBrMobile());
                mobile = mobile + "</b>\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same order as the other bills, but with no tax breakup: a separator follows the summary
        // directly. The customer and waiter lines sit inside bold tags, and the waiter line comes
        // before the order number.
        StringBuilder sb = new StringBuilder();

        sb.append(logoBitmap);      // logo or image
        sb.append("[C]<b><font size='big'>");
        sb.append(brName);          // business name
        sb.append("</font></b>\n[C]");
        sb.append(addressStr);      // address text
        sb.append("\n");
        sb.append(mobile);
        sb.append("[C]\n" +
                "[C]<b><u>");

        sb.append(billtitle);

        sb.append("</u></b>\n[L]<b>Bill No :");

        sb.append(orderID_BillNo);

        sb.append("</b>[R]<b>");


        sb.append(salesDate);

        sb.append(",");

        sb.append(sdfTime.format(new Date()));

        sb.append("</b>\n[C]------------------------------------------------\n" +
                "[L]<b>S.No     Item              Qty    Rate    Amt</b>[L]\n" +
                "[C]------------------------------------------------\n");

        sb.append(itemRows);          // item block

        sb.append("[C]<b>------------------------------------------------</b>\n" +
                "[L]");

        sb.append(amt);               // items summary

        sb.append("\n" +
                "[C]------------------------------------------------\n");

        sb.append("[C]<b>");

        sb.append(paymentString);     // payment method

        sb.append("</b>\n[L]<b>------------------------------------------------</b>\n" +
                "[L]<b>");

        sb.append(customerNameString);

        sb.append("</b>\n[L]");

        sb.append(cashierString);

        sb.append("\n[L]<b>");

        sb.append(waiterString);

        sb.append("</b>\n\n[C]<b>YOUR ORDER NO:");
        sb.append(orderID);

        sb.append("</b>\n\n");

        sb.append(upiImg);
        sb.append("[C]Thank You ! Visit Again\n");

        String receiptText = sb.toString();


        printJob.setTextToPrint(receiptText);

        return printJob;


    }


}
