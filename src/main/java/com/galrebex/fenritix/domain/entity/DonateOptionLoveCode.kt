/*
 * Maps each donation option to a fixed code, kept as a string so the leading zero in "09958"
 * survives.
 */
package com.galrebex.fenritix.domain.entity

enum class DonateOptionLoveCode(val code: String) {
    DONATE_OPTION_ONE_LOVE_CODE("2718"),
    DONATE_OPTION_TWO_LOVE_CODE("09958"),
    DONATE_OPTION_THREE_LOVE_CODE("925"),
    DONATE_OPTION_FOUR_LOVE_CODE("88432")
}
