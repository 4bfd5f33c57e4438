package com.galrebex.appmode.data.appmode.repository

import com.galrebex.appmode.data.appmode.datasource.AppModeDataSource
import com.galrebex.car.information.domain.entity.Vin
import car.mode.AppMode
import kotlinx.coroutines.flow.StateFlow

internal class AppModeRepositoryImpl(
    private val dataSource: AppModeDataSource,
) : AppModeRepository {
    override fun getAppMode(): StateFlow<AppMode> = dataSource.appMode

    override fun getSelectedVin(): StateFlow<Vin?> = dataSource.vin

    override suspend fun selectAppMode(appMode: AppMode?): Result<Unit> {
        // Any exception thrown by the data source comes back as a failed Result instead of
        // propagating.
        // A null mode selects none, which the data source stores as unselected.
        return runCatching {
            (if (appMode == null) dataSource.unselectAppMode() else dataSource.selectAppMode(appMode)).getOrThrow()
        }
    }

    override suspend fun unselectAppMode(): Result<Unit> {
        // The data source already returns a Result, so it is passed through as is.
        return dataSource.unselectAppMode()
    }
}
