/*
 * Looks up the active status description text.
 */
package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.OrderCar
import com.galrebex.ordertracking.model.OrderStatus

/**
 * Null without landing strings; a null car passes a null type on.
 */
internal fun activeStatusDescription(
    landing: LandingStrings?,
    status: OrderStatus,
    car: OrderCar?,
): String? = landing?.getStatusDescription(status, car?.type)
