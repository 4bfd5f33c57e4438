/*
 * Factory on the interface's companion, so callers write AppModeDataSource(store) and get the
 * implementation, running its flows on Dispatchers.Default unless another dispatcher is given.
 */
package com.galrebex.appmode.data.appmode.datasource

import androidx.datastore.core.DataStore
import car.mode.AppMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal operator fun AppModeDataSource.Companion.invoke(
    appModeDataStore: DataStore<AppMode>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
): AppModeDataSource {
    return AppModeDataSourceImpl(
        appModeDataStore = appModeDataStore,
        defaultDispatcher = defaultDispatcher,
    )
}
