/*
 * Sorts each optional walking time into one WalkingTimeState.
 */
package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.flow.FlowCollector

class WalkingTimeMapCollector(
    private val collector: FlowCollector<WalkingTimeState>
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(
            when {
                value == null -> WalkingTimeState.Unavailable
                // The bound includes 60 and has no lower limit: 45 gives Fetched(45), while 61
                // becomes Loading.
                value <= 60 -> WalkingTimeState.Fetched(value)

                else -> WalkingTimeState.Loading
            }
        )
    }
}
