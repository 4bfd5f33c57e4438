package com.galrebex.servicebooking.domain.model

/**
 * Values that can be used to indicate the pricing for a service.
 *
 * @param code The currency code that goes with the price.
 **/
enum class CurrencyCode(val code: String) {
    /** For United States dollars */
    USD("USD"),

    /** For euros */
    EUR("EUR"),

    /** For the Swedish kronor */
    SEK("SEK"),

    /** For the United Kingdom's Great British pounds */
    GBP("GBP"),

    /** For the Singaporean dollar */
    SGD("SGD"),

    /** For the Chinese yuan */
    CNY("CNY"),

    /** For the Norwegian kronor */
    NOK("NOK"),

    /** For the Canadian dollar */
    CAD("CAD"),

    /** For the Swiss francs */
    CHF("CHF"),

    /** For the Indian rupees */
    INR("INR"),

    /** For the Hungarian forint */
    HUF("HUF"),

    /** For the New Zealand dollar */
    NZD("NZD"),

    /** For the Polish zloty */
    PLN("PLN"),

    /** For the Turkish lira */
    TRY("TRY"),

    /** For the Danish kroner */
    DKK("DKK"),

    /** For the Czech koruna */
    CZK("CZK"),

    /** For the Mexican pesos */
    MXN("MXN"),

    /** For the Brazilian reals */
    BRL("BRL"),

    /** For the South African rand */
    ZAR("ZAR"),

    /** For the Botswanan pula */
    BWP("BWP")
}
