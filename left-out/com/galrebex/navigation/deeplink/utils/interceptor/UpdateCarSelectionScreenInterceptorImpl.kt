/*
 * On deep link entries, when car tooling is supported, reads the VIN for the target screen and
 * switches the app's selected car to it if it differs from the current selection. The VIN is
 * turned into a vehicle id, and that id then selects the app mode. Either failure is logged and
 * ends the chain, and navigation is never blocked.
 */
package com.galrebex.navigation.deeplink.utils.interceptor

import androidx.navigation.NavBackStackEntry
import android.net.Uri
import carselection.GetSelectedVinUseCase
import carselection.SelectAppModeByIdUseCase
import com.galrebex.car.garage.domain.garage.GetVehicleIdFromVinUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.logging.domain.Categories
import logging.Logger
import navigator.NavDestination

internal class UpdateCarSelectionScreenInterceptorImpl<T : NavDestination>(
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getVehicleIdFromVin: GetVehicleIdFromVinUseCase,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    private val supportsDeepLinkCarRelatedTooling: CarToolingSupportFlag,
    private val readVin: (Uri?, T) -> Vin?,
) : UpdateCarSelectionScreenInterceptor<T> {

    /**
     * The selection update is awaited before this returns, so any car switch finishes before the
     * screen's navigation continues.
     */
    override suspend fun intercept(navEntry: NavBackStackEntry, destination: T): Boolean {
        // Ordinary navigation or a disabled tooling flag skips the VIN read entirely.
        if (navEntry.isDeepLinkNavEntry() && supportsDeepLinkCarRelatedTooling()) {
            val vin = readVin(navEntry.getIntent()?.data, destination)
            updateIfVinChanged(vin)
        }

        // interceptor is not expected to intercept the navigation
        return false
    }

    private suspend fun updateCarSelection(vin: Vin) {
        // A failed id lookup becomes null through getOrNull, so selectAppModeByIdUseCase is not
        // called for it.
        getVehicleIdFromVin(vin.value).onFailure { error ->
            Logger.logError(
                "Failed to get vehicleId for VIN: ${vin.value}",
                error,
                Categories.Component.deepLink,
            )
        }.getOrNull()?.also { vehicleId ->
            selectAppModeByIdUseCase(vehicleId)
                .onFailure { error ->
                    Logger.logError(
                        "Failed to select app mode for vehicleId: $vehicleId",
                        error,
                        Categories.Component.deepLink,
                    )
                }
        }
    }

    private suspend fun updateIfVinChanged(vin: Vin?) {
        // A null VIN, or one equal to the currently selected VIN, does nothing, so repeated deep
        // links to the same car cause no reselection.
        vin?.takeIf { it != getSelectedVin().value }?.also {
            updateCarSelection(it)
        }
    }
}
