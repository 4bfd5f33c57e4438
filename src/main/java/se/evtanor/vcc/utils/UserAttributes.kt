package se.evtanor.vcc.utils

import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.Session
import vehicle.info.VehicleService

/**
 * The signed-in user's attributes for the in-app engagement service, taken when the selected
 * vehicle's attributes change. Only the selected vehicle's active feature toggles are sent; the
 * session and settings that the receiver hands in are not read.
 */
class UserAttributes(
    @Suppress("UNUSED_PARAMETER") session: Session,
    @Suppress("UNUSED_PARAMETER") settings: Settings,
    private val vehicle: VehicleService?,
    private val activeFeatureToggles: List<String>,
) {
    /** Empty without a selected vehicle, so no attributes are sent for it. */
    fun attributes(): Map<String, Any?> =
        if (vehicle == null) emptyMap() else mapOf("activeFeatureToggles" to activeFeatureToggles)
}
