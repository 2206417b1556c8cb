package com.example.retailapllication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.productdetail.ProductAdapter;
import backend.AppHarness;
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail;
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.GenerateCatalougeActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Image bulk upload, add or edit quantity and the phone catalogue: masters (part 5) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class BulkUploadQuantityJobsTest {
    private static final String RICE = "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"OverAllQty\":40,\"ProductDetail\":[{\"ProdId\":\"P1\",\"Size\":\"1\",\"UomName\":\"Kg\",\"ProdLogo\":\"\","
            + "\"ActiveStatus\":\"A\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Loose\",\"OverAllQty\":40,\"StockDetails\":[{\"SellPrice\":60,\"MRP\":70,\"ActiveStatus\":\"A\"}]}]}]}";

    @Rule
    public AppHarness app = new AppHarness();

    @Before
    public void loggedIn() {
        AppHarness.signIn();
        Robolectric.setupContentProvider(PicassoProvider.class); // Picasso's provider, from its library manifest on a device
    }

    /** Images fetched by product name: each product's image found in the library is loaded, uploaded as a file, and the links saved. */
    @Test
    public void productImagesAreFetchedUploadedAndSaved() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.backend.put("product", "{\"ProdId\":11,\"ProdName\":\"Tea\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("image", "{\"Name\":\"Tea\",\"Image\":\"" + picture.toURI() + "\"}");
        ImageBulkUpload screen = app.launch(ImageBulkUpload.class, new Intent());
        app.await("the products", () -> screen.imageAdapter != null);
        assertEquals(1, screen.imageAdapter.getItemCount());
        screen.firstOptionLayout.performClick();
        // (Picasso hands its loads over in batches, after a delay on the looper clock)
        app.await("the image uploaded", () -> {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return screen.imageAdapter.items.get(0).getProdLogo() != null;
        });
        assertTrue(app.backend.requests().contains("GET image"));
        String logo = screen.imageAdapter.items.get(0).getProdLogo();
        File uploaded = RuntimeEnvironment.getApplication().getFilesDir().listFiles((d, n) -> n.startsWith("local_image_"))[0];
        try (InputStream served = new URL(logo).openStream()) {
            assertArrayEquals(Files.readAllBytes(uploaded.toPath()), served.readAllBytes());
        }
        screen.uploadLayout.performClick();
        app.await("the images sent", () -> app.backend.requests().contains("PUT ImageBulkUpload"));
        JsonObject sent = JsonParser.parseString(app.backend.bodies("PUT ImageBulkUpload").get(0)).getAsJsonObject();
        assertEquals(1, sent.getAsJsonArray("ProductImages").size());
        JsonObject image = sent.getAsJsonArray("ProductImages").get(0).getAsJsonObject();
        assertEquals(11, image.get("ProdId").getAsInt());
        assertEquals(logo, image.get("ImageUrl").getAsString());
        assertEquals(7, sent.get("UpdatedBy").getAsInt());
    }

    /** No product with an image: nothing is sent, the screen says so. */
    @Test
    public void noImagesAreNotSaved() throws Exception {
        app.backend.put("product", "{\"ProdId\":12,\"ProdName\":\"Milk\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        ImageBulkUpload screen = app.launch(ImageBulkUpload.class, new Intent());
        app.await("the products", () -> screen.imageAdapter != null);
        screen.uploadLayout.performClick();
        assertEquals("No valid images to upload", ShadowToast.getTextOfLatestToast());
        assertFalse(app.backend.requests().contains("PUT ImageBulkUpload"));
    }

    /** A quantity for a product: the product picked (its card and quantities shown), a UOM, price and size added to its quantities. */
    @Test
    public void quantityIsAdded() throws Exception {
        AddOrEditQunatityAddPage screen = quantityPage();
        assertEquals("Rice", screen.pageTitle.getText().toString());
        assertEquals("Current Quantity :- 40", screen.currentQuantity.getText().toString());
        assertEquals(View.VISIBLE, screen.AddedprodLL.getVisibility());
        AppHarness.pick(screen.unitAutoComplete, 0);
        assertEquals("Kg", screen.unitAutoComplete.getText().toString());
        screen.variantQuantityInput.setText("55");
        screen.quantityInput.setText("5");
        screen.findViewById(R.id.qty_save).performClick();
        ProductAdapter quantities = (ProductAdapter) screen.variantRecycler.getAdapter();
        assertEquals(2, quantities.products.size());
        AddorEditProdQtyProductDetail added = quantities.products.get(1);
        assertEquals("5", added.getSize());
        assertEquals("Kg", added.getUomName());
        assertEquals(55.0, added.getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice(), 0);
        assertEquals("", screen.quantityInput.getText().toString());
    }

    /** A quantity without its UOM is refused: the field shows why, nothing is added. */
    @Test
    public void quantityWithoutUomIsRefused() throws Exception {
        AddOrEditQunatityAddPage screen = quantityPage();
        screen.variantQuantityInput.setText("55");
        screen.quantityInput.setText("5");
        screen.findViewById(R.id.qty_save).performClick();
        assertEquals("Please select a UOM", String.valueOf(screen.unitInputLayout.getError()));
        assertEquals(1, ((ProductAdapter) screen.variantRecycler.getAdapter()).products.size());
    }

    /** A variant of a product's size: size picked, quantity and price typed; listed under the next free variant name. */
    @Test
    public void variantIsAdded() throws Exception {
        AddOrEditQunatityAddPage screen = quantityPage();
        AppHarness.pick(screen.productQtyVariantDropdown, 0);
        assertEquals("1 Kg", screen.productQtyVariantDropdown.getText().toString());
        screen.quantityVariantInput.setText("10");
        screen.sellPriceVariantInput.setText("65");
        screen.findViewById(R.id.variant_qty_save).performClick();
        assertEquals(2, screen.getVariantMappings().size());
        assertEquals("# Variant 1", screen.getVariantMappings().get(1).getFirst().getProdVariantName());
        assertEquals(10, (int) screen.getVariantMappings().get(1).getFirst().getOverAllQty());
        assertEquals("Kg", screen.getVariantMappings().get(1).getSecond().getUomName());
        assertEquals(2, screen.variantListRecycler.getAdapter().getItemCount());
    }

    /** The phone catalogue: a listed product ticked, handed to the catalogue maker, shown in the theme picked, saved as a PDF and opened. */
    @Test
    @Config(shadows = PaymentHistoryDeviceJobsTest.PdfWriter.class)
    public void phoneCatalogueShowsTheTickedProduct() throws Exception {
        app.backend.put("productCardList", RICE.replace("{\"ProdId\":\"P1\"", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdId\":\"P1\""));
        RetailApiRetrofit.getInstance(); // built by the screens that lead here
        CatalogueMainActivity screen = app.launch(CatalogueMainActivity.class, new Intent());
        app.await("the products", () -> screen.productAdapter.getItemCount() == 1);
        RecyclerView rows = screen.productRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice", ((TextView) row.findViewById(R.id.prod_name_txt_view)).getText().toString());
        row.findViewById(R.id.item_select_chk_box).performClick();
        screen.generateButton.performClick();
        GenerateCatalougeActivity generate = app.next(screen, GenerateCatalougeActivity.class);
        generate.radioGroup.check(R.id.radioButton2);
        assertEquals(View.VISIBLE, generate.overallSection2.getVisibility());
        assertEquals(1, generate.selectedProdRecyclerView2.getAdapter().getItemCount());
        generate.generateCatalouge.performClick();
        File pdf = new File(generate.getSharedPreferences("PDF_PREFS", 0).getString("latest_pdf_path", ""));
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        Intent viewer = shadowOf(generate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().toString().endsWith(pdf.getName()));
    }

    /** Nothing ticked: the catalogue is not made, the screen says so. */
    @Test
    public void catalogueWithoutProductsIsRefused() throws Exception {
        RetailApiRetrofit.getInstance();
        CatalogueMainActivity screen = app.launch(CatalogueMainActivity.class, new Intent());
        screen.generateButton.performClick();
        assertEquals("No products selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The add or edit quantity screen with the product list of the signed-in branch and UOMs loaded and Rice picked. */
    private AddOrEditQunatityAddPage quantityPage() throws Exception {
        app.backend.put("Android", RICE.replace("{\"ProdId\":\"P1\"", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdId\":\"P1\""));
        app.backend.put("configMaster", "{\"TypeName\":\"Unit Of Measure\",\"ConfigId\":61,\"ConfigName\":\"Kg\",\"ActiveStatus\":\"A\"}");
        AddOrEditQunatityAddPage screen = app.launch(AddOrEditQunatityAddPage.class, new Intent());
        app.await("the products and UOMs", () -> screen.productAutoComplete.getAdapter() != null && screen.unitAutoComplete.getAdapter() != null);
        AppHarness.pick(screen.productAutoComplete, 0);
        return screen;
    }
}
