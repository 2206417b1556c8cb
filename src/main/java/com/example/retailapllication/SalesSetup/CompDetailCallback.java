/*
 * Reads the component detail response into the shared SalesetUp lists. Component ids and names
 * become two parallel lists, and each component's options fill the option lists. It also records
 * the OverallBackground option, attaches the background button handler for most session names, and
 * then requests colour selections for that option. onFailure does nothing.
 */
package com.example.retailapllication.SalesSetup;

import com.example.retailapllication.bean.CompDetailCPojo;
import com.example.retailapllication.bean.CompDetailMainPojo;
import com.example.retailapllication.bean.CompDetailResponsePojo;

import java.util.List;
import java.util.Objects;

import app.api.RetailApiRetrofit;
import app.booking.OptionsRefreshCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CompDetailCallback implements Callback<CompDetailMainPojo> {
    public final SalesetUp activity;
    public final String sessionKey;
    public final String sessionName;

    @Override
    public final void onFailure(Call<CompDetailMainPojo> call, Throwable th) {
    }

    public CompDetailCallback(SalesetUp activity, String sessionKey, String sessionName) {
        this.activity = activity;
        this.sessionKey = sessionKey;
        this.sessionName = sessionName;
    }

    @Override
    public final void onResponse(Call<CompDetailMainPojo> call, final Response<CompDetailMainPojo> response) {
        Objects.toString(response.raw());
        if (response.body() == null) {
            return;
        }
        // The two lists are cleared and then filled in parallel, so index j of fontSizeValues
        // belongs with index j of categoryBgValues.
        this.activity.fontSizeValues.clear();
        this.activity.categoryBgValues.clear();
        for (int j = 0; j < response.body().getData().size(); j++) {
            this.activity.fontSizeValues.add(((CompDetailResponsePojo) response.body().getData().get(j)).getComponentId().toString());
            this.activity.categoryBgValues.add(((CompDetailResponsePojo) response.body().getData().get(j)).getComponentName().toString());
            ((CompDetailResponsePojo) response.body().getData().get(j)).getSessionId();
            ((CompDetailResponsePojo) response.body().getData().get(j)).getSessionName();
            // These lists are cleared for each component, so after the loop they hold only the
            // last component's options. Example: with components A (3 options) and B (2 options),
            // they end with B's entries.
            this.activity.fontSizeList.clear();
            this.activity.fontNameList.clear();
            this.activity.selectedOptionIdList.clear();
            List<CompDetailCPojo> fontsizeResult = ((CompDetailResponsePojo) response.body().getData().get(j)).getComponentOptionsDetails();
            for (int i1 = 0; i1 < fontsizeResult.size(); i1++) {
                this.activity.fontNameList.add(((CompDetailCPojo) fontsizeResult.get(i1)).getOptionId());
                this.activity.fontSizeList.add(((CompDetailCPojo) fontsizeResult.get(i1)).getOptionName().toString());
                this.activity.selectedOptionIdList.add(((CompDetailCPojo) fontsizeResult.get(i1)).getOptionId());
                // The OverallBackground option's name and id are kept for the background dialog
                // and the follow-up request. Across components, the last match wins.
                if (((CompDetailCPojo) fontsizeResult.get(i1)).getOptionName().equalsIgnoreCase("OverallBackground")) {
                    this.activity.fontSizeOption = ((CompDetailCPojo) fontsizeResult.get(i1)).getOptionName();
                    this.activity.billingButtonId = ((CompDetailCPojo) fontsizeResult.get(i1)).getOptionId();
                }
                // The name is removed right after being added, but its id stays in fontNameList
                // and selectedOptionIdList, so fontSizeList no longer lines up index for index
                // with them.
                if (this.activity.fontSizeList.contains("OverallBackground")) {
                    this.activity.fontSizeList.remove("OverallBackground");
                }
            }
        }
        // For Layout1, Combo1 and Combo2 layoutOption9 gets no new handler. For any other session
        // name, it opens the overall background dialog.
        if (!this.sessionName.equalsIgnoreCase("Layout1") && !this.sessionName.equalsIgnoreCase("Combo1") && !this.sessionName.equalsIgnoreCase("Combo2")) {
            this.activity.layoutOption9.setOnClickListener(new BackgroundClickListener(this));
        }
        // sessionKey must be a decimal integer string or parseInt throws. fontSizeOption still
        // holds an older value if no OverallBackground option was found.
        int font_comp = Integer.parseInt(this.sessionKey);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getColorSelectionMainGet("A", font_comp, this.activity.fontSizeOption).enqueue(new OptionsRefreshCallback(this.activity, 5));
    }
}
