/*
 * Jumps to a fixed page number. Pages are 1-based, and a page outside 1..pageCount is ignored,
 * e.g. 5 when pageCount is 4. currentPage is set before showPage and buildPagination run.
 */
package app.employeemaster;

import android.view.View;

import com.example.retailapllication.masters.employeemaster.EmployeeMasterMain;

public final  class PageNumberClickListener implements View.OnClickListener{

    public final  EmployeeMasterMain activity; public final  int page;

    public PageNumberClickListener(EmployeeMasterMain activity, int page){

        this.activity = activity; this.page = page;

    }

    @Override

    public final void onClick(View it){

        if(this.page >= 1 && this.page <= this.activity.pageCount)
        {

            this.activity.currentPage = this.page;this.activity.showPage(this.page);this.activity.buildPagination();

        }

    }

}
