/*
 * A base adapter for the employee screen's category tiles; it keeps the picked position and
 * redraws single tiles.
 */
package employee;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

/**
 * The category tiles of the employee screen: the picked tile is selectedIndex, and a new pick
 * (DispatchingClickListener default) opens the screen's shift dialog for that category.
 */
public abstract class CategoryPickerListener extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EmployeeMaster employeeMaster;
    /**
     * Starts at NO_POSITION (-1), which means no tile has been picked yet.
     */
    public int selectedIndex = RecyclerView.NO_POSITION;

    protected CategoryPickerListener(EmployeeMaster employeeMaster) {
        this.employeeMaster = employeeMaster;
    }

    /** Redraws the tile at position (its selection changed). */
    public final void redrawTile(int position) {
        // Rebinds only this one position, so a change of selectedIndex needs this call for both
        // the old tile and the new one.
        notifyItemChanged(position);
    }
}
