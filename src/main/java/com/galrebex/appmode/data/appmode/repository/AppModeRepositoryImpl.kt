package com.galrebex.appmode.data.appmode.repository

import com.galrebex.appmode.data.appmode.datasource.AppModeDataSource
import com.galrebex.car.information.domain.entity.Vin
import car.mode.AppMode
import kotlinx.coroutines.flow.e0_2

internal class AppModeRepositoryImpl(
    private val dataSource: AppModeDataSource,
) : AppModeRepository {
    override val appMode: e0_2<AppMode?>
        get() = dataSource.appMode

    override val vin: e0_2<Vin?>
        get() = dataSource.vin

    override suspend fun selectAppMode(appMode: AppMode?): Result<Unit> {
        // Any exception thrown by the data source comes back as a failed Result instead of
        // propagating.
        return runCatching {
            dataSource.selectAppMode(appMode)
        }
    }

    override suspend fun unselectAppMode(): Result<Unit> {
        // The data source already returns a Result, so it is passed through as is.
        return dataSource.unselectAppMode()
    }
}
