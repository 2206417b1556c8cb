/*
 * Shows each pricing plan as a card in a RecyclerView. onCreateViewHolder inflates the card
 * layout, and onBindViewHolder hands the plan at that position to PlanViewHolder.bind. bind fills
 * in the title, price, feature count and per-day price, then sets the badge visibility, a
 * background that cycles through three colours, and a dp-based card size. selectedPosition decides
 * which card draws its selected background, and each card's clicks go to OnClickDispatcher along
 * with the adapter, position and plan.
 */
package app.pricing

import app.dialog.OnClickDispatcher
import app.dispatch.ServiceFactory
import app.util.ViewInflater
import app.serial.PayloadDispatcher
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PricingTypeMainRes
import com.example.retailapllication.masters.chooseyourplan.ChooseYourPlan

// ========================================================================
// PlanAdapter — RecyclerView adapter for plan cards
// ========================================================================
class PlanAdapter(
    @JvmField val plans: ArrayList<PricingTypeMainRes>,
    @JvmField val planScreen: ChooseYourPlan
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so no card starts out selected.
     */
    @JvmField
    var selectedPosition = -1

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.item_plan_card, parent, false)
        return PlanViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlanViewHolder).bind(plans[position], position)
    }

    inner class PlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_plan_title)
        val priceView: TextView = view.findViewById(R.id.tv_plan_price)
        val featuresView: TextView = view.findViewById(R.id.tv_plan_features)
        val perDayView: TextView = view.findViewById(R.id.tv_plan_per_day)
        val proBadge: ImageView = view.findViewById(R.id.iv_pro_badge)
        val proContainer: LinearLayout = view.findViewById(R.id.ll_pro_container)
        val cardView: LinearLayout = view.findViewById(R.id.card_plan)

        /**
         * Every visibility, background and size is set on each call, because recycled holders
         * still carry the values of the plan they showed before.
         */
        fun bind(plan: PricingTypeMainRes, position: Int) {

            // ── Title & Price ──
            titleView.text = plan.pricingName
            val displayPrice = plan.displayPrice
            // displayPrice must be non-null; its toInt() value is paired with the rupee sign.
            val priceStr = ServiceFactory.appendIntToString(displayPrice!!.toInt(), "₹")
            priceView.text = priceStr

            // ── Features count ──
            val featureDetails = plan.featureDetails
            // A null feature list counts as 0. Above one feature, the label shows one less
            // followed by a plus sign: 5 gives 4+ Features, 1 gives 1 Features, and 0 gives 0
            // Features.
            val featureCount = featureDetails?.size ?: 0
            val featuresText = if (featureCount > 1) {
                "${featureCount - 1}+ Features"
            } else {
                "$featureCount Features"
            }
            featuresView.text = featuresText

            // ── Per Day Price ──
            val perDayPrice = if (plan.netPrice != null && plan.noOfDays != null) {
                // The per-day price is netPrice / noOfDays, falling back to 0 when either is
                // missing or the day count is not positive. toInt then drops the fraction, so 299
                // over 30 shows 9.
                if (plan.noOfDays!! > 0) plan.netPrice!! / plan.noOfDays!! else 0.0
            } else {
                0.0
            }
            val perDayText = PayloadDispatcher.joinWithInt(
                "₹", perDayPrice.toInt(), "/day"
            )
            perDayView.text = perDayText

            // ── Pro Badge visibility ──
            val isPro = plan.pricingName.equals("Pro", true)

            // The name match ignores case, so PRO and pro also count. Non-Pro cards keep the
            // container's space with INVISIBLE but remove the badge entirely with GONE.
            if (isPro) {
                proContainer.visibility = View.VISIBLE
                proBadge.visibility = View.VISIBLE
            } else {
                proContainer.visibility = View.INVISIBLE
                proBadge.visibility = View.GONE
            }

            // ── Background drawable based on position ──
            val bgNormal = when (position % 3) {
                0 -> R.drawable.bg_card_red
                1 -> R.drawable.bg_card_orange
                else -> R.drawable.bg_card_gradient
            }
            val bgSelected = when (position % 3) {
                0 -> R.drawable.bg_card_red_selected
                1 -> R.drawable.bg_card_orange_selected
                else -> R.drawable.bg_card_green_selected
            }
            // Only the card whose position equals selectedPosition uses the selected drawable.
            val bgDrawable = if (selectedPosition == position)
                bgSelected else bgNormal
            cardView.setBackgroundResource(bgDrawable)

            // ── Card sizes based on isPro flag ──
            val cardWidth = if (isPro) 170 else 150
            val cardHeight = if (isPro) 160 else 140
            val topMargin = if (isPro) 0 else 10

            (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Pro cards get 170 by 160 dp and no top margin; other cards get 150 by 140 dp and
                // sit 10 dp lower. The params object is edited and then assigned back so the view
                // takes up the new size and margin.
                width = dpToPx(itemView.context, cardWidth)
                height = dpToPx(itemView.context, cardHeight)
                this.topMargin = dpToPx(itemView.context, topMargin)
            }.also { cardView.layoutParams = it }

            // ── Click Listener ──
            cardView.setOnClickListener(OnClickDispatcher(this@PlanAdapter, position, plan, 3))
        }
    }

    companion object {
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // Truncates dp times screen density: 150 dp at density 2.75 is 412.5, returned as 412.
            val density = context.resources.displayMetrics.density
            return (dp * density).toInt()
        }
    }
}
