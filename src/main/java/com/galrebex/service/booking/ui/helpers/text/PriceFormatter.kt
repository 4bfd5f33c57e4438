package com.galrebex.service.booking.ui.helpers.text

import booking.model.AdditionalServiceModel
import booking.model.PriceLine
import booking.model.ServiceModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

/**
 * Kotlin overrides cannot redeclare default values, so the defaults on formatTotalPrice (no
 * additional services, zero transport) apply to every implementation.
 */
interface PriceFormatter {
    /**
     * Formats a price value
     * @param price The price value to format
     * @param priceInfo The type of price
     * @return Formatted price string
     */
    fun formatPrice(price: Double?, priceInfo: String?): String

    /**
     * Formats service price and price info into a display model
     * @param service The service model containing price information
     * @return PriceLine with formatted price and price info
     */
    fun formatServicePrice(service: ServiceModel): PriceLine

    /**
     * Formats additional service price and price info into a display model
     * @param service The additional service model containing price information
     * @return PriceLine with formatted price and price info
     */
    fun formatAdditionalServicePrice(service: AdditionalServiceModel): PriceLine

    /**
     * Formats the total price for a list of services and additional services
     *
     * @param services The list of services to calculate price for
     * @param additionalServices Optional list of additional services
     * @param transportPrice The transport price to calculate total price with
     * @return Formatted total price string
     */
    fun formatTotalPrice(services: List<ServiceModel>, additionalServices: List<AdditionalServiceModel>? = null, transportPrice: Double = 0.0): String

    /**
     * Produces display text for a drop-off choice.
     */
    fun formatDropOffOption(option: DropOffOptionModel): String
}
