/*
 * Turns consumption, odometer and subscription/data sharing inputs into an ordered list of
 * statistics rows plus a loading flag. The setters push values into internal flows: consumption
 * into two replaying shared flows, odometer into a mediator flow, and subscription state into a
 * state flow. Each input is combined with the subscription state into a nullable row, and the
 * three rows are combined into the list exposed as items. Every derived flow uses WhileSubscribed
 * on the given scope, so the chain runs only while something collects it.
 */
package com.galrebex.car.statistics.ui.item

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.car.statistics.ui.main.mapper.DistanceStatisticsFormatter
import com.galrebex.car.statistics.ui.main.mapper.ElectricConsumptionFormatter
import com.galrebex.car.statistics.ui.main.mapper.FuelConsumptionFormatter
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import sh.Consumption
import datasharing.state.SubscriptionAndDataSharing
import datasharing.state.isExpiredWithoutDataSharing
import app.statistics.placeholder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds
import statistics2.StatisticsItemRow

internal class CarStatisticsItemViewDataMapper(
    private val averageElectricConsumptionFormatter: ElectricConsumptionFormatter,
    private val averageFuelConsumptionFormatter: FuelConsumptionFormatter,
    private val distanceStatisticsFormatter: DistanceStatisticsFormatter,
    coroutineScope: CoroutineScope
) : CarStatisticsItemContract.CarStatisticsItemDataSource {

    /**
     * Starts false; setAverageConsumption and setOdometerStatus set it to true, even for a null
     * consumption.
     */
    private val loading = MutableStateFlow(false)
    /**
     * Starts from a default SubscriptionAndDataSharing, so until setSubscriptionAndDataSharing is
     * called, rows depend on what isExpiredWithoutDataSharing returns for that default.
     */
    private val subscriptionAndDataSharingState =
        MutableStateFlow(SubscriptionAndDataSharing())

    /**
     * replay = 1 keeps the latest consumption for a combine that subscribes later; when a busy
     * collector fills the extra slot, the oldest pending value is dropped.
     */
    private val electricConsumptionEvents = MutableSharedFlow<Consumption>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Emits nothing until the first electric consumption arrives, so this state stays null until
     * then; afterwards it re-evaluates on each consumption or subscription change. A row is built
     * only when isExpiredWithoutDataSharing() returns true; otherwise the null is dropped from the
     * list.
     */
    private val electricConsumptionItem = electricConsumptionEvents
        .combine(subscriptionAndDataSharingState) { electricConsumption, subscriptionAndDataSharing ->
            if (subscriptionAndDataSharing.isExpiredWithoutDataSharing()) {
                StatisticsItemRow(
                    StringResourceIds.vehicleDetails_electric,
                    averageElectricConsumptionFormatter.format(electricConsumption),
                    "electric_consumption_value"
                )
            } else {
                null
            }
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    private val fuelConsumptionEvents = MutableSharedFlow<Consumption>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Follows the same rules as the electric row, using the fuel formatter and the fuel section
     * title.
     */
    private val fuelConsumptionItem = fuelConsumptionEvents
        .combine(subscriptionAndDataSharingState) { fuelConsumption, subscriptionAndDataSharing ->
            if (subscriptionAndDataSharing.isExpiredWithoutDataSharing()) {
                StatisticsItemRow(
                    StringResourceIds.range_sectionTitle_fuel,
                    averageFuelConsumptionFormatter.format(fuelConsumption),
                    "fuel_consumption_value"
                )
            } else {
                null
            }
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Created with a default OdometerStatus; setOdometerStatus later supplies the flow it follows
     * through setSource.
     */
    private val odometerStatusState: MediatorStateFlow<OdometerStatus> =
        MediatorStateFlowFactory.create(OdometerStatus(), coroutineScope)

    private val odometerItem = odometerStatusState
        .combine(subscriptionAndDataSharingState) { odometerStatus, subscriptionAndDataSharing ->
            if (subscriptionAndDataSharing.isExpiredWithoutDataSharing()) {
                StatisticsItemRow(
                    StringResourceIds.statistics_odometer,
                    distanceStatisticsFormatter.format(
                        odometerStatus.odometer?.toFloat(),
                        odometerStatus.unitSystem
                    ),
                    "odometer_value"
                )
            } else {
                null
            }
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Once upstream emits, the list holds the rows in the order electric, fuel, odometer; a row
     * that is null is left out.
     */
    private val statisticsItems = combine(
        electricConsumptionItem,
        fuelConsumptionItem,
        odometerItem
    ) { electricConsumption, fuelConsumption, odometer ->
        listOfNotNull(electricConsumption, fuelConsumption, odometer)
    }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            listOf(
                StatisticsItemRow(
                    StringResourceIds.statistics_odometer,
                    placeholder,
                    "odometer_value"
                )
            )
        )

    /**
     * Before the first combined emission, collectors see one odometer row with a placeholder
     * value; because the three row flows start at null, the first combined list can be empty.
     * Example: hybrid input with isExpiredWithoutDataSharing true gives electric, fuel and
     * odometer rows, and false gives an empty list.
     */
    override val items = statisticsItems

    override val isLoading = loading

    /**
     * A null consumption only raises the loading flag. tryEmit never suspends, and with
     * DROP_OLDEST it always succeeds, replacing an older pending value when a collector lags.
     */
    override fun setAverageConsumption(averageConsumptionValue: Consumption?) {
        loading.value = true
        averageConsumptionValue?.let {
            when (it) {
                is Consumption.ElectricConsumption -> electricConsumptionEvents.tryEmit(it)
                is Consumption.FuelConsumption -> fuelConsumptionEvents.tryEmit(it)
                is Consumption.HybridConsumption -> {
                    // A hybrid value feeds both flows, so both the electric and the fuel rows can
                    // appear.
                    electricConsumptionEvents.tryEmit(it.electric)
                    fuelConsumptionEvents.tryEmit(it.fuel)
                }
            }
        }
    }

    /**
     * Sets the loading flag and passes the odometer flow to the mediator through setSource.
     */
    override fun setOdometerStatus(odometerStatus: Flow<OdometerStatus>) {
        loading.value = true
        odometerStatusState.setSource(odometerStatus)
    }

    override fun setSubscriptionAndDataSharing(subscriptionAndDataSharing: SubscriptionAndDataSharing) {
        // Assigning the state flow re-runs all three row combines; StateFlow ignores a value equal
        // to the current one.
        subscriptionAndDataSharingState.value = subscriptionAndDataSharing
    }
}
