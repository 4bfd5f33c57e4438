/*
 * Factory extension on the PollenView2 companion. It builds a PollenViewOrchestrator and hands it
 * back typed only as PollenView2.
 */
package com.galrebex.car.dalralix.ui.pollen

import app.navigation.pollen.BackNavigationWrapper
import com.galrebex.car.dalralix.domain.entity.Pollen
import kotlinx.coroutines.CoroutineScope

/**
 * Callers write PollenView2.createOrchestrator and get the interface back. Every argument is
 * passed through unchanged.
 */
internal fun PollenView2.PollenViewCompanion.createOrchestrator(
    pollenData: Pollen,
    presentable: PollenViewContract.PollenDataSink,
    navigation: BackNavigationWrapper,
    analytics: PollenAnalyticsScreen,
    viewCoroutineScope: CoroutineScope
): PollenView2 = PollenViewOrchestrator(
    pollenData = pollenData,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)
