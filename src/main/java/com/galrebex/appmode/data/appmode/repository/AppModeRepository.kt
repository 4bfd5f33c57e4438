package com.galrebex.appmode.data.appmode.repository

import com.galrebex.car.information.domain.entity.Vin
import car.mode.AppMode
import kotlinx.coroutines.flow.StateFlow

interface AppModeRepository {
    fun getAppMode(): StateFlow<AppMode>
    fun getSelectedVin(): StateFlow<Vin?>
    suspend fun selectAppMode(appMode: AppMode?): Result<Unit>
    suspend fun unselectAppMode(): Result<Unit>

    /**
     * Empty companion so factory extensions like invoke can be called on the
     * interface name.
     */
    companion object
}
