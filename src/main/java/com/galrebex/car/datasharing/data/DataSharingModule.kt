/*
 * Wires the data-sharing layer into Koin. Both privacy-settings data sources are rebuilt on every
 * lookup over the privacySettingsService gRPC client, while DataSharingChannel and
 * DataSharingJournal are singletons that consume them. GetDataSharingStateUseCase is created per
 * lookup and reads sharing state through getDataSharingThroughGrpcUseCase.
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.cloud.services.privacySettingsService
import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.data.datasource.RemoteSharingDataSource
import com.galrebex.car.datasharing.data.datasource.SharedSettingsDataSource
import com.galrebex.car.datasharing.data.datasource.create
import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase
import datasharing.DataSharingChannel
import datasharing.DataSharingJournal
import com.galrebex.featureflags.features.datasharing.supportsC3DataSharingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.core.module.Module
import org.koin.dsl.module
import featureflags.support.supportsGrpcStatusService

val dataSharingModule = module {
    declareDataSharingModule()
}

private fun Module.declareDataSharingModule() {
    // A factory rather than a single, so each get() returns a new data source.
    factory {
        RemoteSharingDataSource.create(
            grpc = privacySettingsService(),
        )
    }

    factory {
        SharedSettingsDataSource.create(
            grpc = privacySettingsService(),
        )
    }

    // A single app-wide channel with its own scope on Dispatchers.Default. The SupervisorJob keeps
    // one failed child coroutine from cancelling the others.
    single {
        DataSharingChannel.create(
            remoteSharingDataSource = get(),
            legacySharedSettingDataSource = get<LegacySharedSettingDataSource>(),
            supportsC3DataSharingUseCase = supportsC3DataSharingUseCase(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger,
        )
    }

    // The explicit type argument registers this under the interface, so
    // get<GetDataSharingStateUseCase>() resolves it.
    factory<GetDataSharingStateUseCase> {
        GetDataSharingStateUseCase.create(
            getLinkedVocSubscriptionStatusUseCase = get(),
            dataSharing = getDataSharingThroughGrpcUseCase(),
        )
    }

    // Gets the same scope setup as the channel, but as a separate scope instance.
    single {
        DataSharingJournal.create(
            sharedSettingsDataSource = get<SharedSettingsDataSource>(),
            legacySharedSettingDataSource = get<LegacySharedSettingDataSource>(),
            supportsGrpcStatusService = supportsGrpcStatusService(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger,
        )
    }
}
