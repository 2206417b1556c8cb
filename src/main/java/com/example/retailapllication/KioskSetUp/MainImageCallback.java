/*
 * Applies the first kiosk template in a Retrofit reply to the Kiosk_MainActivity editor screen.
 * onResponse copies that template's fields into the activity's public fields. It then sets view
 * visibility and tab backgrounds from them in a fixed order: price mode, display mode, background
 * image, the template's component list, then the home-page, category, order-cart and order-page
 * sections. The component loop has to run before those sections, because they read the names it
 * stores. An unsuccessful reply, an empty list or a failed call leaves the screen as it was.
 */
package com.example.retailapllication.KioskSetUp;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import compat.ResourceHelper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.MainImageClass;
import com.example.retailapllication.bean.ResponseImageSecond;
import com.example.retailapllication.bean.kioskCardGetSet;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.CardListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainImageCallback implements Callback<MainImageClass> {

    /**
     * The screen this callback writes into. All state is read from and stored on it, so the helper
     * calls made later see the values set here.
     */
    public final Kiosk_MainActivity activity;

    public MainImageCallback(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the whole editor state in one pass on the response thread Retrofit hands back. Each
     * later block depends on fields set by an earlier one, so the steps must stay in this order.
     */
    @Override
    public void onResponse(Call<MainImageClass> call, Response<MainImageClass> response) {

        Objects.toString(response.raw());
        int size = activity.uploadedImages.size();
        boolean isEmpty = activity.uploadedImages.isEmpty();
        // Only a successful reply with a template is applied; a branch with none yet keeps the
        // screen's defaults, and its save makes the first template.
        if (response.isSuccessful() && response.body() != null && !response.body().getData().isEmpty()) {
            // The whole list is kept on the activity, but only element 0 feeds the fields and
            // views below, so any further templates are stored and not shown.
            activity.uploadedImages = response.body().getData();
            activity.labelText = response.body().getData().get(0).getOfferImg();
            activity.backgroundColor = response.body().getData().get(0).getLightColor();
            activity.accentColor = response.body().getData().get(0).getDarkColor();
            activity.themeName = response.body().getData().get(0).getThemeName();
            activity.layoutType = response.body().getData().get(0).getThemeType();
            activity.colorMode = response.body().getData().get(0).getColorType();
            activity.imageUrl = response.body().getData().get(0).getBackgroundImg();
            activity.priceMode = response.body().getData().get(0).getOfferType();
            activity.displayMode = response.body().getData().get(0).getSalesType();
            // The offer value is turned into text so it can go into either the percent or the
            // amount input, depending on the price mode chosen next.
            activity.offerValue = String.valueOf(response.body().getData().get(0).getOfferValue());
            activity.offerText1
                    .setText(response.body().getData().get(0).getOfferContent1());
            activity.offerText2
                    .setText(response.body().getData().get(0).getOfferContent2());
            activity.offerText3
                    .setText(response.body().getData().get(0).getOfferContent3());


            // Price mode "P", matched case-insensitively, means a percentage offer: the value goes
            // to the percent input, the first tab gets the highlighted drawable and the price
            // input row is shown. Any other code, including null-free values such as "A", takes
            // the amount branch and mirrors every choice.
            if (activity.priceMode.equalsIgnoreCase("P")) {
                activity.percentInput
                        .setText(activity.offerValue);
                activity.firstTabLayout
                        .setBackground(ResourceHelper
                                .getDrawable(activity, R.drawable.search_model));
                activity.secondTabLayout
                        .setBackground(ResourceHelper
                                .getDrawable(activity, R.drawable.search_layout));
                activity.hiddenInputLayout
                        .setVisibility(View.GONE);
                activity.priceInputLayout
                        .setVisibility(View.VISIBLE);
            } else {
                activity.amountInput
                        .setText(activity.offerValue);
                activity.firstTabLayout
                        .setBackground(ResourceHelper
                                .getDrawable(activity, R.drawable.search_layout));
                activity.secondTabLayout
                        .setBackground(ResourceHelper
                                .getDrawable(activity, R.drawable.search_model));
                activity.hiddenInputLayout
                        .setVisibility(View.VISIBLE);
                activity.priceInputLayout
                        .setVisibility(View.GONE);
            }

            // A missing display mode, or the literal text "null", skips this whole block, so the
            // six section layouts and the three theme tabs keep whatever state they had before.
            if (activity.displayMode != null && !activity.displayMode.equals("null")) {
                LinearLayout imageLayout = activity.pageView.findViewById(R.id.image_kiosk);
                LinearLayout cardLayout = activity.pageView.findViewById(R.id.card_kiosk);
                LinearLayout headerLayout = activity.pageView.findViewById(R.id.header_kiosk);
                LinearLayout backgroundLayout = activity.pageView.findViewById(R.id.background_kiosk);
                LinearLayout footerLayout = activity.pageView.findViewById(R.id.footer_kiosk);
                LinearLayout bodyLayout = activity.pageView.findViewById(R.id.body_kiosk);

                // Three cases. "T" shows background, card and body and hides header, image and
                // footer. "D" does the reverse. Any other code shows all six. In each case exactly
                // one of the three theme tabs gets the selected background.
                if (activity.displayMode.equals("T")) {
                    headerLayout.setVisibility(View.GONE);
                    imageLayout.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.GONE);

                    backgroundLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.VISIBLE);
                    bodyLayout.setVisibility(View.VISIBLE);

                    // Set selected tab background
                    activity.themeTabTop
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_selected));
                    activity.themeTabDetail
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_unselected));
                    activity.themeTabBoth
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_unselected));


                } else if (activity.displayMode.equals("D")) {
                    headerLayout.setVisibility(View.VISIBLE);
                    imageLayout.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.VISIBLE);

                    backgroundLayout.setVisibility(View.GONE);
                    cardLayout.setVisibility(View.GONE);
                    bodyLayout.setVisibility(View.GONE);

                    activity.themeTabDetail
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_selected));
                    activity.themeTabTop
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_unselected));
                    activity.themeTabBoth
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_unselected));

                } else {
                    headerLayout.setVisibility(View.VISIBLE);
                    imageLayout.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.VISIBLE);

                    backgroundLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.VISIBLE);
                    bodyLayout.setVisibility(View.VISIBLE);

                    activity.themeTabBoth
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_selected));
                    activity.themeTabDetail
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_unselected));
                    activity.themeTabTop
                            .setBackground(ResourceHelper
                                    .getDrawable(activity, R.drawable.background_unselected));

                }
            }

            // With a usable URL the picker row is hidden and the preview is shown, centre-cropped
            // by Glide. With none, the picker stays visible so a new image can be chosen.
            if (activity.imageUrl != null && !activity.imageUrl.equals("null")) {
                activity.pickImageLayout.setVisibility(View.GONE);
                activity.pickedImageView.setVisibility(View.VISIBLE);

                // Use Glide to load and display the image
                ((RequestBuilder) Glide.with(activity).load(activity.imageUrl)
                        .centerCrop())
                        .into(activity.pickedImageView);
            }

            // Runs after backgroundColor and accentColor are set above, so the tints use the
            // template's colours. setupDisplayModeTabs then reflects the displayMode just applied.
            activity.applyColorTints();
            activity.setupDisplayModeTabs();
            // Each component's session name chooses which dropdown it fills. Its component name
            // becomes that dropdown's hint and the stored name, and its component id becomes the
            // stored selection id that is later saved. If a session name appears twice, the later
            // entry wins.
            for (ResponseImageSecond item : response.body().getData().get(0).getTemplateComponentDetails()) {
                String title = item.getComponentName();
                String name = item.getSessionName();
                int id = item.getComponentId();

                switch (name) {
                    case "KioskOrderCart":
                        activity.noteText = title;
                        activity.discountPercent = id;
                        // The typed text is cleared so the saved component name shows as a black
                        // hint, rather than leaving an earlier choice in the field.
                        activity.cardDropdown.getText().clear();
                        activity.cardDropdown.setHint(null);
                        activity.cardDropdown.setHint(activity.noteText);
                        activity.cardDropdown.setHintTextColor(Color.BLACK);
                        break;
                    case "KioskOrderPage":
                        activity.titleText = title;
                        activity.amountValue = id;
                        activity.orderDropdown.getText().clear();
                        activity.orderDropdown.setHint(null);
                        activity.orderDropdown.setHint(activity.titleText);
                        activity.orderDropdown.setHintTextColor(Color.BLACK);
                        break;
                    case "KioskCard":
                        activity.secondaryText = title;
                        activity.tempIndex = id;
                        activity.layoutDropdown.getText().clear();
                        activity.layoutDropdown.setHint(null);
                        activity.layoutDropdown.setHint(activity.secondaryText);
                        activity.layoutDropdown.setHintTextColor(Color.BLACK);
                        break;
                    case "KioskHomePage":
                        activity.homePageName = title;
                        activity.selectedCardIndex = id;
                        activity.themeDropdown.getText().clear();
                        activity.themeDropdown.setHint(null);
                        activity.themeDropdown.setHint(activity.homePageName);
                        activity.themeDropdown.setHintTextColor(Color.BLACK);


                        // Only a Java null is checked here, not the "null" text tested earlier.
                        // The image is fetched again with every disk-cache level enabled, and the
                        // result is delivered to the custom target below, not straight into a
                        // view.
                        if (activity.imageUrl != null) {
                            // Use Glide to load the image and convert it to a Drawable object
                            RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(activity)
                                    .load(activity.imageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);

                            // Create a custom Target to handle the loaded image
                            requestBuilder.into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The preview and tab views are looked up again from pageView
                                    // when the image arrives. The load is asynchronous, so this
                                    // runs after the rest of onResponse has already finished.
                                    Drawable drawable = (Drawable) resource;
                                    activity.imagePreviewOne = activity.pageView.findViewById(R.id.imagePreviewOne);
                                    activity.imagePreviewTwo = activity.pageView.findViewById(R.id.imagePreviewTwo);
                                    activity.themeTabLayout = activity.pageView.findViewById(R.id.themeTabLayout);
                                    activity.fontTabLayout = activity.pageView.findViewById(R.id.fontTabLayout);

                                    // Both previews receive the drawable, and both tab layouts are
                                    // shown, if either home-page condition matches. A view that
                                    // was not found stays null here and is skipped.
                                    if ((activity.homePageName.equals("HomePage1") && activity.imagePreviewOne != null)
                                            || (activity.homePageName.equals("HomePage2") && activity.imagePreviewTwo != null)) {

                                        if (activity.themeTabLayout != null) {
                                            activity.themeTabLayout
                                                    .setVisibility(View.VISIBLE);
                                        }
                                        if (activity.imagePreviewOne != null) {
                                            activity.imagePreviewOne
                                                    .setBackground(drawable);
                                        }
                                        if (activity.fontTabLayout != null) {
                                            activity.fontTabLayout
                                                    .setVisibility(View.VISIBLE);
                                        }
                                        if (activity.imagePreviewTwo != null) {
                                            activity.imagePreviewTwo
                                                    .setBackground(drawable);
                                        }

                                    }
                                }

                                // No placeholder is shown and nothing is released here, so the
                                // previews keep the last drawable they were given.
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // Called when Glide cannot load the URL. Only a short toast is
                                    // shown, and the previews and tab layouts are left untouched.
                                    Toast.makeText(activity, "Failed to load image!", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                }
                            });
                        } else {
                            Toast.makeText(activity, "Invalid image link!", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case "KioskCategory":
                        activity.categoryName = title;
                        activity.selectedOrderIndex = id;
                        // The category name is stored twice. alignment drives the list layout
                        // block below, and categoryName drives the extra-tab block. They are
                        // matched with different case rules.
                        activity.alignment = title;
                        activity.fontDropdown.getText().clear();
                        activity.fontDropdown.setHint(null);
                        activity.fontDropdown.setHint(activity.categoryName);
                        activity.fontDropdown.setHintTextColor(Color.BLACK);
                        break;
                    default:
                        // An unknown session name only produces a toast. The loop goes on, so the
                        // remaining components are still applied.
                        Toast.makeText(activity, name + " is Not Available ", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            // Read after the loop. If the template had no KioskHomePage component, this is
            // whatever homePageName held before, and the equals calls below need it to be
            // non-null.
            String themeMode = activity.homePageName;

            activity.themeTabLayout = activity.pageView.findViewById(R.id.themeTabLayout);
            activity.fontTabLayout = activity.pageView.findViewById(R.id.fontTabLayout);
            activity.layoutTabLayout = activity.pageView.findViewById(R.id.layoutTabLayout);

            // "HomePage1" shows only the theme tab row and "HomePage2" shows only the font tab
            // row. Any other name shows the layout tab row together with the percent input, which
            // both home pages hide.
            if (themeMode.equals("HomePage1")) {
                activity.percentInputLayout.setVisibility(View.GONE);
                activity.themeTabLayout.setVisibility(View.VISIBLE);
                activity.fontTabLayout.setVisibility(View.GONE);
                activity.layoutTabLayout.setVisibility(View.GONE);

                activity.setupDisplayModeTabs();
            } else if (themeMode.equals("HomePage2")) {
                activity.percentInputLayout.setVisibility(View.GONE);
                activity.themeTabLayout.setVisibility(View.GONE);
                activity.fontTabLayout.setVisibility(View.VISIBLE);
                activity.layoutTabLayout.setVisibility(View.GONE);

                activity.setupDisplayModeTabs();
            } else {
                activity.themeTabLayout.setVisibility(View.GONE);
                activity.fontTabLayout.setVisibility(View.GONE);
                activity.layoutTabLayout.setVisibility(View.VISIBLE);
                activity.percentInputLayout.setVisibility(View.VISIBLE);

                activity.setupDisplayModeTabs();
            }
            // Option buttons are set up again after each section changes visibility (here and at
            // the ends of the later blocks), so they match the layouts shown at that point.
            activity.setupOptionButtons();


            // The KioskCard component name, passed to every card adapter below.
            String taskName = activity.secondaryText;

            // Initialize the tab layouts and RecyclerViews
            activity.cardTabLayout = activity.pageView.findViewById(R.id.cardTabLayout);
            activity.orderTabLayout = activity.pageView.findViewById(R.id.orderTabLayout);
            activity.extraTabLayout = activity.pageView.findViewById(R.id.extraTabLayout);
            activity.listRecyclerOne = activity.pageView.findViewById(R.id.listRecyclerOne);
            activity.listRecyclerTwo = activity.pageView.findViewById(R.id.listRecyclerTwo);
            activity.listRecyclerThree = activity.pageView.findViewById(R.id.listRecyclerThree);

            // Setup the CardListAdapter with the mock data
            ArrayList<kioskCardGetSet> mockCardData = new ArrayList<>();

            // Five fixed entries, each holding a drawable resource, a title and a price, for
            // example 230 for the first two. The same list object is shared by all three adapters.
            mockCardData
                    .add(new kioskCardGetSet(R.drawable.background_editor, "Hyderabed Biryani", 230));
            mockCardData
                    .add(new kioskCardGetSet(R.drawable.name, "Ambur Biryani", 230));
            mockCardData
                    .add(new kioskCardGetSet(R.drawable.image_editor, "Malabar Biryani", 250));
            mockCardData
                    .add(new kioskCardGetSet(R.drawable.edittext_border, "Dindugal Biryani", 200));
            mockCardData
                    .add(new kioskCardGetSet(R.drawable.background_kiosk, "Chettinad Biryani", 180));


            // Update layout visibility based on the alignment value
            if (activity.alignment.equalsIgnoreCase("Category1")) {
                activity.cardTabLayout
                        .setVisibility(View.VISIBLE);
                activity.orderTabLayout
                        .setVisibility(View.GONE);
                activity.extraTabLayout
                        .setVisibility(View.GONE);
                activity.listRecyclerOne
                        .setVisibility(View.GONE);
                activity.listRecyclerThree
                        .setVisibility(View.VISIBLE);
                activity.listRecyclerTwo
                        .setVisibility(View.GONE);
            } else if (activity.alignment.equalsIgnoreCase("Category2")) {
                activity.cardTabLayout
                        .setVisibility(View.GONE);
                activity.orderTabLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabLayout
                        .setVisibility(View.GONE);

                activity.listRecyclerOne
                        .setVisibility(View.GONE);
                activity.listRecyclerThree
                        .setVisibility(View.GONE);
                activity.listRecyclerTwo
                        .setVisibility(View.VISIBLE);
            } else if (activity.alignment.equalsIgnoreCase("Category3")) {
                activity.cardTabLayout
                        .setVisibility(View.GONE);
                activity.orderTabLayout
                        .setVisibility(View.GONE);
                activity.extraTabLayout
                        .setVisibility(View.VISIBLE);

                activity.listRecyclerOne
                        .setVisibility(View.VISIBLE);
                activity.listRecyclerThree
                        .setVisibility(View.GONE);
                activity.listRecyclerTwo
                        .setVisibility(View.GONE);
            } else {
                activity.listRecyclerOne
                        .setVisibility(View.VISIBLE);
                activity.listRecyclerThree
                        .setVisibility(View.GONE);
                activity.listRecyclerTwo
                        .setVisibility(View.GONE);
            }

            // Create a FlexboxLayoutManager and set it as the layout manager for the RecyclerView
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity, FlexDirection.ROW);
            // Each RecyclerView gets its own FlexboxLayoutManager, because a layout manager may be
            // attached to only one RecyclerView at a time. Row direction lets the cards wrap
            // across lines.
            activity.listRecyclerThree.setLayoutManager(flexboxLayoutManager);

            // Create a CardListAdapter and set it as the adapter for the RecyclerView
            CardListAdapter adapter = new CardListAdapter(activity,
                    mockCardData, taskName);
            activity.listRecyclerThree
                    .setAdapter(adapter);

            // Create a FlexboxLayoutManager and set it as the layout manager for the RecyclerView
            FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(activity, FlexDirection.ROW);
            activity.listRecyclerTwo.setLayoutManager(flexboxLayoutManager2);

            // Create a CardListAdapter and set it as the adapter for the RecyclerView
            CardListAdapter adapter2 = new CardListAdapter(activity,
                    mockCardData, taskName);
            activity.listRecyclerTwo
                    .setAdapter(adapter2);

            // Create a FlexboxLayoutManager and set it as the layout manager for the RecyclerView
            FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(activity, FlexDirection.ROW);
            activity.listRecyclerOne
                    .setLayoutManager(flexboxLayoutManager3);

            // Create a CardListAdapter and set it as the adapter for the RecyclerView
            CardListAdapter adapter3 = new CardListAdapter(activity,
                    mockCardData, taskName);
            activity.listRecyclerOne
                    .setAdapter(adapter3);


            // Setup option buttons for user interaction
            activity.setupOptionButtons();


            // This is the same text as alignment, but here it is compared case-sensitively. For
            // example, "category1" selects the first list above, yet falls through to the
            // extraTabFour branch below.
            String taskName1 = activity.categoryName;

            activity.extraTabTwoLayout = activity.pageView
                    .findViewById(R.id.extraTabTwoLayout);
            activity.extraTabThreeLayout = activity.pageView
                    .findViewById(R.id.extraTabThreeLayout);
            activity.extraTabFourLayout = activity.pageView
                    .findViewById(R.id.extraTabFourLayout);

            LinearLayout textLayout = activity.pageView.findViewById(R.id.textLayout);
            LinearLayout CardViewLayout = activity.pageView.findViewById(R.id.CardViewLayout);

            // Category1 shows extra tab two, Category2 shows tab three, and anything else shows
            // tab four. textLayout and CardViewLayout are changed only in the Category2 case;
            // otherwise they keep their current state.
            if (taskName1.equals("Category1")) {
                activity.extraTabTwoLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabThreeLayout
                        .setVisibility(View.GONE);
                activity.extraTabFourLayout
                        .setVisibility(View.GONE);
            } else if (taskName1.equals("Category2")) {
                activity.extraTabTwoLayout
                        .setVisibility(View.GONE);
                activity.extraTabThreeLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabFourLayout
                        .setVisibility(View.GONE);

                textLayout
                        .setVisibility(View.VISIBLE);
                CardViewLayout
                        .setVisibility(View.GONE);
            } else {
                activity.extraTabTwoLayout
                        .setVisibility(View.GONE);
                activity.extraTabThreeLayout
                        .setVisibility(View.GONE);
                activity.extraTabFourLayout
                        .setVisibility(View.VISIBLE);
            }

            // The KioskOrderCart component name. The equals calls below need it to be non-null.
            String taskName3 = activity.noteText;

            activity.extraTabFiveLayout = activity.pageView.findViewById(R.id.extraTabFiveLayout);
            activity.extraTabNineLayout = activity.pageView.findViewById(R.id.extraTabNineLayout);
            activity.extraTabTenLayout = activity.pageView.findViewById(R.id.extraTabTenLayout);
            activity.extraTabElevenLayout = activity.pageView.findViewById(R.id.extraTabElevenLayout);

            // extraTabFive is shown in every case. OrderCart1 adds eleven, OrderCart2 adds ten,
            // and anything else adds nine. The other two use INVISIBLE, not GONE, so they keep
            // their space in the layout.
            if (taskName3.equals("OrderCart1")) {
                activity.extraTabFiveLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabElevenLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabTenLayout
                        .setVisibility(View.INVISIBLE);
                activity.extraTabNineLayout
                        .setVisibility(View.INVISIBLE);
            } else if (taskName3.equals("OrderCart2")) {
                activity.extraTabFiveLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabElevenLayout
                        .setVisibility(View.INVISIBLE);
                activity.extraTabTenLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabNineLayout
                        .setVisibility(View.INVISIBLE);
            } else {
                activity.extraTabFiveLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabElevenLayout
                        .setVisibility(View.INVISIBLE);
                activity.extraTabTenLayout
                        .setVisibility(View.INVISIBLE);
                activity.extraTabNineLayout
                        .setVisibility(View.VISIBLE);
            }

            activity.setupOptionButtons();


            String taskName2 = activity.titleText;

            // The KioskOrderPage component name chooses the case. OrderPage1 shows the card view,
            // OrderPage2 shows extra tab seven, and anything else shows tab eight. Extra tab six
            // is shown in every case.
            activity.extraTabSixLayout = activity.pageView.findViewById(R.id.extraTabSixLayout);
            activity.cardView = activity.pageView.findViewById(R.id.card);
            activity.extraTabSevenLayout = activity.pageView.findViewById(R.id.extraTabSevenLayout);
            activity.extraTabEightLayout = activity.pageView.findViewById(R.id.extraTabEightLayout);
            // Update Layout visibility
            if (taskName2.equals("OrderPage1")) {
                activity.extraTabSixLayout
                        .setVisibility(View.VISIBLE);
                activity.cardView
                        .setVisibility(View.VISIBLE);
                activity.extraTabSevenLayout
                        .setVisibility(View.GONE);
                activity.extraTabEightLayout
                        .setVisibility(View.GONE);
            } else if (taskName2.equals("OrderPage2")) {
                activity.extraTabSixLayout
                        .setVisibility(View.VISIBLE);
                activity.cardView
                        .setVisibility(View.GONE);
                activity.extraTabSevenLayout
                        .setVisibility(View.VISIBLE);
                activity.extraTabEightLayout
                        .setVisibility(View.GONE);
            } else {
                activity.extraTabSixLayout
                        .setVisibility(View.VISIBLE);
                activity.cardView
                        .setVisibility(View.GONE);
                activity.extraTabSevenLayout
                        .setVisibility(View.GONE);
                activity.extraTabEightLayout
                        .setVisibility(View.VISIBLE);
            }

            activity.setupOptionButtons();
        }
    }

    /**
     * A network or parsing failure does nothing, so the screen keeps its default values and the
     * next save works from those.
     */
    @Override
    public void onFailure(Call<MainImageClass> call, Throwable t) {
    }
}
