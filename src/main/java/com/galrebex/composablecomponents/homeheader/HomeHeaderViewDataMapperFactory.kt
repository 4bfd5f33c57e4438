/*
 * Builds the header's combined view model as a HomeHeaderViewDataMapper, which callers see only
 * through the contract type.
 */
package com.galrebex.composablecomponents.homeheader

import air.quality.AqiProvider
import kotlinx.coroutines.CoroutineScope

fun HomeHeaderContract.Companion.createHeaderViewDataMapper(
    outsideAirQualityValueMapper: AqiProvider,
    headerTitleClickBehaviour: HeaderTitleClickBehaviour,
    coroutineScope: CoroutineScope
): HomeHeaderContract.HomeHeaderViewModelContract {
    return HomeHeaderViewDataMapper(outsideAirQualityValueMapper, headerTitleClickBehaviour, coroutineScope)
}
