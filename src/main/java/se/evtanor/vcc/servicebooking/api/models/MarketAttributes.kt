/*
 * Pairs a market's currency abbreviation and symbol; either may be null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class MarketAttributes(

    val currencyAbbreviation: String?,

    val currencySymbol: String?
)
