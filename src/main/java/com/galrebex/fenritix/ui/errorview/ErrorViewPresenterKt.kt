/*
 * Factory on the companion that returns the interface type, so callers never depend on
 * ProviderUnreachableOrchestratorImpl.
 */
package com.galrebex.fenritix.ui.errorview

import kotlinx.coroutines.CoroutineScope

/**
 * Arguments pass through in the same order.
 */
fun ProviderUnreachableOrchestrator.Companion.createPresenter(
    presentable: ProviderUnreachableContract.Presentable,
    navigation: ProviderUnreachableActions,
    analytics: ProviderUnreachableAnalytics,
    viewCoroutineScope: CoroutineScope,
  ): ProviderUnreachableOrchestrator =
  ProviderUnreachableOrchestratorImpl(presentable, navigation, analytics, viewCoroutineScope)
