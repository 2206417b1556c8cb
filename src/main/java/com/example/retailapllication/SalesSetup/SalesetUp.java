/*
 * Runs the setup screen where an admin configures the tablet sales screen. On creation it reads
 * the company, branch, app and user ids from shared preferences. It then queues parallel requests
 * for the saved template and the layout, colour and font catalogues, and shows a default preview
 * at once. The callback objects receive the activity itself and work with its public fields and
 * its static load, bind and apply helpers, so those fields are state shared between this activity
 * and the callbacks. Picking a layout rebuilds the preview and reloads every section; the
 * bind*Views helpers must run after inflateLayout, because they search the current template view.
 * Saving turns six id, session and option-set triples into one JSON body, posted the first time
 * and updated after that.
 */
package com.example.retailapllication.SalesSetup;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.api.RetailApiRetrofit;
import app.booking.BackgroundColorItemClickListener;
import app.booking.ColorItemClickListener;
import app.booking.ColorSwatchAdapter;
import app.booking.OptionsRefreshCallback;
import app.booking.SalesetUpCallback;
import app.booking.SaveBackgroundColorClickListener;
import app.booking.SaveColorsClickListener;
import app.booking.SaveFontClickListener;
import app.booking.SetupResponseCallback;
import base.BaseActivity;

/**
 * The sales-screen layout setup: the admin picks the home layout of the tablet sales screen and,
 * for its navbar, category, sub-category, card and billing sections, the shown options, fonts and
 * colours. A preview of the layout (the template view) follows every choice; the choice is saved as
 * the branch's template, which MainBookingPageNew applies.
 */
public class SalesetUp extends BaseActivity {
    public LinearLayout addCustomerLayout;
    public LinearLayout addCustomerLayoutB;
    public LinearLayout addCustomerLayoutC;
    /**
     * Font family names listed in the font dialog; filled once in onCreate, so every font dialog
     * shows the same eight names.
     */
    public ArrayList<String> availableFonts = new ArrayList<>();
    public LinearLayout bannerLayout;
    public Integer billCheckBox;
    public LinearLayout billing1Layout;
    public LinearLayout billing2Layout;
    public LinearLayout billing7Layout;
    public String billingBackgroundHex = "";
    public int billingBackgroundId;
    public TextView billingBackgroundSpinner;
    public String billingBgHex = "";
    public ArrayList billingBgIdList = new ArrayList();
    public LinearLayout billingBgLayout;
    public ArrayList<String> billingBgNameList = new ArrayList<>();
    public ArrayList<String> billingBgNames = new ArrayList<>();
    public ArrayList<String> billingBgNameValues = new ArrayList<>();
    public String billingBgValue = "";
    public ArrayList<String> billingBgValueList = new ArrayList<>();
    public int billingButtonId;
    public String billingCardId = "";
    public int billingCategoryId;
    public HashMap<String, CheckBox> billingCheckBoxes = new HashMap<>();
    public ArrayList billingCodeList = new ArrayList();
    public String billingCodeValue = "";
    public ArrayList<String> billingColorIdList = new ArrayList<>();
    public ArrayList billingColorIdList2 = new ArrayList();
    public ArrayList<String> billingColorIds = new ArrayList<>();
    public ArrayList<String> billingColorNames = new ArrayList<>();
    public TextView billingColorSpinner;
    public ArrayList<String> billingColorValues = new ArrayList<>();
    public String billingComponentId = "";
    public ArrayList<String> billingComponentList = new ArrayList<>();
    public ArrayList<String> billingComponentNames = new ArrayList<>();
    // The options of the saved template (SalesetUpCallback kind 2 fills billingFieldIds/Names,
    // categoryOptionIds/Names, subCategoryOptionIds/Names) are the lists the option callbacks check
    // again (cardColorIdList/Values, cardFontIdList and billingCodeList, cardIdList and cardTextList):
    // one list under both names.
    public ArrayList<Integer> billingFieldIds = new ArrayList<>();
    public ArrayList<String> billingFieldNames = new ArrayList<>();
    public String billingFlag = "";
    public String billingFlag2 = "";
    public GridLayout billingGrid;
    public String billingHexValue = "";
    public int billingId;
    public ArrayList<Integer> billingIdList = new ArrayList<>();
    public ArrayList<String> billingIdValues = new ArrayList<>();
    public ArrayList<String> billingNames = new ArrayList<>();
    public LinearLayout billingNavLayout;
    public String billingOptionCheckBoxes = "";
    public String billingOptionCode = "";
    public ArrayList<String> billingOptionIds = new ArrayList<>();
    public ArrayList<String> billingOptionNames = new ArrayList<>();
    public String billingOptionString = "";
    public ArrayList<String> billingOptionValues = new ArrayList<>();
    public int billingOverallBgId;
    public LinearLayout billingOverallLayout;
    public LinearLayout billingSectionLayout;
    public View billingSectionLayout2;
    public View billingSectionLayout3;
    public String billingSelectedFlag = "";
    public TextView billingSpinner;
    public TextView billingTitleText;
    public ArrayList<String> billingValues = new ArrayList<>();
    public LinearLayout card1Container;
    public LinearLayout card2Container;
    public LinearLayout card3Container;
    public String cardBackgroundColor = "";
    public int cardBackgroundColorId;
    public String cardBackgroundHex = "";
    public int cardBackgroundId;
    public ArrayList<String> cardBackgroundNames = new ArrayList<>();
    public TextView cardBackgroundSpinner;
    public ArrayList<String> cardBackgroundValues = new ArrayList<>();
    public ArrayList<String> cardBgNameList = new ArrayList<>();
    public ArrayList<String> cardBgTextSet = new ArrayList<>();
    /**
     * Category id the card section was opened for, set by openCardPanel; saveTemplate sends it as
     * the ComponentId of the card component.
     */
    public String cardCategoryId = "";
    public HashMap<String, CheckBox> cardCheckBoxes = new HashMap<>();
    public LinearLayout cardCodeLayout;
    public ArrayList<Integer> cardCodeList = new ArrayList<>();
    public ArrayList<String> cardCodeList2 = new ArrayList<>();
    public String cardCodeValue = "";
    /**
     * Set by reference, not copied. Fields initialise in declaration order, so billingFieldIds
     * must stay declared above this line, and assigning a new list to either field later ends the
     * sharing.
     */
    public ArrayList cardColorIdList = billingFieldIds;
    public ArrayList cardColorIdList2 = new ArrayList();
    public ArrayList<String> cardColorNames = new ArrayList<>();
    public TextView cardColorSpinner;
    /**
     * Same list object as billingFieldNames, which is declared above it and so is already set when
     * this line runs.
     */
    public ArrayList cardColorValues = billingFieldNames;
    public ArrayList<String> cardColorValuesList = new ArrayList<>();
    /**
     * Card style name read by getTextMode and copied into cardTypeValue by loadBookingCards;
     * openCardPanel loads the check boxes of this style.
     */
    public String cardComponentName = "";
    public ArrayList<String> cardComponentNames = new ArrayList<>();
    public String cardFontColor = "";
    public ArrayList<String> cardFontColorNames = new ArrayList<>();
    public TextView cardFontColorSpinner;
    public ArrayList cardFontIdList = new ArrayList();
    public String cardFontName = "";
    public String cardFontName2 = "";
    public String cardFontValue = "";
    public GridLayout cardGrid;
    public GridLayout cardGrid2;
    public String cardHexValue = "";
    public ArrayList cardIdList = new ArrayList();
    public ArrayList cardIdList3 = new ArrayList();
    /**
     * Session id of the layout component. pickLayout takes it from layoutValues at the picked
     * index, saveTemplate sends it as that component's SessionId, and pickLayout passes it to
     * loadOptionsForNavbar.
     */
    public String cardName = "";
    /**
     * Option names checked in the billing section; applyBillingVisibility shows a billing preview
     * view only when its name, such as Hold, is in this set.
     */
    public HashSet cardNavbarSet = new HashSet();
    public int cardOptionId;
    public ArrayList<String> cardOptionIdList = new ArrayList<>();
    public String cardOptionSet = "";
    public String cardOptionSetW = "";
    public LinearLayout cardOverallBackgroundLayout;
    public String cardOverallBgHex = "";
    public String cardOverallName = "";
    public LinearLayout cardPanelLayout;
    /**
     * Read by getLayoutFlag; the only value written to it in this class is N, by resetLayoutFlag.
     */
    public String cardPresetFlag = "";
    public LinearLayout cardSectionLayout;
    public String cardSelectedFlag = "";
    public String cardSelection = "";
    public TextView cardSpinner;
    public ArrayList cardTextIdList2 = new ArrayList();
    public ArrayList cardTextList = new ArrayList();
    public HashSet cardTextSet = new HashSet();
    public HashSet cardTextSetB = new HashSet();
    public TextView cardTitleText;
    public String cardType = "";
    public String cardTypeLabel = "";
    public ArrayList<String> cardTypeNames = new ArrayList<>();
    /**
     * Card style the card-session reply looks for. It holds the value cardComponentName had when
     * loadBookingCards ran, so a later change to cardComponentName does not change it.
     */
    public String cardTypeValue = "";
    public ArrayList<String> cardTypeValues = new ArrayList<>();
    public LinearLayout categoryBackgroundLayout;
    public ArrayList<String> categoryBackgroundList = new ArrayList<>();
    public ArrayList<String> categoryBackgroundNames = new ArrayList<>();
    public TextView categoryBackgroundSpinner;
    public String categoryBgHex = "";
    public ArrayList<String> categoryBgIds = new ArrayList<>();
    public LinearLayout categoryBgLayout;
    public String categoryBgName = "";
    /**
     * Returned by getCardLayoutName; applyCategoryStyles shows the category preview whose name,
     * Category1 to Category4, equals this value.
     */
    public String categoryBgValue = "";
    public ArrayList<String> categoryBgValues = new ArrayList<>();
    public String categoryCheckBoxes = "";
    public int categoryColorId;
    public ArrayList<String> categoryColorList = new ArrayList<>();
    public ArrayList<String> categoryColorNames = new ArrayList<>();
    public TextView categoryColorSpinner;
    public ArrayList<String> categoryComponentNames = new ArrayList<>();
    public String categoryFontColor = "";
    public ArrayList<String> categoryFontNameList = new ArrayList<>();
    public GridLayout categoryGrid;
    public ArrayList categoryIdList2 = new ArrayList();
    /**
     * Component ids kept parallel to layoutNames by index; pickLayout takes the id at the picked
     * index only when this list is long enough.
     */
    public ArrayList<String> categoryIdNames = new ArrayList<>();
    public int categoryIdValue;
    public ArrayList<String> categoryIdValues = new ArrayList<>();
    public LinearLayout categoryLayout1;
    public LinearLayout categoryLayout2;
    public LinearLayout categoryLayout3;
    public LinearLayout categoryLayout4;
    public LinearLayout categoryLayoutSelected;
    public View categoryLayoutW;
    public String categoryName = "";
    public ArrayList<String> categoryNameList = new ArrayList<>();
    /**
     * Typed name for the raw list cardFontIdList. Only Integer values may be added through the raw
     * name, because reading through this name casts each element to Integer.
     */
    public ArrayList<Integer> categoryOptionIds = cardFontIdList;
    public ArrayList<String> categoryOptionList = new ArrayList<>();
    /**
     * Same list object as billingCodeList, which is declared above and therefore already set here;
     * elements read through this name are cast to String.
     */
    public ArrayList<String> categoryOptionNames = billingCodeList;
    public String categoryOptionSet = "";
    public int categoryOverallColorId;
    public String categoryOverallName = "";
    public LinearLayout categorySectionLayout;
    public TextView categorySpinner;
    public String categoryTextString = "";
    public TextView categoryTitleText;
    public LinearLayout colorSectionLayout;
    /**
     * ComponentId of the first component, the layout entry, in the body saveTemplate builds.
     */
    public String componentId = "";
    public String componentIdCombo = "";
    public String componentIdString = "";
    public Button creditButton;
    public CheckBox creditCheckBox;
    /**
     * Text prefilled in the font dialog's field; a null value shows as empty text.
     */
    public String defaultFontName = "";
    public LinearLayout extraChargeLayout;
    public int fontColorId;
    public ArrayList<String> fontColorIds = new ArrayList<>();
    public String fontColorName = "";
    public ArrayList<String> fontColorNameList = new ArrayList<>();
    public ArrayList<String> fontColorNames = new ArrayList<>();
    public TextView fontColorSpinner;
    public TextView fontColorSpinnerB;
    public String fontColorValue = "";
    public int fontFamilyId;
    public ArrayList<String> fontFamilyNameList = new ArrayList<>();
    public TextView fontFamilySpinner;
    public int fontId;
    public ArrayList<String> fontIdList = new ArrayList<>();
    public ArrayList fontNameList = new ArrayList();
    public ArrayList<String> fontSizeList = new ArrayList<>();
    public String fontSizeOption = "";
    public CheckBox fontSizeText;
    public ArrayList<String> fontSizeValues = new ArrayList<>();
    public CheckBox holdCheckBox;
    public LinearLayout holdLayout;
    public LinearLayout holdLayoutB;
    public LinearLayout holdLayoutBilling;
    public String imageOptionCheckBoxes = "";
    public String layoutBgFlag = "";
    public String layoutBgHex = "";
    public int layoutColorId;
    public TextView layoutColorSpinner;
    public LinearLayout layoutContainer;
    /**
     * Name of the layout in the preview. It starts as Layout2, follows each pick and is also set
     * by inflateLayout; the navbar style and the comp-detail request are derived from it.
     */
    public String layoutKey = "";
    /**
     * Names offered by the layout picker; while this list is empty the picker shows only a toast.
     */
    public ArrayList<String> layoutNames = new ArrayList<>();
    public View layoutOption10;
    public View layoutOption2;
    public View layoutOption3;
    public View layoutOption4;
    public View layoutOption5;
    public View layoutOption6;
    public View layoutOption7;
    public View layoutOption8;
    public View layoutOption9;
    public int layoutOptionId;
    /**
     * Option ids saved under the layout component. As a set it collapses duplicates, and the order
     * of its entries in FieldDetails is not fixed.
     */
    public HashSet layoutOptionIds = new HashSet();
    public String layoutOptionName = "";
    public ArrayList<String> layoutOptionNames = new ArrayList<>();
    public TextView layoutSpinner;
    public String layoutThemeName = "";
    /**
     * Session ids kept parallel to layoutNames by index.
     */
    public ArrayList<String> layoutValues = new ArrayList<>();
    public String navbarBackgroundString = "";
    public HashMap<String, CheckBox> navbarCheckBoxes = new HashMap<>();
    public ArrayList<String> navbarComponentNames = new ArrayList<>();
    public String navbarFlag = "";
    public String navbarFontColorMode = "";
    public int navbarId;
    public ArrayList<String> navbarIdList = new ArrayList<>();
    public LinearLayout navbarLayout1;
    public LinearLayout navbarLayout2;
    public LinearLayout navbarLayoutSelected;
    public String navbarName = "";
    public ArrayList<String> navbarNames = new ArrayList<>();
    public String navbarOptionCheckBoxes = "";
    public String navbarOptionSet = "";
    /**
     * Names of the checked navbar options; applyNavbarVisibility looks up Hold, RePrint, TakeAway,
     * AddCustomer and Offer in it.
     */
    public ArrayList<String> navbarOptionSetB = new ArrayList<>();
    public HashSet navbarOptionSetC = new HashSet();
    public LinearLayout navbarSectionLayout;
    public String navbarSelectedValue = "";
    public TextView navbarSpinner;
    public String navbarStyleName = "";
    public TextView navbarTitleText;
    public String navbarValue = "";
    public LinearLayout offerLayout;
    public LinearLayout optionsLayout;
    public LinearLayout overallBackgroundLayout;
    public String overallBackgroundMode = "";
    public int overallBackgroundOptionId;
    public LinearLayout overallCategoryLayout;
    /**
     * Check boxes of the card section's image options, keyed by option name; enableImageOption and
     * disableImageOption do nothing for a name that is not in the map.
     */
    public HashMap<String, CheckBox> overlayCheckBoxes = new HashMap<>();
    public String pendingTitle = "";
    /**
     * Y makes saveTemplate update the template, and any other value makes it post a new one;
     * onCreate starts it at N.
     */
    public String preferenceFlag = "";
    public LinearLayout rePrintLayout;
    public LinearLayout rePrintLayoutB;
    /**
     * Font name field of the most recent font dialog; it is replaced each time that dialog opens.
     */
    public EditText searchEditText;
    public LinearLayout selectedBillingLayout;
    public ArrayList selectedBillingOptions = new ArrayList();
    public HashSet selectedCategoryBgIds = new HashSet();
    public HashSet selectedColorIdSet = new HashSet();
    public HashSet selectedFontIds = new HashSet();
    public HashSet selectedLayoutColorIds = new HashSet();
    public String selectedNavbarOptions = "";
    public ArrayList selectedOptionIdList = new ArrayList();
    public HashSet selectedSubCatBgIds = new HashSet();
    public HashSet selectedSubCatColorIds = new HashSet();
    public String selectedSubCategory = "";
    public HashSet selectedSubCatIds = new HashSet();
    public HashSet selectedSubCatThemeIds = new HashSet();
    public LinearLayout subCategory1Layout;
    public LinearLayout subCategory2Layout;
    public String subCategoryBackgroundColor = "";
    public int subCategoryBackgroundId;
    public int subCategoryBackgroundIdValue;
    public LinearLayout subCategoryBackgroundLayout;
    public View subCategoryBackgroundLayout2;
    public LinearLayout subCategoryBackgroundOverlay;
    /**
     * Sub-category background options; if it contains Image, the second sub-category preview is
     * shown.
     */
    public ArrayList<String> subCategoryBackgroundSet = new ArrayList<>();
    public TextView subCategoryBackgroundSpinner;
    /**
     * Overlay colour of the sub-category preview; applySubCategoryStyles applies it only when it
     * starts with #.
     */
    public String subCategoryBgColor2 = "";
    public String subCategoryBgHex = "";
    public ArrayList<String> subCategoryBgIdValues = new ArrayList<>();
    public ArrayList<String> subCategoryBgNameList = new ArrayList<>();
    public ArrayList<String> subCategoryBgNames = new ArrayList<>();
    public String subCategoryBgValue = "";
    public ArrayList<String> subCategoryBgValues = new ArrayList<>();
    public int subCategoryColorId;
    public String subCategoryColorName = "";
    public ArrayList<String> subCategoryColorNames = new ArrayList<>();
    public TextView subCategoryColorSpinner;
    public ArrayList<String> subCategoryColorValues = new ArrayList<>();
    public String subCategoryComponentId = "";
    public ArrayList<String> subCategoryComponentNames = new ArrayList<>();
    public ArrayList subCategoryFontIdList = new ArrayList();
    public ArrayList<String> subCategoryFontIds = new ArrayList<>();
    public String subCategoryFontName = "";
    public GridLayout subCategoryGrid;
    public String subCategoryHex = "";
    public int subCategoryId;
    public ArrayList<String> subCategoryIdList = new ArrayList<>();
    public LinearLayout subCategoryLayoutSelected;
    public String subCategoryName = "";
    public ArrayList<String> subCategoryNames = new ArrayList<>();
    /**
     * Same list object as cardIdList, declared above it; elements read through this name are cast
     * to Integer, so only Integer values may go in through the raw name.
     */
    public ArrayList<Integer> subCategoryOptionIds = cardIdList;
    public ArrayList<String> subCategoryOptionList = new ArrayList<>();
    /**
     * Same list object as cardTextList; elements read through this name are cast to String.
     */
    public ArrayList<String> subCategoryOptionNames = cardTextList;
    public String subCategoryOptionSet = "";
    public HashSet subCategoryOptionSetB = new HashSet();
    public LinearLayout subCategoryOverallLayout;
    public LinearLayout subCategorySectionLayout;
    public TextView subCategorySpinner;
    /**
     * One set serves three previews and the save. Text drives the first sub-category preview,
     * Price, SmallImage and ImageLeft drive the card containers, and saveTemplate sends the set
     * under subCategoryComponentId.
     */
    public HashSet subCategoryTextSet = new HashSet();
    public TextView subCategoryTitleText;
    public String subCategoryType = "";
    public String subCategoryType2 = "";
    public ArrayList<String> subCategoryValue = new ArrayList<>();
    public ArrayList<String> subCategoryValues = new ArrayList<>();
    public LinearLayout takeAwayLayout;
    public LinearLayout takeAwayLayoutB;
    public CheckBox taxCheckBox;
    public LinearLayout templateSectionLayout;
    /**
     * Root of the current preview. Every bind*Views lookup searches it, so views bound before a
     * later inflateLayout still point at the removed preview until they are bound again.
     */
    public View templateView;
    public ArrayList<String> textCapitalizeSet = new ArrayList<>();
    public ArrayList<String> textSet2 = new ArrayList<>();
    public CheckBox unpaidCheckBox;
    public ImageView unpaidImage;
    public int userId;

    /** The swatches of the colour dialogs. */
    public static final int[] PALETTE = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.LTGRAY, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, 0xFFCFD8DC, 0xFF52C41A, 0xFFFF9800, 0xFF795548, 0xFF3F51B5};

    /**
     * Company, branch and app ids from shared preferences, 0 when a key is absent; they are sent
     * in every template request and in the saved body.
     */
    public int compId;
    public int branchId;
    public int appId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_set_up);
        // The content view must be set first, because bindViews looks up its ids in it.
        bindViews();
        // A missing key gives 0, so a device that never stored these ids loads and saves the
        // template of company, branch and app 0.
        SharedPreferences prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        this.compId = prefs.getInt("CompId_GLOBAL", 0);
        this.branchId = prefs.getInt("BranchId_GLOBAL", 0);
        this.appId = prefs.getInt("AppId_GLOBAL", 0);
        this.userId = prefs.getInt("userId", 0);
        // Starting state before any reply arrives: a new template (N), the Layout2 preview and
        // navbar value N.
        this.preferenceFlag = "N";
        this.layoutKey = "Layout2";
        this.cardSelectedFlag = "Layout2";
        this.navbarSelectedValue = "N";
        // Arrays.asList gives a fixed-size list, but addAll copies its names into availableFonts,
        // which stays growable.
        this.availableFonts.addAll(java.util.Arrays.asList("Poppins", "Gilroy", "Roboto", "Open Sans", "Lato", "Montserrat", "Nunito", "Raleway"));
        // Save can be tapped before any reply arrives; the body then carries the initial empty ids
        // and sets.
        findViewById(R.id.ssu_saveButton).setOnClickListener(v -> saveTemplate());
        // finish() closes the setup screen, so Back from the booking page does not return here.
        findViewById(R.id.ssu_bookingButton).setOnClickListener(v -> {
            startActivity(new Intent(this, com.example.retailapllication.masters.bookingpage.MainBookingPageNew.class));
            finish();
        });
        // layoutNames is empty when this line runs, so until it is filled a tap only shows No
        // layouts.
        this.layoutSpinner.setOnClickListener(v -> pickLayout());
        api.ApiService service = RetailApiRetrofit.createService();
        // The saved template (kind 2) fills every section; the layouts, colours and fonts feed the pickers.
        service.getTemplates(this.compId, this.branchId, this.appId).enqueue(new SalesetUpCallback(this, 2));
        // These requests are queued together and can answer in any order. The kind number given to
        // each SalesetUpCallback tells the shared callback class which reply it holds: 6 for
        // layouts, 3, 4 and 5 for the three colour groups, and 7 for fonts.
        service.getLayoutComponent("BookingLayout").enqueue(new SalesetUpCallback(this, 6));
        service.getColorSelectionMainGet("A", 1, "Background").enqueue(new SalesetUpCallback(this, 3));
        service.getColorSelectionMainGet("A", 1, "OverallBackground").enqueue(new SalesetUpCallback(this, 4));
        service.getColorSelectionMainGet("A", 1, "Font").enqueue(new SalesetUpCallback(this, 5));
        service.getFontSelections("A", 1).enqueue(new SalesetUpCallback(this, 7));
        // The Layout2 preview is shown at once, before any reply, so the container is never empty.
        inflateLayout(this, this.layoutKey);
    }

    /** Binds the views of the setup screen. */
    private void bindViews() {
        // Every view bound here belongs to activity_sales_set_up, not to the template preview, so
        // these views stay valid when the preview is replaced; the preview's views are bound by
        // the bind*Views helpers.
        this.bannerLayout = (LinearLayout) findViewById(R.id.ssu_bannerLayout);
        this.billingBackgroundSpinner = (TextView) findViewById(R.id.ssu_billingBackgroundSpinner);
        this.billingBgLayout = (LinearLayout) findViewById(R.id.ssu_billingBgLayout);
        this.billingColorSpinner = (TextView) findViewById(R.id.ssu_billingColorSpinner);
        this.billingGrid = (GridLayout) findViewById(R.id.ssu_billingGrid);
        this.billingOverallLayout = (LinearLayout) findViewById(R.id.ssu_billingOverallLayout);
        this.billingSectionLayout = (LinearLayout) findViewById(R.id.ssu_billingSectionLayout);
        this.billingSectionLayout2 = findViewById(R.id.ssu_billingSectionLayout2);
        this.billingSectionLayout3 = findViewById(R.id.ssu_billingSectionLayout3);
        this.billingSpinner = (TextView) findViewById(R.id.ssu_billingSpinner);
        this.billingTitleText = (TextView) findViewById(R.id.ssu_billingTitleText);
        this.cardBackgroundSpinner = (TextView) findViewById(R.id.ssu_cardBackgroundSpinner);
        this.cardCodeLayout = (LinearLayout) findViewById(R.id.ssu_cardCodeLayout);
        this.cardColorSpinner = (TextView) findViewById(R.id.ssu_cardColorSpinner);
        this.cardFontColorSpinner = (TextView) findViewById(R.id.ssu_cardFontColorSpinner);
        this.cardGrid = (GridLayout) findViewById(R.id.ssu_cardGrid);
        this.cardGrid2 = (GridLayout) findViewById(R.id.ssu_cardGrid2);
        this.cardPanelLayout = (LinearLayout) findViewById(R.id.ssu_cardPanelLayout);
        this.cardSectionLayout = (LinearLayout) findViewById(R.id.ssu_cardSectionLayout);
        this.cardSpinner = (TextView) findViewById(R.id.ssu_cardSpinner);
        this.cardTitleText = (TextView) findViewById(R.id.ssu_cardTitleText);
        this.categoryBackgroundLayout = (LinearLayout) findViewById(R.id.ssu_categoryBackgroundLayout);
        this.categoryBackgroundSpinner = (TextView) findViewById(R.id.ssu_categoryBackgroundSpinner);
        this.categoryBgLayout = (LinearLayout) findViewById(R.id.ssu_categoryBgLayout);
        this.categoryColorSpinner = (TextView) findViewById(R.id.ssu_categoryColorSpinner);
        this.categoryGrid = (GridLayout) findViewById(R.id.ssu_categoryGrid);
        this.categoryLayoutSelected = (LinearLayout) findViewById(R.id.ssu_categoryLayoutSelected);
        this.categoryLayoutW = findViewById(R.id.ssu_categoryLayoutW);
        this.categorySectionLayout = (LinearLayout) findViewById(R.id.ssu_categorySectionLayout);
        this.categorySpinner = (TextView) findViewById(R.id.ssu_categorySpinner);
        this.categoryTitleText = (TextView) findViewById(R.id.ssu_categoryTitleText);
        this.colorSectionLayout = (LinearLayout) findViewById(R.id.ssu_colorSectionLayout);
        this.fontColorSpinner = (TextView) findViewById(R.id.ssu_fontColorSpinner);
        this.fontColorSpinnerB = (TextView) findViewById(R.id.ssu_fontColorSpinnerB);
        this.fontFamilySpinner = (TextView) findViewById(R.id.ssu_fontFamilySpinner);
        this.layoutColorSpinner = (TextView) findViewById(R.id.ssu_layoutColorSpinner);
        this.layoutContainer = (LinearLayout) findViewById(R.id.ssu_layoutContainer);
        this.layoutOption10 = findViewById(R.id.ssu_layoutOption10);
        this.layoutOption2 = findViewById(R.id.ssu_layoutOption2);
        this.layoutOption3 = findViewById(R.id.ssu_layoutOption3);
        this.layoutOption4 = findViewById(R.id.ssu_layoutOption4);
        this.layoutOption5 = findViewById(R.id.ssu_layoutOption5);
        this.layoutOption6 = findViewById(R.id.ssu_layoutOption6);
        this.layoutOption7 = findViewById(R.id.ssu_layoutOption7);
        this.layoutOption8 = findViewById(R.id.ssu_layoutOption8);
        this.layoutOption9 = findViewById(R.id.ssu_layoutOption9);
        this.layoutSpinner = (TextView) findViewById(R.id.ssu_layoutSpinner);
        this.navbarLayoutSelected = (LinearLayout) findViewById(R.id.ssu_navbarLayoutSelected);
        this.navbarSectionLayout = (LinearLayout) findViewById(R.id.ssu_navbarSectionLayout);
        this.navbarSpinner = (TextView) findViewById(R.id.ssu_navbarSpinner);
        this.navbarTitleText = (TextView) findViewById(R.id.ssu_navbarTitleText);
        this.optionsLayout = (LinearLayout) findViewById(R.id.ssu_optionsLayout);
        this.overallCategoryLayout = (LinearLayout) findViewById(R.id.ssu_overallCategoryLayout);
        this.selectedBillingLayout = (LinearLayout) findViewById(R.id.ssu_selectedBillingLayout);
        this.subCategoryBackgroundLayout2 = findViewById(R.id.ssu_subCategoryBackgroundLayout2);
        this.subCategoryBackgroundSpinner = (TextView) findViewById(R.id.ssu_subCategoryBackgroundSpinner);
        this.subCategoryColorSpinner = (TextView) findViewById(R.id.ssu_subCategoryColorSpinner);
        this.subCategoryGrid = (GridLayout) findViewById(R.id.ssu_subCategoryGrid);
        this.subCategoryLayoutSelected = (LinearLayout) findViewById(R.id.ssu_subCategoryLayoutSelected);
        this.subCategoryOverallLayout = (LinearLayout) findViewById(R.id.ssu_subCategoryOverallLayout);
        this.subCategorySectionLayout = (LinearLayout) findViewById(R.id.ssu_subCategorySectionLayout);
        this.subCategorySpinner = (TextView) findViewById(R.id.ssu_subCategorySpinner);
        this.subCategoryTitleText = (TextView) findViewById(R.id.ssu_subCategoryTitleText);
        this.templateSectionLayout = (LinearLayout) findViewById(R.id.ssu_templateSectionLayout);
    }

    /** Lets the admin pick another home layout; the preview and the sections follow it. */
    private void pickLayout() {
        if (this.layoutNames.isEmpty()) {
            Toast.makeText(this, "No layouts", Toast.LENGTH_SHORT).show();
            return;
        }
        // The lambda captures this array, so which indexes the same names the admin saw, even if
        // layoutNames changes while the dialog is open.
        String[] names = this.layoutNames.toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            // Both keys take the picked name. For example, picking the entry LayoutCombo1 sets
            // cardSelectedFlag, layoutKey and the spinner text to LayoutCombo1.
            this.cardSelectedFlag = names[which];
            this.layoutKey = names[which];
            // layoutValues and categoryIdNames are read at the same index, and a shorter list
            // keeps the old value instead of throwing. With three names and two values, picking
            // index 2 leaves cardName as it was.
            this.cardName = which < this.layoutValues.size() ? this.layoutValues.get(which) : this.cardName;
            if (which < this.categoryIdNames.size()) {
                this.componentId = this.categoryIdNames.get(which);
            }
            this.layoutSpinner.setText(names[which]);
            // The old preview is removed first so the container holds a single template view;
            // inflateLayout then replaces templateView, and each section's views must be bound
            // again from it.
            this.layoutContainer.removeAllViews();
            inflateLayout(this, this.layoutKey);
            // Combo1 is tested before Combo2. A key containing Combo1 gives BookingCombo1, one
            // containing Combo2 gives BookingCombo2, and any other key, such as Layout2, gives
            // BookingNavbar.
            this.navbarStyleName = this.layoutKey.contains("Combo1") ? "BookingCombo1" : this.layoutKey.contains("Combo2") ? "BookingCombo2" : "BookingNavbar";
            // Every section is reloaded for the new layout. These requests are queued together,
            // and their callbacks can run in any order.
            loadNavbars(this, this.navbarStyleName);
            loadOptionsForNavbar(this.layoutKey, this.cardName);
            loadBookingCategories(this);
            loadSubCategories(this);
            loadBookingCards(this);
            loadBillingOptions(this);
        }).show();
    }

    /** Saves the chosen layout and the checked options of every section as the branch template. */
    public void saveTemplate() {
        try {
            // The body always holds six components in this fixed order. Each is an id, a session
            // and the option set of one section, all taken from the fields below.
            JSONArray components = new JSONArray();
            components.put(component(this.componentId, this.cardName, this.layoutOptionIds));
            components.put(component(this.componentIdCombo, this.navbarValue, this.selectedBillingOptions));
            components.put(component(this.componentIdString, this.subCategoryType2, this.subCategoryOptionSetB));
            components.put(component(this.subCategoryComponentId, this.subCategoryType, this.subCategoryTextSet));
            components.put(component(this.cardCategoryId, this.cardTypeLabel, this.cardTextSet));
            components.put(component(this.billingComponentId, this.billingCardId, this.navbarOptionSetC));
            // CreatedBy is the userId read in onCreate, 0 when no user was stored.
            JSONObject body = new JSONObject().put("CompId", this.compId).put("BranchId", this.branchId).put("AppId", this.appId)
                    .put("CreatedBy", this.userId).put("ComponentDetails", components);
            // The choice rests only on preferenceFlag: Y sends updateTemplate, and anything else
            // sends postTemplate.
            retrofit2.Call call = "Y".equals(this.preferenceFlag)
                    ? RetailApiRetrofit.createService().updateTemplate(body.toString())
                    : RetailApiRetrofit.createService().postTemplate(body.toString());
            // OptionsRefreshCallback kind 1 handles the reply of either call.
            call.enqueue(new OptionsRefreshCallback(this, 1));
            // The flag is set as soon as the call is queued, not when the reply arrives, so every
            // later save in this activity sends an update.
            this.preferenceFlag = "Y";
        } catch (org.json.JSONException e) {
            // A JSONException while building the body shows as a toast, nothing is sent, and
            // preferenceFlag keeps its old value because this catch skips the assignment above.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds an object with ComponentId, SessionId and FieldDetails. For example, a HashSet
     * holding 3 and 5 gives FieldDetails entries with OptionId 3 and OptionId 5, in the set's
     * iteration order.
     */
    private static JSONObject component(String componentId, String sessionId, Collection options) throws org.json.JSONException {
        JSONArray fields = new JSONArray();
        // An empty collection gives an empty FieldDetails array, so the component is still sent,
        // with no options.
        for (Object o : options) {
            fields.put(new JSONObject().put("OptionId", o));
        }
        // org.json's put removes the key when the value is null, so a null componentId or
        // sessionId leaves that key out of the object.
        return new JSONObject().put("ComponentId", componentId).put("SessionId", sessionId).put("FieldDetails", fields);
    }

    // ---- the preview of the layout ----

    /** Puts the preview of a layout into the layout container (the template view). */
    public static void inflateLayout(SalesetUp a, String key) {
        // With attachToRoot false, inflate returns the template itself, which is kept in
        // templateView and added below; with true it would return the container instead.
        a.templateView = LayoutInflater.from(a).inflate(R.layout.sales_setup_template, a.layoutContainer, false);
        ((TextView) a.templateView.findViewById(R.id.layoutTitle)).setText(key);
        a.overallBackgroundLayout = a.templateView.findViewById(R.id.overallBackgroundLayout); // the preview's overall background (CategoryOptionsCallback's button)
        // Callers that change the layout remove the old preview first, as pickLayout does;
        // onCreate calls this method on an empty container.
        a.layoutContainer.addView(a.templateView);
        // Keeps layoutKey equal to the preview on screen, whichever caller passed the key.
        a.layoutKey = key;
    }

    /** The navbar preview of the navbar section's views (the layouts differ in their ids). */
    public static void bindNavbarViews(SalesetUp a) {
        // Any of these may be null when the current layout has no view with that id; showIf skips
        // null views.
        a.navbarLayout1 = a.templateView.findViewById(R.id.navbarLayout1);
        a.navbarLayout2 = a.templateView.findViewById(R.id.navbarLayout2);
        a.holdLayout = a.templateView.findViewById(R.id.holdLayout);
        a.holdLayoutB = a.templateView.findViewById(R.id.holdLayoutB);
        a.rePrintLayout = a.templateView.findViewById(R.id.reprint);
        a.rePrintLayoutB = a.templateView.findViewById(R.id.rePrintLayoutB);
        a.takeAwayLayout = a.templateView.findViewById(R.id.takeaway);
        a.takeAwayLayoutB = a.templateView.findViewById(R.id.takeAwayLayoutB);
        a.addCustomerLayout = a.templateView.findViewById(R.id.addCustomerLayout);
        a.offerLayout = a.templateView.findViewById(R.id.offer);
    }

    /**
     * Must run after inflateLayout; until then these fields are null or point at the previous
     * preview.
     */
    public static void bindCategoryViews(SalesetUp a) {
        a.categoryLayout1 = a.templateView.findViewById(R.id.categoryLayout1);
        a.categoryLayout2 = a.templateView.findViewById(R.id.categoryLayout2);
        a.categoryLayout3 = a.templateView.findViewById(R.id.categoryLayout3);
        a.categoryLayout4 = a.templateView.findViewById(R.id.categoryLayout4);
    }

    /**
     * Same rule as the other bind helpers: call only after the current preview has been inflated.
     */
    public static void bindSubCategoryViews(SalesetUp a) {
        a.subCategory1Layout = a.templateView.findViewById(R.id.subcategory_1);
        a.subCategory2Layout = a.templateView.findViewById(R.id.subcategory_2);
        a.subCategoryBackgroundOverlay = a.templateView.findViewById(R.id.subCategoryBackgroundOverlay);
    }

    /**
     * Binds the three card containers that applyCardStyles toggles, plus the card overall
     * background view.
     */
    public static void bindCardViews(SalesetUp a) {
        a.card1Container = a.templateView.findViewById(R.id.container);
        a.card2Container = a.templateView.findViewById(R.id.container2);
        a.card3Container = a.templateView.findViewById(R.id.container3);
        a.cardOverallBackgroundLayout = a.templateView.findViewById(R.id.card_overall_layout);
    }

    /**
     * Binds the billing preview views that applyBillingVisibility toggles; the other billing views
     * bound here are not toggled by it.
     */
    public static void bindBillingViews(SalesetUp a) {
        a.billing1Layout = a.templateView.findViewById(R.id.billing_1);
        a.billing2Layout = a.templateView.findViewById(R.id.billing_2);
        a.billing7Layout = a.templateView.findViewById(R.id.billing_7);
        a.holdLayoutBilling = a.templateView.findViewById(R.id.hold_pay);
        a.extraChargeLayout = a.templateView.findViewById(R.id.charges);
        a.creditButton = a.templateView.findViewById(R.id.credit);
        a.unpaidImage = a.templateView.findViewById(R.id.unpaidImage);
    }

    /**
     * VISIBLE when option is in options and GONE otherwise, so a hidden view takes no space. A
     * null view is left alone. Matching uses equals and is case-sensitive, so hold would not show
     * the Hold view.
     */
    private static void showIf(View view, Collection options, String option) {
        if (view != null) {
            view.setVisibility(options.contains(option) ? View.VISIBLE : View.GONE);
        }
    }

    /** The navbar preview shows the options checked in the navbar section. */
    public void applyNavbarVisibility(String categoryId) {
        // Each option drives two views because, as the method's doc says, the layouts use
        // different ids for the same button; whichever one was bound is toggled.
        showIf(this.holdLayout, this.navbarOptionSetB, "Hold");
        showIf(this.holdLayoutB, this.navbarOptionSetB, "Hold");
        showIf(this.rePrintLayout, this.navbarOptionSetB, "RePrint");
        showIf(this.rePrintLayoutB, this.navbarOptionSetB, "RePrint");
        showIf(this.takeAwayLayout, this.navbarOptionSetB, "TakeAway");
        showIf(this.takeAwayLayoutB, this.navbarOptionSetB, "TakeAway");
        showIf(this.addCustomerLayout, this.navbarOptionSetB, "AddCustomer");
        showIf(this.offerLayout, this.navbarOptionSetB, "Offer");
    }

    /** The billing preview shows the columns checked in the billing section. */
    public void applyBillingVisibility(String sessionKey) {
        // Only Hold, ExtraCharge, CreditCustomer and Unpaid are looked up; any other name in
        // cardNavbarSet changes nothing here.
        showIf(this.holdLayoutBilling, this.cardNavbarSet, "Hold");
        showIf(this.extraChargeLayout, this.cardNavbarSet, "ExtraCharge");
        showIf(this.creditButton, this.cardNavbarSet, "CreditCustomer");
        showIf(this.unpaidImage, this.cardNavbarSet, "Unpaid");
    }

    /** The card preview shows the card options checked (price, image, image side). */
    public void applyCardStyles(String cardNumber, String option) {
        // The containers follow subCategoryTextSet, the set that also drives the sub-category
        // preview. For example, a set holding Text and Price shows card1Container and hides the
        // other two containers.
        showIf(this.card1Container, this.subCategoryTextSet, "Price");
        showIf(this.card2Container, this.subCategoryTextSet, "SmallImage");
        showIf(this.card3Container, this.subCategoryTextSet, "ImageLeft");
    }

    /** An image option of the card section can be checked again (Card2 with SmallImage). */
    public void enableImageOption(String option) {
        // Re-enables the box without checking it, so the admin decides whether to tick it again.
        CheckBox box = this.overlayCheckBoxes.get(option);
        if (box != null) {
            box.setEnabled(true);
            box.setClickable(true);
        }
    }

    /** An image option of the card section is unchecked and locked (no small image). */
    public void disableImageOption(String option) {
        CheckBox box = this.overlayCheckBoxes.get(option);
        if (box != null) {
            // The box is unchecked before it is locked, so a disabled box never stays ticked;
            // setChecked also runs any checked-change listener the box has.
            box.setChecked(false);
            box.setEnabled(false);
            box.setClickable(false);
        }
    }

    /** The category preview shows the style of the chosen category layout and its options. */
    public void applyCategoryStyles() {
        // Wrapping the name in a one-element set makes exactly one of the four views visible when
        // the name is Category1 to Category4; any other name, including empty, hides all four.
        String name = getCardLayoutName(this);
        showIf(this.categoryLayout1, java.util.Collections.singleton(name), "Category1");
        showIf(this.categoryLayout2, java.util.Collections.singleton(name), "Category2");
        showIf(this.categoryLayout3, java.util.Collections.singleton(name), "Category3");
        showIf(this.categoryLayout4, java.util.Collections.singleton(name), "Category4");
    }

    /** The sub-category preview follows its checked options (text and background). */
    public void applySubCategoryStyles(String sessionName) {
        showIf(this.subCategory1Layout, this.subCategoryTextSet, "Text");
        showIf(this.subCategory2Layout, this.subCategoryBackgroundSet, "Image");
        // Only values starting with # reach Color.parseColor, which reads #RRGGBB or #AARRGGBB. An
        // empty value or a colour name leaves the overlay unchanged.
        if (this.subCategoryBackgroundOverlay != null && this.subCategoryBgColor2 != null && this.subCategoryBgColor2.startsWith("#")) {
            this.subCategoryBackgroundOverlay.setBackgroundColor(Color.parseColor(this.subCategoryBgColor2));
        }
    }

    /** A colour hex shows in its preview image. */
    public static void applyColorPreview(SalesetUp a, String hex, ImageView preview) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
        // #GG0000; the preview then keeps its previous drawable and a toast shows the value.
        try {
            preview.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.parseColor(hex)));
        } catch (IllegalArgumentException e) {
            Toast.makeText(a, "Invalid colour " + hex, Toast.LENGTH_SHORT).show();
        }
    }

    // ---- loading the sections ----

    public static void loadBookingCategories(SalesetUp a) {
        // SalesetUpCallback kind 0 handles the category component reply.
        RetailApiRetrofit.createService().getCategoryComponent("BookingCategory").enqueue(new SalesetUpCallback(a, 0));
    }

    public static void loadBillingOptions(SalesetUp a) {
        // SalesetUpCallback kind 1 handles the billing component reply.
        RetailApiRetrofit.createService().getSummaryComponentByName("BookingBilling").enqueue(new SalesetUpCallback(a, 1));
    }

    public static void loadBookingCards(SalesetUp a) {
        // The card style the reply (OptionsRefreshCallback kind 0) looks for.
        a.cardTypeValue = a.cardComponentName;
        // The copy above is made before the request is queued, so the reply sees the style that
        // was current at this call.
        RetailApiRetrofit.createService().getCardSessionComponent("BookingCard").enqueue(new OptionsRefreshCallback(a, 0));
    }

    public static void loadNavbars(SalesetUp a, String style) {
        // SetupResponseCallback kind 0 handles the navbar reply; pickLayout passes BookingNavbar,
        // BookingCombo1 or BookingCombo2 as the style.
        RetailApiRetrofit.createService().getNavbarComponent(style).enqueue(new SetupResponseCallback(a, 0));
    }

    public static void loadSubCategories(SalesetUp a) {
        // SetupResponseCallback kind 1 handles the sub-category reply.
        RetailApiRetrofit.createService().getSubCategoryComponent("BookingSubCategory").enqueue(new SetupResponseCallback(a, 1));
    }

    /** The option check boxes of one card style (CardOptionsCallback fills the card grid). */
    public static void loadCardsForCategory(SalesetUp a, String cardType, String sessionId) {
        // The card style and session id are carried inside the callback, so the reply is matched
        // to the request even if the activity's fields change in the meantime.
        RetailApiRetrofit.createService().getCardCheckComponent(cardType).enqueue(new CardOptionsCallback(a, cardType, sessionId));
    }

    /** The option check boxes of one category style (CategoryOptionsCallback fills the category grid). */
    public static void loadCategoryOptions(SalesetUp a, String categoryName, String sessionId) {
        // The session id goes with the callback for the same reason; the reply fills the category
        // grid.
        RetailApiRetrofit.createService().getCategorySelectionCheckBoxes(categoryName).enqueue(new CategoryOptionsCallback(a, sessionId));
    }

    /** The details of the layout component (CompDetailCallback wires the layout's option buttons). */
    public void loadOptionsForNavbar(String layoutKey, String sessionId) {
        // layoutKey is handed to the callback as well as to the request, so the reply knows which
        // layout it describes.
        RetailApiRetrofit.createService().getCompDetailComponent(layoutKey).enqueue(new CompDetailCallback(this, sessionId, layoutKey));
    }

    /** The card section opens for the category picked. */
    public static void openCardPanel(SalesetUp a, String categoryId) {
        // cardCategoryId is recorded here so that saveTemplate sends it as the card component's
        // id.
        a.cardSectionLayout.setVisibility(View.VISIBLE);
        a.cardCategoryId = categoryId;
        // getTextMode returns cardComponentName, so the check boxes loaded are those of the
        // current card style.
        loadCardsForCategory(a, getTextMode(a), categoryId);
    }

    /** The background colour dialog of the category section. */
    public static void applySubCategoryColor(SalesetUp a, Object optionId, String categoryId) {
        // The option id may be any object; showColorPickerDialog turns it into an int through
        // optionNumber.
        showColorPickerDialog(a, optionId, categoryId);
    }

    /** The overall background dialog of the category section. */
    public static void applyOverallBackground(SalesetUp a, Object optionId, String categoryId) {
        showOverallBackgroundDialog(a, optionId, categoryId);
    }

    // ---- the dialogs: colours, background, font ----

    private static int optionNumber(Object optionId) {
        try {
            return Integer.parseInt(String.valueOf(optionId));
        } catch (NumberFormatException e) {
            // String.valueOf turns a null id into the text null, which, like any non-numeric text,
            // fails to parse and gives 0. An Integer 12 or the text 12 gives 12.
            return 0;
        }
    }

    /** Background and font colour of one option: pick a swatch for each, then save (SaveColorsClickListener). */
    public static void showColorPickerDialog(SalesetUp a, Object optionId, String sessionId) {
        // Inflated without a parent because the dialog supplies one; the dialog is created before
        // the listeners so that SaveColorsClickListener can hold it and close it.
        View view = LayoutInflater.from(a).inflate(R.layout.sales_setup_color_dialog, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(a);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        android.widget.GridView grid = view.findViewById(R.id.ssc_grid);
        ImageView background = view.findViewById(R.id.ssc_background_preview);
        ImageView font = view.findViewById(R.id.ssc_font_preview);
        // Both fields are cleared each time the dialog opens, so whatever they hold at save time
        // was set after this dialog opened.
        a.cardHexValue = null;
        a.pendingTitle = null;
        // The adapter and the click listener get the same PALETTE array, so a grid position means
        // the same colour to both; reordering PALETTE changes which colour each position picks.
        grid.setAdapter(new ColorSwatchAdapter(a, PALETTE));
        // The listener gets both radio buttons and both previews, so a single grid can set either
        // the background or the font colour.
        grid.setOnItemClickListener(new ColorItemClickListener(a, PALETTE, view.findViewById(R.id.ssc_background_radio), background,
                view.findViewById(R.id.ssc_font_radio), font));
        // The option id is converted once, here; a non-numeric id reaches the listener as 0.
        view.findViewById(R.id.ssc_save).setOnClickListener(new SaveColorsClickListener(a, optionNumber(optionId), sessionId, dialog, background, font));
        view.findViewById(R.id.ssc_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The overall background of one option: pick a swatch, then save (SaveBackgroundColorClickListener). */
    public static void showOverallBackgroundDialog(SalesetUp a, Object optionId, String sessionId) {
        // Uses the same dialog layout as the two-colour picker, with the font radio button and
        // preview hidden below, so only a background swatch is chosen.
        View view = LayoutInflater.from(a).inflate(R.layout.sales_setup_color_dialog, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(a);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        android.widget.GridView grid = view.findViewById(R.id.ssc_grid);
        ImageView background = view.findViewById(R.id.ssc_background_preview);
        view.findViewById(R.id.ssc_font_radio).setVisibility(View.GONE);
        view.findViewById(R.id.ssc_font_preview).setVisibility(View.GONE);
        // Cleared each time the dialog opens, just as cardHexValue is in the two-colour dialog.
        a.billingHexValue = null;
        grid.setAdapter(new ColorSwatchAdapter(a, PALETTE));
        grid.setOnItemClickListener(new BackgroundColorItemClickListener(a, PALETTE, background));
        // Like the two-colour dialog, the option id is converted with optionNumber, so a
        // non-numeric id is saved as option 0.
        view.findViewById(R.id.ssc_save).setOnClickListener(new SaveBackgroundColorClickListener(a, optionNumber(optionId), sessionId, dialog, background));
        view.findViewById(R.id.ssc_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The font of one session: a Google font family name, checked against the known families on save. */
    public static void showFontDialog(SalesetUp a, String sessionId) {
        View view = LayoutInflater.from(a).inflate(R.layout.sales_setup_font_dialog, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(a);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Kept on the activity because SaveFontClickListener receives only the activity, the
        // session id and the dialog.
        a.searchEditText = view.findViewById(R.id.ssf_font);
        a.searchEditText.setText(a.defaultFontName == null ? "" : a.defaultFontName);
        ((TextView) view.findViewById(R.id.ssf_fonts)).setText(android.text.TextUtils.join(", ", a.availableFonts));
        // The known names appear only as plain text above the field; the admin types the family
        // name into the field.
        view.findViewById(R.id.ssf_save).setOnClickListener(new SaveFontClickListener(a, sessionId, dialog));
        view.findViewById(R.id.ssf_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // ---- the codes and flags of the template handler ----

    public static String getCardLayoutName(SalesetUp a) {
        // The category style name is kept in categoryBgValue; applyCategoryStyles compares it with
        // Category1 to Category4.
        return a.categoryBgValue;
    }

    /** The sub-category style of the saved template: shown (selectedSubCategory) and matched in the sub-category list (cardCodeValue). */
    public static void setCardCode(SalesetUp a, String code) {
        a.selectedSubCategory = code;
        a.cardCodeValue = code;
    }

    /**
     * openCardPanel uses this value as the card style whose check boxes it loads.
     */
    public static String getTextMode(SalesetUp a) {
        return a.cardComponentName;
    }

    /**
     * setCategoryCode and getCategoryCode only store and read cardSelection, with no checks.
     */
    public static void setCategoryCode(SalesetUp a, String code) {
        a.cardSelection = code;
    }

    public static String getCategoryCode(SalesetUp a) {
        return a.cardSelection;
    }

    /**
     * setBillingCode and getBillingCode only store and read billingOptionCode, with no checks.
     */
    public static void setBillingCode(SalesetUp a, String code) {
        a.billingOptionCode = code;
    }

    public static String getBillingCode(SalesetUp a) {
        return a.billingOptionCode;
    }

    public static String getLayoutFlag(SalesetUp a) {
        return a.cardPresetFlag;
    }

    /**
     * Each reset method writes N to its own flag and changes no other state.
     */
    public static void resetLayoutFlag(SalesetUp a) {
        a.cardPresetFlag = "N";
    }

    public static void resetBillingFlag(SalesetUp a) {
        a.billingFlag = "N";
    }

    public static void resetBillingFlag2(SalesetUp a) {
        a.billingFlag2 = "N";
    }

    public static void resetNavbarFlag(SalesetUp a) {
        a.navbarFlag = "N";
    }

    /**
     * Returns the live set, not a copy, so a caller's changes alter what the previews show and
     * what saveTemplate sends.
     */
    public static Collection getSubCategoryTextSet(SalesetUp a) {
        return a.subCategoryTextSet;
    }

    /**
     * Returns the live list, so a caller's changes decide directly whether applySubCategoryStyles
     * shows the Image preview.
     */
    public static Collection getSubCategoryBackgroundSet(SalesetUp a) {
        return a.subCategoryBackgroundSet;
    }
}
