/*
 * Maps each upstream TormeVik setting to whether its charging location's electricity contract type
 * is SPOT_PRICE. IsSpotPriceFlow passes its source an IsSpotPriceCollector, which casts each
 * value.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.insights.TormeVikSetting
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsSpotPriceFlow(private val source: Flow<Any?>) : Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>)
    {
        val isSpotPriceCollector = IsSpotPriceCollector<Any?>(collector)
        source.collect(isSpotPriceCollector)
    }
}

class IsSpotPriceCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T>
{
    override suspend fun emit(tormeVikSetting: T)
    {
        // A null setting, location or contract type makes the comparison false rather than
        // throwing.
        collector.emit((tormeVikSetting as TormeVikSetting?)?.chargingLocation?.electricityContractType == ElectricityContractType.SPOT_PRICE)
    }
}
