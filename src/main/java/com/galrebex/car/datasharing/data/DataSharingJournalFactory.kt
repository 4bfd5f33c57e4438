/*
 * Builds a DataSharingJournal by passing these inputs directly to JournalStatusRepositoryImpl:
 * both shared-setting data sources, the gRPC status-service configuration checker, an application
 * coroutine scope and a logger.
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.data.datasource.SharedSettingsDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import datasharing.DataSharingJournal
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Companion extension so callers write DataSharingJournal.create(...) and depend only on the
 * interface type.
 */
fun DataSharingJournal.Companion.create(
    sharedSettingsDataSource: SharedSettingsDataSource,
    legacySharedSettingDataSource: LegacySharedSettingDataSource,
    supportsGrpcStatusService: HasConfigurationChecker,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger2,
): DataSharingJournal = JournalStatusRepositoryImpl(
    sharedSettingsDataSource = sharedSettingsDataSource,
    legacySharedSettingDataSource = legacySharedSettingDataSource,
    supportsGrpcStatusService = supportsGrpcStatusService,
    coroutineApplicationScope = coroutineApplicationScope,
    logger = logger,
)
