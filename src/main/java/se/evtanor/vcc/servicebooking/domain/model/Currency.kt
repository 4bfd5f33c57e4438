/*
 * A currency record; code and symbol lack defaults, so callers must pass them, though either may
 * be null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class Currency(
    val id: Long? = null,
    val name: String? = null,
    val code: Code?,
    val symbol: String?,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    /**
     * Each constant's code string equals its name, e.g. SEK holds "SEK".
     */
    enum class Code(val code: String) {
        USD("USD"),
        EUR("EUR"),
        SEK("SEK"),
        GBP("GBP"),
        SGD("SGD"),
        CNY("CNY"),
        NOK("NOK"),
        CAD("CAD"),
        CHF("CHF"),
        INR("INR"),
        HUF("HUF"),
        NZD("NZD"),
        PLN("PLN"),
        TRY("TRY"),
        DKK("DKK"),
        CZK("CZK"),
        MXN("MXN"),
        BRL("BRL"),
        ZAR("ZAR"),
        BWP("BWP")
    }
}
