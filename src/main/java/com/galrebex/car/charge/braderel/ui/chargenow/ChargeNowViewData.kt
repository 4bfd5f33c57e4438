package com.galrebex.car.charge.braderel.ui.chargenow

import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowContract.ChargeNowStore
import kotlinx.coroutines.CoroutineScope

/**
 * Factory for creating a fully initialized viewDataMapper instance.
 *
 * @param coroutineScope The coroutine scope for creating a viewDataMapper instance.
 * @return An instance of viewDataMapper.
 */
internal fun ChargeNowContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): ChargeNowStore =
    ChargeNowViewDataMapper(scope = coroutineScope)
