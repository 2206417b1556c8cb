/*
 * Home screen of the kiosk sale flow: onCreate reads the company, branch and app ids from the
 * "POZO_RETAIL" preferences, binds the order summary and option views, then asks the API for the
 * kiosk template preference with those ids. The response goes to HomePageImageCallback, which
 * receives this activity and so can reach its public fields. Order choices held in fields such as
 * dineInTakeAway, homeSelectedLayoutItem, offerType and offerValue are passed on by
 * openCategoryKiosk when it starts CatogoryKiosk.
 */
package com.example.retailapllication.KioskSales;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.RetailApiRetrofit;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.ResponseImage;

import java.util.ArrayList;
import java.util.List;

public class KioskSalesHomePageActivity extends base.BaseActivity
{
    public SharedPreferences preferences;
    public int compId,branchId,appId;
    /**
     * Starts as an empty list rather than null, so anything reading it before the response arrives
     * sees no banners instead of failing.
     */
    public List<ResponseImage> bannerImages=new ArrayList<>();
    /**
     * Empty-string defaults keep putExtra and equals calls working before the user makes a choice.
     */
    public String selectedLayoutItem = "";
    public String selectedCategory="";
    public String homeSelectedLayoutItem = "";
    public String dineInTakeAway = "";
    public String deliveryType = "";
    public String paymentType = "";
    public String couponCode="";
    /**
     * With no offer this stays 0.0, which openCategoryKiosk sends as the text "0.0".
     */
    public Double offerValue=0.0;
    public LinearLayout dineInLayout , takeAwayLayout;
    public LinearLayout deliveryLayout ,offerLayout , couponLayout , paymentLayout;
    public LinearLayout categoryLayout1 , categoryLayout2 ,categoryLayout3;
    public ConstraintLayout mainLayout;
    public TextView itemCountText , totalText , subtotalText;
    public TextView taxText, discountText , deliveryText;

    public String offerType="";
    public String offerDescription = "";
    public String customerName = "";
    public String customerMobile = "";
    public String selectedSubCategory = "";
    public TextView offerContentText1, offerContentText2, offerContentText3, offerValueText;
    public android.view.View percentOfferView, amountOfferView;

    // Opens the category screen with the current order options and remembers the dine-in/take-away choice
    public static void openCategoryKiosk(KioskSalesHomePageActivity activity) {
        Intent intent = new Intent(activity, CatogoryKiosk.class);
        intent.putExtra("DineINTakeAway", activity.dineInTakeAway);
        intent.putExtra("HomeselectedLayoutItem", activity.homeSelectedLayoutItem);
        intent.putExtra("OfferType", activity.offerType);
        // The offer value is sent as a String, for example 12.5 becomes "12.5", so the receiving
        // screen must read it with a string getter.
        intent.putExtra("OfferValue", String.valueOf(activity.offerValue));
        activity.startActivity(intent);
        // Called right after startActivity so the new screen slides in from the right while this
        // one slides out to the left.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Mode 0 is MODE_PRIVATE; this writes to "MyPrefs", not to "POZO_RETAIL", and apply saves
        // in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefs", 0).edit();
        editor.putString("DineINTakeAway", activity.dineInTakeAway);
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kiosk_sales_home_page);


        // Missing keys give 0, so a device with no saved session sends ids of 0 in the request
        // below.
        preferences = this.getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = preferences.getInt("AppId_GLOBAL", 0);
        compId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        int userId = preferences.getInt("userId", 0);
        String userType = preferences.getString("userType", "");
        String appName = preferences.getString("APP_NAME", "");
        String compName = preferences.getString("CompName_GLOBAL", "");
        String branchName = preferences.getString("BranchName_GLOBAL", "");


        dineInLayout = findViewById(R.id.btnDineIn);
        takeAwayLayout = findViewById(R.id.btnTakeAway);
        deliveryLayout = findViewById(R.id.btnHomeDelivery);

        offerLayout = findViewById(R.id.linearLayout1);
        couponLayout = findViewById(R.id.linearLayout2);
        paymentLayout = findViewById(R.id.linearLayout3);

        categoryLayout1 = findViewById(R.id.cvCategory1);
        categoryLayout2 = findViewById(R.id.cvCategory2);
        categoryLayout3 = findViewById(R.id.cvCategory3);

        itemCountText = findViewById(R.id.tvItemCount);
        totalText = findViewById(R.id.tvTotalText);
        subtotalText = findViewById(R.id.tvSubtotal);
        taxText = findViewById(R.id.tvTax);
        discountText = findViewById(R.id.tvDiscount);
        deliveryText = findViewById(R.id.tvDelivery);
        offerContentText1 = findViewById(R.id.offerContentText1);
        offerContentText2 = findViewById(R.id.offerContentText2);
        offerContentText3 = findViewById(R.id.offerContentText3);
        offerValueText = findViewById(R.id.offerValueText);
        percentOfferView = findViewById(R.id.percentOfferView);
        amountOfferView = findViewById(R.id.amountOfferView);

        RetailApiRetrofit.getInstance();
        // enqueue returns at once and the callback runs later, so onCreate ends before any
        // template data arrives; the ids must be read above before this call.
        RetailApiRetrofit.createService().getKioskTemplatePreference(compId,branchId,appId).enqueue(new HomePageImageCallback(this));


    }

}
