/*
 * Turns the selected vehicle's OTA status into an optional in-progress status notification state.
 * produceState follows the selected VIN and switches to that VIN's status stream. It maps only
 * InstallationStarted and InstallationDue to a medium-priority OtaInProgress state and everything
 * else to null. Each result is then reported to analytics.
 */
package com.galrebex.car.software.data.ota.status

import analytics.StatusNotificationAnalytics
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import otastatus.GetOtaSoftwareStatusUseCase
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import otastatus.ProduceOtaUpdateInProgressStatusNotificationStateUseCase
import otastatus.StatusNotificationState
import selectedvin.GetSelectedVinUseCase

public class ProduceOtaUpdateInProgressStatusNotificationStateUseCaseImpl(
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getOtaSoftwareStatusUseCase: GetOtaSoftwareStatusUseCase,
    private val statusNotificationAnalytics: StatusNotificationAnalytics,
) : ProduceOtaUpdateInProgressStatusNotificationStateUseCase {

    /**
     * transformLatest cancels the previous VIN's status collection when a new VIN arrives. A null
     * VIN yields a single Empty, which maps to null.
     */
    override fun produceState(): Flow<StatusNotificationState?> =
        getSelectedVin().transformLatest { vin ->
            emitAll(vin?.let { getOtaSoftwareStatusUseCase(it) } ?: flowOf(OtaSoftwareStatus.Empty))
        }.map { otaSoftwareStatus ->
            when (otaSoftwareStatus) {
                is OtaSoftwareStatus.InstallationStarted,
                is OtaSoftwareStatus.InstallationDue,
                -> {
                    StatusNotificationState.OtaInProgress(
                        priority = StatusNotificationPriority.Medium,
                        otaSoftwareStatus = otaSoftwareStatus,
                    )
                }

                else -> null
            }
        }.onEach {
            // Runs for every emitted value, including repeated nulls, because no distinct
            // filtering is applied before it.
            statusNotificationAnalytics.trackStatus(if (it != null) "ota in progress" else null)
        }
}
