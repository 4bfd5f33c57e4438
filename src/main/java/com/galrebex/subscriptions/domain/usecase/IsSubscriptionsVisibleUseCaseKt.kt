/*
 * Builds the visibility check as a lambda that asks both injected checks again on each call, so
 * the answer is never cached.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker

fun IsSubscriptionsVisibleUseCase.Companion.createIsSubscriptionsVisibleUseCase(
    showSubscriptionsUseCase: ShowSubscriptionsUseCase,
    supportsMeldaVioContracts: HasConfigurationChecker,
): IsSubscriptionsVisibleUseCase = IsSubscriptionsVisibleUseCase {
    isVisibleForFlags(showSubscriptionsUseCase, supportsMeldaVioContracts)
}

/**
 * Uses &&, so the configuration checker is not called when the show check returns false.
 */
private fun isVisibleForFlags(
    showSubscriptionsUseCase: ShowSubscriptionsUseCase,
    supportsMeldaVioContracts: HasConfigurationChecker,
) = showSubscriptionsUseCase() && supportsMeldaVioContracts()
