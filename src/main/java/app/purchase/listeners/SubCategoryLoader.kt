/*
 * Fills the sub category dropdown of the Purchaseentryadd screen from a sub category list
 * response. The names become an ArrayAdapter's items, and a map from name to record is kept for
 * lookup. A BrandClickListener gets a copy of the names for clicks on the field, and
 * SubCategoryItemClick turns a picked name back into its record to load brands. A failed request
 * only shows a short toast.
 */
package app.purchase.listeners

import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductSubCatSpinnerMain
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubCategoryLoader(
    private val activity: Purchaseentryadd
) : Callback<ProductSubCatSpinnerMain> {

    override fun onResponse(
        call: Call<ProductSubCatSpinnerMain>,
        response: Response<ProductSubCatSpinnerMain>
    ) {
        // An unsuccessful response leaves the dropdown as it was.
        if (!response.isSuccessful) return

        val apiResult = response.body()
        val responseList = apiResult?.data.orEmpty()
        val berakList = mutableListOf<String>()
        // For a duplicated name associateBy keeps the last record, and a null name is keyed as an
        // empty string while the list shows "Unknown", so picking that row finds no record.
        val brandMap = responseList.associateBy { it.configName.orEmpty() }

        responseList.forEach {
            berakList.add(it.configName ?: "Unknown")
        }

        // Adapter for AutoCompleteTextView
        val adapter = ArrayAdapter(
            activity,
            R.layout.dropdown,
            berakList
        )

        activity.subcategoryspinner.setAdapter(adapter)

        // The listener gets its own ArrayList copy, so later changes to berakList do not reach it.
        activity.subcategoryspinner.setOnClickListener(
            BrandClickListener(
                ArrayList(berakList),
                activity,
                1
            )
        )

        activity.subcategoryspinner.setOnItemClickListener(
            SubCategoryItemClick(
                adapter = adapter,
                brandMap = brandMap,
                purchaseEntry = activity
            )
        )
    }

    override fun onFailure(
        call: Call<ProductSubCatSpinnerMain>,
        t: Throwable
    ) {
        Toast.makeText(activity, "Sub Category OnFailure", Toast.LENGTH_SHORT).show()
    }
}
