/*
 * Defines what the onboarding screen reads: an items source is a presentable that exposes the page
 * list as a state flow.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import kotlinx.coroutines.flow.StateFlow

interface TormeVikOnboardingContract {

    companion object Default

    interface Presentable

    interface ItemsFlowProvider {
        val itemsFlow: StateFlow<List<TormeVikOnboardingItem>>
    }

    interface ItemsSource : Presentable, ItemsFlowProvider
}
