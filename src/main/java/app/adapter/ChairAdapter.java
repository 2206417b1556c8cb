/*
 * Binds a list of chair records to RecyclerView rows. Each row shows a shortened chair name and a
 * background for free, selected or occupied, and its order and status areas appear only for
 * occupied chairs. Every bind also resets one select-all check box that all rows share, using the
 * graphic kept in the box's tag. Each bind attaches fresh click listeners that carry the adapter,
 * the position or the chair record. Selection is read from selectedStates by position and counts
 * as false when absent.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.CheckedChangeDispatcher;
import app.clicks.ClickDispatcher;
import app.clicks2.DispatchingClickListener;
import app.dialog.MultiClickHandler;
import app.sales.adapters.ActionClickListener;
import app.serial.ResultHandler;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ChairAdapter extends RecyclerView.Adapter {
    public final DineInMaster activity;
    public final List<ChairLevelSerDetails> chairs;
    public final CheckBox selectAll;
    public final DineInMaster host;
    public final HashSet<String> selectedChairs;
    public final HashSet<String> selectedGroups;
    /**
     * Selection flag per adapter position; a position that was never set reads as false in
     * onBindViewHolder.
     */
    public final SparseBooleanArray selectedStates;
    /**
     * The graphic the box had when it was first seen, restored on rows without orders after an
     * occupied row has set it to null.
     */
    private final Drawable selectAllButton;
    public String searchText;

    /**
     * The raw List and HashSet arguments go into typed fields unchecked, so the list must hold
     * ChairLevelSerDetails records or reading a row throws ClassCastException.
     */
    public ChairAdapter(
            DineInMaster activity,
            List chairs,
            CheckBox selectAll,
            DineInMaster host,
            HashSet selectedChairs,
            HashSet selectedGroups) {
        this.activity = activity;
        this.chairs = chairs;
        this.selectAll = selectAll;
        // The box's graphic is kept on the box: an adapter built for a recycled table row finds it
        // already cleared by the adapter before.
        if (selectAll.getTag() == null) {
            selectAll.setTag(CompoundButtonCompat.getButtonDrawable(selectAll));
        }
        this.selectAllButton = (Drawable) selectAll.getTag();
        this.host = host;
        this.selectedChairs = selectedChairs;
        this.selectedGroups = selectedGroups;
        this.searchText = "";
        this.selectedStates = new SparseBooleanArray();
    }

    public final int getItemCount() {
        return this.chairs.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View view = inflater.inflate(R.layout.row_chair, parent, false);
        ChairAdapter.ChairViewHolder holder = new ChairAdapter.ChairViewHolder(view);
        holder.nameView = (TextView) view.findViewById(R.id.nameView_2);
        holder.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        holder.statusLayout = (LinearLayout) view.findViewById(R.id.statusLayout);
        holder.orderLayout = (LinearLayout) view.findViewById(R.id.orderLayout);
        return (RecyclerView.ViewHolder) holder;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChairAdapter.ChairViewHolder holder = (ChairAdapter.ChairViewHolder) viewHolder;
        ChairLevelSerDetails details = this.chairs.get(position);
        String name = details.getChairName();
        // A dashed name is reordered: for "T1-Chair 3" the trimmed second part "Chair 3", a dash
        // and "T1" are passed to ResultHandler.concatThree, and the result is shortened like any
        // other name.
        if (name.contains("-")) {
            String[] parts = name.split("-");
            String suffix = parts[1].trim();
            name = ResultHandler.concatThree(suffix, "-", parts[0]);
            TextView nameView = holder.nameView;
            // Names longer than 12 characters keep their first 12 and gain "..", so a 15-character
            // name shows as 14 characters.
            if (name.length() > 12) {
                name = name.substring(0, 12) + "..";
            }

            nameView.setText(name);
        } else {
            TextView nameView = holder.nameView;
            String shownName;
            if (name.length() > 12) {
                shownName = name.substring(0, 12) + "..";
            } else {
                shownName = name;
            }
            nameView.setText(shownName);
        }
        boolean selected = this.selectedStates.get(position, false);
        View rootView = holder.rootLayout;
        // The selection background is set first so the occupied background below can replace it.
        int drawableId = R.drawable.chair_selected_background;

        if (!selected) {
            drawableId = R.drawable.chair_background;
        }
        rootView.setBackground(ContextCompat.getDrawable(this.activity, drawableId));

        View rootLayout = holder.rootLayout;
        // A chair with any order is shown occupied, and its row stops taking clicks, focus and
        // input.
        if (!details.getOrderDetails().isEmpty()) {
            rootLayout.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.chair_occupied_background));
            rootLayout.setClickable(false);
            rootLayout.setFocusable(false);
            rootLayout.setEnabled(false);
            // selectAll is one view for all rows, so each bind leaves its graphic and clickability
            // in the state of the row bound last; the scan below then sets its enabled state from
            // the whole list.
            selectAll.setButtonDrawable(null);
            selectAll.setFocusable(false);
            selectAll.setClickable(false);
            holder.orderLayout.setVisibility(View.VISIBLE);
            holder.statusLayout.setVisibility(View.VISIBLE);

        } else {
            rootLayout.setClickable(true);
            rootLayout.setFocusable(true);
            rootLayout.setEnabled(true);
            // Restores the kept graphic, since binding an occupied row may have set the button
            // drawable to null.
            selectAll.setButtonDrawable(selectAllButton);
            selectAll.setFocusable(true);
            selectAll.setClickable(true);
            holder.orderLayout.setVisibility(View.GONE);
            holder.statusLayout.setVisibility(View.GONE);
        }

        // Select-all is disabled while any chair has an order.
        boolean shouldDisableSelectAll = false;
        // The scan stops at the first chair with orders, but in the worst case it reads the whole
        // list on every bind.
        Iterator<ChairLevelSerDetails> iterator = this.chairs.iterator();

        while (iterator.hasNext()) {
            if (!iterator.next().getOrderDetails().isEmpty()) {
                shouldDisableSelectAll = true;
                break;
            }
        }

        selectAll.setEnabled(!shouldDisableSelectAll);
        if (shouldDisableSelectAll) {
            // Unchecking happens before the listener is replaced below, so the listener set by an
            // earlier bind receives this change.
            selectAll.setChecked(false);
        }

        // Listeners are replaced on every bind so a recycled holder never keeps handlers tied to
        // an earlier position or chair.
        selectAll.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 5));
        rootLayout.setOnClickListener(new MultiClickHandler(this, position, holder, details, 1));
        holder.orderLayout.setOnClickListener(new DispatchingClickListener(6, this, details));
        LinearLayout statusLayout = holder.statusLayout;
        statusLayout.setOnClickListener(new ClickDispatcher(13, this, details));
        TextView chairNumberTextView = holder.nameView;
        chairNumberTextView.setOnClickListener(new ActionClickListener(7, this, details));
    }


    /**
     * Holds a row's views; onCreateViewHolder fills them rather than the constructor.
     */
    public final static class ChairViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout orderLayout;
        public LinearLayout rootLayout;
        public LinearLayout statusLayout;


        public ChairViewHolder(View view) {
            super(view);
        }
    }
}
