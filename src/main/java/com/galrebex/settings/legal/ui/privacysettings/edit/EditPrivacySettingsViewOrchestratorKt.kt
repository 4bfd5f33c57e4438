/*
 * Builds the edit privacy settings orchestrator through an extension on the
 * EditPrivacySettingsOrchestrator companion, so callers receive the interface type rather than
 * EditPrivacySettingsViewOrchestratorImpl. Every argument is forwarded by name, unchanged, to the
 * constructor, with no defaults or checks added.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import legal.services.ServiceToggleApi

/**
 * serviceEnabled is only the starting value, because the orchestrator keeps its own copy and
 * overwrites it after each successful toggle. Both HasConfigurationChecker arguments must return
 * true for the timed sync status path. getDataSharingThroughGrpc is called with vin only for the
 * C3 service under that condition. viewCoroutineScope is shared by the base orchestrator and the
 * sync timer.
 */
internal fun EditPrivacySettingsOrchestrator.Companion.createEditPrivacySettingsViewOrchestrator(
    presentable: EditPrivacySettingsContract.EditPrivacySettingsStateWriter,
    navigation: EditPrivacySettingsBackNavigation,
    analytics: EditPrivacySettingsAnalytics,
    vin: String,
    serviceId: String,
    serviceName: String,
    serviceDescription: String,
    serviceEnabled: Boolean,
    updateService: ServiceToggleApi,
    supportsC3DataSharing: HasConfigurationChecker,
    supportsC3DataSharingSyncStatus: HasConfigurationChecker,
    getDataSharingThroughGrpc: (String) -> Flow<DataSharingState>,
    showRemoteControlFeedback: SendVehicleActionUseCase,
    dismissRemoteControlFeedback: UnregisterRemoteControlFeedbackUseCase,
    errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope,
): EditPrivacySettingsOrchestrator =
    EditPrivacySettingsViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        serviceId = serviceId,
        serviceName = serviceName,
        serviceDescription = serviceDescription,
        serviceEnabled = serviceEnabled,
        updateService = updateService,
        supportsC3DataSharing = supportsC3DataSharing,
        supportsC3DataSharingSyncStatus = supportsC3DataSharingSyncStatus,
        getDataSharingThroughGrpc = getDataSharingThroughGrpc,
        showRemoteControlFeedback = showRemoteControlFeedback,
        dismissRemoteControlFeedback = dismissRemoteControlFeedback,
        errorHandler = errorHandler,
        viewCoroutineScope = viewCoroutineScope,
    )
