/*
 * Lists access configs in a RecyclerView, one row per config, with index and name text and four
 * permission check boxes. ConfigListCallback fills the public fields and sets the adapter.
 * onBindViewHolder then casts accessHost to EmployeeAccessAdd and appends one entry to each of
 * that activity's parallel lists (rowKeys, menuIds and four flag lists) the first time a position
 * is bound. Each bind clears the four boxes and attaches new listener objects that receive the
 * adapter, the position and the holder. configs, configIds, context and accessHost must be set
 * before the first layout pass, or binding fails.
 */
package com.example.retailapllication.masters.employeeaccess;

import app.access.listener.AccessToggleListener;
import app.access.listener.AccessToggleListener2;
import app.access.listener.AccessCheckListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeAddResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per access config with add, view, edit and delete check boxes, and records a row
 * of default "N" flags on the host activity the first time a row position is bound.
 */
public final class AccessConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inflates the row layout without attaching it to parent, since RecyclerView attaches it
     * later, and caches each child view in the holder so bind does no lookups.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_employee_access_data, parent, false);
        AccessViewHolder view2 = new AccessViewHolder(view);
        view2.selectBox = view.findViewById(R.id.e_check_box_id);
        view2.addCheck = view.findViewById(R.id.add_check_box);
        view2.viewCheck = view.findViewById(R.id.view_check_box);
        view2.editCheck = view.findViewById(R.id.edit_check_box);
        view2.deleteCheck = view.findViewById(R.id.delete_check_box);
        view2.indexText = view.findViewById(R.id.idx);
        view2.configNameText = view.findViewById(R.id.config_name);
        return view2;
    }

    /**
     * Must be an EmployeeAccessAdd, because onBindViewHolder casts it; any other host throws
     * ClassCastException on the first bind.
     */
    public AccessAddHost accessHost;

    public final class AccessViewHolder extends RecyclerView.ViewHolder {
        public CheckBox selectBox;
        public CheckBox addCheck;
        public CheckBox viewCheck;
        public CheckBox editCheck;
        public CheckBox deleteCheck;
        public TextView indexText;
        public TextView configNameText;

        public AccessViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        AccessViewHolder viewHolder = (AccessViewHolder) holder;

        // The shown index is one-based, so position 0 displays 1.
        viewHolder.indexText.setText("" + (position + 1));

        String configName = "" + configs.get(position).getConfigName();
        viewHolder.configNameText.setText(configName);
        // Overwritten on every bind, so it holds the config id of the most recently bound row; it
        // is copied into the local id below.
        configId = configs.get(position).getConfigId();
        for (int i = 0; i < configIds.size(); i++) {

        }
        // Bind runs again for recycled and rebound rows, so configIds and the activity lists gain
        // entries only the first time a position is bound.
        boolean firstBind = !((EmployeeAccessAdd) accessHost).rowKeys.contains(position);
        if (firstBind) {
            configIds.add(configs.get(position).getConfigId());
        }

        int id = configId;
        EmployeeAccessAdd activity = (EmployeeAccessAdd) accessHost;
        // Each new row's flags start at "N", and the lists grow in first-bind order, so their
        // index follows that order rather than position when rows are first bound out of sequence.
        // For example, binding positions 0, 1 and 2 leaves three entries in each list, all "N".
        if (firstBind) {
            activity.rowKeys.add(position);
            activity.menuIds.add(id);
            activity.addAccess.add("N");
            activity.readAccess.add("N");
            activity.updateAccess.add("N");
            activity.deleteAccess.add("N");
        }


        // ---------------------------ADD FLAG------------------------------
        CheckBox addCheckBox = viewHolder.addCheck;
        // A recycled row's old listener is dropped before the box is cleared, so the reset does
        // not report to the row it was bound to before.
        addCheckBox.setOnCheckedChangeListener(null);
        addCheckBox.setChecked(false);
        // The add and delete boxes share AccessToggleListener and differ only in the last
        // argument, 0 versus 1; the view and edit boxes use their own listener classes.
        addCheckBox.setOnCheckedChangeListener(new AccessToggleListener(this, position, viewHolder, 0));

//        ---------------------------VIEW FLAG------------------------------

        CheckBox viewCheckBox = viewHolder.viewCheck;
        viewCheckBox.setOnCheckedChangeListener(null);
        viewCheckBox.setChecked(false);
        viewCheckBox.setOnCheckedChangeListener(new AccessToggleListener2(this, position, viewHolder, 1));

//        ---------------------------EDIT FLAG------------------------------

        CheckBox editCheckBox = viewHolder.editCheck;
        editCheckBox.setOnCheckedChangeListener(null);
        editCheckBox.setChecked(false);
        editCheckBox.setOnCheckedChangeListener(new AccessCheckListener(this, position, viewHolder, 1));

//        ---------------------------DELETE FLAG------------------------------

        CheckBox deleteCheckBox = viewHolder.deleteCheck;
        deleteCheckBox.setOnCheckedChangeListener(null);
        deleteCheckBox.setChecked(false);
        deleteCheckBox.setOnCheckedChangeListener(new AccessToggleListener(this, position, viewHolder, 1));

    }

    @Override
    public int getItemCount() {
        // The row count follows configs directly, so configs must be set before the list is laid
        // out.
        return configs.size();
    }

    /**
     * ConfigListCallback sets these to "N", and no code in this adapter reads them.
     */
    public String allFlag, viewFlag, deleteFlag, editFlag;
    /**
     * Config ids collected on each position's first bind, in bind order.
     */
    public ArrayList<Integer> configIds;
    public Context context;
    public List<EmployeeAddResponse> configs;
    public AccessAddCallback accessCallback;
    public int configId;

    public interface AccessAddCallback {}

    public interface AccessAddHost {}
}
