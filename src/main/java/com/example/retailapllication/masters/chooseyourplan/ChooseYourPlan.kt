/*
 * Shows pricing plans in a horizontal list and lets the user switch between a yearly and a monthly
 * period. onCreate binds the views, wires the back button and the two period panels, and requests
 * the yearly plans first. Each period tap restyles both panels and calls loadPlans with "M" or
 * "Y". loadPlans fetches that period's plans asynchronously, and on a successful reply with data
 * it replaces the adapter's list in place; an error status or a failed call shows a toast instead.
 * Several properties are aliases that read and write the same lateinit view under a second name,
 * so a view set through either name is seen through both.
 */
package com.example.retailapllication.masters.chooseyourplan

import base.BaseActivity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.CommonApiRetrofit
import com.example.retailapllication.DashBoard
import com.example.retailapllication.R
import com.example.retailapllication.bean.PricingTypeMainGet
import app.pricing.PlanAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChooseYourPlan : BaseActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: PlanAdapter
    /**
     * Reading this alias before onCreate assigns it throws UninitializedPropertyAccessException,
     * because the backing drawableLL is lateinit; the same holds for planTitle, planPrice and the
     * two price-text aliases.
     */
    var planContainer: LinearLayout get() = drawableLL; set(v) { drawableLL = v }
    var planTitle: TextView get() = planName; set(v) { planName = v }
    lateinit var inflater: LayoutInflater
    var planPrice: TextView get() = amount; set(v) { amount = v }
    // The chosen plan's panel under the names the plan click (OnClickDispatcher 3) fills.
    lateinit var drawableLL: LinearLayout
    lateinit var planName: TextView
    lateinit var amount: TextView
    lateinit var dynamicContainer: LinearLayout
    /**
     * Opened in onCreate on the private "POZO_RETAIL" preferences, from which the session ids and
     * names are read.
     */
    lateinit var getAllGlobalValues:SharedPreferences
    lateinit var freeTrialLayout:LinearLayout
    lateinit var yearly:LinearLayout
    lateinit var monthly:LinearLayout
    var monthlyPriceText: TextView get() = monthlyTV; set(v) { monthlyTV = v }
    var yearlyPriceText: TextView get() = yearlyTV; set(v) { yearlyTV = v }
    // The period prices under the names the plan click (quamedex ClickDispatcher 22) reads.
    lateinit var monthlyTV: TextView
    lateinit var yearlyTV: TextView
    // The period toggles under the names the plan click (quamedex ActionClickListener 23) uses.
    val yearlyLayout: LinearLayout get() = yearly
    val monthlyLayout: LinearLayout get() = monthly



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_your_plan)
        inflater = LayoutInflater.from(this)
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        // Missing integer keys fall back to DEFAULT_FLAG (0), and missing strings fall back to "".
        val appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_FLAG)
        val compId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_FLAG)
        val branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_FLAG)
        val userType = getAllGlobalValues.getString("userType", "")

        val app_name = getAllGlobalValues.getString("APP_NAME", "")

        val company = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branch = getAllGlobalValues.getString("BranchName_GLOBAL", "")

        recyclerView = findViewById(R.id.plans_list)
        // Assigning through the alias stores into drawableLL, so planContainer and drawableLL
        // refer to the same view from here on.
        planContainer = findViewById(R.id.plan_container)
        planTitle = findViewById(R.id.plans_title)
        val planSubtitle: TextView = findViewById(R.id.plan_subtitle)
        planPrice = findViewById(R.id.plan_price)
        var back:LinearLayout = findViewById(R.id.back)
        freeTrialLayout = findViewById(R.id.ftLayout)
        yearly = findViewById(R.id.yearly_layout)
        monthly = findViewById(R.id.monthly_layout)
        yearlyPriceText = findViewById(R.id.yearly_price_text)
        monthlyPriceText = findViewById(R.id.monthly_price_text)
        dynamicContainer = findViewById(R.id.plan_details)


        // Back starts DashBoard as a new activity instead of finishing this one.
        back.setOnClickListener {
            val intent = Intent(this@ChooseYourPlan, DashBoard::class.java)
            startActivity(intent)
        }
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // The adapter starts with an empty list and receives this activity; loadPlans fills its
        // plans list later.
        adapter = PlanAdapter(ArrayList(),this)
        recyclerView.adapter = adapter

        // Yearly plans are requested at startup, before either period panel has been tapped.
        loadPlans("Y")

        // The tapped panel gets white text on the accent background and the other panel gets white
        // with accent text. That period's plans are then requested, so the highlight changes
        // before the new list arrives.
        monthly.setOnClickListener {
            monthlyPriceText.setTextColor(Color.WHITE)
            monthly.setBackgroundColor(Color.parseColor("#006666"))
            yearlyPriceText.setTextColor(Color.parseColor("#006666"))
            yearly.setBackgroundColor(Color.WHITE)
            loadPlans("M")
        }
        yearly.setOnClickListener {
            yearlyPriceText.setTextColor(Color.WHITE)
            yearly.setBackgroundColor(Color.parseColor("#006666"))
            monthlyPriceText.setTextColor(Color.parseColor("#006666"))
            monthly.setBackgroundColor(Color.WHITE)
            loadPlans("Y")
        }
    }

    /** The period picked by the plan click (ClickDispatcher 22): its plans are loaded. */
    fun selectPlan(type: String) = loadPlans(type)

    /**
     * Requests the plans for the period code with a fixed second argument of 1. Retrofit's enqueue
     * runs the callback on the Android main thread, so the adapter and Toast calls inside it run
     * on the UI thread.
     */
    fun loadPlans(type:String) {
        CommonApiRetrofit.getInstance()
        val service = CommonApiRetrofit.createService()
        val call = service.getPricingType(type, 1)
        call.enqueue(object : Callback<PricingTypeMainGet> {
            override fun onResponse(
                call: Call<PricingTypeMainGet?>,
                response: Response<PricingTypeMainGet?>
            ) {
                val code = response.code()
                if (response.isSuccessful) {
                    val parsed = response.body()
                    val list = parsed?.data
                    // A null body or null data leaves the list as it was. For example, switching
                    // from "Y" to "M" and getting a reply without data keeps the yearly plans on
                    // screen.
                    if (parsed?.data!=null) {
                        // Clearing and refilling the adapter's own list keeps the same list
                        // instance, and notifyDataSetChanged then redraws every row.
                        adapter.plans.clear()
                        adapter.plans.addAll(parsed.data!!)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    val errorJson = response.errorBody()?.string()
                    // A non-2xx status and a transport failure in onFailure show the same short
                    // toast and leave the list unchanged.
                    Toast.makeText(this@ChooseYourPlan, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(
                call: Call<PricingTypeMainGet?>,
                t: Throwable
            ) {
                Toast.makeText(this@ChooseYourPlan, "Something went wrong", Toast.LENGTH_SHORT)
                    .show()

            }
        })
    }
    /**
     * After the default back handling, DashBoard is also started; overridePendingTransition
     * applies the slide-in-left and slide-out-right animation to that start.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@ChooseYourPlan, DashBoard::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        /**
         * Fallback for integer preference reads when a key is absent.
         */
        const val DEFAULT_FLAG = 0
    }
}
