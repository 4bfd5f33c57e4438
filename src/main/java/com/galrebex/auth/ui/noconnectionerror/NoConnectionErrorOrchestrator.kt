/*
 * Builds the no-connection error view as an orchestrator bound to the given navigation and view
 * coroutine scope.
 */
package com.galrebex.auth.ui.noconnectionerror

import kotlinx.coroutines.CoroutineScope

internal fun NoConnectionErrorView.Factory.createOrchestrator(
    navigation: NoConnectionErrorNavigation,
    viewCoroutineScope: CoroutineScope,
): NoConnectionErrorView {
    return NoConnectionErrorViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    )
}
