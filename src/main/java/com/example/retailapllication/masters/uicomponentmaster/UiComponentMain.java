/*
 * Lists UI component details. On create it fetches them through Retrofit and hands the reply to
 * ComponentDetailsCallback with this activity, or shows the no-internet screen when offline. The
 * floating add button hides on downward scrolls, reappears on upward ones and opens
 * UiComponentAdd. Typing in the search field rebuilds filteredList from componentList by component
 * or session name and swaps in a new adapter, while the close control hides the field and clears
 * the query.
 */
package com.example.retailapllication.masters.uicomponentmaster;

import app.util.ViewInflater;

import base.BaseActivity;

import app.printing2.NetworkUtils;
import app.api.RetailApiRetrofit;
import components.ComponentAdapter;
import components.ComponentDetailsCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ComponentDetailsMainRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class UiComponentMain extends BaseActivity {
    public RecyclerView recyclerView;
    public FloatingActionButton addButton;
    public ImageView searchIcon;
    public LinearLayout closeSearchLayout;
    public TextView title;
    public EditText searchInput;
    /**
     * Source for the search filter; it is public and this class only reads it.
     */
    public List<ComponentDetailsMainRes> componentList = new ArrayList<>();
    /**
     * Null until the first change in the search field.
     */
    public ArrayList filteredList;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_component_main);
        recyclerView = findViewById(R.id.recycler_view);
        searchIcon = findViewById(R.id.search_icon);
        closeSearchLayout = findViewById(R.id.close_search_layout);
        searchInput = findViewById(R.id.search_input);
        title = findViewById(R.id.titleTextView);
        addButton = findViewById(R.id.add_fab);

        // check if netowrk is available or not.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(this);
            RetailApiRetrofit.getInstance();
            // Takes no arguments, unlike the tax list request, so it is not scoped by company or
            // app ids.
            RetailApiRetrofit.createService().getComponentDetailsMain()
                    .enqueue(new ComponentDetailsCallback(this));
        } else {
            NetworkUtils.showNoInternet(this,
                    UiComponentMain.class);
        }
        // add btn show & hide concept
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive dy scrolls toward the end of the list and hides the button, a
                // negative one shows it again, and a dy of 0 leaves it as is; the isShown checks
                // keep hide or show from being called again on every scroll event.
                if (dy > 0) {
                    if (addButton.isShown()) {
                        addButton.hide();
                    }
                } else if (dy < 0) {
                    if (!addButton.isShown()) {
                        addButton.show();
                    }
                }
            }
        });

        // search query
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change rebuilds the matches from scratch; both names must be non-null,
                // since toLowerCase is called on them.
                filteredList = new ArrayList<>();
                for (ComponentDetailsMainRes componentDetailsMainRes : componentList) {

                    if (ViewInflater.containsText(editable, componentDetailsMainRes.getComponentName().toLowerCase()) ||
                            ViewInflater.containsText(editable, componentDetailsMainRes.getSessionName().toLowerCase())) {
                        filteredList.add(componentDetailsMainRes);
                    }
                }
                // A fresh adapter with every match replaces the old one on each keystroke.
                ComponentAdapter adapter = new ComponentAdapter(filteredList);
                recyclerView.setAdapter(adapter);
            }
        });

        // open search
        searchIcon.setOnClickListener(view -> {
            title.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.VISIBLE);
            closeSearchLayout.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
        });
        closeSearchLayout.setOnClickListener(view -> {
            title.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.GONE);
            // Clearing the text runs the watcher above synchronously, so filteredList is rebuilt
            // for the empty query before the adapter below shows it.
            searchInput.setText("");
            closeSearchLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            ComponentAdapter adapter = new ComponentAdapter(filteredList);
            recyclerView.setAdapter(adapter);
        });

        addButton.setOnClickListener(view -> {
            // This activity is not finished, and back from the add screen starts another
            // UiComponentMain, so this one stays beneath it.
            Intent intent = new Intent(UiComponentMain.this, UiComponentAdd.class).putExtra("ProductAdmin",
                    "Admin");
            startActivity(intent);


        });

    }


}
