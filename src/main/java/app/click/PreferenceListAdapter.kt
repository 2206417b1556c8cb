/*
 * Lists preference records with a 1-based index, app name, branch name and a text summary of each
 * record's settings. At construction, it reads the app, company, branch and user values once from
 * the "POZO_RETAIL" shared preferences, giving 0 or an empty string when a key is missing. It also
 * initialises Paper storage. The three lateinit fields carry the chosen record, its edit adapter
 * and its dialog, and are shared with PreferenceDetailCallback.
 */
package app.click

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PreferenceResponse
import io.paperdb.Paper

class PreferenceListAdapter(@JvmField val context: Context, @JvmField val items: List<PreferenceResponse>, private val width:String, configname:String,
                          updateaccess:String, deleteaccess:String, userTypeName:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // the device type ("Mobile" or wider) the row dialog (quamedex DispatchClickListener 1) is laid out for
    @JvmField val deviceType: String = width

    val getAllGlobalValues: SharedPreferences =
        context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
    @JvmField val appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
    @JvmField val compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
    @JvmField val branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
    @JvmField val userId = getAllGlobalValues.getInt("userId", 0)
    val userType = getAllGlobalValues.getString("userType", "")
    val appName = getAllGlobalValues.getString("APP_NAME", "")
    val compName = getAllGlobalValues.getString("CompName_GLOBAL", "")
    val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")

    init {
        // Paper must be initialised with a context before any of its books are read or written.
        Paper.init(context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.preference_design, parent, false)
        return PreferenceViewHolder(view)


    }

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     * PreferenceDetailCallback reads preferenceResponse and preference and assigns
     * EditAdapterPreference.
     */
    lateinit var preferenceResponse: PreferenceResponse
    lateinit var EditAdapterPreference: PreferenceEditAdapter
    lateinit var preference: AlertDialog

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val u: PreferenceViewHolder = holder as PreferenceViewHolder
        // Positions start at 0, so the first row shows "1".
        val numText = (position + 1).toString()
        u.indexText.text = numText
        items[position].settingDtlDetails?.getOrNull(position)?.comments



        // Each setting becomes "name-value", joined by a comma and a line break: settings A=Y and
        // B=N give "A-Y,\nB-N". A null settings list gives an empty string.
        val concatenatedSettingIdValue = items[position].settingDtlDetails?.joinToString(",\n") {
            "${it.settingIdName}-${it.settingValue}"
        } ?: ""
        u.settingsText.text = concatenatedSettingIdValue
        u.appNameText.text = items[position].appName
        u.brNameText.text = items[position].brName
        // Handle the click event on the model layout



        u.clickableLayout.setOnClickListener {

        }


    }



    inner class PreferenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val indexText: TextView = itemView.findViewById(R.id.itemOrderNumTextView)
        val appNameText: TextView = itemView.findViewById(R.id.appTextView)
        val brNameText: TextView = itemView.findViewById(R.id.brTextView)
        val settingsText: TextView = itemView.findViewById(R.id.settingTextView)
        val clickableLayout: LinearLayout = itemView.findViewById(R.id.clickable)





    }
}
