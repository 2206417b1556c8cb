/*
 * Activity that lists a branch's employees with numbered page controls. onCreate reads the company
 * and branch ids from shared preferences and enqueues the employee request. showPage turns a page
 * number into a slice of allItems and gives it to a new EmployeeListAdapter. buildPagination
 * redraws up to five page numbers around currentPage between previous and next arrows, whose
 * listeners receive this activity. Going back also starts the dashboard report screen.
 */
package com.example.retailapllication.masters.employeemaster;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeMsterBeanRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.ArrayList;
import java.util.List;

import app.api.RetailApiRetrofit;
import app.employeemaster.EmployeeListAdapter;
import app.employeemaster.NextPageListener;
import app.employeemaster.PageNumberClickListener;
import app.employeemaster.PreviousPageListener;
import app.retail.callback.ApiCallback;
import base.BaseActivity;

/**
 * The tablet employee list: the branch's employees (ApiCallback kind 3 fills employeeList and
 * allItems), ten to a page; the add button opens EmployeeMasterPost.
 */
public class EmployeeMasterMain extends BaseActivity {

    public List<EmployeeMsterBeanRes> employeeList = new ArrayList<>();
    /**
     * showPage slices this list, so pageCount must agree with its size for the later pages to be
     * reachable.
     */
    public List<EmployeeMsterBeanRes> allItems = new ArrayList<>();
    /**
     * 1-based; showPage stores the clamped value here, and buildPagination reads it to pick and
     * highlight the number window.
     */
    public int currentPage = 1;
    /**
     * Starts at 1, so until it is raised showPage shows only the first ten rows and
     * buildPagination draws nothing.
     */
    public int pageCount = 1;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_master_main);

        SharedPreferences prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        // Both ids fall back to 0 when the keys are absent, and the request is still sent with
        // them.
        int companyId = prefs.getInt("CompId_GLOBAL", 0);
        int branchId = prefs.getInt("BranchId_GLOBAL", 0);

        recyclerView = findViewById(R.id.employeeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.addEmployeeButton).setOnClickListener(
                v -> startActivity(new Intent(this, EmployeeMasterPost.class).putExtra("SEND", "ADD")));
        findViewById(R.id.backButton).setOnClickListener(v -> onBackPressed());

        RetailApiRetrofit.createService().getEmployeeMsterBeanMain(companyId, branchId).enqueue(new ApiCallback(this, 3));
    }

    /** Shows the employees of page (1-based, clamped to 1..pageCount), ten per page. */
    public void showPage(int page) {
        // With pageCount 3, a request for page 0 gives 1 and a request for page 5 gives 3.
        page = Math.max(1, Math.min(page, pageCount));
        currentPage = page;
        // Page 3 gives start 20 and end min(30, size); with 24 items that is rows 20 to 23.
        int start = (page - 1) * 10;
        int end = Math.min(start + 10, allItems.size());
        // An empty slice, such as no items yet, returns with the old adapter kept, though
        // currentPage has already changed.
        if (start >= end) return;
        recyclerView.setAdapter(new EmployeeListAdapter(this, allItems.subList(start, end)));
    }

    /** Rebuilds the previous, page-number and next controls; none when there is one page. */
    public void buildPagination() {
        LinearLayout pagination = findViewById(R.id.ll_pagination);
        // Cleared first so repeated calls do not stack controls.
        pagination.removeAllViews();
        if (pageCount <= 1) return;

        ImageView previous = new ImageView(this);
        previous.setImageResource(R.drawable.left_nav);
        previous.setPadding(10, 10, 10, 10);
        previous.setOnClickListener(new PreviousPageListener(this));
        pagination.addView(previous);

        // With 10 pages, page 1 shows 1 to 3, page 5 shows 3 to 7 and page 10 shows 8 to 10.
        int start = Math.max(1, currentPage - 2);
        int end = Math.min(pageCount, currentPage + 2);
        for (int i = start; i <= end; i++) {
            TextView pageNumber = new TextView(this);
            pageNumber.setText(String.valueOf(i));
            pageNumber.setPadding(20, 10, 20, 10);
            pageNumber.setGravity(Gravity.CENTER);
            pageNumber.setTextColor(Color.BLACK);
            pageNumber.setBackgroundResource(i == currentPage ? R.drawable.orange_with_orange_corner : R.drawable.white_with_black_border);
            pageNumber.setOnClickListener(new PageNumberClickListener(this, i));
            pagination.addView(pageNumber);
        }

        ImageView next = new ImageView(this);
        next.setImageResource(R.drawable.right_nav);
        next.setPadding(10, 10, 10, 10);
        next.setOnClickListener(new NextPageListener(this));
        pagination.addView(next);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity by default, and the dashboard report screen
        // is then started on top.
        startActivity(new Intent(this, DashBoardReport.class));
    }
}
