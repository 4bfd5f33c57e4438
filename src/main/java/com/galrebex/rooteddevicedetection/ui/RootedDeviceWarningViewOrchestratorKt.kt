/*
 * Exposes construction of RootedDeviceWarningViewOrchestratorImpl through the interface's
 * companion. The result is typed as the interface, so callers see only that surface. Named
 * arguments pass each dependency to the matching constructor parameter.
 */
package com.galrebex.rooteddevicedetection.ui

import com.galrebex.rooteddevicedetection.domain.usecases.AcknowledgeRootedDeviceWarningUseCase
import kotlinx.coroutines.CoroutineScope

internal fun RootedDeviceWarningViewOrchestrator.Companion.createOrchestrator(
    presentable: RootedDeviceWarningContract.WarningAcknowledger,
    navigation: RootedDeviceWarningNavigation,
    viewCoroutineScope: CoroutineScope,
    acknowledgeRootedDeviceWarningUseCase: AcknowledgeRootedDeviceWarningUseCase
): RootedDeviceWarningViewOrchestrator = RootedDeviceWarningViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    acknowledgeRootedDeviceWarningUseCase = acknowledgeRootedDeviceWarningUseCase
)
