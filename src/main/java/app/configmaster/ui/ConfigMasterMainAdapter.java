/*
 * Binds ConfigMasterMainRes items to RecyclerView rows showing a 1-based serial number, type name
 * and config name, and sets the state of each row's edit and delete icons. The activity, list,
 * role, master type and two flags are public fields that must be set before binding. The user type
 * is re-read from shared preferences on every bind.
 */
package app.configmaster.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ConfigMasterMainRes;
import com.example.retailapllication.masters.configmaster.ConfigMasterMain;

import java.util.List;

public final class ConfigMasterMainAdapter extends RecyclerView.Adapter {
    /**
     * Y in any case enables the delete icon for an Employee role on a Common Master list, and any
     * other value disables it.
     */
    public String secondActionFlag;
    /**
     * Y in any case enables the edit icon under the same role and master type conditions.
     */
    public String firstActionFlag;
    public ConfigMasterMain activity;
    public String masterType;
    public List<ConfigMasterMainRes> items;
    public String userType;
    public String userRole;

    @Override
    public int getItemCount() {
        List<ConfigMasterMainRes> list = items;
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = PayloadDispatcher.inflateView(viewGroup, R.layout.row_config_master, viewGroup, false);
        final ConfigViewHolder holder = new ConfigViewHolder(view);

        // Child views are looked up once per holder, so binding reuses them.
        holder.indexText = (TextView) view.findViewById(R.id.serialNoText);
        holder.typeNameText = (TextView) view.findViewById(R.id.typeNameText);
        holder.configNameText = (TextView) view.findViewById(R.id.configNameText);
        holder.deleteButton = (ImageView) view.findViewById(R.id.toggleButton);
        holder.editButton = (ImageView) view.findViewById(R.id.editButton);

        return holder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConfigMasterMainAdapter.ConfigViewHolder holder = (ConfigMasterMainAdapter.ConfigViewHolder) viewHolder;
        // Mode 0 is MODE_PRIVATE, and a missing userType becomes an empty string, which contains
        // neither Admin nor Employee.
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("POZO_RETAIL", 0);
        String userType = sharedPreferences.getString("userType", "");

        this.userType = userType;
        holder.indexText.setText("" + (i + 1));

        TextView typeNameText = holder.typeNameText;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // Appending a null name to the builder shows the text null rather than throwing.
        sb.append(items.get(i).getTypeName());
        typeNameText.setText(sb.toString());

        TextView configNameText = holder.configNameText;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(items.get(i).getConfigName());
        configNameText.setText(sb2.toString());

        holder.editButton.setFocusable(false);
        holder.editButton.setClickable(false);
        holder.deleteButton.setClickable(false);
        holder.deleteButton.setClickable(false);
        // userRole and masterType must be non-null here, and the flag is read only when both
        // match.
        if (userRole.equalsIgnoreCase("Employee") && masterType.equalsIgnoreCase("Common Master")) {
            if (firstActionFlag.equalsIgnoreCase("Y")) {
                holder.editButton.setEnabled(true);
            } else {
                holder.editButton.setEnabled(false);
            }
        }
        if (userRole.equalsIgnoreCase("Employee") && masterType.equalsIgnoreCase("Common Master")) {
            if (secondActionFlag.equalsIgnoreCase("Y")) {
                holder.deleteButton.setEnabled(true);
            } else {
                holder.deleteButton.setEnabled(false);
            }
        }

        // A userType such as Admin Employee takes this branch and leaves visibility alone, while
        // Employee on its own goes to the status check.
        if (userType.contains("Admin") && userType.contains("Employee")) {
            holder.editButton.setFocusable(false);
            holder.editButton.setClickable(false);
            holder.deleteButton.setClickable(false);
            holder.deleteButton.setClickable(false);
        } else {
            // A shows the edit icon, D hides it but keeps its layout space, and any other value
            // leaves visibility as it was; the status must be non-null.
            String activeStatus = items.get(i).getActiveStatus();
            activeStatus.equals("D");
            if (activeStatus.equals("A")) {
                holder.editButton.setVisibility(View.VISIBLE);
            } else if (activeStatus.equals("D")) {
                holder.editButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final class ConfigViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView editButton;
        public TextView indexText;
        public TextView configNameText;
        public TextView typeNameText;

        public ConfigViewHolder(View view) {
            super(view);
        }
    }
}
