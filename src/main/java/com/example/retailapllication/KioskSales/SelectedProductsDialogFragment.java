/*
 * Shows the selected products in a dialog pinned to the right edge, 75% of the screen wide and
 * full height. onCreateView reads a product list and a quantity map from the fragment arguments,
 * and adds each listed product not yet in the map with quantity 1. On a selection change,
 * onSelectionChanged adopts the new map, drops zero quantities and passes the map to a
 * CatogoryKiosk host. It then closes the dialog if nothing is left, or redraws the list.
 * onCreateDialog also starts the kiosk template preference request, whose result goes to a
 * MultiCallback built with this fragment.
 */
package com.example.retailapllication.KioskSales;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.callbacks5.MultiCallback;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.ResponseImage;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.fragment.app.DialogFragment;

public class SelectedProductsDialogFragment extends DialogFragment implements SelectedProductsAdapter.OnSelectionChangedListener{
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_catogory_kiosk2);

        // Initialize SharedPreferences
        phoneNumber = requireContext().getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        String userName = phoneNumber.getString("userName", "");

        // Retrieve shared preferences values
        preferences = requireContext().getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        compId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        String branchName = preferences.getString("BranchName_GLOBAL", "");
        String userType = preferences.getString("userType", "");
        appId = preferences.getInt("AppId_GLOBAL", 0);
        String mobileNumber = phoneNumber.getString("Mobile_Number_Login", "");
        int userId = preferences.getInt("userId", 0);

        RetailApiRetrofit.getInstance();
        // The ids read above default to 0 when missing; enqueue returns at once, so the dialog is
        // built before the response arrives.
        RetailApiRetrofit.createService().getKioskTemplatePreference(compId, branchId, appId).enqueue(new MultiCallback(this, 28));

        // Setup dialog window
        Window window = dialog.getWindow();
        // getWindow can be null, in which case the dialog keeps its default size, position and
        // animation.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.END;  // Position on right
            DisplayMetrics displayMetrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The cast truncates: a 1366 px wide display gives 1024.5, so the dialog is 1024 px
            // wide.
            params.width = (int) (displayMetrics.widthPixels * 0.75);  // 75% width
            params.height = WindowManager.LayoutParams.MATCH_PARENT;  // Full height
            // The changed params take effect only once they are passed back with setAttributes.
            window.setAttributes(params);
            window.setWindowAnimations(R.style.DialogAnimation);

        }

        return dialog;
    }

    public int compId, branchId, appId;
    public SharedPreferences phoneNumber, preferences;
    public RecyclerView recyclerView;
    public SelectedProductsAdapter adapter;
    /**
     * After onSelectionChanged this is the very map the caller passed in, so removals made there
     * also change the caller's map.
     */
    public Map<Pair<ProductNewCardRes, String>, Integer> selectedProducts;
    public LinearLayout summaryLayout;
    public List<ResponseImage> images = new ArrayList<>();
    public String bannerText = "";
    @Override
    public final void onSelectionChanged(Map<Pair<ProductNewCardRes, String>, Integer> selected) {
        // 1. Sync the internal state
        this.selectedProducts = selected;
        Objects.toString(selected);

        // 2. Clean up items with 0 quantity (Iterator allows removal while iterating)
        Iterator<Map.Entry<Pair<ProductNewCardRes, String>, Integer>> iterator = selectedProducts.entrySet().iterator();
        while (iterator.hasNext()) {
            // The Integer is unboxed for the comparison, so a null quantity would throw here.
            if (iterator.next().getValue() == 0) {
                iterator.remove();
            }
        }

        // 3. Update the Parent Activity (CatogoryKiosk)
        if (getActivity() instanceof CatogoryKiosk) {
            // getActivity is null while the fragment is detached, so the instanceof check above is
            // false and only the local update runs.
            CatogoryKiosk parent = (CatogoryKiosk) getActivity();
            parent.onSelectionChanged(selected);
        }

        // 4. Update the local UI
        if (selectedProducts.isEmpty()) {
            // If everything was deleted, close the drawer/dialog
            dismiss();
        } else {
            // A full refresh is used because removed rows shift the positions of the rows after
            // them.
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.activity_catogory_kiosk2, container, false);

        recyclerView = view.findViewById(R.id.catRecyclerView12);
        summaryLayout = view.findViewById(R.id.layoutSummary12);
        ImageView ivClose = view.findViewById(R.id.ivClose12);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // Without arguments or a product list, selectedProducts keeps its current value, which is
        // null on a new fragment.
        if (getArguments() != null) {
            ArrayList<Pair<ProductNewCardRes, String>> productList = (ArrayList<Pair<ProductNewCardRes, String>>) getArguments().getSerializable("product_list");
            if (productList != null) {
                // When a product list is present, the "selected_map" argument must be too, or
                // containsKey below fails on null.
                selectedProducts = (Map<Pair<ProductNewCardRes, String>, Integer>) getArguments().getSerializable("selected_map");
                // Add products that are not selected yet
                for (Pair<ProductNewCardRes, String> product : productList) {
                    // Pair keys match only when both members are equal, so the same product with
                    // another tag becomes a new row. Existing quantities stay as they are, e.g.
                    // map {A=3} with list [A, B] becomes {A=3, B=1}.
                    if(!selectedProducts.containsKey(product)){
                        selectedProducts.put(product, 1); // default quantity 1
                    }
                }
            }
        }


        return view;
    }

}
