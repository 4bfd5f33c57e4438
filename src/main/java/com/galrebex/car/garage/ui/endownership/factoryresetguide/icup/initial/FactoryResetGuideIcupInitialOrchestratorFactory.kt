/*
 * Builds the internal implementation from the orchestrator companion, so callers such as the
 * module depend only on the interface. Named arguments pass each dependency through unchanged.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.FactoryResetGuideIcupInitialContract.FactoryResetGuideIcupInitialPresentable
import kotlinx.coroutines.CoroutineScope

fun FactoryResetGuideIcupInitialOrchestrator.Factory.create(
    presentable: FactoryResetGuideIcupInitialPresentable,
    navigation: FactoryResetGuideIcupInitialNavigation,
    analytics: FactoryResetGuideIcupInitialAnalytics,
    viewCoroutineScope: CoroutineScope
): FactoryResetGuideIcupInitialOrchestrator = FactoryResetGuideIcupInitialOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)
