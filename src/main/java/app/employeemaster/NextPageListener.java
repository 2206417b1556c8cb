/*
 * Moves the employee list forward one page and does nothing on the last page. For example, with
 * pageCount 3 a tap on page 3 is ignored, while a tap on page 2 advances to 3 and rebuilds the
 * pagination.
 */
package app.employeemaster;

import android.view.View;

import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;

public final  class NextPageListener implements View.OnClickListener{

    public final  EmployeeMasterMain activity;

    public NextPageListener(EmployeeMasterMain activity){

        this.activity = activity;

    }

    @Override

    public final void onClick(View it){

        if(this.activity.currentPage < this.activity.pageCount)
        {

            EmployeeMasterMain activity = this.activity;

            int page = activity.currentPage;

            activity.currentPage = page + 1;

            activity.showPage(this.activity.currentPage);this.activity.buildPagination();

        }

    }

}
