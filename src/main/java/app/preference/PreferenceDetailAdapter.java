/*
 * Shows the settings of one preference in the edit dialog, one row per detail, with its name, a
 * checkbox for its Y/N value and a comment field. Edits go straight into the detail objects
 * through CheckChangeListener and CommentWatcher, so the details list is the state that
 * SaveClickListener sends. The context, details and dialog fields are assigned by
 * PreferenceDetailLoadCallback after construction and must be set before the RecyclerView binds
 * rows.
 */
package app.preference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreferenceSettingDtlDetail;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public final class PreferenceDetailAdapter extends RecyclerView.Adapter {

    /**
     * Row whose comment field gets focus on bind; it starts at 0, so the first row is focused
     * until another comment field is tapped.
     */
    public int selectedPosition;
    public Context context;
    public ArrayList<PreferenceSettingDtlDetail> details;
    public AlertDialog dialog;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)  {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_preference_detail, parent, false);
        DetailViewHolder holder = new DetailViewHolder(view);
        holder.nameText = view.findViewById(R.id.nameText_6);
        holder.commentInput = view.findViewById(R.id.commentInput);
        holder.checkBox = view.findViewById(R.id.checkBox);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        DetailViewHolder holder = (DetailViewHolder) holderBase;
        PreferenceSettingDtlDetail detail = this.details.get(position);
        String settingIdName = detail.getSettingIdName();
        String comments = detail.getComments();
        holder.nameText.setText(settingIdName);
        final TextInputEditText editText = holder.commentInput;
        if (holder.commentWatcher != null) {
            // Removed first because setText fires text watchers, and the old watcher would copy
            // this row's comment into the detail the holder showed before.
            editText.removeTextChangedListener(holder.commentWatcher);
        }
        editText.setText(comments);
        // Cleared for the same reason: setChecked would otherwise run the previous listener and
        // overwrite the old detail's value.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Only "Y" in any case checks the box; every other value leaves it unchecked.
        if (detail.getSettingValue().equalsIgnoreCase("Y")) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // Each bind adds a listener for the current detail; the checkbox listener replaces the old
        // one, and the previous text watcher is removed before the text is set.
        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(holder, detail));
        holder.commentWatcher = new CommentWatcher(detail);
        editText.addTextChangedListener(holder.commentWatcher);
        if (position == selectedPosition) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
        // The tap listener gets this adapter and position so it can mark the row as selected and
        // reach the dialog.
        editText.setOnClickListener(new ItemClickListener(this, position, holder));
    }

    @Override
    public final int getItemCount() {
        return this.details.size();
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextInputEditText commentInput;
        public CheckBox checkBox;
        public CommentWatcher commentWatcher;

        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
