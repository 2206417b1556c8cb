/*
 * Steps the employee list back one page unless it is already on page 1. For example, from page 2
 * it shows page 1 and rebuilds the pagination, while a tap on page 1 does nothing.
 */
package app.employeemaster;

import android.view.View;

import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;

public final  class PreviousPageListener implements View.OnClickListener{

    public final  EmployeeMasterMain activity;

    public PreviousPageListener(EmployeeMasterMain activity){

        this.activity = activity;

    }

    @Override

    public final void onClick(View it){

        if(this.activity.currentPage > 1)
        {

            EmployeeMasterMain activity = this.activity;

            activity.currentPage = activity.currentPage - 1;

            activity.showPage(this.activity.currentPage);this.activity.buildPagination();

        }

    }

}
