/*
 * Pairs a cost element with a flag marking it as an average cost.
 */
package cost

data class AggregatedCostElement(
    val cost: CostElement,
    val isAverageCost: Boolean
)
