/*
 * Fills one access_item row per EmployeeAccessMain with its serial and name, one checkbox per
 * right, and the main box when any right is set. The first bind of each position also appends that
 * row's menu id, rights and access id to the EditEmployeeAccess lists, and every bind appends the
 * menu id to selectedIds. The adapter's string and boolean fields are scratch space for the bind
 * in progress. The four right boxes get listeners that hold this adapter, the position and the
 * holder.
 */
package app.access.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeAccessMain;
import com.example.retailapllication.masters.employeeaccess.EditEmployeeAccess;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds menu access rows and records each bound row in the activity's parallel lists. context,
 * items, activity and selectedIds have to be assigned before use, because the no-arg constructor
 * sets none of them.
 */
public final class EditAccessAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EmployeeAccessMain> items;

    public EditEmployeeAccess activity;
    public String addAccess, updateAccess, deleteAccess, readAccess, accessId;
    /**
     * These are the trimmed, case-insensitive readings of the four rights for the row being bound,
     * and they are what the activity lists receive.
     */
    public boolean addChecked, updateChecked, deleteChecked, readChecked;
    public int menuId;

    public EditAccessAdapter(){}
    public EditEmployeeAccess fallbackActivity;
    /**
     * Gets a menu id on every bind. It must be set before the first bind, because bind calls
     * size() and add() on it.
     */
    public ArrayList<Integer> selectedIds;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Its views are filled in by onCreateViewHolder, not by this constructor, so a holder made any
     * other way has null views.
     */
    public final class AccessViewHolder extends RecyclerView.ViewHolder {

        public TextView serialText, nameText;
        public CheckBox mainCheckBox, addCheckBox, updateCheckBox, readCheckBox, deleteCheckBox;

        public AccessViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflates with the adapter's context field, not the parent's, so context must be set
        // first. attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.access_item, viewGroup, false);
        AccessViewHolder adapter = new AccessViewHolder(view);

        adapter.mainCheckBox = view.findViewById(R.id.maincheck);
        adapter.addCheckBox = view.findViewById(R.id.addcheck);
        adapter.updateCheckBox = view.findViewById(R.id.editcheck);
        adapter.readCheckBox = view.findViewById(R.id.viewcheck);
        adapter.deleteCheckBox = view.findViewById(R.id.deletecheck);
        adapter.serialText = (TextView) view.findViewById(R.id.srl_txt);
        adapter.nameText = (TextView) view.findViewById(R.id.menuname_txt);
        return adapter;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AccessViewHolder viewHolder1 = (AccessViewHolder) viewHolder;
        // menuId and accessId are adapter fields, so they only hold the values of the row bound
        // most recently.
        menuId = items.get(position).getMenuId();
        accessId = items.get(position).getAccessId();

        // Serials start at 1, so position 0 shows "1".
        viewHolder1.serialText.setText("" + (position + 1));
        // String concatenation turns a null name into the text "null".
        viewHolder1.nameText.setText("" + items.get(position).getConfigName());

        accessId = items.get(position).getAccessId();
        // All four right strings must be non-null, because equalsIgnoreCase is called on each of
        // them below.
        addAccess = items.get(position).getAddAccess();
        updateAccess = items.get(position).getUpdateAccess();
        deleteAccess = items.get(position).getDeleteAccess();
        readAccess = items.get(position).getReadAccess();
        // A recycled row's listeners are dropped first, so filling the boxes does not report to
        // the row it was bound to before.
        viewHolder1.addCheckBox.setOnCheckedChangeListener(null);
        viewHolder1.updateCheckBox.setOnCheckedChangeListener(null);
        viewHolder1.deleteCheckBox.setOnCheckedChangeListener(null);
        viewHolder1.readCheckBox.setOnCheckedChangeListener(null);
        // The main box is checked when any single right is "Y", whatever its case. These raw
        // values are not trimmed, unlike the boolean fields below.
        if (addAccess.equalsIgnoreCase("Y") || updateAccess.equalsIgnoreCase("Y") ||
                readAccess.equalsIgnoreCase("Y") || deleteAccess.equalsIgnoreCase("Y")) {
            viewHolder1.mainCheckBox.setChecked(true);
        } else {
            viewHolder1.mainCheckBox.setChecked(false);
        }

        // Each right box follows only its own value, so "y" and "Y" both check it and any other
        // value, "N" included, leaves it unchecked.
        if (addAccess.equalsIgnoreCase("Y")) {
            viewHolder1.addCheckBox.setChecked(true);
        } else {
            viewHolder1.addCheckBox.setChecked(false);
        }

        if (updateAccess.equalsIgnoreCase("Y")) {
            viewHolder1.updateCheckBox.setChecked(true);
        } else {
            viewHolder1.updateCheckBox.setChecked(false);
        }

        if (deleteAccess.equalsIgnoreCase("Y")) {
            viewHolder1.deleteCheckBox.setChecked(true);
        } else {
            viewHolder1.deleteCheckBox.setChecked(false);
        }

        if (readAccess.equalsIgnoreCase("Y")) {
            viewHolder1.readCheckBox.setChecked(true);
        } else {
            viewHolder1.readCheckBox.setChecked(false);
        }

        // The trimmed comparison means " Y" counts as true here even though the checkbox above
        // stays unchecked for it.
        readChecked = "Y".equalsIgnoreCase(items.get(position).getReadAccess().trim());
        addChecked = "Y".equalsIgnoreCase(items.get(position).getAddAccess().toString().trim());
        updateChecked = "Y".equalsIgnoreCase(items.get(position).getUpdateAccess().trim());
        deleteChecked = "Y".equalsIgnoreCase(items.get(position).getDeleteAccess().trim());

        // A row is appended to all seven activity lists the first time its position is bound;
        // rebinding after a scroll adds nothing. Their indexes stay aligned only because each
        // first bind adds to all seven together.
        if (!activity.menuKeys.contains(position)) {
            // For example, binding positions 0, 1 and 2 and then jumping to 5 makes menuKeys [0,
            // 1, 2, 5]. Index 3 of menuIds and of the four right lists then belongs to position 5,
            // so list index and position differ once binds skip positions.
            activity.menuKeys.add(position);
            activity.menuIds.add(menuId);
            activity.readAccess.add(readChecked);
            activity.addAccess.add(addChecked);
            activity.updateAccess.add(updateChecked);
            activity.deleteAccess.add(deleteChecked);
            activity.accessIds.add(accessId);
        }

        // The booleans are reset only after they have been added to the activity lists, so this
        // reset has no effect on what was recorded.
        for (int i = 0; i < selectedIds.size(); i++) {
            addChecked = false;
            readChecked = false;
            updateChecked = false;
            deleteChecked = false;
        }

        // This add has no position check, so every bind, first or repeated, appends the row's menu
        // id. Binding position 0 twice puts its id in twice.
        selectedIds.add(items.get(position).getMenuId());

        // Add and read share MenuCheckListener and are told apart by the type argument, 0 for add
        // and 1 for read.
        viewHolder1.addCheckBox.setOnCheckedChangeListener(new MenuCheckListener(this, position, viewHolder1, 0));
        // Listeners are attached only after all the setChecked calls above, so filling the boxes
        // from the data reports nothing to them. Update and delete each have their own listener
        // class, given type 0.
        viewHolder1.updateCheckBox.setOnCheckedChangeListener(new AccessToggleListener2(this, position, viewHolder1, 0));
        viewHolder1.deleteCheckBox.setOnCheckedChangeListener(new AccessCheckListener(this, position, viewHolder1, 0));
        viewHolder1.readCheckBox.setOnCheckedChangeListener(new MenuCheckListener(this, position, viewHolder1, 1));
    }
}
