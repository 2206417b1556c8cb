/*
 * Quick-add screen that loads its layout, reads the global ids from shared preferences and binds
 * the toolbar, search and add views. A tap on the add button does nothing, and a missing network
 * is reported through NetworkUtils. Each edit of the search text rebuilds filteredProducts from
 * products by matching product names. The open and close buttons swap the title for the search
 * field and back.
 */
package com.example.retailapllication.masters.quickadd;

import app.util.ViewInflater;

import app.printing2.NetworkUtils;

import base.BaseActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProductMasterResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class QuickAddMainActivity extends BaseActivity
{
    public ImageView searchCloseButton;
    public FloatingActionButton addFab;
    public ImageView searchOpenButton;
    public EditText searchField;
    public TextView titleText;
    public SharedPreferences prefs;
    /**
     * This list must hold only ProductMasterResponse items, because the search filter casts it to
     * that element type.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Null until the first search edit; after that, each edit replaces it with a new list.
     */
    public ArrayList filteredProducts;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_add_main);
        // Mode 0 is private mode. Each id read below falls back to 0 when its key has never been
        // saved.
        prefs = getSharedPreferences("POZO_RETAIL", 0);
        int appId = prefs.getInt("AppId_GLOBAL", 0);
        int compId = prefs.getInt("CompId_GLOBAL", 0);
        int brnId = prefs.getInt("BranchId_GLOBAL", 0);
        int userId = prefs.getInt("userId", 0);
        addFab = findViewById(R.id.fab);
        RecyclerView pdrecyclerView = findViewById(R.id.recycler_view);
        addFab.setOnClickListener(new NoOpClickListener());
        searchOpenButton = findViewById(R.id.search_open_button);
        searchCloseButton = findViewById(R.id.search_close_button);
        searchField = findViewById(R.id.search_field);
        titleText = findViewById(R.id.title_text);
        // When no network is available, this only hands the activity to showNoInternet; the rest
        // of the setup still runs.
        if (!NetworkUtils.isNetworkAvailable(getBaseContext()))
        {
            NetworkUtils.showNoInternet(this, QuickAddMainActivity.class);
        }
        searchField.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            public void afterTextChanged(Editable editable)
            {
                // A fresh list on each edit stops earlier matches from piling up across
                // keystrokes.
                filteredProducts = new ArrayList();
                for (ProductMasterResponse catlog : (ArrayList<ProductMasterResponse>) products)
                {
                    // Only the product name is lowercased here; how the typed text is compared is
                    // left to ViewInflater.containsText. A null product name would throw here.
                    if (ViewInflater.containsText(editable, catlog.getProdName().toLowerCase()))
                    {
                        filteredProducts.add(catlog);
                    }
                }
                filteredProducts.size();
            }
        });
        searchOpenButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opening the search hides the title and the open button, and shows the field and
                // the close button.
                titleText.setVisibility(View.GONE);
                searchField.setVisibility(View.VISIBLE);
                searchCloseButton.setVisibility(View.VISIBLE);
                searchOpenButton.setVisibility(View.GONE);
            }
        });
        searchCloseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                titleText.setVisibility(View.VISIBLE);
                searchField.setVisibility(View.GONE);
                // Clearing the text fires the watcher again, so filteredProducts is rebuilt for
                // the empty query.
                searchField.setText("");
                searchCloseButton.setVisibility(View.GONE);
                searchOpenButton.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * The click listener given to the add button; its empty body makes a tap on that button do
     * nothing.
     */
    public static final class NoOpClickListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View v)
        {

        }
    }
}
