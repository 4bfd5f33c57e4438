/*
 * Maps each upstream spot-price value to at most its last 48 cost-per-kWh entries.
 * CostPerKwhListFlow passes its source a CostPerKwhListCollector, which casts the value to
 * SpotPrices. It emits an empty list when the value or its list is null or empty.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.insights.CostPerKwh
import app.insights.SpotPrices as SpotPrices2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CostPerKwhListFlow(private val source: Flow<Any?>) : Flow<List<CostPerKwh>>
{
    override suspend fun collect(collector: FlowCollector<List<CostPerKwh>>)
    {
        val costPerKwhListCollector = CostPerKwhListCollector<Any?>(collector)
        source.collect(costPerKwhListCollector)
    }
}

class CostPerKwhListCollector<T>(private val collector: FlowCollector<List<CostPerKwh>>) : FlowCollector<T>
{
    override suspend fun emit(value: T)
    {
        collector.emit(
            (value as SpotPrices2?)?.costPerKwh.let {
                // With 50 entries lastIndex is 49, so the next branch takes subList(2, 50), which
                // holds indices 2 to 49. With exactly 48 entries it keeps the whole list.
                if (it.isNullOrEmpty()) emptyList()
                // Keep only the last 48 entries
                else if (it.size - 48 >= 0) it.subList(it.lastIndex - 47, it.lastIndex + 1)
                else it
            } ?: emptyList()
        )
    }
}
