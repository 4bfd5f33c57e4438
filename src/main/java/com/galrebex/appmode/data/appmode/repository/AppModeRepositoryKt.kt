/*
 * Makes AppModeRepository(dataSource) callable through its companion, returning an
 * AppModeRepositoryImpl backed by that data source.
 */
package com.galrebex.appmode.data.appmode.repository

import com.galrebex.appmode.data.appmode.datasource.AppModeDataSource

internal operator fun AppModeRepository.Companion.invoke(
    dataSource: AppModeDataSource,
): AppModeRepository {
    return AppModeRepositoryImpl(dataSource)
}
