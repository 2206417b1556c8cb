/*
 * Shows the form for adding a UI component, with an app spinner, name and description fields and a
 * save layout; pressing back runs the default handling and then opens UiComponentMain with the
 * ProductAdmin extra set to Admin.
 */
package com.example.retailapllication.masters.uicomponentmaster;

import base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.example.retailapllication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class UiComponentAdd extends BaseActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The list screen opened here starts its own fetch of component details when created.
        Intent intent = new Intent(this, UiComponentMain.class).putExtra("ProductAdmin", "Admin");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_component_add);

        MaterialSpinner spinnerAppName = findViewById(R.id.spinnerApp);
        TextInputEditText v_name = findViewById(R.id.v_name);
        TextInputEditText v_desc = findViewById(R.id.v_desc);
        LinearLayout submit = findViewById(R.id.save_layout);

    }
}
