/*
 * Builds a printable product catalogue from the list stored in Paper under "selectedProducts".
 * onCreate binds the views and listeners, then fills three preview grids, one per theme, from that
 * list. generatePdf reads the same list and splits it into pages of eight. For each page it
 * inflates catalogue_layout with only the section for selectedTheme shown, renders it to a bitmap
 * and draws that onto a PdfDocument page. It then saves the file, records its path in
 * SharedPreferences and passes it to openPdf. selectedTheme is the shared state that both the
 * previews and the PDF read.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features.catalogue

import base.BaseActivity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.ThemedProductAdapter as CatalogueProductAdapter
import com.example.retailapllication.bean.ProductCatlougeMainDataResMobScreen as Product
import com.example.retailapllication.R
import io.paperdb.Paper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.sales.listeners.ClickDispatcher
import app.sales.listeners.MultiActionClickListener
import app.offers.buyxgety.RadioCheckedDispatcher as CheckedChangeDispatcher

class GenerateCatalougeActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val classInit = 0
        const val classInitTrigger = 0
    }

    lateinit var selectedProdRecyclerView1: RecyclerView
    lateinit var selectedProdRecyclerView2: RecyclerView
    lateinit var selectedProdRecyclerView3: RecyclerView
    lateinit var adapter: CatalogueProductAdapter
    lateinit var cardView: CardView
    lateinit var headerLayout: LinearLayout
    lateinit var footerLayout: RelativeLayout
    lateinit var generateCatalouge: LinearLayout
    lateinit var shareCatalouge: LinearLayout
    lateinit var backClick: LinearLayout

    lateinit var themelayout: LinearLayout
    lateinit var parentView: LinearLayout

    lateinit var parentFrame: FrameLayout
    /** The preview sections of themes 1, 2 and 3 (one shown at a time) and the adapter a theme change retunes. */
    lateinit var overallSection1: LinearLayout
    lateinit var overallSection2: LinearLayout
    lateinit var overallSection3: LinearLayout
    @JvmField var catalogueAdapter: CatalogueProductAdapter? = null

    lateinit var radioGroup: RadioGroup

    lateinit var theme1address: TextView
    lateinit var theme2address: TextView

    lateinit var theme3address: TextView
    /**
     * Matched case-insensitively in generatePdf: "Theme3" and "Theme2" pick their own sections,
     * and any other value shows the theme 1 section. Only "Theme1" itself (any case) gets the
     * one-column grid, so an unknown value gets theme 1's section with two columns.
     */
    var selectedTheme = "Theme1" // Default theme

    lateinit var closeBT: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paper must be initialised before setupRecyclerViews and generatePdf call Paper.book().
        Paper.init(this)
        setContentView(R.layout.activity_generate_catalouge)

        selectedProdRecyclerView1 = findViewById(R.id.selectedProductList1)
        selectedProdRecyclerView2 = findViewById(R.id.selectedProductList2)
        selectedProdRecyclerView3 = findViewById(R.id.selectedProductList3)

        closeBT = findViewById(R.id.btnClose)

        cardView = findViewById(R.id.printableArea)
        headerLayout = findViewById(R.id.headerInsert)
        footerLayout = findViewById(R.id.footerInsert)

        val companyNameTV = findViewById<TextView>(R.id.companyName)
        val ownerNameTV = findViewById<TextView>(R.id.ownerName)
        val phoneNumber = findViewById<TextView>(R.id.phoneNumber)

        generateCatalouge = findViewById(R.id.layoutGenerate)
        shareCatalouge = findViewById(R.id.layoutShare)

        val textView = findViewById<TextView>(R.id.catalogueTitle)

        backClick = findViewById(R.id.backLayout)
        radioGroup = findViewById(R.id.radioGroup)

        themelayout = findViewById(R.id.templateLinear)

        parentView = findViewById(R.id.parentLinearLayout)

        parentFrame = findViewById(R.id.parentFrame)
        overallSection1 = findViewById(R.id.overallSection1)
        overallSection2 = findViewById(R.id.overallSection2)
        overallSection3 = findViewById(R.id.overallSection3)
        theme1address = findViewById(R.id.theme1Add)
        theme2address = findViewById(R.id.theme2Add)
        theme3address =findViewById(R.id.theme3Add)
        val radioButton1 = findViewById<RadioButton>(R.id.radioButton1)
        val radioButton2 = findViewById<RadioButton>(R.id.radioButton2)
        val radioButton3 = findViewById<RadioButton>(R.id.radioButton3)


        theme1address.isSelected=true
        theme2address.isSelected=true
        theme3address.isSelected=true




        // Starts on the theme chooser with the preview hidden; onBackPressed uses themelayout's
        // visibility to decide whether to leave the screen or return to this state.
        themelayout.visibility = View.VISIBLE
        parentView.visibility = View.GONE
        parentFrame.visibility = View.GONE

        // Must come after the findViewById assignments above, because it reads the lateinit
        // RecyclerView fields.
        setupRecyclerViews()

        closeBT.setOnClickListener(MultiActionClickListener(this, 3))


        backClick.setOnClickListener(GenerateClickListener(this, 1))

        radioGroup.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 3))

        generateCatalouge.setOnClickListener(GenerateClickListener(this, 0))



        shareCatalouge.setOnClickListener(ClickDispatcher(this, 5))



    }



    fun generatePdf() {
        // Retrieve selected products from Paper DB

        val selectedProducts = Paper.book().read<List<Product>>("selectedProducts", null)
        // A missing key and an empty list are treated the same: nothing is created and no file is
        // written.
        if (selectedProducts.isNullOrEmpty()) {
            Toast.makeText(this, "No products selected!", Toast.LENGTH_SHORT).show()
            return
        }

        // Eight products per page, e.g. 19 products give chunks of 8, 8 and 3, so the PDF has
        // three pages.
        val productChunks = selectedProducts.chunked(8)

        // Define page dimensions
        val pdfDocument = PdfDocument()
        // Integer truncation gives 63000 / 25.4 = 2480.3 → 2480 and 89100 / 25.4 = 3507.9 → 3507;
        // PdfDocument.PageInfo takes these as points.
        val a6Width = (63000 / 25.4).toInt()
        val a6Height = (89100 / 25.4).toInt()

        val inflater = LayoutInflater.from(this)

        // Loop through product chunks

        productChunks.forEachIndexed { index, chunk ->
            var filledChunk: List<Product?> = chunk
            // Only the last chunk can be short; a chunk of 3 gets 5 nulls, so the adapter always
            // receives eight entries and the page layout has the same number of cells.
            if (filledChunk.size < 8) {
                val emptySlots = List(8 - filledChunk.size) { null as Product? }
                filledChunk = filledChunk + emptySlots
            }

            val catalogueView: View
            val recyclerView: RecyclerView

            // Inflate the catalogue layout and show the section for the selected theme

            catalogueView = inflater.inflate(R.layout.catalogue_layout, null, false)
            // The layout holds all three theme sections; each page hides two of them, and the
            // RecyclerView is taken from the visible one.
            val parentLayout3 = catalogueView.findViewById<View>(R.id.parentLayout3)
            val parentLayout2 = catalogueView.findViewById<View>(R.id.parentLayout2)
            val parentLayout1 = catalogueView.findViewById<View>(R.id.parentLayout1)

            if (selectedTheme.equals("Theme3", ignoreCase = true)) {
                parentLayout3.visibility = View.VISIBLE
                parentLayout1.visibility = View.GONE
                parentLayout2.visibility = View.GONE
                recyclerView = catalogueView.findViewById(R.id.selectedProductList3)
            } else if (selectedTheme.equals("Theme2", ignoreCase = true)) {
                parentLayout2.visibility = View.VISIBLE
                parentLayout1.visibility = View.GONE
                parentLayout3.visibility = View.GONE
                recyclerView = catalogueView.findViewById(R.id.selectedProductList2)

            } else {
                parentLayout1.visibility = View.VISIBLE
                parentLayout2.visibility = View.GONE
                parentLayout3.visibility = View.GONE
                recyclerView = catalogueView.findViewById(R.id.selectedProductList1)
            }



            // Ensure RecyclerView has a layout manager and adapter
            recyclerView.layoutManager = GridLayoutManager(this, if (selectedTheme.equals("Theme1", ignoreCase = true)) 1 else 2)
            // Each page gets a new adapter over its own padded chunk, so pages never share item
            // state.
            recyclerView.adapter = CatalogueProductAdapter(filledChunk, selectedTheme)

            // Measure and layout the inflated view for proper rendering
            catalogueView.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
            )
            // The view is detached (inflated with a null parent), so it must be measured and laid
            // out by hand: 1080 px wide exactly and up to 1920 px tall. Without this its width and
            // height stay 0 and Bitmap.createBitmap throws.
            catalogueView.layout(0, 0, catalogueView.measuredWidth, catalogueView.measuredHeight)

            // Create a high-resolution bitmap for the page
            val scale = 3f
            // Three times the laid-out size for sharper output, e.g. a 1080-wide view gives a
            // 3240-pixel-wide bitmap.
            val bitmap = Bitmap.createBitmap(
                (catalogueView.width * scale).toInt(),
                (catalogueView.height * scale).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = android.graphics.Canvas(bitmap)

            // Fill the canvas with a white background
            canvas.drawColor(android.graphics.Color.WHITE)

            // The white fill covers the whole bitmap first; the scale then makes the view's 1x
            // drawing fill the 3x bitmap.
            canvas.scale(scale, scale)
            catalogueView.draw(canvas)

            // Create a new PDF page for each chunk
            val pageInfo = PdfDocument.PageInfo.Builder(a6Width, a6Height, index + 1).create()
            // Page numbers start at 1 (index + 1), and each page must be finished before the next
            // startPage.
            val page = pdfDocument.startPage(pageInfo)

            // Resize bitmap to match the page dimensions before drawing
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, a6Width, a6Height, true)
            page.canvas.drawBitmap(scaledBitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)
        }

        // Create the file: Use app-specific directory for Android 10+
        val fileName = "ProductCatalogue_${System.currentTimeMillis()}.pdf"
        val directory: File?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Use app-specific directory for Android 10+
            directory = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        } else {
            // Use public directory for older versions
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }
        // Android 10+ uses getExternalFilesDir, which needs no storage permission; older versions
        // write to the public Downloads folder.
        val file = File(directory, fileName)

        // Write the PDF to file
        try {
            // use closes the stream even if writeTo throws.
            FileOutputStream(file).use { fos ->
                pdfDocument.writeTo(fos)
            }
            pdfDocument.close()

            // Store file path in SharedPreferences
            val sharedPref = getSharedPreferences("PDF_PREFS", Context.MODE_PRIVATE)
            // Only the most recent path is kept; each successful run overwrites it.
            sharedPref.edit().putString("latest_pdf_path", file.absolutePath).apply()

            // Shown only after writeTo succeeds; an IOException skips this, the saved path and
            // openPdf.
            Toast.makeText(
                this,
                "Catalogue saved at: ${file.absolutePath}",
                Toast.LENGTH_LONG
            ).show()

            // Open the generated PDF using a FileProvider URI
            openPdf(file)
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception from the write propagates out
            // of generatePdf.
            e.printStackTrace()
            Toast.makeText(this, "Error generating PDF", Toast.LENGTH_SHORT).show()
        }
    }

    // Open the PDF file using an intent with a FileProvider URI
    fun openPdf(file: File) {
        // Guards the FileProvider call below, which needs an existing file inside the paths the
        // provider is configured for.
        if (!file.exists()) {
            Toast.makeText(this, "File not found!", Toast.LENGTH_SHORT).show()
            return
        }

        // The authority must match the FileProvider declared for this package; getUriForFile
        // throws IllegalArgumentException if the file lies outside that provider's configured
        // paths.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.provider",
            file
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the viewer app open the content URI; NO_HISTORY keeps the viewer
            // out of the back stack once the user leaves it.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        // Catches ActivityNotFoundException, among others, when no app handles application/pdf.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "No PDF viewer found! $e", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gives each preview grid its own adapter over the full stored list, with the same column
     * counts generatePdf uses for each theme. The adapter field ends up holding the third one. A
     * missing Paper key gives an empty list rather than null.
     */
    fun setupRecyclerViews() {

        selectedProdRecyclerView1.layoutManager = GridLayoutManager(this, 1)
        selectedProdRecyclerView2.layoutManager = GridLayoutManager(this, 2)
        selectedProdRecyclerView3.layoutManager = GridLayoutManager(this, 2)

        // Read once here, so the previews do not reflect changes made to the stored selection
        // after onCreate.
        val selectedProducts = Paper.book().read<List<Product>>("selectedProducts", null) ?: emptyList()

        adapter = CatalogueProductAdapter(selectedProducts, selectedTheme)
        selectedProdRecyclerView1.adapter = adapter

        adapter = CatalogueProductAdapter(selectedProducts, selectedTheme)
        selectedProdRecyclerView2.adapter = adapter

        adapter = CatalogueProductAdapter(selectedProducts, selectedTheme)
        selectedProdRecyclerView3.adapter = adapter

    }

    override fun onBackPressed() {
        // On the chooser screen, back clears the stored selection and opens CatalogueMainActivity;
        // otherwise it only returns to the chooser.
        if (themelayout.visibility == View.VISIBLE) {
        // Deleted so the next catalogue starts from an empty selection.
        Paper.book().delete("selectedProducts")
        val i = Intent(this, CatalogueMainActivity::class.java)
        startActivity(i)

        overridePendingTransition(R.anim.stay, R.anim.fade_out)
        } else {

            // Restores the same visibility as the start of onCreate.
            themelayout .visibility = View.VISIBLE
            parentView.visibility = View.GONE
            parentFrame.visibility = View.GONE
        }
    }

}
