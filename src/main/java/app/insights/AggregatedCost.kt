package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.AggregationType

/**
 * Pairs a Cost with its AggregationType; AggregatedCostV2 uses Amount instead.
 */
data class AggregatedCost(
    val amount: Cost,
    val aggregationType: AggregationType,
)
