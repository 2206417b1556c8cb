/*
 * Forwards each batch selection from a BatchAdapter straight to the SalesScreenMobile it was built
 * with. The stock detail, product card, variants and batch number go to batchNoSelected unchanged.
 */
package app.sales.listeners

import app.sales.adapters.BatchAdapter
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.bean.new_api.StockdetailNew
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * Implementation of the BatchAdapter.BatchSelectListener interface.
 * Delegates the batch selection callback to SalesScreenMobile.batchNoSelected.
 */
internal class BatchNoSelectedReference(private val b: SalesScreenMobile) : BatchAdapter.BatchSelectListener {

    /**
     * The stock detail and batch number may be null and are not checked here, so any null handling
     * is up to batchNoSelected.
     */
    override fun onBatchSelected(
        sn: StockdetailNew?,
        productCard: ProductNewCardRes, 
        variants: List<ProdVariantDetail>,
        batchNo: String?
    ) {
        b.batchNoSelected(
            sn,
            productCard,
            variants,
            batchNo
        )
    }
}
