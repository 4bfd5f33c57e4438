/*
 * Merges screen closing and vehicle booking navigation into one object by delegating each
 * interface to the injected implementation.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.VehicleBookingNavigation

class SwitchVehicleDialogNavigation(
    private val backNavigation: ScreenCloser,
    private val restartAppHelper: VehicleBookingNavigation
) : ScreenCloser by backNavigation, VehicleBookingNavigation by restartAppHelper
