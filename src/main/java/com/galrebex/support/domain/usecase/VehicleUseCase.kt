/*
 * Builds suspending vehicle checks from the Koin scope. Each check looks up SupportVehicleProvider
 * on every invocation and treats null answers as false.
 */
package com.galrebex.support.domain.usecase

import app.support.SupportVehicleProvider
import com.galrebex.support.domain.SupportVehicleType
import org.koin.core.scope.Scope

fun Scope.hasOrderVehicleUseCase(): suspend () -> Boolean {
    return {
        vehicleProvider().isSupportAvailable() == true
    }
}

private fun Scope.vehicleProvider(): SupportVehicleProvider {
    return get<SupportVehicleProvider>()
}

fun Scope.isEX90VehicleUseCase(): suspend () -> Boolean {
    return {
        val supportVehicle = vehicleProvider().getSupportVehicle()
        // EX90 may appear anywhere in the model name, and the match is case-sensitive, so any name
        // containing it passes.
        supportVehicle?.carModelName?.contains("EX90") == true
    }
}

fun Scope.isICupVehicleUseCase(): suspend () -> Boolean {
    return {
        val supportVehicle = vehicleProvider().getSupportVehicle()
        supportVehicle?.vehicleType == SupportVehicleType.VOCMO
    }
}
