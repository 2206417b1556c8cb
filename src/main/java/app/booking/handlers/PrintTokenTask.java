/*
 * Prints a token slip for one booked product on a network thermal printer when run. It builds
 * marked-up text with the header, the short bill number, the current date and time and one item
 * row. It sends this to the printer at the given address and port, then disconnects. Any exception
 * is printed and the slip is not printed.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.PostBookingProductDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.connection.PrinterEndpoint;
import app.printer.ThermalPrinter;

public final class PrintTokenTask implements Runnable {

    public final String billNo;
    public final String header;
    public final PostBookingProductDetails product;
    public final String printerAddress;
    public final int printerPort;

    public PrintTokenTask(String billNo, String header, PostBookingProductDetails product, String printerAddress,
            int printerPort) {
        this.billNo = billNo;
        this.header = header;
        this.product = product;
        this.printerAddress = printerAddress;
        this.printerPort = printerPort;
    }

    @Override
    public final void run() {
        String fullBillNo = billNo;
        String tokenText = header;
        PostBookingProductDetails product2 = product;
        String address = printerAddress;
        int port = printerPort;
        try {
            String[] split = fullBillNo.split("-");
            // Only the part after the last hyphen is printed, so "A-B-57" becomes "57", and a bill
            // number without a hyphen prints whole.
            String billNo2 = split[split.length - 1];
            DateFormat dtf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            // The time format uses the device locale, so the AM or PM marker follows it, while the
            // date format is fixed to English.
            DateFormat timeFormat = new SimpleDateFormat("h:mm a");
            String formattedDateTime = dtf.format(new Date());
            String formattedTime = timeFormat.format(new Date());
            int prodSNo = 1;
            String data = "[C]<b><font size='big'><u>Token</u></font></b>\n[C]<b><font size='big'>" + tokenText + "</font></b>\n" +
                    "[C]\n[L]<b>Bill No :" + billNo2 + "            " + formattedDateTime + ", " + formattedTime + "</b>\n" +
                    "[C]------------------------------------------------\n[L]<b>S.No   Item              Qty  Rate  Price</b>\n[L]";
            String prodNmQnty = product2.getProdNameQty();
            String salesQty = String.valueOf(product2.getSalesQty());
            String rate = String.valueOf(product2.getRate());
            String totalAmt = String.valueOf(product2.getTotalAmt());
            // Names over 20 characters are cut to 20 so they fit the 20-wide column. The row
            // widths of 6, 20, 5, 6 and 6 follow the header, and the serial number is always 1
            // because only one item is printed.
            String modifiedPrdNmQnty = prodNmQnty.length() > 20 ? prodNmQnty.substring(0, 20) : prodNmQnty;
            data += String.format("%-6s%-20s%-5s%-6s%-6s", prodSNo, modifiedPrdNmQnty, salesQty, rate, totalAmt) + "\n";
            data += "[C]<b>------------------------------------------------</b>\n";
            ThermalPrinter printer = new ThermalPrinter(new PrinterEndpoint(address, port));
            printer.printFormattedText(data);
            printer.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
