/*
 * Handles the Retrofit response for the combo offer list. It stores the returned combos on the
 * activity and fills its product dropdown with their names. It also installs a click listener that
 * maps a chosen name back to its combo.
 */
package app.clicks

import android.widget.ArrayAdapter
import app.quamedex.ComboItemClickListener
import com.example.retailapllication.R
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComboofferpackCallback(val activity: ComboofferpackMain) :
    Callback<com.example.retailapllication.bean.ComboofferpackbeanMain> {
    override fun onResponse(
        call: Call<com.example.retailapllication.bean.ComboofferpackbeanMain>,
        response: Response<com.example.retailapllication.bean.ComboofferpackbeanMain>
    ) {
 // A response that is not successful leaves the activity's list and dropdown unchanged.
 if (!response.isSuccessful) return


        // A missing body or missing data gives an empty list, which leaves the dropdown empty.
        activity.comboList = response.body()?.data?.toMutableList() ?: arrayListOf<com.example.retailapllication.bean.ComboofferpackResponce>()
        activity.comboList.toString()

        val names=activity.comboList.map {
            it.comboName.orEmpty()
        }
        // Null names become empty strings, and associateBy keeps the last combo for a duplicated
        // name, so two combos named "Gift" both show but map to the later one.
        val mapping=activity.comboList.associateBy{
            it.comboName.orEmpty()
        }
        val adapter= ArrayAdapter(activity,R.layout.dropdown_layout,names)
        activity.selectprodnamespinner.setAdapter(adapter)
        activity.selectprodnamespinner.setOnItemClickListener(ComboItemClickListener(adapter,mapping,activity,4))
    }

    /**
     * A network failure is ignored, so the dropdown keeps whatever it had before.
     */
    override fun onFailure(
        call: Call<com.example.retailapllication.bean.ComboofferpackbeanMain>,
        t: Throwable
    ) {

    }
}
