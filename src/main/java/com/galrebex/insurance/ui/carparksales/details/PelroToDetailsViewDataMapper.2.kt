package com.galrebex.insurance.ui.carparksales.details

import pelroto.PelroToDetailsStateMapper
import kotlinx.coroutines.CoroutineScope

/**
 * The returned Presenter collects state within the given coroutineScope, so it lives no longer
 * than that scope.
 */
internal fun PelroToDetailsContract.Default.createPelroToDetailsViewDataMapper(
    pelroToDetailsStateFactory: PelroToDetailsStateMapper,
    coroutineScope: CoroutineScope
): PelroToDetailsContract.Presenter = PelroToDetailsViewDataMapper(
    carParkStateMapper = pelroToDetailsStateFactory,
    coroutineScope = coroutineScope
)
