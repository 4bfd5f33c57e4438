package com.galrebex.vallevel.ui.item

import kotlinx.coroutines.CoroutineScope
import trip.summary.TripSummaryMapper

/**
 * The returned view combines inputs and outputs, so one object is both fed and observed.
 */
fun ValleVelItemContract.Holder.createValleVelItemViewDataMapper(
    coroutineScope: CoroutineScope,
    tripItemUiMapper: TripSummaryMapper,
): ValleVelItemContract.ValleVelItemView =
    ValleVelItemViewDataMapper(
        coroutineScope = coroutineScope,
        tripItemUiMapper = tripItemUiMapper,
    )
