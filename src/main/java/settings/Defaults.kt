package settings

object Defaults {

    /**
     * Passes the count straight through from Base64ImageDecoder, with no caching or default.
     */
    fun getCount(): Int {
        return Base64ImageDecoder.getCount() // static method call
    }
}
