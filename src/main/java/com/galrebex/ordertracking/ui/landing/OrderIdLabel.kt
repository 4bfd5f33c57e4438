/*
 * Formats the order id label, giving an empty string rather than null when landing strings are
 * missing.
 */
package com.galrebex.ordertracking.ui.landing

internal fun orderIdLabel(
    landing: LandingStrings?,
    orderId: String?,
): String = landing?.formatOrderId(orderId) ?: ""
