/*
 * Builds the orchestrator through the interface's companion, so callers like the Koin module see
 * only CarSoftwareFailureOrchestrator while receiving a FactoryResetGuideIcupSecondOrchestrator
 * wired with the given presentable, navigation, analytics and view scope.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import kotlinx.coroutines.CoroutineScope

internal fun CarSoftwareFailureOrchestrator.Companion.create(
    presentable: CarSoftwareNavigation.ImageWithTextPresentable,
    navigation: FactoryResetGuideIcupSecondNavigation,
    analytics: FactoryResetGuideIcupSecondAnalytics,
    viewCoroutineScope: CoroutineScope,
): CarSoftwareFailureOrchestrator {
    return FactoryResetGuideIcupSecondOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
}
