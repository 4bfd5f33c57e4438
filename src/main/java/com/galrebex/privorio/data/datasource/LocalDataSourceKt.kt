package com.galrebex.privorio.data.datasource

import remote.WallboxApi

/**
 * Returns the interface, so callers depend on PrivorioLocalDataSource, not the Impl.
 */
fun PrivorioLocalDataSource.Companion.createLocalDataSource(api: WallboxApi): PrivorioLocalDataSource =
    PrivorioLocalDataSourceImpl(api)
