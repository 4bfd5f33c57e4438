package com.galrebex.servicebooking.data.usecases.user

import app.common.functional.TitleSupplier
import app.devicestate.FormatPhoneNumberUseCase
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Creates a [PhoneNumberFormatUseCaseImpl] with the given vehicle market
 * supplier for resolving country codes during formatting.
 */
fun createPhoneNumberFormatUseCase(getVehicleMarketUseCase: TitleSupplier): FormatPhoneNumberUseCase =
    PhoneNumberFormatUseCaseImpl(getVehicleMarketUseCase)

/**
 * Formats [originalNumber] using the Google i18n phone number library
 * according to the given [countryCode] and format style.
 *
 * @param originalNumber The phone number to format.
 * @param countryCode ISO country code for the format region.
 * @param nationalFormat Whether to format as national (without country code)
 *   or international.
 * @return The formatted phone number.
 */
fun formatPhoneNumber(
    originalNumber: String,
    countryCode: String,
    nationalFormat: Boolean
): String = formatPhoneNumberForRegion(originalNumber, countryCode, nationalFormat)

private fun formatPhoneNumberForRegion(
    phoneNumber: String,
    countryCode: String,
    nationalFormat: Boolean
): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // Numbers without a leading + are read as local to countryCode; parse throws
    // NumberParseException on unreadable input, and it is not caught here.
    val number: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, countryCode)

    // NATIONAL omits the country calling code; INTERNATIONAL starts with + and the calling code.
    val format = if (nationalFormat) {
        PhoneNumberFormat.NATIONAL
    } else {
        PhoneNumberFormat.INTERNATIONAL
    }

    return phoneUtil.format(number, format)
}
