package app.sales.listeners

import com.example.retailapllication.bean.RePrintMainRes

/** The reprint list's handler for a record taken into the print selection, with its type. */
typealias RePrintAddHandler = (RePrintMainRes, Any?) -> Unit
