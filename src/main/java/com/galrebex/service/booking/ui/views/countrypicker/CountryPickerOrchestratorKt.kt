/*
 * Builds a country picker orchestrator by handing the presenter, navigation, analytics and
 * coroutine scope to CountryCodePickerViewOrchestratorImpl.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import kotlinx.coroutines.CoroutineScope

internal fun CountryPickerOrchestrator.Companion.createOrchestrator(
    presentable: CountryCodePickerContract.CountryCodePickerPresenter,
    navigation: CountryCodePickerNavigation,
    analytics: CountryCodePickerAnalytics,
    viewCoroutineScope: CoroutineScope
): CountryPickerOrchestrator {
    // The arguments are positional, so their order must match the constructor's parameters.
    return CountryCodePickerViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
    )
}
