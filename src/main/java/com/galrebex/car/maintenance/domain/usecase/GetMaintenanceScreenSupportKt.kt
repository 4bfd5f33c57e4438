/*
 * Companion factory that returns the interface and passes both flags unchanged to
 * GetMaintenanceScreenSupportImpl.
 */
package com.galrebex.car.maintenance.domain.usecase

fun GetMaintenanceScreenSupport.Companion.create(
    supportsPelsaVoDetailsScreen: Boolean,
    supportsPelsaVoUnitDetails: Boolean,
): GetMaintenanceScreenSupport = GetMaintenanceScreenSupportImpl(
    supportsPelsaVoDetailsScreen = supportsPelsaVoDetailsScreen,
    supportsPelsaVoUnitDetails = supportsPelsaVoUnitDetails,
)
