/*
 * Describes the market, currency and measurement-unit settings for a new booking as optional
 * GraphQL input values, which its marshaller writes into an input object holding only the settings
 * the caller supplied.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Object representing the market settings
 */
data class InputCreateBookingMarketAttributes(
    /**
     * The market to use
     */
    val market: Input<String> = Input.absent(),
    /**
     * Currency symbol
     */
    val currencySymbol: Input<String> = Input.absent(),
    /**
     * Currency abbreviation
     */
    val currencyAbbreviation: Input<String> = Input.absent(),
    /**
     * Measurement unit
     */
    val metricUnit: Input<String> = Input.absent()
) : InputType {
    /**
     * Each of the four fields is tested on its own, so setting only market, for example, yields an
     * object with the single key market.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (market.defined) {
            writer.writeString("market", market.value)
        }
        if (currencySymbol.defined) {
            writer.writeString("currencySymbol", currencySymbol.value)
        }
        if (currencyAbbreviation.defined) {
            writer.writeString("currencyAbbreviation", currencyAbbreviation.value)
        }
        if (metricUnit.defined) {
            writer.writeString("metricUnit", metricUnit.value)
        }
    }
}
