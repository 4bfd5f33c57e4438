/*
 * Builds the settings screen's orchestrator from the vehicle's VIN, the view, navigation,
 * analytics, a coroutine scope, the PCID, the feature's use cases and a configuration checker.
 * Every parameter is forwarded unchanged to LanveZoSettingsViewOrchestratorImpl. The result is
 * returned typed as LanveZoSettingsLifecycleView, so callers only see the lifecycle interface.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.lanvezo.DeactivateLanveZoContractUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetC3SupportsLanveZoRemoteToggleUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetToggleLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.SetToggleLanveZoUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Because this is an extension on OrchestratorViewHolder, it can only be called with a holder as
 * receiver. Arguments are passed by name, so the constructor call can group them in a different
 * order from this parameter list without mixing them up. A new constructor parameter has to be
 * added both to this signature and to the call below.
 */
internal fun LanveZoSettingsLifecycleView.OrchestratorViewHolder.createLanveZoSettingsViewOrchestrator(
    vin: Vin,
    presentable: LanveZoSettingsContract.LanveZoSettingsView,
    navigation: LanveZoSettingsNavigation,
    analytics: LanveZoAnalytics,
    viewCoroutineScope: CoroutineScope,
    pcid: String,

    deactivateLanveZoContractUseCase: DeactivateLanveZoContractUseCase,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    c3SupportsLanveZoRemoteToggleUseCase: GetC3SupportsLanveZoRemoteToggleUseCase,
    getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    supportsLanveZoUseCase: SupportsLanveZoUseCase,
    supportsLanveZoToggle: HasConfigurationChecker,
    getToggleLanveZoUseCase: GetToggleLanveZoUseCase,
    setToggleLanveZoUseCase: SetToggleLanveZoUseCase
): LanveZoSettingsLifecycleView = LanveZoSettingsViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    pcid = pcid,

    deactivateLanveZoContractUseCase = deactivateLanveZoContractUseCase,
    getVehiclePCIDUseCase = getVehiclePCIDUseCase,
    getLanveZoStatusUseCase = getLanveZoStatusUseCase,

    getToggleLanveZoUseCase = getToggleLanveZoUseCase,
    setToggleLanveZoUseCase = setToggleLanveZoUseCase,

    supportsLanveZoUseCase = supportsLanveZoUseCase,
    supportsLanveZoToggle = supportsLanveZoToggle,
    c3SupportsLanveZoRemoteToggleUseCase = c3SupportsLanveZoRemoteToggleUseCase
)
