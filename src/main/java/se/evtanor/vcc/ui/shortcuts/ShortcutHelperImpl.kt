/*
 * Builds a ShortcutHelperImpl from the builder arguments and adds a check for whether the selected
 * vehicle's type is VOCMO.
 */
package se.evtanor.vcc.ui.shortcuts

import android.content.Context
import android.content.pm.ShortcutManager
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.entities.VehicleType

internal fun ShortcutHelper.Builder.build(
    vehicleRepository: VehicleRepository,
    isSubscriptionExpired: Boolean?,
    shortcutManager: ShortcutManager?,
    context: Context
): ShortcutHelper {
    return ShortcutHelperImpl(
        vehicleRepository,
        isSubscriptionExpired,
        { vehicleRepository.getSelectedVehicle()?.getType() == VehicleType.VOCMO },
        shortcutManager,
        context
    )
}
