package app.offers

import com.example.retailapllication.bean.BuyXProductDetail

/** Holds the action run on a picked buy-X product (app.sales.adapters.ActionClickListener kind 12). */
class UserAccessAdapter(val listener: (BuyXProductDetail) -> Unit)
