/*
 * Binds each PreferenceSettingDtlDetail to a row showing its name, a comment field and a Y/N
 * checkbox. context, settingData and mCallback are public fields read when rows are created and
 * bound. mCallback is cast to EditPrefActivity so that each bind can seed that activity's parallel
 * selection lists. Comment edits and checkbox changes are passed on through SettingTextWatcher and
 * CheckChangeListener, each given this adapter and the row position.
 */
package com.example.retailapllication.masters.preferencesettingmaster;

import app.offers2.CheckChangeListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PreferenceSettingDtlDetail;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceSettingAdapter extends RecyclerView.Adapter {

    // Marks the screen that receives this adapter's selection updates
    public interface AdapterCallback {
    }
    /**
     * Must refer to an EditPrefActivity, because onBindViewHolder casts it and otherwise throws
     * ClassCastException.
     */
    public AdapterCallback mCallback;
    public boolean isChecked = false;
    public int settingId;
    public String settingValue;
    public Context context;
    public List<PreferenceSettingDtlDetail> settingData;
    public ArrayList<Integer> settingIds = new ArrayList<>();
    public String commentValue;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // context must be set before the first row is created, since the inflater is taken from
        // it.
        View viewHolder = LayoutInflater.from(context).inflate(R.layout.setting_lay,parent,false);
        SettingViewHolder holder = new SettingViewHolder(viewHolder);
        holder.settingName = viewHolder.findViewById(R.id.setting_name);
        holder.commentsInput = viewHolder.findViewById(R.id.commentInput);
        holder.settingCheckBox = viewHolder.findViewById(R.id.setting_checkbox);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        SettingViewHolder holder = (SettingViewHolder) holder1;
        PreferenceSettingDtlDetail setting = settingData.get(position);

        settingId = settingData.get(position).getSettingId();
        settingValue = settingData.get(position).getSettingValue();
        holder.settingName.setText(settingData.get(position).getSettingIdName());
        // A recycled row still carries the watcher of the row it showed before. Removing it first
        // keeps the setText below from reporting the new text against the old position.
        if (holder.commentsWatcher != null) {
            holder.commentsInput.removeTextChangedListener(holder.commentsWatcher);
        }
        holder.commentsInput.setText(settingData.get(position).getComments());
        holder.commentsWatcher = new SettingTextWatcher(this,position,setting,holder);
        holder.commentsInput.addTextChangedListener(holder.commentsWatcher);
        // The checkbox listener is cleared for the same reason, so setChecked below cannot fire
        // the previous row's listener.
        holder.settingCheckBox.setOnCheckedChangeListener(null);

        // settingValue must not be null. Any value other than Y, in either case, leaves the box
        // unchecked.
        if (settingValue.equalsIgnoreCase("Y")) {
            holder.settingCheckBox.setChecked(true);
        } else {
            holder.settingCheckBox.setChecked(false);
        }
        isChecked = "Y".equalsIgnoreCase(settingData.get(position).getSettingValue());
        settingData.get(position).getSettingIdName();

        // Add this row to the activity's selection once
        EditPrefActivity activity = (EditPrefActivity) mCallback;
        // A row's setting is added only the first time its id is seen, with the position as key.
        // Scrolling back therefore adds no duplicate, and later updateSelection calls for that
        // position overwrite the same index.
        if (!activity.selectedSettingIds.contains(settingId)) {
            activity.selectedSettingIds.add(settingId);
            activity.selectedValues.add(isChecked);
            activity.selectedComments.add(setting.getComments());
            activity.selectedSettingKeys.add(position);
        }

        for (int i = 0; i < settingIds.size(); i++) {
            isChecked = false;
        }
        settingIds.add(settingData.get(position).getSettingId());

        holder.settingCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return settingData.size();
    }

    public final class SettingViewHolder extends RecyclerView.ViewHolder {
        public TextView settingName;
        public TextInputEditText commentsInput;
        public CheckBox settingCheckBox;
        public TextWatcher commentsWatcher;

        public SettingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
