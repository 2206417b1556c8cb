/*
 * Builds a sales receipt and sends it to a network thermal printer from a background thread. The
 * caller constructs the task with tax rows, order data, an Activity, and a printer address and
 * port, then executes it, and doInBackground calls printReceipt. printReceipt reads only the first
 * order and advances a per-day order counter kept in SharedPreferences. It then turns products,
 * extra charges and tax rows into fixed-width text rows and passes one string to a ThermalPrinter,
 * using [L], [C] and [R] alignment tags and inline bold and font markup. Any exception inside
 * printReceipt is logged and ends the method.
 */
package app.printing2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;

import app.connection.PrinterEndpoint;
import app.printer.ThermalPrinter;
import com.example.retailapllication.bean.PostBookingAddressDetail;
import com.example.retailapllication.bean.PostBookingExtraChargeDetail;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.bean.PostBookingTaxDetails;
import com.example.retailapllication.bean.SalesTableLinkDetail;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class PrintReceiptTask extends AsyncTask<Void, Integer, Void>  {
    /**
     * Tax rows. Each row's getTaxIdName picks which breakup table it appears in: IGST, VAT or
     * "CGST,SGST".
     */
    public final ArrayList<PostBookingTaxDetails> taxDetails;
    /**
     * Every printed order field comes from element 0 only, so this list must be non-empty or
     * printReceipt stops at the first orders.get(0).
     */
    public final ArrayList<PostBookingOrderDetails> orders;
    /**
     * Used only to open SharedPreferences files; it is never drawn on.
     */
    public final Activity activity;
    /**
     * Only the text after the last '-' is printed as the bill number.
     */
    public final String invoiceNo;
    /**
     * The value "N", in any letter case, suppresses the customer line on the receipt.
     */
    public final String customerName;
    public final String printerAddress;
    public final int printerPort;

    public PrintReceiptTask(ArrayList<PostBookingTaxDetails> taxDetails, ArrayList<PostBookingOrderDetails> postBookingDomains,
                            Activity activity, String invoiceNo, String customerName, String ip, int port) {
        this.taxDetails = taxDetails;
        this.orders = postBookingDomains;
        this.activity = activity;
        this.invoiceNo = invoiceNo;
        this.customerName = customerName;
        this.printerAddress = ip;
        this.printerPort = port;
    }

    /**
     * Collects every receipt field first and makes a single printFormattedText call at the end.
     * The outer try catches any exception from the steps below, including an empty orders list, a
     * null getter result or a NumberFormatException from a product value. The exception is only
     * logged, so the caller is never told that the print failed.
     */
    public final void printReceipt() {
        ArrayList<String> postBookingDomains = new ArrayList<>();
        ArrayList<String> postBookingQtys = new ArrayList<>();
        ArrayList<String> extraChargeName = new ArrayList<>();
        ArrayList<String> extraChargeType = new ArrayList<>();
        ArrayList<String> extraChargeAmount = new ArrayList<>();
        ArrayList<String> extraChargePerc = new ArrayList<>();
        ArrayList<String> taxPerc = new ArrayList<>();
        ArrayList<String> CGST = new ArrayList<>();
        ArrayList<String> SGST = new ArrayList<>();
        ArrayList<String> WithOutTaxAmt = new ArrayList<>();
        ArrayList<String> IGST = new ArrayList<>();
        ArrayList<String> totalAmt = new ArrayList<>();

        try {
            //Get GST details
            for (int i = 0; i < taxDetails.size(); i++) {

                CGST.add("" + taxDetails.get(i).getCgst());
                SGST.add("" + taxDetails.get(i).getSgst());
                WithOutTaxAmt.add("" + taxDetails.get(i).getWithOutTaxAmount());
                IGST.add("" + taxDetails.get(i).getIgst());
                totalAmt.add("" + taxDetails.get(i).getTotalAmt());

                CGST.toString();
                SGST.toString();
            }

            // The time printed beside the sale date is the current clock time when printing, not a
            // time taken from the order.
            DateFormat dateFormat = new SimpleDateFormat("h:mm a");

            String deliveryaddress = "";
            // The address line stays empty, leaving a blank centred line, unless the first order
            // has at least one address and its address1, city and zip are all non-empty. Only the
            // first address is used.
            if (orders != null && !orders.isEmpty() && orders.get(0).getAddressDetails() != null
                    && !orders.get(0).getAddressDetails().isEmpty()) {
                String add1 = orders.get(0).getAddressDetails().get(0).getAddress1();
                String city = orders.get(0).getAddressDetails().get(0).getCity();
                String zip = String.valueOf(orders.get(0).getAddressDetails().get(0).getZip());

                if (!TextUtils.isEmpty(add1) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(zip)) {
                    deliveryaddress = add1 + ", " + city + "-" + zip;
                }

            }

            // From here on, orders must be non-empty and these getters must return non-null
            // values, or the outer catch ends the method before anything is printed.
            String saleTableId = orders.get(0).getSalesId().toString();
            String paymentName = orders.get(0).getPaymentTypeName().toString();
            String paymentMode = "";
            if (paymentName != null) {
                paymentMode = paymentName + " Bill";
            } else {
                paymentMode = "Bill";
            }
            String bookingTypeName = orders.get(0).getBookingTypeName().toString();

            String salesDateTime = orders.get(0).getSalesDate().toString();
            String billAmount = orders.get(0).getBillAmount().toString();
            String taxAmount = orders.get(0).getTaxAmount().toString();
            String netAmount = orders.get(0).getNetAmount().toString();
            String orderName = orders.get(0).getBrName().toString();
            String waiterName = null;

            // Only the first linked table entry supplies a waiter. With no links, waiterName stays
            // null and the waiter line is left out.
            if (orders.get(0).getSalesTableLinkDetails().size() > 0) {
                waiterName = orders.get(0).getSalesTableLinkDetails().get(0).getWaiterName().toString();
            }

            // Per-day counter. If the stored date is not today, the count restarts at 1. If it is
            // today and the stored count is 4, the count becomes 5. A missing date key reads as
            // "", so the first run also starts at 1.
            SharedPreferences prefe = activity.getSharedPreferences("OrderCountPrefs",
                    Context.MODE_PRIVATE);
            String lastOrderDate = prefe.getString("LastOrderDate", "");
            int saleOrderCount = prefe.getInt("SaleOrderCount", 0);
            // Get the current date
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String currentDate = dateFormat1.format(new Date());

            if (!currentDate.equals(lastOrderDate)) {
                // If it's a new day, reset the order count to 1
                saleOrderCount = 1;
            } else {
                // Otherwise, increment the order count
                saleOrderCount++;
            }

            SharedPreferences preferences1 = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            boolean isYesSelected = preferences1.getBoolean("printYesSelected", false);
            boolean isNoSelected = preferences1.getBoolean("printNoSelected", false);
            SharedPreferences pref = activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            String UPIid = pref.getString("UPI", "");

            // The new count and date are saved before any printer work, so the counter advances
            // even when a later step throws.
            SharedPreferences.Editor editor = prefe.edit();

            // Save the updated order count and current date
            editor.putString("LastOrderDate", currentDate);
            editor.putInt("SaleOrderCount", saleOrderCount);
            // apply() writes the change asynchronously. A second task that runs before the write
            // finishes can read the old count.
            editor.apply();

            SharedPreferences sharedPreferences = activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
            String s = String.valueOf(saleOrderCount);

            SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");

            // Keeps the last '-' segment: "INV-2-17" prints as "17". An input with no '-' is
            // printed whole.
            String[] split = invoiceNo.split("-");
            String splitInvoiceNo = split[split.length - 1];

            // Same rule for the sales id, which is printed as the order number at the foot of the
            // receipt.
            String[] split1 = saleTableId.split("-");
            String splitSaleTabId = split1[split1.length - 1];

            String titalAmount = null;
            // The tax amount is truncated toward zero, not rounded: "12.75" becomes 12 and then
            // "12". If parsing fails, the value stays null and only a stack trace is logged.
            try {
                // Parse the string to a double
                double tmount = Double.parseDouble(taxAmount);
                // Drop the fraction
                long roundedValue = (long) tmount;
                // Convert to String
                titalAmount = String.valueOf(roundedValue);
            } catch (NumberFormatException e) {
                e.printStackTrace(); // Handle invalid format
            }
            String payformat = "Payment";
            if ((paymentName != null)) {
                // With a payment name, the footer shows the name and the net amount in MEDIUM3
                // font, for example "Cash Payment: 250.0".
                payformat = "<font size='MEDIUM3'>" + paymentName + " Payment" + ": " + netAmount + "</font>";
            }

            // A null customerName throws here and ends printReceipt through the outer catch.
            String Customer = customerName.equalsIgnoreCase("N") ?
                    "" : " <b>Customer Name:</b> " + customerName;

            // The cashier name is read from a different preferences file, POZO_RETAIL. A missing
            // key prints an empty name after the label.
            String User = " <b>Cashier Name:</b> " + sharedPreferences.getString("userName", "");

            // When waiterName is present, its own newline is added to the one the template
            // appends, which leaves an extra blank line.
            String waiter = waiterName != null ? "  <b>Waiter Name:</b>" + "<b>" + waiterName + "</b>\n" : "";

            // Rewrites the sale date from yyyy-MM-dd to dd-MM-yyyy. DateFormat.parse ignores any
            // text after the date, so a trailing time portion is dropped. If the leading text is
            // not a date, the ParseException is logged and the original string is printed
            // unchanged.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date date = inputFormat.parse(salesDateTime);
                salesDateTime = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            ArrayList<Integer> rate = new ArrayList<>();
            ArrayList<String> prodNames = new ArrayList<>();
            ArrayList<Integer> qty = new ArrayList<>();
            ArrayList<Integer> amount = new ArrayList<>();
            int totalQty = 0;
            double totalAmount = 0;
            // Rate, line amount and quantity are rounded to whole numbers with Math.round on a
            // float, so 12.5 prints as 13 and 2.4 as 2. totalAmount adds the unrounded line
            // totals, so the summary amount keeps its fraction. A value whose text does not parse
            // as a float throws and ends the method.
            for (int i = 0; i < orders.get(0).getProductDetails().size(); i++) {
                prodNames.add(orders.get(0).getProductDetails().get(i).getProdNameQty() + "");
                rate.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(
                        orders.get(0).getProductDetails().get(i).getRate() + "")))));
                amount.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(
                        orders.get(0).getProductDetails().get(i).getTotalAmt() + "")))));
                qty.add(Integer.valueOf(String.valueOf(Math.round(Float.parseFloat(
                        orders.get(0).getProductDetails().get(i).getSalesQty() + "")))));
                totalQty = totalQty + orders.get(0).getProductDetails().get(i).getSalesQty().intValue();
                totalAmount += orders.get(0).getProductDetails().get(i).getTotalAmt();

            }
            // Adds up the extra charges, truncating each with intValue, so charges of 10.9 and 5.5
            // add to 15.
            int chargeno = 0;
            for (int i = 0; i < orders.get(0).getExtraChargeDetails().size(); i++) {
                extraChargeAmount.add(orders.get(0).getExtraChargeDetails().get(i).getTotalAmt() + "");
                if (orders.get(0).getExtraChargeDetails().size() > 0) {
                    chargeno = chargeno + orders.get(0).getExtraChargeDetails().get(i).getTotalAmt().intValue();
                } else {
                    chargeno = 0;
                }
            }

            String printItem = "<b>Items :</b>" + (orders.get(0).getProductDetails().size());
            String totalQtyText = "<b> Qty: </b>" + (totalQty);
            String finalamt = "<b>  Amount:</b>" + totalAmount;
            String withExtra = "<b>  ExtraCharges:</b>" + chargeno;

            String formattedWithExtra = "";
            String formattedTotalItems = "";


            // The summary row has two layouts. With no extra charges it spaces items, quantity and
            // amount widely. Otherwise it fits ExtraCharges into the same line with tighter
            // spacing. Charges that each truncate to 0, such as 0.5, also select the first layout.
            if (chargeno == 0) {
                formattedWithExtra = printItem + "          " + totalQtyText + "        " + finalamt;
            } else {
                formattedTotalItems = printItem + "  " + totalQtyText;
                formattedWithExtra = formattedTotalItems + withExtra + finalamt;
            }


            String vatlines = "";
            String igstlines = "";
            String cgstSgstlines = "";
            String Ugststh = "";
            String gstSth = "";
            String gstcgsttax = "";
            String igstTax = "";
            String dashesOuput = "";
            for (int i = 0; i < taxDetails.size(); i++) {
                CGST.add(String.valueOf(taxDetails.get(i).getCgst()));
                SGST.add(String.valueOf(taxDetails.get(i).getSgst()));
                totalAmt.add(String.valueOf(taxDetails.get(i).getTotalAmt()));
                WithOutTaxAmt.add(String.valueOf(taxDetails.get(i).getWithOutTaxAmount()));
            }

            // Tax breakup lines per tax type
            for (int i = 0; i < taxDetails.size(); i++) {

                // In the IGST and VAT branches, every missing character is padded with two spaces.
                // A 4-character value like "18.0" therefore gets 12 spaces and takes 16 columns.
                // Values of 10 or more characters are cut to their first 10.
                if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("IGST")) {
                    // Pad or cut to 10 characters
                    String taxAmount11 = taxDetails.get(i).getTaxAmt().toString();
                    if (taxAmount11.length() >= 10) {
                        taxAmount11 = taxAmount11.substring(0, Math.min(taxAmount11.length(), 10));
                    } else {
                        int numpad = 10 - taxAmount11.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += "  ";
                        }
                        taxAmount11 += o;
                    }
                    // Pad or cut to 10 characters
                    String withamount = taxDetails.get(i).getWithOutTaxAmount().toString();
                    if (withamount.length() >= 10) {
                        withamount = withamount.substring(0, Math.min(withamount.length(), 10));
                    } else {
                        int numpad = 10 - withamount.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += "  ";
                        }
                        withamount += o;
                    }

                    // Pad or cut to 10 characters
                    String amountstr = taxDetails.get(i).getTotalAmt().toString();
                    if (amountstr.length() >= 10) {
                        amountstr = amountstr.substring(0, Math.min(amountstr.length(), 10));
                    } else {
                        int numpad = 10 - amountstr.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += "  ";
                        }
                        amountstr += o;
                    }

                    // Column order is taxable, IGST, total, matching the header set on the next
                    // line.
                    igstlines += "[L]<b>     " + withamount + "    " + taxAmount11 + amountstr + "</b>\n" ;

                    igstTax = "[L]<b>    Taxable            IGST           TotAmt</b>\n";
                }
                if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("VAT")) {
                    // Pad or cut to 10 characters
                    String taxAmount1 = taxDetails.get(i).getTaxAmt().toString();
                    if (taxAmount1.length() >= 10) {
                        taxAmount1 = taxAmount1.substring(0, Math.min(taxAmount1.length(), 10));
                    } else {
                        int numpad = 10 - taxAmount1.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += "  ";
                        }
                        taxAmount1 += o;
                    }
                    // Pad or cut to 10 characters
                    String withamount1 = taxDetails.get(i).getWithOutTaxAmount().toString();
                    if (withamount1.length() >= 10) {
                        withamount1 = withamount1.substring(0, Math.min(withamount1.length(), 10));
                    } else {
                        int numpad = 10 - withamount1.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += "  ";
                        }
                        withamount1 += o;
                    }

                    // Pad or cut to 10 characters
                    String amountstr1 = taxDetails.get(i).getTotalAmt().toString();
                    if (amountstr1.length() >= 10) {
                        amountstr1 = amountstr1.substring(0, Math.min(amountstr1.length(), 10));
                    } else {
                        int numpad = 10 - amountstr1.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += "  ";
                        }
                        amountstr1 += o;
                    }


                    // Column order is taxable, VAT, total, matching the Ugststh header.
                    vatlines += "[L]<b>      " + withamount1 + "  " + taxAmount1 + amountstr1 + "</b>\n";
                    Ugststh = "[L]<b>    Taxable            VAT            TotAmt</b>\n";
                }
                //for cgst and sgst tax
                if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("CGST,SGST")) {
                    // Pad or cut to 10 characters
                    String cgst = taxDetails.get(i).getCgst().toString();
                    if (cgst.length() >= 10) {
                        cgst = cgst.substring(0, Math.min(cgst.length(), 10));
                    } else {
                        int numpad = 10 - cgst.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += " ";
                        }
                        cgst += o;
                    }

                    // Pad or cut to 10 characters
                    String sgst = taxDetails.get(i).getSgst().toString();
                    if (sgst.length() >= 10) {
                        sgst = sgst.substring(0, Math.min(sgst.length(), 10));
                    } else {
                        int numpad = 10 - sgst.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += " ";
                        }
                        sgst += o;
                    }
                    // Pad or cut to 10 characters
                    String taxableamount = taxDetails.get(i).getWithOutTaxAmount().toString();
                    if (taxableamount.length() >= 10) {
                        taxableamount = taxableamount.substring(0, Math.min(taxableamount.length(), 10));
                    } else {
                        int numpad = 10 - taxableamount.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += " ";
                        }
                        taxableamount += o;
                    }

                    // Pad or cut to 10 characters
                    String amountstr2 = taxDetails.get(i).getTotalAmt().toString();
                    if (amountstr2.length() >= 10) {
                        amountstr2 = amountstr2.substring(0, Math.min(amountstr2.length(), 10));
                    } else {
                        int numpad = 10 - amountstr2.length();
                        String o = "";
                        for (int j = 0; j < numpad; j++) {
                            o += "  ";
                        }
                        amountstr2 += o;
                    }

                    // Column order is taxable, CGST, SGST, total, matching the gstSth header.
                    cgstSgstlines += "[L]<b>   " + taxableamount + "  " + cgst + "  " + sgst + "  " + amountstr2 + "</b>\n";
                    gstSth = "[L]<b>  Taxable        CGST       SGST        TotAmt</b>\n";
                }

                // The breakup header follows the last tax entry
                if (taxDetails.get(i).getTaxIdName().equalsIgnoreCase("CGST,SGST")
                        || taxDetails.get(i).getTaxIdName().equalsIgnoreCase("VAT")
                        || taxDetails.get(i).getTaxIdName().equalsIgnoreCase("IGST")) {
                    // Both strings are reassigned on every pass, so only the last tax row decides
                    // whether the breakup title and dashes print. With rows [IGST, OTHER], the
                    // IGST table is printed without the title.
                    gstcgsttax = "[C]-----GST Breakup Details-----\n";
                    dashesOuput = "[C]------------------------------------------------\n";
                } else {
                    gstcgsttax = "";
                    dashesOuput = "";
                }
            }

            String items = "";

            // item name adjustment
            for (int i = 0; i <= prodNames.size() - 1; i++) {

                String amountstr = String.valueOf(Html.fromHtml("₹ " + amount.get(i)));

                // Pad or cut the name to 20 characters
                String name = "";
                String name1 = "";
                // Names of 20 or more characters are cut to the first 20, so "Paneer Butter Masala
                // Full" prints as "Paneer Butter Masala". Shorter names are padded with spaces to
                // exactly 20.
                if (prodNames.get(i).length() >= 20) {
                    name1 = prodNames.get(i).substring(0, Math.min(prodNames.get(i).length(), 20));
                } else {
                    int numpad = 20 - prodNames.get(i).length();
                    for (int j = 0; j < numpad; j++) {
                        name += " ";
                    }
                    name1 = prodNames.get(i) + name;
                }

                // s no adjustment
                String s1 = "";
                // The serial number is 1-based. Numbers above 999 keep only their first three
                // digits, so 1000 prints as "100".
                int j = i + 1;
                String sno = j + "";
                if (sno.length() >= 3) {
                    s1 = sno.substring(0, Math.min(sno.length(), 3));
                } else {
                    int numpad = 3 - sno.length();
                    String o = "";
                    for (int m = 0; m < numpad; m++) {
                        o += " ";
                    }
                    s1 = sno + o;
                }

                //Max qty space is 4 character  || free space used for padding right
                String qty1 = "";
                // Quantities of four or more digits are cut to their first four, so 12345 prints
                // as 1234.
                if (qty.get(i).toString().length() >= 4) {
                    qty1 = qty.get(i).toString().substring(0, Math.min(qty.get(i).toString().length(), 4));
                } else {
                    int numpad = 4 - qty.get(i).toString().length();
                    String o = "";
                    for (int n = 0; n < numpad; n++) {
                        o += " ";
                    }
                    qty1 = qty.get(i).toString() + o;
                }

                // Max rate space is 5 characters; the padding adds nothing
                String rate1 = "";
                String rate10=""+rate.get(i);
                if (rate10.length() >= 5) {
                    rate1 = rate10.substring(0, Math.min(rate10.length(), 5));
                } else {
                    int numpad = 5 - rate10.length();
                    String o = "";
                    for (int n = 0; n < numpad; n++) {
                        o += "";
                    }
                    rate1 = rate10 + o;
                }

                //Max amount space is 5 character  || free space used for padding right
                String amount1 = "";
                // The amount is cut to its first five digits. Shorter amounts get two spaces per
                // missing digit, so 250 is followed by 4 spaces.
                if (amount.get(i).toString().length() >= 5) {
                    amount1 = amount.get(i).toString().substring(0, Math.min(amount.get(i).toString().length(), 5));
                } else {
                    int numpad = 5 - amount.get(i).toString().length();
                    String o = "";
                    for (int n = 0; n < numpad; n++) {
                        o += "  ";
                    }
                    amount1 = amount.get(i).toString() + o;
                }

                String itemnames1 = prodNames.get(i);
                // For the first product, Tea, quantity 2, rate 10, amount 20, the line starts "[L]
                // 1  Tea" padded to 20 columns, followed by the quantity, rate and amount columns.
                items += "[L] " + s1 + name1 + "    " + qty1 + "    " + rate1 + "     " + amount1 + "   \n";

            }

            String logoenable = orders.get(0).getCompLogo();


            String mobile = "";
            // The printer is built from the address and port given to the constructor, which means
            // each run of printReceipt creates its own printer endpoint.
            ThermalPrinter thermalPrinter= new ThermalPrinter(new PrinterEndpoint(printerAddress,printerPort));
            try {
                // The mobile line is left out when the branch mobile is exactly ",". Any exception
                // here, such as a null number, is caught locally, so the receipt still prints
                // without the line.
                if (!orders.get(0).getBrMobile().equals(",")) {
                    mobile = "[C]<b> Mobile : " + orders.get(0).getBrMobile() + "</b>\n";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Sections in print order: branch name, address, mobile, bill type, bill number with
            // date and time, item table, summary row, tax breakup tables, payment footer,
            // customer, cashier, waiter, order number and closing line. The time is formatted
            // again here, at print time.
            thermalPrinter.printFormattedText(
                    "[L]\n" +
                            "[C]<b><font size='big'>" + orderName + "</font></b>\n" +
                            "[C]" + deliveryaddress + "\n" + mobile +
                            "[C]\n"
                            + "[C]<b><u>" + paymentMode + "</u></b>\n" +
                            "[L]<b>Bill No :" + splitInvoiceNo + "</b>" +
                            "[R]<b>" + salesDateTime + "," + dateFormat.format(new Date()) + "</b>\n" +


                            "[C]------------------------------------------------\n" +
                            "[L]<b>S.No     Item              Qty    Rate    Amt</b>" +
                            "[L]\n" +

                            "[C]------------------------------------------------\n" +
                            items +
                            "[C]<b>------------------------------------------------</b>\n" +
                            "[L]" + formattedWithExtra + "\n" +
                            dashesOuput + gstcgsttax + Ugststh + vatlines + igstTax + igstlines + gstSth + cgstSgstlines +

                            "[C]------------------------------------------------\n" +


                            "[C]" +
                            "<b>" + payformat + "</b>\n" +
                            "[L]<b>------------------------------------------------</b>\n" +
                            "[L]" + Customer + "\n" +
                            "[L]" + User + "\n" +

                            waiter + "\n" +
                            "[C]" + "<b>YOUR ORDER NO:" + splitSaleTabId + "</b>" + "\n" + "\n" +

                            "[C]Thank You ! " + "Visit Again" + "\n");


        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Runs printReceipt on AsyncTask's worker thread so the printer work stays off the UI thread.
     * No progress is published and the result is always null, so callers cannot tell whether
     * printing succeeded.
     */
    @Override
    public final Void doInBackground(Void... voids) {
        printReceipt();
        return null;
    }

}
