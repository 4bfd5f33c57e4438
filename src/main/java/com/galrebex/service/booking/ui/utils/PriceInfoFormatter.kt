package com.galrebex.service.booking.ui.utils

/**
 * The dealer's price information text, shown in place of a numeric price as the dealer gives it.
 */
fun formatPriceInfo(priceInfo: String): String = priceInfo
