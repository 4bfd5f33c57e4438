/*
 * Contract that supplies a suffix string to append to price-related titles.
 */
package com.galrebex.service.booking.ui.helpers.text

interface PriceDisclaimerTextHelper {
    fun getDisclaimerSuffix(): String
}
