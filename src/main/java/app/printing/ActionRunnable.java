/*
 * Builds a small task that runs one of five jobs, chosen by the kind number, on four untyped
 * arguments. Kind 0 tears down a camera preview surface and clears the listener's request and
 * frame only if they are still the ones this task was given. Kind 1 detaches a spinner callback
 * and replays its result and the source's selected item to a dispatch action. Kinds 2 and 3
 * forward a capture completion or failure to a relay's callback. Any other kind formats a sale as
 * a receipt in the printer's tag markup and sends it to a network thermal printer.
 */
package app.printing;

import com.google.zxing.WriterException;
import kotlin.Pair;
import app.camera.CameraCallbacks;
import kotlin.jvm.internal.Intrinsics;
import concurrent.CompleterRequest;
import app.dispatch.DispatchAction;
import app.dispatch.ServiceRegistrar;
import app.connection.PrinterEndpoint;
import app.entry.CallbackEntry;
import imaging.ImageEncoder;
import app.printer.ThermalPrinter;
import qrcode.QrCodeGenerator;
import app.receipt.PrintFormat;
import app.printing2.ReceiptBuilder;
import camera.FrameResult;
import app.camera.CameraLog;
import app.result.ResultSource;
import app.rx.Observables;
import app.rx.ResultSequence;
import app.sched.Schedulers;
import app.serial.StringBuilders;
import app.serial.SummaryLines;
import app.spinner.CategorySpinnerCallback;
import app.spinner.SpinnerHost;
import strings.StringTrimmer;
import kotlin.text.StringsKt;
import text.StringUtils;
import app.text.BrandItemClickListener;
import app.threading.Scheduler;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.util.ListUtils;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import com.example.retailapllication.bean.BookingCustomerDetails;
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes;
import com.example.retailapllication.bean.LoginPreferenceCheckSettingDtlDetail;
import com.example.retailapllication.bean.PaymentOrderDtl;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PostBookingAddressDetail;
import com.example.retailapllication.bean.PostBookingExtraChargeDetail;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.bean.PostBookingTaxDetails;
import com.example.retailapllication.bean.SalesTableLinkDetail;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import app.api.ApiServiceFactory;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Each instance carries one job; run() casts the four stored arguments to the types its kind
 * expects, so a wrong argument order fails with a ClassCastException at run time, not at
 * construction.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 3 pick a specific job and every other value falls through
     * to receipt printing.
     */
    public final int kind;
    public final Object image;
    public final Object str;
    public final Object extra;
    public final Object list;

    /**
     * Arguments are stored in order as image, str, extra and list; the field names fit only some
     * kinds, for example image is the sales screen and str the bill pair when printing.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.image = first;
        this.str = second;
        this.extra = third;
        this.list = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a listener, a Surface, a future request and a frame result, in
                // that order.
                DatePickedListener listener = (DatePickedListener) image;
                CameraLog.log("TextureViewImpl");
                AutoCompleteListener completeListener = listener.completeListener;
                if (completeListener != null) {
                    completeListener.dismiss();
                    listener.completeListener = null;
                }
                ((Surface) str).release();
                // Compared by identity: the field is cleared only if it still holds the request
                // this task was created with, so a newer request set in the meantime is left in
                // place.
                if (listener.activeRequest == (CompleterRequest.FutureRequest) extra) {
                    listener.activeRequest = null;
                }
                // Same identity check as the request: a frame result replaced after this task was
                // queued is not cleared.
                if (listener.frameResult == (FrameResult) list) {
                    listener.frameResult = null;
                }
                return;
            }
            case 1: {
                // Kind 1 expects a spinner host, the callback to detach, a result source and the
                // action to subscribe.
                SpinnerHost host = (SpinnerHost) image;
                HashSet callbacks = host.callbacks;
                CategorySpinnerCallback callback = (CategorySpinnerCallback) str;
                // The callback is removed from the host's set before its result is looked up, so
                // lookupResult sees the set without it.
                callbacks.remove(callback);
                CallbackEntry entry = host.lookupResult(callback);
                BrandItemClickListener source = (ResultSource) extra;
                // The selected item is read after clearSelection runs, so the value emitted is
                // whatever clearSelection leaves in selectedItem.
                source.clearSelection();
                // The sequence replays two sources in order: the callback's stored entry first,
                // then a single-value source holding the selected item.
                List entries = (List) Arrays.asList(new CallbackEntry[]{entry, Observables.just(source.selectedItem)});
                ResultSequence sequence = new ResultSequence<>(new ArrayList<>(entries), false, Schedulers.defaultScheduler());
                Scheduler scheduler = Schedulers.defaultScheduler();
                // The dispatch action receives the replayed values on the default scheduler.
                sequence.subscribe((DispatchAction) list, scheduler);
                return;
            }
            // Kinds 2 and 3 run the camera capture callbacks on whatever thread executes this
            // task; the session, request and result or failure are passed on unchanged.
            case 2:
                ((CameraCallbacks.CaptureRelay) image).callback
                        .onCaptureCompleted((CameraCaptureSession) str, (CaptureRequest) extra, (TotalCaptureResult) list);
                return;
            case 3:
                ((CameraCallbacks.CaptureRelay) image).callback
                        .onCaptureFailed((CameraCaptureSession) str, (CaptureRequest) extra, (CaptureFailure) list);
                return;
            default: {
                // Receipt printing expects the sales screen, a Pair of bill number text and order
                // details, the payment details (may be null) and the payment transaction response
                // (may be null).
                SalesScreenMobile screen = (SalesScreenMobile) image;
                String ipAddress = screen.ipAddress;
                int port = screen.port;
                // The receipt data is a list of preference responses; each holds setting details
                // searched below for the token-only switch.
                ArrayList preferenceData = screen.getReceiptData();

                // Nothing is printed when the "TokenOnly" setting is enabled.
                if (!preferenceData.isEmpty()) {
                    // The check runs before any printer object is created, so when the setting is
                    // found no connection to the printer address is made. Both name and value must
                    // match exactly, so a value of "y" does not stop printing.
                    for (LoginPreferenceCheckMainRes res : (ArrayList<LoginPreferenceCheckMainRes>) preferenceData) {
                        List<LoginPreferenceCheckSettingDtlDetail> settingDtlDetails = res.getSettingDtlDetails();
                        if (settingDtlDetails != null) {
                            for (LoginPreferenceCheckSettingDtlDetail setting : settingDtlDetails) {
                                if (Intrinsics.areEqual(setting.getSettingIdName(), "TokenOnly")
                                        && Intrinsics.areEqual(setting.getSettingValue(), "Y")) {
                                    return;
                                }
                            }
                        }
                    }
                }

                // The pair's first element is the bill number text and its second the order
                // details, which may be null at this point.
                Pair billInfo = (Pair) str;
                PostBookingOrderDetails order = (PostBookingOrderDetails) billInfo.getSecond();
                // The printer is addressed by the IP and port read from the screen, and the same
                // printer object is later used to encode images so they match its format.
                ThermalPrinter printer = new ThermalPrinter(new PrinterEndpoint(ipAddress, port));
                StringBuilder sb = new StringBuilder();
                // One dashed divider line is built here and reused between every section of the
                // receipt.
                String divider = StringUtils.repeat(40, "-");
                if (order != null) {
                    String url = order.getCompLogo();
                    if (url != null) {
                        // An empty logo URL is treated the same as a missing one.
                        if (url.length() <= 0) {
                            url = null;
                        }
                        if (url != null) {
                            // The logo is encoded, but the resulting markup is not added to the receipt.
                            ServiceRegistrar.concatThree("[C]<img>",
                                    ImageEncoder.encodeBitmap(printer,
                                            Bitmap.createScaledBitmap(ReceiptBuilder.loadBitmapFromUrl(url), 170, 170, true)),
                                    "</img>\n");
                        }
                    }
                }

                // Everything below needs the order details; a null second element stops printing
                // here with an exception.
                Intrinsics.checkNotNull(order);
                String brName = order.getBrName();
                if (brName == null) {
                    brName = "";
                }

                String title = ServiceRegistrar.concatThree("[C]<b><font size='big'>", brName, "</font></b>\n");
                // The branch name line is added only when the name is not empty, so a missing name
                // leaves no blank bold line.
                if (brName.length() > 0) {
                    sb.append(title);
                }

                List<PostBookingAddressDetail> details = order.getAddressDetails();
                PostBookingAddressDetail addressDetail;
                if (details != null) {
                    // Only the first address of the order is used; later addresses are ignored.
                    addressDetail = ListUtils.firstOrNull(details);
                } else {
                    addressDetail = null;
                }

                String address = "";
                if (addressDetail != null) {
                    String address1 = addressDetail.getAddress1();
                    if (address1 == null) {
                        address1 = "";
                    }

                    String city = addressDetail.getCity();
                    if (city == null) {
                        city = "";
                    }

                    Integer zip = addressDetail.getZip();
                    String zipText;
                    if (zip != null) {
                        zipText = String.valueOf(zip);
                    } else {
                        zipText = null;
                    }
                    if (zipText == null) {
                        zipText = "";
                    }

                    // The address line is printed only when street, city and zip are all present,
                    // in the form "street, city - zip"; if any part is missing the whole line is
                    // dropped.
                    if (address1.length() > 0 && city.length() > 0 && zipText.length() > 0) {
                        address = address1 + ", " + city + " - " + zipText;
                    }
                }

                String mobileLine;
                try {
                    String mobile = order.getBrMobile();
                    // A mobile value of a single comma is treated as empty, like null or "".
                    if (mobile != null && mobile.length() != 0 && !mobile.equals(",")) {
                        mobileLine = new StringBuilder().append("[C]<b> Mobile : ").append(mobile).append("</b>\n")
                                .toString();
                    } else {
                        mobileLine = "";
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    mobileLine = "";
                }

                PaymentOrderDtl paymentOrderDtl = (PaymentOrderDtl) extra;
                String paymentTypeName;
                if (paymentOrderDtl != null) {
                    paymentTypeName = paymentOrderDtl.getPaymentTypeName();
                } else {
                    paymentTypeName = null;
                }

                // The heading names the payment type when one is known: a payment type name of
                // Card gives "Card Bill", while null or empty gives just "Bill".
                String cash = ServiceRegistrar.concatThree("[C]<b><u>",
                        paymentTypeName != null && paymentTypeName.length() != 0
                                ? (paymentOrderDtl != null ? paymentOrderDtl.getPaymentTypeName() : null) + " Bill"
                                : "Bill",
                        "</u></b>\n");
                // Header sections are appended in a fixed order: branch name, address, mobile,
                // bill heading, then the bill number and date line.
                if (address.length() > 0) {
                    sb.append("[C]" + address + "\n");
                }

                if (mobileLine.length() > 0) {
                    sb.append(mobileLine);
                }

                if (cash.length() > 0) {
                    sb.append("[C]".concat(cash));
                }

                // The bill number is the first piece of the pair's first element split on dashes:
                // "1024-7" prints as 1024. The same value is reused for the order number near the
                // end.
                String billNo = (String) ListUtils.firstOrNull(
                        StringTrimmer.split((CharSequence) billInfo.getFirst(), new String[]{"-"}));
                if (billNo == null) {
                    billNo = "";
                }

                String salesDate = order.getSalesDate();
                if (salesDate == null) {
                    salesDate = "";
                }

                // The sales date is converted from year-month-day to day-month-year; if parsing
                // fails, for example on an empty date, the text is printed as received.
                try {
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Format outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Object parsed = inputFormat.parse(salesDate);
                    salesDate = outputFormat.format(parsed == null ? salesDate : parsed);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // The printed time is the device's current time when the receipt is built, not the
                // sale time, in 12-hour form such as 3:05 PM.
                String time = new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(new Date());
                // This line puts the bill number on the left and the date with time on the right,
                // followed by a divider.
                sb.append(StringBuilders.finish(ApiServiceFactory.joinWithSeparators("[L]<b> Bill No: ",
                        billNo, "</b>[R]<b>", salesDate, ", "), time, "</b>\n[C]", divider, "\n"));

                List<PostBookingProductDetails> products = order.getProductDetails();
                // Unlike other order fields, a null product list stops printing with an exception
                // here.
                Intrinsics.checkNotNull(products);
                if (!products.isEmpty()) {
                    // The header uses the same column widths as each product row (6, 18, 6, 7 and
                    // 7 characters), so columns line up under their titles.
                    sb.append(String.format("[L]<b>%-6s %-18s %6s %7s %7s</b>\n",
                            Arrays.copyOf(new Object[]{PrintFormat.centerTextC(6, "S.No"), PrintFormat.centerTextC(18, "Item"),
                                    PrintFormat.centerTextC(6, "Qty"), PrintFormat.centerTextC(7, "Rate"),
                                    PrintFormat.centerTextC(7, "Amt")}, 5)));
                    sb.append("[C]" + divider + "\n");
                    int serial = 0;
                    for (PostBookingProductDetails product : products) {
                        // Serial numbers start at 1 and follow the order of the product list.
                        serial++;
                        String sNo = PrintFormat.centerTextC(6, String.valueOf(serial));
                        String itemName = product.getProdNameQty();
                        String formattedItem = String.format("%-18s",
                                Arrays.copyOf(new Object[]{itemName != null ? StringsKt.take(itemName, 18) : "General"},
                                        1));
                        Double salesQty = product.getSalesQty();
                        String totalText = "0";
                        String formattedQty = String.format("%6s",
                                Arrays.copyOf(new Object[]{salesQty != null ? String.valueOf(salesQty) : "0"}, 1));
                        Double rate = product.getRate();
                        String formattedRate = String.format("%7s",
                                Arrays.copyOf(new Object[]{rate != null ? String.valueOf(rate) : "0"}, 1));
                        Double totalAmt = product.getTotalAmt();
                        if (totalAmt != null) {
                            totalText = String.valueOf(totalAmt);
                        }
                        String formattedTotal = String.format("%7s", Arrays.copyOf(new Object[]{totalText}, 1));
                        StringBuilder productLine = ApiServiceFactory.joinWithSeparators("[L]", sNo, " ", formattedItem, " ");
                        text.StringConcat.appendAll(productLine, formattedQty, " ", formattedRate, " ");
                        sb.append(productLine.append(formattedTotal).append("\n").toString());
                    }
                    sb.append("[C]" + divider + "\n");
                }

                List<PostBookingExtraChargeDetail> extraChargeDetails = order.getExtraChargeDetails();
                // A missing extra charge or tax list is replaced by an empty list so the loops
                // below need no null checks.
                List emptyList = CollectionsKt.emptyList();
                if (extraChargeDetails == null) {
                    extraChargeDetails = emptyList;
                }

                double totalExtraCharge = 0.0;
                if (!extraChargeDetails.isEmpty()) {
                    for (PostBookingExtraChargeDetail chargeDetail : extraChargeDetails) {
                        Double totalAmt = chargeDetail.getTotalAmt();
                        // Extra charges are summed separately; a charge with no total adds
                        // nothing.
                        totalExtraCharge += totalAmt == null ? 0.0 : totalAmt.doubleValue();
                    }
                }

                int totalQty = 0;
                double totalAmount = 0.0;
                if (!products.isEmpty()) {
                    for (PostBookingProductDetails product : products) {
                        // Each quantity is cast to int before it is added, so fractions are
                        // dropped per line: quantities 1.5 and 2.5 give a total of 3, not 4.
                        // As in the printed row, a null quantity counts as zero.
                        Double salesQty = product.getSalesQty();
                        totalQty += salesQty == null ? 0 : (int) salesQty.doubleValue();
                        Double totalAmt = product.getTotalAmt();
                        // The amount is the sum of product totals only, so extra charges are shown
                        // next to it but not added into it: products of 100.0 and 50.0 with a 10.0
                        // charge print Amount 150.0 and ExtraCharges 10.0.
                        totalAmount += totalAmt == null ? 0.0 : totalAmt.doubleValue();
                    }
                }

                String summary;
                // With no extra charges the summary is split across left, centre and right
                // positions; otherwise it is one left-aligned line with the extra charges added
                // between quantity and amount.
                if (totalExtraCharge == 0.0) {
                    summary = SummaryLines.start(products.size(), totalQty, "[L]<b> Items:</b> ", "  [C]<b>Qty:</b> ",
                            "  [R]<b>Amount:</b> ").append(totalAmount).append("\n").toString();
                } else {
                    summary = SummaryLines.start(products.size(), totalQty, "<b> Items:</b> ", " <b>Qty:</b> ",
                            " <b>ExtraCharges:</b> ").append(totalExtraCharge).append(" <b>Amount:</b> ")
                            .append(totalAmount).append("\n").toString();
                }
                // The summary line comes after the closing product divider, so it is printed even
                // when there are no products, then showing zero items.
                sb.append("[L]" + summary);

                List<PostBookingTaxDetails> taxDetails = order.getTaxDetails();
                List<PostBookingTaxDetails> taxList = emptyList;
                if (taxDetails != null) {
                    taxList = taxDetails;
                }

                // Each tax type collects its rows and header separately, so the printed order is
                // always VAT, then IGST, then CGST and SGST, whatever the order of the tax list.
                String breakupDivider = "";
                String breakupTitle = "";
                String vatHeader = "";
                String vatRows = "";
                String igstHeader = "";
                String igstRows = "";
                String gstHeader = "";
                String gstRows = "";
                if (!taxList.isEmpty()) {
                    int size = taxList.size();
                    for (int i = 0; i < size; i++) {
                        PostBookingTaxDetails tax = taxList.get(i);
                        String taxIdName = tax.getTaxIdName();
                        if (taxIdName == null) {
                            taxIdName = "";
                        }

                        // A null tax name was turned into an empty string above, so it falls
                        // through to the default case and adds no row.
                        switch (taxIdName) {
                            case "CGST,SGST": {
                                Double cgst = tax.getCgst();
                                String cgstText;
                                if (cgst != null) {
                                    cgstText = String.valueOf(cgst);
                                } else {
                                    cgstText = null;
                                }
                                if (cgstText == null) {
                                    cgstText = "";
                                }
                                // Each value is padded to at least 10 characters so the columns
                                // line up under the header; longer values push the rest of the row
                                // to the right.
                                String cgstPadded = StringTrimmer.padEnd(cgstText, 10, ' ');
                                Double sgst = tax.getSgst();
                                String sgstText;
                                if (sgst != null) {
                                    sgstText = String.valueOf(sgst);
                                } else {
                                    sgstText = null;
                                }
                                String sgstPadded = StringTrimmer.padEnd(sgstText == null ? "" : sgstText, 10, ' ');
                                Double withOutTaxAmount = tax.getWithOutTaxAmount();
                                String taxableText;
                                if (withOutTaxAmount != null) {
                                    taxableText = String.valueOf(withOutTaxAmount);
                                } else {
                                    taxableText = null;
                                }
                                String taxablePadded = StringTrimmer.padEnd(taxableText == null ? "" : taxableText, 10, ' ');
                                Double totalAmt = tax.getTotalAmt();
                                String totalText;
                                if (totalAmt != null) {
                                    totalText = String.valueOf(totalAmt);
                                } else {
                                    totalText = null;
                                }
                                String totalPadded = StringTrimmer.padEnd(totalText == null ? "" : totalText, 10, ' ');
                                StringBuilder rowBuilder = new StringBuilder();
                                // Rows are added to the text already collected, so several CGST
                                // and SGST entries each print on their own line under a single
                                // header.
                                rowBuilder.append(gstRows);
                                rowBuilder.append("[L]<b>   ");
                                rowBuilder.append(taxablePadded);
                                rowBuilder.append("  ");
                                rowBuilder.append(cgstPadded);
                                text.StringConcat.appendAll(rowBuilder, "  ", sgstPadded, "  ", totalPadded);
                                gstRows = rowBuilder.append("</b>\n").toString();
                                gstHeader = "[L]<b>  Taxable   CGST  SGST  TotAmt</b>\n";
                                break;
                            }
                            case "IGST": {
                                Double taxAmt = tax.getTaxAmt();
                                String taxText;
                                if (taxAmt != null) {
                                    taxText = String.valueOf(taxAmt);
                                } else {
                                    taxText = null;
                                }
                                if (taxText == null) {
                                    taxText = "";
                                }
                                String taxPadded = StringTrimmer.padEnd(taxText, 10, ' ');
                                Double withOutTaxAmount = tax.getWithOutTaxAmount();
                                String taxableText;
                                if (withOutTaxAmount != null) {
                                    taxableText = String.valueOf(withOutTaxAmount);
                                } else {
                                    taxableText = null;
                                }
                                if (taxableText == null) {
                                    taxableText = "";
                                }
                                String taxablePadded = StringTrimmer.padEnd(taxableText, 10, ' ');
                                Double totalAmt = tax.getTotalAmt();
                                String totalText;
                                if (totalAmt != null) {
                                    totalText = String.valueOf(totalAmt);
                                } else {
                                    totalText = null;
                                }
                                if (totalText == null) {
                                    totalText = "";
                                }
                                String totalPadded = StringTrimmer.padEnd(totalText, 10, ' ');
                                // IGST rows show taxable amount, tax and total; the header is set
                                // again on each match but keeps the same text.
                                igstRows = StringBuilders.finish(new StringBuilder().append(igstRows).append("[L]<b>     ")
                                        .append(taxablePadded).append("    ").append(taxPadded), totalPadded, "</b>\n");
                                igstHeader = "[L]<b>    Taxable   IGST   TotAmt</b>\n";
                                break;
                            }
                            case "VAT": {
                                Double taxAmt = tax.getTaxAmt();
                                String taxText;
                                if (taxAmt != null) {
                                    taxText = String.valueOf(taxAmt);
                                } else {
                                    taxText = null;
                                }
                                if (taxText == null) {
                                    taxText = "";
                                }
                                String taxPadded = StringTrimmer.padEnd(taxText, 10, ' ');
                                Double withOutTaxAmount = tax.getWithOutTaxAmount();
                                String taxableText;
                                if (withOutTaxAmount != null) {
                                    taxableText = String.valueOf(withOutTaxAmount);
                                } else {
                                    taxableText = null;
                                }
                                if (taxableText == null) {
                                    taxableText = "";
                                }
                                String taxablePadded = StringTrimmer.padEnd(taxableText, 10, ' ');
                                Double totalAmt = tax.getTotalAmt();
                                String totalText;
                                if (totalAmt != null) {
                                    totalText = String.valueOf(totalAmt);
                                } else {
                                    totalText = null;
                                }
                                if (totalText == null) {
                                    totalText = "";
                                }
                                String totalPadded = StringTrimmer.padEnd(totalText, 10, ' ');
                                // VAT rows follow the same layout as IGST with different spacing
                                // to match the VAT header.
                                vatRows = StringBuilders.finish(new StringBuilder().append(vatRows).append("[L]<b>      ")
                                        .append(taxablePadded).append("  ").append(taxPadded), totalPadded, "</b>\n");
                                vatHeader = "[L]<b>    Taxable   VAT   TotAmt</b>\n";
                                break;
                            }
                            default:
                                break;
                        }

                        // The breakup divider and title are set again on every pass, so only the
                        // last tax entry decides whether they print: a known name last shows them,
                        // an unknown name last removes them even though earlier rows still print.
                        if (ArraysKt.asList(new String[]{"CGST,SGST", "VAT", "IGST"})
                                .contains(tax.getTaxIdName())) {
                            breakupDivider = ServiceRegistrar.concatThree("[C]", divider, "\n");
                            breakupTitle = "[C]-----GST Breakup Details-----\n";
                        } else {
                            breakupDivider = "";
                            breakupTitle = "";
                        }
                    }
                }

                // Each part of the tax section is added only if it is not empty, so a receipt
                // without taxes gets no breakup block at all.
                StringBuilder taxBuilder = new StringBuilder();
                if (breakupDivider.length() > 0) {
                    taxBuilder.append(breakupDivider);
                }
                if (breakupTitle.length() > 0) {
                    taxBuilder.append(breakupTitle);
                }
                if (vatHeader.length() > 0) {
                    taxBuilder.append(vatHeader);
                }
                if (vatRows.length() > 0) {
                    taxBuilder.append(vatRows);
                }
                if (igstHeader.length() > 0) {
                    taxBuilder.append(igstHeader);
                }
                if (igstRows.length() > 0) {
                    taxBuilder.append(igstRows);
                }
                if (gstHeader.length() > 0) {
                    taxBuilder.append(gstHeader);
                }
                if (gstRows.length() > 0) {
                    taxBuilder.append(gstRows);
                }
                String taxSection = taxBuilder.toString();
                // The receipt body closes with a divider whether or not a tax section was added.
                StringBuilder receipt = sb.append(taxSection).append("[C]" + divider + "\n");

                String paymentTypeName1;
                if (paymentOrderDtl != null) {
                    paymentTypeName1 = paymentOrderDtl.getPaymentTypeName();
                } else {
                    paymentTypeName1 = null;
                }

                String waiterLine = "";
                String qrSection = "";
                // UPI payments get a scannable payment QR code on the receipt.
                if (paymentTypeName1 != null && paymentTypeName1.length() != 0) {
                    Intrinsics.checkNotNull(paymentOrderDtl);
                    // The QR code is built only for this payment type and only when the
                    // transaction response gives a non-empty ID and the order has a net amount.
                    if (StringUtils.equals(paymentOrderDtl.getPaymentTypeName(), "UPI", true)) {
                        PaymentTransactionResponse response = (PaymentTransactionResponse) list;
                        String upiId;
                        if (response != null) {
                            upiId = response.getUPIId();
                        } else {
                            upiId = null;
                        }
                        Double netAmount = order.getNetAmount();
                        if (upiId != null && upiId.length() != 0 && netAmount != null) {
                            try {
                                String amountText = "Rs :- " + netAmount;
                                // The QR code holds a payment link with the payee ID, a fixed
                                // payee name, the net amount and the currency code, so scanning it
                                // fills in the amount due.
                                Bitmap qrBitmap = QrCodeGenerator.generate("upi://pay?pa=" + upiId + "&pn=Merchant&am="
                                        + netAmount + "&cu=INR");
                                String scanLine = "[C]<b><font size='small'>Scan To Pay: " + amountText + "</font></b>\n";
                                String encodedQr;
                                try {
                                    // If encoding the QR image fails, the image tag is left empty
                                    // but the scan line with the amount still prints.
                                    encodedQr = ImageEncoder.encodeBitmap(printer, qrBitmap);
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    encodedQr = "";
                                }
                                qrSection = new StringBuilder().append("").append("[C]<img>").append(encodedQr)
                                        .append("</img>\n").append(scanLine).toString();
                            } catch (WriterException e1) {
                                e1.printStackTrace();
                                qrSection = "";
                            }
                        }
                    }
                }

                List<BookingCustomerDetails> customerDetails = order.getCustomerDetails();
                BookingCustomerDetails customer;
                if (customerDetails != null) {
                    // Only the first customer of the order is printed.
                    customer = ListUtils.firstOrNull(customerDetails);
                } else {
                    customer = null;
                }

                String customerLine;
                if (customer != null) {
                    String custSuppName = customer.getCustSuppName();
                    // When a customer exists but has no name, the label is still printed with an
                    // empty value.
                    customerLine = ServiceRegistrar.concatThree("[L]<b>  Customer Name:</b> ",
                            custSuppName == null ? "" : custSuppName, "\n");
                } else {
                    customerLine = "";
                }

                // The cashier name comes from the screen's stored preferences; with no saved user
                // name the label prints with an empty value.
                String userName = screen.getSharedPreferences("POZO_RETAIL", 0).getString("userName", "");
                String cashierLine = ServiceRegistrar.concatThree("[L]<b>  Cashier Name:</b> ",
                        userName == null ? "" : userName, "\n");

                List<SalesTableLinkDetail> salesTableLinkDetails = order.getSalesTableLinkDetails();
                if (salesTableLinkDetails != null) {
                    // The waiter is taken from the first table link only, and an empty name is
                    // treated as absent.
                    SalesTableLinkDetail tableLink = ListUtils.firstOrNull(salesTableLinkDetails);
                    if (tableLink != null) {
                        String waiterName = tableLink.getWaiterName();
                        if (waiterName != null) {
                            if (waiterName.length() <= 0) {
                                waiterName = null;
                            }
                            if (waiterName != null) {
                                String waiterText = ServiceRegistrar.concatThree("[L]<b>  Waiter Name:</b><b> ",
                                        waiterName, " </b>\n");
                                if (waiterText != null) {
                                    waiterLine = waiterText;
                                }
                            }
                        }
                    }
                }

                // People lines go in a fixed order: customer, cashier, then waiter, each only if
                // not empty.
                StringBuilder peopleBuilder = new StringBuilder();
                if (customerLine.length() > 0) {
                    peopleBuilder.append(customerLine);
                }
                if (cashierLine.length() > 0) {
                    peopleBuilder.append(cashierLine);
                }
                if (waiterLine.length() > 0) {
                    peopleBuilder.append(waiterLine);
                }
                String peopleSection = peopleBuilder.toString();
                // The final receipt is printed in one call: body and tax section, people lines,
                // order number, the optional QR code and the closing thank-you line.
                printer.printFormattedText(receipt.append(peopleSection)
                        .append("[C]<b>YOUR ORDER NO: " + billNo + "</b>\n").append(qrSection)
                        .append("[C]Thank You Visit Again").toString());
                return;
            }
        }
    }
}
