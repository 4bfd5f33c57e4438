/*
 * Splits the statistics item's data source into a read side, rows and a loading flag as
 * StateFlows, and a write side through which subscription, consumption and odometer inputs are
 * pushed.
 */
package com.galrebex.car.statistics.ui.item

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import sh.Consumption
import datasharing.state.SubscriptionAndDataSharing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import statistics2.StatisticsItemRow

interface CarStatisticsItemContract {
    /**
     * The empty companion lets factory extension functions such as create be attached to the
     * contract.
     */
    companion object;

    interface CarStatisticsItemState {
        val items: StateFlow<List<StatisticsItemRow>>
        val isLoading: StateFlow<Boolean>
    }

    interface CarStatisticsItemUpdates {
        fun setSubscriptionAndDataSharing(
            subscriptionAndDataSharing: SubscriptionAndDataSharing,
        )

        fun setAverageConsumption(averageConsumptionValue: Consumption?)

        /**
         * Takes a Flow rather than one value, so odometer status can keep changing after the call.
         */
        fun setOdometerStatus(odometerStatus: Flow<OdometerStatus>)
    }

    interface CarStatisticsItemDataSource : CarStatisticsItemState, CarStatisticsItemUpdates
}
