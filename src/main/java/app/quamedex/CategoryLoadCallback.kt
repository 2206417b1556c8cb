/*
 * Handles the result of a category request for QuameDexAddActivity. On success it stores the list
 * on the activity and fills categorywisespinner with category names. It also installs a click
 * listener that maps the chosen name back to its category, drops focus and hides the keyboard. A
 * network failure and an unsuccessful response both show the same short toast.
 */
package app.quamedex

import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryLoadCallback (private val activity: QuameDexAddActivity) : Callback<CategoryMainGet> {

    override fun onFailure(call: Call<CategoryMainGet>, t: Throwable) {

        Toast.makeText(activity, "Failed to load categories", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: Call<CategoryMainGet>,
        response: Response<CategoryMainGet>
    ) {
        if (response.isSuccessful) {

            // A missing body or null data is treated as an empty list, which leaves the dropdown
            // empty.
            val categories = response.body()?.data ?: arrayListOf()

            activity.categories = categories

            val categoryNames = activity.categories.mapTo(ArrayList()) {
                it.prodCatName ?: "Unknown"
            }

            // Categories with a null name all share the key Unknown, and for any repeated name the
            // last category in the list wins.
            val categoryMap = activity.categories.associateBy {
                it.prodCatName ?: "Unknown"
            }

            val adapter = ArrayAdapter(
                activity,
                R.layout.item_spinner_text,
                categoryNames
            )

            activity.categorywisespinner.setAdapter(adapter)

            activity.categorywisespinner.setOnItemClickListener { _, _, position, _ ->

                val selectedName = adapter.getItem(position)
                // The lookup goes by display name, so with duplicate names a clicked row resolves
                // to the last category carrying that name.
                val selectedCategory = categoryMap[selectedName]

                if (selectedCategory != null) {

                    activity.categorywisespinner.clearFocus()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager

                    imm.hideSoftInputFromWindow(activity.categorywisespinner.windowToken, 0)

                    Log.d("SelectedCategory", "Name: ${selectedCategory.prodCatName}")

                }
            }

        } else {
            Toast.makeText(activity, "Failed to load categories", Toast.LENGTH_SHORT).show()
        }
    }
}
