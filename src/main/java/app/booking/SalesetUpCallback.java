/*
 * Receives Retrofit replies for the sales setup screen and writes their contents into public
 * fields of a SalesetUp activity. The requestType integer given at construction picks the
 * handling: 0 categories, 1 summary entries, 2 a saved template, 3 to 5 colour lists, 6 layouts,
 * and any other value font lists. The template path restores a saved design. It walks the
 * template's components, sets layout, category, sub-category, card, billing and navbar state and
 * view visibility, then applies the saved colour and font choices. Along the way it enqueues
 * further requests, some answered by new instances of this class with code 6, and their replies
 * later overwrite the activity's lists. onFailure uses the same code to decide whether to show a
 * toast.
 */
package app.booking;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.api.RetailApiRetrofit;
import app.serial.ResultHandler;

import com.example.retailapllication.R;
import com.example.retailapllication.SalesSetup.NavCheckCallback;
import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.SalesSetup.SubCategoryOptionsCallback;
import com.example.retailapllication.SalesSetup.SummaryOptionsCallback;
import com.example.retailapllication.bean.CategoryMainPojo;
import com.example.retailapllication.bean.CategoryResponsePojo;
import com.example.retailapllication.bean.ColorDetail;
import com.example.retailapllication.bean.ColorSelectionMainGet;
import com.example.retailapllication.bean.ColorSelectionMainRes;
import com.example.retailapllication.bean.ComponentDetail;
import com.example.retailapllication.bean.FieldDetail;
import com.example.retailapllication.bean.FontDetail;
import com.example.retailapllication.bean.FontSelectionMainGet;
import com.example.retailapllication.bean.FontSelectionMainRes;
import com.example.retailapllication.bean.LayoutMainPojo;
import com.example.retailapllication.bean.LayoutResponsePojo;
import com.example.retailapllication.bean.SummaryMainPojo;
import com.example.retailapllication.bean.SummaryResponsePojo;
import com.example.retailapllication.bean.TemplateMainGet;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared callback of the sales setup screen; requestType selects how a response is handled.
 */
public final class SalesetUpCallback implements Callback {

    /**
     * Routing code read by both onResponse and onFailure. It is final, so one instance serves one
     * kind of request and a new instance is built for each call, as the template handler does with
     * code 6.
     */
    public final int requestType;

    /**
     * Screen whose fields every branch reads and writes, and the Context for each toast. With
     * Retrofit's default Android callback executor these handlers run on the main thread, so the
     * view updates here are made from that thread.
     */
    public final SalesetUp activity;

    /**
     * Both values are stored unchanged and no request is sent here; the caller enqueues a call
     * with this object as its callback.
     */
    public SalesetUpCallback(SalesetUp activity, int requestType) {
        super();
        this.requestType = requestType;
        this.activity = activity;
    }

    /**
     * Handles the template fetch response and populates all UI fields.
     */
    private void handleTemplateResponse(Call<TemplateMainGet> call, Response<TemplateMainGet> response) {
        // The checks run left to right with short-circuit ||. getData() is reached only when
        // ApiHelpers.getBody returned a body, and isEmpty only when the data list exists. Any of
        // the three failures records preferenceFlag "N" and leaves all other screen state
        // untouched.
        if (app.api.ApiHelpers.getBody(response) == null || response.body().getData() == null || response.body().getData().isEmpty()) {
            activity.preferenceFlag = "N";
            Toast.makeText(activity, "Response is Empty successful", Toast.LENGTH_SHORT).show();
        } else if (response.body().getData().get(0).getComponentDetails() == null || response.body().getData().get(0).getComponentDetails().isEmpty()) {
            // A template entry with a null or empty component list is treated like no template at
            // all: preferenceFlag "N" and a toast, with nothing else applied.
            activity.preferenceFlag = "N";
            Toast.makeText(activity, "Response isn't successful", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first entry of the data list is read, here and in every later
            // response.body() chain; any further entries are ignored.
            List<ComponentDetail> componentDetailsGet = response.body().getData().get(0).getComponentDetails();
            // The branches above already rejected an empty list, so this test always passes and
            // preferenceFlag becomes "Y" whenever components are processed.
            if (componentDetailsGet.size() > 0) {
                activity.preferenceFlag = "Y";
            }
            // Loop through component details
            for (int i = 0; i < componentDetailsGet.size(); i++) {
                componentDetailsGet.get(i).getTemplateComponentId();
                // componentName is passed to startsWith without a null check, so a component
                // without a name stops the whole method with a NullPointerException.
                String componentName = componentDetailsGet.get(i).getComponentName();

                // startsWith("Lay") is case-sensitive, while the combo tests ignore case:
                // "Layout2" and "COMBO1" both match, but "layout2" does not.
                if (componentName.startsWith("Lay") || componentName.equalsIgnoreCase("Combo1") || componentName.equalsIgnoreCase("Combo2")) {
                    // cardSelectedFlag holds the layout component's name. It drives the visibility
                    // branches here, the category and card branches further down, the combo-only
                    // lookups in the billing block, the navbar lookup, and the name match in
                    // onResponse case 6.
                    activity.cardSelectedFlag = componentDetailsGet.get(i).getComponentName();
                    // getSessionId() must be non-null, since toString() is called on it. The same
                    // session id text is stored as cardName and appended to cardOptionIdList,
                    // which is not cleared in this method.
                    activity.cardName = componentDetailsGet.get(i).getSessionId().toString();

                    activity.cardOptionIdList.add(componentDetailsGet.get(i).getSessionId().toString());
                    // Answered by onResponse case 6, which refills the layout lists and records
                    // componentId for the entry named cardSelectedFlag when cardPresetFlag is "N".
                    // With Retrofit's default Android executor that reply runs on the main thread
                    // after this method returns, so it sees the flags as this method leaves them.
                    RetailApiRetrofit.getInstance().createService().getLayoutComponent("BookingLayout").enqueue(new SalesetUpCallback(activity, 6));
                    SalesetUp.loadBookingCategories(activity);
                    SalesetUp.loadSubCategories(activity);
                    SalesetUp.loadBookingCards(activity);
                    SalesetUp.loadBillingOptions(activity);
                    activity.layoutKey = activity.cardSelectedFlag;
                    activity.navbarValue = activity.cardName;
                    // Old views are removed before inflateLayout builds the one named by
                    // layoutKey. The findViewById lookups below all go through
                    // activity.templateView, so they depend on it belonging to the layout just
                    // built.
                    activity.layoutContainer.removeAllViews();
                    SalesetUp.inflateLayout(activity, activity.layoutKey);
                    activity.loadOptionsForNavbar(activity.layoutKey, activity.navbarValue);


                    activity.layoutSpinner.setText(activity.cardSelectedFlag);

                    // The navbar style follows the layout name by substring. "Combo1" gives
                    // "BookingCombo1" and "Combo2" gives "BookingCombo2"; anything else, such as
                    // "Layout4", gives "BookingNavbar". The same choice is repeated in the field
                    // loop and in the navbar block.
                    if (activity.layoutKey.contains("Combo1")) {
                        activity.navbarStyleName = "BookingCombo1";
                    } else if (activity.layoutKey.contains("Combo2")) {
                        activity.navbarStyleName = "BookingCombo2";
                    } else {
                        activity.navbarStyleName = "BookingNavbar";
                    }
                    SalesetUp.loadNavbars(activity, activity.navbarStyleName);

                    // Section visibility table. Layout1 and Layout3 show every section, but
                    // billingSectionLayout and optionsLayout are shown only for Layout3. contains
                    // is used, so "Layout10" also counts as Layout1. Each branch calls the bind
                    // methods only for the sections it shows.
                    if (activity.cardSelectedFlag.contains("Layout1") || activity.cardSelectedFlag.contains("Layout3")) {
                        activity.navbarSectionLayout.setVisibility(View.VISIBLE);
                        activity.categorySectionLayout.setVisibility(View.VISIBLE);
                        activity.cardSectionLayout.setVisibility(View.VISIBLE);
                        activity.subCategorySectionLayout.setVisibility(View.VISIBLE);
                        activity.billingSectionLayout2.setVisibility(View.VISIBLE);
                        if (activity.layoutKey.contains("Layout3")) {
                            activity.billingSectionLayout.setVisibility(View.VISIBLE);
                            activity.optionsLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.billingSectionLayout.setVisibility(View.GONE);
                            activity.optionsLayout.setVisibility(View.GONE);
                        }
                        SalesetUp.bindNavbarViews(activity);
                        SalesetUp.bindCategoryViews(activity);
                        SalesetUp.bindSubCategoryViews(activity);
                        SalesetUp.bindCardViews(activity);
                        SalesetUp.bindBillingViews(activity);

                        activity.templateSectionLayout.setVisibility(View.VISIBLE);
                        activity.categoryLayoutW.setVisibility(View.VISIBLE);
                        activity.colorSectionLayout.setVisibility(View.VISIBLE);
                        activity.cardCodeLayout.setVisibility(View.VISIBLE);
                        activity.billingSectionLayout3.setVisibility(View.VISIBLE);

                    } else if (activity.cardSelectedFlag.contains("Layout2") || activity.cardSelectedFlag.contains("Layout4") || activity.cardSelectedFlag.contains("Layout5") || activity.cardSelectedFlag.contains("Layout6")) {

                        // Layout2, Layout4, Layout5 and Layout6 hide the card and colour sections
                        // but show billing and options. bindSubCategoryViews is not called in this
                        // branch, although the sub-category section is made visible.
                        activity.navbarSectionLayout.setVisibility(View.VISIBLE);
                        activity.categorySectionLayout.setVisibility(View.VISIBLE);
                        activity.subCategorySectionLayout.setVisibility(View.VISIBLE);
                        activity.billingSectionLayout2.setVisibility(View.VISIBLE);
                        activity.cardSectionLayout.setVisibility(View.GONE);
                        activity.billingSectionLayout.setVisibility(View.VISIBLE);
                        activity.optionsLayout.setVisibility(View.VISIBLE);
                        activity.colorSectionLayout.setVisibility(View.GONE);
                        activity.templateSectionLayout.setVisibility(View.VISIBLE);
                        activity.categoryLayoutW.setVisibility(View.VISIBLE);
                        activity.cardCodeLayout.setVisibility(View.VISIBLE);
                        activity.billingSectionLayout3.setVisibility(View.VISIBLE);
                        SalesetUp.bindNavbarViews(activity);
                        SalesetUp.bindCategoryViews(activity);
                        SalesetUp.bindCardViews(activity);
                        SalesetUp.bindBillingViews(activity);
                    } else if (activity.cardSelectedFlag.contains("Combo1") || activity.cardSelectedFlag.contains("Combo2")) {

                        // Combo layouts keep only the navbar, template and two billing sections
                        // visible, so only navbar and billing views are bound.
                        activity.navbarSectionLayout.setVisibility(View.VISIBLE);
                        activity.billingSectionLayout2.setVisibility(View.VISIBLE);
                        activity.categorySectionLayout.setVisibility(View.GONE);
                        activity.subCategorySectionLayout.setVisibility(View.GONE);
                        activity.cardSectionLayout.setVisibility(View.GONE);
                        activity.billingSectionLayout.setVisibility(View.GONE);
                        activity.optionsLayout.setVisibility(View.GONE);
                        activity.categoryLayoutW.setVisibility(View.GONE);
                        activity.colorSectionLayout.setVisibility(View.GONE);
                        activity.cardCodeLayout.setVisibility(View.GONE);
                        activity.templateSectionLayout.setVisibility(View.VISIBLE);
                        activity.billingSectionLayout3.setVisibility(View.VISIBLE);
                        SalesetUp.bindNavbarViews(activity);
                        SalesetUp.bindBillingViews(activity);

                    } else {
                        // A layout name matching none of the groups, such as "Layout7", only gets
                        // this toast. cardSelectedFlag, layoutKey and the inflated view have
                        // already been updated above and stay as set.
                        Toast.makeText(activity, "Layout is not Available", Toast.LENGTH_SHORT).show();
                    }

                    String layout1List = activity.cardOptionIdList.toString();

                    // This is the same FieldDetail list as
                    // componentDetailsGet.get(i).getFieldDetails(). A null list ends the method at
                    // size() with a NullPointerException.
                    List<FieldDetail> fieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();
                    // The ids are cleared once per layout component, before the field loop.
                    // layoutOptionNames is only ever appended to in this method.
                    activity.layoutOptionIds.clear();
                    // Every field repeats the whole layout setup. With three fields the layout
                    // list is requested four times in total (once above, once per field) and the
                    // template view is rebuilt four times, ending with the same layout as after
                    // the first pass.
                    for (int j = 0; j < fieldList.size(); j++) {
                        // Each field overwrites layoutOptionId and layoutOptionName, so after the
                        // loop they hold the last field's values. getOptionName() must be non-null
                        // for toString().
                        activity.layoutOptionId = fieldList.get(j).getOptionId();
                        activity.layoutOptionName = fieldList.get(j).getOptionName().toString();
                        if (fieldList.get(j).getOptionName().toString().equalsIgnoreCase("OverallBackground")) {
                            fieldList.get(j).getOptionName();
                        }
                        // resetLayoutFlag runs at the start of every pass. getLayoutFlag is read
                        // at the end of the same pass to decide whether this field's id is kept.
                        SalesetUp.resetLayoutFlag(activity);
                        RetailApiRetrofit.getInstance().createService().getLayoutComponent("BookingLayout").enqueue(new SalesetUpCallback(activity, 6));
                        SalesetUp.loadBookingCategories(activity);
                        SalesetUp.loadSubCategories(activity);
                        SalesetUp.loadBookingCards(activity);
                        SalesetUp.loadBillingOptions(activity);
                        activity.layoutOptionNames.add(activity.layoutOptionName);
                        activity.layoutKey = activity.cardSelectedFlag;
                        activity.navbarValue = activity.cardName;
                        activity.layoutContainer.removeAllViews();
                        SalesetUp.inflateLayout(activity, activity.layoutKey);
                        activity.loadOptionsForNavbar(activity.layoutKey, activity.navbarValue);

                        if (activity.layoutKey.contains("Combo1")) {
                            activity.navbarStyleName = "BookingCombo1";
                        } else if (activity.layoutKey.contains("Combo2")) {
                            activity.navbarStyleName = "BookingCombo2";
                        } else {
                            activity.navbarStyleName = "BookingNavbar";
                        }
                        SalesetUp.loadNavbars(activity, activity.navbarStyleName);

                        if (activity.cardSelectedFlag.contains("Layout1") || activity.cardSelectedFlag.contains("Layout3")) {
                            activity.navbarSectionLayout.setVisibility(View.VISIBLE);
                            activity.categorySectionLayout.setVisibility(View.VISIBLE);
                            activity.cardSectionLayout.setVisibility(View.VISIBLE);
                            activity.subCategorySectionLayout.setVisibility(View.VISIBLE);
                            activity.billingSectionLayout2.setVisibility(View.VISIBLE);
                            if (activity.layoutKey.contains("Layout3")) {
                                activity.billingSectionLayout.setVisibility(View.VISIBLE);
                                activity.optionsLayout.setVisibility(View.VISIBLE);
                            } else {
                                activity.billingSectionLayout.setVisibility(View.GONE);
                                activity.optionsLayout.setVisibility(View.GONE);
                            }
                            activity.templateSectionLayout.setVisibility(View.VISIBLE);
                            activity.categoryLayoutW.setVisibility(View.VISIBLE);
                            activity.colorSectionLayout.setVisibility(View.VISIBLE);
                            activity.cardCodeLayout.setVisibility(View.VISIBLE);
                            activity.billingSectionLayout3.setVisibility(View.VISIBLE);
                            SalesetUp.bindNavbarViews(activity);
                            SalesetUp.bindCategoryViews(activity);
                            SalesetUp.bindSubCategoryViews(activity);
                            SalesetUp.bindCardViews(activity);
                            SalesetUp.bindBillingViews(activity);
                        } else if (activity.cardSelectedFlag.contains("Layout2") || activity.cardSelectedFlag.contains("Layout4") || activity.cardSelectedFlag.contains("Layout5") || activity.cardSelectedFlag.contains("Layout6")) {
                            activity.navbarSectionLayout.setVisibility(View.VISIBLE);
                            activity.categorySectionLayout.setVisibility(View.VISIBLE);
                            activity.subCategorySectionLayout.setVisibility(View.VISIBLE);
                            activity.billingSectionLayout2.setVisibility(View.VISIBLE);
                            activity.cardSectionLayout.setVisibility(View.GONE);
                            activity.billingSectionLayout.setVisibility(View.VISIBLE);
                            activity.optionsLayout.setVisibility(View.VISIBLE);
                            activity.colorSectionLayout.setVisibility(View.GONE);
                            activity.templateSectionLayout.setVisibility(View.VISIBLE);
                            activity.categoryLayoutW.setVisibility(View.VISIBLE);
                            activity.cardCodeLayout.setVisibility(View.VISIBLE);
                            activity.billingSectionLayout3.setVisibility(View.VISIBLE);
                            SalesetUp.bindNavbarViews(activity);
                            SalesetUp.bindCategoryViews(activity);
                            SalesetUp.bindCardViews(activity);
                            SalesetUp.bindBillingViews(activity);
                        } else if (activity.cardSelectedFlag.contains("Combo1") || activity.cardSelectedFlag.contains("Combo2")) {
                            activity.navbarSectionLayout.setVisibility(View.VISIBLE);
                            activity.billingSectionLayout2.setVisibility(View.VISIBLE);
                            activity.categorySectionLayout.setVisibility(View.GONE);
                            activity.subCategorySectionLayout.setVisibility(View.GONE);
                            activity.cardSectionLayout.setVisibility(View.GONE);
                            activity.billingSectionLayout.setVisibility(View.GONE);
                            activity.optionsLayout.setVisibility(View.GONE);
                            activity.categoryLayoutW.setVisibility(View.GONE);
                            activity.colorSectionLayout.setVisibility(View.GONE);
                            activity.cardCodeLayout.setVisibility(View.GONE);
                            activity.templateSectionLayout.setVisibility(View.VISIBLE);
                            activity.billingSectionLayout3.setVisibility(View.VISIBLE);
                            SalesetUp.bindNavbarViews(activity);
                            SalesetUp.bindBillingViews(activity);
                        } else {
                            Toast.makeText(activity, "Layout is not Available", Toast.LENGTH_SHORT).show();
                        }
                        activity.layoutSpinner.setText(activity.cardSelectedFlag);

                        // When getLayoutFlag reports "N", the field's option id is appended; any
                        // other value empties the list and drops ids kept from earlier fields.
                        // Example: flags N, N, Y leave an empty list, while N, Y, N leave one id.
                        if (SalesetUp.getLayoutFlag(activity).equals("N")) {
                            activity.layoutOptionIds.add(activity.layoutOptionId);
                        } else {
                            activity.layoutOptionIds.clear();
                        }
                        String layoutOptionIdsString = Objects.toString(activity.layoutOptionIds);
                        String layoutOptionNamesString = Objects.toString(activity.layoutOptionNames);
                    }
                }

                // This is an exact, case-insensitive comparison, unlike the contains tests above.
                // So "Layout10", which received the Layout1 visibility above, does not enter this
                // block. cardSelectedFlag must be non-null for every component, including ones
                // that are not layouts.
                if ((activity.cardSelectedFlag.equalsIgnoreCase("Layout1")) || activity.cardSelectedFlag.equalsIgnoreCase("Layout3")) {

                    // Handle Category components
                    if (componentName.startsWith("Categ")) {
                        // Category component for Layout1 and Layout3. Its name goes to
                        // categoryComponentNames and categoryBgValue. onResponse case 0 later
                        // compares category names with categoryBgValue to pick componentIdString.
                        activity.categoryComponentNames.add(componentDetailsGet.get(i).getComponentName().toString());
                        activity.categoryBgValue = componentDetailsGet.get(i).getComponentName().toString();
                        // The category's session id text is kept as subCategoryType2 and passed,
                        // with the category name, to loadCategoryOptions.
                        String sessionBgHex = componentDetailsGet.get(i).getSessionId().toString();
                        SalesetUp.loadBookingCategories(activity);

                        // The category name shown in the spinner and title comes from
                        // getCardLayoutName, read after loadBookingCategories, not from
                        // componentName.
                        activity.categoryName = SalesetUp.getCardLayoutName(activity);
                        activity.subCategoryType2 = sessionBgHex;
                        activity.categorySpinner.setText(SalesetUp.getCardLayoutName(activity));

                        activity.categoryTitleText.setText(activity.categoryName);
                        activity.textCapitalizeSet.clear();
                        activity.subCategoryOptionSetB.clear();
                        // The category editing panel is shown, and its overall and background
                        // sub-panels are hidden, before the layout-specific view is picked.
                        activity.categoryLayoutW.setVisibility(View.VISIBLE);
                        activity.overallCategoryLayout.setVisibility(View.GONE);
                        activity.categoryBgLayout.setVisibility(View.GONE);

                        // findViewById returns null when templateView has no view with that id,
                        // and the setVisibility calls below would then throw. So the inflated
                        // layout must contain layoutNav1 to layoutNav4.
                        activity.categoryLayout1 = activity.templateView.findViewById(R.id.layoutNav1);
                        activity.categoryLayout2 = activity.templateView.findViewById(R.id.layoutNav2);
                        activity.categoryLayout3 = activity.templateView.findViewById(R.id.layoutNav3);
                        activity.categoryLayout4 = activity.templateView.findViewById(R.id.layoutNav4);

                        activity.subCategoryBackgroundOverlay = activity.templateView.findViewById(R.id.subCategoryC2);
                        // Set the background color as transparent
                        activity.subCategoryBackgroundOverlay.setBackgroundColor(Color.TRANSPARENT);
                        // The category name picks one of four views by substring, tested in order,
                        // so "Category12" selects the first. If none match, the four views keep
                        // their visibility and categoryLayoutSelected keeps its earlier value.
                        if (SalesetUp.getCardLayoutName(activity).contains("Category1")) {
                            activity.categoryLayout1.setVisibility(View.VISIBLE);
                            activity.categoryLayout2.setVisibility(View.GONE);
                            activity.categoryLayout3.setVisibility(View.GONE);
                            activity.categoryLayout4.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout1;
                        } else if (SalesetUp.getCardLayoutName(activity).contains("Category2")) {
                            activity.categoryLayout2.setVisibility(View.VISIBLE);
                            activity.categoryLayout1.setVisibility(View.GONE);
                            activity.categoryLayout3.setVisibility(View.GONE);
                            activity.categoryLayout4.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout2;
                        } else if (SalesetUp.getCardLayoutName(activity).contains("Category3")) {
                            activity.categoryLayout3.setVisibility(View.VISIBLE);
                            activity.categoryLayout1.setVisibility(View.GONE);
                            activity.categoryLayout2.setVisibility(View.GONE);
                            activity.categoryLayout4.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout3;
                        } else if (SalesetUp.getCardLayoutName(activity).contains("Category4")) {
                            activity.categoryLayout4.setVisibility(View.VISIBLE);
                            activity.categoryLayout3.setVisibility(View.GONE);
                            activity.categoryLayout2.setVisibility(View.GONE);
                            activity.categoryLayout1.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout4;
                        }
                        // Called after categoryLayoutSelected is set, with the category name and
                        // its session id text.
                        SalesetUp.loadCategoryOptions(activity, SalesetUp.getCardLayoutName(activity), sessionBgHex);

                        String categoryComponentNamesString = activity.categoryComponentNames.toString();
                        List<FieldDetail> fieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();

                        // Option ids and names are appended for each field; these lists are not
                        // cleared in this method. navbarFlag "N" is set before each
                        // loadBookingCategories call, which is the condition case 0 checks before
                        // recording componentIdString.
                        for (int j = 0; j < fieldList.size(); j++) {
                            activity.categoryOptionIds.add(fieldList.get(j).getOptionId());
                            activity.categoryOptionNames.add(fieldList.get(j).getOptionName().toString());
                            activity.navbarFlag = "N";
                            SalesetUp.loadBookingCategories(activity);
                        }

                    }

                    // Handle SubCategory components
                    if (componentName.startsWith("SubCateg")) {
                        // Sub-category components are handled only in the Layout1 and Layout3
                        // branch. The component name is handed to setCardCode, but the name shown
                        // below is read from selectedSubCategory, which this method does not
                        // assign.
                        activity.subCategoryComponentNames.add(componentDetailsGet.get(i).getComponentName().toString());
                        SalesetUp.setCardCode(activity, componentDetailsGet.get(i).getComponentName().toString());
                        String subCategorySessionHex = componentDetailsGet.get(i).getSessionId().toString();
                        SalesetUp.loadSubCategories(activity);

                        activity.subCategoryName = activity.selectedSubCategory;
                        activity.subCategoryType = subCategorySessionHex;


                        activity.subCategorySpinner.setText(activity.subCategoryName);

                        activity.subCategoryTitleText.setText(activity.subCategoryName);

                        // The casts need these ids to be LinearLayouts in the inflated template.
                        // Another view type raises ClassCastException, and a missing id gives null
                        // and a NullPointerException at the next call on it.
                        activity.subCategory1Layout = (LinearLayout) activity.templateView.findViewById(R.id.subCategory3A);
                        activity.subCategory2Layout = (LinearLayout) activity.templateView.findViewById(R.id.subCategory3B);
                        activity.subCategoryBackgroundLayout = (LinearLayout) activity.templateView.findViewById(R.id.subCategory1);

                        // Set the background color as transparent
                        activity.subCategoryBackgroundLayout.setBackgroundColor(Color.TRANSPARENT);
                        // Both sets returned by the getters are emptied before the options request
                        // below is sent.
                        SalesetUp.getSubCategoryTextSet(activity).clear();
                        SalesetUp.getSubCategoryBackgroundSet(activity).clear();
                        activity.colorSectionLayout.setVisibility(View.VISIBLE);

                        activity.subCategoryOverallLayout.setVisibility(View.GONE);
                        activity.subCategoryBackgroundLayout2.setVisibility(View.GONE);

                        // Only SubCategory1 and SubCategory2 are recognised. Any other name leaves
                        // both views, and subCategoryLayoutSelected, as they were.
                        if (activity.selectedSubCategory.contains("SubCategory1")) {
                            activity.subCategory1Layout.setVisibility(View.VISIBLE);
                            activity.subCategory2Layout.setVisibility(View.GONE);
                            activity.subCategoryLayoutSelected = activity.subCategory1Layout;
                        } else if (activity.selectedSubCategory.contains("SubCategory2")) {
                            activity.subCategory2Layout.setVisibility(View.VISIBLE);
                            activity.subCategory1Layout.setVisibility(View.GONE);
                            activity.subCategoryLayoutSelected = activity.subCategory2Layout;
                        }
                        // The name and session id are copied now, so SubCategoryOptionsCallback
                        // receives the current values rather than whatever later components leave
                        // in the activity fields.
                        final String finalComponentName = activity.selectedSubCategory;
                        final String activitySubCategoryHex = subCategorySessionHex;

                        // The options reply is handled by SubCategoryOptionsCallback, keyed by the
                        // sub-category name and given the session id text.
                        RetailApiRetrofit.getInstance().createService().getSubCategorySelections(finalComponentName).enqueue(new SubCategoryOptionsCallback(activity, activitySubCategoryHex, finalComponentName));


                        String subCategoryComponentNamesString = activity.subCategoryComponentNames.toString();
                        List<FieldDetail> subCategoriesFieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();
                        // For each field the id and name are appended, then resetBillingFlag2 and
                        // loadSubCategories are called. The loader therefore runs once per field,
                        // in addition to the call above.
                        for (int j = 0; j < subCategoriesFieldList.size(); j++) {
                            activity.subCategoryOptionIds.add(subCategoriesFieldList.get(j).getOptionId());
                            activity.subCategoryOptionNames.add(subCategoriesFieldList.get(j).getOptionName().toString());
                            SalesetUp.resetBillingFlag2(activity);
                            SalesetUp.loadSubCategories(activity);
                        }
                    }

                    // Handle Card components
                    if (componentName.startsWith("Card")) {
                        // Card component for Layout1 and Layout3. Its name is stored as
                        // cardComponentName and its session id as cardTypeLabel. The displayed
                        // card type comes from getTextMode after loadBookingCards.
                        activity.cardComponentNames.add(componentDetailsGet.get(i).getComponentName().toString());
                        String cardComponentNamesString = activity.cardComponentNames.toString();
                        activity.cardComponentName = componentDetailsGet.get(i).getComponentName().toString();
                        String sessionBock = componentDetailsGet.get(i).getSessionId().toString();
                        SalesetUp.loadBookingCards(activity);
                        activity.cardBgTextSet.clear();
                        activity.textSet2.clear();
                        activity.cardCodeLayout.setVisibility(View.VISIBLE);
                        activity.cardType = SalesetUp.getTextMode(activity);
                        activity.cardTypeLabel = sessionBock;
                        activity.cardSpinner.setText(SalesetUp.getTextMode(activity));

                        activity.cardTitleText.setText(activity.cardType);
                        // container, container2 and container3 must exist as LinearLayouts in the
                        // inflated template for the card checks below.
                        activity.card1Container = (LinearLayout) activity.templateView.findViewById(R.id.container);
                        activity.card2Container = (LinearLayout) activity.templateView.findViewById(R.id.container2);
                        activity.card3Container = (LinearLayout) activity.templateView.findViewById(R.id.container3);

                        activity.cardOverallBackgroundLayout = (LinearLayout) activity.templateView.findViewById(R.id.cardOverallLayout2);
                        // Set the background color as transparent
                        activity.cardOverallBackgroundLayout.setBackgroundColor(Color.TRANSPARENT);
                        // Card1, Card2 and Card3 are tested by substring in that order, so
                        // "Card12" selects container. An unmatched name changes none of the three.
                        if (SalesetUp.getTextMode(activity).contains("Card1")) {
                            activity.card1Container.setVisibility(View.VISIBLE);
                            activity.card2Container.setVisibility(View.GONE);
                            activity.card3Container.setVisibility(View.GONE);
                        } else if (SalesetUp.getTextMode(activity).contains("Card2")) {
                            activity.card2Container.setVisibility(View.VISIBLE);
                            activity.card1Container.setVisibility(View.GONE);
                            activity.card3Container.setVisibility(View.GONE);
                        } else if (SalesetUp.getTextMode(activity).contains("Card3")) {
                            activity.card3Container.setVisibility(View.VISIBLE);
                            activity.card1Container.setVisibility(View.GONE);
                            activity.card2Container.setVisibility(View.GONE);
                        }
                        // Receives the card type from getTextMode and the card's session id text.
                        SalesetUp.loadCardsForCategory(activity, SalesetUp.getTextMode(activity), sessionBock);
                        List<FieldDetail> fieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();

                        // Card field ids and names are stored in billingIdList and
                        // billingColorIdList, appended without clearing in this method.
                        // billingSelectedFlag is set to "N" before each loadBookingCards call.
                        for (int l = 0; l < fieldList.size(); l++) {
                            activity.billingIdList.add(fieldList.get(l).getOptionId());
                            activity.billingColorIdList.add(fieldList.get(l).getOptionName().toString());
                            activity.billingSelectedFlag = "N";
                            SalesetUp.loadBookingCards(activity);
                        }

                    }


                }
                // Layout2, Layout4, Layout5 and Layout6 are matched by substring here. This branch
                // repeats the category and card handling of the block above but has no
                // sub-category case, so SubCateg components are ignored for these layouts.
                if (activity.cardSelectedFlag.contains("Layout2") || activity.cardSelectedFlag.contains("Layout4") || activity.cardSelectedFlag.contains("Layout5") || activity.cardSelectedFlag.contains("Layout6")) {
                    // Category handling matches the Layout1 and Layout3 branch: name and session
                    // id are stored, a view is chosen among layoutNav1 to layoutNav4, options are
                    // requested, and field ids and names are appended.
                    if (componentName.startsWith("Categ")) {
                        activity.categoryComponentNames.add(componentDetailsGet.get(i).getComponentName().toString());
                        activity.categoryBgValue = componentDetailsGet.get(i).getComponentName().toString();
                        String sessionBgHex = componentDetailsGet.get(i).getSessionId().toString();
                        SalesetUp.loadBookingCategories(activity);

                        activity.categoryName = SalesetUp.getCardLayoutName(activity);
                        activity.subCategoryType2 = sessionBgHex;
                        activity.categorySpinner.setText(SalesetUp.getCardLayoutName(activity));

                        activity.categoryTitleText.setText(activity.categoryName);
                        activity.textCapitalizeSet.clear();
                        activity.subCategoryOptionSetB.clear();
                        activity.categoryLayoutW.setVisibility(View.VISIBLE);
                        activity.overallCategoryLayout.setVisibility(View.GONE);
                        activity.categoryBgLayout.setVisibility(View.GONE);

                        // These four ids, and subCategoryC2, must exist in the template built for
                        // these layouts, since each result is dereferenced below.
                        activity.categoryLayout1 = activity.templateView.findViewById(R.id.layoutNav1);
                        activity.categoryLayout2 = activity.templateView.findViewById(R.id.layoutNav2);
                        activity.categoryLayout3 = activity.templateView.findViewById(R.id.layoutNav3);
                        activity.categoryLayout4 = activity.templateView.findViewById(R.id.layoutNav4);

                        activity.subCategoryBackgroundOverlay = activity.templateView.findViewById(R.id.subCategoryC2);
                        // Set the background color as transparent
                        activity.subCategoryBackgroundOverlay.setBackgroundColor(Color.TRANSPARENT);
                        // Same ordered substring tests; a name with none of the four keeps the
                        // earlier categoryLayoutSelected and visibilities.
                        if (SalesetUp.getCardLayoutName(activity).contains("Category1")) {
                            activity.categoryLayout1.setVisibility(View.VISIBLE);
                            activity.categoryLayout2.setVisibility(View.GONE);
                            activity.categoryLayout3.setVisibility(View.GONE);
                            activity.categoryLayout4.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout1;
                        } else if (SalesetUp.getCardLayoutName(activity).contains("Category2")) {
                            activity.categoryLayout2.setVisibility(View.VISIBLE);
                            activity.categoryLayout1.setVisibility(View.GONE);
                            activity.categoryLayout3.setVisibility(View.GONE);
                            activity.categoryLayout4.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout2;
                        } else if (SalesetUp.getCardLayoutName(activity).contains("Category3")) {
                            activity.categoryLayout3.setVisibility(View.VISIBLE);
                            activity.categoryLayout1.setVisibility(View.GONE);
                            activity.categoryLayout2.setVisibility(View.GONE);
                            activity.categoryLayout4.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout3;
                        } else if (SalesetUp.getCardLayoutName(activity).contains("Category4")) {
                            activity.categoryLayout4.setVisibility(View.VISIBLE);
                            activity.categoryLayout3.setVisibility(View.GONE);
                            activity.categoryLayout2.setVisibility(View.GONE);
                            activity.categoryLayout1.setVisibility(View.GONE);
                            activity.categoryLayoutSelected = activity.categoryLayout4;
                        }
                        // Runs even when no category view matched, with the category name and
                        // session id text as above.
                        SalesetUp.loadCategoryOptions(activity, SalesetUp.getCardLayoutName(activity), sessionBgHex);

                        String categoryComponentNamesString = activity.categoryComponentNames.toString();
                        List<FieldDetail> fieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();

                        // Setting navbarFlag to "N" before each call lets onResponse case 0 record
                        // componentIdString for the category named categoryBgValue.
                        for (int j = 0; j < fieldList.size(); j++) {
                            activity.categoryOptionIds.add(fieldList.get(j).getOptionId());
                            activity.categoryOptionNames.add(fieldList.get(j).getOptionName().toString());
                            activity.navbarFlag = "N";
                            SalesetUp.loadBookingCategories(activity);
                        }

                    }
                    // Card handling is identical to the Layout1 and Layout3 branch, even though
                    // cardSectionLayout was hidden for these layouts.
                    if (componentName.startsWith("Card")) {
                        activity.cardComponentNames.add(componentDetailsGet.get(i).getComponentName().toString());
                        String cardComponentNamesString = activity.cardComponentNames.toString();
                        activity.cardComponentName = componentDetailsGet.get(i).getComponentName().toString();
                        String sessionBock = componentDetailsGet.get(i).getSessionId().toString();
                        SalesetUp.loadBookingCards(activity);
                        activity.cardBgTextSet.clear();
                        activity.textSet2.clear();
                        activity.cardCodeLayout.setVisibility(View.VISIBLE);
                        activity.cardType = SalesetUp.getTextMode(activity);
                        activity.cardTypeLabel = sessionBock;
                        activity.cardSpinner.setText(SalesetUp.getTextMode(activity));

                        activity.cardTitleText.setText(activity.cardType);
                        // The three card containers and cardOverallLayout2 are looked up again in
                        // the current template and cast to LinearLayout.
                        activity.card1Container = (LinearLayout) activity.templateView.findViewById(R.id.container);
                        activity.card2Container = (LinearLayout) activity.templateView.findViewById(R.id.container2);
                        activity.card3Container = (LinearLayout) activity.templateView.findViewById(R.id.container3);

                        activity.cardOverallBackgroundLayout = (LinearLayout) activity.templateView.findViewById(R.id.cardOverallLayout2);
                        // Set the background color as transparent
                        activity.cardOverallBackgroundLayout.setBackgroundColor(Color.TRANSPARENT);

                        // Same ordered Card1, Card2, Card3 choice; an unmatched name leaves the
                        // containers unchanged.
                        if (SalesetUp.getTextMode(activity).contains("Card1")) {
                            activity.card1Container.setVisibility(View.VISIBLE);
                            activity.card2Container.setVisibility(View.GONE);
                            activity.card3Container.setVisibility(View.GONE);
                        } else if (SalesetUp.getTextMode(activity).contains("Card2")) {
                            activity.card2Container.setVisibility(View.VISIBLE);
                            activity.card1Container.setVisibility(View.GONE);
                            activity.card3Container.setVisibility(View.GONE);
                        } else if (SalesetUp.getTextMode(activity).contains("Card3")) {
                            activity.card3Container.setVisibility(View.VISIBLE);
                            activity.card1Container.setVisibility(View.GONE);
                            activity.card2Container.setVisibility(View.GONE);
                        }
                        // Called with the card type and session id text, after the container
                        // visibility is set.
                        SalesetUp.loadCardsForCategory(activity, SalesetUp.getTextMode(activity), sessionBock);
                        List<FieldDetail> fieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();

                        // Card field ids and names go into the billing-named lists, with
                        // billingSelectedFlag "N" set before each loadBookingCards call.
                        for (int l = 0; l < fieldList.size(); l++) {
                            activity.billingIdList.add(fieldList.get(l).getOptionId());
                            activity.billingColorIdList.add(fieldList.get(l).getOptionName().toString());
                            activity.billingSelectedFlag = "N";
                            SalesetUp.loadBookingCards(activity);
                        }


                    }
                }

                //Billing
                if (componentName.startsWith("Billing")) {
                    // Billing components are handled for every layout, outside the layout
                    // branches. Their name is passed to setCategoryCode, and every later choice
                    // here reads getCategoryCode back.
                    activity.billingComponentNames.add(componentDetailsGet.get(i).getComponentName().toString());
                    String cardComponentNamesString = activity.billingComponentNames.toString();
                    SalesetUp.setCategoryCode(activity, componentDetailsGet.get(i).getComponentName().toString());
                    // The billing component's session id text, stored as billingCardId and passed
                    // to SummaryOptionsCallback.
                    String sessionBock = componentDetailsGet.get(i).getSessionId().toString();
                    SalesetUp.loadBillingOptions(activity);
                    activity.cardNavbarSet.clear();
                    activity.navbarOptionSetC.clear();
                    // billingCodeValue, the spinner and the title all show the value read back
                    // from getCategoryCode, not the component name directly.
                    activity.billingCodeValue = SalesetUp.getCategoryCode(activity);
                    activity.billingCardId = sessionBock;
                    activity.billingSpinner.setText(SalesetUp.getCategoryCode(activity));

                    activity.billingTitleText.setText(activity.billingCodeValue);
                    // Seven billing views are looked up in the current template. Each matching
                    // branch below calls setVisibility on all seven, so all must exist.
                    activity.billing1Layout = (LinearLayout) activity.templateView.findViewById(R.id.countA);
                    activity.billing2Layout = (LinearLayout) activity.templateView.findViewById(R.id.countB);
                    activity.takeAwayLayout = (LinearLayout) activity.templateView.findViewById(R.id.takeaway);
                    activity.rePrintLayout = (LinearLayout) activity.templateView.findViewById(R.id.reprint);
                    activity.offerLayout = (LinearLayout) activity.templateView.findViewById(R.id.offer);
                    activity.extraChargeLayout = (LinearLayout) activity.templateView.findViewById(R.id.charges);
                    activity.billing7Layout = (LinearLayout) activity.templateView.findViewById(R.id.tableA);
                    // The hold, customer, credit and unpaid views are looked up only when
                    // cardSelectedFlag starts with "Combo" (case-sensitive). For other layouts
                    // these fields keep their earlier values.
                    if (activity.cardSelectedFlag.startsWith("Combo")) {
                        activity.holdLayoutBilling = (LinearLayout) activity.templateView.findViewById(R.id.onhold);
                        activity.addCustomerLayoutB = (LinearLayout) activity.templateView.findViewById(R.id.customer2);
                        activity.addCustomerLayoutC = (LinearLayout) activity.templateView.findViewById(R.id.customer1);
                        activity.creditButton = (Button) activity.templateView.findViewById(R.id.credit);
                        activity.unpaidImage = (ImageView) activity.templateView.findViewById(R.id.unpaidImage);
                    }

                    activity.navbarOptionSetC.clear();
                    activity.cardNavbarSet.clear();
                    // The billing panel is shown with its overall and background sub-panels
                    // hidden.
                    activity.billingSectionLayout3.setVisibility(View.VISIBLE);
                    activity.billingOverallLayout.setVisibility(View.GONE);
                    activity.billingBgLayout.setVisibility(View.GONE);
                    // The billing code serves as the summary component key and as the name given
                    // to SummaryOptionsCallback, together with the session id text. The request is
                    // sent before the visibility is set below.
                    String palletIdMapper = SalesetUp.getCategoryCode(activity);
                    RetailApiRetrofit.getInstance().createService().getSummaryComponent(palletIdMapper).enqueue(new SummaryOptionsCallback(activity, sessionBock, palletIdMapper));
                    // Maps the billing code to one view: Billing1 to countA, Billing2 to countB,
                    // Billing3 to takeaway, Billing4 to reprint, Billing5 to offer, Billing6 to
                    // charges, Billing7 to tableA. The tests run in that order by substring, so
                    // "Billing10" picks countA. The matched view becomes selectedBillingLayout; no
                    // match leaves all seven unchanged.
                    if (SalesetUp.getCategoryCode(activity).contains("Billing1")) {
                        activity.billing1Layout.setVisibility(View.VISIBLE);
                        activity.billing2Layout.setVisibility(View.GONE);
                        activity.takeAwayLayout.setVisibility(View.GONE);
                        activity.rePrintLayout.setVisibility(View.GONE);
                        activity.offerLayout.setVisibility(View.GONE);
                        activity.extraChargeLayout.setVisibility(View.GONE);
                        activity.billing7Layout.setVisibility(View.GONE);
                        activity.selectedBillingLayout = activity.billing1Layout;
                    } else if (SalesetUp.getCategoryCode(activity).contains("Billing2")) {
                        activity.billing2Layout.setVisibility(View.VISIBLE);
                        activity.billing1Layout.setVisibility(View.GONE);
                        activity.takeAwayLayout.setVisibility(View.GONE);
                        activity.rePrintLayout.setVisibility(View.GONE);
                        activity.offerLayout.setVisibility(View.GONE);
                        activity.extraChargeLayout.setVisibility(View.GONE);
                        activity.billing7Layout.setVisibility(View.GONE);
                        activity.selectedBillingLayout = activity.billing2Layout;
                    } else if (SalesetUp.getCategoryCode(activity).contains("Billing3")) {
                        activity.takeAwayLayout.setVisibility(View.VISIBLE);
                        activity.billing2Layout.setVisibility(View.GONE);
                        activity.billing1Layout.setVisibility(View.GONE);
                        activity.rePrintLayout.setVisibility(View.GONE);
                        activity.offerLayout.setVisibility(View.GONE);
                        activity.extraChargeLayout.setVisibility(View.GONE);
                        activity.billing7Layout.setVisibility(View.GONE);
                        activity.selectedBillingLayout = activity.takeAwayLayout;
                    } else if (SalesetUp.getCategoryCode(activity).contains("Billing4")) {
                        activity.rePrintLayout.setVisibility(View.VISIBLE);
                        activity.billing2Layout.setVisibility(View.GONE);
                        activity.takeAwayLayout.setVisibility(View.GONE);
                        activity.billing1Layout.setVisibility(View.GONE);
                        activity.offerLayout.setVisibility(View.GONE);
                        activity.extraChargeLayout.setVisibility(View.GONE);
                        activity.billing7Layout.setVisibility(View.GONE);
                        activity.selectedBillingLayout = activity.rePrintLayout;
                    } else if (SalesetUp.getCategoryCode(activity).contains("Billing5")) {
                        activity.offerLayout.setVisibility(View.VISIBLE);
                        activity.billing2Layout.setVisibility(View.GONE);
                        activity.takeAwayLayout.setVisibility(View.GONE);
                        activity.rePrintLayout.setVisibility(View.GONE);
                        activity.billing1Layout.setVisibility(View.GONE);
                        activity.extraChargeLayout.setVisibility(View.GONE);
                        activity.billing7Layout.setVisibility(View.GONE);
                        activity.selectedBillingLayout = activity.offerLayout;
                    } else if (SalesetUp.getCategoryCode(activity).contains("Billing6")) {
                        activity.extraChargeLayout.setVisibility(View.VISIBLE);
                        activity.billing2Layout.setVisibility(View.GONE);
                        activity.takeAwayLayout.setVisibility(View.GONE);
                        activity.rePrintLayout.setVisibility(View.GONE);
                        activity.offerLayout.setVisibility(View.GONE);
                        activity.billing1Layout.setVisibility(View.GONE);
                        activity.billing7Layout.setVisibility(View.GONE);
                        activity.selectedBillingLayout = activity.extraChargeLayout;
                    } else if (SalesetUp.getCategoryCode(activity).contains("Billing7")) {
                        activity.billing7Layout.setVisibility(View.VISIBLE);
                        activity.billing2Layout.setVisibility(View.GONE);
                        activity.takeAwayLayout.setVisibility(View.GONE);
                        activity.rePrintLayout.setVisibility(View.GONE);
                        activity.offerLayout.setVisibility(View.GONE);
                        activity.extraChargeLayout.setVisibility(View.GONE);
                        activity.billing1Layout.setVisibility(View.GONE);
                        activity.selectedBillingLayout = activity.billing7Layout;
                    }
                    List<FieldDetail> fieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();

                    // Fields named "Item" in any case are left out of the billing id and name
                    // lists, but resetBillingFlag and loadBillingOptions still run for them.
                    // Example: fields Item, Tax, Discount add two entries and trigger three loads.
                    for (int k = 0; k < fieldList.size(); k++) {

                        if (!fieldList.get(k).getOptionName().toString().equalsIgnoreCase("Item")) {
                            activity.billingFieldIds.add(fieldList.get(k).getOptionId());
                            activity.billingFieldNames.add(fieldList.get(k).getOptionName().toString());
                        }
                        SalesetUp.resetBillingFlag(activity);
                        SalesetUp.loadBillingOptions(activity);
                    }

                }
                //Navbar
                if (componentName.startsWith("Nav") || componentName.contains("Combo1Navbar1") || componentName.contains("Combo2Navbar1")) {
                    // Navbar components match by the prefix "Nav" or by containing "Combo1Navbar1"
                    // or "Combo2Navbar1". The name goes to setBillingCode and is read back through
                    // getBillingCode for the title, the request key and the Navbar1 or Navbar2
                    // choice.
                    activity.navbarComponentNames.add(componentDetailsGet.get(i).getComponentName().toString());
                    SalesetUp.setBillingCode(activity, componentDetailsGet.get(i).getComponentName().toString());
                    activity.navbarOptionSetB.clear();
                    activity.selectedBillingOptions.clear();
                    activity.templateSectionLayout.setVisibility(View.VISIBLE);
                    activity.navbarName = SalesetUp.getBillingCode(activity);

                    String palletIdMapper = SalesetUp.getBillingCode(activity);
                    // billingGrid is emptied before the component request is sent, and
                    // NavCheckCallback receives the same key used for the request.
                    activity.billingGrid.removeAllViews();
                    RetailApiRetrofit.getInstance().createService().getComponentByName(palletIdMapper).enqueue(new NavCheckCallback(activity, palletIdMapper));
                    // Names that do not start with "Layout", such as the combo layouts, look up
                    // the POS, hold, take-away, reprint and customer views. Layout names instead
                    // choose between countN1 and countN2.
                    if (!activity.cardSelectedFlag.startsWith("Layout")) {
                        activity.billingNavLayout = (LinearLayout) activity.templateView.findViewById(R.id.billingPos);
                        activity.holdLayout = (LinearLayout) activity.templateView.findViewById(R.id.hold);
                        activity.takeAwayLayoutB = (LinearLayout) activity.templateView.findViewById(R.id.takeAwayB);
                        activity.rePrintLayoutB = (LinearLayout) activity.templateView.findViewById(R.id.rePrintB);
                        activity.holdLayoutB = (LinearLayout) activity.templateView.findViewById(R.id.holdB);
                        activity.addCustomerLayout = (LinearLayout) activity.templateView.findViewById(R.id.customer);

                    } else {
                        activity.navbarLayout1 = (LinearLayout) activity.templateView.findViewById(R.id.countN1);
                        activity.navbarLayout2 = (LinearLayout) activity.templateView.findViewById(R.id.countN2);
                        // Navbar1 or Navbar2 is matched by substring. Each branch clears the
                        // selections again and records the shown view as navbarLayoutSelected; any
                        // other code leaves both views unchanged.
                        if (SalesetUp.getBillingCode(activity).contains("Navbar1")) {
                            activity.selectedBillingOptions.clear();
                            activity.navbarOptionSetB.clear();
                            activity.navbarLayout1.setVisibility(View.VISIBLE);
                            activity.navbarLayout2.setVisibility(View.GONE);
                            activity.navbarLayoutSelected = activity.navbarLayout1;
                        } else if (SalesetUp.getBillingCode(activity).contains("Navbar2")) {
                            activity.selectedBillingOptions.clear();
                            activity.navbarOptionSetB.clear();
                            activity.navbarLayout1.setVisibility(View.GONE);
                            activity.navbarLayout2.setVisibility(View.VISIBLE);
                            activity.navbarLayoutSelected = activity.navbarLayout2;
                        }
                    }
                    // The style is chosen from layoutKey, which the layout component set earlier.
                    // If no layout component has been seen yet, layoutKey keeps its previous value
                    // and must be non-null.
                    if (activity.layoutKey.contains("Combo1")) {
                        activity.navbarStyleName = "BookingCombo1";
                    } else if (activity.layoutKey.contains("Combo2")) {
                        activity.navbarStyleName = "BookingCombo2";
                    } else {
                        activity.navbarStyleName = "BookingNavbar";
                    }
                    SalesetUp.loadNavbars(activity, activity.navbarStyleName);
                    activity.navbarTitleText.setText(activity.navbarName);
                    activity.navbarSpinner.setText(SalesetUp.getBillingCode(activity));
                    String navbarComponentNamesString2 = activity.navbarComponentNames.toString();
                    List<FieldDetail> fieldList = response.body().getData().get(0).getComponentDetails().get(i).getFieldDetails();

                    // Fields named "Search" in any case are not added to cardCodeList and
                    // cardCodeList2. For every field, Search included, resetNavbarFlag runs and
                    // the navbars are reloaded with the style recomputed from layoutKey.
                    for (int j = 0; j < fieldList.size(); j++) {

                        if (!fieldList.get(j).getOptionName().toString().equalsIgnoreCase("Search")) {
                            activity.cardCodeList.add(fieldList.get(j).getOptionId());
                            activity.cardCodeList2.add(fieldList.get(j).getOptionName().toString());
                        }
                        SalesetUp.resetNavbarFlag(activity);
                        if (activity.layoutKey.contains("Combo1")) {
                            activity.navbarStyleName = "BookingCombo1";
                        } else if (activity.layoutKey.contains("Combo2")) {
                            activity.navbarStyleName = "BookingCombo2";
                        } else {
                            activity.navbarStyleName = "BookingNavbar";
                        }
                        SalesetUp.loadNavbars(activity, activity.navbarStyleName);
                        SalesetUp.getBillingCode(activity);
                        String navLog = activity.navbarOptionSetB.toString();
                    }


                }

                // Extract BookingColor details
                List<ColorDetail> colorDetails = response.body().getData().get(0).getColorDetail();

                // This runs inside the component loop, so it repeats for every component, and
                // getColorDetail() must be non-null. Each detail carries a session name, theme
                // name, colour id and two colour strings. Either colour string may be null, and
                // each non-null one is applied separately.
                for (ColorDetail colorDetail : colorDetails) {
                    String sessionName = colorDetail.getSessionName();
                    String themeName = colorDetail.getThemeName();
                    String themeColor1 = colorDetail.getBackgroundColor();
                    String themeColor2 = colorDetail.getOverallBackgroundColor();
                    int colorId = colorDetail.getColorId();

                    // A switch on a null String throws NullPointerException, so every detail needs
                    // a session name. Unknown names only produce the toast.
                    switch (sessionName) {
                        case "BookingLayout":
                            // Only the overall colour applies to the layout; a detail carrying
                            // just a background colour is skipped.
                            if (themeColor2 != null) {
                                activity.layoutThemeName = themeName;
                                activity.layoutColorId = colorId;
                                activity.layoutColorSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.layoutColorId);
                                activity.layoutBgHex = themeColor2;
                                activity.selectedLayoutColorIds.add(activity.layoutColorId);
                                // Layout1, Combo1 and Combo2, in any case, never get an overall
                                // background. For other layouts, layoutBgFlag "Y" paints
                                // overallBackgroundLayout with Color.parseColor, which accepts
                                // forms such as "#RRGGBB" and throws IllegalArgumentException for
                                // text it cannot parse. Any other flag removes the background and
                                // takes the id back out.
                                if (!activity.layoutKey.equalsIgnoreCase("Layout1") && !activity.layoutKey.equalsIgnoreCase("Combo1") && !activity.layoutKey.equalsIgnoreCase("Combo2")) {
                                    if (activity.layoutBgFlag.equalsIgnoreCase("Y")) {
                                        activity.overallBackgroundLayout = (LinearLayout) activity.templateView.findViewById(R.id.overallBackgroundLayout);
                                        String layoutBgHex = activity.layoutBgHex;
                                        if (layoutBgHex != null && !layoutBgHex.isEmpty()) {
                                            activity.overallBackgroundLayout.setBackgroundColor(Color.parseColor(activity.layoutBgHex));
                                        }
                                    } else {
                                        activity.overallBackgroundLayout = (LinearLayout) activity.templateView.findViewById(R.id.overallBackgroundLayout);
                                        // setBackgroundResource(0) removes any background drawable
                                        // from the overall layout.
                                        activity.overallBackgroundLayout.setBackgroundResource(0);
                                        // Every id this session recorded is withdrawn from the
                                        // shared set, so the layout colour id added just above no
                                        // longer counts as selected and the spinner is blanked.
                                        activity.selectedColorIdSet.removeAll(activity.selectedLayoutColorIds);
                                        activity.selectedLayoutColorIds.clear();
                                        activity.layoutColorSpinner.setText("");
                                    }
                                } else {
                                    // Layout1 and the combo layouts keep no overall background colour
                                    activity.selectedColorIdSet.removeAll(activity.selectedLayoutColorIds);
                                    activity.selectedLayoutColorIds.clear();
                                }
                            }
                            break;
                        // A single sub-category detail can carry both colours. The background
                        // colour fills the theme fields and the overall colour fills the
                        // background fields, each adding its id to the shared selectedColorIdSet
                        // and to its own list.
                        case "BookingSubCategory":
                            if (themeColor1 != null) {
                                activity.subCategoryColorName = themeName;
                                activity.categoryIdValue = colorId;
                                activity.subCategoryHex = themeColor1;
                                activity.subCategoryColorSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.categoryIdValue);
                                activity.selectedSubCatThemeIds.add(activity.categoryIdValue);

                            }
                            if (themeColor2 != null) {
                                activity.subCategoryBgValue = themeName;
                                activity.subCategoryBackgroundIdValue = colorId;
                                activity.subCategoryBgColor2 = themeColor2;
                                activity.subCategoryBackgroundSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.subCategoryBackgroundIdValue);
                                activity.selectedSubCatBgIds.add(activity.subCategoryBackgroundIdValue);

                            }
                            break;
                        // Billing follows the same two-colour pattern; the theme name of the
                        // background colour is stored in cardFontValue.
                        case "BookingBilling":
                            if (themeColor1 != null) {
                                activity.cardFontValue = themeName;
                                activity.billingBackgroundId = colorId;
                                activity.billingBackgroundHex = themeColor1;
                                activity.billingColorSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.billingBackgroundId);
                                activity.billingColorIdList2.add(activity.billingBackgroundId);

                            }
                            if (themeColor2 != null) {
                                activity.billingBgValue = themeName;
                                activity.billingOverallBgId = colorId;
                                activity.billingBgHex = themeColor2;
                                activity.billingBackgroundSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.billingOverallBgId);
                                activity.billingBgIdList.add(activity.billingOverallBgId);

                            }
                            break;
                        // For categories the background colour is stored as categoryBgHex, while
                        // the overall colour goes to subCategoryBgHex. The background id is also
                        // added to selectedSubCatColorIds.
                        case "BookingCategory":
                            // Background
                            if (themeColor1 != null) {
                                activity.categoryBgName = themeName;
                                activity.categoryColorId = colorId;
                                activity.categoryColorSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.categoryColorId);
                                activity.categoryBgHex = themeColor1;
                                activity.selectedSubCatColorIds.add(activity.categoryColorId);

                            }

                            // OverallBackground
                            if (themeColor2 != null) {
                                activity.categoryOverallName = themeName;
                                activity.categoryOverallColorId = colorId;
                                activity.subCategoryBgHex = themeColor2;
                                activity.categoryBackgroundSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.categoryOverallColorId);
                                activity.selectedCategoryBgIds.add(activity.categoryOverallColorId);
                            }
                            break;
                        // For cards the overall colour's id is stored in cardOptionId and
                        // cardTextIdList2.
                        case "BookingCard":
                            if (themeColor1 != null) {
                                activity.cardFontName = themeName;
                                activity.cardBackgroundColorId = colorId;
                                activity.cardBackgroundHex = themeColor1;
                                activity.cardColorSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.cardBackgroundColorId);
                                activity.cardColorIdList2.add(activity.cardBackgroundColorId);

                            }
                            if (themeColor2 != null) {
                                activity.cardOverallName = themeName;
                                activity.cardOptionId = colorId;
                                activity.cardOverallBgHex = themeColor2;
                                activity.cardBackgroundSpinner.setText(themeName);
                                activity.selectedColorIdSet.add(activity.cardOptionId);
                                activity.cardTextIdList2.add(activity.cardOptionId);

                            }
                            break;
                        default:
                            Toast.makeText(activity, sessionName + " is Not Available ", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }

                // Extract BookingFont details
                List<FontDetail> fontDetails = response.body().getData().get(0).getFontDetail();

                // Font details are also read once per component. getFontDetail() must be non-null,
                // and a null session name makes the switch throw.
                for (FontDetail fontDetail : fontDetails) {
                    String sessionName = fontDetail.getSessionName();
                    String sessionFont = fontDetail.getSessionFont();
                    fontDetail.getSessionId();
                    int fontId = fontDetail.getFontId();

                    // Each known session stores the font name and id in its own fields, shows the
                    // name in a spinner and adds the id to selectedFontIds. There is no
                    // "BookingLayout" case, so a layout font only produces the toast.
                    switch (sessionName) {
                        case "BookingSubCategory":
                            activity.subCategoryFontName = sessionFont;
                            activity.fontFamilyId = fontId;
                            activity.fontFamilySpinner.setText(sessionFont);
                            activity.selectedFontIds.add(activity.fontFamilyId);
                            activity.subCategoryFontIdList.add(activity.fontFamilyId);

                            break;
                        case "BookingBilling":
                            activity.fontColorValue = sessionFont;
                            activity.fontId = fontId;
                            activity.fontColorSpinnerB.setText(sessionFont);
                            activity.selectedFontIds.add(activity.fontId);
                            activity.cardIdList3.add(activity.fontId);

                            break;
                        case "BookingCategory":
                            activity.fontColorName = sessionFont;
                            activity.fontColorId = fontId;
                            activity.fontColorSpinner.setText(sessionFont);
                            activity.selectedFontIds.add(activity.fontColorId);
                            activity.categoryIdList2.add(activity.fontColorId);

                            break;
                        // The card font id goes into subCategoryColorId and selectedSubCatIds, and
                        // its name is shown in cardFontColorSpinner.
                        case "BookingCard":
                            activity.cardFontName2 = sessionFont;
                            activity.subCategoryColorId = fontId;

                            activity.cardFontColorSpinner.setText(sessionFont);
                            activity.selectedFontIds.add(activity.subCategoryColorId);
                            activity.selectedSubCatIds.add(activity.subCategoryColorId);
                            break;
                        default:
                            Toast.makeText(activity, sessionName + " is Not Available ", Toast.LENGTH_SHORT).show();
                    }

                }
            }


        }

    }

    /**
     * Unused no-op failure handler.
     */
    private void ignoreFailure(Call<TemplateMainGet> call, Throwable throwable) {
    }

    /**
     * Failure handling by code: 0, 1 and 6 show nothing; 2 shows a short toast; 3, 4, 5 and any
     * other code show a long toast with the throwable's localized message. No screen state is
     * changed on failure, so all lists keep their previous contents.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (requestType) {
            case 0:
                t.getLocalizedMessage();
                break;
            case 1:
                break;
            case 2:
                String errorSummary = t.getLocalizedMessage();
                Toast.makeText(activity, errorSummary, Toast.LENGTH_SHORT).show();
                break;
            case 3: {
                String localizedMessage = t.getLocalizedMessage();
                Toast.makeText(activity, localizedMessage, Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            }
            case 4: {
                String localizedMessage = t.getLocalizedMessage();
                Toast.makeText(activity, localizedMessage, Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            }
            case 5: {
                String localizedMessage = t.getLocalizedMessage();
                Toast.makeText(activity, localizedMessage, Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            }
            case 6:
                t.getLocalizedMessage();
                call.request().toString();
                break;
            default: {
                String localizedMessage = t.getLocalizedMessage();
                Toast.makeText(activity, localizedMessage, Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            }
        }
    }

    /**
     * Each code casts the body to one response type, so the code must match the endpoint the call
     * was made to; a mismatch raises ClassCastException. Codes 0, 1 and 6 clear their lists and
     * refill them from every entry, so the lists stay parallel by index.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0:
                if (response.isSuccessful()) {
                    activity.categoryIdValues.clear();
                    activity.categoryNameList.clear();
                    activity.categoryBgIds.clear();
                    // A successful reply is taken to have a body, since getData() is dereferenced
                    // at every loop test without a null check.
                    for (int i=0;i<((CategoryMainPojo)response.body()).getData().size();i++){
                        String value2 = Objects.toString(response.raw());
                        activity.categoryIdValues.add(((CategoryResponsePojo)((CategoryMainPojo)response.body()).getData().get(i)).getComponentId().toString());
                        activity.categoryNameList.add(((CategoryResponsePojo)((CategoryMainPojo)response.body()).getData().get(i)).getComponentName().toString());
                        activity.categoryBgIds.add(((CategoryResponsePojo)((CategoryMainPojo)response.body()).getData().get(i)).getSessionId().toString());
                        // componentIdString is recorded only while navbarFlag is "N", which the
                        // template handler sets before calling loadBookingCategories, and only for
                        // the entry whose name equals categoryBgValue ignoring case. If several
                        // entries match, the last one wins.
                        if (activity.navbarFlag.equalsIgnoreCase("N")
                                && ((CategoryResponsePojo)((CategoryMainPojo)response.body()).getData().get(i)).getComponentName().equalsIgnoreCase(activity.categoryBgValue)) {
                            activity.componentIdString = ((CategoryResponsePojo)((CategoryMainPojo)response.body()).getData().get(i)).getComponentId().toString();
                        }
                        // The first category's session id is parsed as an int and used for a font
                        // request inside the loop. With four categories, four identical requests
                        // are sent, each answered by OptionsRefreshCallback with code 6. A
                        // non-numeric id throws NumberFormatException.
                        final String activityCategoryHex = activity.categoryBgIds.get(0);
                        RetailApiRetrofit.getInstance().createService().getFontSelections("A", Integer.parseInt(activityCategoryHex)).enqueue(new OptionsRefreshCallback(activity, 6));
                    }
                }
               break;
            case 1:
                // Summary entries fill three parallel lists: billingNames gets component ids,
                // billingValues gets names and billingOptionIds gets session ids.
                if (response.isSuccessful()) {
                    activity.billingNames.clear();
                    activity.billingValues.clear();
                    activity.billingOptionIds.clear();
                    for (int i=0;i<((SummaryMainPojo)response.body()).getData().size();i++){
                        activity.billingNames.add(((SummaryResponsePojo)((SummaryMainPojo)response.body()).getData().get(i)).getComponentId().toString());
                        activity.billingValues.add(((SummaryResponsePojo)((SummaryMainPojo)response.body()).getData().get(i)).getComponentName().toString());
                        activity.billingOptionIds.add(((SummaryResponsePojo)((SummaryMainPojo)response.body()).getData().get(i)).getSessionId().toString());
                        // billingComponentId is taken from the entry named cardSelection, ignoring
                        // case, while billingFlag is "N"; the last match wins.
                        if (activity.billingFlag.equalsIgnoreCase("N") && ((SummaryResponsePojo)((SummaryMainPojo)response.body()).getData().get(i)).getComponentName().equalsIgnoreCase(activity.cardSelection)) {
                            activity.billingComponentId = ((SummaryResponsePojo)((SummaryMainPojo)response.body()).getData().get(i)).getComponentId().toString();
                        }

                        // As in case 0, the first entry's session id drives one font request per
                        // entry, each answered by OptionsRefreshCallback with code 7.
                        final String activityNavHex = activity.billingOptionIds.get(0);

                        RetailApiRetrofit.getInstance().createService().getFontSelections("A", Integer.parseInt(activityNavHex)).enqueue(new OptionsRefreshCallback(activity, 7));
                        activity.billingOptionIds.toString();
                    }
                }
                break;
            case 2:
                // Template replies go through handleTemplateResponse, which makes its own body and
                // emptiness checks.
                this.handleTemplateResponse(call, response);
                break;
            case 3:
                // Codes 3, 4 and 5 load colour lists for different spinners. Codes 4 and 5 clear
                // only two of their three lists each time; the third keeps growing on every reload.
                if (response.isSuccessful()) {
                    // The three lists are cleared together and filled together, so index k of each
                    // describes the same theme. String.valueOf turns a null name or colour into
                    // the text "null".
                    ColorSelectionMainGet apiResponse = (ColorSelectionMainGet) response.body();
                    if (apiResponse != null) {
                        activity.categoryBackgroundList.clear();
                        activity.categoryColorNames.clear();
                        activity.subCategoryFontIds.clear();
                        for (ColorSelectionMainRes themeData : apiResponse.getData()) {

                            String themeName = String.valueOf(themeData.getThemeName());
                            String themeValue = String.valueOf(themeData.getBackgroundColor());
                            String themeId = String.valueOf(themeData.getColorId());
                            activity.categoryBackgroundList.add(themeName);
                            activity.categoryColorNames.add(themeValue);
                            activity.subCategoryFontIds.add(themeId);
                        }


                    }
                } else {
                    // A non-2xx reply leaves the lists unchanged and shows this toast; a
                    // successful reply with a null body does neither.
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }

                break;
            case 4:
                // Index k of subCategoryBgNameList, subCategoryBgIdValues and cardBgNameList holds
                // a theme's name, colour string and colour id respectively.
                if (response.isSuccessful()) {
                    ColorSelectionMainGet apiResponse = (ColorSelectionMainGet) response.body();
                    if (apiResponse != null) {
                        activity.subCategoryBgNameList.clear();
                        activity.cardBgNameList.clear();
                        for (ColorSelectionMainRes themeData : apiResponse.getData()) {

                            String themeName = String.valueOf(themeData.getThemeName());
                            String themeValue = String.valueOf(themeData.getBackgroundColor());
                            String themeId = String.valueOf(themeData.getColorId());
                            activity.subCategoryBgNameList.add(themeName);
                            activity.subCategoryBgIdValues.add(themeValue);
                            activity.cardBgNameList.add(themeId);
                        }


                    }
                } else {
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }

                break;
            case 5:
                // cardColorNames receives theme names, cardColorValuesList colour strings and
                // fontIdList colour ids, in server order.
                if (response.isSuccessful()) {
                    ColorSelectionMainGet apiResponse = (ColorSelectionMainGet) response.body();
                    if (apiResponse != null) {
                        activity.cardColorNames.clear();
                        activity.fontIdList.clear();
                        for (ColorSelectionMainRes themeData : apiResponse.getData()) {

                            String themeName = String.valueOf(themeData.getThemeName());
                            String themeValue = String.valueOf(themeData.getBackgroundColor());
                            String themeId = String.valueOf(themeData.getColorId());
                            activity.cardColorNames.add(themeName);
                            activity.cardColorValuesList.add(themeValue);
                            activity.fontIdList.add(themeId);
                        }


                    }
                } else {
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }

                break;
            case 6:
                // Uses ResultHandler.isSuccessfulResponse instead of response.isSuccessful(). On
                // success the three layout lists are rebuilt in server order, parallel by index.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    activity.categoryIdNames.clear();
                    activity.layoutNames.clear();
                    activity.layoutValues.clear();
                    for (int i = 0; i < ((LayoutMainPojo) response.body()).getData().size(); i++) {
                        activity.categoryIdNames.add(((LayoutResponsePojo) ((LayoutMainPojo) response.body()).getData().get(i)).getComponentId().toString());
                        activity.layoutNames.add(((LayoutResponsePojo) ((LayoutMainPojo) response.body()).getData().get(i)).getComponentName().toString());
                        activity.layoutValues.add(((LayoutResponsePojo) ((LayoutMainPojo) response.body()).getData().get(i)).getSessionId().toString());
                        // Remember the id of the currently selected layout
                        if (activity.cardPresetFlag.equalsIgnoreCase("N") && ((LayoutResponsePojo) ((LayoutMainPojo) response.body()).getData().get(i)).getComponentName().equalsIgnoreCase(activity.cardSelectedFlag)) {
                            // Set only while cardPresetFlag is "N". When several entries share the
                            // selected name, the last one's id is kept.
                            activity.componentId = ((LayoutResponsePojo) ((LayoutMainPojo) response.body()).getData().get(i)).getComponentId().toString();
                        }
                    }
                }

                break;
            default:
                // Any code other than 0 to 6 is treated as a font list. fontFamilyNameList gets
                // each font name and billingIdValues its font id as text; both are cleared
                // together, so they stay parallel.
                if (response.isSuccessful()) {
                    Object deataT = ((FontSelectionMainGet) response.body()).getData();
                    String RespT = Objects.toString(deataT);
                    String value2 = Objects.toString(response.raw());
                    FontSelectionMainGet apiResponse = (FontSelectionMainGet) response.body();

                    if (apiResponse != null) {
                        activity.fontFamilyNameList.clear();
                        activity.billingIdValues.clear();
                        for (FontSelectionMainRes fontData : apiResponse.getData()) {
                            String fontName = fontData.getSessionFont();
                            activity.fontFamilyNameList.add(String.valueOf(fontData.getSessionFont()));
                            activity.billingIdValues.add(String.valueOf(fontData.getFontId()));
                        }

                    }
                } else {
                    // A non-2xx font reply only shows this toast and keeps the earlier font lists.
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }

        }
    }
}
