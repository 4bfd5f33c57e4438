/*
 * Drives the edit screen for one privacy service toggle. onStart shows the service's name,
 * description and starting state. For the C3 service with sync support, it also watches the gRPC
 * data sharing state for vin. setSwitchEnabled sends the change through ServiceToggleApi inside a
 * loading wrapper, then either updates the stored serviceEnabled and the presentable or passes the
 * error to ErrorHandler with a retry. After a successful C3 change, enabling shows sync feedback
 * and disabling clears it. isSyncSupported chooses the feedback: a timed sync status on the
 * presentable when both flags are on, otherwise a vehicle action notification that is removed
 * through the unregister use case.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.feedback.domain.entity.VehicleActionNotificationType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import legal.services.ServiceToggleApi
import retrofit2.HttpException

internal class EditPrivacySettingsViewOrchestratorImpl(
    private val presentable: EditPrivacySettingsContract.EditPrivacySettingsStateWriter,
    private val navigation: EditPrivacySettingsBackNavigation,
    private val analytics: EditPrivacySettingsAnalytics,
    private val vin: String,
    private val serviceId: String,
    private val serviceName: String,
    private val serviceDescription: String,
    private var serviceEnabled: Boolean,
    private val updateService: ServiceToggleApi,
    private val supportsC3DataSharing: HasConfigurationChecker,
    private val supportsC3DataSharingSyncStatus: HasConfigurationChecker,
    private val getDataSharingThroughGrpc: (String) -> Flow<DataSharingState>,
    private val showRemoteControlFeedback: SendVehicleActionUseCase,
    private val dismissRemoteControlFeedback: UnregisterRemoteControlFeedbackUseCase,
    private val errorHandler: ErrorHandler,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ),
    EditPrivacySettingsOrchestrator {

    private var updateServiceJob: Job? = null
    /**
     * Holds the running sync status timer so dismissSyncFeedback can cancel it before the
     * SYNC_ERROR step runs.
     */
    private var syncMessageJob: Job? = null

    override fun dismiss() {
        dismissSyncFeedback()
    }

    /**
     * Clears whichever feedback showSyncMessage used. When nothing is shown, it still resets the
     * status to NONE or calls the unregister use case.
     */
    fun dismissSyncFeedback() {
        if (isSyncSupported()) {
            // Cancelling first stops a pending timer from later overwriting NONE with SYNC_ERROR.
            if (syncMessageJob?.isActive == true) syncMessageJob?.cancel()
            presentable.setSyncStatus(EditPrivacySettingsSyncStatus.NONE)
        } else {
            dismissRemoteControlFeedback()
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.logScreenView()
        presentable.updateService(serviceName, serviceDescription)
        presentable.setServiceEnabled(serviceEnabled)
        if (serviceId == C3_SERVICE_ID && isSyncSupported()) {
            observe(getDataSharingThroughGrpc(vin)) { dataSharing ->
                if (dataSharing.readOnly && dataSharing.isEnabled) {
                    dismissSyncFeedback()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing on stop keeps the timer or notification from outliving the visible screen.
        dismissSyncFeedback()
    }

    /**
     * Reads the outcome of the ServiceToggleApi call through onSuccess and onFailure. A reply that
     * arrives but is not successful, and a thrown failure, both reach ErrorHandler, and either
     * retry reruns this method with the same value.
     */
    override fun setSwitchEnabled(enabled: Boolean) {
        if (updateServiceJob?.isActive == true) {
            return
        }

        // setSwitchLoading receives the loading flag that whileLoading reports around the request.
        whileLoading(
            presentLoading = { isLoading -> presentable.setSwitchLoading(isLoading) },
        ) {
            updateService.setServiceEnabled(vin, serviceId, enabled)
                .onSuccess { response ->
                    if (response.isSuccessful) {
                        analytics.logToggle(enabled)
                        // Updated only after a successful reply, so the stored value and the
                        // presentable follow what the server accepted and stay unchanged on any
                        // error.
                        serviceEnabled = enabled
                        presentable.setServiceEnabled(enabled)
                        if (serviceId == C3_SERVICE_ID) {
                            if (enabled) {
                                showSyncMessage()
                            } else {
                                dismissSyncFeedback()
                            }
                        }
                    } else {
                        // The unsuccessful response is wrapped in HttpException so ErrorHandler
                        // gets it as an error under the same tag as thrown failures.
                        errorHandler.presentError(
                            action = UPDATE_SERVICE_LOG_TAG,
                            error = HttpException(response),
                            onCancel = {
                                analytics.logCancelStore()
                            },
                            onRetry = {
                                analytics.logRetryStore()
                                setSwitchEnabled(enabled)
                            },
                        )
                    }
                }.onFailure { t ->
                    analytics.logStoreFailure(t)
                    // Unlike the unsuccessful-response path, thrown failures are also logged
                    // through logStoreFailure before the error is shown.
                    errorHandler.presentError(
                        action = UPDATE_SERVICE_LOG_TAG,
                        error = t,
                        onCancel = {
                            analytics.logCancelStore()
                        },
                        onRetry = {
                            analytics.logRetryStore()
                            setSwitchEnabled(enabled)
                        },
                    )
                }
        }
    }

    /**
     * Sync status is used only when both configuration checks return true. If either is false,
     * feedback falls back to vehicle action notifications.
     */
    fun isSyncSupported(): Boolean =
        supportsC3DataSharing() && supportsC3DataSharingSyncStatus()

    /**
     * With sync support, the status shows SYNC at once. If nothing cancels the job within 30
     * seconds, it becomes SYNC_ERROR. For example, enabling at t=0 shows SYNC, and without a
     * dismiss or a read-only enabled state before t=30s, the status turns to SYNC_ERROR.
     */
    fun showSyncMessage() {
        if (isSyncSupported()) {
            syncMessageJob = viewCoroutineScope.launch {
                presentable.setSyncStatus(EditPrivacySettingsSyncStatus.SYNC)
                delay(30_000L)
                presentable.setSyncStatus(EditPrivacySettingsSyncStatus.SYNC_ERROR)
            }
        } else {
            // Without sync support, a PrivacySettings notification is sent instead, and
            // dismissSyncFeedback later removes it through the unregister use case.
            showRemoteControlFeedback.send(
                VehicleAction(
                    type = VehicleActionType.PrivacySettings,
                    status = VehicleActionStatus.Notification(VehicleActionNotificationType.PrivacySettingsInfoNotification),
                ),
            )
        }
    }

    companion object {
        // Service whose data sharing state also reports a sync status
        private const val C3_SERVICE_ID = "6f6e5736-4328-4ef5-bd7b-c9bb1ffa509b"
        /**
         * Passed as the action to ErrorHandler on both error paths of setSwitchEnabled.
         */
        private const val UPDATE_SERVICE_LOG_TAG = "privacy_settings_update_service"
    }
}
