package com.galrebex.service.booking.ui.views.userpreferreddealer

import com.galrebex.service.booking.ui.views.userpreferreddealer.UserPreferredDealerContract.ViewActions as Actions
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Creates an implementation of a [PreferredDealerView]
 *
 * @param presentable Handles the UI state for the layout and user interactions
 * @param navigation Handles the navigation
 * @param analytics Handles the analytics
 * @param viewCoroutineScope coroutine scope used by the orchestrator
 * @param selectedDealerUseCase Retrieves the selected dealer object information
 * @return a new implementation of a [PreferredDealerView]
 */
public fun PreferredDealerView.Companion.createViewOrchestrator(
    presentable: Actions,
    navigation: UserPreferredDealerNavigation,
    analytics: PreferredDealerAnalytics,
    viewCoroutineScope: CoroutineScope,
    selectedDealerUseCase: DealerFlowProvider,
): PreferredDealerView =
    PreferredDealerViewOrchestrator(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        selectedDealerUseCase = selectedDealerUseCase,
    )
