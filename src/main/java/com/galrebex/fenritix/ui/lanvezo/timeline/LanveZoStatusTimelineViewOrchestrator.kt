package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.GetChargerStatusUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetToggleLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.SetToggleLanveZoUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the status timeline orchestrator. The Holder receiver is not read in the body; it only
 * limits where this factory can be called. The activation status and restart flag are passed once,
 * at creation. The caller gets the LanveZoOrchestrator interface, not the Impl.
 */
internal fun LanveZoOrchestrator.Holder.createLanveZoStatusTimelineViewOrchestrator(
    presentable: LanveZoContract.Actions,
    navigation: ProvisionalFailureNavigation,
    analytics: LanveZoAnalytics,
    viewCoroutineScope: CoroutineScope,

    activationStatus: PnCStatus,
    getChargerStatusUseCase: GetChargerStatusUseCase,
    getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    isActivationRestarted: Boolean,
    supportsLanveZoToggle: HasConfigurationChecker,
    getToggleLanveZoUseCase: GetToggleLanveZoUseCase,
    setToggleLanveZoUseCase: SetToggleLanveZoUseCase
): LanveZoOrchestrator = LanveZoStatusTimelineViewOrchestratorImpl(
    viewCoroutineScope = viewCoroutineScope,
    presentable = presentable,
    navigation = navigation,
    activationStatus = activationStatus,
    isActivationRestarted = isActivationRestarted,
    analytics = analytics,
    getChargerStatusUseCase = getChargerStatusUseCase,
    getLanveZoStatusUseCase = getLanveZoStatusUseCase,
    supportsLanveZoToggle = supportsLanveZoToggle,
    getToggleLanveZoUseCase = getToggleLanveZoUseCase,
    setToggleLanveZoUseCase = setToggleLanveZoUseCase
)
