/*
 * Lists one row per PreferenceResponse with its index, a summary of its settings and app and
 * branch names, and opens the edit dialog when a row is tapped. It also holds the state that the
 * dialog's helpers share. This is the ids read from SharedPreferences on each bind, the dialog
 * built by AppSelectListener and the detail adapter built by PreferenceDetailLoadCallback.
 * SaveClickListener and DismissClickListener read these back. The ids are set only once a row has
 * been bound.
 */
package app.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreferenceResponse;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceAdapter extends RecyclerView.Adapter {
    public final String userRole;
    public final Context context;
    /**
     * Compared with "Mobile" to choose the dialog layout.
     */
    public final String platform;
    /**
     * module and enabledFlag take effect only for a user whose role is "Employee" and whose module
     * is "Preference".
     */
    public final String module;
    public final String enabledFlag;
    public final List<PreferenceResponse> items;
    /**
     * Refreshed from Paper's "RIGHTS_DATA" entry by the row click listener and by the load
     * callback.
     */
    public PreferenceResponse preferenceResponse;
    public int appId;
    public int userId;
    public int compId;
    public int branchId;
    /**
     * Replaced on every row tap; dismissing the dialog does not clear this field.
     */
    public AlertDialog dialog;
    public PreferenceDetailAdapter detailAdapter;

    public PreferenceAdapter(Context context, List items, String platform, String module, String enabledFlag, String userRole) {
        new ArrayList();
        new ArrayList();
        this.items = items;
        this.context = context;
        this.platform = platform;
        // Paper must be initialised before the listeners call Paper.book().
        Paper.init(context);
        this.module = module;
        this.enabledFlag = enabledFlag;
        this.userRole = userRole;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_preference, parent, false);
        AppViewHolder holder = new AppViewHolder(view);
        holder.indexText = view.findViewById(R.id.indexText_2);
        holder.appNameText = view.findViewById(R.id.appNameText);
        holder.branchNameText = view.findViewById(R.id.branchText);
        holder.settingsText = view.findViewById(R.id.settingsText);
        TextView customScheme = view.findViewById(R.id.itemStatus);
        holder.itemLayout = view.findViewById(R.id.itemLayout);
        ImageView arrowIcon = view.findViewById(R.id.editButton);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, @SuppressLint(value = {"RecyclerView"}) int position) {
        String appName;
        String branchName;
        AppViewHolder holder = (AppViewHolder) holderBase;
        SharedPreferences prefs = this.context.getSharedPreferences("POZO_RETAIL", 0);
        // The ids are global settings rather than per-row values, so every bind writes the same
        // values into the shared fields; 0 is used when a key is absent.
        this.branchId = prefs.getInt("BranchId_GLOBAL", 0);
        this.userId = prefs.getInt("userId", 0);
        branchName = prefs.getString("BranchName_GLOBAL", "");
        this.compId = prefs.getInt("CompId_GLOBAL", 0);
        prefs.getString("CompName_GLOBAL", "");
        this.appId = prefs.getInt("AppId_GLOBAL", 0);
        // App and branch names also come from preferences, so every row shows the same two names
        // whatever its item holds.
        appName = prefs.getString("APP_NAME", "");
        // Shown 1-based: position 0 displays "1".
        holder.indexText.setText("" + (position + 1));
        // Only for employees in the Preference module is the row enabled or disabled: enabledFlag
        // "Y" in any case enables it and any other value disables it.
        if (this.userRole.equalsIgnoreCase("Employee") && this.module.equalsIgnoreCase("Preference")) {
            if (this.enabledFlag.equalsIgnoreCase("Y")) {
                holder.itemLayout.setEnabled(true);
            } else {
                holder.itemLayout.setEnabled(false);
            }
        }
        // The summary is name-value pairs joined by a comma and a line break, with nothing after
        // the last; e.g. Print-Y and Sms-N give "Print-Y,\nSms-N". A null list leaves the text as
        // it was.
        if (this.items.get(position).getSettingDtlDetails() != null) {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            while (i < this.items.get(position).getSettingDtlDetails().size()) {
                String dataText = this.items.get(position).getSettingDtlDetails().get(i).getSettingIdName() + "-" + this.items.get(position).getSettingDtlDetails().get(i).getSettingValue();
                builder.append(dataText);
                if (i < this.items.get(position).getSettingDtlDetails().size() - 1) {
                    builder.append(",");
                    builder.append("\n");
                }
                i += 1;
            }
            holder.settingsText.setText(builder.toString());
        }
        holder.appNameText.setText(appName);
        holder.branchNameText.setText(branchName);
        // A new listener on each bind captures this row's position.
        holder.itemLayout.setOnClickListener(new AppSelectListener(this, position));
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public TextView settingsText;
        public TextView appNameText;
        public LinearLayout itemLayout;
        public TextView branchNameText;

        public AppViewHolder(View view) {
            super(view);
        }
    }
}
