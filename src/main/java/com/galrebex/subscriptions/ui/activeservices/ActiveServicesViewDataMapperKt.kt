/*
 * Builds the contract's presentable as an ActiveServicesViewDataMapper from a vin, a state mapper
 * and a coroutine scope.
 */
package com.galrebex.subscriptions.ui.activeservices

import kotlinx.coroutines.CoroutineScope

public fun ActiveServicesContract.Companion.createViewDataMapper(
    vin: String,
    factory: ActiveServicesStateMapper,
    coroutineScope: CoroutineScope,
): ActiveServicesContract.ActiveServicesPresentable =
    ActiveServicesViewDataMapper(
        vin,
        factory,
        coroutineScope,
    )
