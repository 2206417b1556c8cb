/*
 * Rebuilds the rules list each time the observed value changes. It makes a new adapter over the
 * rows and attaches it, together with a layout manager, to the screen's recycler view. It then
 * shows either the list or the empty-data text.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import app.cancellation.CancellationRulesAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.CancellationRescheduleRulesMainGet
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRules

/**
 * Shows the rules list that the view model receives on the rules screen ([kind] 4): a new
 * adapter over the rows, or the "No data" text when there are none or the request failed.
 */
class ListObserver(val screen: CancellationRescheduleRules, val kind: Int) :
    Observer<CancellationRescheduleRulesMainGet?> {

    override fun onChanged(value: CancellationRescheduleRulesMainGet?) {
        // A null value and null data both become an empty list, so the two cases are handled the
        // same way.
        val rules = value?.getData().orEmpty()
        screen.adapter = CancellationRulesAdapter(screen, rules, screen.viewModel)
        // Each change sets a new layout manager and replaces the one set before.
        screen.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(screen)
        screen.recyclerView.adapter = screen.adapter
        val empty = rules.isEmpty()
        // After every change exactly one of the two views is visible: the list when there are
        // rows, the text view when there are none.
        screen.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        screen.findViewById<View>(R.id.textViewData).visibility = if (empty) View.VISIBLE else View.GONE
    }
}
