/*
 * Maps each upstream spot-price value to its currency unit display name. CurrencyFlow passes its
 * source a CurrencyCollector, which does the cast. It emits an empty string when the value, its
 * currency or the name is null.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.insights.SpotPrices as SpotPrices2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrencyFlow(private val source: Flow<Any?>) : Flow<String>
{
    override suspend fun collect(collector: FlowCollector<String>)
    {
        val currencyCollector = CurrencyCollector<Any?>(collector)
        source.collect(currencyCollector)
    }
}

class CurrencyCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T>
{
    override suspend fun emit(value: T)
    {
        collector.emit((value as SpotPrices2?)?.currency?.currencyUnitDisplayName.orEmpty())
    }
}
