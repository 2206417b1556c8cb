/*
 * Binds one editable row per setting (a name, a comment field and a Y/N checkbox) and writes each
 * change straight back into that setting object. Because views are recycled, each bind first
 * detaches the listeners left by the earlier setting, then loads the new values and attaches fresh
 * listeners. A tap on a comment field records its position and rebinds all rows, so only that row
 * keeps focus.
 */
package app.click

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PreferenceSettingDtlDetail
import com.google.android.material.textfield.TextInputEditText

class PreferenceEditAdapter(
    private val context: Context,
    private val settingList: ArrayList<PreferenceSettingDtlDetail>,
    configName: String,
    updateAccess: String,
    private val dialog: AlertDialog

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The edited settings, which the save (quamedex ClickDispatcher 1) sends. */
    @JvmField val items: ArrayList<PreferenceSettingDtlDetail> = settingList

    /**
     * Starts at NO_POSITION, so no row takes focus until a comment field is clicked.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.preference_edit_design, parent, false)
        return PreferenceEditViewHolder(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val u: PreferenceEditViewHolder = holder as PreferenceEditViewHolder
        val setting = settingList[position]

        val settingName = setting.settingIdName
        val settingComment = setting.comments
        u.settingNameText.text = setting.settingIdName
        // Detach the watcher of the previously bound setting before reusing the view
        u.commentWatcher?.let { u.commentsInput.removeTextChangedListener(it) }
        // Set while no watcher is attached, so loading the text neither writes into the previous
        // setting nor echoes back into this one.
        u.commentsInput.setText(setting.comments)
        // Only "Y" in any letter case shows as checked. A toggle then stores "Y" or "N", so a
        // stored "y" that is unchecked becomes "N".
        val isChecked = setting.settingValue.equals("Y", ignoreCase = true)
        // Cleared first so that setting isChecked cannot fire the listener bound for the row's
        // earlier setting.
        u.valueCheckBox.setOnCheckedChangeListener(null)
        u.valueCheckBox.isChecked = isChecked

        // Set the selected state to the setting object
        u.valueCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setting.settingValue = if (isChecked) "Y" else "N"
        }

        val commentWatcher = CommentTextWatcher(setting)
        u.commentsInput.addTextChangedListener(commentWatcher)
        u.commentWatcher = commentWatcher

        if (position == selectedPosition) {
            // Set focus to the EditText
            u.commentsInput.requestFocus()
        } else {
            // Clear focus from the EditText
            u.commentsInput.clearFocus()
        }

        // The position is captured at bind time. notifyDataSetChanged rebinds every row, so the
        // focus branch above clears focus everywhere except this row.
        u.commentsInput.setOnClickListener {
                // Set the selected position
                selectedPosition = position

                // Notify the adapter to refresh the views
                notifyDataSetChanged()

                // Set focus to the EditText
                u.commentsInput.requestFocus()

        }
    }


    inner class PreferenceEditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val settingNameText: TextView = itemView.findViewById(R.id.settingsNametextView)
        val commentsInput: TextInputEditText = itemView.findViewById(R.id.CommentEdit)
        val valueCheckBox: CheckBox = itemView.findViewById(R.id.checkBox)
        /**
         * Kept so the next bind can remove it.
         */
        var commentWatcher: CommentTextWatcher? = null
    }
}
