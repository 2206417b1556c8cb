/*
 * Shows a product catalogue in one of six grid layouts chosen from a spinner, and keeps a counted
 * selection of products in that grid. It also filters a product list by search text, exports the
 * catalogue view as a PDF in Downloads, and uploads a picked or downloaded image. onCreate reads
 * the app, company and branch ids from shared preferences, starts the catalogue and spinner
 * requests with this activity as context of their callbacks, and wires every listener. The spinner
 * handler inflates the chosen layout into catalogueContainer and builds a ProductCatalogueAdapter
 * over productCounts, which addProduct and removeProduct change before rebuilding that adapter.
 * Images flow from onActivityResult or onImageSelected to uploadImage, which resolves a path with
 * getPathFromUri and sends it through uploadPart.
 */
package com.example.retailapllication.masters.produtcatlogue;

import app.util.ViewInflater;

import base.BaseActivity;

import images.ImageLoader;
import com.squareup.picasso.Target;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CommonApiRetrofit;
import app.api.ImageApiServiceRetrofit;
import app.api.RetailApiRetrofit;
import app.customer.BlockCipher;
import app.retail.callback.ApiCallback;

import catalogueview.CatalogueImageCallback;
import catalogueview.ProductCatalogueAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.BranchDetailsMainRes;
import com.example.retailapllication.bean.ProductCatlougeMainRes;
import com.example.retailapllication.bean.ProductImageMainRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.productmaster.ProductImageAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;

import device.DeviceTypeHelper;

import app.printing2.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as host for the catalogue adapter (ProductCatlogueAdapter.CatalogueHost) and as the image
 * picker listener, whose callback is onImageSelected.
 */
public class ProductCatlogue extends BaseActivity implements ProductCatlogueAdapter.CatalogueHost,ProductImageAdapter.OnImageSelectListener {

    /**
     * The "POZO_RETAIL" store; onCreate reads ids and names from it once.
     */
    public SharedPreferences preferences;

    public MaterialSpinner catalogueSpinner;

    /**
     * catalogueContainer stays null until the first spinner selection, and the export click checks
     * for that.
     */
    public LinearLayout backLayout,extraLayout,footerLayout,exportButtonLayout,catalogueContainer;

    /**
     * Missing preference values give 0; these ids go with the catalogue and branch requests.
     */
    public int appId,companyId,branchId;

    /**
     * First set from a detached view in onCreate, then replaced by the spinner handler;
     * addProduct, removeProduct and export all put a new adapter on it.
     */
    public RecyclerView catalogueGrid;

    /**
     * Searched by the text watcher; nothing in this class adds to it.
     */
    public List<ProductCatlougeMainRes> products = new ArrayList<>();
    public ProductCatalogueAdapter catalogueAdapter;

    public String selectedCatalogue;

    /**
     * Raw list rebuilt on every text change; null until the first change.
     */
    public ArrayList filteredList;

    public EditText searchEditText;

    public ImageView searchIcon,closeSearchIcon;

    public TextView headerTitle,nameText,priceText,codeText;

    public RecyclerView productRecyclerView;

    public CheckBox checkBox;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in onCreate before any adapter gets it, and the same list goes to every
     * ProductCatalogueAdapter.
     */
    public ArrayList selectedItems;

    /**
     * Insertion order is kept, so the grid lists products in the order they were first added; the
     * value is how many times each was added. Every adapter gets this same map.
     */
    public final LinkedHashMap<ProductCatlougeMainRes, Integer> productCounts = new LinkedHashMap<>();

    public ImageView thumbnailImage;
    public String imageUrl;
    /**
     * Held in a field because Picasso keeps Target references weakly; a target held only by the
     * loader could be collected before the bitmap arrives.
     */
    private Target imageTarget;

    public AlertDialog alertDialog;
    /** "Online" or "Offline": how the row image being replaced is picked (the row image click listeners). */
    public String imageSource = "";
    public LinearLayout onlineImageLayout, offlineImageLayout;
    /** Progress views the upload reply hides, when a layout has them. */
    public View dialogProgress, pageProgress;
    /**
     * Order matters here: ids must be read before the requests that send them, and selectedItems
     * must exist before any spinner selection builds an adapter.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any device type other than "Mobile" gets the default layout.
        if (DeviceTypeHelper.getDeviceType(getApplicationContext()).equals("Mobile")) {
            setContentView(R.layout.activity_product_catlogue_mobile);
        } else {
            setContentView(R.layout.activity_product_catlogue);
        }
        productRecyclerView = findViewById(R.id.recycler_view);
        searchIcon = findViewById(R.id.searchicon);
        closeSearchIcon = findViewById(R.id.closeicon);
        searchEditText = findViewById(R.id.searchEditText);
        headerTitle = findViewById(R.id.headerTitle);
        catalogueSpinner = findViewById(R.id.catalogueSpinner);
        LinearLayout container = findViewById(R.id.catalogueContainer);
        LinearLayout extra = findViewById(R.id.extra);
        backLayout = findViewById(R.id.backLayout);

        // Mode 0 is Context.MODE_PRIVATE; missing string keys give "".
        preferences = getSharedPreferences("POZO_RETAIL", 0);
        appId = preferences.getInt("AppId_GLOBAL", 0);
        companyId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        String appName=preferences.getString("APP_NAME", "");
        String companyName = preferences.getString("CompName_GLOBAL", "");
        String branchName = preferences.getString("BranchName_GLOBAL", "");

        selectedItems = new ArrayList();
        checkBox = findViewById(R.id.checkbox);

        exportButtonLayout=findViewById(R.id.exportButtonLayout);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(ProductCatlogue.this, DashBoardReport.class));
            }
        });

        // catalogueContainer is still null here, so this grid has no parent; it only gives
        // catalogueGrid a value before the first spinner selection, which swaps in a grid that is
        // on screen.
        View gridView  = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_product_catlogue1, catalogueContainer, false);
        catalogueGrid   = gridView.findViewById(R.id.catalogueGrid);


        NetworkUtils.showProgress(this);

        RetailApiRetrofit.getInstance();
        // The reply goes to ProductCatlogueCallback, which receives this activity.
        RetailApiRetrofit.createService().getProductCatalogue(companyId,branchId,appId).
                enqueue(new ProductCatlogueCallback(this));

        CommonApiRetrofit.getInstance();
        // Asks for the spinner entries keyed by "Product Catalogue"; the reply goes to BlockCipher
        // with this activity and 14.
        CommonApiRetrofit.createService().getDineInSpinner("Product Catalogue").
                enqueue(new BlockCipher(this, 14));

        // catalogueNames is empty at this point, since nothing in onCreate fills it.
        catalogueSpinner.setItems(catalogueNames);
        catalogueSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @SuppressLint("MissingInflatedId")
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
                // position indexes catalogueNames and catalogueIds in step, so the two lists must
                // stay aligned and the same length.
                selectedCatalogue = catalogueNames.get(position);

                if (selectedCatalogue != null) {
                    // The only place catalogueContainer is set, which is why export refuses to run
                    // before a selection.
                    catalogueContainer = findViewById(R.id.catalogueContainer);

                    // Matching ignores case. A name outside "Catalogue 1" to "Catalogue 6" leaves
                    // the container as it was but still reaches the id parsing at the end.
                    if (selectedCatalogue.equalsIgnoreCase("Catalogue 1")) {
                        // Clearing first keeps exactly one catalogue layout in the container when
                        // selections change.
                        catalogueContainer.removeAllViews();
                        // Passing the container with attach false gives the view the container's
                        // layout params; addView then attaches it once.
                        View gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_product_catlogue1, catalogueContainer, false);
                        catalogueContainer.addView(gridView);

                        catalogueGrid = gridView.findViewById(R.id.catalogueGrid);
                        nameText = gridView.findViewById(R.id.name);
                        thumbnailImage = gridView.findViewById(R.id.logo);
                        priceText = gridView.findViewById(R.id.price);
                        codeText = gridView.findViewById(R.id.code);
                        LinearLayout footer = gridView.findViewById(R.id.foterlayout);

                        // Only starts the branch details request; the grid adapter is built right
                        // after without waiting for the reply.
                        queryProductCatalog(ProductCatlogue.this);
                        GridLayoutManager gridLayoutManagerproduct=new GridLayoutManager(ProductCatlogue.this, 3);
                        catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
                        // filterText is "" unless changed elsewhere; productCounts carries over,
                        // so products already added show in the new layout.
                        catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts,selectedItems,selectedCatalogue,filterText);
                        catalogueGrid.setAdapter(catalogueAdapter);
                    } else if (selectedCatalogue.equalsIgnoreCase("Catalogue 2")) {
                        catalogueContainer.removeAllViews();
                        View gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_product_catlogue2, catalogueContainer, false);
                        catalogueContainer.addView(gridView);

                        catalogueGrid = gridView.findViewById(R.id.catalogueGrid);
                        nameText = gridView.findViewById(R.id.name);
                        thumbnailImage = gridView.findViewById(R.id.logo);
                        priceText = gridView.findViewById(R.id.price);
                        codeText = gridView.findViewById(R.id.code);

                        queryProductCatalog(ProductCatlogue.this);
                        GridLayoutManager gridLayoutManagerproduct=new GridLayoutManager(ProductCatlogue.this, 3);
                        catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
                        catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts,selectedItems,selectedCatalogue,filterText);
                        catalogueGrid.setAdapter(catalogueAdapter);
                    } else if (selectedCatalogue.equalsIgnoreCase("Catalogue 3")) {
                        catalogueContainer.removeAllViews();
                        View gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_product_catlogue3, catalogueContainer, false);
                        catalogueContainer.addView(gridView);

                        catalogueGrid = gridView.findViewById(R.id.catalogueGrid);
                        thumbnailImage = gridView.findViewById(R.id.logo);
                        nameText = gridView.findViewById(R.id.name);
                        priceText = gridView.findViewById(R.id.price);
                        codeText = gridView.findViewById(R.id.code);

                        queryProductCatalog(ProductCatlogue.this);
                        GridLayoutManager gridLayoutManagerproduct=new GridLayoutManager(ProductCatlogue.this, 3);
                        catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
                        catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts,selectedItems,selectedCatalogue,filterText);
                        catalogueGrid.setAdapter(catalogueAdapter);
                    } else if (selectedCatalogue.equalsIgnoreCase("Catalogue 4")) {
                        catalogueContainer.removeAllViews();
                        View gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_product_catlogue4, catalogueContainer, false);
                        catalogueContainer.addView(gridView);

                        catalogueGrid = gridView.findViewById(R.id.catalogueGrid);
                        thumbnailImage = gridView.findViewById(R.id.logo);
                        nameText = gridView.findViewById(R.id.name);
                        priceText = gridView.findViewById(R.id.price);
                        codeText = gridView.findViewById(R.id.code);

                        queryProductCatalog(ProductCatlogue.this);
                        GridLayoutManager gridLayoutManagerproduct=new GridLayoutManager(ProductCatlogue.this, 3);
                        catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
                        catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts,selectedItems,selectedCatalogue,filterText);
                        catalogueGrid.setAdapter(catalogueAdapter);
                    } else if (selectedCatalogue.equalsIgnoreCase("Catalogue 5")) {
                        catalogueContainer.removeAllViews();
                        View gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_product_catlogue5, catalogueContainer, false);
                        catalogueContainer.addView(gridView);

                        catalogueGrid = gridView.findViewById(R.id.catalogueGrid);
                        thumbnailImage = gridView.findViewById(R.id.logo);
                        nameText = gridView.findViewById(R.id.name);
                        priceText = gridView.findViewById(R.id.price);
                        codeText = gridView.findViewById(R.id.code);

                        queryProductCatalog(ProductCatlogue.this);
                        GridLayoutManager gridLayoutManagerproduct=new GridLayoutManager(ProductCatlogue.this, 3);
                        catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
                        catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts,selectedItems,selectedCatalogue,filterText);
                        catalogueGrid.setAdapter(catalogueAdapter);
                    } else if (selectedCatalogue.equalsIgnoreCase("Catalogue 6")) {
                        catalogueContainer.removeAllViews();
                        View gridView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_product_catlogue6, catalogueContainer, false);
                        catalogueContainer.addView(gridView);

                        catalogueGrid = gridView.findViewById(R.id.catalogueGrid);
                        thumbnailImage = gridView.findViewById(R.id.logo);
                        nameText = gridView.findViewById(R.id.name);
                        priceText = gridView.findViewById(R.id.price);
                        codeText = gridView.findViewById(R.id.code);

                        queryProductCatalog(ProductCatlogue.this);
                        GridLayoutManager gridLayoutManagerproduct=new GridLayoutManager(ProductCatlogue.this, 3);
                        catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
                        catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts,selectedItems,selectedCatalogue,filterText);
                        catalogueGrid.setAdapter(catalogueAdapter);
                    }
                } else {
                    Toast.makeText(ProductCatlogue.this, "No Catlogue Found !!!", Toast.LENGTH_SHORT).show();
                }

                // parseInt throws NumberFormatException for a non-numeric id, and get throws if
                // catalogueIds is shorter than catalogueNames.
                int selectedCatalogueId = Integer.parseInt(catalogueIds.get(position));
                String selectedCatalogueName = catalogueNames.get(position);
                Objects.toString(catalogueNames);
            }
        });

        exportButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means no spinner item has been chosen, so there is no view to export.
                if (catalogueContainer == null) {
                    Toast.makeText(ProductCatlogue.this, "No Catlogue Found !!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                View rootView = catalogueContainer;

                // Draws the container into screen-high bitmaps, one per PDF page
                ArrayList<Bitmap> pageBitmaps = new ArrayList<>();
                // Width is taken from the current on-screen layout, so the container must already
                // have been laid out.
                int pageWidth = rootView.getWidth();
                // Exact width with unspecified height measures the full content height, not only
                // the part visible on screen; layout then applies that height so draw covers every
                // row.
                rootView.measure(View.MeasureSpec.makeMeasureSpec(pageWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rootView.layout(0, 0, pageWidth, rootView.getMeasuredHeight());

                int totalHeight = rootView.getMeasuredHeight();
                int top = 0;

                // Each page is one screen height. With 5000 px of content and a 2000 px screen,
                // pages start at 0, 2000 and 4000; the last bitmap is still 2000 px high, and the
                // 1000 px below the content stay transparent.
                while (top < totalHeight) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int pageHeight = displayMetrics.heightPixels;

                    int bottom = top + pageHeight;
                    Bitmap bitmap = Bitmap.createBitmap(pageWidth, bottom - top, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Shifting up by top puts the slice that starts at top at the bitmap origin.
                    canvas.translate(0, -top);
                    rootView.draw(canvas);

                    pageBitmaps.add(bitmap);
                    top = bottom;
                }

                PdfDocument document = new PdfDocument();
                for (Bitmap bitmap : pageBitmaps) {
                    // Page size in points equals the bitmap size in pixels, and every page gets
                    // page number 1.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
                    PdfDocument.Page page = document.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();
                    // The white fill shows through the transparent part of the last bitmap, so the
                    // space past the content comes out white.
                    paint.setColor(Color.WHITE);
                    canvas.drawPaint(paint);

                    canvas.drawBitmap(bitmap, 0f, 0f, null);
                    document.finishPage(page);
                }

                // The millisecond timestamp gives each export its own file name.
                String filename = "Product_Catalogue_" + System.currentTimeMillis() + ".pdf";

                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);

                try {
                    // An IOException here, including a file that cannot be opened, only shows the
                    // failure toast; the document is closed either way.
                    FileOutputStream fos = new FileOutputStream(file);
                    document.writeTo(fos);
                    Toast.makeText(ProductCatlogue.this, "PDF saved to: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ProductCatlogue.this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
                }
                document.close();
                // The measure and layout pass above forced the container to its full content
                // height; afterwards catalogueGrid gets a new layout manager and an adapter on the
                // current productCounts.
                GridLayoutManager gridLayoutManagerproduct = new GridLayoutManager(ProductCatlogue.this, 3);
                catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
                catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts, selectedItems, selectedCatalogue, filterText);
                catalogueGrid.setAdapter(catalogueAdapter);
            }
        });

        // AutoCompleteListener has an empty handler, so checking the box does nothing in this
        // class.
        checkBox.setOnCheckedChangeListener(new AutoCompleteListener());

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Product names are lowercased before the check; how the typed text is compared is
                // up to ViewInflater.containsText. A product with a null name throws here.
                filteredList = new ArrayList<>();
                for (ProductCatlougeMainRes c : products) {
                    if (ViewInflater.containsText(s, c.getProdName().toLowerCase())) {
                        filteredList.add(c);
                    }
                }
                filteredList.size();
                // A new adapter over the filtered list goes to productRecyclerView on every
                // keystroke.
                ProductCatlogueAdapter adapter = new ProductCatlogueAdapter(filteredList, ProductCatlogue.this, checkBox);
                productRecyclerView.setAdapter(adapter);
            }
        });

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search swaps the header title for the text field and the search icon for
                // the close icon.
                headerTitle.setVisibility(View.GONE);
                searchEditText.setVisibility(View.VISIBLE);
                closeSearchIcon.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
            }
        });


        closeSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerTitle.setVisibility(View.VISIBLE);
                searchEditText.setVisibility(View.GONE);
                // setText fires afterTextChanged, which rebuilds filteredList from the empty text
                // before the next lines hand it to a new adapter.
                searchEditText.setText("");
                closeSearchIcon.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
                ProductCatlogueAdapter adapter = new ProductCatlogueAdapter(filteredList, ProductCatlogue.this,checkBox);
                productRecyclerView.setAdapter(adapter);
            }
        });

    }

    // Resolves a document, content or file Uri to a file system path
    public final String getPathFromUri(Uri uri) {
        // Document Uris are resolved by their provider authority; other Uris by scheme; anything
        // else gives null.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (uri.getAuthority().equals("com.android.externalstorage.documents")) {
                // A document id such as "primary:Pictures/a.jpg" gives "Pictures/a.jpg" under the
                // external storage directory. The part before the colon is not checked, and an id
                // with no colon falls through to null.
                String[] split = docId.split(":");
                String type = split[0];
                if (split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (uri.getAuthority().equals("com.android.providers.downloads.documents")) {
                // A download document id that is not a plain number gives no path.
                try {
                    // The numeric id is appended to the public downloads content Uri, and the file
                    // path is then read from its _data column.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(this, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (uri.getAuthority().equals("com.android.providers.media.documents")) {
                // An id such as "image:42" becomes the query _id=? with "42". Whatever the prefix,
                // the lookup runs on the external images table, and an id with no colon throws
                // ArrayIndexOutOfBoundsException at split[1].
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String selection = "_id=?";
                String[] selectionArgs = {split[1]};
                return getDataColumn(this, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Content Uris outside the document providers are looked up directly by their _data
            // column.
            return getDataColumn(this, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Whatever starts the picker must use this same code for onActivityResult to react.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    /**
     * Gets the preview bitmap in uploadImage, so it must be non-null before any upload reaches
     * that step.
     */
    public ImageView selectedImageView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, other request codes and results without a data Uri are ignored.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri imageUri = data.getData();
                uploadImage(imageUri);
            }
        }
    }

    /**
     * The upload is queued before the preview loads, so an IOException from reading the bitmap
     * only skips the preview; a path that cannot be resolved shows a toast and uploads nothing.
     */
    public final void uploadImage(Uri imageUri) {
        try {
            String imagePath = getPathFromUri(imageUri);
            if (imagePath != null) {
                File imageFile = new File(imagePath);
                imageFile.toString();
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);

                uploadPart(body);

                // The preview is read through the content resolver from the original Uri, not from
                // the resolved path.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                selectedImageView.setImageBitmap(bitmap);
            } else {
                Toast.makeText(this, "No image selected", Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void uploadPart(MultipartBody.Part filePart) {
        Objects.toString(filePart);
        ImageApiServiceRetrofit.getInstance();
        // The reply goes to CatalogueImageCallback, which receives this activity.
        ImageApiServiceRetrofit.createService().uploadImage(filePart)
                .enqueue(new CatalogueImageCallback(this));
    }

    /**
     * Only the _data column is requested, and only the first row is read; a null or empty cursor
     * gives null. The cursor is closed in finally even when the query throws, and
     * getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks _data.
     */
    public static String getDataColumn(ProductCatlogue nifSearchActivity, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        try {
            cursor = nifSearchActivity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public final void onImageSelected(ProductImageMainRes imgObj) {
        // The chosen image is downloaded, written as a full-quality PNG to app storage, then sent
        // through uploadImage.
        imageUrl = imgObj.getImage();

        // The target is stored in imageTarget before the load starts so it stays reachable until a
        // callback fires.
        ImageLoader.get().load(imageUrl).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap theBitmap, com.squareup.picasso.Picasso.LoadedFrom bytes) {
                // The fixed name means each new selection overwrites the previous file.
                File file = new File(getFilesDir(), "local_image.png");
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    theBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A file Uri makes getPathFromUri take its "file" branch and return this file's
                // path directly. If compressing failed above, the upload still runs with whatever
                // the file holds.
                Uri imageUri = Uri.fromFile(file);
                uploadImage(imageUri);
            }

            @Override
            public void onPrepareLoad(android.graphics.drawable.Drawable placeHolder) {
            }

            @Override
            public void onBitmapFailed(Exception theException, android.graphics.drawable.Drawable errorDrawable) {
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // super finishes this activity, and the dashboard is then started as a new screen.
        super.onBackPressed();
        startActivity(new Intent(ProductCatlogue.this,DashBoardReport.class));
    }

    // Increments the count of an already listed product, otherwise adds it once
    public final void addProduct(ProductCatlougeMainRes productItem) {
        if (catalogueGrid!=null && productCounts != null){
            boolean found = false;
            for (ProductCatlougeMainRes existingProduct : productCounts.keySet()) {
                if (existingProduct.getProductDetail() != null && !existingProduct.getProductDetail().isEmpty() && productItem.getProductDetail() != null && !productItem.getProductDetail().isEmpty()) {
                    if (existingProduct.getProductDetail().get(0).getProdId() != null && existingProduct.getProductDetail().get(0).getProdName() != null && existingProduct.getProductDetail().get(0).getProdId().equals(productItem.getProductDetail().get(0).getProdId())) {
                        int currentCount = productCounts.get(existingProduct);
                        productCounts.put(existingProduct, currentCount + 1);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                productCounts.put(productItem, 1);
            }

            // The adapter is rebuilt on every change instead of being notified, so the grid always
            // reflects the whole map.
            GridLayoutManager gridLayoutManagerproduct = new GridLayoutManager(this, 3);
            catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
            catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts, selectedItems, selectedCatalogue, filterText);
            catalogueGrid.setAdapter(catalogueAdapter);
        }
    }

    /**
     * Removes the whole entry whatever its count (a product added three times disappears at once),
     * and only the first entry with a matching prodId. A call with a null or empty detail list, or
     * before catalogueGrid is set, changes nothing.
     */
    public final void removeProduct(ProductCatlougeMainRes productItem) {
        if (catalogueGrid != null && productItem.getProductDetail() != null && !productItem.getProductDetail().isEmpty()) {
            productCounts.size();
            products.size();
            Iterator<Map.Entry<ProductCatlougeMainRes, Integer>> iterator = productCounts.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ProductCatlougeMainRes, Integer> entry = iterator.next();
                ProductCatlougeMainRes existingProduct = entry.getKey();

                if (existingProduct.getProductDetail() != null && !existingProduct.getProductDetail().isEmpty()) {
                    if (existingProduct.getProductDetail().get(0).getProdId() != null &&
                            existingProduct.getProductDetail().get(0).getProdId().equals(productItem.getProductDetail().get(0).getProdId())) {
                        // Removing through the iterator keeps the loop clear of
                        // ConcurrentModificationException, and the break ends it right after.
                        iterator.remove();
                        productItem.getProductDetail().get(0).getProdId();
                        break;
                    }
                }
            }

            GridLayoutManager gridLayoutManagerproduct = new GridLayoutManager(this, 3);
            catalogueGrid.setLayoutManager(gridLayoutManagerproduct);
            catalogueAdapter = new ProductCatalogueAdapter(ProductCatlogue.this, productCounts, selectedItems, selectedCatalogue, filterText);
            catalogueGrid.setAdapter(catalogueAdapter);
        }
    }

    public List<BranchDetailsMainRes> branches = new ArrayList<>();

    /**
     * Spinner labels, parallel to catalogueIds; nothing in this class adds to either list.
     */
    public final ArrayList<String> catalogueNames = new ArrayList<>();

    public final ArrayList<String> catalogueIds = new ArrayList<>();

    /**
     * Sends only a branch details request for the activity's branchId; the reply goes to
     * ApiCallback with the activity and 11.
     */
    public static void queryProductCatalog(ProductCatlogue catlogue) {
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService().getBranchDetails(catlogue.branchId).enqueue(new ApiCallback(catlogue, 11));
    }

    /**
     * Passed to every ProductCatalogueAdapter; nothing in this class changes it from "".
     */
    public String filterText = "";

    public String defaultText = "";

    /**
     * Attached to checkBox in onCreate; its handler has an empty body.
     */
    public static final class AutoCompleteListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        }
    }
}
