/*
 * Fetches the header text for a status, or null without landing strings.
 */
package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.OrderStatus

internal fun activeStatusTitle(landing: LandingStrings?, status: OrderStatus): String? =
    landing?.getHeaderText(status)
