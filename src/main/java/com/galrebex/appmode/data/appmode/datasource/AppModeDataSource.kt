/*
 * Declares the contract for observing the stored app mode and the VIN derived from it, and for
 * writing or resetting that mode.
 */
package com.galrebex.appmode.data.appmode.datasource

import car.mode.AppMode
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

internal interface AppModeDataSource {
    val vin: StateFlow<Vin?>

    val appMode: StateFlow<AppMode>

    suspend fun selectAppMode(appMode: AppMode): Result<Unit>

    suspend fun unselectAppMode(): Result<Unit>

    companion object
}
