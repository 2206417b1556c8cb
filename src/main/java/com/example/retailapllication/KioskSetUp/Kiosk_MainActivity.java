/*
 * Runs the kiosk setup screen: onCreate binds the views, reads the company, branch, app and user
 * ids from shared preferences, sets default theme choices and wires the controls to their listener
 * classes. It then asks the server for the saved kiosk template and for each kiosk page's
 * component list, handing this activity to every callback object, which is why nearly all state
 * here is public. Tapped options write into fields such as displayMode and priceMode and redraw
 * their controls, and a picked background image is shown and uploaded at once.
 */
package com.example.retailapllication.KioskSetUp;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ColorGetSet;
import com.example.retailapllication.bean.ComponentDetailsMainRes;
import com.example.retailapllication.bean.ResponseImage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;

import app.adapter.ColorListAdapter;
import app.adapter.ImageCardAdapter;
import app.api.RetailApiRetrofit;
import app.kiosk.listeners.BodyNullCheckCallback;
import app.kiosk.listeners.BodyNullCheckCallbackAlt;
import app.kiosk.listeners.ClearImageClickListener;
import app.kiosk.listeners.ColorDialogCancelListener;
import app.kiosk.listeners.ColorSelectConfirmListener;
import app.kiosk.listeners.DarkColorTabClickListener;
import app.kiosk.listeners.ImagePickerDialogListener;
import app.kiosk.listeners.ImageUploadCallback;
import app.kiosk.listeners.LightColorTabClickListener;
import app.kiosk.listeners.PaidModeClickListener;
import app.kiosk.listeners.PreviewTextWatcher;
import app.kiosk.listeners.ResponseCheckCallback;
import app.kiosk.listeners.ShowPanelListener;
import app.kiosk.listeners.SwatchTextWatcher;
import app.kiosk.listeners.TestNameClickListener;
import app.kiosk.listeners.TestOrderHereClickListener;
import app.kiosk.listeners.ThemeSaveClickListener;
import app.kiosk.listeners.ThrowingResponseCallback;
import app.kiosk.listeners.UnpaidModeClickListener;
import base.BaseActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Kiosk setup: the admin picks the kiosk's theme (pages, colours, background image, offer texts)
 * and whether the kiosk takes payment (paid) or only takes orders (unpaid); the choice is saved as
 * the branch's kiosk template preference, which the kiosk screens read.
 */
public class Kiosk_MainActivity extends BaseActivity implements ColorListAdapter.ColorClickListener, ImageCardAdapter.SelectionListener {
    /**
     * The dark theme colour that applyColorTints uses on the footer and labels; empty means black.
     */
    public String accentColor = "";
    public EditText actvTable;
    public String alignment = "";
    public EditText amountInput;
    public int amountValue;
    public int appId;
    /**
     * The light theme colour used behind the header and card; empty means white.
     */
    public String backgroundColor = "";
    public int branchId;
    public AutoCompleteTextView cardDropdown;
    /**
     * Each page's component list is kept in a list like this one, refilled by listPages and
     * searched by pageId with the name picked in its dropdown.
     */
    public ArrayList<ComponentDetailsMainRes> cardItems = new ArrayList<>();
    public LinearLayout cardTabLayout;
    public View cardView;
    public String categoryName = "";
    public AlertDialog colorDialog;
    public String colorMode = "";
    public LinearLayout colorTabAltLayout;
    public LinearLayout colorTabLayout;
    public int companyId;
    public ArrayList<ColorGetSet> darkColors = new ArrayList<>();
    public LinearLayout detailsPanelLayout;
    public int discountPercent;
    /**
     * One of T, D or B as set by the display-mode tabs; onCreate starts it at D.
     */
    public String displayMode = "";
    public LinearLayout extraTabEightLayout;
    public LinearLayout extraTabElevenLayout;
    public LinearLayout extraTabFiveLayout;
    public LinearLayout extraTabFourLayout;
    public LinearLayout extraTabLayout;
    public LinearLayout extraTabNineLayout;
    public LinearLayout extraTabSevenLayout;
    public LinearLayout extraTabSixLayout;
    public LinearLayout extraTabTenLayout;
    public LinearLayout extraTabThreeLayout;
    public LinearLayout extraTabTwoLayout;
    public LinearLayout firstTabLayout;
    public String fontColor = "";
    public AutoCompleteTextView fontDropdown;
    public EditText fontInput;
    public ArrayList<ComponentDetailsMainRes> fontItems = new ArrayList<>();
    public String fontName = "";
    public LinearLayout fontTabLayout;
    public String footerText = "";
    public EditText headerInput;
    public String headerText = "";
    public LinearLayout hiddenInputLayout;
    public String homePageName = "";
    public String iconColor = "";
    public ActivityResultLauncher<String[]> imagePickerLaunch;
    public View imagePreviewOne;
    public View imagePreviewTwo;
    public String imageUrl = "";
    public String labelText = "";
    public AutoCompleteTextView layoutDropdown;
    public ArrayList<ComponentDetailsMainRes> layoutItems = new ArrayList<>();
    public View layoutOne;
    public LinearLayout layoutTabLayout;
    public String layoutType = "";
    public ArrayList<ColorGetSet> lightColors = new ArrayList<>();
    public RecyclerView listRecyclerOne;
    public RecyclerView listRecyclerThree;
    public RecyclerView listRecyclerTwo;
    public static final app.logging.LoggerHolder logger = new app.logging.LoggerHolder("Kiosk_MainActivity");
    public String noteText = "";
    public EditText offerText1;
    public EditText offerText2;
    public EditText offerText3;
    public String offerValue = "";
    public LinearLayout optionsPanelLayout;
    public TextView optionTwoText;
    public AutoCompleteTextView orderDropdown;
    public ArrayList<ComponentDetailsMainRes> orderItems = new ArrayList<>();
    public LinearLayout orderTabLayout;
    public String pageName = "";
    public View pageView;
    public int pendingIndex;
    public EditText percentInput;
    public LinearLayout percentInputLayout;
    public String percentValue = "";
    /**
     * Set only after the picker returns a non-null Uri.
     */
    public Uri pickedImageUri;
    public ImageView pickedImageView;
    public LinearLayout pickImageLayout;
    public View popupFooterView;
    public View popupHeaderView;
    public TextView popupLabelOne;
    public TextView popupLabelTwo;
    public RecyclerView popupRecyclerView;
    public View popupTabOne;
    public View popupTabTwo;
    public TextView previewLabelOne;
    public View previewLabelThree;
    public View previewLabelTwo;
    public LinearLayout priceInputLayout;
    /**
     * Any value other than F counts as paid in setupOptionButtons; onCreate starts it at P.
     */
    public String priceMode = "";
    public String secondaryText = "";
    public LinearLayout secondTabLayout;
    public int selectedCardIndex;
    public int selectedOrderIndex;
    public EditText subtitleInput;
    public String subtitleText = "";
    public TextView swatchLabelOne;
    public TextView swatchLabelThree;
    public TextView swatchLabelTwo;
    public int tempIndex;
    public AutoCompleteTextView themeDropdown;
    public ArrayList themeItems = new ArrayList();
    public String themeName = "";
    public View themeTabBoth;
    public View themeTabDetail;
    public LinearLayout themeTabLayout;
    public View themeTabTop;
    public String titleText = "";
    public List<ResponseImage> uploadedImages = new ArrayList<>();
    public int userId;

    /** The setup's pages, one shown at a time; the next/previous arrows (quamedex ActionClickListener
     *  and sales ClickDispatcher TYPE_KIOSK_PREV) step pageIndex through them. */
    public List<View> pageLayouts = new ArrayList<>();
    /**
     * Index into pageLayouts of the page shown; updatePageArrows reads it to decide which arrows
     * show.
     */
    public int pageIndex;
    /**
     * Not bound in bindViews, so these may be null; updatePageArrows checks each before use.
     */
    public View previousArrow;
    public View nextArrow;

    /** Colours offered in the light and dark tabs of the colour dialog. */
    public static final String[] LIGHT = {"#FFFFFF", "#FFF8E1", "#E3F2FD", "#E8F5E9", "#FCE4EC", "#F3E5F5", "#ECEFF1", "#FFFDE7"};
    /**
     * Parsed once in onCreate into lightColors and darkColors; every entry must be a form
     * Color.parseColor accepts, or onCreate throws.
     */
    public static final String[] DARK = {"#000000", "#263238", "#1A237E", "#1B5E20", "#B71C1C", "#4A148C", "#E65100", "#3E2723"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in pageView as well as set as the content.
        this.pageView = LayoutInflater.from(this).inflate(R.layout.activity_kiosk_setup, null);
        setContentView(this.pageView);
        // Must run before the listener setup below, which dereferences the bound fields.
        bindViews();
        SharedPreferences prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        // Missing keys read as 0, so a device that never stored them queries the server below with
        // ids of 0.
        this.companyId = prefs.getInt("CompId_GLOBAL", 0);
        this.branchId = prefs.getInt("BranchId_GLOBAL", 0);
        this.appId = prefs.getInt("AppId_GLOBAL", 0);
        this.userId = prefs.getInt("userId", 0);
        // Defaults used until something else writes these fields: Theme 1 on HomePage1, paid price
        // mode and the detail display mode.
        this.themeName = "Theme 1";
        this.pageName = "HomePage1";
        this.priceMode = "P";
        this.displayMode = "D";
        this.colorMode = "S";
        // Each hex string becomes a ColorGetSet holding its parsed int colour, in array order, for
        // the colour dialog's two tabs.
        Arrays.stream(LIGHT).forEach(color -> this.lightColors.add(new ColorGetSet(Color.parseColor(color))));
        Arrays.stream(DARK).forEach(color -> this.darkColors.add(new ColorGetSet(Color.parseColor(color))));
        // registerForActivityResult has to be called while the activity is being created, before
        // it starts; the picker's result, which may be null, goes to onImagePicked.
        this.imagePickerLaunch = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onImagePicked);

        findViewById(R.id.kms_saveButton).setOnClickListener(new ThemeSaveClickListener(this));
        this.firstTabLayout.setOnClickListener(new PaidModeClickListener(this));
        this.secondTabLayout.setOnClickListener(new UnpaidModeClickListener(this));
        // The colour tab opens the dialog directly; the other controls hand this activity to
        // listener objects.
        this.colorTabLayout.setOnClickListener(v -> showColorDialog());
        this.colorTabAltLayout.setOnClickListener(new ShowPanelListener(this));
        this.pickImageLayout.setOnClickListener(new ImagePickerDialogListener(this));
        findViewById(R.id.kms_clearImage).setOnClickListener(new ClearImageClickListener(this));
        findViewById(R.id.kms_testName).setOnClickListener(new TestNameClickListener(this));
        findViewById(R.id.kms_testOrderHere).setOnClickListener(new TestOrderHereClickListener(this));
        // Each watcher class is reused with an index, 0 or 1, telling its two instances apart.
        this.headerInput.addTextChangedListener(new PreviewTextWatcher(this, 0));
        this.subtitleInput.addTextChangedListener(new PreviewTextWatcher(this, 1));
        this.fontInput.addTextChangedListener(new SwatchTextWatcher(this, 0));
        this.percentInput.addTextChangedListener(new SwatchTextWatcher(this, 1));
        // Each RecyclerView needs a layout manager before it can lay out items; all three list
        // vertically.
        this.listRecyclerOne.setLayoutManager(new LinearLayoutManager(this));
        this.listRecyclerTwo.setLayoutManager(new LinearLayoutManager(this));
        this.listRecyclerThree.setLayoutManager(new LinearLayoutManager(this));

        // Six requests go out together and complete asynchronously in no fixed order, each to its
        // own callback holding this activity.
        api.ApiService service = RetailApiRetrofit.createService();
        // The saved preference fills the screen (MainImageCallback); the kiosk components of each
        // page (the session names of the template's components) feed the five page dropdowns.
        service.getKioskTemplatePreference(this.companyId, this.branchId, this.appId).enqueue(new MainImageCallback(this));
        service.getKioskComponentF("KioskHomePage", "A").enqueue(new SearchCallback(this));
        service.getKioskComponentG("KioskCategory", "A").enqueue(new BodyNullCheckCallback(this));
        service.getKioskComponentE("KioskCard", "A").enqueue(new ResponseCheckCallback(this));
        service.getKioskComponentD("KioskOrderCart", "A").enqueue(new ThrowingResponseCallback(this));
        service.getKioskComponentH("KioskOrderPage", "A").enqueue(new BodyNullCheckCallbackAlt(this));
        // These run with the onCreate defaults, so the detail tab is highlighted and the price
        // inputs show until the modes change.
        setupDisplayModeTabs();
        setupOptionButtons();
    }

    /** Binds the views of the setup page. */
    private void bindViews() {
        // Every cast assumes the layout's view type for that id; an id missing from the layout
        // leaves its field null.
        this.actvTable = (EditText) findViewById(R.id.kms_actvTable);
        this.amountInput = (EditText) findViewById(R.id.kms_amountInput);
        this.cardDropdown = (AutoCompleteTextView) findViewById(R.id.kms_cardDropdown);
        this.cardTabLayout = (LinearLayout) findViewById(R.id.cardTabLayout);
        this.cardView = findViewById(R.id.card);
        this.colorTabAltLayout = (LinearLayout) findViewById(R.id.kms_colorTabAltLayout);
        this.colorTabLayout = (LinearLayout) findViewById(R.id.kms_colorTabLayout);
        this.detailsPanelLayout = (LinearLayout) findViewById(R.id.kms_detailsPanelLayout);
        this.extraTabEightLayout = (LinearLayout) findViewById(R.id.extraTabEightLayout);
        this.extraTabElevenLayout = (LinearLayout) findViewById(R.id.extraTabElevenLayout);
        this.extraTabFiveLayout = (LinearLayout) findViewById(R.id.extraTabFiveLayout);
        this.extraTabFourLayout = (LinearLayout) findViewById(R.id.extraTabFourLayout);
        this.extraTabLayout = (LinearLayout) findViewById(R.id.extraTabLayout);
        this.extraTabNineLayout = (LinearLayout) findViewById(R.id.extraTabNineLayout);
        this.extraTabSevenLayout = (LinearLayout) findViewById(R.id.extraTabSevenLayout);
        this.extraTabSixLayout = (LinearLayout) findViewById(R.id.extraTabSixLayout);
        this.extraTabTenLayout = (LinearLayout) findViewById(R.id.extraTabTenLayout);
        this.extraTabThreeLayout = (LinearLayout) findViewById(R.id.extraTabThreeLayout);
        this.extraTabTwoLayout = (LinearLayout) findViewById(R.id.extraTabTwoLayout);
        this.firstTabLayout = (LinearLayout) findViewById(R.id.kms_firstTabLayout);
        this.fontDropdown = (AutoCompleteTextView) findViewById(R.id.kms_fontDropdown);
        this.fontInput = (EditText) findViewById(R.id.kms_fontInput);
        this.fontTabLayout = (LinearLayout) findViewById(R.id.fontTabLayout);
        this.headerInput = (EditText) findViewById(R.id.kms_headerInput);
        this.hiddenInputLayout = (LinearLayout) findViewById(R.id.kms_hiddenInputLayout);
        this.imagePreviewOne = findViewById(R.id.imagePreviewOne);
        this.imagePreviewTwo = findViewById(R.id.imagePreviewTwo);
        this.layoutDropdown = (AutoCompleteTextView) findViewById(R.id.kms_layoutDropdown);
        this.layoutOne = findViewById(R.id.kms_layoutOne);
        this.layoutTabLayout = (LinearLayout) findViewById(R.id.layoutTabLayout);
        this.listRecyclerOne = (RecyclerView) findViewById(R.id.listRecyclerOne);
        this.listRecyclerThree = (RecyclerView) findViewById(R.id.listRecyclerThree);
        this.listRecyclerTwo = (RecyclerView) findViewById(R.id.listRecyclerTwo);
        // The saved offer texts (MainImageCallback) fill the inputs that save sends (ThemeSaveClickListener:
        // OfferContent1 from fontInput, 2 from subtitleInput, 3 from headerInput).
        this.offerText1 = (EditText) findViewById(R.id.kms_fontInput);
        this.offerText2 = (EditText) findViewById(R.id.kms_subtitleInput);
        this.offerText3 = (EditText) findViewById(R.id.kms_headerInput);
        this.optionsPanelLayout = (LinearLayout) findViewById(R.id.kms_optionsPanelLayout);
        this.optionTwoText = (TextView) findViewById(R.id.kms_optionTwoText);
        this.orderDropdown = (AutoCompleteTextView) findViewById(R.id.kms_orderDropdown);
        this.orderTabLayout = (LinearLayout) findViewById(R.id.orderTabLayout);
        this.percentInput = (EditText) findViewById(R.id.kms_percentInput);
        this.percentInputLayout = (LinearLayout) findViewById(R.id.kms_percentInputLayout);
        this.pickedImageView = (ImageView) findViewById(R.id.kms_pickedImageView);
        this.pickImageLayout = (LinearLayout) findViewById(R.id.kms_pickImageLayout);
        this.popupFooterView = findViewById(R.id.kms_popupFooterView);
        this.popupHeaderView = findViewById(R.id.kms_popupHeaderView);
        this.previewLabelOne = (TextView) findViewById(R.id.kms_previewLabelOne);
        this.previewLabelThree = findViewById(R.id.kms_previewLabelThree);
        this.previewLabelTwo = findViewById(R.id.kms_previewLabelTwo);
        this.priceInputLayout = (LinearLayout) findViewById(R.id.kms_priceInputLayout);
        this.secondTabLayout = (LinearLayout) findViewById(R.id.kms_secondTabLayout);
        this.subtitleInput = (EditText) findViewById(R.id.kms_subtitleInput);
        this.swatchLabelOne = (TextView) findViewById(R.id.kms_swatchLabelOne);
        this.swatchLabelThree = (TextView) findViewById(R.id.kms_swatchLabelThree);
        this.swatchLabelTwo = (TextView) findViewById(R.id.kms_swatchLabelTwo);
        this.themeDropdown = (AutoCompleteTextView) findViewById(R.id.kms_themeDropdown);
        this.themeTabBoth = findViewById(R.id.kms_themeTabBoth);
        this.themeTabDetail = findViewById(R.id.kms_themeTabDetail);
        this.themeTabLayout = (LinearLayout) findViewById(R.id.themeTabLayout);
        this.themeTabTop = findViewById(R.id.kms_themeTabTop);
    }

    /** The page's components (kept in items) listed by name in its dropdown. */
    public void listPages(AutoCompleteTextView dropdown, List items, List<ComponentDetailsMainRes> components) {
        // items is cleared and refilled in place, so the list object a caller holds stays in step
        // with the names shown.
        items.clear();
        items.addAll(components);
        List<String> names = new ArrayList<>();
        for (ComponentDetailsMainRes component : components) {
            names.add(component.getComponentName());
        }
        // The adapter lists names in the same order as items; pageId later matches a picked entry
        // by its name rather than its position.
        dropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
    }

    /** The id of the component of that name among the page's components (0: none). */
    public static int pageId(List items, String name) {
        // Linear search: with duplicate names the first match wins, and a name not found, or null,
        // gives 0.
        for (Object item : items) {
            if (((ComponentDetailsMainRes) item).getComponentName().equals(name)) {
                return ((ComponentDetailsMainRes) item).getComponentId();
            }
        }
        return 0;
    }

    /** As the home page's dropdown (SearchCallback): the list opens on a tap, and a pick hands the picked page's id to pick. */
    public void fillPageDropdown(AutoCompleteTextView dropdown, List items, List<ComponentDetailsMainRes> components, IntConsumer pick) {
        listPages(dropdown, items, components);
        dropdown.setOnClickListener(v -> {
            // Threshold 1 plus showDropDown opens the full list on a tap instead of waiting for
            // typed text.
            dropdown.setThreshold(1);
            dropdown.showDropDown();
        });
        // The chosen text is read from the adapter and turned back into an id; e.g. picking "Grid"
        // among components named Grid (id 7) and List (id 9) passes 7 to pick.
        dropdown.setOnItemClickListener((parent, view, position, id) -> pick.accept(pageId(items, (String) parent.getItemAtPosition(position))));
    }

    /** A picked background image is shown and uploaded; ImageUploadCallback keeps its URL. */
    private void onImagePicked(Uri uri) {
        // OpenDocument gives null when the user backs out of the picker; nothing changes then.
        if (uri == null) {
            return;
        }
        this.pickedImageUri = uri;
        // The preview shows the image before the upload starts, and stays shown even if reading
        // fails below.
        this.pickedImageView.setImageURI(uri);
        this.pickedImageView.setVisibility(View.VISIBLE);
        this.pickImageLayout.setVisibility(View.GONE);
        // try-with-resources closes the stream on every path.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8192-byte chunks into memory, so the whole file is held before upload; a
            // 20000-byte file takes reads of 8192, 8192 and 3616 bytes, then -1.
            byte[] bytes = new byte[8192];
            int read;
            while ((read = in.read(bytes)) != -1) {
                out.write(bytes, 0, read);
            }
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), out.toByteArray());
            // Sent as the multipart field image with the file name kiosk.jpg, whatever the picked
            // file's type.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", "kiosk.jpg", body);
            // The upload is asynchronous; ImageUploadCallback gets its response later.
            RetailApiRetrofit.createService().uploadImage(part).enqueue(new ImageUploadCallback(this));
        } catch (Exception e) {
            // Any failure while opening or reading, including a null stream, ends here with a
            // short toast.
            Toast.makeText(this, "Unable to read the image", Toast.LENGTH_SHORT).show();
        }
    }

    /** The light and dark colour dialog (ColorSelectConfirmListener applies the pair). */
    public void showColorDialog() {
        // Each call inflates a new dialog view and overwrites the popup fields and colorDialog, so
        // the listeners always work on the latest dialog's views.
        View view = LayoutInflater.from(this).inflate(R.layout.kiosk_color_dialog, null);
        this.popupTabOne = view.findViewById(R.id.kcd_tab_light);
        this.popupTabTwo = view.findViewById(R.id.kcd_tab_dark);
        this.popupLabelOne = view.findViewById(R.id.kcd_label_light);
        this.popupLabelTwo = view.findViewById(R.id.kcd_label_dark);
        this.popupRecyclerView = view.findViewById(R.id.kcd_colors);
        this.colorDialog = new AlertDialog.Builder(this).setView(view).create();
        this.popupTabOne.setOnClickListener(new LightColorTabClickListener(this));
        this.popupTabTwo.setOnClickListener(new DarkColorTabClickListener(this));
        view.findViewById(R.id.kcd_confirm).setOnClickListener(new ColorSelectConfirmListener(this));
        view.findViewById(R.id.kcd_cancel).setOnClickListener(new ColorDialogCancelListener(this));
        // Clicks the light tab in code before showing, so the dialog opens in the state that tap
        // sets up.
        this.popupTabOne.performClick();
        this.colorDialog.show();
    }

    /** The theme colours tint the preview: the light colour behind, the dark one on the bars. */
    public void applyColorTints() {
        // Each colour falls back when empty, null or unparseable; e.g. backgroundColor "#E3F2FD"
        // with accentColor "" paints the header and card in that colour and the footer and labels
        // black.
        int light = parse(this.backgroundColor, Color.WHITE);
        int dark = parse(this.accentColor, Color.BLACK);
        this.popupHeaderView.setBackgroundColor(light);
        this.popupFooterView.setBackgroundColor(dark);
        this.previewLabelOne.setTextColor(dark);
        this.swatchLabelTwo.setTextColor(dark);
        this.swatchLabelThree.setTextColor(dark);
        // Unlike the views around it, the picked image gets no tint: any colour filter on it is
        // removed.
        this.pickedImageView.setColorFilter(null);
        this.cardView.setBackgroundColor(light);
        this.optionTwoText.getBackground();
        this.optionTwoText.setTextColor(dark);
    }

    private static int parse(String color, int fallback) {
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "#12"; catching it means a bad value gives the fallback instead of stopping the
            // tinting.
            return color == null || color.isEmpty() ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Each arrow shows only while there is a page on its side of the current one. */
    public void updatePageArrows() {
        if (this.previousArrow != null) {
            // With three pages, index 0 shows only next, index 1 both and index 2 only previous;
            // INVISIBLE keeps the arrows' space so the layout does not shift.
            this.previousArrow.setVisibility(this.pageIndex > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.nextArrow != null) {
            // With no pages, size() - 1 is -1, so the next arrow hides too.
            this.nextArrow.setVisibility(this.pageIndex < this.pageLayouts.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The display-mode tabs: top ("T"), detail ("D") or both ("B") is highlighted. */
    public void setupDisplayModeTabs() {
        // Exactly one tab turns grey for T, D or B; any other displayMode leaves all three
        // transparent.
        this.themeTabTop.setBackgroundColor("T".equals(this.displayMode) ? Color.LTGRAY : Color.TRANSPARENT);
        this.themeTabDetail.setBackgroundColor("D".equals(this.displayMode) ? Color.LTGRAY : Color.TRANSPARENT);
        this.themeTabBoth.setBackgroundColor("B".equals(this.displayMode) ? Color.LTGRAY : Color.TRANSPARENT);
        // Each tap sets the mode and calls this method again, which repaints the tabs and sets the
        // same listeners anew.
        this.themeTabTop.setOnClickListener(v -> {
            this.displayMode = "T";
            setupDisplayModeTabs();
        });
        this.themeTabDetail.setOnClickListener(v -> {
            this.displayMode = "D";
            setupDisplayModeTabs();
        });
        this.themeTabBoth.setOnClickListener(v -> {
            this.displayMode = "B";
            setupDisplayModeTabs();
        });
    }

    /** The paid and unpaid buttons follow the price mode: paid asks for the price, unpaid hides it. */
    public void setupOptionButtons() {
        // Only F means unpaid: the default P shows the price and percent inputs and hides
        // hiddenInputLayout, while F does the reverse.
        boolean paid = !"F".equals(this.priceMode);
        this.priceInputLayout.setVisibility(paid ? View.VISIBLE : View.GONE);
        this.hiddenInputLayout.setVisibility(paid ? View.GONE : View.VISIBLE);
        this.percentInputLayout.setVisibility(paid ? View.VISIBLE : View.GONE);
    }
}
