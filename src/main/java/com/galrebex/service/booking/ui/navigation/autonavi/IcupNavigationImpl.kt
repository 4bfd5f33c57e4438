/*
 * Implements the member-less IcupNavigation interface and holds both navigation dependencies that
 * the factory passes in.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

import navigation.dsb.DsbDrivenNavigation

internal class IcupNavigationImpl(
    private val drivenNavigation: DrivenNavigation,
    private val dsbDrivenNavigationForIcup: DsbDrivenNavigation,
) : IcupNavigation
