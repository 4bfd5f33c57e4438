/*
 * Builds the repository as a companion extension on VehicleWidgetSync, so callers get the
 * interface while the internal implementation type stays hidden; every argument is forwarded
 * unchanged by name.
 */
package com.galrebex.solvelor.data.repository.climate

import app.climate.status.ClimateStatus
import sytario.VehicleStatusMapper
import com.galrebex.car.cloud.classic.ClassicSdk
import app.widgets.actions.VehicleWidgetSync

internal fun VehicleWidgetSync.Companion.createSytaRioDataRepository(
    vehicleStatusMapper: VehicleStatusMapper,
    classicSdk: ClassicSdk,
    showClimateStatusUseCase: (climateStatus: ClimateStatus?, widgetId: Int) -> Unit,
    showWidgetDetailsViewUseCase: (widgetId: Int) -> Unit
): VehicleWidgetSync =
    SytaRioDataRepositoryImpl(
        vehicleStatusMapper = vehicleStatusMapper,
        classicSdk = classicSdk,
        showClimateStatusUseCase = showClimateStatusUseCase,
        showWidgetDetailsViewUseCase = showWidgetDetailsViewUseCase
    )
