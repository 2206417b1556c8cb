/*
 * Shows each setting in the list with its config name, a checkbox and a comment field. The
 * listeners set on every bind write the tick and the text straight into that row's
 * EmployeeAddResponse, so the list itself holds the dialog's state. getSettingsJson later walks
 * the same list and serialises the ticked settings. The raw List is cast to EmployeeAddResponse on
 * every read, so an element of any other type fails with ClassCastException.
 */
package app.preference;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeAddResponse;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The "add preference" dialog's list: every setting of the "Preference" config with a tick and a
 * comment, both written straight back into the setting; getSettingsJson gives the ticked ones as
 * the SettingDtlDetails that the save posts.
 */
public final class PreferenceSelectAdapter extends RecyclerView.Adapter<PreferenceSelectAdapter.SettingHolder> {
    public final Context context;
    /**
     * Held as given, not copied, so the caller's settings receive every tick and comment.
     */
    public final List items;
    public final Dialog dialog;
    /** The row whose comment field has the focus (OnClickDispatcher kind 4). */
    public int selectedPosition;

    public PreferenceSelectAdapter(Context context, List items, Dialog dialog) {
        this.context = context;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingHolder(LayoutInflater.from(context).inflate(R.layout.preference_edit_design, parent, false));
    }

    @Override
    public void onBindViewHolder(SettingHolder holder, int position) {
        final EmployeeAddResponse setting = (EmployeeAddResponse) items.get(position);
        holder.nameText.setText(setting.getConfigName());
        // The old listener is cleared first so that setChecked does not write this row's tick into
        // the setting the recycled holder showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(setting.isPreferencecheck());
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> setting.setPreferencecheck(checked));
        // For the same reason, the previous row's watcher is removed before setText; otherwise the
        // new text would be stored as the earlier setting's comment.
        if (holder.commentWatcher != null) {
            holder.commentInput.removeTextChangedListener(holder.commentWatcher);
        }
        // "Enter Comments" serves as a placeholder value: it is shown as an empty field, while the
        // hint carries the stored value, so a fresh setting shows the placeholder only as a hint.
        holder.commentInput.setText("Enter Comments".equals(setting.getEntercomments()) ? "" : setting.getEntercomments());
        holder.commentInput.setHint(setting.getEntercomments());
        // Each bind creates a new watcher that captures this row's setting; the watcher is kept on
        // the holder so the next bind can remove it.
        holder.commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change stores the whole text, so clearing the field stores an empty
                // comment rather than the placeholder.
                setting.setEntercomments(s.toString());
            }
        };
        holder.commentInput.addTextChangedListener(holder.commentWatcher);
    }

    /** The ticked settings as a JSON array of {SettingId, SettingValue "Y", Comments}. */
    public String getSettingsJson() {
        // Example: with three settings where only the second is ticked and its comment is still
        // "Enter Comments", the result is one object with that setting's id, SettingValue "Y" and
        // Comments "". With nothing ticked the result is "[]".
        JSONArray selected = new JSONArray();
        for (Object item : items) {
            EmployeeAddResponse setting = (EmployeeAddResponse) item;
            if (!setting.isPreferencecheck()) {
                continue;
            }
            String comments = setting.getEntercomments();
            try {
                selected.put(new JSONObject()
                        .put("SettingId", setting.getConfigId())
                        .put("SettingValue", "Y")
                        .put("Comments", "Enter Comments".equals(comments) ? "" : comments));
            } catch (JSONException e) {
                // The checked JSONException is rethrown unchecked, so the method needs no throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
        return selected.toString();
    }

    /**
     * commentWatcher is mutable because each bind replaces it; it starts as null, which the bind
     * checks before removing it.
     */
    public static final class SettingHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextInputEditText commentInput;
        public final CheckBox checkBox;
        public TextWatcher commentWatcher;

        public SettingHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.settingsNametextView);
            commentInput = itemView.findViewById(R.id.CommentEdit);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
