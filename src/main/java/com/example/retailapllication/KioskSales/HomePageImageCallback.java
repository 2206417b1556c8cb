/*
 * Handles the network reply that configures the kiosk home screen, and writes what it reads
 * straight into fields of the KioskSalesHomePageActivity it was built with. On a usable reply it
 * copies the first data element into activity fields, fills three shop name labels and three logo
 * images, and tints two layouts. It then walks the template components. The "KioskHomePage"
 * component chooses one of three home layouts, starts a background image load, and shows the order
 * buttons for the sales type. Each button stores "T" or "D" in dineInTakeAway before calling
 * KioskSalesHomePageActivity.openCategoryKiosk. A failed call leaves the screen untouched.
 */
package com.example.retailapllication.KioskSales;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.MainImageClass;
import com.example.retailapllication.bean.ResponseImage;
import com.example.retailapllication.bean.ResponseImageSecond;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bumptech.glide.request.target.CustomTarget;

public final class HomePageImageCallback implements Callback<MainImageClass> {
    /**
     * Every result of this callback lands in this activity's fields, which other activity code
     * reads later, for example dineInTakeAway when a button opens the category screen.
     */
    public final KioskSalesHomePageActivity activity;

    public HomePageImageCallback(KioskSalesHomePageActivity activity) {
        this.activity = activity;
    }

    /**
     * Retrofit calls this once per completed request. Everything below element 0 of the data list
     * is ignored, but the whole list is still kept in bannerImages.
     */
    @Override
    public final void onResponse(Call<MainImageClass> call, Response<MainImageClass> response) {
        Objects.toString(response.raw());
        this.activity.bannerImages.size();
        this.activity.bannerImages.isEmpty();

        // Only a successful response with a body and at least one data element changes the screen.
        // The code then reads element 0 of the data list.
        if (response.isSuccessful() && response.body() != null && !response.body().getData().isEmpty()) {
            // bannerImages is replaced by the whole list, even though only its first element is
            // read afterwards.
            this.activity.bannerImages = response.body().getData();
            // Each getData element is cast to ResponseImage. The activity field names don't follow
            // the getters: the background image goes to selectedCategory, the sales type to
            // selectedSubCategory, and offer contents 1 to 3 to deliveryType, paymentType and
            // couponCode.
            this.activity.selectedCategory = ((ResponseImage) (response.body().getData().get(0))).getBackgroundImg();
            this.activity.selectedSubCategory = ((ResponseImage) (response.body().getData().get(0))).getSalesType();
            this.activity.deliveryType = ((ResponseImage) (response.body().getData().get(0))).getOfferContent1();
            this.activity.paymentType = ((ResponseImage) (response.body().getData().get(0))).getOfferContent2();
            this.activity.couponCode = ((ResponseImage) (response.body().getData().get(0))).getOfferContent3();
            this.activity.offerValue = ((ResponseImage) (response.body().getData().get(0))).getOfferValue();
            this.activity.offerType = ((ResponseImage) (response.body().getData().get(0))).getOfferType();
            // offerDescription holds a colour string that Color.parseColor reads further down. A
            // null, empty or malformed value is skipped there and leaves the tints as they are.
            this.activity.offerDescription = ((ResponseImage) (response.body().getData().get(0))).getDarkColor();
            ((ResponseImage) (response.body().getData().get(0))).getLightColor();
            // customerName ends up holding the getCompLogo value, which is loaded as an image URL
            // below. customerMobile holds the getCompName value, which is shown as the shop name.
            this.activity.customerName = ((ResponseImage) (response.body().getData().get(0))).getCompLogo();
            this.activity.customerMobile = ((ResponseImage) (response.body().getData().get(0))).getCompName();
            // All three label and image pairs get the same values, whichever home layout is made
            // visible later.
            TextView categoryShopName1 = this.activity.findViewById(R.id.ShopName_text1);
            ImageView categoryImage1 = this.activity.findViewById(R.id.shop_img);
            TextView categoryShopName2 = this.activity.findViewById(R.id.ShopName_text2);
            ImageView categoryImage2 = this.activity.findViewById(R.id.shop_image);
            TextView categoryShopName3 = this.activity.findViewById(R.id.ShopName_text3);
            ImageView categoryImage3 = this.activity.findViewById(R.id.shop_main_image);
            {
                // A null name or one that is only whitespace, such as "   ", shows the fallback
                // text "Shop Name". Any other value is shown as it is. The two blocks that follow
                // apply the same rule to the other two labels.
                if (this.activity.customerMobile == null) {
                    categoryShopName1.setText("Shop Name");
                } else {
                    String shopName = this.activity.customerMobile;
                    if (shopName.trim().isEmpty()) {
                        categoryShopName1.setText("Shop Name");
                    } else {
                        categoryShopName1.setText(this.activity.customerMobile);
                        ((ResponseImage) (response.body().getData().get(0))).getCompName();
                    }
                }
            }
            {
                if (this.activity.customerMobile == null) {
                    categoryShopName2.setText("Shop Name");
                } else {
                    String shopName = this.activity.customerMobile;
                    if (shopName.trim().isEmpty()) {
                        categoryShopName2.setText("Shop Name");
                    } else {
                        categoryShopName2.setText(this.activity.customerMobile);
                        ((ResponseImage) (response.body().getData().get(0))).getCompName();
                    }
                }
            }
            {
                if (this.activity.customerMobile == null) {
                    categoryShopName3.setText("Shop Name");
                } else {
                    String shopName = this.activity.customerMobile;
                    if (shopName.trim().isEmpty()) {
                        categoryShopName3.setText("Shop Name");
                    } else {
                        categoryShopName3.setText(this.activity.customerMobile);
                        ((ResponseImage) (response.body().getData().get(0))).getCompName();
                    }
                }
            }
            {
                // The logo is loaded only when the URL is non-null and not blank. Otherwise the
                // image view keeps whatever it showed before. The kiosk placeholder drawable is
                // shown while Glide is fetching. The next two blocks do the same for the other two
                // images.
                if (this.activity.customerName != null) {
                    String logoUrl = this.activity.customerName;
                    if (!logoUrl.trim().isEmpty()) {
                        ((RequestBuilder) Glide.with(categoryImage1.getContext()).load(this.activity.customerName).placeholder(R.drawable.kiosk_image_placeholder)).into(categoryImage1);
                    }
                }
            }
            {
                if (this.activity.customerName != null) {
                    String logoUrl = this.activity.customerName;
                    if (!logoUrl.trim().isEmpty()) {
                        ((RequestBuilder) Glide.with(categoryImage2.getContext()).load(this.activity.customerName).placeholder(R.drawable.kiosk_image_placeholder)).into(categoryImage2);
                    }
                }
            }
            {
                if (this.activity.customerName != null) {
                    String logoUrl = this.activity.customerName;
                    if (!logoUrl.trim().isEmpty()) {
                        ((RequestBuilder) Glide.with(categoryImage3.getContext()).load(this.activity.customerName).placeholder(R.drawable.kiosk_image_placeholder)).into(categoryImage3);
                    }
                }
            }
            // Both layouts get the same tint. For example, "#1E88E5" parses to an opaque blue,
            // while a string Color.parseColor cannot read throws IllegalArgumentException and
            // falls into the catch.
            if (this.activity.offerDescription != null && !this.activity.offerDescription.isEmpty()) {
                try {
                    this.activity.paymentLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.activity.offerDescription)));
                    this.activity.deliveryLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.activity.offerDescription)));
                } catch (IllegalArgumentException e) {
                    // The current tints stay as they are.
                }
            }
            // The loop visits each template component of the first data element. The four kiosk
            // session names listed first are accepted and skipped. Only "KioskHomePage" changes
            // the screen, and any other name shows a toast.
            for (ResponseImageSecond item : ((ResponseImage) (response.body().getData().get(0))).getTemplateComponentDetails()) {
                String selectedLayoutItemFromApi = item.getComponentName();
                String sessionName = item.getSessionName();
                item.getComponentId().getClass();
                switch (sessionName) {
                    case "KioskOrderCart":
                    case "KioskOrderPage":
                    case "KioskCard":
                    case "KioskCategory":
                        break;
                    // homeSelectedLayoutItem drives the rest of this case, including the image
                    // callback that runs later.
                    case "KioskHomePage":
                        this.activity.homeSelectedLayoutItem = selectedLayoutItemFromApi;
                        // "HomePage1" shows categoryLayout1 and "HomePage2" shows categoryLayout2.
                        // Any other name shows categoryLayout3, and only that layout gets its
                        // offer texts and offer type view filled in.
                        if (selectedLayoutItemFromApi.equals("HomePage1")) {
                            this.activity.categoryLayout1.setVisibility(View.VISIBLE);
                            this.activity.categoryLayout2.setVisibility(View.GONE);
                            this.activity.categoryLayout3.setVisibility(View.GONE);
                        } else if (this.activity.homeSelectedLayoutItem.equals("HomePage2")) {
                            this.activity.categoryLayout1.setVisibility(View.GONE);
                            this.activity.categoryLayout2.setVisibility(View.VISIBLE);
                            this.activity.categoryLayout3.setVisibility(View.GONE);
                        } else {
                            this.activity.categoryLayout1.setVisibility(View.GONE);
                            this.activity.categoryLayout2.setVisibility(View.GONE);
                            this.activity.categoryLayout3.setVisibility(View.VISIBLE);
                            this.activity.offerContentText1.setText(this.activity.deliveryType);
                            this.activity.offerContentText2.setText(this.activity.paymentType);
                            this.activity.offerContentText3.setText(this.activity.couponCode);
                            // The offer value goes through String.valueOf, so a null value appears
                            // as the text "null".
                            this.activity.offerValueText.setText(String.valueOf(this.activity.offerValue));
                            // offerType "P", in either case, shows percentOfferView. Any other
                            // value shows amountOfferView. Exactly one of the two is visible
                            // afterwards.
                            if (this.activity.offerType.equalsIgnoreCase("P")) {
                                this.activity.percentOfferView.setVisibility(View.VISIBLE);
                                this.activity.amountOfferView.setVisibility(View.GONE);
                            } else {
                                this.activity.percentOfferView.setVisibility(View.GONE);
                                this.activity.amountOfferView.setVisibility(View.VISIBLE);
                            }
                        }

                        // A null background link skips the load and shows a toast. A non-null link
                        // that fails to download shows the load-failure toast from inside the
                        // target instead.
                        if (this.activity.selectedCategory != null) {
                            // DiskCacheStrategy.ALL keeps both the downloaded source and the
                            // decoded result on disk, so a repeat load of the same URL can skip
                            // the network.
                            RequestBuilder<Drawable> newDrawable1 = (RequestBuilder) Glide.with(this.activity).load(this.activity.selectedCategory).diskCacheStrategy(DiskCacheStrategy.ALL);
                            // Glide calls the target methods after the load finishes, which is
                            // after onResponse has returned. Their empty bodies mean clearing or
                            // starting a load never touches any view.
                            newDrawable1.into(new CustomTarget<Drawable>() {
                                @Override
                                public final void onLoadCleared(Drawable placeholder) {
                                }

                                @Override
                                public final void onLoadStarted(Drawable placeholder) {
                                }

                                @Override
                                public final void onLoadFailed(Drawable errorDrawable) {
                                    Toast.makeText(HomePageImageCallback.this.activity, "Failed to load image!", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // homeSelectedLayoutItem is read when the image arrives, not
                                    // when the load was started. "HomePage1" puts the image on the
                                    // main layout and "HomePage2" puts it on categoryLayout2. Any
                                    // other layout name leaves the downloaded image unused.
                                    HomePageImageCallback.this.activity.mainLayout = (ConstraintLayout) HomePageImageCallback.this.activity.findViewById(R.id.main);
                                    ConstraintLayout constraintLayout1 = (ConstraintLayout) HomePageImageCallback.this.activity.findViewById(R.id.getCategoryOrderList);
                                    if (HomePageImageCallback.this.activity.homeSelectedLayoutItem.equals("HomePage1") && HomePageImageCallback.this.activity.categoryLayout1 != null) {
                                        HomePageImageCallback.this.activity.mainLayout.setBackground(resource);
                                    } else if (HomePageImageCallback.this.activity.homeSelectedLayoutItem.equals("HomePage2") && HomePageImageCallback.this.activity.categoryLayout2 != null) {
                                        HomePageImageCallback.this.activity.categoryLayout2.setBackground(resource);
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(this.activity, "Invalid image link!", Toast.LENGTH_SHORT).show();
                        }

                        // A missing sales type, or the literal string "null", jumps straight to
                        // the next template component. The layout picked above stays visible, but
                        // no order button is shown or wired.
                        if (this.activity.selectedSubCategory == null || this.activity.selectedSubCategory.equals("null")) {
                            continue;
                        }

                        // Show the order type buttons that belong to the sales type and the chosen home page layout
                        this.activity.dineInLayout = (LinearLayout) this.activity.findViewById(R.id.dinein_layout);
                        this.activity.takeAwayLayout = (LinearLayout) this.activity.findViewById(R.id.takeaway_Layout);
                        this.activity.deliveryLayout = (LinearLayout) this.activity.findViewById(R.id.dlivery_layout);
                        this.activity.offerLayout = (LinearLayout) this.activity.findViewById(R.id.offers_layout);
                        this.activity.couponLayout = (LinearLayout) this.activity.findViewById(R.id.coupons_layout);
                        this.activity.paymentLayout = (LinearLayout) this.activity.findViewById(R.id.paynow_layout);
                        // Each home layout has one "T" slot and one "D" slot: HomePage1 uses
                        // dineIn and offer, HomePage2 uses takeAway and coupon, and any other
                        // layout uses delivery and payment. Sales type "T" shows only the T slot
                        // and "D" shows only the D slot. Any other sales type shows both slots,
                        // each with its own code.
                        if (this.activity.selectedSubCategory.equals("T")) {
                            if (this.activity.homeSelectedLayoutItem.equals("HomePage1")) {
                                this.activity.dineInLayout.setVisibility(View.VISIBLE);
                                this.activity.takeAwayLayout.setVisibility(View.GONE);
                                this.activity.deliveryLayout.setVisibility(View.GONE);
                                this.activity.offerLayout.setVisibility(View.GONE);
                                this.activity.couponLayout.setVisibility(View.GONE);
                                this.activity.paymentLayout.setVisibility(View.GONE);
                                // The click stores the code in the activity before opening the
                                // category screen, so openCategoryKiosk runs with dineInTakeAway
                                // already set.
                                this.activity.dineInLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        HomePageImageCallback.this.activity.dineInTakeAway = "T";
                                        KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                    }
                                });
                            } else if (this.activity.homeSelectedLayoutItem.equals("HomePage2")) {
                                this.activity.dineInLayout.setVisibility(View.GONE);
                                this.activity.takeAwayLayout.setVisibility(View.VISIBLE);
                                this.activity.deliveryLayout.setVisibility(View.GONE);
                                this.activity.offerLayout.setVisibility(View.GONE);
                                this.activity.couponLayout.setVisibility(View.GONE);
                                this.activity.paymentLayout.setVisibility(View.GONE);
                                this.activity.takeAwayLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        HomePageImageCallback.this.activity.dineInTakeAway = "T";
                                        KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                    }
                                });
                            } else {
                                this.activity.dineInLayout.setVisibility(View.GONE);
                                this.activity.takeAwayLayout.setVisibility(View.GONE);
                                this.activity.deliveryLayout.setVisibility(View.VISIBLE);
                                this.activity.offerLayout.setVisibility(View.GONE);
                                this.activity.couponLayout.setVisibility(View.GONE);
                                this.activity.paymentLayout.setVisibility(View.GONE);
                                this.activity.deliveryLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        HomePageImageCallback.this.activity.dineInTakeAway = "T";
                                        KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                    }
                                });
                            }
                        } else if (this.activity.selectedSubCategory.equals("D")) {
                            if (this.activity.homeSelectedLayoutItem.equals("HomePage1")) {
                                this.activity.dineInLayout.setVisibility(View.GONE);
                                this.activity.takeAwayLayout.setVisibility(View.GONE);
                                this.activity.deliveryLayout.setVisibility(View.GONE);
                                this.activity.offerLayout.setVisibility(View.VISIBLE);
                                this.activity.couponLayout.setVisibility(View.GONE);
                                this.activity.paymentLayout.setVisibility(View.GONE);
                                this.activity.offerLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        HomePageImageCallback.this.activity.dineInTakeAway = "D";
                                        KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                    }
                                });
                            } else if (this.activity.homeSelectedLayoutItem.equals("HomePage2")) {
                                this.activity.dineInLayout.setVisibility(View.GONE);
                                this.activity.takeAwayLayout.setVisibility(View.GONE);
                                this.activity.deliveryLayout.setVisibility(View.GONE);
                                this.activity.offerLayout.setVisibility(View.GONE);
                                this.activity.couponLayout.setVisibility(View.VISIBLE);
                                this.activity.paymentLayout.setVisibility(View.GONE);
                                this.activity.couponLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        HomePageImageCallback.this.activity.dineInTakeAway = "D";
                                        KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                    }
                                });
                            } else {
                                this.activity.dineInLayout.setVisibility(View.GONE);
                                this.activity.takeAwayLayout.setVisibility(View.GONE);
                                this.activity.deliveryLayout.setVisibility(View.GONE);
                                this.activity.offerLayout.setVisibility(View.GONE);
                                this.activity.couponLayout.setVisibility(View.GONE);
                                this.activity.paymentLayout.setVisibility(View.VISIBLE);
                                this.activity.paymentLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        HomePageImageCallback.this.activity.dineInTakeAway = "D";
                                        KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                    }
                                });
                            }
                        } else if (this.activity.homeSelectedLayoutItem.equals("HomePage1")) {
                            this.activity.dineInLayout.setVisibility(View.VISIBLE);
                            this.activity.takeAwayLayout.setVisibility(View.GONE);
                            this.activity.deliveryLayout.setVisibility(View.GONE);
                            this.activity.offerLayout.setVisibility(View.VISIBLE);
                            this.activity.couponLayout.setVisibility(View.GONE);
                            this.activity.paymentLayout.setVisibility(View.GONE);
                            this.activity.dineInLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    HomePageImageCallback.this.activity.dineInTakeAway = "T";
                                    KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                }
                            });
                            this.activity.offerLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    HomePageImageCallback.this.activity.dineInTakeAway = "D";
                                    KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                }
                            });
                        } else if (this.activity.homeSelectedLayoutItem.equals("HomePage2")) {
                            this.activity.dineInLayout.setVisibility(View.GONE);
                            this.activity.takeAwayLayout.setVisibility(View.VISIBLE);
                            this.activity.deliveryLayout.setVisibility(View.GONE);
                            this.activity.offerLayout.setVisibility(View.GONE);
                            this.activity.couponLayout.setVisibility(View.VISIBLE);
                            this.activity.paymentLayout.setVisibility(View.GONE);
                            this.activity.takeAwayLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    HomePageImageCallback.this.activity.dineInTakeAway = "T";
                                    KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                }
                            });
                            this.activity.couponLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    HomePageImageCallback.this.activity.dineInTakeAway = "D";
                                    KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                }
                            });
                        } else {
                            this.activity.dineInLayout.setVisibility(View.GONE);
                            this.activity.takeAwayLayout.setVisibility(View.GONE);
                            this.activity.deliveryLayout.setVisibility(View.VISIBLE);
                            this.activity.offerLayout.setVisibility(View.GONE);
                            this.activity.couponLayout.setVisibility(View.GONE);
                            this.activity.paymentLayout.setVisibility(View.VISIBLE);
                            this.activity.deliveryLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    HomePageImageCallback.this.activity.dineInTakeAway = "T";
                                    KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                }
                            });
                            this.activity.paymentLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    HomePageImageCallback.this.activity.dineInTakeAway = "D";
                                    KioskSalesHomePageActivity.openCategoryKiosk(HomePageImageCallback.this.activity);
                                }
                            });
                        }
                        break;
                    default:
                        // An unknown session name produces a toast such as "KioskMenu is Not
                        // Available ", with the trailing space taken from the literal.
                        Toast.makeText(this.activity, sessionName.concat(" is Not Available "), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    /**
     * A network or conversion failure is dropped with no message, and the screen keeps whatever it
     * already showed.
     */
    @Override
    public final void onFailure(Call<MainImageClass> call, Throwable t) {
    }
}
