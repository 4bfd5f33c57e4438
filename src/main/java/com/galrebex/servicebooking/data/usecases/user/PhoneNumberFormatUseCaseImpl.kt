package com.galrebex.servicebooking.data.usecases.user

import app.common.functional.TitleSupplier
import app.devicestate.FormatPhoneNumberUseCase

/**
 * Concrete implementation of [FormatPhoneNumberUseCase] that resolves the
 * current vehicle market via [getVehicleMarketUseCase] before delegating
 * to [formatPhoneNumber] for actual formatting logic.
 */
class PhoneNumberFormatUseCaseImpl(
    private val getVehicleMarketUseCase: TitleSupplier,
) : FormatPhoneNumberUseCase {
    override fun formatPhoneNumber(
        phoneNumber: String,
        nationalFormat: Boolean
    ): String {
        val vehicleMarket = getVehicleMarketUseCase.invoke()

        // Without a market there is no region to parse against, so an empty string is returned.
        if (vehicleMarket == null) {
            return ""
        }

        // Blank input also gives an empty string and never reaches the parser.
        if (phoneNumber.isBlank()) {
            return ""
        }

        return formatPhoneNumber(
            originalNumber = phoneNumber,
            countryCode = vehicleMarket,
            nationalFormat = nationalFormat
        )
    }
}
