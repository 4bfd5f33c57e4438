/*
 * Splits the statistics presenter into two parts. The input side receives domain values (average
 * consumption, enablers, odometer), and the output side exposes flows for display.
 * StatisticsPresenter joins both, so one object takes the updates and serves the flows. Only
 * statisticsEnablers is a StateFlow, so its latest value, possibly null, can be read at any time;
 * the other outputs are plain Flows of TextData, strings or row lists.
 */
package app.statistics

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import sh.AverageConsumptionStatistics
import sh.StatisticsEnablers

interface StatisticsContract {
    /**
     * An implementation must provide every update method and every output flow.
     */
    interface StatisticsPresenter : StatisticsInput, StatisticsOutput

    interface StatisticsInput {
        fun updateAverageConsumption(averageConsumptionStatistics: AverageConsumptionStatistics)
        fun updateStatisticsEnablers(statisticsEnablers: StatisticsEnablers)
        fun updateOdometer(odometerStatus: OdometerStatus)
    }

    interface StatisticsOutput {
        val statisticsEnablers: StateFlow<StatisticsEnablers?>
        val averageConsumption: Flow<TextData>
        val drivingScore: Flow<TextData>
        val energyUsage: Flow<TextData>
        val rangeHistory: Flow<TextData>
        val co2Savings: Flow<TextData>
        val unitLabel: Flow<String>
        val tripList: Flow<List<SectionRow>>
        val monthlyTotals: Flow<TextData>
        val weeklyTrips: Flow<List<SectionRow>>

        val chargingSessions: Flow<TextData>
        val tripHistory: Flow<List<SectionRow>>
    }

    companion object {

    }
}
