/*
 * Formats service, additional-service, drop-off and total prices for display, often paired with a
 * label as a PriceLine. Every path follows the same rule: non-blank priceInfo text wins over the
 * number, a number is shown only when positive, and anything else becomes an empty string. Amounts
 * are formatted with two decimals in a locale built from the current language and the vehicle
 * market, with an empty country when the market is null. The class implements this package's
 * PriceFormatter interface, imported under an alias so it does not clash with
 * app.pricing.PriceFormatter.
 */
package com.galrebex.service.booking.ui.helpers.text

import subscriptions.helpers.DropOffChecks
import booking.model.AdditionalServiceModel
import booking.model.PriceLine
import booking.model.ServiceModel
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import com.galrebex.service.booking.ui.utils.formatPriceInfo
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import java.util.Locale
import app.res.currentLanguage
import app.pricing.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter as ServicePriceTextHelper
import app.common.functional.TitleSupplier

class ServicePriceTextHelperImpl(
    private val getVehicleMarketUseCase: TitleSupplier,
    private val priceFormatter: PriceFormatter,
) : ServicePriceTextHelper {
    /**
     * The label comes from ServiceItemFormatter. The value goes through the string-based
     * formatPriceWithInfo, because the service price is held as a string.
     */
    override fun formatServicePrice(service: ServiceModel): PriceLine {
        val label = with(ServiceItemFormatter) { service.formatServiceLine() }
        val value = formatPriceWithInfo(service.price, service.priceInfo)
        return PriceLine(label, value)
    }

    override fun formatAdditionalServicePrice(service: AdditionalServiceModel): PriceLine {
        // A null description becomes an empty label rather than failing.
        val label = service.description ?: ""
        // The safe call keeps a missing price as null instead of the text "null", so it yields an
        // empty value.
        val value = formatPriceWithInfo(service.price?.toString(), service.priceInfo)
        return PriceLine(label, value)
    }

    override fun formatDropOffOption(option: DropOffOptionModel): String =
        formatPriceWithInfo(option.price?.toString(), option.priceInfo)

    override fun formatPrice(
        price: Double?,
        priceInfo: String?
    ): String {
        // For example, price 12.5 with blank priceInfo is formatted with two decimals. A price of
        // 0.0 or null with blank priceInfo gives an empty string.
        val locale = Locale(currentLanguage(), getVehicleMarketUseCase() ?: "")
        return if (!priceInfo.isNullOrBlank()) {
            formatPriceInfo(priceInfo)
        } else if (price != null && price.isPositive()) {
            priceFormatter.format(price.toString(), locale, decimalPositions = 2)
        } else {
            ""
        }
    }

    override fun formatTotalPrice(
        services: List<ServiceModel>,
        additionalServices: List<AdditionalServiceModel>?,
        transportPrice: Double
    ): String {
        // Sums in Float: services that pass the DropOffChecks filter, additional services that
        // pass the null-option filter, and the transport price. For example, one service priced
        // "40" plus transport 10.0 gives 50.0, which is formatted with two decimals.
        var total = 0f
        services.filter { with(DropOffChecks) { !it.isMissingOrZeroPrice() } }.forEach { total += it.price!!.toFloat() }
        additionalServices?.filter { with(DropOffChecks) { !it.isNullOption() } }?.forEach { total += it.price!!.toFloat() }
        total += transportPrice.toFloat()
        // A total of zero or less, for example no priced items and no transport, renders as an
        // empty string.
        return if (total > 0f) priceFormatter.format(total.toString(), locale, decimalPositions = 2) else ""
    }

    /**
     * Recomputed on each access, so it always reflects the current language and market, as the
     * locals in the other methods do.
     */
    private val locale: Locale
        get() {
            val appLocale = Locale(currentLanguage(), getVehicleMarketUseCase() ?: "")
            return appLocale
        }

    /**
     * The string is parsed only to test positivity, and the original string goes to the formatter.
     * "0", "-3" or non-numeric text such as "abc" (which parses to null) all give an empty string.
     */
    private fun formatPriceWithInfo(price: String?, priceInfo: String?): String {
        val locale = Locale(currentLanguage(), getVehicleMarketUseCase() ?: "")
        return when {
            !priceInfo.isNullOrBlank() -> formatPriceInfo(priceInfo)
            price != null && price.toDoubleOrNull()?.isPositive() == true -> priceFormatter.format(price, locale, decimalPositions = 2)
            else -> ""
        }
    }
}
