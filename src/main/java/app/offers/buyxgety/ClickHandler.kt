package app.offers.buyxgety

import android.view.View
import app.sales.adapters.ProductCardAdapter2
import com.example.retailapllication.bean.new_api.ProductNewCardRes

/**
 * Click actions of list rows, picked by [kind]: 6 a phone sales product card's plus (the card's
 * product goes to the screen's quantity listener). Other kinds belong to the lists that use them.
 */
class ClickHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            6 -> (third as ProductCardAdapter2).selectionListener.onIncreaseQuantity(second as ProductNewCardRes)
        }
    }
}
