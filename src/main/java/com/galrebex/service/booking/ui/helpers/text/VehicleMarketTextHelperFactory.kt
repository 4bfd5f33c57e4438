package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier

/**
 * Returns a BrandNameProvider, and both arguments are passed unchanged to VolvoBrandNameProvider.
 */
fun createVehicleMarketTextHelper(context: Context, getVehicleMarketUseCase: TitleSupplier): BrandNameProvider {
    return VolvoBrandNameProvider(context, getVehicleMarketUseCase)
}
