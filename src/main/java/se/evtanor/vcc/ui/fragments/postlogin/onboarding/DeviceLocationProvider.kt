/*
 * Offers a LocationProvider as a DeviceLocationDependency, adding no members of its own.
 */
package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import devicelocation.DeviceLocationDependency
import location.gps.LocationProvider

internal class DeviceLocationProvider(
    private val deviceLocationManager: LocationProvider,
) : DeviceLocationDependency
