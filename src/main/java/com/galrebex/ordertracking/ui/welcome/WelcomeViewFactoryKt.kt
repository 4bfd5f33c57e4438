/*
 * Builds the welcome view by passing every dependency, in order, to
 * OrderTrackingWelcomeViewOrchestratorImpl and returns it typed only as the view interface.
 */
package com.galrebex.ordertracking.ui.welcome

import kotlinx.coroutines.CoroutineScope

/**
 * Callers write OrderTrackingWelcomeView2.createView(...); carImageUrl is non-null here even
 * though showError accepts null.
 */
fun OrderTrackingWelcomeView2.Companion.createView(
    presentable: OrderTrackingWelcomeContract.WelcomeViewActions,
    navigation: WelcomeNavigation,
    analytics: WelcomeAnalytics,
    username: String,
    carImageUrl: String,
    viewCoroutineScope: CoroutineScope
): OrderTrackingWelcomeView2 =
    OrderTrackingWelcomeViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        username,
        carImageUrl,
        viewCoroutineScope
    )
