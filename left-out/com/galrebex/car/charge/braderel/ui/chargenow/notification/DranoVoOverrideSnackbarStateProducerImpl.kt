/*
 * Turns the currently selected vehicle into a stream of snackbar states for its override
 * notifications. The selected-VIN flow drops nulls. Each VIN then passes only while its support
 * flow emits true. A passing VIN first has its stored notifications cleared, then its notification
 * flow is observed, and each notification is wrapped in a snackbar state. Both VIN stages use
 * flatMapLatest, so a newly emitted VIN cancels the work still running for the previous one.
 */
package com.galrebex.car.charge.braderel.ui.chargenow.notification

import dranovo.DranoVoOverrideNotification
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearDranoVoOverrideNotificationsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDranoVoOverrideNotificationsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ObserveDranoVoOverrideSupportedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.Logger

class DranoVoOverrideSnackbarStateProducerImpl(
    private val getSelectedVinUseCase: GetSelectedVinUseCase,
    private val getDranoVoOverrideNotificationsUseCase: GetDranoVoOverrideNotificationsUseCase,
    private val observeIsDranoVoOverrideSupportedUseCase: ObserveDranoVoOverrideSupportedUseCase,
    private val clearDranoVoOverrideNotificationsUseCase: ClearDranoVoOverrideNotificationsUseCase,
) : DranoVoOverrideSnackbarStateProducer {
    /**
     * The chain is assembled here, but none of its stages run until the returned flow is
     * collected.
     */
    override suspend fun snackbarStates(): Flow<DranoVoOverrideSnackbarState> = selectedVinFlow()
        .filterVinsSupportingDranoVoOverride()
        .switchToDranoVoOverrideNotificationFlow()
        .mapToSnackbarStateFlow()

    private fun Flow<Vin>.filterVinsSupportingDranoVoOverride(): Flow<Vin> =
        flatMapLatest { vin: Vin ->
            Logger.e(
                "filterVinsSupportingDranoVoOverride: Received VIN: $vin",
                Categories.Charge.dranoVoOverride,
            )

            // A false emission yields nothing, so an unsupported VIN produces no snackbars. Each
            // true emission re-emits the VIN, which restarts the next stage and clears
            // notifications again.
            isDranoVoOverrideSupported(vin)
                .filter { it }
                .map { vin }
        }

    private fun dranoVoOverrideNotifications(vin: Vin): Flow<DranoVoOverrideNotification> =
        getDranoVoOverrideNotificationsUseCase(vin)

    private fun isDranoVoOverrideSupported(vin: Vin): Flow<Boolean> =
        observeIsDranoVoOverrideSupportedUseCase(vin)

    private fun clearNotifications(vin: Vin) =
        clearDranoVoOverrideNotificationsUseCase(vin)

    private fun Flow<Vin>.switchToDranoVoOverrideNotificationFlow(): Flow<DranoVoOverrideNotification> =
        flatMapLatest { vin ->
            // Clears existing notifications for this VIN before observing new ones.
            clearNotifications(vin)
            dranoVoOverrideNotifications(vin)
        }

    private fun Flow<DranoVoOverrideNotification>.mapToSnackbarStateFlow(): Flow<DranoVoOverrideSnackbarState> =
        map { it.toSnackbarState() }

    private fun DranoVoOverrideNotification.toSnackbarState(): DranoVoOverrideSnackbarState =
        DranoVoOverrideSnackbarState(this)

    /**
     * Nulls are removed, so while no vehicle is selected the whole chain stays silent.
     */
    private fun selectedVinFlow(): Flow<Vin> = getSelectedVinUseCase().filterNotNull()
}
