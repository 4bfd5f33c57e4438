package cost

/**
 * Pairs a cost with a flag marking it as an average cost.
 */
internal data class AggregatedCostElement(
    val cost: CostElement,
    val isAverageCost: Boolean
)
