/*
 * Builds a DrivenNavigation backed by the given UntilStore.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

internal fun createDrivenNavigation(
    autoNavigationCache: UntilStore
): DrivenNavigation = DrivenNavigationImpl(autoNavigationCache)
