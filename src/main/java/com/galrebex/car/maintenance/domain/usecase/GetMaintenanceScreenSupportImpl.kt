/*
 * Keeps two screen support flags fixed at construction and returns them as a ManualEnablers value
 * whenever it is invoked.
 */
package com.galrebex.car.maintenance.domain.usecase

import app.maintenance.model.ManualEnablers

class GetMaintenanceScreenSupportImpl(
    private val supportsPelsaVoDetailsScreen: Boolean,
    private val supportsPelsaVoUnitDetails: Boolean,
) : GetMaintenanceScreenSupport {
    /**
     * Builds a new ManualEnablers on every call, but the values never change for one instance.
     */
    override operator fun invoke(): ManualEnablers = ManualEnablers(
        supportsPelsaVoDetailsScreen = supportsPelsaVoDetailsScreen,
        supportsPelsaVoUnitDetails = supportsPelsaVoUnitDetails,
    )
}
