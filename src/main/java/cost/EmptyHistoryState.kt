package cost

/**
 * A completed load found no sessions in the chosen period.
 */
object EmptyHistoryState : CostSource
