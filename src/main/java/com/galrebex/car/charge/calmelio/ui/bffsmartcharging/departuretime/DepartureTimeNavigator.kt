/*
 * Handles leaving the departure-time screen, either by a plain close or by navigating up with the
 * chosen time.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import androidx.core.os.bundleOf
import Uo.NavigationController
import com.galrebex.presentation.ScreenCloser

internal class DepartureTimeNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    /**
     * The previous screen must read the key "arg_departure_time" to receive the value.
     */
    fun returnDepartureTime(departureTime: String) {
        navigation.navigateUp(
            bundleOf("arg_departure_time" to departureTime)
        )
    }

    override fun close() = backNavigation.close()
}
