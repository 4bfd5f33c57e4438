/*
 * Merges four per-vehicle streams, device connectivity, car availability, data sharing state and
 * over-the-air update progress, into one nullable notification state picked by fixed priority.
 * Availability and data sharing sources arrive as functions of the VIN string, which each
 * observeStatus call invokes to build its combined flow.
 */
package com.galrebex.composablecomponents.statusnotification.data

import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import flags.FlagProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.statusnotification.StatusNotificationRepository

internal class StatusNotificationRepositoryImpl(
    private val networkAvailability: FlagProvider,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    private val getDataSharingThroughGrpc: (String) -> StateFlow<DataSharingState?>,
    private val getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase
) : StatusNotificationRepository {

    /**
     * combine emits nothing until each of the four flows has emitted once (an availability or data
     * sharing state that is not yet known counts as not emitted), then re-evaluates on every change;
     * the first matching branch below wins.
     */
    override fun observeStatus(vin: Vin): Flow<StatusNotificationState?> = combine(
        networkAvailability.observeFlag(),
        getCarAvailabilityStatusUseCase(vin.value).filterNotNull(),
        getDataSharingThroughGrpc(vin.value).filterNotNull(),
        getIsOtaUpdateInProgressUseCase.observeInProgress(vin)
    ) { isConnected, carAvailability, sharingState, isOtaUpdateInProgress ->
        when {
            // Device connectivity outranks everything, so no other state shows while offline.
            !isConnected -> StatusNotificationState.NoInternet
            // Data sharing state is checked before the car availability status
            !sharingState.readOnly -> when {
                // Example: readOnly false, carInSync true, isEnabled false skips this and the next
                // branch and yields LimitedFunctionalityAsUser.
                sharingState.carInSync && sharingState.isEnabled -> StatusNotificationState.LimitedFunctionality
                // Any out-of-sync writable state maps to the admin variant regardless of
                // isEnabled.
                !sharingState.carInSync -> StatusNotificationState.LimitedFunctionalityAsAdmin
                sharingState.carInSync -> StatusNotificationState.LimitedFunctionalityAsUser
                else -> StatusNotificationState.LimitedFunctionality
            }
            // A read-only, enabled state falls through to the update and availability checks.
            sharingState.readOnly && !sharingState.isEnabled -> StatusNotificationState.PrivacySettingsNotSynced
            // A running update outranks every availability reason.
            isOtaUpdateInProgress -> StatusNotificationState.OtaUpdateInProgress
            // An availability NoInternet reason is shown as CarOffline; the NoInternet
            // notification is only for the device's own connectivity.
            carAvailability.isNoInternet() -> StatusNotificationState.CarOffline
            carAvailability.isCarInUse() -> StatusNotificationState.CarInUse
            // Any other unavailable reason also shows CarOffline; any state that is not
            // Unavailable emits null.
            carAvailability is UnavailableState.Unavailable -> StatusNotificationState.CarOffline
            else -> null
        }
    }

    private fun UnavailableState.isCarInUse() =
        this is UnavailableState.Unavailable && reason == UnavailableReason.CarInUse

    private fun UnavailableState.isNoInternet() =
        this is UnavailableState.Unavailable && reason == UnavailableReason.NoInternet

}
