package com.galrebex.ordertracking.ui.landing

/**
 * Null without landing strings; a null date is passed on as empty, which formatDeliveryDate turns
 * into an empty label.
 */
internal fun estimatedDeliveryLabel(landing: LandingStrings?, date: String?): String? =
    landing?.formatDeliveryDate(date.orEmpty())
