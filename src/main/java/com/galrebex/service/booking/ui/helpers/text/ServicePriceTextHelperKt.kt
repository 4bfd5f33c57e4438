/*
 * Factory returning ServicePriceTextHelperImpl behind its interface, plus a nullable-Double
 * positivity check used by price formatting.
 */
package com.galrebex.service.booking.ui.helpers.text

import app.pricing.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter as ServicePriceTextHelper
import app.common.functional.TitleSupplier

fun createServicePriceTextHelper(
    getVehicleMarketUseCase: TitleSupplier,
    priceFormatter: PriceFormatter
): ServicePriceTextHelper = ServicePriceTextHelperImpl(getVehicleMarketUseCase, priceFormatter)

/**
 * Null, zero, negative values and NaN all return false.
 */
fun Double?.isPositive(): Boolean = this != null && this > 0.0
