package com.example.retailapllication.KioskSetUp;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

import app.core3.SearchItem;
import app.core3.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that wires the theme dropdown's click and selection handlers once a search
 * reply arrives. The reply itself is never read, so an error reply wires them just the same.
 */
public final class SearchCallback implements Callback<SearchResponse> {

    public final Kiosk_MainActivity activity;

    public SearchCallback(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        activity.themeDropdown
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A threshold of 1 lets suggestions filter after one typed character.
                        // showDropDown opens the list on a tap even before anything is typed.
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
                        // The selection is stored before the item list is read, so homePageName
                        // changes even when the code below throws.
                        String selectedOption = (String) parent.getItemAtPosition(position);
                        activity.homePageName = selectedOption;

                        Iterator item = activity.themeItems.iterator();
                        if (item.hasNext()) {
                            SearchItem element = (SearchItem) item.next();
                            // A non-empty item list always ends in a NullPointerException here
                            throw null;
                        }
                    }
                });

        // This listener replaces the identical one set above, because a view keeps only one click
        // listener.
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
     * A failed search leaves the dropdown without these handlers.
     */
    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
    }
}
