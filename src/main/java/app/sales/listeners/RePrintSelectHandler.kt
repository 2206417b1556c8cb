package app.sales.listeners

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * The reprint list's print handler: a chosen record (OnClickDispatcher kind 5) is shown on this
 * sales screen's order completed page.
 */
class RePrintSelectHandler(@JvmField val salesScreen: SalesScreenMobile)
