package com.galrebex.service.booking.ui.navigation.autonavi

/**
 * DrivenNavigationImpl is internal, so code outside the module gets it through this factory.
 */
fun createDrivenNavigation(
    autoNavigationCache: UntilStore
): DrivenNavigation = DrivenNavigationImpl(autoNavigationCache)
