/*
 * Creates AppNavigator with or without an app-mode supplier; without one, every destination falls
 * under a single scope key.
 */
package com.galrebex.navigation.graph

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import Uo.NavigationController
import Uo.NavigationDestination
import app.session.AppModeFlowSupplier

fun NavigationController.Companion.createNavigator(getSelectedAppMode: AppModeFlowSupplier): NavigationController =
    AppNavigator(getSelectedAppMode = getSelectedAppMode)

fun NavigationController.Companion.createNavigatorWithoutMode(): NavigationController =
    AppNavigator(getSelectedAppMode = null)

/**
 * Matches by destination class only, ignoring its arguments; a null sequence gives false.
 */
fun Sequence<NavDestination>?.containsDestinationType(destination: NavigationDestination): Boolean {
    this?.forEach {
        if (it.hasRoute(destination::class)) return true
    }
    return false
}
