/*
 * Serves two roles through the same untyped fields. As an EntryTableSource, its entries sit in
 * handler keyed by id. As a Retrofit callback for a product status change, handler must hold the
 * ProductListAdapter, status the new status string, lock a Ref.ObjectRef wrapping the mutable
 * product list, and index the row to drop. A successful call shows a brief confirmation dialog,
 * removes that row and reloads the products. Separately, post and ensureLooper lazily start a
 * background thread and queue work on it.
 */
package app.dialog

import android.app.Dialog
import android.os.Handler
import android.os.HandlerThread
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.retailapllication.R
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import table.Entry
import table.EntryTable
import util.EntryTableSource

class StatusUpdateCallback : Callback<Any?>,
    EntryTableSource {
    var index: Int = 0
    var handler: Any? = null
    var status: Any? = null
    var lock: Any? = null

    // Mode 3 prepares the camera thread lock; any other mode prepares the entry maps
    constructor(mode: Int) {
        when (mode) {
            3 -> {
                index = 0
                lock = Any()
            }
            else -> {
                index = -1
                handler = HashMap<Long, Entry>(1200)
                status = HashMap<Any?, Any?>(1200)
                lock = HashSet<Any?>()
            }
        }
    }

    constructor()

    companion object {
        @JvmField
        var instance: StatusUpdateCallback? = null
    }

    /**
     * Places each entry at the slot given by its id, in an array of index + 1 slots, so every id
     * must lie in 0..index; with index 4 and entries with ids 0 and 3, slots 1, 2 and 4 stay null.
     */
    override fun all(): EntryTable {
        val datas: HashMap<Long, Entry> = this.handler as HashMap<Long, Entry>
        val `in` = datas.size
        val tmp = datas.values
        val array = tmp.map { it as Entry }.toTypedArray()
        val tmp2: Array<Entry?> = arrayOfNulls(index + 1)

        for (i in 0 until `in`) {
            val id = array[i].id
            tmp2[id] = array[i]
        }

        return EntryTable(tmp2, datas)
    }

    /**
     * Runs under lock so the thread is started at most once before the runnable is queued on it.
     */
    fun post(runnable: Runnable) {
        synchronized(lock!!) {
            this.ensureLooper()
            (handler as Handler).post(runnable)
        }
    }

    fun ensureLooper() {
        synchronized(lock!!) {
            if (handler == null) {
                // A missing thread can only be started once index is above zero.
                if (index <= 0) {
                    throw IllegalStateException("CameraThread is not open")
                }
                val thread = HandlerThread("CameraThread")
                status = thread
                thread.start()
                handler = Handler((status as HandlerThread).looper)
            }
        }
    }
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.localizedMessage
        Toast.makeText((handler as ProductListAdapter).context, "Deleted$t", Toast.LENGTH_SHORT).show()
    }
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        response.raw()
        if (!response.isSuccessful) {
            Toast.makeText((handler as ProductListAdapter).context, "Status update failed: ${response.code()}", Toast.LENGTH_SHORT).show()
            return
        }
        // Status "A" gives "Activated Successfully"; any other value gives "Deactivated
        // Successfully".
        var  msgS = if ((status as String) == "A") "Activated" else "Deactivated"
        msgS = "$msgS Successfully"

        val adapter = handler as ProductListAdapter
        val screen = adapter.context
        val dialog = Dialog(screen)
        dialog.setContentView(R.layout.dialog_update_success)
        val ivDialogTitle = dialog.findViewById<ImageView>(R.id.ivDialogTitle)
        ivDialogTitle.setImageResource(R.drawable.ic_success1)

        val tvDialogMessage = dialog.findViewById<TextView>(R.id.tvDialogMessage)
        tvDialogMessage.text = msgS.toString()
        dialog.show()
        // The confirmation closes itself after 700 ms.
        android.os.Handler().postDelayed({ dialog.dismiss() }, 700)

        // The removal and its notification are bounds-checked.
        if (index >= 0 && index < ((lock as Ref.ObjectRef<*>).element as List<*>).size) {
            ((lock as Ref.ObjectRef<*>).element as MutableList<*>).removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        screen.loadProducts()

    }
}
