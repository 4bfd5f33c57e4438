/*
 * Resolves VehicleWidgetSync from the Koin scope and exposes syncWidgetForVehicle as a suspend
 * reference taking a vin and an app widget id.
 */
package com.galrebex.solvelor.domain.usecase.climate

import app.widgets.actions.VehicleWidgetSync

import org.koin.core.scope.Scope

fun Scope.getSytaRioDataUseCase(): VehicleWidgetSync {
    return get()
}

fun Scope.fetchClimateStatusForClassicAction(): suspend (vin: String, appWidgetId: Int) -> Unit =
    getSytaRioDataUseCase()::syncWidgetForVehicle
