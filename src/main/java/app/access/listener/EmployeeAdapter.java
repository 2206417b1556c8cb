/*
 * Binds a list of employees to rows showing a 1-based serial number, the first name and the
 * designation. Each row also has a status icon that opens that employee's access editor through
 * EmployeeClickListener. The three access strings passed to the constructor decide whether that
 * icon is enabled.
 */
package app.access.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeResponse;

import java.util.List;

public final class EmployeeAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<EmployeeResponse> employees;
    public final String userType;
    public final String accessType;
    public final String accessValue;

    public final class EmployeeViewHolder extends RecyclerView.ViewHolder {
        public TextView serialText, nameText, designationText;
        public ImageView statusIcon;

        public EmployeeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public EmployeeAdapter(Context context, List<EmployeeResponse> employees,
                           String userType, String accessType, String accessValue) {
        this.context = context;
        this.employees = employees;
        this.userType = userType;
        this.accessType = accessType;
        this.accessValue = accessValue;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return employees != null ? employees.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.employee_item, parent, false);
        EmployeeViewHolder holder = new EmployeeViewHolder(view);
        holder.serialText = view.findViewById(R.id.srl_id);
        holder.nameText = view.findViewById(R.id.name_txt);
        holder.designationText = view.findViewById(R.id.post_txt);
        holder.statusIcon = view.findViewById(R.id.status_icon);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        EmployeeViewHolder vh = (EmployeeViewHolder) holder;

        // Serial numbers are 1-based, so the row at position 0 shows 1. Concatenating with an
        // empty string turns a null name or designation into the text null.
        vh.serialText.setText("" + (position + 1));
        vh.nameText.setText("" + employees.get(position).getEmpFirstName());
        vh.designationText.setText("" + employees.get(position).getEmpDesignationName());

        // The icon's enabled state is set only for an Employee user on Employee Access, where an
        // accessValue of Y in any case enables it and anything else disables it. For other users
        // the state is left untouched. userType and accessType must be non-null.
        if (userType.equalsIgnoreCase("Employee") && accessType.equalsIgnoreCase("Employee Access")) {
            if (accessValue.equalsIgnoreCase("Y")) {
                vh.statusIcon.setEnabled(true);
            } else {
                vh.statusIcon.setEnabled(false);
            }
        }

        // A fresh listener is made on each bind and captures the position at bind time, which
        // EmployeeClickListener uses to look up the employee.
        vh.statusIcon.setOnClickListener(new EmployeeClickListener(this, position));
    }
}
