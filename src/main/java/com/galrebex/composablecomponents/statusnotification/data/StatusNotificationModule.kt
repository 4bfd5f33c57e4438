/*
 * Registers, with Koin, one shared status notification repository built from injected and directly
 * obtained dependencies, plus a status notification source that is created anew on each request
 * and wraps that shared repository.
 */
package com.galrebex.composablecomponents.statusnotification.data

import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase as getCarAvailabilityStatus
import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase as getDataSharingThroughGrpc
import org.koin.core.module.Module
import org.koin.dsl.module
import app.statusnotification.StatusNotificationRepository
import app.statusnotification.StatusNotificationSource

public val statusNotificationModule: Module = module {
    // Both use case functions are called once, when the singleton is first resolved.
    single<StatusNotificationRepository> {
        StatusNotificationRepository.createStatusNotificationRepositoryImpl(
            networkAvailability = get(),
            getCarAvailabilityStatusUseCase = getCarAvailabilityStatus(),
            getDataSharingThroughGrpc = getDataSharingThroughGrpc(),
            getIsOtaUpdateInProgressUseCase = get()
        )
    }
    factory {
        StatusNotificationSource.create(
            statusNotificationRepository = get()
        )
    }
}
