package J7

/**
 * What a screen answers when the result listener asks it for a feature it does not offer
 * (SalesScreenMobile answers by throwing).
 */
interface ZRJWC {
    fun notSupported()
}
