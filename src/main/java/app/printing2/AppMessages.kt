/*
 * Builds the marked-up text for two thermal-printer receipts from booking, payment and preference
 * data and returns it inside a PrintJob, or null when there is nothing to print. buildTokenReceipt
 * gives a short token: branch name, bill number, time and item rows. buildBillReceipt gives the
 * full bill: branch details, items, totals, tax breakup, optional UPI pay QR, customer, cashier
 * and waiter names. It returns null if any preference setting marks TokenOnly. Layout rests on
 * [L]/[C]/[R] alignment tags, <b>/<font>/<u>/<img> tags, fixed String.format widths and the
 * identical centering helpers at the end.
 */
package app.printing2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.WriterException
import usb.UsbConnection
import imaging.ImageEncoder
import printing.PrintJob
import qrcode.QrCodeGenerator
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes
import com.example.retailapllication.bean.PaymentOrderDtl
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PostBookingOrderDetails
import com.example.retailapllication.bean.PostBookingProductDetails
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Centers text within the given width, adding one extra trailing space when the padding is odd.
fun centerText(width: Int, text: String): String {
    // Padding is half the spare width, floored, never negative. Width 6 with "S.No" leaves 2
    // spare, so one space goes on each side: " S.No ". Width 7 with "Amt" leaves 4, so two go on
    // each side.
    val padding = " ".repeat((width - text.length).coerceAtLeast(0) / 2)
    // Odd spare width gets its extra space at the end: width 6 with "Qty" gives " Qty  ". If the
    // text is longer than the width, say 7 characters in width 6, the remainder is -1, so a space
    // is still appended and the result is 8 characters long.
    return padding + text + padding + if ((width - text.length) % 2 == 0) "" else " "
}

fun buildTokenReceipt(
    context: Activity,
    connection: UsbConnection?,
    payload: Pair<String, PostBookingOrderDetails?>,
    preferenceData: ArrayList<LoginPreferenceCheckMainRes>,
    productDetails: List<PostBookingProductDetails>,
): PrintJob? {

    // No receipt is built without order details; callers get null and nothing is printed. A null
    // connection is the Bluetooth branch's: PrintTask sends the job to the first USB printer, else
    // to the paired Bluetooth one.
    val orderDetail =
        payload.second ?: return null

    // The connection is handed to PrintJob as given, null included; this function only sets the
    // job's text.
    val printer = PrintJob(connection)

    val builder = StringBuilder()
    // Separator length; an item row below is 6+18+6+7+7 characters plus four single spaces, 48 in
    // all, before its [L] tag.
    val line = "-".repeat(40)

    // Locale.ENGLISH keeps the AM/PM marker and digits in English whatever the device locale is.
    val formatterBillDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    val formatterBillTime = SimpleDateFormat("h:mm a", Locale.ENGLISH)

    // Date and time both come from the clock at build time, not from the order.
    val billDate = formatterBillDate.format(Date())
    val billTime = formatterBillTime.format(Date())

    // The bill number is the text before the first '-' in payload.first, so "A12-7" prints as
    // "A12". split always returns at least one element, so with no '-' the whole string is used.
    val parts = payload.first.split("-")
    val firstPart = parts.firstOrNull()
    val id = firstPart ?: ""

    // ---------- HEADER ----------
    builder.append("[C]<b><font size='big'>${orderDetail.brName}</font></b>\n")
    builder.append("[C]<b><font size='big'>Token</font></b>\n")
    // [L] and [R] in one line put the bill number at the left and the date and time at the right
    // of the same printed line.
    builder.append(
        "[L]<b> Bill No: " +
            id +
            "</b>" +
            "[R]<b>" +
            billDate +
            ", " +
            billTime +
            "</b>\n" +
            "[C]" + line + "\n"
    )

    // ---------- COLUMN HEADER ----------
    builder.append(
        String.format(
            "[L]<b>%-${6}s %-${18}s %${6}s %${7}s %${7}s</b>\n",
            centerTextB(6, "S.No"),
            centerTextB(18, "Item"),
            centerTextB(6, "Qty"),
            centerTextB(7, "Rate"),
            centerTextB(7, "Amt")
        )
    )

    // Separator
    builder.append("[C]$line\n")

    // ---------- PRODUCT DETAILS ----------
    for ((index, dtl) in productDetails.withIndex()) {

        // Serial numbers start at 1 from the list position, not from any field of the product.
        val srNo = (index + 1).toString()

        // Names are cut to 18 characters to fit the item column, and %-18s below pads shorter
        // ones. A null name prints as "General".
        val product = dtl.prodNameQty?.let {
            it.take(18)
        } ?: "General"

        // A null number prints as "0". The %6s and %7s widths below only set a minimum, so a
        // longer value widens its row instead of being cut.
        val qty = dtl.salesQty?.toString() ?: "0"
        val rate = dtl.rate?.toString() ?: "0"
        val total = dtl.totalAmt?.toString() ?: "0"

        // Align columns
        val col1 = String.format("%-${18}s", product)
        val col2 = String.format("%${6}s", qty)
        val col3 = String.format("%${7}s", rate)
        val col4 = String.format("%${7}s", total)

        // The serial number is centered in the 6-wide S.No column so it lines up under the
        // centered header.
        builder.append("[L]${centerTextB(6, srNo)} $col1 $col2 $col3 $col4\n")
    }

    // The text is set once, after all rows; a token has no totals, tax or footer section.
    printer.setTextToPrint(builder.toString())

    return printer
}

fun buildBillReceipt(
    context: Activity,
    connection: UsbConnection?,
    payload: Pair<String, PostBookingOrderDetails?>,
    PaymentDetails: PaymentOrderDtl?,
    transactionDetails: PaymentTransactionResponse?,
    preferenceData: ArrayList<LoginPreferenceCheckMainRes>,
): PrintJob? {

    // Any preference entry with a TokenOnly setting equal to "Y" (exact case) ends the bill path
    // with null, before the order is even checked.
    if (preferenceData.isNotEmpty()) {
        for (rawData in preferenceData) {
            // A null settings list counts as empty, so that entry cannot trigger TokenOnly.
            val settings = rawData.settingDtlDetails.orEmpty()

            val token = settings.any {
                it.settingIdName == "TokenOnly" && it.settingValue == "Y"
            }

            if (token) {
                return null
            }
        }
    }

    val orderDetail =
        payload.second ?: return null

    // From here on the order details are non-null, so every later return gives a job.
    val printer = PrintJob(connection)

    val builder = StringBuilder()
    val line = "-".repeat(40)

    // Loading, scaling to 170x170 or encoding the logo may throw; any exception is printed and the
    // bill continues.
    val compLogo = orderDetail.compLogo
    if (!compLogo.isNullOrEmpty()) {
        try {
            val logoBitmap = Bitmap.createScaledBitmap(
                ReceiptBuilder.loadBitmapFromUrl(compLogo),
                170, 170, true
            )
            val logoText = ImageEncoder.encodeBitmap(printer, logoBitmap)

            // The encoded logo is not added to the receipt text
            if (!logoText.isNullOrEmpty()) {
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The branch name line is left out when the name is null or empty.
    val brName: String = orderDetail.brName.orEmpty()
    val brNewName = "[C]<b><font size='big'>${brName}</font></b>\n"
    if (brName.isNotEmpty()) {
        builder.append(brNewName)
    }

    // Only the first address entry is used, and only when address1, city and zip are all
    // non-empty, giving "address1, city - zip". A null or empty list, or any missing part, drops
    // the address line.
    val brAddress = orderDetail.addressDetails?.let {
        val location = it.firstOrNull()
        if (location != null) {
            val addr1 = location.address1.orEmpty()
            val city = location.city.orEmpty()
            val zip = location.zip?.toString().orEmpty()

            if (addr1.isNotEmpty() && city.isNotEmpty() && zip.isNotEmpty()) {
                "$addr1, $city - $zip"
            } else {
                ""
            }
        } else {
            ""
        }
    } ?: ""

    // A mobile that is empty or exactly "," is left out, and any exception here also yields an
    // empty string, so the line is skipped.
    val brMobile = try {
        orderDetail.brMobile?.let {
            if (it.isNotEmpty() && it != ",") "Mobile : $it" else null
        } ?: null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: ""

    // A non-empty payment type name gives its own title, so "Cash" gives "Cash Bill". A null or
    // empty name gives plain "Bill", so this title line is always printed.
    val payTypeText = PaymentDetails?.paymentTypeName?.let {
        if (it.isNotEmpty()) "${PaymentDetails?.paymentTypeName} Bill" else null
    } ?: "Bill"
    val MoneyText = "[C]<b><u>${payTypeText}</u></b>\n"

    if (brAddress.isNotEmpty()) {
        builder.append("[C]$brAddress\n")
    }
    if (brMobile.isNotEmpty()) {
        val mobileLine = "[C]<b> ${brMobile}</b>\n"
        builder.append(mobileLine)
    }
    if (MoneyText.isNotEmpty()) {
        builder.append(MoneyText.let { "[C]$it" })
    }

    // Same rule as the token: the text before the first '-'.
    val firstPart = payload.first.split("-").firstOrNull()
    val id = firstPart ?: ""

    // salesDate is read as yyyy-MM-dd and printed as dd-MM-yyyy. If parsing fails, including for a
    // null date turned into "", the raw string is printed unchanged.
    var billDate = orderDetail.salesDate.orEmpty()
    try {
        val apiFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val desiredFormatter: Format = SimpleDateFormat("dd-MM-yyyy")
        val date = apiFormatter.parse(billDate)
        billDate = desiredFormatter.format(date ?: billDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    val formatterBillTime = SimpleDateFormat("h:mm a", Locale.ENGLISH)
    // The date comes from the order but the time comes from the clock at build time.
    val billTime = formatterBillTime.format(Date())

    builder.append(
        "[L]<b> Bill No: " +
            id +
            "</b>" +
            "[R]<b>" +
            billDate +
            ", " +
            billTime +
            "</b>\n" +
            "[C]" + line + "\n"
    )
    // ---------- COLUMN HEADER ----------

    val productDetails: List<PostBookingProductDetails> = orderDetail.productDetails!!
    var count = 0

    // With no products, the column header, rows and closing separator are all left out, but the
    // summary still prints zero counts.
    if (productDetails.isNotEmpty()) {

        builder.append(
            String.format(
                "[L]<b>%-${6}s %-${18}s %${6}s %${7}s %${7}s</b>\n",
                centerTextD(6, "S.No"),
                centerTextD(18, "Item"),
                centerTextD(6, "Qty"),
                centerTextD(7, "Rate"),
                centerTextD(7, "Amt")
            )
        )

        // Separator
        builder.append("[C]$line\n")

        // ---------- PRODUCT DETAILS ----------
        for (dtl in productDetails) {

            // Pre-increment makes the first row 1.
            val srNo = (++count).toString()

            val product = dtl.prodNameQty?.let {
                it.take(18)
            } ?: "General"

            val qty = dtl.salesQty?.toString() ?: "0"
            val rate = dtl.rate?.toString() ?: "0"
            val total = dtl.totalAmt?.toString() ?: "0"

            // Align columns
            val col1 = String.format("%-${18}s", product)
            val col2 = String.format("%${6}s", qty)
            val col3 = String.format("%${7}s", rate)
            val col4 = String.format("%${7}s", total)

            builder.append("[L]${centerTextD(6, srNo)} $col1 $col2 $col3 $col4\n")
        }

        // Separator
        builder.append("[C]$line\n")
    }

    // ---------- BILL SUMMARY ----------
    var qtyTotal = 0
    var amountTotal = 0.0

    // Extra charges are summed for display only; they are not added to amountTotal, so Amount
    // shows the product total alone.
    var extraChargeTotal =  0.0
    val extraCharges = orderDetail.extraChargeDetails ?: emptyList()
    if (extraCharges.isNotEmpty()) {
        for (dtl in extraCharges) {
            extraChargeTotal += dtl.totalAmt?.toDouble() ?: 0.0
        }
    }

    if (productDetails.isNotEmpty()) {
        for (dtl in productDetails) {
            // A missing salesQty counts as zero, matching the row loop above, which prints it as
            // "0".
            qtyTotal += dtl.salesQty?.toInt() ?: 0
            // A missing totalAmt adds 0.0; the sum is a Double, so it prints like "250.0".
            amountTotal += dtl.totalAmt?.toDouble() ?: 0.0
        }
    }

    // With no extra charges, items, qty and amount share one line split by [L]/[C]/[R]: 3 items,
    // qty 5 and 250.0 give "Items: 3", "Qty: 5", "Amount: 250.0". Any extra charge switches to a
    // single run of text that adds ExtraCharges.
    val summaryText = when (extraChargeTotal == 0.0) {
        true ->  productDetails.size.let {  "[L]<b> Items:</b> $it" }
            .let { "${it}  [C]<b>Qty:</b> $qtyTotal" }
            .let { "${it}  [R]<b>Amount:</b> $amountTotal\n" }.toString()

        else -> productDetails.size.let {  "<b> Items:</b> $it" }
            .let { "$it <b> Qty:</b> $qtyTotal" }
            .let { "$it <b> ExtraCharges:</b> $extraChargeTotal" }
            .let { "$it <b> Amount:</b> $amountTotal\n" }.toString()
    }

    // The [L] tag is added here, so the extra-charge form gets it as well.
    builder.append("[L]$summaryText")

    // ---------- TAX SUMMARY ----------
    val taxDetails = orderDetail.taxDetails

    // ---------- GST SUMMARY ----------
    var gstOnlyText   = ""
    var vatHeaderText = ""
    var vatDataText   = ""
    var igstHeaderText = ""
    var igstDataText   = ""
    var gstHeaderText  = ""
    var gstDataText    = ""

    // Each tax type keeps one header and gathers one data row per matching entry. Entries with any
    // other taxIdName add no rows.
    if (!taxDetails.isNullOrEmpty()) {
        for (taxDtl in taxDetails!!) {
            when (taxDtl.taxIdName.orEmpty()) {
                "VAT" -> {
                    vatHeaderText = "[L]<b>    Taxable   VAT   TotAmt</b>\n"

                    // padEnd only pads to 10 and never cuts, so longer amounts push later columns
                    // to the right.
                    val vatTaxAmt = taxDtl.taxAmt?.toString().orEmpty().padEnd(10, ' ')
                    val taxable   = taxDtl.withOutTaxAmount?.toString().orEmpty().padEnd(10, ' ')
                    val totAmt    = taxDtl.totalAmt?.toString().orEmpty().padEnd(10, ' ')

                    vatDataText += "[L]<b>      $taxable  $vatTaxAmt$totAmt</b>\n"
                }

                "IGST" -> {
                    igstHeaderText = "[L]<b>    Taxable   IGST   TotAmt</b>\n"

                    val igstTaxAmt = taxDtl.taxAmt?.toString().orEmpty().padEnd(10, ' ')
                    val taxable    = taxDtl.withOutTaxAmount?.toString().orEmpty().padEnd(10, ' ')
                    val totAmt     = taxDtl.totalAmt?.toString().orEmpty().padEnd(10, ' ')

                    igstDataText += "[L]<b>     $taxable    $igstTaxAmt$totAmt</b>\n"
                }

                "CGST,SGST" -> {
                    gstHeaderText = "[L]<b>  Taxable   CGST  SGST  TotAmt</b>\n"

                    val cgst   = taxDtl.cgst?.toString().orEmpty().padEnd(10, ' ')
                    val sgst   = taxDtl.sgst?.toString().orEmpty().padEnd(10, ' ')
                    val taxable= taxDtl.withOutTaxAmount?.toString().orEmpty().padEnd(10, ' ')
                    val totAmt = taxDtl.totalAmt?.toString().orEmpty().padEnd(10, ' ')

                    gstDataText += "[L]<b>   $taxable  $cgst  $sgst  $totAmt</b>\n"
                }
            }

            // Each recognised entry resets the title text to a separator plus the heading, so it
            // appears once however many entries match. Which way it ends up depends on the last
            // entry in the list.
            if (listOf("CGST,SGST", "VAT", "IGST").contains(taxDtl.taxIdName)) {
                gstOnlyText = line.let { "[C]$it\n" }
            }

            if (listOf("CGST,SGST", "VAT", "IGST").contains(taxDtl.taxIdName)) {
                val gstSummaryTitle = "[C]-----GST Breakup Details-----\n"
                gstOnlyText += gstSummaryTitle
            } else {
                gstOnlyText = ""
            }
        }
    }

    // The output order is fixed: title, VAT, IGST, then CGST/SGST, whatever order the entries came
    // in.
    val taxToPrintData = StringBuilder().apply {
        if (gstOnlyText.isNotEmpty())   append(gstOnlyText)
        if (vatHeaderText.isNotEmpty()) append(vatHeaderText)
        if (vatDataText.isNotEmpty())   append(vatDataText)
        if (igstHeaderText.isNotEmpty()) append(igstHeaderText)
        if (igstDataText.isNotEmpty())   append(igstDataText)
        if (gstHeaderText.isNotEmpty())  append(gstHeaderText)
        if (gstDataText.isNotEmpty())    append(gstDataText)
    }.toString()

    val netAmount = orderDetail.netAmount

    // Separator
    builder.append("$taxToPrintData[C]$line\n")

    // A pay QR is added only when the payment type is UPI (any case), a UPI id exists and
    // netAmount is non-null. A WriterException drops the QR, but other exceptions are not caught
    // here.
    val billTypeQr = PaymentDetails?.paymentTypeName?.let {
        if (!it.isNullOrEmpty()) {
            if (PaymentDetails!!.paymentTypeName.equals("UPI", ignoreCase = true)) {
                val upiId = transactionDetails?.upiId
                if (!upiId.isNullOrEmpty() && netAmount != null) {
                    try {
                        val qrUpiCode = "Rs : $netAmount"
                        val qrBitmap = QrCodeGenerator.generate("upi://pay?pa=$upiId&pn=Merchant&am=$netAmount&cu=INR")
                        val qrCode = "[C]<b><font size='small'>Scan To Pay: ${qrUpiCode}</font></b>\n"
                        // The QR image goes above its "Scan To Pay" caption.
                        val qr = "[C]<img>${ImageEncoder.encodeBitmap(printer, qrBitmap)}</img>\n"
                        "$qr$qrCode"
                    } catch (e: WriterException) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            ""
        }
    } ?: ""

    // Only the first customer entry is used. The line prints even with an empty name, as long as
    // an entry exists.
    val customerText = orderDetail.customerDetails
        ?.let { it.firstOrNull() }
        ?.let { "[L]<b>  Customer Name:</b> ${it.custSuppName.orEmpty()}\n" } ?: ""

    // The cashier is the userName stored in the app's private preferences. A missing value prints
    // an empty name, but the cashier line is always added.
    val sharedPrefs = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
    val cashierName = sharedPrefs.getString("userName", "")
    val cashierText =  "[L]<b>  Cashier Name:</b> ${cashierName.orEmpty()}\n"

    // The waiter line appears only when the first table link has a non-empty waiterName.
    val waiterName = orderDetail.salesTableLinkDetails
        ?.let { it.firstOrNull() }
        ?.let { it.waiterName?.takeIf { name -> name.isNotEmpty() } }

    val waiterText = waiterName?.let { "[L]<b>  Waiter Name:</b><b> $it </b>\n" } ?: ""

    // The lines are appended in this order: customer, cashier, waiter, just before the footer.
    val customerName = if (customerText.isNotEmpty()) builder.append(customerText) else ""
    val cashierNameText = if (cashierText.isNotEmpty()) builder.append(cashierText) else ""
    val waiterNameText = if (waiterText.isNotEmpty()) builder.append(waiterText) else ""

    // ---------- FOOTER ----------
    printer.setTextToPrint(
        builder.append(
            "[C]<b>YOUR ORDER NO: $id</b>\n" +
                    billTypeQr +
                    "[C]Thank You Visit Again"
        ).toString()
    )

    // The footer repeats the bill number as the order number, followed by any QR and the thank-you
    // line.
    return printer
}

// Centers text within the given width, adding one extra trailing space when the padding is odd.
fun centerTextB(width: Int, text: String): String {
    // Same arithmetic as centerText; buildTokenReceipt uses it for its column header and serial
    // numbers.
    val padding = " ".repeat((width - text.length).coerceAtLeast(0) / 2)
    return padding + text + padding + if ((width - text.length) % 2 == 0) "" else " "
}

// Centers text within the given width, adding one extra trailing space when the padding is odd.
fun centerInWidth(width: Int, text: String): String {
    val padding = " ".repeat((width - text.length).coerceAtLeast(0) / 2)
    return padding + text + padding + if ((width - text.length) % 2 == 0) "" else " "
}

// Centers text within the given width, adding one extra trailing space when the padding is odd.
fun centerTextD(width: Int, text: String): String {
    // Same arithmetic as centerText; buildBillReceipt uses it for its column header and serial
    // numbers.
    val padding = " ".repeat((width - text.length).coerceAtLeast(0) / 2)
    return padding + text + padding + if ((width - text.length) % 2 == 0) "" else " "
}
