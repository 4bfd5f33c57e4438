package com.galrebex.ordertracking.ui.landing

/**
 * Null without landing strings; a null date is still passed to formatDeliveryDate.
 */
internal fun estimatedDeliveryLabel(landing: LandingStrings?, date: String?): String? =
    landing?.formatDeliveryDate(date)
