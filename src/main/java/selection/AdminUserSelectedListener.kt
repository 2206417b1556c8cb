/*
 * Turns a spinner choice on the phone kitchen-ticket screen into screen.selectedUserId; the
 * listener only writes that field and reads nothing back from the screen.
 */
package selection

import com.example.retailapllication.masters.sales_screen_mobile.masters.kot.KotMainActivityMobScreen
import com.jaredrummler.materialspinner.MaterialSpinner

/**
 * Admin user spinner of the phone kitchen-ticket screen. The spinner shows the chosen name itself;
 * the phone screen keeps no per-user order list (its status tiles open the lists), so the choice
 * is kept for them: the waiter's user id, 0 for "Admin User", as KOTMainActivity's own spinner
 * sets selectedUserId for its loadOrders.
 */
class AdminUserSelectedListener(val screen: KotMainActivityMobScreen, val kind: Int) :
    MaterialSpinner.OnItemSelectedListener<Any?> {
    override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: Any?) {
        // Positions past the loaded names (the list fills asynchronously) are ignored.
        if (position < 0 || position >= screen.adminUserNames.size) return
        // statusItems holds the waiters' user ids without the admin entry (app.network.ApiResponseCallback).
        screen.selectedUserId = if (position == 0) 0 else (screen.statusItems as ArrayList<Any>)[position - 1].toString().toInt()
    }
}
