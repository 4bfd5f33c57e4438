/*
 * Data for drawing a charging graph: spot price points, x-axis labels, highlighted charging
 * schedules, the currency name and a spot contract flag.
 */
package app.charging.graph

import com.galrebex.car.charge.calmelio.ui.components.HighlightPointData
import com.galrebex.car.charge.calmelio.ui.components.PointData

data class Graph(
    val spotPricesData: List<PointData>,
    val xAxisText: List<String>,
    val chargingSchedules: List<HighlightPointData>,
    val currencyDisplayName: String,
    val hasSpotPriceContract: Boolean,
)
