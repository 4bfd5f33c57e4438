/*
 * Builds the repository from two data sources, a suspend check for C3 data sharing support, an
 * application-wide coroutine scope and a logger. It is an extension on the companion, so callers
 * write RemoteSharingRepository.create(...).
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.data.datasource.RemoteSharingDataSource
import datasharing.DataSharingChannel as RemoteSharingRepository
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Callers get only the RemoteSharingRepository interface.
 */
fun RemoteSharingRepository.Companion.create(
    remoteSharingDataSource: RemoteSharingDataSource,
    legacySharedSettingDataSource: LegacySharedSettingDataSource,
    supportsC3DataSharingUseCase: suspend () -> Boolean,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger
): RemoteSharingRepository {
    // Arguments are passed by name, so reordering the constructor's parameters cannot silently
    // swap the two data sources.
    return RemoteSharingRepositoryImpl(
        remoteSharingDataSource = remoteSharingDataSource,
        legacySharedSettingDataSource = legacySharedSettingDataSource,
        supportsC3DataSharingUseCase = supportsC3DataSharingUseCase,
        coroutineApplicationScope = coroutineApplicationScope,
        logger = logger,
    )
}
