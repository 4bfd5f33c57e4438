/*
 * Pairs an Amount with its AggregationType, the counterpart of AggregatedCost's Cost.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.AggregationType

data class AggregatedCostV2(
    val amount: Amount,
    val aggregationType: AggregationType,
)
