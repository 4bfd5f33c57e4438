/*
 * Charging insight figures: kWh charged, savings and aggregated cost, each nullable.
 */
package app.insights

data class Insights(
    val totalAmountChargedInkWh: Double?,
    val savings: Savings?,
    val aggregatedCost: AggregatedCostV2?,
)
