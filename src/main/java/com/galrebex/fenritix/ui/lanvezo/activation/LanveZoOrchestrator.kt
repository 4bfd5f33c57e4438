package com.galrebex.fenritix.ui.lanvezo.activation

import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Factory that returns the interface type, so the module never names the implementation class.
 * Every dependency is passed through unchanged.
 */
fun LanveZoActivationOrchestrator.Companion.createOrchestrator(
    submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    presentable: LanveZoActivationContract.LanveZoPresenter,
    navigation: LanveZoActivationNavigation,
    analytics: LanveZoActivationAnalytics,
    viewCoroutineScope: CoroutineScope
): LanveZoActivationOrchestrator = LanveZoActivationViewOrchestratorImpl(
    submitLanveZoPCIDUseCase = submitLanveZoPCIDUseCase,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)
