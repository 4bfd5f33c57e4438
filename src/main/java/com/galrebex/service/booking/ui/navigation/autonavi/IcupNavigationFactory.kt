/*
 * Hands out the internal IcupNavigationImpl as an IcupNavigation, passing both navigation
 * dependencies straight to it so callers never see the concrete class.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import navigation.dsb.DsbDrivenNavigation

/**
 * Creates the [IcupNavigation] implementation.
 */
internal object IcupNavigationFactory {
    fun createIcupNavigation(drivenNavigation: DrivenNavigation, dsbDrivenNavigationForIcup: DsbDrivenNavigation)
        : IcupNavigation { return IcupNavigationImpl(drivenNavigation, dsbDrivenNavigationForIcup) }
}
