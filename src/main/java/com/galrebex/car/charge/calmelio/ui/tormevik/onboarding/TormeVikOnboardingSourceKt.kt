/*
 * Creates the items source for the module through the contract's companion and returns the
 * fixed-list provider.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import com.galrebex.car.charge.calmelio.ui.tormevik.onboarding.TormeVikOnboardingContract.ItemsSource

internal fun TormeVikOnboardingContract.Default.createItemsSource(): ItemsSource {
    return TormeVikOnboardingItemsProvider()
}
