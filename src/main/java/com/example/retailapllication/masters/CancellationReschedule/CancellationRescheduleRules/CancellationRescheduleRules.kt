/*
 * Shows the cancellation and reschedule rules screen: it reads the app, company and branch ids
 * from shared preferences and requests the rules for that scope through the Retrofit service. The
 * response goes to a callback built around the view model, and the view model's cancellationRules
 * list is observed through a ListObserver. The add control and the toolbar get click handlers.
 * Search text is passed to the adapter's filter, and its boolean result decides, through
 * updateListVisibility, whether the list or the empty-data view shows.
 */
package com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules

import network.ResponseCallback
import base.BaseActivity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import api.ApiRepository as CancellationRepository
import app.api.RetailApiRetrofit
import app.callbacks.MultiValueCallback
import app.cancellation.CancellationRulesAdapter as CancellationRescheduleAdapter
import observers.ListObserver
import app.sales.listeners.ClickDispatcher
import app.sales.listeners.MultiActionClickListener
import app.viewmodel.CancellationViewModel
import com.example.retailapllication.R
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import factory.CancellationViewModelFactory

class CancellationRescheduleRules : BaseActivity() {

    companion object{
        const val DEFAULT_VALUE = 0
    }


    lateinit var getAllGlobalValues: SharedPreferences
    lateinit var viewModel: CancellationViewModel
    lateinit var tb: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: CancellationRescheduleAdapter
    lateinit var searchView: SearchView
    lateinit var fab: LinearLayout

    /**
     * Pressing back runs the default handling first, then opens DashBoardReport as a new activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashBoardReport::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.masters_cancellation_reschedule_master)

        // **Shared Preferences**
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // Each id falls back to DEFAULT_VALUE, 0, when its key was never stored, and all three
        // scope the rules request below.
        val appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_VALUE)
        val compId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_VALUE)
        val branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_VALUE)

        // **Views**
        recyclerView = findViewById(R.id.recyclerViewRules)
        fab = findViewById(R.id.lnrAdd)
        tb = findViewById(R.id.toolbar)
        searchView = findViewById(R.id.searchView)

        // **Initialize ViewModelFactory**
        val repository = CancellationRepository(0)
        val factory = CancellationViewModelFactory(repository)

        // **Initialize ViewModel**
        viewModel = ViewModelProvider(this, factory).get(CancellationViewModel::class.java)

        // **API Call**
        val rulesCallback = MultiValueCallback(viewModel, 2)
        // getInstance is called before createService, and its return value is not kept.
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getCancellationRescheduleRulesMainGet(appId, compId, branchId)
            .enqueue(ResponseCallback(rulesCallback, 19))

        // **Setup RecyclerView Observer**
        viewModel.cancellationRules.observe(this, ListObserver(this, 4))

        // **Clicks**
        fab.setOnClickListener(ClickDispatcher(this, 7))
        tb.setOnClickListener(MultiActionClickListener(this, 8))

        // **Search Query Handling**
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A null text is ignored; otherwise every change refilters the list, and returning
            // true marks the event as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    val showEmpty = adapter.filter(it)  // Update search results
                    updateListVisibility(showEmpty) // Show/hide "No data" message
                }
                return true
            }

            override fun onQueryTextSubmit(newText: String?): Boolean {
                // Null and empty submissions both filter with an empty string, so the adapter
                // never receives null.
                if (newText.isNullOrEmpty()) {
                    val showEmpty = adapter.filter("") // Reset if empty
                    updateListVisibility(showEmpty)
                } else {
                    val showEmpty = adapter.filter(newText)
                    updateListVisibility(showEmpty)
                }
                return true
            }
        })
    }

    /**
     * True hides the list and shows textViewData, and false does the reverse, so exactly one of
     * the two views is visible after each call.
     */
    private fun updateListVisibility(showEmpty: Boolean) {
        if (showEmpty) {
            recyclerView.visibility = View.GONE
            findViewById<View>(R.id.textViewData).visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            findViewById<View>(R.id.textViewData).visibility = View.GONE
        }
    }
}
