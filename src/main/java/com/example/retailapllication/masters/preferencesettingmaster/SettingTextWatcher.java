/*
 * Forwards every edit of a setting's text field to the owning EditPrefActivity. It sends the new
 * text, the row position, the setting id and the row checkbox's current state.
 */
package com.example.retailapllication.masters.preferencesettingmaster;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.retailapllication.bean.PreferenceSettingDtlDetail;

public final class SettingTextWatcher implements TextWatcher {
    public final PreferenceSettingDtlDetail setting;
    public final PreferenceSettingAdapter.SettingViewHolder holder;
    public final PreferenceSettingAdapter adapter;
    /**
     * This is set at construction, so it is the row's position when the watcher was created, not a
     * live adapter position.
     */
    public final int position;

    public SettingTextWatcher(PreferenceSettingAdapter adapter,
                              int position,
                              PreferenceSettingDtlDetail setting,
                              PreferenceSettingAdapter.SettingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.setting = setting;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The cast requires adapter.mCallback to be an EditPrefActivity, as
        // PreferenceDetailCallback sets it; any other type throws ClassCastException on the first
        // edit.
        setting.getSettingIdName();
        ((EditPrefActivity) adapter.mCallback).updateSelection(
                s.toString(),
                position,              // adapter position
                setting.getSettingId(),
                holder.settingCheckBox.isChecked()
        );
    }
}
