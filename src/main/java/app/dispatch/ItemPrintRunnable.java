/*
 * Lays out a token receipt for one sale's items as a marked-up string and sends it to a network
 * thermal printer. run takes the branch name from the order pair's second value and the bill
 * number from its first, stamps the current date and time, then adds one fixed-width row per item.
 * A new printer is made on each run, at the screen's ipAddress and port as they stand then.
 */
package app.dispatch;

import com.example.retailapllication.bean.PaymentOrderDtl;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.connection.PrinterEndpoint;
import app.printer.ThermalPrinter;
import kotlin.Pair;

/**
 * Prints one queued group of a sale's items as a token on the built-in network printer (the
 * sales screen's ipAddress and printerPort), in the columns of the USB token receipt
 * (AppMessagesKt.buildTokenReceipt). The payment details are not part of a token.
 */
public final class ItemPrintRunnable implements Runnable {
    public final SalesScreenMobile screen;
    public final Pair order;
    public final List<PostBookingProductDetails> items;

    public ItemPrintRunnable(SalesScreenMobile screen, Pair order, PaymentOrderDtl paymentOrder,
                             PaymentTransactionResponse transaction, List items, int groupIndex) {
        this.screen = screen;
        this.order = order;
        this.items = items;
    }

    @Override
    public void run() {
        // A missing pair, or a pair without order details, prints nothing at all.
        PostBookingOrderDetails detail = order == null ? null : (PostBookingOrderDetails) order.getSecond();
        if (detail == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            line.append('-');
        }
        // The bill number is the key's text before the first "-".
        String billNo = String.valueOf(order.getFirst()).split("-")[0];
        // A single Date feeds both the date text and the time text, so the two cannot fall on
        // different minutes.
        Date now = new Date();
        StringBuilder sb = new StringBuilder();
        sb.append("[C]<b><font size='big'>").append(detail.getBrName()).append("</font></b>\n");
        sb.append("[C]<b><font size='big'>Token</font></b>\n");
        sb.append("[L]<b> Bill No: ").append(billNo).append("</b>[R]<b>")
                .append(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now)).append(", ")
                .append(new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(now)).append("</b>\n[C]").append(line).append("\n");
        // Widths are minimums: S.No and Item are left-aligned in 6 and 18 columns, Qty, Rate and
        // Amt right-aligned in 6, 7 and 7, making a row 48 characters before its tag; longer
        // values push later columns right.
        sb.append(String.format("[L]<b>%-6s %-18s %6s %7s %7s</b>\n", "S.No", "Item", "Qty", "Rate", "Amt"));
        sb.append("[C]").append(line).append("\n");
        int serial = 0;
        for (PostBookingProductDetails item : items) {
            serial++;
            // Names are cut to 18 characters to fit their column; a null name prints as General,
            // and a null quantity, rate or amount as 0.
            String name = item.getProdNameQty() != null ? kotlin.text.StringsKt.take(item.getProdNameQty(), 18) : "General";
            sb.append(String.format("[L]%-6s %-18s %6s %7s %7s\n", serial, name,
                    item.getSalesQty() != null ? item.getSalesQty() : "0",
                    item.getRate() != null ? item.getRate() : "0",
                    item.getTotalAmt() != null ? item.getTotalAmt() : "0"));
        }
        new ThermalPrinter(new PrinterEndpoint(screen.ipAddress, screen.port)).printFormattedText(sb.toString());
    }
}
