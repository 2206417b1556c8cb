/*
 * Groups an activity that loads a tree of items from a URL taken from the intent and shows it as
 * indented check boxes. onCreate seeds the selection from the intent and sends the request through
 * OkHttp. The reply body is passed to the main thread, where showTree parses it and addNodes walks
 * it depth first. Ticking or unticking a box edits selectedItems in place, and the done button
 * only finishes the activity.
 */
package com.example.retailapllication.masters.pricechangemaster;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.retailapllication.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import base.BaseActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The department/category tree picker of the price change screen.
 */
public final class TreeViewActivity {

    /**
     * Private and empty: the class only groups the nested activity.
     */
    private TreeViewActivity() {
    }

    /**
     * Opened with "apiUrl" (the tree fetch), "selectedItems" (ids already chosen) and
     * "selectedpositions"; shows the tree as an indented list of check boxes, the chosen ones
     * checked. Done returns to the price change screen.
     */
    public static class TestTreefragment extends BaseActivity {
        /**
         * Starts as a copy of the intent's list; each untick removes one matching occurrence.
         */
        public final ArrayList<String> selectedItems = new ArrayList<>();
        public LinearLayout treeContainer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_tree_view);
            treeContainer = findViewById(R.id.treeContainer);
            ArrayList<String> chosen = getIntent().getStringArrayListExtra("selectedItems");
            if (chosen != null) selectedItems.addAll(chosen);
            // finish alone sets no activity result, so this click does not hand selectedItems
            // back.
            findViewById(R.id.treeDoneButton).setOnClickListener(v -> finish());

            String url = getIntent().getStringExtra("apiUrl");
            // Without a URL nothing loads and the container stays empty.
            if (url == null) return;
            // OkHttp runs its callbacks on a background thread, so the toast and the view work are
            // posted to the main looper.
            Handler main = new Handler(Looper.getMainLooper());
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> Toast.makeText(TestTreefragment.this, "Unable to load the list", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The whole body is read on the background thread. A null body becomes empty
                    // text, which fails parsing and shows the read-error toast.
                    String body = response.body() != null ? response.body().string() : "";
                    main.post(() -> showTree(body));
                }
            });
        }

        /** The reply is a JSON array of nodes (or an object with one under "data"). */
        void showTree(String body) {
            try {
                String text = body.trim();
                // An object without a data array gives null, so nothing is shown and no toast
                // appears.
                JSONArray nodes = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("data");
                if (nodes != null) addNodes(nodes, 0);
            } catch (Exception e) {
                Toast.makeText(this, "Unable to read the list", Toast.LENGTH_SHORT).show();
            }
        }

        /** One check box per node, children indented below their parent. */
        void addNodes(JSONArray nodes, int depth) {
            for (int i = 0; i < nodes.length(); i++) {
                JSONObject node = nodes.optJSONObject(i);
                if (node == null) continue;
                String id = node.optString("id");
                // The label falls back from text to name to id; a node without an id gets "".
                String label = node.optString("text", node.optString("name", id));
                CheckBox box = new CheckBox(this);
                box.setText(label);
                // 40 pixels of left padding per level, so depth 2 starts at 80.
                box.setPadding(depth * 40, 0, 0, 0);
                // Checked before the listener is attached, so restoring the saved state does not
                // add the id a second time.
                box.setChecked(selectedItems.contains(id));
                box.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) selectedItems.add(id); else selectedItems.remove(id);
                });
                treeContainer.addView(box);
                JSONArray children = node.optJSONArray("children");
                if (children == null) children = node.optJSONArray("nodes");
                // Children come from children, or else from nodes, and are added right after their
                // parent, which gives depth-first order.
                if (children != null) addNodes(children, depth + 1);
            }
        }
    }
}
