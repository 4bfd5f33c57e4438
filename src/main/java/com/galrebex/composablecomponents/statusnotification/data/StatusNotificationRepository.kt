package com.galrebex.composablecomponents.statusnotification.data

import car.availability.UnavailableState
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import flags.FlagProvider
import kotlinx.coroutines.flow.StateFlow
import app.statusnotification.StatusNotificationRepository

/**
 * Responsible for taking all relevant data regarding status notification and
 * combine it into one [StatusNotificationState] which is intended to be
 * used in a StatusNotification.
 */
public fun StatusNotificationRepository.Companion.createStatusNotificationRepositoryImpl(
    networkAvailability: FlagProvider,
    getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    getDataSharingThroughGrpc: (String) -> StateFlow<DataSharingState?>,
    getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase
): StatusNotificationRepository = StatusNotificationRepositoryImpl(
    networkAvailability = networkAvailability,
    getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase,
    getDataSharingThroughGrpc = getDataSharingThroughGrpc,
    getIsOtaUpdateInProgressUseCase = getIsOtaUpdateInProgressUseCase
)
