/*
 * Adds a factory to the contract's companion that returns a ChargeStatusOverviewViewDataMapper
 * typed as ChargeStatusViewData. The mapper is given the text mapper and the coroutine scope that
 * the module's viewDataMapper registration passes in.
 */
package com.galrebex.composablecomponents.syrarex.charge

import charge.statusmapping.ChargeStatusTextMapper
import kotlinx.coroutines.CoroutineScope

internal fun ChargeStatusOverviewContract.Companion.createViewDataMapper(
    chargeStatusMapper: ChargeStatusTextMapper,
    coroutineScope: CoroutineScope,
): ChargeStatusOverviewContract.ChargeStatusViewData {
    return ChargeStatusOverviewViewDataMapper(
        chargeStatusMapper = chargeStatusMapper,
        coroutineScope = coroutineScope,
    )
}
