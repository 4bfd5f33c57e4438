/*
 * Factory extension on the contract's companion that builds a VehicleWarningsViewDataMapper and
 * exposes it only as the DataMapper interface.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import kotlinx.coroutines.CoroutineScope

internal fun VehicleWarningsContract.Companion.createDataMapper(
    viewScope: CoroutineScope,
    vehicleWarningResources: VehicleWarningResources
): VehicleWarningsContract.DataMapper {
    return VehicleWarningsViewDataMapper(
        viewScope = viewScope,
        vehicleWarningResources = vehicleWarningResources
    )
}
