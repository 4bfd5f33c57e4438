/*
 * Builds the screen's orchestrator by passing the presenter actions, navigation, analytics and
 * view coroutine scope to FactoryResetGuideViewOrchestrator. It returns the result as the
 * FactoryResetGuideView interface, so callers only see the view contract.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the default view orchestrator for the contract.
 */
internal fun FactoryResetGuideView.Companion.createOrchestrator(
    presentable: FactoryResetGuideContract.FactoryResetGuideActions,
    navigation: FactoryResetGuideNavigation,
    analytics: FactoryResetGuideAnalytics,
    viewCoroutineScope: CoroutineScope
): FactoryResetGuideView {
    return FactoryResetGuideViewOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope
    )
}
