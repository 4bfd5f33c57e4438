/*
 * Supplies the companion factory that dependency injection calls to build a MapTabOrchestrator, so
 * callers see only the interface and not the internal implementation.
 */
package com.galrebex.root.tabs.bottomtabs.map

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import kotlinx.coroutines.CoroutineScope
import app.session.VinFlowSupplier
import app.statusnotification.StatusNotificationSource

/**
 * Each argument is passed through by name, unchanged. viewCoroutineScope is not stored by the
 * implementation but goes to BaseOrchestrator.
 */
internal fun MapTabOrchestrator.Companion.createMapOrchestrator(
    presentable: MapTabContract.MapTabPresentable,
    navigation: MapNavigator,
    analytics: MapAnalytics,
    supportsMapTab: RemoteConfigurationsFlowProvider,
    getSelectedVin: VinFlowSupplier,
    getStatusNotificationState: StatusNotificationSource,
    viewCoroutineScope: CoroutineScope
): MapTabOrchestrator = MapOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    supportsMapTab = supportsMapTab,
    getSelectedVin = getSelectedVin,
    getStatusNotificationState = getStatusNotificationState,
    viewCoroutineScope = viewCoroutineScope
)
