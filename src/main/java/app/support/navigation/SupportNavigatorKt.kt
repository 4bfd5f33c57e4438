/*
 * Internal factory that wires support navigation and the vehicle provider into
 * SupportNavigationAction, exposing only LegacyMaintenanceNavigation.
 */
package app.support.navigation

import app.maintenance.LegacyMaintenanceNavigation
import app.support.SupportVehicleProvider
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.SupportNavigation

internal fun LegacyMaintenanceNavigation.Companion.supportNavigator(
    supportNavigation: SupportNavigation,
    vehicleProvider: SupportVehicleProvider,
): LegacyMaintenanceNavigation = SupportNavigationAction(navigation = supportNavigation, vehicleProvider)
