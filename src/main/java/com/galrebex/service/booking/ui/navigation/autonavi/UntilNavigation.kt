package com.galrebex.service.booking.ui.navigation.autonavi

import com.galrebex.servicebooking.domain.types.StateVariant
import navigation.dsb.DsbDrivenNavigation

internal class UntilNavigation(
    private val drivenNavigation: DrivenNavigation,
    private val dsbDrivenNavigationForIcup: DsbDrivenNavigation,
) {

    fun navigateUntil(until: StateVariant) {
        // FourthVariant keeps the second navigation's state, and any other target clears it before
        // being saved.
        if (until !is StateVariant.FourthVariant) { dsbDrivenNavigationForIcup.clearNavigation() }
        drivenNavigation.saveState(until)
    }
}
