/*
 * Turns submitted weather and car-location flows into the card's display values. Each submit call
 * hands a source flow to a holder that starts at null, and the public properties derive from these
 * holders via stateIn, so they start as null and collect only while subscribed.
 */
package com.galrebex.car.map

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.CarLocation
import com.galrebex.composablecomponents.map.MapState
import com.galrebex.utils.StateFlowFactory
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.utils.dateformatter.RelativeThreshold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import weather.WeatherReport

internal class MapCardViewDataMapper(
    override val vin: Vin,
    override val supportsMapTab: Boolean,
    override val volvoMapState: MapState,
    private val timeFormatter: DateFormatter,
    coroutineScope: CoroutineScope,
) : MapCardDataSource {
    private val weatherFlow = StateFlowFactory.create<WeatherReport?>(
        initialValue = null,
        scope = coroutineScope
    )
    private val carAddressFlow = StateFlowFactory.create<CarLocation?>(
        initialValue = null,
        scope = coroutineScope
    )

    /**
     * mapNotNull skips any location that is not Located, so the address keeps its last located
     * value instead of going back to null.
     */
    override val carAddress = carAddressFlow.mapNotNull { carLocation ->
        (carLocation as? CarLocation.Located)?.address
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A Located value without a timestamp is also skipped.
     */
    override val lastSeen = carAddressFlow.mapNotNull { carLocation ->
        (carLocation as? CarLocation.Located)?.timestamp?.let { timestamp ->
            timeFormatter.format(timestamp, threshold = RelativeThreshold.ALWAYS)
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Uses map, not mapNotNull, so a null report, as at start, gives a null temperature.
     */
    override val temperature = weatherFlow.map { it?.temperature?.value }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override fun submitWeather(weather: Flow<WeatherReport>) {
        weatherFlow.setSource(weather)
    }

    /**
     * Null locations from this source reach the holder but are dropped by both derived flows.
     */
    override fun submitCarAddress(carAddress: Flow<CarLocation?>) {
        carAddressFlow.setSource(carAddress)
    }
}
