/*
 * Creates the screen's view model as TormeVikDepartureTimeEditViewDataMapper, through a factory on
 * the contract's companion. The module calls it with the coroutine scope supplied by
 * viewDataMapper.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import kotlinx.coroutines.CoroutineScope
import charge.schedule.GarleTiaMapper
import charge.schedule.LocalTimeTextMapper

internal fun TormeVikDepartureTimeEditContract.Companion.createViewModel(
    domainToViewDepartureTimeMapper: GarleTiaMapper,
    localTimeToTextMapper: LocalTimeTextMapper,
    coroutineScope: CoroutineScope
): TormeVikDepartureTimeEditContract.DepartureTimeEditViewModel {
    // The arguments are positional, so they must stay in the constructor's order.
    return TormeVikDepartureTimeEditViewDataMapper(
        domainToViewDepartureTimeMapper,
        localTimeToTextMapper,
        coroutineScope
    )
}
