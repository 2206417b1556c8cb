/*
 * On a tap, starts KOTMainActivity from the adapter's activity, passing the first character of the
 * item's name as orderStatus and the activity's selectedUserId. target and item are cast without
 * checks, so they must be an ImageListAdapter and a non-null StaticDataClassImgName.
 */
package adapters

import android.content.Intent
import android.view.View
import app.imagelist.ImageListAdapter
import com.example.retailapllication.bean.StaticDataClassImgName
import com.example.retailapllication.masters.kot.KOTMainActivity

/**
 * Click on a row of a list; kind 14 is a status tile of the mobile kitchen order screen
 * (app.imagelist.ImageListAdapter), which opens the kitchen order screen with its status cards,
 * on the tile's status (its name's first letter: O, P, S or C) and the waiter picked there.
 */
class IndexedClickListener(private val kind: Int, private val target: Any, private val item: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = target as ImageListAdapter
        // take(1) gives an empty string for an empty name.
        adapter.activity.startActivity(Intent(adapter.activity, KOTMainActivity::class.java)
            .putExtra("orderStatus", (item as StaticDataClassImgName).name.take(1))
            .putExtra("selectedUserId", adapter.activity.selectedUserId))
    }
}
