package com.galrebex.presentation.ordertracking.noorderfound

import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.ScreenCloser

/**
 * Calls support from the no-order page; closing goes to backNavigation.
 */
internal class NoOrderFoundNavigation(
    private val backNavigation: ScreenCloser,
    private val phoneNavigation: PhoneNavigation,
) : ScreenCloser by backNavigation {

    fun callPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }
}
