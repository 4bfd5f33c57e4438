package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import kotlinx.coroutines.CoroutineScope

/**
 * Function to create the [ClassicMcaOrchestrator] instance.
 *
 * @param navigation The [ClassicMcaNavigation] that will handle the navigation of the
 *        [ClassicMcaOrchestrator].
 * @param analytics The [FactoryResetGuideClassicMcaAnalytics] that will track the user analytics for
 *        the [ClassicMcaOrchestrator].
 * @param viewCoroutineScope The [CoroutineScope] that will be used inside the [ClassicMcaOrchestrator].
 * @return The [ClassicMcaOrchestrator].
 */
fun ClassicMcaOrchestrator.Creator.createOrchestrator(
    navigation: ClassicMcaNavigation,
    analytics: FactoryResetGuideClassicMcaAnalytics,
    viewCoroutineScope: CoroutineScope
): ClassicMcaOrchestrator =
    ClassicMcaViewOrchestrator(
        navigation,
        analytics,
        viewCoroutineScope
    )
