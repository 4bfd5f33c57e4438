/*
 * Fetches a vehicle's status by VIN and pushes the derived climate status to a widget through two
 * injected callbacks. A successful fetch is mapped to a possibly null ClimateStatus. A failed
 * fetch passes null instead. Either way, the climate-status callback runs before the details-view
 * callback, so the widget gets its data before its details view is shown.
 */
package com.galrebex.solvelor.data.repository.climate

import app.climate.status.ClimateStatus
import sytario.VehicleStatusMapper
import com.galrebex.car.cloud.classic.ClassicSdk
import app.widgets.actions.VehicleWidgetSync

internal class SytaRioDataRepositoryImpl (
    private val vehicleStatusMapper: VehicleStatusMapper,
    private val classicSdk: ClassicSdk,
    private val showClimateStatusUseCase: (climateStatus: ClimateStatus?, widgetId: Int) -> Unit,
    private val showWidgetDetailsViewUseCase: (widgetId: Int) -> Unit,
) : VehicleWidgetSync {

    override suspend fun syncWidgetForVehicle(vin: String, widgetId: Int) {
        // The fetch suspends, so the widget callbacks only run once a result, success or failure,
        // is available.
        val vehicleStatusResult = classicSdk.getVehicleStatus(vin)

        vehicleStatusResult.onSuccess { vehicleStatus ->
            val climateStatus: ClimateStatus? = vehicleStatusMapper.map(vehicleStatus)
            showClimateStatusUseCase(climateStatus, widgetId)
            showWidgetDetailsViewUseCase(widgetId)
        }

        // The result holds either a value or an exception, so at most one of the two branches
        // runs.
        if (vehicleStatusResult.exceptionOrNull() != null) {
            showClimateStatusUseCase(null, widgetId)
            showWidgetDetailsViewUseCase(widgetId)
        }
    }
}
