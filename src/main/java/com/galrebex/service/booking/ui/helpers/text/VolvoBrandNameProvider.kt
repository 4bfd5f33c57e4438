/*
 * Resolves the brand name shown to users. A supplied name is preferred; otherwise a
 * market-specific string resource is chosen from the market code returned by the supplier.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import java.util.Locale
import app.common.functional.TitleSupplier
import app.servicebooking2.StringIds

class VolvoBrandNameProvider(
    private val context: Context,
    private val getVehicleMarketUseCase: TitleSupplier
) : BrandNameProvider {
    /**
     * A null, empty or whitespace-only name falls through to the market lookup. Any other name is
     * returned unchanged.
     */
    override fun resolveBrandName(forBrandName: String?): String =
        if (forBrandName.isNullOrBlank()) {
            resolveMarketBrand()
        } else {
            forBrandName
        }

    /**
     * The code is uppercased with Locale.ROOT so that, for example, "se" matches SE whatever the
     * device locale is. A null or unlisted code gets the default resource.
     */
    private fun resolveMarketBrand() =
        when (getVehicleMarketUseCase()?.uppercase(Locale.ROOT)) {
            "SE" -> context.getString(StringIds.servicebooking_volvo_brand_se)
            "NO" -> context.getString(StringIds.servicebooking_volvo_brand_no)
            "FR" -> context.getString(StringIds.servicebooking_volvo_brand_fr)
            "BE" -> context.getString(StringIds.servicebooking_volvo_brand_be)
            "IT" -> context.getString(StringIds.servicebooking_volvo_brand_it)
            "GB" -> context.getString(StringIds.servicebooking_volvo_brand_uk)
            else -> context.getString(StringIds.servicebooking_volvo_brand_default)
        }
}
