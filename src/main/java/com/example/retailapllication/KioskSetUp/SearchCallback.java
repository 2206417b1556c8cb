/*
 * Retrofit callback for the request that lists the available home pages; it only touches the
 * activity's themeDropdown, themeItems, homePageName and selectedCardIndex.
 */
package com.example.retailapllication.KioskSetUp;

import android.view.View;
import android.widget.AdapterView;

import app.core3.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that lists the reply's home pages in the theme dropdown and wires its click
 * and selection handlers; an error reply wires them just the same, over an empty list.
 */
public final class SearchCallback implements Callback<SearchResponse> {

    /**
     * The screen whose theme dropdown and selection fields are filled in.
     */
    public final Kiosk_MainActivity activity;

    public SearchCallback(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        // A missing body skips filling the list, but the listeners below are still attached, so
        // the dropdown opens onto its earlier contents.
        if (response.body() != null) {
            activity.listPages(activity.themeDropdown, activity.themeItems, response.body().getData());
        }
        activity.themeDropdown
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A threshold of 1 plus showDropDown opens the list on a tap, without the
                        // user having to type anything first.
                        activity.themeDropdown
                                .setThreshold(1);
                        activity.themeDropdown
                                .showDropDown();
                    }
                });

        activity.themeDropdown
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        activity.themeDropdown
                                .setHint(null);
                        // The picked home page's name and its component id (what save sends).
                        String selectedOption = (String) parent.getItemAtPosition(position);
                        activity.homePageName = selectedOption;
                        // Looks up the id that goes with the picked name in themeItems, so the
                        // saved id always matches the name shown.
                        activity.selectedCardIndex = Kiosk_MainActivity.pageId(activity.themeItems, selectedOption);
                    }
                });

        activity.themeDropdown
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.themeDropdown
                                .setThreshold(1);
                        activity.themeDropdown
                                .showDropDown();
                    }
                });
    }

    /**
     * A failed call leaves the dropdown without these listeners, so tapping it does not open the
     * list.
     */
    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
    }
}
