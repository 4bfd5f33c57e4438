/*
 * Turns each list from an upstream flow into hour labels. HourLabelsFlow passes its source an
 * HourLabelsCollector. That collector reads each value as a list of CostPerKwh, keeps one entry in
 * four, and emits the formatted hours downstream.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.insights.CostPerKwh
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HourLabelsFlow(private val source: Flow<Any?>, private val data: ChargeStatusViewData) : Flow<List<String>>
{
    override suspend fun collect(collector: FlowCollector<List<String>>)
    {
        val hourLabelsCollector = HourLabelsCollector(collector, data)
        source.collect(hourLabelsCollector)
    }
}

class HourLabelsCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val data: ChargeStatusViewData
) : FlowCollector<T>
{
    override suspend fun emit(value: T)
    {
        // Label only every fourth entry
        val decimatedKwhPriceList = (value as List<CostPerKwh>).filterIndexed{ index, _ -> index % 4 == 0 }
        val decimatedKwhPriceHourList = decimatedKwhPriceList.map { data.toLocalDateTime(it.startTime).hour }
        collector.emit(decimatedKwhPriceHourList.map { data.formatHour(it, true) })
    }
}
