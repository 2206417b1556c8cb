/*
 * Handles the reply to a settings-detail request. On a successful HTTP status, it builds an edit
 * adapter from copies of the settings held by the list adapter, installs it in the given
 * RecyclerView and shows the list adapter's dialog. The reply body is not read. Because
 * listAdapter.preferenceResponse and listAdapter.preference are lateinit, both must be assigned
 * before this reply arrives.
 */
package app.click

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.PreferenceMain
import com.example.retailapllication.bean.PreferenceSettingDtlDetail
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreferenceDetailCallback internal constructor(
    internal val listAdapter: PreferenceListAdapter,
    val configName: String,
    val updateAccess:String,
    val recyclerView: RecyclerView
) : Callback<PreferenceMain> {
    override fun onFailure(call: Call<PreferenceMain>, t: Throwable) {
        val errorMessage = t.localizedMessage
    }

    override fun onResponse(call: Call<PreferenceMain>, response: Response<PreferenceMain>) {

        if (response.isSuccessful) {
            // Each setting is rebuilt as a new object, so checkbox and comment edits in the dialog
            // change the copies and not the objects inside preferenceResponse.
            val settingList: ArrayList<PreferenceSettingDtlDetail> = listAdapter.preferenceResponse.settingDtlDetails.map {
                PreferenceSettingDtlDetail(
                    it.settingId,
                    it.settingValue,
                    it.comments,
                    it.settingIdName
                )
            } as ArrayList<PreferenceSettingDtlDetail>

            listAdapter.EditAdapterPreference = PreferenceEditAdapter(
                listAdapter.context,
                 settingList,
                configName,
                updateAccess,
                listAdapter.preference
            )
            val linerLay : LinearLayoutManager= LinearLayoutManager(listAdapter.context, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager= linerLay
            recyclerView.adapter=listAdapter.EditAdapterPreference
            listAdapter.preference.show()
        }
    }
}
