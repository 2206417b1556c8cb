/*
 * Shows a list of employees in a RecyclerView. Each row has its number, name, company, branch and
 * designation, plus a status toggle and an edit icon. Binding picks the toggle's listener from the
 * employee's status. The static toggleStatus and showResultDialog are the shared steps that the
 * activate and deactivate listeners run after confirmation.
 */
package app.employeemaster;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.callbacks.PrintStatusReader;
import app.serial.PayloadDispatcher;
import app.ui.ShowMessageRunnable;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.EmployeeMsterBeanRes;

import java.util.List;

public final  class EmployeeListAdapter extends RecyclerView.Adapter{

    /**
     * The list is kept as the reference passed in and read on every bind; context builds the
     * dialogs and starts activities for the row listeners.
     */
    public final  List<EmployeeMsterBeanRes> employees; public final  Context context;

    /**
     * Its views are filled in by onCreateViewHolder after construction, not by the constructor.
     */
    public final  class EmployeeViewHolder extends RecyclerView.ViewHolder{

        public  TextView numberText;

        public  TextView nameText;

        public  TextView companyText;

        public  TextView branchText;

        public  TextView designationText;

        public  ImageView statusIcon;

        public  ImageView toggleButton;

        public  ImageView emptyIcon;

        public EmployeeViewHolder(View itemView){

            super(itemView);

        }
    }

    public EmployeeListAdapter(Context context, List<EmployeeMsterBeanRes> employees){

        this.employees = employees;this.context = context;

    }

    public static void toggleStatus(EmployeeListAdapter adapter, EmployeeMsterBeanRes employee){
        // The request carries the opposite status: "A" becomes "D", and every other value,
        // including "D", becomes "A".
        String updatedStatus = employee.getActiveStatus().equals("A") ? "D" : "A";
        RetailApiRetrofit.getInstance();
        // The reply goes asynchronously to PrintStatusReader; the local bean and the list are not
        // changed here.
        RetailApiRetrofit.createService()
                .deleteEmp(employee.getUniqueId().toString(), updatedStatus, employee.getUserId())
                .enqueue(new PrintStatusReader(10));
    }

    public static void showResultDialog(EmployeeListAdapter adapter, String message){
        // The dialog opens immediately, without waiting for the toggleStatus reply; after 700 ms a
        // ShowMessageRunnable receives the adapter and the dialog.
        Dialog dialog = new Dialog(adapter.context);
        ImageView icon = (ImageView) app.api.ApiHelpers.setUpStatusDialog(dialog, R.layout.dialog_success,
                "Success", R.id.successIcon);
        TextView messageText = (TextView) dialog.findViewById(R.id.msg);
        icon.setImageResource(R.drawable.ic_dialog_success);
        messageText.setText(message);
        dialog.show();
        new Handler().postDelayed(new ShowMessageRunnable(10, adapter, dialog), 700L);
    }

    @Override
    public final int getItemCount(){
        return this.employees.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        View view = PayloadDispatcher.inflateView(parent, R.layout.row_employee, parent, false);
        EmployeeListAdapter.EmployeeViewHolder holder = new EmployeeListAdapter.EmployeeViewHolder(view);

        holder.numberText = view.findViewById(R.id.serialNoText);
        holder.nameText = view.findViewById(R.id.nameText_2);
        holder.companyText = view.findViewById(R.id.companyText);
        holder.branchText = view.findViewById(R.id.branchText);
        holder.designationText = view.findViewById(R.id.designationText);
        holder.statusIcon = view.findViewById(R.id.statusIcon_2);
        holder.toggleButton = view.findViewById(R.id.toggleButton_2);
        holder.emptyIcon = view.findViewById(R.id.emptyIcon);

        return holder; }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){

        EmployeeListAdapter.EmployeeViewHolder holder = (EmployeeListAdapter.EmployeeViewHolder) viewHolder;
        List<EmployeeMsterBeanRes> list = this.employees;
        EmployeeMsterBeanRes employee = list.get(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.numberText.setText("" + (position + 1));
        String fullName = employee.getEmpFirstName() + " " + employee.getEmpLastName();
        holder.nameText.setText(fullName);
        holder.companyText.setText(employee.getCompName());
        holder.branchText.setText(employee.getBrName());
        holder.designationText.setText(employee.getEmpDesignationName());
        // Only "D" counts as inactive; any other status shows the row as active.
        boolean inactive = employee.getActiveStatus().equals("D");
        ImageView statusIcon = holder.statusIcon;
        ImageView toggleButton = holder.toggleButton;
        if(inactive){
            toggleButton.setImageResource(R.drawable.ic_toggle_off);
            // 8 is View.GONE and 0 is View.VISIBLE, so the edit icon appears only on active rows.
            statusIcon.setVisibility(8);
            toggleButton.setOnClickListener(new ActivateClickListener(this, employee));
        }else{
            toggleButton.setImageResource(R.drawable.ic_toggle_on);
            statusIcon.setVisibility(0);
            toggleButton.setOnClickListener(new DeactivateClickListener(this, employee));
        }
        // The edit listener is attached in both cases, but a GONE icon cannot be tapped.
        statusIcon.setOnClickListener(new EditEmployeeClickListener(this, employee));
        ImageView emptyIcon = holder.emptyIcon;
        // findViewById returns null when the row layout has no such view, which is why this check
        // is here.
        if(emptyIcon != null){
            if(list.isEmpty()){
                emptyIcon.setVisibility(0);
                emptyIcon.setImageResource(R.drawable.ic_no_data);
            }else{
                emptyIcon.setVisibility(8);
            }
        }
    }
}
