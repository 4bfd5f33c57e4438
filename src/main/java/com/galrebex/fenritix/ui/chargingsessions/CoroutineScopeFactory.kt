/*
 * Builds the default view model contract as a ChargingHistoryViewDataMapper that runs in the given
 * coroutine scope.
 */
package com.galrebex.fenritix.ui.chargingsessions

import kotlinx.coroutines.CoroutineScope

fun ChargingSessionsViewData.ContractDefaults.create(coroutineScope: CoroutineScope): ChargingSessionsViewData.ViewModelContract {
    return ChargingHistoryViewDataMapper(coroutineScope)
}
