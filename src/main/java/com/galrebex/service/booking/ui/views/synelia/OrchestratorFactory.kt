/*
 * Adds a create extension on the SyneLiaOrchestrator companion that builds a
 * SyneLiaViewOrchestratorImpl from its six arguments, passed in the same order. Both Koin modules
 * call it, so they depend only on the interface.
 */
package com.galrebex.service.booking.ui.views.synelia

import kotlinx.coroutines.CoroutineScope
import dealer.DealerFlowProvider
import dealer.DealerSnackBarView

internal fun SyneLiaOrchestrator.Companion.create(
  presentable: RetailerDetailsContract.RetailerDetailsPresentable,
  navigation: SyneLiaNavigator,
  analytics: RetailerDetailsAnalytics,
  viewCoroutineScope: CoroutineScope,
  selectedDealerUseCase: DealerFlowProvider,
  updatePreferredDealerUseCase: DealerSnackBarView
): SyneLiaOrchestrator =
  SyneLiaViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    selectedDealerUseCase,
    updatePreferredDealerUseCase
  )
