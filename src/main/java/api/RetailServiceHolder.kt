/*
 * Builds one ApiService when the holder is constructed: every branch calls
 * RetailApiRetrofit.getInstance and then createService, so kind changes nothing. service is
 * assigned once in init and exposed to Java as a plain field.
 */
package api

import app.api.RetailApiRetrofit

class RetailServiceHolder(kind: Int) {
    @JvmField
    val service: ApiService

    init {
        when (kind) {
            1 -> {
                // The value from getInstance is discarded; createService follows it in every
                // branch.
                RetailApiRetrofit.getInstance()
                service = RetailApiRetrofit.createService()
            }
            2 -> {
                RetailApiRetrofit.getInstance()
                service = RetailApiRetrofit.createService()
            }
            3 -> {
                RetailApiRetrofit.getInstance()
                service = RetailApiRetrofit.createService()
            }
            4 -> {
                RetailApiRetrofit.getInstance()
                service = RetailApiRetrofit.createService()
            }
            else -> {
                RetailApiRetrofit.getInstance()
                service = RetailApiRetrofit.createService()
            }
        }
    }
}
