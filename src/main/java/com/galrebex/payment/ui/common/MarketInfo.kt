package com.galrebex.payment.ui.common

/**
 * A plain class, so two instances with equal fields are not equal.
 */
class MarketInfo(val countryName: String, val countryFlagEmoji: String)

/** The name the purchase screens give the market shown beside the price. */
typealias MarketInfo2 = MarketInfo
